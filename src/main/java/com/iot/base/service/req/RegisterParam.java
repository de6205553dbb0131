/*
 * Registration request holding account, country code, password and auth code, all plain strings
 * that start null.
 */
package com.iot.base.service.req;

public class RegisterParam extends Param {
    private String account;
    private String countryCode;
    /**
     * Kept as plain text in the object; nothing here hashes or checks it.
     */
    private String password;
    private String code;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
