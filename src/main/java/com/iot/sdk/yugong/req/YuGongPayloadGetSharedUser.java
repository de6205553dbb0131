/*
 * Request payload for the thing_share_get operation that carries only a device id, stored in the
 * field thing_name.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadGetSharedUser extends YuGongPayload {

    String thing_name;

    private YuGongPayloadGetSharedUser(Builder builder) {
        super("thing_share_get");
        setDeviceId(builder.deviceId);
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public String getDeviceId() {
        return thing_name;
    }

    /**
     * This is the only way to change thing_name after build; the builder's deviceId value lands
     * here during construction.
     */
    public void setDeviceId(String deviceId) {
        this.thing_name = deviceId;
    }


    public static final class Builder {
        private String deviceId;

        private Builder() {
        }

        public Builder deviceId(String val) {
            deviceId = val;
            return this;
        }

        public YuGongPayloadGetSharedUser build() {
            return new YuGongPayloadGetSharedUser(this);
        }
    }
}
