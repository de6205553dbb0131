/*
 * Builds a request that turns a zone-policy flag on or off. The Builder takes a boolean plus sub
 * type and thing name, and build() wraps the flag in topic_payload.state.zone_policy_enable. The
 * private constructor passes "send_message_to_device" to the parent constructor and copies the
 * payload, sub type and thing name, so build() must set the payload first.
 */
package com.iot.sdk.yugong.req;

public class YuGongChannelReqSwitchCustomMode extends YuGongPayloadDevice {

    public static Builder newBuilder() {
        return new Builder();
    }

    private YuGongChannelReqSwitchCustomMode(Builder builder) {
        super("send_message_to_device");
        setTopic_payload(builder.topic_payload);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }

    public static final class Builder {
        /**
         * This is a primitive, so if isOn is never called the flag is sent as false rather than
         * left out.
         */
        private boolean isOn;
        private String sub_type;
        private String thing_name;
        private TopicPayloadBean topic_payload;

        private Builder() {
        }

        public Builder isOn(boolean isOn) {
            this.isOn = isOn;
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

        public YuGongChannelReqSwitchCustomMode build() {
            topic_payload = new TopicPayloadBean();
            TopicPayloadBean.StateBean stateBean = new TopicPayloadBean.StateBean();
            // The boolean is autoboxed into the Boolean field, so after build() neither the state
            // nor its flag is null.
            stateBean.setZone_policy_enable(isOn);

            topic_payload.setState(stateBean);
            return new YuGongChannelReqSwitchCustomMode(this);
        }
    }

    private TopicPayloadBean topic_payload;

    public TopicPayloadBean getTopic_payload() {
        return topic_payload;
    }

    public void setTopic_payload(TopicPayloadBean topic_payload) {
        this.topic_payload = topic_payload;
    }

    public static class TopicPayloadBean {
        private StateBean state;

        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        public static class StateBean {

            private Boolean zone_policy_enable;

            public Boolean getZone_policy_enable() {
                return zone_policy_enable;
            }

            public void setZone_policy_enable(Boolean zone_policy_enable) {
                this.zone_policy_enable = zone_policy_enable;
            }
        }
    }
}
