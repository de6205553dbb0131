/*
 * Factory reset request whose opt is supplied to newBuilder. The builder carries thing_name and
 * mac, and build copies both through the setters. The protected String constructor lets a subclass
 * fix opt and fill the two fields later; neither field is checked, and unset ones stay null.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadFactoryReset extends YuGongPayload {
    String thing_name;
    String mac;

    protected YuGongPayloadFactoryReset(String opt) {
        super(opt);
    }

    protected YuGongPayloadFactoryReset(Builder builder) {
        super(builder.opt);
        setThing_name(builder.thing_name);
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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public static final class Builder {
        private String opt;
        private String thing_name;
        private String mac;

        private Builder(String opt) {
            this.opt = opt;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder mac(String val) {
            mac = val;
            return this;
        }

        public YuGongPayloadFactoryReset build() {
            return new YuGongPayloadFactoryReset(this);
        }
    }
}
