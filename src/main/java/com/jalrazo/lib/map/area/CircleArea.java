/*
 * Holds a circle's centre and radius as public fields; both setCenter forms write only x and y and
 * leave radius as it was.
 */
package com.jalrazo.lib.map.area;

import android.graphics.PointF;

/** A circle in map coordinates. */
public class CircleArea {
    public float x;
    public float y;
    public float radius;

    public void setCenter(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setCenter(PointF center) {
        setCenter(center.x, center.y);
    }

    @Override
    public String toString() {
        return "CircleArea{x=" + x + ", y=" + y + ", radius=" + radius + '}';
    }
}
