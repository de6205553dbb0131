package com.jalrazo.lib.map3d.obj;

import java.util.ArrayList;
import java.util.List;

/** A model made of several parts (OBJ objects, groups or materials), each drawn on its own. */
public class MultiObj3D extends ModelData {
    public final List<ModelData> objs = new ArrayList<>();

    /** Height (y extent) of all parts, in model units. */
    public int getModelHeigh() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ModelData obj : objs) {
            for (int i = 1; i < obj.vertices.length; i += 3) {
                min = Math.min(min, obj.vertices[i]);
                max = Math.max(max, obj.vertices[i]);
            }
        }
        return max < min ? 0 : Math.round(max - min);
    }
}
