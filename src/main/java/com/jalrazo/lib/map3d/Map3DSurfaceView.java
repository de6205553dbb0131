/*
 * Renders the models of a ModelManager with OpenGL ES 2 on the GLSurfaceView's render thread, only
 * when a render is requested. Touch on the UI thread changes yaw, pitch and zoom; onDrawFrame
 * builds the camera from them and from the length of the eye vector set by moveTo, and it aims at
 * the origin. Each frame draws every model that has data, part by part for a MultiObj3D, with one
 * program that either textures or colours and flatly lights triangles. Bitmap textures are
 * uploaded once and deleted after any frame that does not use them.
 */
package com.jalrazo.lib.map3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalrazo.lib.map3d.model.Model;
import com.jalrazo.lib.map3d.obj.ModelData;
import com.jalrazo.lib.map3d.obj.MultiObj3D;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * An OpenGL ES 2 view of models (world units; y up). The camera circles the origin: one finger
 * turns it, two fingers move it nearer or farther. It draws when asked (requestRender).
 */
public class Map3DSurfaceView extends GLSurfaceView {
    /**
     * Places vertices by uMvp and turns normals by uModel; vLight = 0.6 + 0.4·|n·L| runs from 0.6
     * to 1.0, and the abs lights both faces of a triangle alike, so winding does not change
     * shading.
     */
    private static final String VERTEX_SHADER = "uniform mat4 uMvp;uniform mat4 uModel;"
            + "attribute vec4 aPos;attribute vec2 aUv;attribute vec3 aNormal;varying vec2 vUv;varying float vLight;"
            + "void main(){gl_Position=uMvp*aPos;vUv=aUv;"
            + "vec3 n=normalize((uModel*vec4(aNormal,0.0)).xyz);vLight=0.6+0.4*abs(dot(n,normalize(vec3(0.3,1.0,0.5))));}";
    /**
     * Texture times uColor when uUseTex is 1, else uColor alone; lighting scales only rgb, so
     * alpha is left for blending.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;uniform sampler2D uTex;uniform vec4 uColor;"
            + "uniform int uUseTex;uniform int uLit;varying vec2 vUv;varying float vLight;"
            + "void main(){vec4 c=uUseTex==1?texture2D(uTex,vUv)*uColor:uColor;"
            + "gl_FragColor=vec4(c.rgb*(uLit==1?vLight:1.0),c.a);}";

    /**
     * Read on the GL thread while touch and callers change it on others; its copy-on-write list
     * gives onDrawFrame a stable snapshot to iterate.
     */
    protected ModelManager modelManager = new ModelManager();
    /**
     * Drawing uses only its length, as the camera distance; moveTo turns its direction into yaw
     * and pitch.
     */
    private final float[] eye = {0, 5, 0};
    /**
     * The view volume's depth is twice the larger of far and the camera distance.
     */
    private volatile float far = 10;
    private volatile boolean perspective = true;
    /**
     * pitch is degrees above the horizontal plane, held in 20..89 by touch and moveTo; yaw is
     * degrees around y; zoom multiplies the eye distance and pinches keep it in 0.2..5.
     */
    private volatile float yaw, pitch = 60, zoom = 1;
    /** Reach of the light's shadow; kept for the shadow pass, which this renderer does not draw. */
    private float shadowSight;
    /**
     * Previous touch point and two-finger span, used only by onTouchEvent.
     */
    private float lastX, lastY, lastSpan;

    public Map3DSurfaceView(Context context) {
        super(context);
        init();
    }

    public Map3DSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The client version must be set before setRenderer, and the render mode only after it.
        setEGLContextClientVersion(2);
        setRenderer(new SceneRenderer());
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void addModel(Model model) {
        // No render is requested here, so the model appears on the next requestRender.
        modelManager.addModel(model);
    }

    public void updateModelData(Model model, ModelData data) {
        // The GL thread picks up the new data on its next frame; nothing is redrawn until a render
        // is requested.
        model.setData(data);
    }

