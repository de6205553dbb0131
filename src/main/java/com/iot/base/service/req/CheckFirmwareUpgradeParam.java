/*
 * Holds the version string sent with a firmware upgrade check, alongside Param's event code.
 */
package com.iot.base.service.req;

public class CheckFirmwareUpgradeParam extends Param {
    String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
