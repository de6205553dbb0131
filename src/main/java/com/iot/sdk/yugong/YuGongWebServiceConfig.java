/*
 * Carries the request header values and the three endpoints as one mutable object. It can be made
 * empty and filled through the setters, or assembled through the nested Builder. The Builder's
 * build copies each of the nine fields into a new instance, so later changes to the builder do not
 * reach an instance already built.
 */
package com.iot.sdk.yugong;

/**
 * Where and as whom the SDK talks to the cloud: the login server (authUrl), the API base (wsUrl) and
 * the websocket (wssUrl) that the login reply gives, and the header values of each request.
 */
public class YuGongWebServiceConfig {
    private String appId;
    private String appVersion;
    private String clientId;
    private String countryCode;
    private String language;
    private String terminal;
    private String authUrl;
    private String wsUrl;
    private String wssUrl;

    /**
     * Leaves all nine fields null until the setters fill them.
     */
    public YuGongWebServiceConfig() {
    }

    /**
     * Reached only from Builder.build. It copies the builder's nine fields one by one, so a field
     * the builder never set stays null here.
     */
    private YuGongWebServiceConfig(Builder builder) {
        appId = builder.appId;
        appVersion = builder.appVersion;
        clientId = builder.clientId;
        countryCode = builder.countryCode;
        language = builder.language;
        terminal = builder.terminal;
        authUrl = builder.authUrl;
        wsUrl = builder.wsUrl;
        wssUrl = builder.wssUrl;
    }

    /**
     * Each call returns a fresh builder with every field null, so separate callers never share
     * builder state.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getWsUrl() {
        return wsUrl;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    public String getWssUrl() {
        return wssUrl;
    }

    public void setWssUrl(String wssUrl) {
        this.wssUrl = wssUrl;
    }

    /**
     * Each method stores its value and returns the same builder, so calls can be chained. Setting
     * a field twice keeps the last value, and a field never set is null in the built config.
     */
    public static final class Builder {
        private String appId;
        private String appVersion;
        private String clientId;
        private String countryCode;
        private String language;
        private String terminal;
        private String authUrl;
        private String wsUrl;
        private String wssUrl;

        /**
         * Private, so a builder can only be obtained through newBuilder.
         */
        private Builder() {
        }

        public Builder appId(String val) {
            appId = val;
            return this;
        }

        public Builder appVersion(String val) {
            appVersion = val;
            return this;
        }

        public Builder clientId(String val) {
            clientId = val;
            return this;
        }

        public Builder countryCode(String val) {
            countryCode = val;
            return this;
        }

        public Builder language(String val) {
            language = val;
            return this;
        }

        public Builder terminal(String val) {
            terminal = val;
            return this;
        }

        public Builder authUrl(String val) {
            authUrl = val;
            return this;
        }

        public Builder wsUrl(String val) {
            wsUrl = val;
            return this;
        }

        public Builder wssUrl(String val) {
            wssUrl = val;
            return this;
        }

        /**
         * Every call creates a new instance. One builder can therefore produce several configs,
         * which differ only in the fields changed between the calls.
         */
        public YuGongWebServiceConfig build() {
            return new YuGongWebServiceConfig(this);
        }
    }
}
