/*
 * Payload for "auto_task_switch", which turns the task named by auto_id on or off through the
 * is_on flag. Values are collected on a Builder from newBuilder. This constructor is public,
 * unlike in most sibling payloads.
 */
package com.iot.sdk.yugong.req;

/**
 * <pre>
 * 名称：创建预游时间计划开关
 * </pre>
 */
public class YuGongPayloadSwitchAppointment extends YuGongPayload {

    String auto_id;

    boolean is_on;

    public YuGongPayloadSwitchAppointment(Builder builder) {
        super("auto_task_switch");
        setAuto_id(builder.auto_id);
        setIs_on(builder.is_on);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isIs_on() {
        return is_on;
    }

    public void setIs_on(boolean is_on) {
        this.is_on = is_on;
    }

    public String getAuto_id() {
        return auto_id;
    }

    public void setAuto_id(String auto_id) {
        this.auto_id = auto_id;
    }

    public static final class Builder {
        String auto_id;
        /**
         * A primitive, so is_on stays false when the builder's is_on method is never called.
         */
        boolean is_on;
        private Builder() {
        }

        public Builder auto_id(String val) {
            auto_id = val;
            return this;
        }

        /**
         * The Boolean argument is unboxed on assignment, so passing null throws
         * NullPointerException.
         */
        public Builder is_on(Boolean val) {
            is_on = val;
            return this;
        }

        public YuGongPayloadSwitchAppointment build() {
            return new YuGongPayloadSwitchAppointment(this);
        }
    }
}
