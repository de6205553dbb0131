/*
 * Clean record detail response carrying a single map_data String, null until set.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataGetCleanRecordDetail {

    private String map_data;

    public String getMap_data() {
        return map_data;
    }

    public void setMap_data(String map_data) {
        this.map_data = map_data;
    }

}
