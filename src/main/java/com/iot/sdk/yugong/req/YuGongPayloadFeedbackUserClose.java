/*
 * Request payload for the reply_feedback operation that carries a feedback id and an integer user
 * score. Callers get a Builder from newBuilder, set both values and call build, which copies them
 * into the payload through its setters.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadFeedbackUserClose extends YuGongPayload {

    String feedback_id;
    /**
     * This is a primitive int, so a builder that never calls user_score yields 0 rather than null.
     */
    int user_score;

    private YuGongPayloadFeedbackUserClose(Builder builder) {
        super("reply_feedback");
        setFeedback_id(builder.feedback_id);
        setUser_score(builder.user_score);
    }

    public String getFeedback_id() {
        return feedback_id;
    }

    public void setFeedback_id(String feedback_id) {
        this.feedback_id = feedback_id;
    }

    public int getUser_score() {
        return user_score;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {
        private String feedback_id;
        private int user_score;

        private Builder() {
        }

        public Builder feedback_id(String val) {
            feedback_id = val;
            return this;
        }

        public Builder user_score(int val) {
            user_score = val;
            return this;
        }

        public YuGongPayloadFeedbackUserClose build() {
            return new YuGongPayloadFeedbackUserClose(this);
        }
    }
}
