/*
 * Clean statistic totals held as three Integers: clean_area, clean_time and clean_count.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataGetCleanStatistic {

    /**
     * Integer, so only whole areas fit, unlike the Float total_area of
     * YuGongCleanRecordStatisticsRespData. Unboxing a never-set value throws NullPointerException.
     */
    private Integer clean_area;
    private Integer clean_time;
    private Integer clean_count;

    public Integer getClean_area() {
        return clean_area;
    }

    public void setClean_area(Integer clean_area) {
        this.clean_area = clean_area;
    }

    public Integer getClean_time() {
        return clean_time;
    }

    public void setClean_time(Integer clean_time) {
        this.clean_time = clean_time;
    }

    public Integer getClean_count() {
        return clean_count;
    }

    public void setClean_count(Integer clean_count) {
        this.clean_count = clean_count;
    }

}
