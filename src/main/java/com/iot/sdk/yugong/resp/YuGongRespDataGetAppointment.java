/*
 * Appointment list response whose auto_list holds one AutoListBean per entry. Each entry carries
 * an is_on flag, ids, week_repeat as a list of Integers, and timer_hour and timer_minute as
 * Strings. It also has a CmdContentBean with fan_status and working_status strings. The setters
 * store nested objects and lists by reference.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataGetAppointment {

    /**
     * auto_list : [{"is_on":false,"auto_id":"60b5354ad6504604acc65503d84a7ea9","week_repeat":[1,2,3,4,6,7],"create_timestamp":"2020-05-28 17:47:16","app_name":"YUGONG_CLOUD","timer_hour":"12","cmd_content":{"fan_status":"off","working_status":"idle"},"object_id":"G0W92TNK0","timer_minute":"00","user_account":""}]
     */

    private java.util.List<AutoListBean> auto_list;

    /**
     * Returns null if never set, so check it before iterating.
     */
    public java.util.List<AutoListBean> getAuto_list() {
        return auto_list;
    }

    public void setAuto_list(java.util.List<AutoListBean> auto_list) {
        this.auto_list = auto_list;
    }

    public static class AutoListBean {
        /**
         * is_on : false
         * auto_id : 60b5354ad6504604acc65503d84a7ea9
         * week_repeat : [1,2,3,4,6,7]
         * create_timestamp : 2020-05-28 17:47:16
         * app_name : YUGONG_CLOUD
         * timer_hour : 12
         * cmd_content : {"fan_status":"off","working_status":"idle"}
         * object_id : G0W92TNK0
         * timer_minute : 00
         * user_account :
         */

        private Boolean is_on;
        private String auto_id;
        /**
         * Kept as the list it is given, so the sample [1,2,3,4,6,7] has six entries. An empty list
         * and null are distinct states.
         */
        private java.util.List<Integer> week_repeat;
        private String create_timestamp;
        private String app_name;
        /**
         * timer_hour and timer_minute are Strings, so the sample's "00" keeps its leading zero.
         * Integer.parseInt("00") gives 0 and Integer.parseInt("12") gives 12, while parseInt
         * throws NumberFormatException on null or non-digits.
         */
        private String timer_hour;
        /**
         * Null when never set, so getCmd_content().getFan_status() needs a null check on the bean
         * first.
         */
        private CmdContentBean cmd_content;
        private String object_id;
        private String timer_minute;
        private String user_account;

        /**
         * Returns a Boolean wrapper that is null when never set, so using it directly in an if
         * condition throws NullPointerException.
         */
        public Boolean getIs_on() {
            return is_on;
        }

        public void setIs_on(Boolean is_on) {
            this.is_on = is_on;
        }

        public java.util.List<Integer> getWeek_repeat() {
            return week_repeat;
        }

        /**
         * Stores the caller's list itself, so later edits to that list change what
         * getWeek_repeat() returns.
         */
        public void setWeek_repeat(java.util.List<Integer> week_repeat) {
            this.week_repeat = week_repeat;
        }

        public String getAuto_id() {
            return auto_id;
        }

        public void setAuto_id(String auto_id) {
            this.auto_id = auto_id;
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

        public String getTimer_hour() {
            return timer_hour;
        }

        public void setTimer_hour(String timer_hour) {
            this.timer_hour = timer_hour;
        }

        public CmdContentBean getCmd_content() {
            return cmd_content;
        }

        public void setCmd_content(CmdContentBean cmd_content) {
            this.cmd_content = cmd_content;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public String getTimer_minute() {
            return timer_minute;
        }

        public void setTimer_minute(String timer_minute) {
            this.timer_minute = timer_minute;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        /**
         * Holds only the two string keys shown in its sample. Any other key in cmd_content has no
         * field here.
         */
        public static class CmdContentBean {
            /**
             * fan_status : off
             * working_status : idle
             */

            private String fan_status;
            private String working_status;

            public String getWorking_status() {
                return working_status;
            }

            public void setWorking_status(String working_status) {
                this.working_status = working_status;
            }

            public String getFan_status() {
                return fan_status;
            }

            public void setFan_status(String fan_status) {
                this.fan_status = fan_status;
            }
        }
    }
}
