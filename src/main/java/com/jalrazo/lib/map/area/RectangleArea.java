/*
 * Keeps a turned rectangle as centre, size, angle and four corner points; every setter goes
 * through the five-float setRect, so after any setter the corners match the other fields. Corners
 * come from rotating the half-size offsets about the centre, and the four-corner setRect recovers
 * centre, size and angle from given corners.
 */
package com.jalrazo.lib.map.area;

import android.graphics.PointF;

/**
 * A rectangle in map coordinates, turned by rotate degrees (clockwise on screen) about its centre.
 * lt, rt, rb and lb are its corners before the turn's top-left, top-right, bottom-right and
 * bottom-left.
 */
public class RectangleArea {
    public PointF lt = new PointF();
    public PointF rt = new PointF();
    public PointF rb = new PointF();
    public PointF lb = new PointF();
    public PointF center = new PointF();
    public float width;
    public float height;
    public float rotate;

    public void setRect(float cx, float cy, float width, float height, float rotate) {
        center.set(cx, cy);
        this.width = width;
        this.height = height;
        this.rotate = rotate;
        // For centre (10, 10), width 4, height 2, rotate 90: cos 0 and sin 1, so lt's offset (-2,
        // -1) turns to (1, -2), putting lt at (11, 8).
        double r = Math.toRadians(rotate);
        float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
        float w = width / 2, h = height / 2;
        corner(lt, -w, -h, cos, sin);
        corner(rt, w, -h, cos, sin);
        corner(rb, w, h, cos, sin);
        corner(lb, -w, h, cos, sin);
    }

    /**
     * Rotates (dx, dy) by the angle and adds the centre, so center must be set first, as setRect
     * does; with y pointing down on screen a positive angle turns clockwise.
     */
    private void corner(PointF p, float dx, float dy, float cos, float sin) {
        p.set(center.x + dx * cos - dy * sin, center.y + dx * sin + dy * cos);
    }

    public void setRect(PointF center, float width, float height, float rotate) {
        setRect(center.x, center.y, width, height, rotate);
    }

    public void setRect(PointF lt, PointF rt, PointF rb, PointF lb) {
        setRect(lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y);
    }

    /** From the four corners lt, rt, rb, lb. */
    public void setRect(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        // Centre is the midpoint of the lt–rb diagonal, width the lt–rt edge length, height the
        // lt–lb edge length, and rotate the direction of lt→rt; lt (0, 0) and rt (0, 4) give width
        // 4 and rotate 90.
        setRect((x1 + x3) / 2, (y1 + y3) / 2, (float) Math.hypot(x2 - x1, y2 - y1),
                (float) Math.hypot(x4 - x1, y4 - y1), (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1)));
    }

    public void setCenter(float x, float y) {
        // Keeps size and angle and recomputes all four corners around the new centre.
        setRect(x, y, width, height, rotate);
    }

    public void setRotate(float rotate) {
        setRect(center.x, center.y, width, height, rotate);
    }

    @Override
    public String toString() {
        return "RectangleArea{lt=" + lt + ", rt=" + rt + ", rb=" + rb + ", lb=" + lb + ", rotate=" + rotate + '}';
    }
}
