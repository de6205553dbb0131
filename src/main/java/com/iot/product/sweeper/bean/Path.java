/*
 * Holds the points of one path and its target points, tagged with path and map ids.
 */
package com.iot.product.sweeper.bean;

import com.iot.base.bean.Clear;

import java.util.ArrayList;

public class Path implements Clear {
    public ArrayList<PathPoint> pathPoints = new ArrayList<>();
    public long pathID;
    public long mapID;
    public ArrayList<PathPoint> destPathPoints = new ArrayList<>();

    @Override
    public void clear() {
        pathPoints.clear();
        destPathPoints.clear();
        pathID = -1;
        mapID = -1;
    }

    @Override
    public Object clone() {
        try {
            // If Object.clone succeeds, destPathPoints gets its own list of the same PathPoint
            // objects while pathPoints stays shared with the original; if it throws, an empty new
            // Path is returned.
            ArrayList<PathPoint> points = new ArrayList<>();
            points.addAll(this.destPathPoints);
            Path path = (Path) super.clone();
            path.destPathPoints = points;
            return path;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new Path();
    }
}
