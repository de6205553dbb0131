/*
 * Draws a background colour and then each layer of the layer manager in list order, and turns
 * touches either into layer input or into changes of one shared Matrix that layers read through
 * getTransform. A touch goes first to the layer captured on its down. Otherwise, for one finger,
 * layers are offered the event from the end of the list back, and the first that takes a down
 * holds the rest of the gesture. Events no layer takes pan, zoom and rotate the matrix, each
 * change post-multiplied so it acts in view pixels, and onTouchEvent returns true on every path.
 */
package com.jalrazo.lib.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrazo.lib.map.layer.BaseLayer;

import java.util.List;

/**
 * A view that draws a stack of layers over a map whose unit is one grid cell. The transform maps
 * map points to view points; one finger pans, two fingers zoom and rotate.
 */
public abstract class MapView<T extends LayerManager> extends View {
    /**
     * May be null; then onDraw paints only the background and every touch goes straight to the
     * pan, zoom and rotate gesture.
     */
    protected T mLayerManager;
    /**
     * Map-to-view transform, post-multiplied by translate, scale and rotate so each new step
     * applies after the earlier ones in view pixels; clearMap sets it back to identity.
     */
    protected Matrix mMatrix = new Matrix();
    protected int bgColor = Color.WHITE;

    /**
     * The layer that took the ACTION_DOWN of the current gesture; it gets every later event until
     * up or cancel, and the next down clears it.
     */
    private BaseLayer touchLayer;
    /**
     * Focus of the previous event (the single finger, or the midpoint of pointers 0 and 1), plus
     * the two-finger span and angle from the last pointer down or move.
     */
    private float lastX, lastY, lastSpan, lastAngle;

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public T getLayerManager() {
        return mLayerManager;
    }

    public Matrix getTransform() {
        return mMatrix;
    }

    /** Redraws; may be called from any thread. */
    public void refresh() {
        postInvalidate();
    }

    public void translate(float distanceX, float distanceY) {
        mMatrix.postTranslate(distanceX, distanceY);
    }

    public void scale(float scaleFactor, float focusX, float focusY) {
        mMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
    }

    public void rotate(float degrees, float px, float py) {
        mMatrix.postRotate(degrees, px, py);
    }

    /** Rotation by a two-finger gesture, about the view centre. */
    public void rotate(float deltaAngle) {
        rotate(deltaAngle, getWidth() / 2f, getHeight() / 2f);
    }

    /** Removes and releases every layer and resets the transform. */
    public void clearMap() {
        if (mLayerManager != null) {
            mLayerManager.clear();
        }
        // Back to identity, so map point (x, y) next draws at view pixel (x, y).
        mMatrix.reset();
    }

    public int getBackgroundColor() {
        return bgColor;
    }

    @Override
    public void setBackgroundColor(int color) {
        bgColor = color;
        // onDraw fills with bgColor itself, so the view's own background and that fill stay the
        // same colour.
        super.setBackgroundColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (mLayerManager == null) {
            return;
        }
        // The first layer in the list is drawn first and ends up underneath; touches walk the same
        // list backward.
        for (BaseLayer layer : mLayerManager.getLayers()) {
            layer.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture drops any earlier capture, even one whose up never arrived.
            touchLayer = null;
        }
        if (touchLayer != null) {
            touchLayer.onTouch(event);
            // The captured layer still sees the up or cancel before the capture ends.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchLayer = null;
            }
            refresh();
            return true;
        }
        // Layers are offered only single-finger events; once a second finger is down, every event
        // goes to the gesture.
        if (event.getPointerCount() == 1 && mLayerManager != null) {
            List<BaseLayer> layers = mLayerManager.getLayers();
            for (int i = layers.size() - 1; i >= 0; i--) {
                // A move that a layer takes does not stop a pan that no layer took at its start.
                if (layers.get(i).onTouch(event) && action != MotionEvent.ACTION_MOVE) {
                    // Only a taken down captures the layer; a taken up ends here without moving
                    // the map.
                    if (action == MotionEvent.ACTION_DOWN) {
                        touchLayer = layers.get(i);
                    }
                    refresh();
                    return true;
                }
            }
        }
        handleGesture(event, action);
        refresh();
        return true;
    }

    private void handleGesture(MotionEvent event, int action) {
        // With two or more fingers the focus is the midpoint of pointers 0 and 1, so a pinch also
        // pans by how far that midpoint moves.
        float x = event.getX(), y = event.getY();
        if (event.getPointerCount() >= 2) {
            x = (event.getX(0) + event.getX(1)) / 2;
            y = (event.getY(0) + event.getY(1)) / 2;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only the focus is recorded below, so the first move pans by its distance from
                // the down point.
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Span and angle start fresh when the second finger lands, so the first two-finger
                // move zooms and turns only by its own change.
                lastSpan = span(event);
                lastAngle = angle(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on from the finger that stays, so the map does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                x = event.getX(keep);
                y = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                // Pan by the focus delta: the focus moving from (100, 50) to (110, 45) shifts the
                // map by (10, -5) pixels.
                translate(x - lastX, y - lastY);
                if (event.getPointerCount() >= 2) {
                    float span = span(event), angle = angle(event);
                    // A zero span (both fingers on one point) would divide by zero or zoom to
                    // nothing, so such a move only pans and turns.
                    if (lastSpan > 0 && span > 0) {
                        scale(span / lastSpan, x, y);
                    }
                    float turn = angle - lastAngle;
                    // Differences wrap into -180..180: going from 170 to -175 gives a raw -345,
                    // taken as +15, so the map does not spin almost a full circle; the turn pivots
                    // on the view centre, not the focus.
                    rotate(turn > 180 ? turn - 360 : turn < -180 ? turn + 360 : turn);
                    lastSpan = span;
                    lastAngle = angle;
                }
                break;
            default:
                // Up, cancel and other actions leave lastX and lastY unchanged.
                return;
        }
        lastX = x;
        lastY = y;
    }

    private static float span(MotionEvent e) {
        return MapUtils.distance(e.getX(0), e.getY(0), e.getX(1), e.getY(1));
    }

    private static float angle(MotionEvent e) {
        return MapUtils.getRotateByRect(e.getX(1), e.getY(1), e.getX(0), e.getY(0));
    }
}
