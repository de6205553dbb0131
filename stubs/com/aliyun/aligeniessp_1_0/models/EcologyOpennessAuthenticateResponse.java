// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the ecologyOpennessAuthenticate call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class EcologyOpennessAuthenticateResponse {
    public EcologyOpennessAuthenticateResponseBody body;

    public EcologyOpennessAuthenticateResponseBody getBody() { return body; }
    public EcologyOpennessAuthenticateResponse setBody(EcologyOpennessAuthenticateResponseBody body) { this.body = body; return this; }
}
