/*
 * Builds a request that sets carpet_fan_boost for one device, nesting the flag two levels deep as
 * topic_payload.state.carpet_fan_boost. The Builder gathers the flag, sub_type and thing_name.
 * build() creates the TopicPayloadBean and its StateBean, stores the flag and passes itself to the
 * private constructor, which copies the payload and names through setters. Both constructors give
 * the parent constructor the fixed string "send_message_to_device".
 */
package com.iot.sdk.yugong.req;

public class YuGongChannelReqCarpetFanBoost extends YuGongPayloadDevice {

    private TopicPayloadBean topic_payload;

    protected YuGongChannelReqCarpetFanBoost() {
        super("send_message_to_device");
    }

    private YuGongChannelReqCarpetFanBoost(Builder builder) {
        super("send_message_to_device");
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

        /**
         * Stays null unless build() or setState fills it, and in that case no flag is carried.
         */
        private StateBean state;

        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }
    }

    public static class StateBean {

        private boolean carpet_fan_boost;

        public boolean isCarpet_fan_boost() {
            return carpet_fan_boost;
        }

        public void setCarpet_fan_boost(boolean carpet_fan_boost) {
            this.carpet_fan_boost = carpet_fan_boost;
        }
    }

    public static final class Builder {
        private boolean carpet_fan_boost;
        private String sub_type;
        private String thing_name;
        private TopicPayloadBean topic_payload;

        private Builder() {
        }

        public Builder carpet_fan_boost(boolean carpet_fan_boost) {
            this.carpet_fan_boost = carpet_fan_boost;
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
         * Assigns state through the private field directly, which works because Builder is nested
         * in the same outer class. An unset flag goes out as false.
         */
        public YuGongChannelReqCarpetFanBoost build() {
            topic_payload = new TopicPayloadBean();
            topic_payload.state = new StateBean();
            topic_payload.state.setCarpet_fan_boost(carpet_fan_boost);
            return new YuGongChannelReqCarpetFanBoost(this);
        }
    }
}
