/*
 * Stores one map point with a type code and computes a heading from the last two points of a path.
 */
package com.iot.product.sweeper.bean;

import java.util.ArrayList;

public class PathPoint {
    public static final int TYPE_CLEAN = 0; //清扫
    public static final int TYPE_TRANSITION = 1; //过渡
    public static final int TYPE_RECHARGE = 2; //充电
    public static final int TYPE_MOP = 3;
    public float x;
    public float y;
    public int type;

    /**
     * Leaves type at 0, which is TYPE_CLEAN.
     */
    public PathPoint() {
    }

    public PathPoint(float x, float y, int type) {
        setPoint(x, y, type);
    }


    public void setPoint(float x, float y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    /**
     * Leaves type unchanged.
     */
    public void setPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "PathPoint{" +
                "x=" + x +
                ", y=" + y +
                ", type=" + type +
                '}';
    }

    public static float getRotationFromPath(ArrayList<PathPoint> pathPoints) {
        if (pathPoints == null || pathPoints.size() < 2) {
            return 0;
        }
        int size = pathPoints.size();
        PathPoint lastPoint = pathPoints.get(size - 1);
        PathPoint lastSecond = pathPoints.get(size - 2);
        // Degrees of the segment from the second-last to the last point, from -180 to 180; for
        // example (0,0) then (1,1) gives 45. Null or fewer than two points give 0.
        return (float) (Math.atan2(lastPoint.y - lastSecond.y, lastPoint.x - lastSecond.x) * 180 / Math.PI);
    }
}
