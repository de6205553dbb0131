/*
 * Request body for adding a scheduled task. The constructor fixes the operation name through the
 * parent constructor. The caller then fills the thing and display fields and two lists.
 * ConditionBean says when the task runs (condition type, hour, minute and repeat days). ActionBean
 * says what it does (target object, action type, command state and rooms).
 */
package com.iot.sdk.yugong.req;

import java.util.List;

/**
 * 添加预约: a timer condition and a thing action, opt "auto_task_add".
 */
public class YuGongPayloadAddAppointment extends YuGongPayload {
    private String thing_name;
    private String auto_name;
    private String bg_color;
    /**
     * Both lists are stored as the references given, since the setters do not copy them. A caller
     * that changes its list afterwards therefore changes this payload.
     */
    private List<ConditionBean> condition;
    private List<ActionBean> action;

    public YuGongPayloadAddAppointment() {
        // Every instance carries this same operation name, whatever fields are filled later.
        super("auto_task_add");
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public String getAuto_name() {
        return auto_name;
    }

    public void setAuto_name(String auto_name) {
        this.auto_name = auto_name;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public List<ConditionBean> getCondition() {
        return condition;
    }

    public void setCondition(List<ConditionBean> condition) {
        this.condition = condition;
    }

    public List<ActionBean> getAction() {
        return action;
    }

    public void setAction(List<ActionBean> action) {
        this.action = action;
    }

    /**
     * The timer hour and minute are held as strings, not numbers, so any numeric formatting is up
     * to the caller.
     */
    public static class ConditionBean {
        private String condition_type;
        private String timer_hour;
        private String timer_minute;
        /**
         * A raw List with no element type, so the compiler does not check what the repeat days are
         * stored as.
         */
        private List week_repeat;

        public String getCondition_type() {
            return condition_type;
        }

        public void setCondition_type(String condition_type) {
            this.condition_type = condition_type;
        }

        public String getTimer_hour() {
            return timer_hour;
        }

        public void setTimer_hour(String timer_hour) {
            this.timer_hour = timer_hour;
        }

        public String getTimer_minute() {
            return timer_minute;
        }

        public void setTimer_minute(String timer_minute) {
            this.timer_minute = timer_minute;
        }

        public List getWeek_repeat() {
            return week_repeat;
        }

        public void setWeek_repeat(List week_repeat) {
            this.week_repeat = week_repeat;
        }
    }

    /**
     * Room ids are strings here, while RoomCleanParam holds them as Integer, so moving ids between
     * the two needs a conversion.
     */
    public static class ActionBean {
        private String object_id;
        private String action_type;
        private CmdContentBean cmd_content;
        private List<String> room_ids;

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public String getAction_type() {
            return action_type;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public CmdContentBean getCmd_content() {
            return cmd_content;
        }

        public void setCmd_content(CmdContentBean cmd_content) {
            this.cmd_content = cmd_content;
        }

        public List<String> getRoom_ids() {
            return room_ids;
        }

        public void setRoom_ids(List<String> room_ids) {
            this.room_ids = room_ids;
        }

        /**
         * Wraps a single StateBean, which puts the state one level below cmd_content.
         */
        public static class CmdContentBean {
            private StateBean state;

            public StateBean getState() {
                return state;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            /**
             * The working status, water level and fan level are each held as a string.
             */
            public static class StateBean {
                private String working_status;
                private String water_level;
                private String fan_status;

                public String getWorking_status() {
                    return working_status;
                }

                public void setWorking_status(String working_status) {
                    this.working_status = working_status;
                }

                public String getWater_level() {
                    return water_level;
                }

                public void setWater_level(String water_level) {
                    this.water_level = water_level;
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
}
