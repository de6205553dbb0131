/*
 * Request payload for the reuse_map_get operation that names a device by sub_type and thing_name
 * and a stored map by map_id. The builder methods use the field names directly, while the
 * payload's accessors expose the first two as device type and device id.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadGetMultiMapDetail extends YuGongPayload {

    String sub_type;

    String thing_name;

    String map_id;

    private YuGongPayloadGetMultiMapDetail(Builder builder) {
        super("reuse_map_get");
        // sub_type and thing_name are assigned directly and map_id goes through its setter, but
        // all three end up as plain copies of the builder values.
        sub_type = builder.sub_type;
        thing_name = builder.thing_name;
        setMap_id(builder.map_id);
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

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }


    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private String map_id;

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

        public Builder map_id(String val) {
            map_id = val;
            return this;
        }

        public YuGongPayloadGetMultiMapDetail build() {
            return new YuGongPayloadGetMultiMapDetail(this);
        }
    }
}
