/*
 * Holds cached sweeper data: appointment and room-list information kept as strings, the multi-map
 * switch, and the do-not-disturb switch with its time string. Accessors store and return values
 * unchanged.
 */
package com.iot.product.sweeper.bean;

public class CacheData {

    /**
     * No initializer, so it starts false like disturbSwitch.
     */
    boolean multiMapSwitchOpen;
    /**
     * The string fields start empty rather than null, so their getters return an empty string
     * until set.
     */
    String appointment = "";
    String roomListInfo = "";
    boolean disturbSwitch = false;
    String disturbTime = "";

    public String getAppointment() {
        return appointment;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public String getRoomListInfo() {
        return roomListInfo;
    }

    public void setRoomListInfo(String roomListInfo) {
        this.roomListInfo = roomListInfo;
    }

    public boolean isMultiMapSwitchOpen() {
        return multiMapSwitchOpen;
    }

    public void setMultiMapSwitchOpen(boolean multiMapSwitchOpen) {
        this.multiMapSwitchOpen = multiMapSwitchOpen;
    }

    public boolean isDisturbSwitch() {
        return disturbSwitch;
    }

    public void setDisturbSwitch(boolean disturbSwitch) {
        this.disturbSwitch = disturbSwitch;
    }

    public String getDisturbTime() {
        return disturbTime;
    }

    public void setDisturbTime(String disturbTime) {
        this.disturbTime = disturbTime;
    }
}
