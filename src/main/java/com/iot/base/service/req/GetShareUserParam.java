/*
 * Names the device whose shared users are requested, plus Param's event code.
 */
package com.iot.base.service.req;

public class GetShareUserParam extends Param {
    String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


}
