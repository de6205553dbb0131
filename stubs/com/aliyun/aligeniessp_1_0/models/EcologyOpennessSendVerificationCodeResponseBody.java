// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the ecologyOpennessSendVerificationCode call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class EcologyOpennessSendVerificationCodeResponseBody {
    public Integer code;
    public String message;

    public Integer getCode() { return code; }
    public EcologyOpennessSendVerificationCodeResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public EcologyOpennessSendVerificationCodeResponseBody setMessage(String message) { this.message = message; return this; }
}
