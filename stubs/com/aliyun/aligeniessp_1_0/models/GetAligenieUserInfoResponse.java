// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getAligenieUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetAligenieUserInfoResponse {
    public GetAligenieUserInfoResponseBody body;

    public GetAligenieUserInfoResponseBody getBody() { return body; }
    public GetAligenieUserInfoResponse setBody(GetAligenieUserInfoResponseBody body) { this.body = body; return this; }
}
