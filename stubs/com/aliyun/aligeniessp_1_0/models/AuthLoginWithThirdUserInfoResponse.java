// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the authLoginWithThirdUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class AuthLoginWithThirdUserInfoResponse {
    public AuthLoginWithThirdUserInfoResponseBody body;

    public AuthLoginWithThirdUserInfoResponseBody getBody() { return body; }
    public AuthLoginWithThirdUserInfoResponse setBody(AuthLoginWithThirdUserInfoResponseBody body) { this.body = body; return this; }
}
