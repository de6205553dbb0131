package com.iot.sdk.yugong.req;

/**
 * Request that names a map by map_id and map_name. The operation name is "reuse_map_enable".
 */
public class YuGongChannelReqSetMap extends YuGongPayloadDevice {

    /**
     * The only place the name "reuse_map_enable" is written. The builder constructor delegates
     * here, so changing it changes both creation paths.
     */
    protected YuGongChannelReqSetMap() {
        super("reuse_map_enable");
    }

    private String map_name;
    private String map_id;

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }



    public static Builder newBuilder() {
        return new Builder();
    }

    private YuGongChannelReqSetMap(Builder builder) {
        // Delegating with this() makes the parent receive the same operation name as the protected
        // constructor.
        this();
        setMap_name(builder.map_name);
        setMap_id(builder.map_id);
        // sub_type and thing_name are written through inherited setters. map_name and map_id are
        // written through this class's own setters.
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }


    /**
     * {@code YuGongChannelReqSetMap} builder static inner class.
     */
    public static final class Builder {
        /**
         * All builder fields default to null. No field is required.
         */
        private String map_name;
        private String map_id;
        private String sub_type;
        private String thing_name;

        private Builder() {
        }

        /**
         * Sets the {@code map_name} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param map_name the {@code map_name} to set
         * @return a reference to this Builder
         */
        public Builder map_name(String map_name) {
            this.map_name = map_name;
            return this;
        }

        /**
         * Sets the {@code map_id} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param map_id the {@code map_id} to set
         * @return a reference to this Builder
         */
        public Builder map_id(String map_id) {
            this.map_id = map_id;
            return this;
        }

        /**
         * Sets the {@code sub_type} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param sub_type the {@code sub_type} to set
         * @return a reference to this Builder
         */
        public Builder sub_type(String sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        /**
         * Sets the {@code thing_name} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param thing_name the {@code thing_name} to set
         * @return a reference to this Builder
         */
        public Builder thing_name(String thing_name) {
            this.thing_name = thing_name;
            return this;
        }

        /**
         * Returns a {@code YuGongChannelReqSetMap} built from the parameters previously set.
         *
         * @return a {@code YuGongChannelReqSetMap} built with parameters of this {@code YuGongChannelReqSetMap.Builder}
         */
        public YuGongChannelReqSetMap build() {
            return new YuGongChannelReqSetMap(this);
        }
    }
}
