/*
 * Request payload for the app_log_upload operation that identifies a device by thing_name and
 * sub_type. The builder collects both, and build passes it to the constructor, which copies them
 * through the setters.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadLogUpload extends YuGongPayload {

    String thing_name;
    String sub_type;

    /**
     * This constructor is public, unlike most of these payload constructors, so a caller holding a
     * Builder can also call it directly instead of build.
     */
    public YuGongPayloadLogUpload(Builder builder) {
        super("app_log_upload");
        setThing_name(builder.thing_name);
        setSub_type(builder.sub_type);
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {
        private String thing_name;
        private String sub_type;

        private Builder() {
        }

        public Builder sub_type(String val) {
            sub_type = val;
            return this;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public YuGongPayloadLogUpload build() {
            return new YuGongPayloadLogUpload(this);
        }
    }

}
