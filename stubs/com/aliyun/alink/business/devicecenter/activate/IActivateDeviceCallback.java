// Stand-in for the alink device-center SDK activation callback.
package com.aliyun.alink.business.devicecenter.activate;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public interface IActivateDeviceCallback {
    void onSuccess(Object result);

    void onFailed(DCErrorCode error);
}
