/*
 * Holds a single map id as a long, which is zero until set.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

public class ResetMapParam extends Param {
    long mapId;

    public long getMapId() {
        return mapId;
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }
}
