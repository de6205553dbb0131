/*
 * Device action request whose opt is given to newBuilder. The builder collects sub_type,
 * thing_name and action_type, and build copies them through the setters. The protected String
 * constructor lets subclasses fix opt and set the three fields later, leaving them null until
 * then.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadDevice extends YuGongPayload {
    String sub_type;
    String thing_name;
    String action_type;

    protected YuGongPayloadDevice(String opt) {
        super(opt);
    }

    protected YuGongPayloadDevice(Builder builder) {
        super(builder.opt);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
        setAction_type(builder.action_type);
    }

    public static Builder newBuilder(String opt) {
        return new Builder(opt);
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

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    /**
     * Holds opt from newBuilder plus the three chained values. build can be called repeatedly,
     * each time making a separate payload with the values current at that call.
     */
    public static final class Builder {
        private String opt;
        private String sub_type;
        private String thing_name;
        private String action_type;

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

        public Builder action_type(String val) {
            action_type = val;
            return this;
        }

        public YuGongPayloadDevice build() {
            return new YuGongPayloadDevice(this);
        }
    }
}
