// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the scgSearch call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ScgSearchResponse {
    public ScgSearchResponseBody body;

    public ScgSearchResponseBody getBody() { return body; }
    public ScgSearchResponse setBody(ScgSearchResponseBody body) { this.body = body; return this; }
}
