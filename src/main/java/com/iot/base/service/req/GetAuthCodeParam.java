/*
 * Asks for an auth code for one account and country code, with an int type telling what the code
 * is for.
 */
package com.iot.base.service.req;

/**
 * type 1 register, 3 or 4 change password, -1 cancel account.
 */
public class GetAuthCodeParam extends Param {
    private String account;
    private String countryCode;
    /**
     * Defaults to 0, which is not among the listed purposes, so callers set it explicitly.
     */
    private int type;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
