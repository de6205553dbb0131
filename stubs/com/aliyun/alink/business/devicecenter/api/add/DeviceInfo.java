// Stand-in for the alink device-center SDK device description.
package com.aliyun.alink.business.devicecenter.api.add;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    public String productKey;
    public String productId;
    public String deviceName;
    public String deviceId;
    public String mac;
    public String userId;
    public String linkType;
    public int genieProvisionModel;
    private Map<String, Object> extraDeviceInfo;

    public Map getExtraDeviceInfo() { return extraDeviceInfo; }

    public void setExtraDeviceInfo(String key, Object value) {
        if (extraDeviceInfo == null) extraDeviceInfo = new HashMap<>();
        extraDeviceInfo.put(key, value);
    }

    @Override
    public String toString() {
        return "DeviceInfo{productKey=" + productKey + ", deviceName=" + deviceName + ", deviceId=" + deviceId
                + ", mac=" + mac + ", linkType=" + linkType + "}";
    }
}
