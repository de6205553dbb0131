/*
 * Wraps a single map_data string with no parsing or checks.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataGetMultiMapDetail {
    private String map_data;

    public String getMap_data() {
        return map_data;
    }

    public void setMap_data(String map_data) {
        this.map_data = map_data;
    }
}
