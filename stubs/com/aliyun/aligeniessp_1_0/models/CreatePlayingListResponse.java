// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the createPlayingList call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class CreatePlayingListResponse {
    public CreatePlayingListResponseBody body;

    public CreatePlayingListResponseBody getBody() { return body; }
    public CreatePlayingListResponse setBody(CreatePlayingListResponseBody body) { this.body = body; return this; }
}
