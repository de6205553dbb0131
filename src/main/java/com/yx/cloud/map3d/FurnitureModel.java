package com.yx.cloud.map3d;

import com.jalrazo.lib.map3d.model.ObjModel;
import com.jalrazo.lib.map3d.obj.MultiObj3D;

/**
 * A piece of furniture read from its OBJ model. Nothing gives it the furniture's id, so getId()
 * stays -1 and Room3DSurfaceView makes a new model on each refresh.
 */
public class FurnitureModel extends ObjModel {
    private int id = -1;

    public FurnitureModel(MultiObj3D data) {
        super(data);
    }

    public int getId() {
        return id;
    }
}
