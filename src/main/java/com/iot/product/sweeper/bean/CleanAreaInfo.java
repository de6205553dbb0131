/*
 * Extends AreaInfo with per-area cleaning settings: pass count, suction, humidity, sweep type, mop
 * and cliff flags, ground colour and type, and a clean flag. Fields are protected, so subclasses
 * can read them directly as well as through the getters and setters.
 */
package com.iot.product.sweeper.bean;

public class CleanAreaInfo extends AreaInfo {
    /**
     * Values meant for sweepType; setSweepType accepts any int without checking it against them.
     */
    public static final int CLEAN_TYPE_SWEEP_AND_MOP = 0;
    public static final int CLEAN_TYPE_ONLY_SWEEP = 1;
    public static final int CLEAN_TYPE_ONLY_MOP = 2;
    protected int cleanTimes;
    protected int suction;

    protected int humidity;
    /**
     * Defaults to CLEAN_TYPE_ONLY_SWEEP (1). cleanTimes, suction and humidity start at 0.
     */
    protected int sweepType = CLEAN_TYPE_ONLY_SWEEP;

    protected boolean yMop;

    protected boolean mopOn;
    protected boolean cliffOn;
    protected int ground_color;
    /**
     * Has no initializer, so getGround_type returns null until it is set.
     */
    protected String ground_type;
    /**
     * Capitalized field name; setCleanOn assigns it directly, and isCleanOn reads it back.
     */
    protected boolean CleanOn;

    public int getCleanTimes() {
        return cleanTimes;
    }

    public void setCleanTimes(int cleanTimes) {
        this.cleanTimes = cleanTimes;
    }

    public int getSuction() {
        return suction;
    }

    public void setSuction(int suction) {
        this.suction = suction;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getSweepType() {
        return sweepType;
    }

    public void setSweepType(int sweepType) {
        this.sweepType = sweepType;
    }

    public boolean isyMop() {
        return yMop;
    }

    public void setyMop(boolean yMop) {
        this.yMop = yMop;
    }

    public boolean isMopOn() {
        return mopOn;
    }

    public void setMopOn(boolean mopOn) {
        this.mopOn = mopOn;
    }

    public boolean isCliffOn() {
        return cliffOn;
    }

    public void setCliffOn(boolean cliffOn) {
        this.cliffOn = cliffOn;
    }

    public int getGround_color() {
        return ground_color;
    }

    public void setGround_color(int ground_color) {
        this.ground_color = ground_color;
    }

    public String getGround_type() {
        return ground_type;
    }

    public void setGround_type(String ground_type) {
        this.ground_type = ground_type;
    }

    public boolean isCleanOn() {
        return CleanOn;
    }

    public void setCleanOn(boolean cleanOn) {
        CleanOn = cleanOn;
    }
}
