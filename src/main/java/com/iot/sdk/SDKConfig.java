package com.iot.sdk;

import android.content.Context;

/**
 * What a platform SDK is started with: its type (the IOTSdk class), the app context, the app name
 * (which picks the login server) and an extra value.
 */
public abstract class SDKConfig {
    private Class type;
    private Context context;
    private String appName;
    private String extra;

    public Class getType() {
        return type;
    }

    public void setType(Class type) {
        this.type = type;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
