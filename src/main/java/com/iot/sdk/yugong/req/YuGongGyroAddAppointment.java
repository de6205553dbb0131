/*
 * Holds the parts of a timed appointment as mutable properties: an opt tag, a target object_id, a
 * command body in the nested CmdContentBean, an hour and a minute kept as strings, and a list of
 * weekday numbers. It does not extend YuGongPayload, so opt starts null and is filled only through
 * setOpt. No setter checks or converts its value.
 */
package com.iot.sdk.yugong.req;

import java.util.List;

public class YuGongGyroAddAppointment {
    private String opt;
    private String object_id;
    private CmdContentBean cmd_content;
    /**
     * Hour and minute are separate strings with no range or format check; whatever text is set is
     * returned unchanged by the getters.
     */
    private String timer_minute;
    private String timer_hour;
    /**
     * The setter keeps the caller's list reference, so later changes the caller makes to that list
     * show through getWeek_repeat.
     */
    private List<Integer> week_repeat;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public List<Integer> getWeek_repeat() {
        return week_repeat;
    }

    public void setWeek_repeat(List<Integer> week_repeat) {
        this.week_repeat = week_repeat;
    }

    public CmdContentBean getCmd_content() {
        return cmd_content;
    }

    public void setCmd_content(CmdContentBean cmd_content) {
        this.cmd_content = cmd_content;
    }

    public String getTimer_minute() {
        return timer_minute;
    }

    public void setTimer_minute(String timer_minute) {
        this.timer_minute = timer_minute;
    }

    public String getTimer_hour() {
        return timer_hour;
    }

    public void setTimer_hour(String timer_hour) {
        this.timer_hour = timer_hour;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    /**
     * Command body nested under cmd_content; both status values are free strings and stay null
     * until set.
     */
    public static class CmdContentBean {
        private String working_status;
        private String fan_status;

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
