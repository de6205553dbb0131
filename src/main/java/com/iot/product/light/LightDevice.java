/*
 * Abstract base for light devices; its constructor presets deviceType to "light".
 */
package com.iot.product.light;

import com.iot.base.bean.Device;

public abstract class LightDevice extends Device {

    public LightDevice() {
        this.deviceType = "light";
    }
}
