/*
 * Serializable parameter set for creating a device. It holds a timestamp, a Wi-Fi name and
 * password, app info, device type, user account, region, thing name, an endpoint, and three
 * certificate and key strings. It is a plain holder with one getter and one setter per field.
 * Every field is an object type, so each starts as null until its setter runs.
 */
package com.yx.cloud.bean;

import java.io.Serializable;

public class CreateDeviceParam implements Serializable {

    /**
     * This is an Integer rather than an int, so an unset timestamp is null, and unboxing it into
     * an int before it is set throws NullPointerException.
     */
    private Integer timestamp_s;
    private String wifi_name;
    private String wifi_password;

    private String app_info;
    private String device_type; //设备类型
    private String user_account; //用户账户

    private String region_info; //地区，国家
    private String thingname; //名称

    private String endpoint;// 终端节点
    /**
     * None of cert, cacert or private_key is transient, so serializing this bean writes them out
     * with the rest of the fields.
     */
    private String cert;
    private String cacert;
    private String private_key;

    public Integer getTimestamp_s() {
        return timestamp_s;
    }

    public void setTimestamp_s(Integer timestamp_s) {
        this.timestamp_s = timestamp_s;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }

    public String getWifi_password() {
        return wifi_password;
    }

    public void setWifi_password(String wifi_password) {
        this.wifi_password = wifi_password;
    }

    public String getApp_info() {
        return app_info;
    }

    public void setApp_info(String app_info) {
        this.app_info = app_info;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getRegion_info() {
        return region_info;
    }

    public void setRegion_info(String region_info) {
        this.region_info = region_info;
    }

    public String getThingname() {
        return thingname;
    }

    public void setThingname(String thingname) {
        this.thingname = thingname;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getCacert() {
        return cacert;
    }

    public void setCacert(String cacert) {
        this.cacert = cacert;
    }

    public String getPrivate_key() {
        return private_key;
    }

    public void setPrivate_key(String private_key) {
        this.private_key = private_key;
    }
}
