/*
 * Payload for the "get_verify_code" operation, carrying a single intent string. A Builder from
 * newBuilder takes the intent, and build passes it to the private constructor, which sets it after
 * fixing the operation. An intent left unset stays null.
 */
package com.iot.sdk.yugong.req;

/**
 * <pre>
 * 名称：获取验证码
 * </pre>
 */
public class YuGongPayloadSendVerifyCode extends YuGongPayload {

    private String intent;

    private YuGongPayloadSendVerifyCode(Builder builder) {
        super("get_verify_code");
        setIntent(builder.intent);
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }


    public static final class Builder {
        private String intent;

        private Builder() {
        }

        public Builder intent(String val) {
            intent = val;
            return this;
        }

        public YuGongPayloadSendVerifyCode build() {
            return new YuGongPayloadSendVerifyCode(this);
        }
    }
}
