package com.iot.common.utils;

import android.graphics.PointF;

public class MapHandleUtils {

    /**
     * Centre of the cells of mapData (width x height, row by row) whose value is roomId: their
     * centroid, or the room cell nearest to it when the centroid lies outside the room.
     * Null when no cell belongs to the room.
     */
    public static PointF getRoomCenter(int roomId, int[] mapData, int width, int height) {
        if (mapData == null || width <= 0 || height <= 0) {
            return null;
        }
        long sumX = 0, sumY = 0, count = 0;
        int size = Math.min(mapData.length, width * height);
        for (int i = 0; i < size; i++) {
            if (mapData[i] == roomId) {
                sumX += i % width;
                sumY += i / width;
                count++;
            }
        }
        if (count == 0) {
            return null;
        }
        int cx = (int) (sumX / count);
        int cy = (int) (sumY / count);
        if (mapData[cy * width + cx] == roomId) {
            return new PointF(cx, cy);
        }
        long best = Long.MAX_VALUE;
        int bx = cx, by = cy;
        for (int i = 0; i < size; i++) {
            if (mapData[i] == roomId) {
                long dx = i % width - cx, dy = i / width - cy;
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    bx = i % width;
                    by = i / width;
                }
            }
        }
        return new PointF(bx, by);
    }
}
