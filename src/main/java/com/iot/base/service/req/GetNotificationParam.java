/*
 * Query for notifications of one device within a time window, paged by offset and limit; all
 * fields are plain and unchecked.
 */
package com.iot.base.service.req;

public class GetNotificationParam extends Param {
    private String deviceId;
    /**
     * Both times default to 0, and nothing here checks that startTime is not after endTime.
     */
    private long startTime;
    private long endTime;
    /**
     * offset and limit default to 0, and no bound is enforced on either here.
     */
    private int offset;
    private int limit;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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
