// Stand-in for the alink device-center SDK base of provisioning strategies: holds the callback,
// the parameters and the error of the current run, runs the provision timer (the time-out set
// on AddDeviceBiz) and reports the result once.
package com.aliyun.alink.business.devicecenter.config;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.config.model.DCAlibabaConfigParams;
import com.aliyun.alink.business.devicecenter.utils.TimerUtils;

public abstract class BaseProvisionStrategy implements IConfigStrategy {
    protected IConfigCallback mConfigCallback;
    protected DCAlibabaConfigParams mConfigParams;
    protected DCErrorCode provisionErrorInfo;
    private final TimerUtils provisionTimer = new TimerUtils();

    protected void startProvisionTimer(TimerUtils.ITimerCallback callback) {
        provisionTimer.start(AddDeviceBiz.getInstance().getProvisionTimeOut() * 1000L, callback);
    }

    protected void stopProvisionTimer() {
        provisionTimer.stop();
    }

    /** Reports the run's result: success with the device, or the error set before. */
    protected void provisionResultCallback(DeviceInfo deviceInfo) {
        stopProvisionTimer();
        IConfigCallback callback = mConfigCallback;
        mConfigCallback = null;
        if (callback == null) return;
        boolean success = deviceInfo != null && provisionErrorInfo == null;
        DCErrorCode error = success ? null
                : provisionErrorInfo != null ? provisionErrorInfo : new DCErrorCode("ProvisionError", 101621, "no device");
        callback.onResult(success, success ? deviceInfo : null, error);
    }
}
