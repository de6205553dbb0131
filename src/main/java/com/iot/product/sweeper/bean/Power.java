/*
 * Holds the dock's map position and heading as floats. The setters take doubles and narrow them to
 * float, and clear resets all three values to zero.
 */
package com.iot.product.sweeper.bean;

import com.iot.base.bean.Clear;

/**
 * The charging dock on the map; 0,0 means there is none.
 */
public class Power implements Clear {
    public float x;
    public float y;
    public float rotation;

    public float getX() {
        return x;
    }

    /**
     * The double is cast to float, so any precision beyond what a float holds is dropped.
     */
    public void setX(double x) {
        this.x = (float) x;
    }

    public float getY() {
        return y;
    }

    public void setY(double y) {
        this.y = (float) y;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void clear() {
        x = 0;
        y = 0;
        rotation = 0;
    }
}
