/*
 * Carries account, password and auth code for cancelling an account, built either with the public
 * constructor plus setters or with newBuilder() chained to build(). build copies the builder's
 * three values into a new param, so later builder calls leave a param already built unchanged, and
 * that param stays mutable through its setters.
 */
package com.iot.base.service.req;

public class CancelAccountParam extends Param {
    private String account;
    private String password;
    private String authCode;

    public CancelAccountParam() {
    }

    /**
     * Private, so only Builder.build reaches it; fields the builder never set stay null.
     */
    private CancelAccountParam(Builder builder) {
        account = builder.account;
        password = builder.password;
        authCode = builder.authCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public static final class Builder {
        private String account;
        private String password;
        private String authCode;

        private Builder() {
        }

        public Builder account(String val) {
            account = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        public Builder authCode(String val) {
            authCode = val;
            return this;
        }

        public CancelAccountParam build() {
            return new CancelAccountParam(this);
        }
    }
}
