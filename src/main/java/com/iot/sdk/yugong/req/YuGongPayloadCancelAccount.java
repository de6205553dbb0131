/*
 * Account cancellation request whose constructor sets opt to user_account_cancel. The Builder
 * collects a password and a verify code, and the constructor stores the password only as the
 * result of StringUtils.toMD5. The class has no setters.
 */
package com.iot.sdk.yugong.req;

import com.iot.common.utils.StringUtils;

public class YuGongPayloadCancelAccount extends YuGongPayload {
    String pwd;
    String verify_code;

    private YuGongPayloadCancelAccount(YuGongPayloadCancelAccount.Builder builder) {
        super("user_account_cancel");
        // getPwd therefore returns the digest, not the text passed to Builder.pwd.
        pwd = StringUtils.toMD5(builder.pwd);
        verify_code = builder.code;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public static YuGongPayloadCancelAccount.Builder newBuilder() {
        return new YuGongPayloadCancelAccount.Builder();
    }

    public String getPwd() {
        return pwd;
    }

    public static final class Builder {
        private String pwd;
        /**
         * Filled by the builder's verify_code method and copied into the payload's verify_code
         * field.
         */
        private String code;

        private Builder() {
        }

        public YuGongPayloadCancelAccount.Builder pwd(String val) {
            pwd = val;
            return this;
        }

        public YuGongPayloadCancelAccount.Builder verify_code(String val) {
            code = val;
            return this;
        }

        public YuGongPayloadCancelAccount build() {
            return new YuGongPayloadCancelAccount(this);
        }
    }
}
