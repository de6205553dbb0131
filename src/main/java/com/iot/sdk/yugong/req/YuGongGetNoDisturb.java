/*
 * Holds an opt string and a thing name for a request; both start null until their setters are
 * called.
 */
package com.iot.sdk.yugong.req;

public class YuGongGetNoDisturb {

    private String opt;

    private String thing_name;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getThing_name() {
        return thing_name;
    }

    public void setThing_name(String thing_name) {
        this.thing_name = thing_name;
    }
}
