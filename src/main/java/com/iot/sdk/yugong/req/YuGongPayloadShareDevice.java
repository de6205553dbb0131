/*
 * Request payload for "thing_share_add", naming the thing to share and the target it is shared
 * with. It has the same shape as the payload that uses "thing_share_delete": a Builder from
 * newBuilder collects thing_name and target, and build runs the private constructor, which copies
 * them through the setters.
 */
package com.iot.sdk.yugong.req;

/**
 * <pre>
 * 名称：分享设备给用户
 * </pre>
 */
public class YuGongPayloadShareDevice extends YuGongPayload {

    String target;

    String thing_name;

    /**
     * Unset builder values arrive as null, and nothing is validated.
     */
    private YuGongPayloadShareDevice(Builder builder) {
        super("thing_share_add");
        setThing_name(builder.thing_name);
        setTarget(builder.target);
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

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public static final class Builder {
        private String thing_name;
        private String target;

        private Builder() {
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder target(String val) {
            target = val;
            return this;
        }

        public YuGongPayloadShareDevice build() {
            return new YuGongPayloadShareDevice(this);
        }
    }
}
