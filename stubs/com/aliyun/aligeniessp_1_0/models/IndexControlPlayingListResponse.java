// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the indexControlPlayingList call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class IndexControlPlayingListResponse {
    public IndexControlPlayingListResponseBody body;

    public IndexControlPlayingListResponseBody getBody() { return body; }
    public IndexControlPlayingListResponse setBody(IndexControlPlayingListResponseBody body) { this.body = body; return this; }
}
