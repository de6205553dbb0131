/*
 * Generic data request whose opt is chosen by the caller. newBuilder(opt) fixes opt, the builder
 * collects thing_name, data_type, mac and file_name, and build copies them in through the setters.
 * The protected one-argument constructor lets subclasses set opt alone and leaves the four fields
 * null until their setters run. Nothing is validated; builder values left unset stay null.
 */
package com.iot.sdk.yugong.req;

public class YuGongPayloadData extends YuGongPayload {
    String thing_name;
    String data_type;
    String mac;
    String file_name;

    /**
     * Entry point for subclasses that fill the fields themselves after construction.
     */
    protected YuGongPayloadData(String opt) {
        super(opt);
    }

    protected YuGongPayloadData(Builder builder) {
        super(builder.opt);
        setThing_name(builder.thing_name);
        setData_type(builder.data_type);
        setMac(builder.mac);
        setFile_name(builder.file_name);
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

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public static final class Builder {
        private String opt;
        /**
         * Package-private rather than private, so other classes in this package can read or set
         * these directly as well as through the chained methods.
         */
        String thing_name;
        String data_type;
        String mac;
        String file_name;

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

        /**
         * Chains like the other builder methods; the parameter shadows the field, hence the
         * explicit this.
         */
        public Builder file_name(String file_name) {
            this.file_name = file_name;
            return this;
        }

        public YuGongPayloadData build() {
            return new YuGongPayloadData(this);
        }
    }
}
