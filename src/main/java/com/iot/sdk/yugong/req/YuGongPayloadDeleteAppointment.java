/*
 * Appointment deletion whose constructor sets opt to auto_task_delete. Its one field, auto_id,
 * comes from the builder and can be replaced afterwards through setAuto_id; it stays null if never
 * given.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadDeleteAppointment extends YuGongPayload {
    String auto_id;

    private YuGongPayloadDeleteAppointment(Builder builder) {
        super("auto_task_delete");
        setAuto_id(builder.auto_id);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAuto_id() {
        return auto_id;
    }

    public void setAuto_id(String auto_id) {
        this.auto_id = auto_id;
    }

    public static final class Builder {
        private String auto_id;

        private Builder() {
        }

        public Builder auto_id(String val) {
            auto_id = val;
            return this;
        }

        public YuGongPayloadDeleteAppointment build() {
            return new YuGongPayloadDeleteAppointment(this);
        }
    }
}
