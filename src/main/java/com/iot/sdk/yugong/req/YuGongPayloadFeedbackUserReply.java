/*
 * Request payload for the reply_feedback operation that carries a feedback id and free-text reply
 * content. It uses the same operation string as the user-close payload and differs only in its
 * second field.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadFeedbackUserReply extends YuGongPayload {

    String feedback_id;
    String reply_content;

    /**
     * The constructor is private, so instances come only from Builder.build, and builder fields
     * left unset arrive here as null.
     */
    private YuGongPayloadFeedbackUserReply(Builder builder) {
        super("reply_feedback");
        setFeedback_id(builder.feedback_id);
        setReply_content(builder.reply_content);
    }

    public String getFeedback_id() {
        return feedback_id;
    }

    public void setFeedback_id(String feedback_id) {
        this.feedback_id = feedback_id;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {
        private String feedback_id;
        private String reply_content;

        private Builder() {
        }

        public Builder feedback_id(String val) {
            feedback_id = val;
            return this;
        }

        public Builder reply_content(String val) {
            reply_content = val;
            return this;
        }

        /**
         * Each call creates a new payload from the builder's current values, so one builder can
         * produce several payloads.
         */
        public YuGongPayloadFeedbackUserReply build() {
            return new YuGongPayloadFeedbackUserReply(this);
        }
    }
}
