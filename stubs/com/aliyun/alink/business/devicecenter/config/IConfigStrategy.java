// Stand-in for the alink device-center SDK provisioning strategy interface.
package com.aliyun.alink.business.devicecenter.config;

import com.aliyun.alink.business.devicecenter.config.model.DCConfigParams;

import java.util.Map;

public interface IConfigStrategy {
    String getProvisionType();

    boolean isSupport();

    boolean needWiFiSsidPwd();

    boolean hasExtraPrepareWork();

    void doExtraPrepareWork(IConfigExtraCallback callback);

    void preConfig(IConfigCallback callback, DCConfigParams configParams);

    void startConfig(IConfigCallback callback, DCConfigParams configParams) throws Exception;

    void continueConfig(Map ext);

    void stopConfig();
}
