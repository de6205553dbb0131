/*
 * Draws and edits a room divider. handleTouch turns each touch into map coordinates; a down touch
 * picks an end handle, the line body or nothing, and later moves drag that choice. On release,
 * refreshDivider passes the new ends to the OnDividerMoveListener. draw shows the user's line
 * dashed, and shows as a solid segment the cross points stored by setCrossPoints. The static
 * calculateCrossPoint can find those points by stepping along the line through the room's cells.
 * draw and handleTouch cast the view to YXMapView to read its scale.
 */
package com.yx.cloud.map.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.iot.product.sweeper.bean.MapInfo;
import com.jalrazo.lib.map.MapUtils;
import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.layer.BaseLayer;
import com.yx.cloud.map.YXMapView;

import java.util.ArrayList;
import java.util.List;

/**
 * The line that splits a room: the user drags its ends p1, p2 or the whole line (map
 * coordinates); p3 and p4 are where the line, run across the selected room, meets its edges.
 */
public class YXAreaDivideLineLayer extends BaseLayer {
    protected PointF p1 = new PointF();
    protected PointF p2 = new PointF();
    /**
     * Both stay null until setCrossPoints runs, and getCrossPoint and draw skip them while either
     * one is null.
     */
    protected PointF p3;
    protected PointF p4;
    /** Radius of the end handles in pixels. */
    protected int pointRadus = 10;
    /**
     * Scratch buffer that receives the touch point in map coordinates.
     */
    protected float[] tmpPoint = new float[2];
    /**
     * Marks the part the current gesture holds. ACTION_DOWN tests the parts in order, so at most
     * one flag is true, and release or cancel clears all three.
     */
    protected boolean isTouchP1, isTouchP2, isTouchLine;
    /**
     * Map point of the previous move in a whole-line drag; each move shifts the line by the change
     * from this point.
     */
    protected float lastPosX, lastPosY;
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drawn under the map transform, so these dash lengths are in map units and grow with zoom.
     */
    protected PathEffect mDashPath = new DashPathEffect(new float[]{3, 2}, 0);
    private OnDividerMoveListener dividerMoveListener;

