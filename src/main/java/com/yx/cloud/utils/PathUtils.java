package com.yx.cloud.utils;

import com.iot.product.sweeper.bean.PathPoint;

import java.util.ArrayList;

public class PathUtils {

    /**
     * Heading of the robot in degrees: the direction of the last move of the path, from the
     * last point back to the last point before it at another place. 0 with fewer than two places.
     */
    public static float getRotationFromPath(ArrayList<PathPoint> path) {
        if (path == null || path.size() < 2) {
            return 0;
        }
        PathPoint last = path.get(path.size() - 1);
        for (int i = path.size() - 2; i >= 0; i--) {
            PathPoint p = path.get(i);
            if (p.x != last.x || p.y != last.y) {
                return (float) Math.toDegrees(Math.atan2(last.y - p.y, last.x - p.x));
            }
        }
        return 0;
    }
}
