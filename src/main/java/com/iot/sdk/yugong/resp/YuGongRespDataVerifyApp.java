/*
 * Holds a token and its expiry as an int, with no unit and no check against the clock done here.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataVerifyApp {
    private String token;
    private int expired_time;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(int expired_time) {
        this.expired_time = expired_time;
    }
}
