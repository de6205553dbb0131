/*
 * Plain mutable bean holding an operation string, an object id, a no-disturb id and a list of
 * UndisturbedListBean entries. Unlike the other payloads here, it has no builder and does not
 * extend YuGongPayload, so every field, the operation included, is set through its setter.
 */
package com.iot.sdk.yugong.req;

import com.iot.sdk.yugong.bean.UndisturbedListBean;

import java.util.List;

public class YuGongPayloadModifyNoDisturb {

    private String opt;
    private String object_id;
    private String undisturbed_id;

    private List<UndisturbedListBean> undisturbed_list;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getUndisturbed_id() {
        return undisturbed_id;
    }

    public void setUndisturbed_id(String undisturbed_id) {
        this.undisturbed_id = undisturbed_id;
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

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setUndisturbed_list(List<UndisturbedListBean> undisturbed_list) {
        this.undisturbed_list = undisturbed_list;
    }
}
