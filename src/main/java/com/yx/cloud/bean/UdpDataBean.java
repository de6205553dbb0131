/*
 * Holds a name, an SSID, a MAC address, a device id and an IP address as strings, with no parsing
 * or checks.
 */
package com.yx.cloud.bean;

public class UdpDataBean {
    String name;
    String SSID;
    String MacAddr;
    String DevId;
    String IpAddr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getDevId() {
        return DevId;
    }

    /**
     * This setter, like the ones for IpAddr and MacAddr, assigns without this., which works only
     * because the parameter name differs in case from the field.
     */
    public void setDevId(String devId) {
        DevId = devId;
    }

    public String getIpAddr() {
        return IpAddr;
    }

    public void setIpAddr(String ipAddr) {
        IpAddr = ipAddr;
    }

    public String getMacAddr() {
        return MacAddr;
    }

    public void setMacAddr(String macAddr) {
        MacAddr = macAddr;
    }
}
