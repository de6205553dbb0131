/*
 * Plane model type that marks area overlays so the scene view can find them.
 */
package com.yx.cloud.map3d;

import com.jalrazo.lib.map3d.model.PlaneModel;
import com.jalrazo.lib.map3d.obj.Plane3D;

public class AreaModel extends PlaneModel {
    public AreaModel(Plane3D data) {
        super(data);
    }
}