    /** Puts the camera at (x, y, z); it looks at the origin. */
    public void moveTo(float x, float y, float z) {
        eye[0] = x;
        eye[1] = y;
        eye[2] = z;
        // Pitch is the elevation asin(y / d), clamped to 20..89, and yaw is atan2(x, z), matching
        // how onDrawFrame places the eye: (0, 5, 5) gives d ≈ 7.07, pitch 45, yaw 0, while (0, 5,
        // 0) gives 90, clamped to 89.
        float d = (float) Math.sqrt(x * x + y * y + z * z);
        pitch = d == 0 ? 60 : Math.max(20, Math.min(89, (float) Math.toDegrees(Math.asin(y / d))));
        yaw = (float) Math.toDegrees(Math.atan2(x, z));
        zoom = 1;
    }

    /** type 1 is a perspective view, any other an orthographic one; distance is how far it sees. */
    public void setSight(int type, float distance) {
        perspective = type == 1;
        far = distance;
    }

    public void setShadowSight(float shadowSight) {
        this.shadowSight = shadowSight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The focus is pointer 0 alone, and a two-finger move only zooms, it does not turn.
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Span starts fresh when the second finger lands, so the first pinch move zooms
                // only by its own change.
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on from the finger that stays, so the next move does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                x = event.getX(keep);
                y = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float span = span(event);
                    if (lastSpan > 0 && span > 0) {
                        // Spreading the fingers lowers zoom and brings the camera nearer: a span
                        // going from 100 to 200 takes zoom from 1 to 0.5.
                        zoom = Math.max(0.2f, Math.min(5, zoom * lastSpan / span));
                    }
                    lastSpan = span;
                } else {
                    // A quarter degree per pixel: dragging 40 px right changes yaw by -10, and
                    // dragging down raises pitch.
                    yaw -= (x - lastX) / 4;
                    pitch = Math.max(20, Math.min(89, pitch + (y - lastY) / 4));
                }
                requestRender();
                break;
            default:
                break;
        }
        // Stored after every action, down included, so the first move turns only by its distance
        // from the down point.
        lastX = x;
        lastY = y;
        return true;
    }

    private static float span(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private class SceneRenderer implements Renderer {
        /**
         * Texture ids by bitmap; ids belong to the current EGL context, so onSurfaceCreated
         * forgets them because a new context has none of them.
         */
        private final Map<Bitmap, Integer> textures = new HashMap<>();
        /**
         * Bitmaps bound while drawing the current frame; emptied at the end of each frame.
         */
        private final Set<Bitmap> used = new HashSet<>();
        private final float[] projection = new float[16], view = new float[16], model = new float[16];
        private final float[] viewProjection = new float[16], mvp = new float[16];
        private int program, aspectW = 1, aspectH = 1;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            textures.clear();
            // Shaders are compiled and linked again whenever the surface's context is created.
            program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(program);
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            GLES20.glClearColor(0.93f, 0.94f, 0.96f, 1);
        }

        private int shader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            return shader;
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
            // Clamped to 1 so a zero-size surface cannot divide by zero in the aspect ratio.
            aspectW = Math.max(width, 1);
            aspectH = Math.max(height, 1);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // Distance is |eye| × zoom; the default eye (0, 5, 0) with zoom 1 gives 5.
            float distance = (float) Math.sqrt(eye[0] * eye[0] + eye[1] * eye[1] + eye[2] * eye[2]) * zoom;
            double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
            // Spherical placement: yaw 0 puts the camera on +z, and pitch 60 at distance 5 puts
            // the eye at (0, 4.33, 2.5).
            float ex = (float) (distance * Math.cos(p) * Math.sin(w));
            float ey = (float) (distance * Math.sin(p));
            float ez = (float) (distance * Math.cos(p) * Math.cos(w));
            // Up is +y; pitch stays below 90, so the view direction never lines up with up, which
            // would leave lookAt without a valid frame.
            Matrix.setLookAtM(view, 0, ex, ey, ez, 0, 0, 0, 0, 1, 0);
            float ratio = (float) aspectW / aspectH, depth = Math.max(far, distance) * 2;
            if (perspective) {
                // 45 degree vertical field of view, near plane 0.01.
                Matrix.perspectiveM(projection, 0, 45, ratio, 0.01f, depth);
            } else {
                // The visible height equals the camera distance, so pinch zoom also works in the
                // orthographic view.
                float half = distance / 2;
                Matrix.orthoM(projection, 0, -half * ratio, half * ratio, -half, half, 0.01f, depth);
            }
            Matrix.multiplyMM(viewProjection, 0, projection, 0, view, 0);
            GLES20.glUseProgram(program);
            for (Model m : modelManager.getAllModel()) {
                ModelData data = m.getData();
                if (data == null) {
                    continue;
                }
                m.getMatrix(model);
                Matrix.multiplyMM(mvp, 0, viewProjection, 0, model, 0);
                GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvp"), 1, false, mvp, 0);
                GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uModel"), 1, false, model, 0);
                // All parts share the model's matrix; only the parts are drawn, not the
                // container's own vertices.
                if (data instanceof MultiObj3D) {
                    for (ModelData part : ((MultiObj3D) data).objs) {
                        drawPart(part);
                    }
                } else {
                    drawPart(data);
                }
            }
            // A bitmap not drawn in one frame loses its texture and is uploaded again the next
            // time it is drawn.
            releaseUnused();
        }

        private void releaseUnused() {
            Iterator<Map.Entry<Bitmap, Integer>> it = textures.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Bitmap, Integer> e = it.next();
                if (!used.contains(e.getKey())) {
                    GLES20.glDeleteTextures(1, new int[]{e.getValue()}, 0);
                    it.remove();
                }
            }
            used.clear();
        }

        private void drawPart(ModelData data) {
            if (data.getVertexCount() == 0) {
                return;
            }
            int aPos = GLES20.glGetAttribLocation(program, "aPos");
            int aUv = GLES20.glGetAttribLocation(program, "aUv");
            int aNormal = GLES20.glGetAttribLocation(program, "aNormal");
            GLES20.glEnableVertexAttribArray(aPos);
            GLES20.glVertexAttribPointer(aPos, 3, GLES20.GL_FLOAT, false, 0, data.getVertexBuffer());
            GLES20.glEnableVertexAttribArray(aNormal);
            GLES20.glVertexAttribPointer(aNormal, 3, GLES20.GL_FLOAT, false, 0, data.getNormalBuffer());
            // Texturing needs a live bitmap and uv data; otherwise only uColor is used.
            boolean textured = data.bitmap != null && !data.bitmap.isRecycled() && data.getUvBuffer() != null;
            if (textured) {
                GLES20.glEnableVertexAttribArray(aUv);
                GLES20.glVertexAttribPointer(aUv, 2, GLES20.GL_FLOAT, false, 0, data.getUvBuffer());
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture(data.bitmap));
                GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTex"), 0);
            } else {
                // Disabled so no earlier textured part's uv pointer is read; with uUseTex 0 the
                // shader ignores vUv anyway.
                GLES20.glDisableVertexAttribArray(aUv);
            }
            int c = data.color;
            // Unpacks the ARGB int into 0..1 floats: 0x80FF0000 gives (1, 0, 0, 0.502).
            GLES20.glUniform4f(GLES20.glGetUniformLocation(program, "uColor"),
                    ((c >> 16) & 0xFF) / 255f, ((c >> 8) & 0xFF) / 255f, (c & 0xFF) / 255f, ((c >>> 24) & 0xFF) / 255f);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uUseTex"), textured ? 1 : 0);
            // Any draw mode other than triangles is drawn unlit, with 3 px lines.
            boolean lines = data.getDrawMode() != GLES20.GL_TRIANGLES;
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uLit"), lines ? 0 : 1);
            if (lines) {
                GLES20.glLineWidth(3);
            }
            GLES20.glDrawArrays(data.getDrawMode(), 0, data.getVertexCount());
        }

        private int texture(Bitmap bitmap) {
            // Marked used before the lookup, so a cached texture also survives this frame's
            // cleanup.
            used.add(bitmap);
            Integer id = textures.get(bitmap);
            if (id == null) {
                int[] ids = new int[1];
                GLES20.glGenTextures(1, ids, 0);
                id = ids[0];
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                // No mipmaps are made, so the linear, non-mipmap filters and clamp-to-edge
                // wrapping above keep the texture complete in ES 2, also for sides that are not
                // powers of two.
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                textures.put(bitmap, id);
            }
            return id;
        }
    }
}
