// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the listRecommendContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ListRecommendContentResponse {
    public ListRecommendContentResponseBody body;

    public ListRecommendContentResponseBody getBody() { return body; }
    public ListRecommendContentResponse setBody(ListRecommendContentResponseBody body) { this.body = body; return this; }
}
