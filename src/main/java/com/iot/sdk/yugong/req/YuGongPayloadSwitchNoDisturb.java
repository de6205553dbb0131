/*
 * Payload with a caller-chosen operation string that switches the entry named by undisturbed_id on
 * or off. It has no builder, so both fields are set afterwards through setters.
 */
package com.iot.sdk.yugong.req;

/**
 * 免打扰开关
 */
public class YuGongPayloadSwitchNoDisturb extends YuGongPayload {

    //{"undisturbed_id": "1", "is_on": false}
    private String undisturbed_id;
    private Boolean is_on;

    public YuGongPayloadSwitchNoDisturb(String opt) {
        super(opt);
    }


    public String getUndisturbed_id() {
        return undisturbed_id;
    }

    public void setUndisturbed_id(String undisturbed_id) {
        this.undisturbed_id = undisturbed_id;
    }

    public Boolean getIs_on() {
        return is_on;
    }

    public void setIs_on(Boolean is_on) {
        this.is_on = is_on;
    }
}
