/*
 * Wraps one string of picture data in a payload whose opt is always "user_profile_upload", made
 * through newBuilder, data and build.
 */
package com.iot.sdk.yugong.req;

/**
 * 上传头像: data is the Base64 of the picture, opt "user_profile_upload".
 */
public class YuGongPayloadUploadProfile extends YuGongPayload {
    private String data;

    /**
     * No encoding is done here, so the caller must pass data already encoded; data the builder
     * never set stays null.
     */
    private YuGongPayloadUploadProfile(Builder builder) {
        super("user_profile_upload");
        data = builder.data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static final class Builder {
        private String data;

        private Builder() {
        }

        public Builder data(String val) {
            data = val;
            return this;
        }

        public YuGongPayloadUploadProfile build() {
            return new YuGongPayloadUploadProfile(this);
        }
    }
}
