package com.iot.sdk.yugong.req;

/**
 * Request that sets the water level, sent with "send_message_to_device".
 */
public class YuGongChannelReqWater extends YuGongPayloadDevice {

    protected YuGongChannelReqWater() {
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
         * A String passed through unchanged. It is not checked against any set of levels.
         */
        private String water_level;

        public String getWater_level() {
            return water_level;
        }

        public void setWater_level(String water_level) {
            this.water_level = water_level;
        }
    }




    public static Builder newBuilder() {
        return new Builder();
    }

    private YuGongChannelReqWater(Builder builder) {
        super("send_message_to_device");
        setTopic_payload(builder.topic_payload);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }


    /**
     * {@code YuGongChannelReqWater} builder static inner class.
     */
    public static final class Builder {
        private TopicPayloadBean topic_payload;
        /**
         * Stays null if water_level(...) is never called. The request then carries a state object
         * with a null water_level.
         */
        private String water_level;
        private String sub_type;
        private String thing_name;

        private Builder() {
        }

        /**
         * Sets the {@code water_level} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param water_level the {@code water_level} to set
         * @return a reference to this Builder
         */
        public Builder water_level(String water_level) {
            this.water_level = water_level;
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
         * Returns a {@code YuGongChannelReqWater} built from the parameters previously set.
         *
         * @return a {@code YuGongChannelReqWater} built with parameters of this {@code YuGongChannelReqWater.Builder}
         */
        public YuGongChannelReqWater build() {
            // A new payload and state are made on every build(), so built requests never share
            // them.
            topic_payload = new TopicPayloadBean();
            // The builder writes the private state field directly. This is allowed because both
            // classes are nested in the same top-level class.
            topic_payload.state = new StateBean();
            topic_payload.state.setWater_level(water_level);
            return new YuGongChannelReqWater(this);
        }
    }
}
