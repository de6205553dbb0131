/*
 * Keeps a value and a paired Life value for each of mainBrush, sideBrush, strainer, sensor, mop
 * and waterTankFilter, set one at a time through setters. The types differ per pair: most values
 * are float and most Life values int, but waterTankFilter is int and sensorLife is float. clear()
 * zeroes all twelve fields and toString() prints them in declaration order.
 */
package com.iot.product.sweeper.bean;

import android.util.Log;

import com.iot.base.bean.Clear;

public class Consumption implements Clear {
    private float mainBrush;
    private int mainBrushLife;
    private float sideBrush;
    private int sideBrushLife;
    private float strainer;
    private int strainerLife;
    private float sensor;
    private float sensorLife;
    private float mop;
    private int mopLife;
    private int waterTankFilter;
    private int waterTankFilterLife;

    /**
     * Float overload; setStrainer also has an int overload further down, and Java picks that one
     * for int arguments, which is then widened into the same float field.
     */
    public void setStrainer(float strainer) {
        this.strainer = strainer;
    }

    public int getWaterTankFilterLife() {
        return waterTankFilterLife;
    }

    public void setWaterTankFilterLife(int waterTankFilterLife) {
        this.waterTankFilterLife = waterTankFilterLife;
    }

    public int getWaterTankFilter() {
        return waterTankFilter;
    }

    public void setWaterTankFilter(int waterTankFilter) {
        this.waterTankFilter = waterTankFilter;
    }

    public float getMop() {
        return mop;
    }

    public void setMop(float mop) {
        this.mop = mop;
    }

    public int getMopLife() {
        return mopLife;
    }

    public void setMopLife(int mopLife) {
        this.mopLife = mopLife;
        // Logs each call at debug level under the tag "disturb"; no other setter here logs.
        Log.d("disturb", "mopLife is " + mopLife);
    }

    public float getMainBrush() {
        return mainBrush;
    }

    public void setMainBrush(float mainBrush) {
        this.mainBrush = mainBrush;
    }

    public int getMainBrushLife() {
        return mainBrushLife;
    }

    public void setMainBrushLife(int mainBrushLife) {
        this.mainBrushLife = mainBrushLife;
    }

    public float getSideBrush() {
        return sideBrush;
    }

    public void setSideBrush(float sideBrush) {
        this.sideBrush = sideBrush;
    }

    public int getSideBrushLife() {
        return sideBrushLife;
    }

    public void setSideBrushLife(int sideBrushLife) {
        this.sideBrushLife = sideBrushLife;
    }

    public float getStrainer() {
        return strainer;
    }

    /**
     * Chosen over the float overload for int arguments; the value is widened to float, so
     * setStrainer(3) stores 3.0f.
     */
    public void setStrainer(int strainer) {
        this.strainer = strainer;
    }

    public int getStrainerLife() {
        return strainerLife;
    }

    public void setStrainerLife(int strainerLife) {
        this.strainerLife = strainerLife;
    }

    public float getSensor() {
        return sensor;
    }

    public void setSensor(float sensor) {
        this.sensor = sensor;
    }

    public float getSensorLife() {
        return sensorLife;
    }

    public void setSensorLife(float sensorLife) {
        this.sensorLife = sensorLife;
    }

    @Override
    public void clear() {
        // Sets every field to zero, so after clear() each value and its Life both read 0, the same
        // as a new instance.
        mainBrushLife = 0;
        mainBrush = 0;
        sideBrushLife = 0;
        sideBrush = 0;
        strainerLife = 0;
        strainer = 0;
        sensorLife = 0;
        sensor = 0;
        mopLife = 0;
        mop = 0;
        waterTankFilter = 0;
        waterTankFilterLife = 0;
    }

    @Override
    public String toString() {
        // Includes all twelve fields, so one call dumps the whole state into a log line.
        return "Consumption{" +
                "mainBrush=" + mainBrush +
                ", mainBrushLife=" + mainBrushLife +
                ", sideBrush=" + sideBrush +
                ", sideBrushLife=" + sideBrushLife +
                ", strainer=" + strainer +
                ", strainerLife=" + strainerLife +
                ", sensor=" + sensor +
                ", sensorLife=" + sensorLife +
                ", mop=" + mop +
                ", mopLife=" + mopLife +
                ", waterTankFilter=" + waterTankFilter +
                ", waterTankFilterLife=" + waterTankFilterLife +
                '}';
    }
}
