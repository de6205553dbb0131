/*
 * Holds the header fields sent with a request: app version, app name, calling code, account,
 * language, client id and terminal. Instances come only from newBuilder().build(), because the
 * constructor is private. The public setters still let a caller change any field afterwards.
 */
package com.iot.sdk.yugong;

public class YuGongReqHeader {
    private String app_version;
    private String app_name;
    private String calling_code;
    private String account;
    private String language;
    private String client_id;
    private String terminal;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies each builder value through the setters; any field never set on the builder stays null
     * in the header.
     */
    private YuGongReqHeader(Builder builder) {
        setApp_version(builder.app_version);
        setApp_name(builder.app_name);
        setCalling_code(builder.calling_code);
        setAccount(builder.account);
        setLanguage(builder.language);
        setClient_id(builder.client_id);
        setClient_id(builder.client_id);
        setTerminal(builder.terminal);
    }


    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getCalling_code() {
        return calling_code;
    }

    public void setCalling_code(String calling_code) {
        this.calling_code = calling_code;
    }


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }


    /**
     * Collects the seven header strings before the header is created. Each setter stores its value
     * and returns this same builder so calls can be chained, and a later call for the same field
     * replaces the earlier value.
     */
    public static final class Builder {
        private String app_version;
        private String app_name;
        private String calling_code;
        private String account;
        private String language;
        private String client_id;
        private String terminal;

        private Builder() {
        }

        public Builder app_version(String val) {
            app_version = val;
            return this;
        }

        public Builder app_name(String val) {
            app_name = val;
            return this;
        }

        public Builder calling_code(String val) {
            calling_code = val;
            return this;
        }

        public Builder account(String val) {
            account = val;
            return this;
        }

        public Builder language(String val) {
            language = val;
            return this;
        }

        public Builder client_id(String val) {
            client_id = val;
            return this;
        }

        public Builder terminal(String val) {
            terminal = val;
            return this;
        }

        /**
         * Each call creates a new header from the builder's current values, so later builder
         * changes do not reach headers already built.
         */
        public YuGongReqHeader build() {
            return new YuGongReqHeader(this);
        }
    }
}
