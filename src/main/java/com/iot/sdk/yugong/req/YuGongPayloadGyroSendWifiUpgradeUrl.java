/*
 * Request payload that carries a device name, notification text, firmware version and device URL
 * under a caller-supplied operation string. newBuilder(opt) fixes the operation, the builder's
 * methods collect the four strings, and build passes the builder to the protected constructor,
 * which copies each value through the payload's setter. It mirrors the chassis-URL payload field
 * for field, with device_url in place of chassis_url.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadGyroSendWifiUpgradeUrl extends YuGongPayload {
    String thing_name;
    String notify_info;
    String firmware_version;
    String device_url;

    /**
     * Sets only the operation; the four strings stay null until their setters run. Being
     * protected, it can be reached from subclasses and from the same package.
     */
    protected YuGongPayloadGyroSendWifiUpgradeUrl(String opt) {
        super(opt);
    }

    protected YuGongPayloadGyroSendWifiUpgradeUrl(Builder builder) {
        super(builder.opt);
        setThing_name(builder.thing_name);
        setNotify_info(builder.notify_info);
        setFirmware_version(builder.firmware_version);
        setDevice_url(builder.device_url);
    }

    public static Builder newBuilder(String opt) {
        return new Builder(opt);
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public String getNotify_info() {
        return notify_info;
    }

    public void setNotify_info(String notify_info) {
        this.notify_info = notify_info;
    }

    public String getFirmware_version() {
        return firmware_version;
    }

    public void setFirmware_version(String firmware_version) {
        this.firmware_version = firmware_version;
    }

    public String getDevice_url() {
        return device_url;
    }

    public void setDevice_url(String device_url) {
        this.device_url = device_url;
    }

    public static final class Builder {
        String thing_name;
        String notify_info;
        String firmware_version;
        String device_url;

        /**
         * Private and set only by the constructor, so a builder's operation cannot change once the
         * builder is created.
         */
        private String opt;

        private Builder(String opt) {
            this.opt = opt;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder notify_info(String val) {
            notify_info = val;
            return this;
        }

        public Builder firmware_version(String val) {
            firmware_version = val;
            return this;
        }

        public Builder device_url(String val) {
            device_url = val;
            return this;
        }

        public YuGongPayloadGyroSendWifiUpgradeUrl build() {
            return new YuGongPayloadGyroSendWifiUpgradeUrl(this);
        }
    }
}
