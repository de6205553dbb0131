// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the listCateContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ListCateContentResponse {
    public ListCateContentResponseBody body;

    public ListCateContentResponseBody getBody() { return body; }
    public ListCateContentResponse setBody(ListCateContentResponseBody body) { this.body = body; return this; }
}
