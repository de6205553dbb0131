/*
 * OBJ model for the charging dock, built from mesh data loaded once.
 */
package com.yx.cloud.map3d;

import com.jalrazo.lib.map3d.model.ObjModel;
import com.jalrazo.lib.map3d.obj.MultiObj3D;

public class PowerModel extends ObjModel {
    public PowerModel(MultiObj3D data) {
        super(data);
    }
}
