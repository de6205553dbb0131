/*
 * Request payload for the history_map_get operation that names a device by sub_type and
 * thing_name, plus a file name. The builder methods use the field names sub_type and thing_name,
 * while the payload's accessors call the same two fields device type and device id, so each value
 * is reachable under two names.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadGetCleanRecordDetail extends YuGongPayload {

    String sub_type;

    String thing_name;

    String file_name;

    private YuGongPayloadGetCleanRecordDetail(Builder builder) {
        super("history_map_get");
        // The first two fields are assigned directly rather than through setDeviceType and
        // setDeviceId. The result is the same, because those setters only assign.
        sub_type = builder.sub_type;
        thing_name = builder.thing_name;
        setFile_name(builder.file_name);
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

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }


    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private String file_name;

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

        public Builder file_name(String val) {
            file_name = val;
            return this;
        }

        public YuGongPayloadGetCleanRecordDetail build() {
            return new YuGongPayloadGetCleanRecordDetail(this);
        }
    }
}
