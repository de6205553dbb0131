// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getCodeEnhance call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetCodeEnhanceResponseBody {
    public Integer code;
    public String message;
    public String result;

    public Integer getCode() { return code; }
    public GetCodeEnhanceResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetCodeEnhanceResponseBody setMessage(String message) { this.message = message; return this; }
    public String getResult() { return result; }
    public GetCodeEnhanceResponseBody setResult(String result) { this.result = result; return this; }
}
