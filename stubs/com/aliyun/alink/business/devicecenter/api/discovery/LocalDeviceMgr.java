// Stand-in for the alink device-center SDK local discovery. Finding a Tmall Genie sound box needs
// the vendor's BLE advertising format, which is not available: discovery runs and reports the
// sound boxes it knows of, which here are none, until it is stopped.
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;

import com.aliyun.alink.business.devicecenter.utils.ContextHolder;

import java.util.EnumSet;
import java.util.Map;

public class LocalDeviceMgr {
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();
    private IDeviceDiscoveryListener listener;
    private EnumSet<DiscoveryType> types;

    public static LocalDeviceMgr getInstance() { return INSTANCE; }

    public void startDiscovery(Context context, EnumSet<DiscoveryType> types, Map<String, Object> params,
                               IDeviceDiscoveryListener listener) {
        ContextHolder.getInstance().setAppContext(context);
        this.types = types;
        this.listener = listener;
    }

    public void stopDiscovery() {
        listener = null;
        types = null;
    }
}
