/*
 * Base for a platform SDK. Subclasses implement init with an SDKConfig and destroy, while this
 * class stores an account service and a listener whose type each subclass fixes through L. Both
 * fields stay null until their setters are called.
 */
package com.iot.sdk;

import com.iot.base.service.IOTAccountService;

/**
 * 声明：IOT平台 SDK 接口
 *
 */
public abstract class IOTSdk<L extends IOTListener> {

    protected IOTAccountService accountService;

    protected L iotListener;

    public abstract void init(SDKConfig config);

    public abstract void destroy();

    public IOTAccountService getAccountService() {
        return accountService;
    }

    public void setAccountService(IOTAccountService accountService) {
        this.accountService = accountService;
    }

    public L getIotListener() {
        return iotListener;
    }

    public void setIotListener(L iotListener) {
        this.iotListener = iotListener;
    }
}
