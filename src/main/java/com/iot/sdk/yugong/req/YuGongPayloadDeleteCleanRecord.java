/*
 * Batch deletion of stored maps whose constructor sets opt to history_map_batch_delete. It is
 * built from a sub_type, a thing_name and a list of map ids. getDeviceType and getDeviceId read
 * and write sub_type and thing_name under those other names.
 */
package com.iot.sdk.yugong.req;

import java.util.List;

public class YuGongPayloadDeleteCleanRecord extends YuGongPayload {
    List<String> map_list;
    String sub_type;

    private YuGongPayloadDeleteCleanRecord(Builder builder) {
        super("history_map_batch_delete");

        sub_type = builder.sub_type;
        // thing_name is declared further down the class; Java lets a constructor assign an
        // instance field regardless of declaration order.
        thing_name = builder.thing_name;
        // Keeps the builder's list reference, so the caller, the builder and the payload share one
        // list object; an empty list is stored as is.
        setMap_list(builder.map_list);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getDeviceType() {
        return sub_type;
    }

    public void setDeviceType(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getDeviceId() {
        return thing_name;
    }

    public void setDeviceId(String thing_name) {
        this.thing_name = thing_name;
    }

    String thing_name;

    public List<String> getMap_list() {
        return map_list;
    }

    public void setMap_list(List<String> map_list) {
        this.map_list = map_list;
    }

    public static final class Builder {
        private String sub_type;
        private String thing_name;
        private List<String> map_list;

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

        public Builder map_list(List<String> val) {
            map_list = val;
            return this;
        }

        public YuGongPayloadDeleteCleanRecord build() {
            return new YuGongPayloadDeleteCleanRecord(this);
        }
    }
}
