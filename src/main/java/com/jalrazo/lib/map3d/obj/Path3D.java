package com.jalrazo.lib.map3d.obj;

import android.opengl.GLES20;

/** A path: its vertices are joined in order by lines of one colour. */
public class Path3D extends ModelData {
    @Override
    public int getDrawMode() {
        return GLES20.GL_LINE_STRIP;
    }
}
