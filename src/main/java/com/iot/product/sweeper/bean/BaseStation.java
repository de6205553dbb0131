/*
 * Holds a sweeper base station's state: light settings, air cleaner switch, fault, filter type and
 * filter life, air quality and PM2.5 readings, a plasma switch and an online flag. Every field is
 * reached through a getter and setter that stores the value as given, with no range checks.
 */
package com.iot.product.sweeper.bean;


public class BaseStation {
    /**
     * Values meant for lightType; setLightType accepts any int, and lightType starts at 0, the
     * white value.
     */
    public static final int LIGHT_TYPE_WHITE = 0;
    public static final int LIGHT_TYPE_COLORFUL = 1;
    public static final int LIGHT_TYPE_RAINBOW = 2;

    /**
     * Values meant for airFilterType, which starts at 0, the standard value.
     */
    public static final int AIR_FILTER_STANDARD = 0;
    public static final int AIR_FILTER_HCHO = 1;

    /**
     * airCleaner starts at 2 and both filter-life fields start at -1, so a new instance reports
     * these values until a setter replaces them.
     */
    private int airCleaner = 2;
    private int airCleanerLife = -1;
    private int hchoAirCleanerLife = -1;
    private int airCleaerFault;

    private boolean lightSwitch;

    private boolean airCleanerSwitch;

    private int airFilterType;

    private int airQuality;


    private int lightType;
    private int lightColor;
    private int brightness;

    private boolean plasmaSwitch;

    private int pm25;

    /**
     * Starts true, so a new instance reports the station as online before any status update sets
     * it.
     */
    private boolean baseStationIsOnLine = true;

    public boolean isBaseStationIsOnLine() {
        return baseStationIsOnLine;
    }

    public void setBaseStationIsOnLine(boolean baseStationIsOnLine) {
        this.baseStationIsOnLine = baseStationIsOnLine;
    }

    /**
     * Returns the same field as getAirCleanerSwitch, so the two getters always agree.
     */
    public boolean isAirCleanerSwitch() {
        return airCleanerSwitch;
    }

    public int getAirCleaerFault() {
        return airCleaerFault;
    }

    public void setAirCleaerFault(int airCleaerFault) {
        this.airCleaerFault = airCleaerFault;
    }

    public boolean isLightSwitch() {
        return lightSwitch;
    }

    public void setLightSwitch(boolean lightSwitch) {
        this.lightSwitch = lightSwitch;
    }

    public int getLightType() {
        return lightType;
    }

    public void setLightType(int lightType) {
        this.lightType = lightType;
    }

    public int getLightColor() {
        return lightColor;
    }

    public void setLightColor(int lightColor) {
        this.lightColor = lightColor;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public boolean getAirCleanerSwitch() {
        return airCleanerSwitch;
    }

    public void setAirCleanerSwitch(boolean airCleaner_switch) {
        this.airCleanerSwitch = airCleaner_switch;
    }

    public boolean isPlasmaSwitch() {
        return plasmaSwitch;
    }

    public void setPlasmaSwitch(boolean plasmaSwitch) {
        this.plasmaSwitch = plasmaSwitch;
    }

    public int getAirCleaner() {
        return airCleaner;
    }

    public void setAirCleaner(int airCleaner) {
        this.airCleaner = airCleaner;
    }

    public int getAirFilterType() {
        return airFilterType;
    }

    public void setAirFilterType(int airFilterType) {
        this.airFilterType = airFilterType;
    }

    public int getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

    public int getAirCleanerLife() {
        return airCleanerLife;
    }

    public void setAirCleanerLife(int airCleanerLife) {
        this.airCleanerLife = airCleanerLife;
    }

    public int getHchoAirCleanerLife() {
        return hchoAirCleanerLife;
    }

    public void setHchoAirCleanerLife(int hchoAirCleanerLife) {
        this.hchoAirCleanerLife = hchoAirCleanerLife;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }
}
