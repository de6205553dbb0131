// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the searchContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class SearchContentResponse {
    public SearchContentResponseBody body;

    public SearchContentResponseBody getBody() { return body; }
    public SearchContentResponse setBody(SearchContentResponseBody body) { this.body = body; return this; }
}
