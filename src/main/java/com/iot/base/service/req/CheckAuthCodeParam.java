/*
 * Pairs an account with the auth code to be checked for it; both strings start null and are set
 * through plain setters.
 */
package com.iot.base.service.req;

public class CheckAuthCodeParam extends Param {
    private String account;
    private String code;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
