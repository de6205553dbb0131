package com.iot.sdk.yugong.req;

/**
 * Suction request sent with "send_to_device", unlike most sibling requests, which use
 * "send_message_to_device".
 */
public class YuGongChannelReqSuction extends YuGongPayloadDevice {

    protected YuGongChannelReqSuction() {
        super("send_to_device");
    }

    private TopicPayloadBean topic_payload;


    public TopicPayloadBean getTopic_payload() {
        return topic_payload;
    }

    public void setTopic_payload(TopicPayloadBean topic_payload) {
        this.topic_payload = topic_payload;
    }

    /**
     * fan_status sits directly in the payload, not under a state object as in the volume and water
     * requests.
     */
    public static class TopicPayloadBean {
        private String fan_status;

        public String getFan_status() {
            return fan_status;
        }

        public void setFan_status(String fan_status) {
            this.fan_status = fan_status;
        }
    }

    public static class StateBean {

        private String fan_status;

        public String getFan_status() {
            return fan_status;
        }

        public void setFan_status(String fan_status) {
            this.fan_status = fan_status;
        }
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    private YuGongChannelReqSuction(Builder builder) {
        super("send_to_device");
        setTopic_payload(builder.topic_payload);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }


    /**
     * {@code YuGongChannelReqSuction} builder static inner class.
     */
    public static final class Builder {
        private String sub_type;
        private String thing_name;
        /**
         * No builder method sets this directly; build() always replaces it.
         */
        private TopicPayloadBean topic_payload;

        /**
         * Only kept in the builder. build() copies it into a new payload, and it is null there if
         * fan_status(...) was never called.
         */
        private String fan_status;


        private Builder() {
        }

        public Builder fan_status(String fan_status) {
            this.fan_status = fan_status;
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
         * Returns a {@code YuGongChannelReqSuction} built from the parameters previously set.
         *
         * @return a {@code YuGongChannelReqSuction} built with parameters of this {@code YuGongChannelReqSuction.Builder}
         */
        public YuGongChannelReqSuction build() {

            // A new payload is made on every build(), so built requests never share one. The
            // payload must exist before the constructor reads it.
            topic_payload = new TopicPayloadBean();
            topic_payload.setFan_status(fan_status);
            return new YuGongChannelReqSuction(this);
        }
    }
}
