package com.iot.sdk.yugong.req;

/**
 * Request that sets the device volume, sent with "send_message_to_device".
 */
public class YuGongChannelReqVolume extends YuGongPayloadDevice {

    protected YuGongChannelReqVolume() {
        super("send_message_to_device");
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
    }

    public static class StateBean {
        /**
         * A primitive int, so it cannot be null. No range check is made here; the value is sent
         * exactly as given.
         */
        private int volume;

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    private YuGongChannelReqVolume(Builder builder) {
        super("send_message_to_device");
        setTopic_payload(builder.topic_payload);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }


    /**
     * {@code YuGongChannelReqVolume} builder static inner class.
     */
    public static final class Builder {
        private TopicPayloadBean topic_payload;
        /**
         * Defaults to 0. Calling build() without volume(...) sends a volume of 0.
         */
        private int volume;
        private String sub_type;
        private String thing_name;

        private Builder() {
        }

        /**
         * Sets the {@code volume} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param volume the {@code volume} to set
         * @return a reference to this Builder
         */
        public Builder volume(int volume) {
            this.volume = volume;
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
         * Returns a {@code YuGongChannelReqVolume} built from the parameters previously set.
         *
         * @return a {@code YuGongChannelReqVolume} built with parameters of this {@code YuGongChannelReqVolume.Builder}
         */
        public YuGongChannelReqVolume build() {
            // A new payload and state are made on every build(), so built requests never share
            // them.
            topic_payload = new TopicPayloadBean();
            // The builder writes the private state field directly. This is allowed because both
            // classes are nested in the same top-level class.
            topic_payload.state = new StateBean();
            topic_payload.state.setVolume(volume);
            return new YuGongChannelReqVolume(this);
        }
    }
}
