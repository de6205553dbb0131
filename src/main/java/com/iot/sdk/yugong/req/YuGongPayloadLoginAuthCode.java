/*
 * Request payload for an auth-code login whose fixed operation string goes to the
 * YuGongPayloadDevice base. The builder gathers the device name and sub type, which the
 * constructor hands to setters inherited from that base. It also gathers the auth code, calling
 * code and language, which the constructor stores in this class's own fields. Callers chain the
 * builder methods in any order and finish with build.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadLoginAuthCode extends YuGongPayloadDevice {

    private String auth_code;
    private String calling_code;
    private String language;

    /**
     * thing_name and sub_type go through inherited setters because this class declares no such
     * fields, and unset values arrive as null.
     */
    private YuGongPayloadLoginAuthCode(YuGongPayloadLoginAuthCode.Builder builder) {
        super("honor_card_login");
        setThing_name(builder.thing_name);
        setSub_type(builder.sub_type);
        setAuth_code(builder.auth_code);
        setCalling_code(builder.calling_code);
        setLanguage(builder.language);
    }


    public static YuGongPayloadLoginAuthCode.Builder newBuilder() {
        return new YuGongPayloadLoginAuthCode.Builder();
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getCalling_code() {
        return calling_code;
    }

    public void setCalling_code(String calling_code) {
        this.calling_code = calling_code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


    /**
     * The builder methods are spelled with the qualified Builder type but behave like the other
     * builders: each assigns one value and returns the same builder.
     */
    public static final class Builder {
        private String thing_name;
        private String sub_type;
        private String auth_code;
        private String calling_code;
        private String language;

        private Builder() {
        }

        public YuGongPayloadLoginAuthCode.Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public YuGongPayloadLoginAuthCode.Builder sub_type(String val) {
            sub_type = val;
            return this;
        }

        public YuGongPayloadLoginAuthCode.Builder auth_code(String val) {
            auth_code = val;
            return this;
        }

        public YuGongPayloadLoginAuthCode.Builder calling_code(String val) {
            calling_code = val;
            return this;
        }

        public YuGongPayloadLoginAuthCode.Builder language(String val) {
            language = val;
            return this;
        }

        public YuGongPayloadLoginAuthCode build() {
            return new YuGongPayloadLoginAuthCode(this);
        }
    }
}
