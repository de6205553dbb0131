/*
 * Deletes one reusable map. The constructor sets opt to reuse_map_delete, and the builder supplies
 * sub_type, thing_name and map_id, copied in through the public setters. Every field can still be
 * replaced after build, and any builder value never set stays null.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadDeleteMultiMap extends YuGongPayload {
    String sub_type;
    String thing_name;
    String map_id;

    private YuGongPayloadDeleteMultiMap(Builder builder) {
        super("reuse_map_delete");
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
        setMap_id(builder.map_id);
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

    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private String map_name;
        private String map_id;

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

        /**
         * The only value naming which map is targeted; it is not checked for null or empty.
         */
        public Builder map_id(String val) {
            map_id = val;
            return this;
        }

        public YuGongPayloadDeleteMultiMap build() {
            return new YuGongPayloadDeleteMultiMap(this);
        }
    }
}
