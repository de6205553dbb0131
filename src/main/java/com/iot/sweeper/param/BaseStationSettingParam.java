/*
 * Collects base-station settings for lighting, air cleaning, plasma and filter reset into a Param
 * that is assembled through the nested Builder. Each Builder setter records its values together
 * with a hasset_ flag, so a consumer can tell which groups were chosen apart from fields left at
 * their Java defaults. The air-cleaner and plasma switches are coupled: each setter also writes
 * the other's switch, so whichever of the two is called last decides both. Call newBuilder, chain
 * setters, then build, which copies the Builder's fields once.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

public class BaseStationSettingParam extends Param {
    private boolean lightSwitch;
    private int lightType;
    private int lightColor;
    private int brightness;
    private boolean airCleanerSwitch;
    private int airCleaner;
    private boolean plasmaSwitch;
    private int resetFilterType;
    /**
     * Each hasset_ flag is true only when the matching Builder setter ran; a false flag means the
     * paired value is just its default (false or 0).
     */
    private boolean hasset_plasmaSwitch;
    private boolean hasset_airCleanerSwitch;
    private boolean hasset_light;
    private boolean hasset_airCleaner;
    private boolean hasset_resetFilter;

    /**
     * Copies every Builder field, all primitives, so later Builder calls do not change an instance
     * that is already built.
     */
    private BaseStationSettingParam(Builder builder) {
        lightSwitch = builder.lightSwitch;
        lightType = builder.lightType;
        lightColor = builder.lightColor;
        brightness = builder.brightness;
        airCleanerSwitch = builder.airCleanerSwitch;
        airCleaner = builder.airCleaner;
        plasmaSwitch = builder.plasmaSwitch;
        resetFilterType = builder.resetFilterType;
        hasset_light = builder.hasset_light;
        hasset_airCleanerSwitch = builder.hasset_airCleanerSwitch;
        hasset_plasmaSwitch = builder.hasset_plasmaSwitch;
        hasset_airCleaner = builder.hasset_airCleaner;
        hasset_resetFilter = builder.hasset_resetFilter;

    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getLightType() {
        return lightType;
    }

    public boolean getLightSwitch() {
        return lightSwitch;
    }

    public int getLightColor() {
        return lightColor;
    }

    public int getBrightness() {
        return brightness;
    }

    public boolean getAirCleanerSwitch() {
        return airCleanerSwitch;
    }

    public int getAirCleaner() {
        return airCleaner;
    }

    public boolean isHasset_light() {
        return hasset_light;
    }

    public boolean isHasset_airCleanerSwitch() {
        return hasset_airCleanerSwitch;
    }


    public boolean isHasset_airCleaner() {
        return hasset_airCleaner;
    }

    public int getResetFilterType() {
        return resetFilterType;
    }

    public boolean isHasset_resetFilter() {
        return hasset_resetFilter;
    }

    public boolean isPlasmaSwitch() {
        return plasmaSwitch;
    }

    public boolean isHasset_plasmaSwitch() {
        return hasset_plasmaSwitch;
    }

    public static final class Builder {
        private boolean lightSwitch;
        private int lightType;
        private int lightColor;
        private int brightness;
        private boolean airCleanerSwitch;
        private int airCleaner;
        private boolean plasmaSwitch;
        private int resetFilterType;
        private boolean hasset_plasmaSwitch;
        private boolean hasset_airCleanerSwitch;
        private boolean hasset_light;
        private boolean hasset_airCleaner;
        private boolean hasset_resetFilter;

        private Builder() {
        }

        /**
         * Brightness is clamped to 1..100 before storing, e.g. 0 becomes 1 and 150 becomes 100;
         * lightType and lightColor are stored unchecked, and all four values share the single
         * hasset_light flag.
         */
        public Builder light(boolean lightSwitch, int lightType, int lightColor, int brightness) {
            if (brightness < 1) {
                brightness = 1;
            }
            if (brightness > 100) {
                brightness = 100;
            }
            this.lightSwitch = lightSwitch;
            this.lightType = lightType;
            this.lightColor = lightColor;
            this.brightness = brightness;
            this.hasset_light = true;
            return this;
        }

        /**
         * Also forces plasma off and marks both switches as set, so airCleanerSwitch(false) after
         * plasmaSwitch(true) leaves both false.
         */
        public Builder airCleanerSwitch(boolean airCleanerSwitch) {
            this.airCleanerSwitch = airCleanerSwitch;
            this.plasmaSwitch = false;
            this.hasset_plasmaSwitch = true;
            this.hasset_airCleanerSwitch = true;
            return this;
        }

        public Builder airCleaner(int airCleaner) {
            this.airCleaner = airCleaner;
            this.hasset_airCleaner = true;
            return this;
        }

        /**
         * Turning plasma on or off always turns the air-cleaner switch on; e.g.
         * airCleanerSwitch(false) then plasmaSwitch(false) ends with the air cleaner true and
         * plasma false.
         */
        public Builder plasmaSwitch(boolean switchFlag) {
            this.plasmaSwitch = switchFlag;
            this.hasset_plasmaSwitch = true;


            this.airCleanerSwitch = true;
            this.hasset_airCleanerSwitch = true;
            return this;
        }

        /**
         * Stores the filter reset type and flags it; no range check applies to type.
         */
        public Builder setResetFilter(int type) {
            this.resetFilterType = type;
            this.hasset_resetFilter = true;
            return this;
        }


        public BaseStationSettingParam build() {
            return new BaseStationSettingParam(this);
        }
    }
}
