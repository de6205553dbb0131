/*
 * Pairs a saved map's id with its new name.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

/**
 * Name of a saved map.
 */
public class MapNameParam extends Param {
    private int mapId;
    private String mapName;

    /**
     * Narrows the stored int to a byte and keeps only its low eight bits, so 5 stays 5, 200
     * becomes -56 and 300 becomes 44.
     */
    public byte getMapId() {
        return (byte) mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }
}
