/*
 * Holds one do-not-disturb schedule entry as plain mutable state: a name, a condition id, an
 * object id, hour and minute kept as strings, a list of integer weekdays to repeat on, and a
 * nested command holding a mode string. Getters return the stored reference and setters replace
 * it, with no validation, copying or defaults, so any field never set reads back as null.
 */
package com.iot.sdk.yugong.bean;

import java.util.List;

public class UndisturbedListBean {

    private String undisturbed_name;
    private String cond_id;
    private CmdContentBean cmd_content;
    private String timer_minute;
    private String timer_hour;
    private String object_id;
    /**
     * Stored and returned by reference, so a caller that changes the list it got from
     * getWeek_repeat changes this entry as well.
     */
    private List<Integer> week_repeat;

    public String getUndisturbed_name() {
        return undisturbed_name;
    }

    public void setUndisturbed_name(String undisturbed_name) {
        this.undisturbed_name = undisturbed_name;
    }

    public List<Integer> getWeek_repeat() {
        return week_repeat;
    }

    public void setWeek_repeat(List<Integer> week_repeat) {
        this.week_repeat = week_repeat;
    }

    public String getCond_id() {
        return cond_id;
    }

    public void setCond_id(String cond_id) {
        this.cond_id = cond_id;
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
     * Command content of an entry, holding only the mode string; an entry whose command was never
     * set returns null from getCmd_content, not an empty instance.
     */
    public static class CmdContentBean {

        private String undisturb_mode;

        public String getUndisturb_mode() {
            return undisturb_mode;
        }

        public void setUndisturb_mode(String undisturb_mode) {
            this.undisturb_mode = undisturb_mode;
        }
    }
}
