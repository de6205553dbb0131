/*
 * Device creation request whose constructor sets opt to thing_create. The builder supplies a
 * sub_type and a time offset in seconds.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadCreateDevice extends YuGongPayload {
    private String sub_type;
    /**
     * An int, so it is 0 when the builder's time_offset_second is never called; no range is
     * checked.
     */
    private int time_offset_second;

    /**
     * Copies sub_type and the offset from the builder through the setters; later builder changes
     * do not reach the built object.
     */
    private YuGongPayloadCreateDevice(YuGongPayloadCreateDevice.Builder builder) {
        super("thing_create");

        setSub_type(builder.sub_type);
        setTime_offset_second(builder.time_offset_second);
    }

    public static YuGongPayloadCreateDevice.Builder newBuilder() {
        return new YuGongPayloadCreateDevice.Builder();
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public int getTime_offset_second() {
        return time_offset_second;
    }

    public void setTime_offset_second(int time_offset_second) {
        this.time_offset_second = time_offset_second;
    }

    public static final class Builder {
        private String opt;
        private String sub_type;
        private int time_offset_second;

        private Builder() {
        }

        public YuGongPayloadCreateDevice.Builder opt(String val) {
            opt = val;
            return this;
        }

        public YuGongPayloadCreateDevice.Builder sub_type(String val) {
            sub_type = val;
            return this;
        }

        public YuGongPayloadCreateDevice.Builder time_offset_second(int val) {
            time_offset_second = val;
            return this;
        }

        public YuGongPayloadCreateDevice build() {
            return new YuGongPayloadCreateDevice(this);
        }
    }
}
