// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the ecologyOpennessSendVerificationCode call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class EcologyOpennessSendVerificationCodeResponse {
    public EcologyOpennessSendVerificationCodeResponseBody body;

    public EcologyOpennessSendVerificationCodeResponseBody getBody() { return body; }
    public EcologyOpennessSendVerificationCodeResponse setBody(EcologyOpennessSendVerificationCodeResponseBody body) { this.body = body; return this; }
}
