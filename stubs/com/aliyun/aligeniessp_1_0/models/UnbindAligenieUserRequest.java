// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the unbindAligenieUser call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class UnbindAligenieUserRequest {
    public String loginStateAccessToken;

    public String getLoginStateAccessToken() { return loginStateAccessToken; }
    public UnbindAligenieUserRequest setLoginStateAccessToken(String loginStateAccessToken) { this.loginStateAccessToken = loginStateAccessToken; return this; }
}
