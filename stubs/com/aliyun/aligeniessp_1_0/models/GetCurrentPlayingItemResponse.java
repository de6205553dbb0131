// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getCurrentPlayingItem call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetCurrentPlayingItemResponse {
    public GetCurrentPlayingItemResponseBody body;

    public GetCurrentPlayingItemResponseBody getBody() { return body; }
    public GetCurrentPlayingItemResponse setBody(GetCurrentPlayingItemResponseBody body) { this.body = body; return this; }
}
