/*
 * A Model whose data is the given Plane3D, set at construction.
 */
package com.jalrazo.lib.map3d.model;

import com.jalrazo.lib.map3d.obj.Plane3D;

/** A flat textured quadrilateral. */
public class PlaneModel extends Model {
    public PlaneModel(Plane3D data) {
        this.data = data;
    }
}
