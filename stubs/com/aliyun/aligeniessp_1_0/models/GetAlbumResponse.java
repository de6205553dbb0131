// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getAlbum call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetAlbumResponse {
    public GetAlbumResponseBody body;

    public GetAlbumResponseBody getBody() { return body; }
    public GetAlbumResponse setBody(GetAlbumResponseBody body) { this.body = body; return this; }
}
