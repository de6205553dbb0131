package com.jalrazo.lib.map3d.obj;

/** A flat quadrilateral (two triangles) showing its bitmap. */
public class Plane3D extends ModelData {
}
