package com.jalrazo.lib.map3d.model;

import com.jalrazo.lib.map3d.obj.MultiObj3D;

/** A model of several parts, read from an OBJ file or built from the map. */
public class ObjModel extends Model {
    public ObjModel() {
    }

    public ObjModel(MultiObj3D data) {
        this.data = data;
    }

    @Override
    public MultiObj3D getData() {
        return (MultiObj3D) data;
    }
}
