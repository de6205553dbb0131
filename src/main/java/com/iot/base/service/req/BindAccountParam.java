/*
 * Holds a country code, phone number and code for a bind-account request; the fields are
 * package-private, so classes in this package can also read them directly.
 */
package com.iot.base.service.req;

public class BindAccountParam extends Param {
    String countryCode;
    String iphoneNum;
    String code;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIphoneNum() {
        return iphoneNum;
    }

    public void setIphoneNum(String iphoneNum) {
        this.iphoneNum = iphoneNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
