package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

/**
 * 删除地图: the robot's map id and the cloud file of the map.
 */
public class RemoveMapParam extends Param {
    private int mapId;
    private String fileName;

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
