package com.iot.sdk.yugong.req;

/**
 * Request that sets the working status, sent with "send_to_device".
 */
public class YuGongChannelReqWorkingStatus extends YuGongPayloadDevice {

    protected YuGongChannelReqWorkingStatus() {
        super("send_to_device");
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



    public static Builder newBuilder() {
        return new Builder();
    }

    private YuGongChannelReqWorkingStatus(Builder builder) {
        super("send_to_device");
        setTopic_payload(builder.topic_payload);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }


    /**
     * {@code YuGongChannelReqWorkingStatus} builder static inner class.
     */
    public static final class Builder {
        private TopicPayloadBean topic_payload;
        private String workingStatus;
        private String sub_type;
        private String thing_name;
        private String ts;
        /**
         * Records whether workingStatus(...) was called at all. A call with null still sets it, so
         * null is then written as the working status.
         */
        private boolean hasset_workingStatus;

        private Builder() {
        }

        /**
         * Sets the {@code workingStatus} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param workingStatus the {@code workingStatus} to set
         * @return a reference to this Builder
         */
        public Builder workingStatus(String workingStatus) {
            this.workingStatus = workingStatus;
            // The flag is never cleared. After one call, every later build() from this builder
            // writes the status and ts.
            hasset_workingStatus =true;
            return this;
        }

        /**
         * Sets the {@code ts} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param ts the {@code ts} to set
         * @return a reference to this Builder
         */
        public Builder ts(String ts) {
            // Setting ts alone has no effect. It is written only when workingStatus(...) has also
            // been called.
            this.ts = ts;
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
         * Returns a {@code YuGongChannelReqWorkingStatus} built from the parameters previously set.
         *
         * @return a {@code YuGongChannelReqWorkingStatus} built with parameters of this {@code YuGongChannelReqWorkingStatus.Builder}
         */
        public YuGongChannelReqWorkingStatus build() {
            // A new payload is made on every build(), so built requests never share one.
            topic_payload = new TopicPayloadBean();
            // The state object is always created, so the payload always has a state, even when
            // both of its fields are null.
            topic_payload.state = new StateBean();
            // the state stays empty unless a working status was given
            if(hasset_workingStatus)
            {
                topic_payload.state.setWorking_status(workingStatus);
                topic_payload.state.setTs(ts);
            }

            return new YuGongChannelReqWorkingStatus(this);
        }
    }
}
