/*
 * Request payload carrying a device name, a MAC string, a data type and a list of file names under
 * a caller-chosen operation string. newBuilder(opt) fixes the operation, and the builder collects
 * the other values in any order. build then hands the builder to the protected constructor, which
 * copies each value through its setter.
 */
package com.iot.sdk.yugong.req;

import java.util.List;

public class YuGongPayloadRemoveMultiMap extends YuGongPayload {

    String thing_name;

    String mac;

    String data_type;

    List<String> file_list;

    /**
     * Passes its argument to the base constructor in the slot the builder uses for the operation,
     * and leaves all four fields null.
     */
    public YuGongPayloadRemoveMultiMap(String request_id) {
        super(request_id);
    }

    protected YuGongPayloadRemoveMultiMap(Builder builder) {
        super(builder.opt);
        setThing_name(builder.thing_name);
        setData_type(builder.data_type);
        setMac(builder.mac);
        // The list reference is stored as given, so changes the caller makes to it afterwards are
        // visible through getFile_list.
        setFile_list(builder.file_list);
    }

    public static Builder newBuilder(String opt) {
        return new Builder(opt);
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public List<String> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<String> file_list) {
        this.file_list = file_list;
    }


    public static final class Builder {
        String thing_name;
        String mac;
        String data_type;
        List<String> file_list;

        private String opt;

        private Builder(String opt) {
            this.opt = opt;
        }

        public Builder data_type(String val) {
            data_type = val;
            return this;
        }

        public Builder thing_name(String val) {
            thing_name = val;
            return this;
        }

        public Builder mac(String val) {
            mac = val;
            return this;
        }

        public Builder file_list(List<String> val) {
            file_list = val;
            return this;
        }

        public YuGongPayloadRemoveMultiMap build() {
            return new YuGongPayloadRemoveMultiMap(this);
        }
    }
}
