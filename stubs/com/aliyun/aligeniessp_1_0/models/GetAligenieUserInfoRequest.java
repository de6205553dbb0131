// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getAligenieUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetAligenieUserInfoRequest {
    public String loginStateAccessToken;

    public String getLoginStateAccessToken() { return loginStateAccessToken; }
    public GetAligenieUserInfoRequest setLoginStateAccessToken(String loginStateAccessToken) { this.loginStateAccessToken = loginStateAccessToken; return this; }
}
