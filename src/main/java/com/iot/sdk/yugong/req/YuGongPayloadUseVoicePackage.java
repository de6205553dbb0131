/*
 * Payload for "voice_package_enable", which asks a thing to use the voice package given by
 * package_id and package_type. A Builder from newBuilder gathers the four values, and build runs
 * the private constructor. That constructor writes sub_type and thing_name straight into the
 * fields, while the package values go through their setters.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadUseVoicePackage extends YuGongPayload {

    String sub_type;

    String thing_name;

    String package_id;

    String package_type;


    private YuGongPayloadUseVoicePackage(Builder builder) {
        super("voice_package_enable");
        sub_type = builder.sub_type;
        setPackage_id(builder.package_id);
        setPackage_type(builder.package_type);
        thing_name = builder.thing_name;
    }


    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * Returns sub_type; under JavaBeans naming this getter and setter pair forms a deviceType
     * property, not one called sub_type.
     */
    public String getDeviceType() {
        return sub_type;
    }

    public void setDeviceType(String sub_type) {
        this.sub_type = sub_type;
    }

    /**
     * Returns thing_name; under JavaBeans naming this pair forms a deviceId property.
     */
    public String getDeviceId() {
        return thing_name;
    }

    public void setDeviceId(String thing_name) {
        this.thing_name = thing_name;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }


    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private String package_id;
        private String package_type;

        private Builder() {
        }

        public Builder sub_type(String val) {
            sub_type = val;
            return this;
        }

        public Builder package_id(String val) {
            package_id = val;
            return this;
        }

        public Builder package_type(String val) {
            package_type = val;
            return this;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public YuGongPayloadUseVoicePackage build() {
            return new YuGongPayloadUseVoicePackage(this);
        }
    }
}
