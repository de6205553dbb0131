package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

/**
 * 使用地图: the robot's map id and the cloud URL of the map file.
 */
public class SetMapParam extends Param {
    private int mapId;
    private String url;

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
