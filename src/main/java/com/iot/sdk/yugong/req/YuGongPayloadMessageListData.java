/*
 * Request payload for a message list under an operation string given through the builder's opt
 * method. It carries a time window, a starting index, a device name and an optional StartKey. The
 * builder accepts the key as a plain Object, and the constructor keeps it only when it really is a
 * StartKey.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadMessageListData extends YuGongPayload {

    private long start_timestamp;
    private long end_timestamp;
    private int from_index;
    private String thing_name;
    private StartKey start_key;

    private YuGongPayloadMessageListData(Builder builder) {
        // opt has no default, so a builder whose opt method was never called passes null here.
        super(builder.opt);
        setStart_timestamp(builder.start_timestamp);
        setEnd_timestamp(builder.end_timestamp);
        setThing_name(builder.thing_name);
        setFrom_index(builder.from_index);
        // instanceof is false for null and for any other type, so in those cases start_key stays
        // null and no exception is raised.
        if (builder.start_key instanceof StartKey) {
            start_key = (StartKey) builder.start_key;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public int getFrom_index() {
        return from_index;
    }

    public void setFrom_index(int from_index) {
        this.from_index = from_index;
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    /**
     * StartKey is an inner class, not a static one, so a StartKey can only be created with an
     * enclosing YuGongPayloadMessageListData instance. Its fields are package-private and have no
     * accessors.
     */
    public class StartKey {
        long c_time;
        String thing_name;
    }

    public static final class Builder {
        private String opt;
        private long start_timestamp;
        private long end_timestamp;
        /**
         * These primitive fields default to zero, so an unset window bound or index yields 0.
         */
        private int from_index;
        private String thing_name;
        private Object start_key;

        private Builder() {

        }

        public Builder opt(String val) {
            opt = val;
            return this;
        }

        public Builder start_timestamp(long val) {
            start_timestamp = val;
            return this;
        }

        public Builder end_timestamp(long val) {
            end_timestamp = val;
            return this;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder from_index(int val) {
            from_index = val;
            return this;
        }

        public Builder start_key(Object val) {
            start_key = val;
            return this;
        }

        public YuGongPayloadMessageListData build() {
            return new YuGongPayloadMessageListData(this);
        }
    }
}
