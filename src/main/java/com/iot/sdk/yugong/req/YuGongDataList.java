/*
 * Holds a single data_type string, read and written through its getter and setter.
 */
package com.iot.sdk.yugong.req;

public class YuGongDataList {

    private String data_type;

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }
}
