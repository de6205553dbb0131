/*
 * Builds a request that switches a device light, with light_on carried directly in topic_payload
 * rather than under a state object. The Builder's light(...) method stores the flag. build() wraps
 * it in a new TopicPayloadBean and passes itself to the private constructor, which copies the
 * payload, sub_type and thing_name. Both constructors pass "send_to_device" to the parent.
 */
package com.iot.sdk.yugong.req;

public class YuGongChannelReqLight extends YuGongPayloadDevice {

    private TopicPayloadBean topic_payload;

    protected YuGongChannelReqLight() {
        super("send_to_device");
    }

    private YuGongChannelReqLight(Builder builder) {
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

        private boolean light_on;

        public boolean isLight_on() {
            return light_on;
        }

        public void setLight_on(boolean light_on) {
            this.light_on = light_on;
        }
    }

    public static final class Builder {
        private boolean light_on;
        private String sub_type;
        private String thing_name;
        private TopicPayloadBean topic_payload;

        private Builder() {
        }

        /**
         * The method is named light, while the field and payload key are light_on. A Builder never
         * given a value sends false.
         */
        public Builder light(boolean light) {
            this.light_on = light;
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
         * Each call creates a fresh payload, so several requests built from one Builder never
         * share it.
         */
        public YuGongChannelReqLight build() {
            topic_payload = new TopicPayloadBean();
            topic_payload.setLight_on(light_on);
            return new YuGongChannelReqLight(this);
        }
    }
}
