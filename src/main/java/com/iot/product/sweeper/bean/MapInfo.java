/*
 * Holds one map as public fields, namely an int data array, width, height, resolution and frame,
 * map and path ids, with clone() for copies and two helpers that convert sizes by the resolution.
 */
package com.iot.product.sweeper.bean;

import com.iot.base.bean.Clear;

public class MapInfo implements Cloneable, Clear {
    public static final int MAP_TYPE_GYRO = 1;
    public static final int MAP_TYPE_LASER = 2;
    public static final int TYPE_ORIGIN = -1;
    public static final int TYPE_NONE = -2;
    public static final int TYPE_WALL = -3;
    public static final int TYPE_BORDER = -4;
    public int mapType = MAP_TYPE_LASER;
    public int[] mapData;
    public int width;
    public int height;
    public float resolution;
    public int frameNumber;
    public long pathId;
    public long mapId;

    @Override
    public void clear() {
        mapData = null;
        pathId = -1;
        mapId = -1;
        frameNumber = -1;
        width = 0;
        height = 0;
        // Resolution 1 makes both size conversions return their input and keeps getScreenSize from
        // dividing by zero.
        resolution = 1;
    }


    @Override
    public String toString() {
        return "Map{" +
                "width=" + width +
                ", height=" + height +
                ", resolution=" + resolution +
                ", frameNumber=" + frameNumber +
                ", mapId=" + mapId +
                ", pathId=" + pathId +
                '}';
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy: the clone shares the same mapData array, so writes to its cells show
            // in the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new MapInfo();
    }

    public float getActualSize(float val) {
        return val * resolution;
    }

    /**
     * Inverse of getActualSize: with resolution 0.05, getActualSize(20) gives 1.0 and
     * getScreenSize(1.0) gives 20.
     */
    public float getScreenSize(float val) {
        return val / resolution;
    }
}
