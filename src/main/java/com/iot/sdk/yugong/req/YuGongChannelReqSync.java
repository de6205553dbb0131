package com.iot.sdk.yugong.req;

/**
 * Request with no payload, only sub_type and thing_name. The operation name is "sync_thing".
 */
public class YuGongChannelReqSync extends YuGongPayloadDevice {


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * This is the only constructor and it is private, so instances can only be created through the
     * Builder.
     */
    private YuGongChannelReqSync(Builder builder) {
        super("sync_thing");
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
    }


    /**
     * {@code YuGongChannelReqSync} builder static inner class.
     */
    public static final class Builder {
        /**
         * Both fields default to null, and build() copies them without checking.
         */
        private String sub_type;
        private String thing_name;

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
         * Returns a {@code YuGongChannelReqSync} built from the parameters previously set.
         *
         * @return a {@code YuGongChannelReqSync} built with parameters of this {@code YuGongChannelReqSync.Builder}
         */
        public YuGongChannelReqSync build() {
            return new YuGongChannelReqSync(this);
        }
    }
}
