/*
 * Feedback request whose constructor sets opt to add_feedback. Callers fill feedback_type, content
 * and product_id through the Builder from newBuilder, since both constructors are private. build
 * copies the builder's current values into a new object, so one builder can produce several
 * payloads, and later builder calls do not alter payloads already built.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadAddFeedback extends YuGongPayload {
    String feedback_type;
    String content;
    String product_id;

    /**
     * Any value left unset on the builder arrives here as null; nothing is validated.
     */
    private YuGongPayloadAddFeedback(YuGongPayloadAddFeedback.Builder builder) {
        super("add_feedback");
        setFeedback_type(builder.feedback_type);
        setContent(builder.content);
        setProduct_id(builder.product_id);
    }

    public String getFeedback_type() {
        return feedback_type;
    }

    public void setFeedback_type(String feedback_type) {
        this.feedback_type = feedback_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public static YuGongPayloadAddFeedback.Builder newBuilder() {
        return new YuGongPayloadAddFeedback.Builder();
    }

    /**
     * Its private constructor, reached only through newBuilder, together with the payload's
     * private constructor makes build the one way to create a payload from outside.
     */
    public static final class Builder {
        private String feedback_type;
        private String content;
        private String product_id;

        private Builder() {
        }

        public YuGongPayloadAddFeedback.Builder feedback_type(String val) {
            feedback_type = val;
            return this;
        }

        public YuGongPayloadAddFeedback.Builder content(String val) {
            content = val;
            return this;
        }

        public YuGongPayloadAddFeedback.Builder product_id(String val) {
            product_id = val;
            return this;
        }

        public YuGongPayloadAddFeedback build() {
            return new YuGongPayloadAddFeedback(this);
        }
    }
}
