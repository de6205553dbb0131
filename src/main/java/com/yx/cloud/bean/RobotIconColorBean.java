/*
 * Serializable holder that ties a device id to an int position, an int equipmentType and a String
 * isICutoverColor, with one getter and one setter for each.
 */
package com.yx.cloud.bean;

import java.io.Serializable;

public class RobotIconColorBean implements Serializable {
    /**
     * position and isICutoverColor have no private modifier, so code in the same package can set
     * them without the setters.
     */
    int position;
    private String deviceId;
    private int equipmentType;//0 分割 1 维护
    /**
     * This is stored as a String, not a boolean, so callers compare its text; it is null until
     * set.
     */
    String isICutoverColor;//true 开关

    public int getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getIsICutoverColor() {
        return isICutoverColor;
    }

    public void setIsICutoverColor(String isICutoverColor) {
        this.isICutoverColor = isICutoverColor;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
