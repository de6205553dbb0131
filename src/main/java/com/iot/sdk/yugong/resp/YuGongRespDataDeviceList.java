/*
 * Device list response in which thing_list holds one ThingListBean per device. Each bean carries
 * identity, account and version strings and a primitive is_admin flag. Its thing_status is an
 * org.json JSONObject, so status keys are read by name at runtime rather than through typed
 * fields. Setters store the given references, so the list and the JSONObject are shared with the
 * caller.
 */
package com.iot.sdk.yugong.resp;

import org.json.JSONObject;

public class YuGongRespDataDeviceList {

    /**
     * thing_list : [{"active_timestamp":"","thing_status":{"connected":"down"},"app_name":"YUGONG_CLOUD","is_admin":false,"mac":"","sub_type":"YGKT01","user_account":"","firmware_version":"version_info","batch_num":"","thing_name":"","thing_nickname":"x7","create_timestamp":"2020-05-30 14:51:08","hardware_version":"","brand_icon":"www.baidu.com"}]
     */

    private java.util.List<ThingListBean> thing_list;

    /**
     * Returns null if never set, so check it before iterating.
     */
    public java.util.List<ThingListBean> getThing_list() {
        return thing_list;
    }

    public void setThing_list(java.util.List<ThingListBean> thing_list) {
        this.thing_list = thing_list;
    }

    /**
     * One device entry. Every field except is_admin is a reference type that reads null until set.
     */
    public static class ThingListBean {
        /**
         * active_timestamp :
         * thing_status : {"connected":"down"}
         * app_name : YUGONG_CLOUD
         * is_admin : false
         * mac :
         * sub_type : YGKT01
         * user_account :
         * firmware_version : version_info
         * batch_num :
         * thing_name :
         * thing_nickname : x7
         * create_timestamp : 2020-05-30 14:51:08
         * hardware_version :
         * brand_icon : www.baidu.com
         */

        private String active_timestamp;
        /**
         * A JSONObject rather than a typed bean. With the sample {"connected":"down"},
         * getThing_status().optString("connected") returns "down". For an absent key, optString
         * returns "" while getString throws JSONException.
         */
        private JSONObject thing_status;
        private String app_name;
        /**
         * Primitive boolean, unlike the wrapper flags elsewhere in this package, so it reads false
         * when never set, never null.
         */
        private boolean is_admin;
        private String mac;
        private String sub_type;
        private String user_account;
        private String firmware_version;
        private String batch_num;
        private String thing_name;
        private String thing_nickname;
        /**
         * create_timestamp and active_timestamp are Strings, so parsing them into a time type is
         * up to the caller.
         */
        private String create_timestamp;
        private String hardware_version;
        /**
         * Plain String with no URL or format check.
         */
        private String brand_icon;

        /**
         * Uses the get prefix although the type is boolean. It cannot return null.
         */
        public boolean getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(boolean is_admin) {
            this.is_admin = is_admin;
        }

        public String getCreate_timestamp() {
            return create_timestamp;
        }

        public void setCreate_timestamp(String create_timestamp) {
            this.create_timestamp = create_timestamp;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getSub_type() {
            return sub_type;
        }

        public void setSub_type(String sub_type) {
            this.sub_type = sub_type;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getThing_name() {
            return thing_name;
        }

        public void setThing_name(String thing_name) {
            this.thing_name = thing_name;
        }

        public String getThing_nickname() {
            return thing_nickname;
        }

        public void setThing_nickname(String thing_nickname) {
            this.thing_nickname = thing_nickname;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getActive_timestamp() {
            return active_timestamp;
        }

        public void setActive_timestamp(String active_timestamp) {
            this.active_timestamp = active_timestamp;
        }

        public String getHardware_version() {
            return hardware_version;
        }

        public void setHardware_version(String hardware_version) {
            this.hardware_version = hardware_version;
        }

        public String getBatch_num() {
            return batch_num;
        }

        public void setBatch_num(String batch_num) {
            this.batch_num = batch_num;
        }

        public String getFirmware_version() {
            return firmware_version;
        }

        public void setFirmware_version(String firmware_version) {
            this.firmware_version = firmware_version;
        }

        public JSONObject getThing_status() {
            return thing_status;
        }

        /**
         * Stores the JSONObject reference itself, so later changes the caller makes to that object
         * show through getThing_status().
         */
        public void setThing_status(JSONObject thing_status) {
            this.thing_status = thing_status;
        }

        public String getBrand_icon() {
            return brand_icon;
        }

        public void setBrand_icon(String brand_icon) {
            this.brand_icon = brand_icon;
        }
    }
}