    public YXAreaDivideLineLayer(MapView mapView) {
        super(mapView);
        setLayerLevel(8);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFFF9800);
    }

    public void setLine(float x1, float y1, float x2, float y2) {
        setLine(new PointF(x1, y1), new PointF(x2, y2));
    }

    /**
     * Copies the values, so the caller's objects are not shared. Nothing is redrawn or reported
     * until refreshDivider runs.
     */
    public void setLine(PointF p1, PointF p2) {
        this.p1.set(p1);
        this.p2.set(p2);
    }

    /**
     * Every drag goes through this method, so an override can constrain where an end may go.
     */
    public void movePoint(PointF point, float x, float y) {
        point.set(x, y);
    }

    /**
     * Keeps the given objects themselves, not copies.
     */
    public void setCrossPoints(PointF p3, PointF p4) {
        this.p3 = p3;
        this.p4 = p4;
    }

    /**
     * Empty unless both cross points are set; otherwise it returns the stored objects.
     */
    public List<PointF> getCrossPoint() {
        List<PointF> points = new ArrayList<>();
        if (p3 != null && p4 != null) {
            points.add(p3);
            points.add(p4);
        }
        return points;
    }

    public void setDividerMoveListener(OnDividerMoveListener listener) {
        this.dividerMoveListener = listener;
    }

    /** Tells the listener where the line now is, so it can work out the cross points. */
    public void refreshDivider() {
        if (dividerMoveListener != null) {
            dividerMoveListener.onDividerMove(p1.x, p1.y, p2.x, p2.y);
        }
        // Redraws even when no listener is set.
        mMapView.refresh();
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        return visible && handleTouch(event);
    }

    protected boolean handleTouch(MotionEvent event) {
        MapUtils.getInverseRotatedPoint(mMapView.getTransform(), event.getX(), event.getY(), tmpPoint);
        float x = tmpPoint[0], y = tmpPoint[1];
        // Touch reach is three handle radii in pixels, turned into map units. For example, at
        // scale 2 it is 30 / 2 = 15 map units.
        float reach = pointRadus * 3 / ((YXMapView) mMapView).getScale();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // p1 wins over p2 and both win over the line, so a press where the ends overlap
                // always takes p1.
                isTouchP1 = MapUtils.isInCircle(x, y, p1.x, p1.y, reach);
                isTouchP2 = !isTouchP1 && MapUtils.isInCircle(x, y, p2.x, p2.y, reach);
                isTouchLine = !isTouchP1 && !isTouchP2 && MapUtils.pointToLine(x, y, p1.x, p1.y, p2.x, p2.y) < reach;
                lastPosX = x;
                lastPosY = y;
                // Returns false when nothing was hit, so this layer does not claim the gesture.
                return isTouchP1 || isTouchP2 || isTouchLine;
            case MotionEvent.ACTION_MOVE:
                if (isTouchP1) {
                    movePoint(p1, x, y);
                } else if (isTouchP2) {
                    movePoint(p2, x, y);
                } else if (isTouchLine) {
                    // Both ends shift by the finger's change. A finger going from (10, 10) to (12,
                    // 9) moves each end by (+2, -1). Only this branch needs lastPos, because an
                    // end drag sets its point directly.
                    movePoint(p1, p1.x + x - lastPosX, p1.y + y - lastPosY);
                    movePoint(p2, p2.x + x - lastPosX, p2.y + y - lastPosY);
                    lastPosX = x;
                    lastPosY = y;
                } else {
                    return false;
                }
                mMapView.refresh();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener hears about the line once per gesture, on release, not on each
                // move.
                if (isTouchP1 || isTouchP2 || isTouchLine) {
                    isTouchP1 = isTouchP2 = isTouchLine = false;
                    refreshDivider();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        float scale = ((YXMapView) mMapView).getScale();
        canvas.save();
        canvas.setMatrix(mMapView.getTransform());
        mPaint.setStyle(Paint.Style.STROKE);
        // Stroke width is 4 / scale map units, which is 4 pixels on screen at any zoom.
        mPaint.setStrokeWidth(4 / scale);
        mPaint.setColor(0xFFFF9800);
        mPaint.setPathEffect(mDashPath);
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, mPaint);
        // The dash is cleared so that the cross segment is solid, in the same colour and width.
        mPaint.setPathEffect(null);
        if (p3 != null && p4 != null) {
            canvas.drawLine(p3.x, p3.y, p4.x, p4.y, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        // The radius is divided by scale so the handles keep pointRadus pixels.
        canvas.drawCircle(p1.x, p1.y, pointRadus / scale, mPaint);
        canvas.drawCircle(p2.x, p2.y, pointRadus / scale, mPaint);
        canvas.restore();
    }

    /**
     * Runs the line through (sx, sy) and (ex, ey) across the whole map and returns, in order along
     * it, each point where it enters or leaves the cells of the room.
     */
    public static List<PointF> calculateCrossPoint(MapInfo map, int roomId, float sx, float sy, float ex, float ey) {
        List<PointF> points = new ArrayList<>();
        float len = MapUtils.distance(sx, sy, ex, ey);
        // A zero-length line has no direction, and a map without data has no cells, so both give
        // an empty list.
        if (len == 0 || map.mapData == null) {
            return points;
        }
        // Unit direction times 0.5, so each sample moves half a cell.
        float dx = (ex - sx) / len * 0.5f, dy = (ey - sy) / len * 0.5f;
        // The sweep covers 2 * (width + height) cells in half-cell steps. A 100 by 80 map gives
        // 720 steps, which is 360 cells.
        int steps = (int) (2 * (map.width + map.height) / 0.5f);
        // The sweep starts half its length back, so it is centred on (sx, sy).
        float x = sx - dx * steps / 2, y = sy - dy * steps / 2;
        boolean inside = false;
        PointF last = null;
        for (int i = 0; i <= steps; i++, x += dx, y += dy) {
            int cx = (int) Math.floor(x), cy = (int) Math.floor(y);
            // Samples off the map count as outside the room.
            boolean in = cx >= 0 && cy >= 0 && cx < map.width && cy < map.height
                    && map.mapData[cy * map.width + cx] == roomId;
            // Entering records the first sample inside; leaving records the previous sample, the
            // last one inside. Points are therefore accurate to half a cell.
            if (in && !inside) {
                points.add(new PointF(x, y));
            } else if (!in && inside) {
                points.add(last);
            }
            inside = in;
            last = new PointF(x, y);
        }
        // Closes a run that is still inside when the sweep ends, so the points always come in
        // enter/leave pairs.
        if (inside) {
            points.add(last);
        }
        return points;
    }

    public interface OnDividerMoveListener {
        void onDividerMove(float sx, float sy, float ex, float ey);
    }
}
