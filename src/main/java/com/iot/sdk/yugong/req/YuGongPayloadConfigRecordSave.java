/*
 * Holds the report of one network-configuration attempt as a request payload whose opt is always
 * "config_record_save". A caller gets a Builder from newBuilder, sets any of the seven string
 * fields through its chained methods, and calls build. build passes the builder to the private
 * constructor, which copies each value across. The setters let any field be changed after the
 * payload is built.
 */
package com.iot.sdk.yugong.req;

/**
 * 配网记录: the outcome of one network configuration, opt "config_record_save".
 */
public class YuGongPayloadConfigRecordSave extends YuGongPayload {
    /**
     * All seven fields are plain strings with no format or range checked here, and any field the
     * builder never set stays null.
     */
    private String thing_name;
    private String sub_type;
    private String mac;
    private String address;
    private String result;
    private String reason;
    private String timestamp;

    /**
     * The opt is fixed here rather than read from the builder, so every instance carries
     * "config_record_save" whatever the caller set.
     */
    private YuGongPayloadConfigRecordSave(Builder builder) {
        super("config_record_save");
        thing_name = builder.thing_name;
        sub_type = builder.sub_type;
        mac = builder.mac;
        address = builder.address;
        result = builder.result;
        reason = builder.reason;
        timestamp = builder.timestamp;
    }

    public static Builder newBuilder() {
        return new Builder();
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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static final class Builder {
        private String thing_name;
        private String sub_type;
        private String mac;
        private String address;
        private String result;
        private String reason;
        private String timestamp;

        /**
         * Private, so newBuilder is the only way to get a Builder.
         */
        private Builder() {
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder sub_type(String val) {
            sub_type = val;
            return this;
        }

        public Builder mac(String val) {
            mac = val;
            return this;
        }

        public Builder address(String val) {
            address = val;
            return this;
        }

        public Builder result(String val) {
            result = val;
            return this;
        }

        public Builder reason(String val) {
            reason = val;
            return this;
        }

        public Builder timestamp(String val) {
            timestamp = val;
            return this;
        }

        /**
         * Each call makes a new payload from the values held at that moment, so one builder can
         * yield several payloads, and later builder calls do not change payloads already built.
         */
        public YuGongPayloadConfigRecordSave build() {
            return new YuGongPayloadConfigRecordSave(this);
        }
    }
}
