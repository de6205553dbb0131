package com.iot.sdk.yugong.req;

/**
 * Extends YuGongPayload rather than YuGongPayloadDevice. For that reason it declares its own
 * sub_type and thing_name fields and accessors. The operation name is "reuse_map_save".
 */
public class YuGongChannelReqSaveMultiMap extends YuGongPayload {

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

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * This is the only constructor and it is private, so instances can only be created through the
     * Builder. Every instance carries "reuse_map_save".
     */
    private YuGongChannelReqSaveMultiMap(Builder builder) {
        super("reuse_map_save");
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
        setMap_id(builder.map_id);
        setMap_name(builder.map_name);
    }

    /**
     * These fields have package access, so other classes in com.iot.sdk.yugong.req can read and
     * write them directly without the accessors.
     */
    String sub_type;
    String thing_name;
    String map_id;
    String map_name;


    /**
     * {@code YuGongChannelReqSaveMultiMap} builder static inner class.
     */
    public static final class Builder {
        /**
         * All builder fields start as null. build() copies them without checking, so a request may
         * go out with no map_id or map_name.
         */
        private String sub_type;
        private String thing_name;
        private String map_id;
        private String map_name;

        private Builder() {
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
         * Returns a {@code YuGongChannelReqSaveMultiMap} built from the parameters previously set.
         *
         * @return a {@code YuGongChannelReqSaveMultiMap} built with parameters of this {@code YuGongChannelReqSaveMultiMap.Builder}
         */
        public YuGongChannelReqSaveMultiMap build() {
            // Each call makes a new instance, so the builder can be reused for more requests.
            return new YuGongChannelReqSaveMultiMap(this);
        }
    }
}
