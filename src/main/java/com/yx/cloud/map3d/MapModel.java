/*
 * OBJ model for the map mesh, built empty and filled later.
 */
package com.yx.cloud.map3d;

import com.jalrazo.lib.map3d.model.ObjModel;

public class MapModel extends ObjModel {
}
