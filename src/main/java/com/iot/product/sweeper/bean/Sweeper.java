package com.iot.product.sweeper.bean;

import android.graphics.Bitmap;

import com.iot.base.bean.Clear;

/**
 * The robot on the map: where it is, which way it faces and the icon it is drawn with.
 */
public class Sweeper implements Clear {
    public float x;
    public float y;
    public float rotation;
    public Bitmap icon;

    public void set(double x, double y, float rotation) {
        this.x = (float) x;
        this.y = (float) y;
        this.rotation = rotation;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getRotation() {
        return rotation;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    /**
     * The icon stays.
     */
    @Override
    public void clear() {
        x = 0;
        y = 0;
        rotation = 0;
    }
}
