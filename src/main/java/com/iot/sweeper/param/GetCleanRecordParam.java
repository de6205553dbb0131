/*
 * Pages through one device's cleaning records by offset and limit.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

/**
 * 获取清扫记录: a page of offset and limit.
 */
public class GetCleanRecordParam extends Param {
    private String deviceID;
    /**
     * Both ints default to 0 and no check rejects negative values, so a param left unset asks for
     * offset 0 and limit 0.
     */
    private int offset;
    private int limit;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
