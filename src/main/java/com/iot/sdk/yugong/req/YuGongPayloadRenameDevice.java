/*
 * Request payload for "thing_nickname_update", carrying a thing's name and the nickname to give
 * it. Values are collected on a Builder from newBuilder and copied by the private constructor when
 * build is called; the setters stay public, so a built payload can still be altered.
 */
package com.iot.sdk.yugong.req;

/**
 * 重命名
 */
public class YuGongPayloadRenameDevice extends YuGongPayload {

    String thing_nickname;

    String thing_name;


    /**
     * The builder cannot change the operation, and a field never set on it is passed on as null.
     */
    private YuGongPayloadRenameDevice(Builder builder) {
        super("thing_nickname_update");
        setThing_nickname(builder.thing_nickname);
        setThing_name(builder.thing_name);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getThing_nickname() {
        return thing_nickname;
    }

    public void setThing_nickname(String thing_nickname) {
        this.thing_nickname = thing_nickname;
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }


    public static final class Builder {
        private String thing_nickname;
        private String thing_name;

        private Builder() {
        }

        public Builder thing_nickname(String val) {
            thing_nickname = val;
            return this;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public YuGongPayloadRenameDevice build() {
            return new YuGongPayloadRenameDevice(this);
        }
    }
}
