/*
 * Request payload for "reuse_map_name_update", which gives one stored map of a thing a new name,
 * picked out by map_id. A Builder from newBuilder gathers sub_type, thing_name, map_id and
 * map_name in any order. build hands it to the private constructor, which copies all four through
 * the setters. No value is checked, so a missing field reaches the payload as null.
 */
package com.iot.sdk.yugong.req;

/**
 * 重命名多层地图的别名
 */
public class YuGongPayloadRenameMultiMap extends YuGongPayload {

    String sub_type;

    String thing_name;

    String map_id;

    String map_name;

    /**
     * The operation is hard-coded here, unlike payloads that take opt from their builder.
     */
    private YuGongPayloadRenameMultiMap(Builder builder) {
        super("reuse_map_name_update");
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
        setMap_id(builder.map_id);
        setMap_name(builder.map_name);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private String map_id;
        private String map_name;

        private Builder() {
        }

        public Builder sub_type(String val) {
            sub_type = val;
            return this;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder map_id(String val) {
            map_id = val;
            return this;
        }

        public Builder map_name(String val) {
            map_name = val;
            return this;
        }

        /**
         * Each call makes a new payload from the builder's current values, so one builder can
         * produce several payloads that differ after builder calls in between.
         */
        public YuGongPayloadRenameMultiMap build() {
            return new YuGongPayloadRenameMultiMap(this);
        }
    }
}
