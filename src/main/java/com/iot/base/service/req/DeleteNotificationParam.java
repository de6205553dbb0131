package com.iot.base.service.req;

import java.util.List;

public class DeleteNotificationParam extends Param {
    private List<String> ids;
    private int type;
    /**
     * With this type the ids are device ids and all their messages go.
     */
    public static final int DELETE_BY_DEVICE = 1;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
