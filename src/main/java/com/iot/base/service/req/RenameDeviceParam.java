/*
 * Carries the new device name for a rename request, plus Param's event code.
 */
package com.iot.base.service.req;

public class RenameDeviceParam extends Param {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
