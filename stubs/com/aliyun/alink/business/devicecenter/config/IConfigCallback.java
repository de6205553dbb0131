// Stand-in for the alink device-center SDK callback of a provisioning strategy.
package com.aliyun.alink.business.devicecenter.config;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public interface IConfigCallback {
    void onStatus(ProvisionStatus status);

    void onResult(boolean success, DeviceInfo deviceInfo, DCErrorCode error);
}
