package com.iot.sdk.yugong.req;

/**
 * Request carrying a notify text, a millisecond timestamp and a command. Both the protected
 * constructor and the builder path pass "send_message_to_device" to the parent, so every instance
 * carries that name.
 */
public class YuGongChannelReqRemoteControl extends YuGongPayloadDevice {

    /**
     * Protected, so only subclasses and classes in this package can create an instance without the
     * builder. Such an instance starts with all three fields null.
     */
    protected YuGongChannelReqRemoteControl() {
        super("send_message_to_device");
    }

    private String notify_info;
    /**
     * Kept as a String, not a number, so whatever text the caller passes is carried unchanged and
     * nothing checks its format.
     */
    private String timestamp_ms;
    private String command;

    public String getNotify_info() {
        return notify_info;
    }

    public void setNotify_info(String notify_info) {
        this.notify_info = notify_info;
    }

    public String getTimestamp_ms() {
        return timestamp_ms;
    }

    public void setTimestamp_ms(String timestamp_ms) {
        this.timestamp_ms = timestamp_ms;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public static class StateBean {

        private String working_status;
        private String ts;

        public String getWorking_status() {
            return working_status;
        }

        public void setWorking_status(String working_status) {
            this.working_status = working_status;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }


    /**
     * Each call returns a new Builder with every field null.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies each builder field once. Later calls on the same builder do not change an instance
     * that has already been built. Fields never set on the builder stay null here.
     */
    private YuGongChannelReqRemoteControl(Builder builder) {
        super("send_message_to_device");
        // sub_type and thing_name are written through inherited setters, because this class
        // declares no fields of its own for them.
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
        setNotify_info(builder.notify_info);
        setCommand(builder.command);
        setTimestamp_ms(builder.timestamp_ms);

    }


    /**
     * {@code YuGongChannelReqRemoteControl} builder static inner class.
     */
    public static final class Builder {
        /**
         * All builder fields start as null. None is required, and build() performs no check.
         */
        private String notify_info;
        private String timestamp_ms;
        private String command;
        private String sub_type;
        private String thing_name;

        private Builder() {
        }

        /**
         * Sets the {@code notify_info} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param notify_info the {@code notify_info} to set
         * @return a reference to this Builder
         */
        public Builder notify_info(String notify_info) {
            this.notify_info = notify_info;
            return this;
        }

        /**
         * Sets the {@code timestamp_ms} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param timestamp_ms the {@code timestamp_ms} to set
         * @return a reference to this Builder
         */
        public Builder timestamp_ms(String timestamp_ms) {
            this.timestamp_ms = timestamp_ms;
            return this;
        }

        /**
         * Sets the {@code command} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param command the {@code command} to set
         * @return a reference to this Builder
         */
        public Builder command(String command) {
            this.command = command;
            return this;
        }

        /**
         * Sets the {@code sub_type} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param sub_type the {@code sub_type} to set
         * @return a reference to this Builder
         */
        public Builder sub_type(String sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        /**
         * Sets the {@code thing_name} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param thing_name the {@code thing_name} to set
         * @return a reference to this Builder
         */
        public Builder thing_name(String thing_name) {
            this.thing_name = thing_name;
            return this;
        }

        /**
         * Returns a {@code YuGongChannelReqRemoteControl} built from the parameters previously set.
         *
         * @return a {@code YuGongChannelReqRemoteControl} built with parameters of this {@code YuGongChannelReqRemoteControl.Builder}
         */
        public YuGongChannelReqRemoteControl build() {
            // Each call makes a new instance, so one builder can produce several requests that
            // share the same string values.
            return new YuGongChannelReqRemoteControl(this);
        }
    }
}
