/*
 * Same shape as RemoveDeviceParam but a distinct type for removeSharedDevice; the list is held by
 * reference.
 */
package com.iot.base.service.req;

import com.iot.base.bean.Device;
import java.util.List;

public class RemoveSharedDeviceParam extends Param {
    private List<Device> deviceList;

    public List<Device> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<Device> deviceList) {
        this.deviceList = deviceList;
    }
}
