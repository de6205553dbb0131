/*
 * Holds a login reply: a token, an expiry value, two server URL strings and a region name, each
 * read and written through a plain getter and setter.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataLogin {

    private String token;
    /**
     * Expiry is an Integer that may be null; its unit is not fixed here, and unboxing a null value
     * throws.
     */
    private Integer expired_time;
    private String api_url;
    private String wss_url;
    private String region_name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(Integer expired_time) {
        this.expired_time = expired_time;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getWss_url() {
        return wss_url;
    }

    public void setWss_url(String wss_url) {
        this.wss_url = wss_url;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }
}
