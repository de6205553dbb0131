/*
 * Builds a plain device request with no payload, carrying only an opt value and the device's
 * sub_type and thing_name. Builder.opt(...) supplies the string that the parent YuGongPayload
 * constructor receives, where the other request builders here pass a fixed string. The private
 * constructor then sets the two names. An opt that was never set reaches the parent as null.
 */
package com.iot.sdk.yugong.req;

public class YuGongChannelReqDevice extends YuGongPayload {

    private YuGongChannelReqDevice(Builder builder) {
        super(builder.opt);
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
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

    /**
     * Package-private, so other classes in this package can read and write them directly as well
     * as through the accessors.
     */
    String sub_type;
    String thing_name;

    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private String opt;

        private Builder() {
        }

        public Builder sub_type(String sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        public Builder thing_name(String thing_name) {
            this.thing_name = thing_name;
            return this;
        }

        public Builder opt(String opt) {
            this.opt = opt;
            return this;
        }

        public YuGongChannelReqDevice build() {
            return new YuGongChannelReqDevice(this);
        }
    }
}
