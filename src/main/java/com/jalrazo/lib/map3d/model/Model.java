/*
 * Holds one ModelData and the placement that getMatrix turns into an OpenGL model matrix;
 * Map3DSurfaceView calls getMatrix each frame, so placement changes show on the next render.
 */
package com.jalrazo.lib.map3d.model;

import android.opengl.Matrix;

import com.jalrazo.lib.map3d.obj.ModelData;

/** Something drawn in the 3D scene: its data, placed by scale, then rotation (degrees), then offset. */
public class Model {
    protected ModelData data;
    private final float[] offset = new float[3];
    private final float[] rotate = new float[3];
    private float scale = 1;

    public ModelData getData() {
        return data;
    }

    public void setData(ModelData data) {
        this.data = data;
    }

    public void setOffset(float x, float y, float z) {
        offset[0] = x;
        offset[1] = y;
        offset[2] = z;
    }

    public float[] getOffset() {
        // Returns the array itself, so writing into it moves the model.
        return offset;
    }

    public void setRotate(float x, float y, float z) {
        rotate[0] = x;
        rotate[1] = y;
        rotate[2] = z;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /** Model-to-world matrix into m (16 floats). */
    public void getMatrix(float[] m) {
        // translateM, rotateM and scaleM each post-multiply, so a vertex is scaled first, then
        // turned about z, then x, then y, and finally moved by offset.
        Matrix.setIdentityM(m, 0);
        Matrix.translateM(m, 0, offset[0], offset[1], offset[2]);
        Matrix.rotateM(m, 0, rotate[1], 0, 1, 0);
        Matrix.rotateM(m, 0, rotate[0], 1, 0, 0);
        Matrix.rotateM(m, 0, rotate[2], 0, 0, 1);
        Matrix.scaleM(m, 0, scale, scale, scale);
    }
}
