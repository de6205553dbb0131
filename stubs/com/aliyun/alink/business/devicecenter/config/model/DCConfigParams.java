// Stand-in for the alink device-center SDK base of provisioning parameters.
package com.aliyun.alink.business.devicecenter.config.model;

public class DCConfigParams {
}
