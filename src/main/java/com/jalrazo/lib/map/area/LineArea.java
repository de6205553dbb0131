package com.jalrazo.lib.map.area;

import android.graphics.PointF;

/** A line segment from p1 to p2 in map coordinates. */
public class LineArea {
    public PointF p1 = new PointF();
    public PointF p2 = new PointF();

    public void setLine(float x1, float y1, float x2, float y2) {
        p1.set(x1, y1);
        p2.set(x2, y2);
    }

    public void setP2(float x, float y) {
        p2.set(x, y);
    }

    @Override
    public String toString() {
        return "LineArea{p1=" + p1 + ", p2=" + p2 + '}';
    }
}
