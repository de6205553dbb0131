/*
 * Same scheme as the data request, without file_name. The caller passes opt to newBuilder, the
 * builder gathers thing_name, data_type and mac, and build copies them through the setters. The
 * protected String constructor lets a subclass fix opt and fill the fields later; anything unset
 * stays null.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadDataList extends YuGongPayload {
    String thing_name;
    String data_type;
    String mac;

    protected YuGongPayloadDataList(String opt) {
        super(opt);
    }

    protected YuGongPayloadDataList(Builder builder) {
        super(builder.opt);
        setThing_name(builder.thing_name);
        setData_type(builder.data_type);
        setMac(builder.mac);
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

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * opt is taken at construction, so every builder carries one, though a null opt is accepted.
     */
    public static final class Builder {
        private String opt;
        String thing_name;
        String data_type;
        String mac;

        private Builder(String opt) {
            this.opt = opt;
        }

        public Builder data_type(String val) {
            data_type = val;
            return this;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder mac(String val) {
            mac = val;
            return this;
        }

        public YuGongPayloadDataList build() {
            return new YuGongPayloadDataList(this);
        }
    }
}
