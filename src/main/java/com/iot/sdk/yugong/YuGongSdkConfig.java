/*
 * Extends the base SDK configuration with language, app id, app version, client id and country
 * code. It can be made with the public no-argument constructor and setters, or with newBuilder,
 * which takes an Android Context at the start. The builder's type, context and extra go to the
 * base class setters, and the other values go to this class's own fields.
 */
package com.iot.sdk.yugong;

import android.content.Context;

import com.iot.sdk.SDKConfig;

public class YuGongSdkConfig  extends SDKConfig {
    /**
     * These fields have package access, so other classes in this package can read them without the
     * getters.
     */
    String language;
    String appId;
    String appVersion;
    String clientId;
    String countryCode;

    /**
     * For direct construction: every field here starts null until its setter is called.
     */
    public YuGongSdkConfig() {
        super();
    }

    /**
     * Type, context and extra are passed to setters declared in the base class, and the five
     * values added here are copied through this class's own setters.
     */
    private YuGongSdkConfig(Builder builder) {
        setType(builder.type);
        setContext(builder.context);
        setExtra(builder.extra);
        setLanguage(builder.language);
        setAppId(builder.appId);
        setAppVersion(builder.appVersion);
        setClientId(builder.clientId);
        setCountryCode(builder.countryCode);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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


    public static final class Builder {
        private Context context;
        private String extra;
        private Class type;
        private String language;
        private String appId;
        private String appVersion;
        private String clientId;
        private String countryCode;

        /**
         * The Context given to newBuilder is kept as the starting value, and context() can replace
         * it before build.
         */
        private Builder(Context context) {
            this.context = context;
        }

        public Builder type(Class val) {
            type = val;
            return this;
        }

        public Builder context(Context val) {
            context = val;
            return this;
        }

        public Builder extra(String val) {
            extra = val;
            return this;
        }

        public Builder language(String val) {
            language = val;
            return this;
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

        /**
         * Each call returns a new config made from the builder's current values.
         */
        public YuGongSdkConfig build() {
            return new YuGongSdkConfig(this);
        }
    }
}
