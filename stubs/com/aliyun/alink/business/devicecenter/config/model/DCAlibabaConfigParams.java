// Stand-in for the alink device-center SDK provisioning parameters of an Alibaba device.
package com.aliyun.alink.business.devicecenter.config.model;

public class DCAlibabaConfigParams extends DCConfigParams {
    public String productKey;
    public String deviceId;
    public String mac;
    public String userId;
    public String ssid;
    public String password;
    public int genieProvisionModel;

    @Override
    public String toString() {
        return "DCAlibabaConfigParams{productKey=" + productKey + ", deviceId=" + deviceId + ", mac=" + mac
                + ", ssid=" + ssid + ", genieProvisionModel=" + genieProvisionModel + "}";
    }
}
