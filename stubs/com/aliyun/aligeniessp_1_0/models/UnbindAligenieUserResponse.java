// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the unbindAligenieUser call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class UnbindAligenieUserResponse {
    public UnbindAligenieUserResponseBody body;

    public UnbindAligenieUserResponseBody getBody() { return body; }
    public UnbindAligenieUserResponse setBody(UnbindAligenieUserResponseBody body) { this.body = body; return this; }
}
