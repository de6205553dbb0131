/*
 * OBJ model for the robot, built from mesh data loaded from assets.
 */
package com.yx.cloud.map3d;

import com.jalrazo.lib.map3d.model.ObjModel;
import com.jalrazo.lib.map3d.obj.MultiObj3D;

public class SweeperModel extends ObjModel {
    public SweeperModel(MultiObj3D data) {
        super(data);
    }
}
