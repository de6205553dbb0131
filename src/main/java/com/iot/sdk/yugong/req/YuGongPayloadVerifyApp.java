/*
 * Payload for the "verify_app" operation, holding an app name and its app_secret. A Builder from
 * newBuilder collects both values, and build passes it to the private constructor, which fixes the
 * operation and copies them through the setters. Either value left unset on the builder is null.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadVerifyApp extends YuGongPayload {

    private String app_secret;

    private String app_name;

    private YuGongPayloadVerifyApp(Builder builder) {
        super("verify_app");
        setApp_secret(builder.app_secret);
        setApp_name(builder.app_name);
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_secret() {
        return app_secret;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }


    public static final class Builder {
        private String app_secret;
        private String app_name;

        private Builder() {
        }

        /**
         * Stores the value as given, with no trimming or checking.
         */
        public Builder app_secret(String val) {
            app_secret = val;
            return this;
        }

        public Builder app_name(String val) {
            app_name = val;
            return this;
        }

        public YuGongPayloadVerifyApp build() {
            return new YuGongPayloadVerifyApp(this);
        }
    }
}
