// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the authLoginWithAligenieUserInfoGeneratedByPhoneNumber call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponse {
    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody body;

    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody getBody() { return body; }
    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponse setBody(AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody body) { this.body = body; return this; }
}
