// Stand-in for the alink device-center SDK callback of a strategy's extra preparation.
package com.aliyun.alink.business.devicecenter.config;

public interface IConfigExtraCallback {
}
