// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the listPlayHistory call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ListPlayHistoryResponse {
    public ListPlayHistoryResponseBody body;

    public ListPlayHistoryResponseBody getBody() { return body; }
    public ListPlayHistoryResponse setBody(ListPlayHistoryResponseBody body) { this.body = body; return this; }
}
