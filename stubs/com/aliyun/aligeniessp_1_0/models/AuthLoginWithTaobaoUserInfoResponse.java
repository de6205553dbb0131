// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the authLoginWithTaobaoUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class AuthLoginWithTaobaoUserInfoResponse {
    public AuthLoginWithTaobaoUserInfoResponseBody body;

    public AuthLoginWithTaobaoUserInfoResponseBody getBody() { return body; }
    public AuthLoginWithTaobaoUserInfoResponse setBody(AuthLoginWithTaobaoUserInfoResponseBody body) { this.body = body; return this; }
}
