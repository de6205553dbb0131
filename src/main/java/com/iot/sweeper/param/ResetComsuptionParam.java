/*
 * Holds four independent boolean flags and a reset string, each read and written through a plain
 * getter and setter that applies no checks.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

public class ResetComsuptionParam extends Param {

    /**
     * All four flags stay false until their setter is called, and nothing in this class links them
     * to the reset string.
     */
    private boolean strainer,sideBrush,brush,sensor;
    /**
     * Null until setReset is called, since the setter stores any string as given.
     */
    private String reset;

    public boolean isStrainer() {
        return strainer;
    }

    public void setStrainer(boolean strainer) {
        this.strainer = strainer;
    }

    public boolean isSideBrush() {
        return sideBrush;
    }

    public void setSideBrush(boolean sideBrush) {
        this.sideBrush = sideBrush;
    }

    public boolean isBrush() {
        return brush;
    }

    public void setBrush(boolean brush) {
        this.brush = brush;
    }

    public boolean isSensor() {
        return sensor;
    }

    public void setSensor(boolean sensor) {
        this.sensor = sensor;
    }

    public String getReset() {
        return reset;
    }

    public void setReset(String reset) {
        this.reset = reset;
    }
}
