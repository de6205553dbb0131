// Stand-in for the alink device-center SDK provisioning status.
package com.aliyun.alink.business.devicecenter.api.add;

public class ProvisionStatus {
    public static final ProvisionStatus SOUND_BOX_SCAN_DEVICE_SUCCESS = new ProvisionStatus(1, "sound box found");
    public static final ProvisionStatus SOUND_BOX_CONNECT_CLOUD_SUCCESS = new ProvisionStatus(2, "sound box connected to the cloud");

    private final int code;
    private final String message;

    public ProvisionStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int code() { return code; }

    public String message() { return message; }
}
