// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getCodeEnhance call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetCodeEnhanceResponse {
    public GetCodeEnhanceResponseBody body;

    public GetCodeEnhanceResponseBody getBody() { return body; }
    public GetCodeEnhanceResponse setBody(GetCodeEnhanceResponseBody body) { this.body = body; return this; }
}
