/*
 * Payload for the "send_message_to_device" operation that carries sub_type, thing_name and
 * notify_info. It has no builder, so callers construct it and then fill each field through its
 * setters.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadResetComsuptionInfo extends YuGongPayload {
        private String sub_type;
        private String thing_name;
        private String notify_info;

        /**
         * All three fields start as null until their setters are called.
         */
        public YuGongPayloadResetComsuptionInfo(String opt) {
            super("send_message_to_device");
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

        public String getNotify_info() {
            return notify_info;
        }

        public void setNotify_info(String notify_info) {
            this.notify_info = notify_info;
        }

}
