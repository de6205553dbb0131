/*
 * Request payload that asks for a thing's share with one target to be removed, with the operation
 * fixed to "thing_share_delete". Callers get a Builder from newBuilder, set thing_name and target
 * in any order, and call build; the private constructor then copies both values across through the
 * setters.
 */
package com.iot.sdk.yugong.req;

/**
 * <pre>
 * 名称：删除已分享的用户
 * </pre>
 */
public class YuGongPayloadRemoveSharedUser extends YuGongPayload {

    String target;

    String thing_name;

    /**
     * Only reachable through Builder.build, and any builder field that was never set arrives here
     * as null.
     */
    private YuGongPayloadRemoveSharedUser(Builder builder) {
        super("thing_share_delete");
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

        public YuGongPayloadRemoveSharedUser build() {
            return new YuGongPayloadRemoveSharedUser(this);
        }
    }
}
