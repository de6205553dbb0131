// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the listAlbumDetail call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ListAlbumDetailResponse {
    public ListAlbumDetailResponseBody body;

    public ListAlbumDetailResponseBody getBody() { return body; }
    public ListAlbumDetailResponse setBody(ListAlbumDetailResponseBody body) { this.body = body; return this; }
}
