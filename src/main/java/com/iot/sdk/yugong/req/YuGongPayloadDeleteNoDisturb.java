/*
 * Carries an opt chosen by the caller and an undisturbed_id set afterwards through its setter;
 * there is no builder.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadDeleteNoDisturb extends YuGongPayload {
    String undisturbed_id;

    public YuGongPayloadDeleteNoDisturb(String opt) {
        super(opt);
    }

    public String getUndisturbed_id() {
        return undisturbed_id;
    }

    public void setUndisturbed_id(String undisturbed_id) {
        this.undisturbed_id = undisturbed_id;
    }
}
