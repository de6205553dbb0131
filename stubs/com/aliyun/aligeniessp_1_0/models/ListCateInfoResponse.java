// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the listCateInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ListCateInfoResponse {
    public ListCateInfoResponseBody body;

    public ListCateInfoResponseBody getBody() { return body; }
    public ListCateInfoResponse setBody(ListCateInfoResponseBody body) { this.body = body; return this; }
}
