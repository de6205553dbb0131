/*
 * Describes a request payload that replaces the actions of one task, identified by a thing name
 * and an auto id. There is no builder: the caller passes the opt to the public constructor and
 * then fills the fields through setters. Each action is an ActionBean naming an object and an
 * action type. Its command content wraps a StateBean of three string settings, so the nesting runs
 * payload, action list, command content, state.
 */
package com.iot.sdk.yugong.req;

import java.util.List;

/**
 * 修改预约: the actions of an existing task.
 */
public class YuGongPayloadModifyAppointment extends YuGongPayload {
    private String thing_name;
    private String auto_id;
    /**
     * Null until setAction is called. Only the reference is held, so edits to the list after it is
     * set show in the payload.
     */
    private List<ActionBean> action;

    /**
     * No opt is fixed here; it is whatever the caller passes, and every other field starts as
     * null.
     */
    public YuGongPayloadModifyAppointment(String opt) {
        super(opt);
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public String getAuto_id() {
        return auto_id;
    }

    public void setAuto_id(String auto_id) {
        this.auto_id = auto_id;
    }

    public List<ActionBean> getAction() {
        return action;
    }

    public void setAction(List<ActionBean> action) {
        this.action = action;
    }

    public static class ActionBean {
        private String object_id;
        private String action_type;
        private CmdContentBean cmd_content;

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

        /**
         * Holds only a state, so a command whose state was never set carries no settings at all.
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
             * All three settings are strings with no allowed values enforced here, and any setting
             * left unset stays null.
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
