/*
 * Carries everything one login call needs, as mutable and unchecked fields.
 */
package com.iot.base.service.req;

/**
 * loginType 0: code is the password; 3: code is an auth code and extra its data.
 */
public class LoginParam extends Param {
    private String account;
    private String countryCode;
    /**
     * Defaults to 0, so a param whose type is never set is treated as a password login with code
     * as the password.
     */
    private int loginType;
    private String code;
    /**
     * Used with loginType 3; left null for a password login.
     */
    private String extra;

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

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
