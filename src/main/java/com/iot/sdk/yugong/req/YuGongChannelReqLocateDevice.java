/*
 * Builds a request with no topic payload that carries an optional notify_info text for one device.
 * The Builder collects sub_type, thing_name and notify_info, and build() passes itself unchanged
 * to the private constructor, which sets the names and the text. Both constructors pass
 * "send_message_to_device" to the parent. notify_info stays null unless it is set.
 */
package com.iot.sdk.yugong.req;

public class YuGongChannelReqLocateDevice extends YuGongPayloadDevice {

    private String notify_info;

    protected YuGongChannelReqLocateDevice() {
        super("send_message_to_device");
    }

    private YuGongChannelReqLocateDevice(Builder builder) {
        super("send_message_to_device");
        setSub_type(builder.sub_type);
        setThing_name(builder.thing_name);
        notify_info(builder.notify_info);
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * Sets the field directly and returns nothing, so unlike the Builder method of the same name
     * it cannot be chained.
     */
    public void notify_info(String info) {
        notify_info = info;
    }

    public static class TopicPayloadBean {

        private String working_status;

        public String getWorking_status() {
            return working_status;
        }

        public void setWorking_status(String working_status) {
            this.working_status = working_status;
        }
    }

    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private String notify_info;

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


        public Builder notify_info(String content) {
            this.notify_info = content;
            return this;
        }

        /**
         * Nothing is validated here, so null names or text reach the instance as they are.
         */
        public YuGongChannelReqLocateDevice build() {

            return new YuGongChannelReqLocateDevice(this);
        }
    }
}
