/*
 * Describes a batch of do-not-disturb windows for one target: an outer opt and object_id, plus a
 * list of UndisturbedListBean entries. Each entry has its own name, object_id, hour, minute,
 * weekday list, and a command body holding undisturb_mode. It is a plain mutable holder that does
 * not extend YuGongPayload, so opt stays null unless setOpt is called. Setters store the given
 * references, so lists are shared with the caller and never copied or checked.
 */
package com.iot.sdk.yugong.req;

import java.util.List;

public class YuGongPayloadAddNoDisturb {
    private String opt;
    private String object_id;
    /**
     * An empty or null list is stored as given; no entry is required.
     */
    private List<UndisturbedListBean> undisturbed_list;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public List<UndisturbedListBean> getUndisturbed_list() {
        return undisturbed_list;
    }

    public void setUndisturbed_list(List<UndisturbedListBean> undisturbed_list) {
        this.undisturbed_list = undisturbed_list;
    }

    /**
     * Each entry carries its own object_id besides the outer one, and nothing here keeps the two
     * in agreement.
     */
    public static class UndisturbedListBean {
        private String undisturbed_name;
        private String object_id;
        private CmdContentBean cmd_content;
        private String timer_minute;
        private String timer_hour;
        private List<Integer> week_repeat;

        public String getUndisturbed_name() {
            return undisturbed_name;
        }

        public void setUndisturbed_name(String undisturbed_name) {
            this.undisturbed_name = undisturbed_name;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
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

        /**
         * Holds only undisturb_mode, a different shape from the appointment command bodies despite
         * sharing the nested class name.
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
}
