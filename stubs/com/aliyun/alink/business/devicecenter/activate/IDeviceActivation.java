// Stand-in for the alink device-center SDK activation interface.
package com.aliyun.alink.business.devicecenter.activate;

import com.aliyun.alink.business.devicecenter.channel.http.services.IActivationRequestService;

import java.util.Map;

public interface IDeviceActivation {
    void init(IActivationRequestService requestService);

    void activateDevice(Map<String, Object> activateInfo, IActivateDeviceCallback callback);
}
