/*
 * Firmware upgrade lookup whose constructor sets opt to upgrade_package_get, built from a
 * sub_type, a thing_name and an app_version. The public accessors getDeviceType and getDeviceId
 * read and write sub_type and thing_name. Code that finds properties by getter name therefore sees
 * deviceType and deviceId rather than the field names.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadCheckFirmwareUpgrade extends YuGongPayload {
    String sub_type;
    String thing_name;
    String app_version;

    private YuGongPayloadCheckFirmwareUpgrade(Builder builder) {
        super("upgrade_package_get");
        sub_type = builder.sub_type;
        thing_name = builder.thing_name;
        setApp_version(builder.app_version);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns sub_type, given through Builder.sub_type or setDeviceType.
     */
    public String getDeviceType() {
        return sub_type;
    }

    public void setDeviceType(String sub_type) {
        this.sub_type = sub_type;
    }

    /**
     * Returns thing_name, given through Builder.thing_name or setDeviceId.
     */
    public String getDeviceId() {
        return thing_name;
    }

    public void setDeviceId(String thing_name) {
        this.thing_name = thing_name;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private String app_version;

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

        public Builder app_version(String val) {
            app_version = val;
            return this;
        }

        public YuGongPayloadCheckFirmwareUpgrade build() {
            return new YuGongPayloadCheckFirmwareUpgrade(this);
        }
    }
}
