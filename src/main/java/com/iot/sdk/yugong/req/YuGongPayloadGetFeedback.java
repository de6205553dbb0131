/*
 * Request payload that holds a single feedback id under an operation string chosen by the caller,
 * so one class serves any operation that needs only that id.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadGetFeedback extends YuGongPayload {

    String feedback_id;

    private YuGongPayloadGetFeedback(Builder builder) {
        super(builder.opt);
        setFeedback_id(builder.feedback_id);
    }

    public String getFeedback_id() {
        return feedback_id;
    }

    public void setFeedback_id(String feedback_id) {
        this.feedback_id = feedback_id;
    }

    /**
     * The operation is fixed when the builder is made and cannot be changed afterwards. A null opt
     * is passed on to the base constructor unchanged.
     */
    public static Builder newBuilder(String opt) {
        return new Builder(opt);
    }


    public static final class Builder {
        private String opt;
        private String feedback_id;

        private Builder(String opt) {
            this.opt = opt;
        }

        public Builder feedback_id(String val) {
            feedback_id = val;
            return this;
        }

        public YuGongPayloadGetFeedback build() {
            return new YuGongPayloadGetFeedback(this);
        }
    }
}
