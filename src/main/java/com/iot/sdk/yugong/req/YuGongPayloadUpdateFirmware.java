/*
 * Payload carrying a thing's name, sub_type and app_version for a firmware update, with the
 * operation string supplied by the caller. newBuilder(opt) fixes the operation on the Builder,
 * after which the three values can be set in any order. build then passes the builder to the
 * private constructor, which copies them through the setters.
 */
package com.iot.sdk.yugong.req;

/**
 * 更新固件信息
 */
public class YuGongPayloadUpdateFirmware extends YuGongPayload {

    String app_version;

    String sub_type;

    String thing_name;

    /**
     * Values are copied once, so later changes to the builder do not affect a payload that is
     * already built.
     */
    private YuGongPayloadUpdateFirmware(Builder builder) {
        super(builder.opt);
        setThing_name(builder.thing_name);
        setSub_type(builder.sub_type);
        setApp_version(builder.app_version);
    }

    public static Builder newBuilder(String opt) {
        return new Builder(opt);
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }


    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private String app_version;
        private String opt;

        /**
         * opt is set only here, and the builder has no method to change it later.
         */
        private Builder(String opt) {
            this.opt = opt;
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

        public YuGongPayloadUpdateFirmware build() {
            return new YuGongPayloadUpdateFirmware(this);
        }
    }
}
