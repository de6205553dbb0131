/*
 * Password-reset request holding account, country code, verification code, new password and an int
 * account type; it differs from ChangePasswordParam only by that account type.
 */
package com.iot.base.service.req;

public class ResetPasswordParam extends Param {
    private String account;
    private String countryCode;
    private String code;
    private String newPassword;
    /**
     * Defaults to 0 when unset; the values it may take are not defined here.
     */
    private int accountType;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
}
