/*
 * Request carrying only an opt and a thing_name. Subclasses use the protected two-argument
 * constructor; other callers go through newBuilder(opt), whose build passes the builder's
 * thing_name through setThing_name.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadDeviceId extends YuGongPayload {
    String thing_name;

    protected YuGongPayloadDeviceId(String opt, String thing_name) {
        super(opt);
        setThing_name(thing_name);
    }

    private YuGongPayloadDeviceId(Builder builder) {
        super(builder.opt);
        setThing_name(builder.thing_name);
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public static Builder newBuilder(String opt) {
        return new Builder(opt);
    }

    public static final class Builder {
        private String opt;
        private String thing_name;

        private Builder(String opt) {
            this.opt = opt;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public YuGongPayloadDeviceId build() {
            return new YuGongPayloadDeviceId(this);
        }
    }
}
