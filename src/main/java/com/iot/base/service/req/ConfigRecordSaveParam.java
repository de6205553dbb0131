/*
 * Holds one configuration record to save: device MAC, thing name, address, sub-type, result and
 * reason. All are plain strings with no checks, so any may be null, and the accessor names keep
 * the fields' underscores.
 */
package com.iot.base.service.req;

public class ConfigRecordSaveParam extends Param {
    String mac;
    String thing_name;
    String address;
    String sub_type;
    String result;
    String reason;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
