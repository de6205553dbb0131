/*
 * Holds a generic device request: an opt string, a sub type, a thing name and a free-form topic
 * payload map whose values may be of any type.
 */
package com.iot.sdk.yugong.req;

import java.util.HashMap;

public class YuGongChannelSendToDevice {
    private String opt;
    private String sub_type;
    private String thing_name;
    private HashMap<String, Object> topic_payload;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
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

    /**
     * Returns the stored map itself, so edits made through it change this request.
     */
    public HashMap<String, Object> getTopic_payload() {
        return topic_payload;
    }

    public void setTopic_payload(HashMap<String, Object> topic_payload) {
        this.topic_payload = topic_payload;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }
}
