package com.jalrazo.lib.map;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.jalrazo.lib.map.area.CircleArea;
import com.jalrazo.lib.map.area.LineArea;
import com.jalrazo.lib.map.area.RectangleArea;

/**
 * Geometry between the map (grid cells) and the view (pixels). A view matrix maps map points to
 * view points; its inverse maps view points back to the map.
 */
public class MapUtils {
    private static final float[] tmp = new float[2];

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /** Map point to view point. */
    public static PointF getTransformedPoint(Matrix matrix, float x, float y) {
        PointF out = new PointF();
        getTransformedPoint(matrix, x, y, out);
        return out;
    }

    public static synchronized void getTransformedPoint(Matrix matrix, float x, float y, PointF out) {
        tmp[0] = x;
        tmp[1] = y;
        matrix.mapPoints(tmp);
        out.set(tmp[0], tmp[1]);
    }

    /** View point to map point: the inverse of the matrix applied to (x, y). */
    public static void getInverseRotatedPoint(Matrix matrix, float x, float y, float[] out) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        out[0] = x;
        out[1] = y;
        inverse.mapPoints(out);
    }

    public static void getInverseRotatedPoint(Matrix matrix, float x, float y, PointF out) {
        float[] p = new float[2];
        getInverseRotatedPoint(matrix, x, y, p);
        out.set(p[0], p[1]);
    }

    /** Angle in degrees of (x, y) around the centre (cx, cy). */
    public static float getRotateByRect(float x, float y, float cx, float cy) {
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }

    public static boolean isInCircle(float x, float y, float cx, float cy, float radius) {
        return distance(x, y, cx, cy) <= radius;
    }

    public static boolean isPointInCircle(float x, float y, PointF center, float radius) {
        return isInCircle(x, y, center.x, center.y, radius);
    }

    /** Whether (px, py) lies in the convex quadrilateral given corner by corner. */
    public static boolean isPointInRectangle(float x1, float y1, float x2, float y2, float x3, float y3,
                                             float x4, float y4, float px, float py) {
        float c1 = cross(x1, y1, x2, y2, px, py);
        float c2 = cross(x2, y2, x3, y3, px, py);
        float c3 = cross(x3, y3, x4, y4, px, py);
        float c4 = cross(x4, y4, x1, y1, px, py);
        return (c1 >= 0 && c2 >= 0 && c3 >= 0 && c4 >= 0) || (c1 <= 0 && c2 <= 0 && c3 <= 0 && c4 <= 0);
    }

    private static float cross(float ax, float ay, float bx, float by, float px, float py) {
        return (bx - ax) * (py - ay) - (by - ay) * (px - ax);
    }

    /** Distance from (x, y) to the line through (x1, y1) and (x2, y2). */
    public static float pointToLine(float x, float y, float x1, float y1, float x2, float y2) {
        float len = distance(x1, y1, x2, y2);
        if (len == 0) {
            return distance(x, y, x1, y1);
        }
        return Math.abs(cross(x1, y1, x2, y2, x, y)) / len;
    }

    /** Distance from (x, y) to the segment (x1, y1)-(x2, y2). */
    private static float pointToSegment(float x, float y, float x1, float y1, float x2, float y2) {
        float dx = x2 - x1, dy = y2 - y1;
        float len2 = dx * dx + dy * dy;
        float t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((x - x1) * dx + (y - y1) * dy) / len2));
        return distance(x, y, x1 + t * dx, y1 + t * dy);
    }

    public static boolean isLineCrossPower(LineArea line, CircleArea power) {
        return pointToSegment(power.x, power.y, line.p1.x, line.p1.y, line.p2.x, line.p2.y) <= power.radius;
    }

    public static boolean isAreaCrossPower(RectangleArea rect, CircleArea power) {
        if (isPointInRectangle(rect.lt.x, rect.lt.y, rect.rt.x, rect.rt.y, rect.rb.x, rect.rb.y,
                rect.lb.x, rect.lb.y, power.x, power.y)) {
            return true;
        }
        PointF[] c = {rect.lt, rect.rt, rect.rb, rect.lb};
        for (int i = 0; i < 4; i++) {
            PointF a = c[i], b = c[(i + 1) % 4];
            if (pointToSegment(power.x, power.y, a.x, a.y, b.x, b.y) <= power.radius) {
                return true;
            }
        }
        return false;
    }
}
