/*
 * Builds a request carrying a single continue_clean flag for one device, addressed by sub_type and
 * thing_name. newBuilder() returns a Builder that collects the flag and the two names. build()
 * wraps the flag in a fresh TopicPayloadBean and hands the Builder to the private constructor,
 * which copies the payload and names onto the instance through setters. Both constructors give the
 * parent constructor the fixed string "send_to_device".
 */
package com.iot.sdk.yugong.req;

public class YuGongChannelReqBreakContinue extends YuGongPayloadDevice {


    private TopicPayloadBean topic_payload;

    /**
     * Leaves topic_payload null; code outside the package and subclasses has to go through
     * newBuilder() to get a filled instance.
     */
    protected YuGongChannelReqBreakContinue() {
        super("send_to_device");
    }

    private YuGongChannelReqBreakContinue(Builder builder) {
        super("send_to_device");
        setTopic_payload(builder.topic_payload);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public TopicPayloadBean getTopic_payload() {
        return topic_payload;
    }

    public void setTopic_payload(TopicPayloadBean topic_payload) {
        this.topic_payload = topic_payload;
    }

    public static class TopicPayloadBean {

        private boolean continue_clean;

        public boolean getContinue_clean() {
            return continue_clean;
        }

        public void setContinue_clean(boolean continue_clean) {
            this.continue_clean = continue_clean;
        }
    }

    public static class StateBean {

        private boolean continue_clean;

        public boolean isContinue_clean() {
            return continue_clean;
        }

        public void setContinue_clean(boolean continue_clean) {
            this.continue_clean = continue_clean;
        }
    }

    public static final class Builder {
        private boolean continue_clean;
        private String sub_type;
        private String thing_name;
        private TopicPayloadBean topic_payload;

        private Builder() {
        }

        public Builder continue_clean(boolean continue_clean) {
            this.continue_clean = continue_clean;
            return this;
        }

        public Builder sub_type(String sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        public Builder thing_name(String thing_name) {
            this.thing_name = thing_name;
            return this;
        }

        /**
         * Each call creates a new TopicPayloadBean, so two objects built from the same Builder
         * never share a payload. If continue_clean(...) was never called, the flag is sent as
         * false.
         */
        public YuGongChannelReqBreakContinue build() {
            topic_payload = new TopicPayloadBean();
            topic_payload.setContinue_clean(continue_clean);
            return new YuGongChannelReqBreakContinue(this);
        }
    }
}
