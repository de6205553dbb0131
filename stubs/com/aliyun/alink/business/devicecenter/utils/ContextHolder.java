// Stand-in for the alink device-center SDK context holder. The application context is filled in
// by AddDeviceBiz.startAddDevice and LocalDeviceMgr.startDiscovery.
package com.aliyun.alink.business.devicecenter.utils;

import android.content.Context;

public class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();
    private Context appContext;

    public static ContextHolder getInstance() { return INSTANCE; }

    public Context getAppContext() { return appContext; }

    public void setAppContext(Context context) {
        if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
