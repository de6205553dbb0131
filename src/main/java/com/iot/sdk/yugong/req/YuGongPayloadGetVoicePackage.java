/*
 * Request payload for the voice_package_get operation that identifies a device by type and id. The
 * builder values deviceType and deviceId are copied into the fields sub_type and thing_name
 * through the setters.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadGetVoicePackage extends YuGongPayload {

    String sub_type;

    String thing_name;

    /**
     * The constructor is private, so build is the only way to create one, and unset builder values
     * arrive as null.
     */
    private YuGongPayloadGetVoicePackage(Builder builder) {
        super("voice_package_get");
        setDeviceType(builder.deviceType);
        setDeviceId(builder.deviceId);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getDeviceType() {
        return sub_type;
    }

    public void setDeviceType(String deviceType) {
        this.sub_type = deviceType;
    }

    public String getDeviceId() {
        return thing_name;
    }

    public void setDeviceId(String deviceId) {
        this.thing_name = deviceId;
    }


    public static final class Builder {
        private String deviceType;
        private String deviceId;

        private Builder() {
        }

        public Builder deviceType(String val) {
            deviceType = val;
            return this;
        }

        public Builder deviceId(String val) {
            deviceId = val;
            return this;
        }

        /**
         * Returns a fresh payload on every call.
         */
        public YuGongPayloadGetVoicePackage build() {
            return new YuGongPayloadGetVoicePackage(this);
        }
    }
}
