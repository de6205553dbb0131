// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the findUserlistToAuthLoginWithPhoneNumber call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class FindUserlistToAuthLoginWithPhoneNumberResponse {
    public FindUserlistToAuthLoginWithPhoneNumberResponseBody body;

    public FindUserlistToAuthLoginWithPhoneNumberResponseBody getBody() { return body; }
    public FindUserlistToAuthLoginWithPhoneNumberResponse setBody(FindUserlistToAuthLoginWithPhoneNumberResponseBody body) { this.body = body; return this; }
}
