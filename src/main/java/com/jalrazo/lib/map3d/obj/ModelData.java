/*
 * Holds the raw vertex, uv and colour data of one part and builds the direct, native-order
 * FloatBuffers that glVertexAttribPointer reads, each on first request and then cached. Because of
 * that cache, changing vertices or uvs after a buffer was built does not change what is drawn. The
 * getters are synchronized, so two threads asking at once do not both build the same buffer.
 */
package com.jalrazo.lib.map3d.obj;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Vertex data of one drawable part: positions (x, y, z per vertex; three vertices a triangle),
 * optional texture coordinates (u, v per vertex) and a texture or colour (ARGB).
 */
public class ModelData {
    /**
     * Empty by default, giving zero vertices, which drawPart skips.
     */
    public float[] vertices = new float[0];
    public float[] uvs;
    /**
     * Opaque white, so a textured part shows its texture unchanged.
     */
    public int color = 0xFFFFFFFF;
    public Bitmap bitmap;
    private FloatBuffer vertexBuffer, uvBuffer, normalBuffer;

    public int getVertexCount() {
        // One or two leftover floats at the end are ignored.
        return vertices.length / 3;
    }

    public int getDrawMode() {
        // Any other mode a subclass returns is drawn as unlit lines.
        return GLES20.GL_TRIANGLES;
    }

    public synchronized FloatBuffer getVertexBuffer() {
        if (vertexBuffer == null) {
            vertexBuffer = toBuffer(vertices);
        }
        return vertexBuffer;
    }

    public synchronized FloatBuffer getUvBuffer() {
        if (uvBuffer == null && uvs != null) {
            uvBuffer = toBuffer(uvs);
        }
        return uvBuffer;
    }

    /** Flat normals, one a triangle, for the light. */
    public synchronized FloatBuffer getNormalBuffer() {
        if (normalBuffer == null) {
            float[] n = new float[vertices.length];
            // The normal is the cross product of the edges from the first corner, and the same
            // unit normal goes to all three corners: (0,0,0), (1,0,0), (0,1,0) gives (0, 0, 1); a
            // zero-area triangle and leftover vertices keep zero normals.
            for (int i = 0; i + 8 < vertices.length; i += 9) {
                float ax = vertices[i + 3] - vertices[i], ay = vertices[i + 4] - vertices[i + 1], az = vertices[i + 5] - vertices[i + 2];
                float bx = vertices[i + 6] - vertices[i], by = vertices[i + 7] - vertices[i + 1], bz = vertices[i + 8] - vertices[i + 2];
                float nx = ay * bz - az * by, ny = az * bx - ax * bz, nz = ax * by - ay * bx;
                float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
                for (int k = 0; len > 0 && k < 9; k += 3) {
                    n[i + k] = nx / len;
                    n[i + k + 1] = ny / len;
                    n[i + k + 2] = nz / len;
                }
            }
            normalBuffer = toBuffer(n);
        }
        return normalBuffer;
    }

    private static FloatBuffer toBuffer(float[] data) {
        // Four bytes per float in native order; position(0) makes GL read from the first float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
        return buffer;
    }
}
