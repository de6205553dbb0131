package com.iot.sdk;

import android.text.TextUtils;

/**
 * The logged-in account and the token that proves it; a platform subclass adds its own state.
 */
public abstract class LoginSession {
    private String account;
    private String token;

    /**
     * A session is effective while it has an account and a token.
     */
    public boolean isEffective() {
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }

    public void clear() {
        account = null;
        token = null;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
