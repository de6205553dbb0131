/*
 * Wraps a list of do-not-disturb groups. Each group carries an on flag, a timestamp, ids, an app
 * name, a user account and its own list of schedule entries of the top-level entry type. Like the
 * entry type, everything is plain stored state with no defaults or checks.
 */
package com.iot.sdk.yugong.bean;

import java.util.List;

public class YuGongNoDisturbBean {

    /**
     * Element type is the nested class below, not the top-level class of the same simple name in
     * this package.
     */
    private List<UndisturbedListBean> undisturbed_list;

    public List<UndisturbedListBean> getUndisturbed_list() {
        return undisturbed_list;
    }

    public void setUndisturbed_list(List<UndisturbedListBean> undisturbed_list) {
        this.undisturbed_list = undisturbed_list;
    }

    public static class UndisturbedListBean {

        /**
         * Boxed Boolean and Integer let an absent value stay null; unboxing getIs_on or
         * getC_timestamp into a primitive throws NullPointerException when unset.
         */
        private Boolean is_on;
        private Integer c_timestamp;
        /**
         * Fully qualified because the enclosing nested class shares the simple name
         * UndisturbedListBean; unqualified, the name would resolve to this nested type itself
         * rather than the schedule entry.
         */
        private List<com.iot.sdk.yugong.bean.UndisturbedListBean> undisturbed_list;
        private String undisturbed_id;
        private String app_name;
        private String object_id;
        private String user_account;

        public Boolean getIs_on() {
            return is_on;
        }

        public void setIs_on(Boolean is_on) {
            this.is_on = is_on;
        }

        public Integer getC_timestamp() {
            return c_timestamp;
        }

        public void setC_timestamp(Integer c_timestamp) {
            this.c_timestamp = c_timestamp;
        }

        public List<com.iot.sdk.yugong.bean.UndisturbedListBean> getUndisturbed_list() {
            return undisturbed_list;
        }

        public void setUndisturbed_list(List<com.iot.sdk.yugong.bean.UndisturbedListBean> undisturbed_list) {
            this.undisturbed_list = undisturbed_list;
        }

        public String getUndisturbed_id() {
            return undisturbed_id;
        }

        public void setUndisturbed_id(String undisturbed_id) {
            this.undisturbed_id = undisturbed_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }
    }
}
