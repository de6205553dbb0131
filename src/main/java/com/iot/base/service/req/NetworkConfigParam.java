/*
 * Holds the SSID and password of the Wi-Fi network passed to addDevice; both strings are stored as
 * given.
 */
package com.iot.base.service.req;

public class NetworkConfigParam extends Param {
    private String ssid;
    private String password;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
