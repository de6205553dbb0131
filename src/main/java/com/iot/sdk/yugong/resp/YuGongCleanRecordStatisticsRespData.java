/*
 * Totals across clean records: total_area as a Float, and total_time and total_times as Integers.
 * Each is null until set.
 */
package com.iot.sdk.yugong.resp;

public class YuGongCleanRecordStatisticsRespData {
    /**
     * A Float keeps fractional areas but only about seven significant digits.
     */
    private Float total_area;
    private Integer total_time;
    /**
     * A separate value from total_time despite the near-identical name, so make sure the right
     * getter is called.
     */
    private Integer total_times;

    public Integer getTotal_times() {
        return total_times;
    }

    public void setTotal_times(Integer total_times) {
        this.total_times = total_times;
    }

    public Integer getTotal_time() {
        return total_time;
    }

    public void setTotal_time(Integer total_time) {
        this.total_time = total_time;
    }

    public Float getTotal_area() {
        return total_area;
    }

    public void setTotal_area(Float total_area) {
        this.total_area = total_area;
    }
}
