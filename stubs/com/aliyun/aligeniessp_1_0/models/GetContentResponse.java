// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetContentResponse {
    public GetContentResponseBody body;

    public GetContentResponseBody getBody() { return body; }
    public GetContentResponse setBody(GetContentResponseBody body) { this.body = body; return this; }
}
