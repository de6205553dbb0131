// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the authLoginWithAligenieUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class AuthLoginWithAligenieUserInfoResponse {
    public AuthLoginWithAligenieUserInfoResponseBody body;

    public AuthLoginWithAligenieUserInfoResponseBody getBody() { return body; }
    public AuthLoginWithAligenieUserInfoResponse setBody(AuthLoginWithAligenieUserInfoResponseBody body) { this.body = body; return this; }
}
