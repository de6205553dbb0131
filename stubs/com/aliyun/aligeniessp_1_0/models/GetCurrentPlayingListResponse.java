// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getCurrentPlayingList call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetCurrentPlayingListResponse {
    public GetCurrentPlayingListResponseBody body;

    public GetCurrentPlayingListResponseBody getBody() { return body; }
    public GetCurrentPlayingListResponse setBody(GetCurrentPlayingListResponseBody body) { this.body = body; return this; }
}
