/*
 * Holds an auth-code login reply with the same shape as YuGongRespDataLogin, except that the token
 * lives in a field named card_token.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataLoginWithAuthCode {

    private String card_token;
    private Integer expired_time;
    private String api_url;
    private String wss_url;
    private String region_name;

    /**
     * getToken and setToken read and write card_token, so the token is fetched with the same
     * method name from either login reply.
     */
    public String getToken() {
        return card_token;
    }

    public void setToken(String token) {
        this.card_token = token;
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
