/*
 * Collects points as a flat list x0, y0, x1, y1 and so on in call order, storing the coordinates
 * unchanged.
 */
package com.iot.product.sweeper.bean;

import java.util.ArrayList;
import java.util.List;

public class PointCleanParam extends CleanParam {

    List<Float> areaBorder = new ArrayList<Float>();

    public void addCleanPoint(float x, float y) {
        float mapX = x;
        float mapY = y;
        areaBorder.add(mapX);
        areaBorder.add(mapY);
    }

}
