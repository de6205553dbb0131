/*
 * Holds a map id and an extra value, both as strings. Instances come only from the nested Builder.
 * The private constructor copies the builder's values through the public setters, and those
 * setters still allow changes after building.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

public class SaveMapParam extends Param {
    String mapId;
    String extra;

    /**
     * Any field not given to the builder arrives here as null.
     */
    private SaveMapParam(Builder builder) {
        setMapId(builder.mapId);
        setExtra(builder.extra);
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final class Builder {
        private String mapId;
        private String extra;

        private Builder() {
        }

        public Builder mapId(String val) {
            mapId = val;
            return this;
        }

        public Builder extra(String val) {
            extra = val;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several.
         */
        public SaveMapParam build() {
            return new SaveMapParam(this);
        }
    }
}
