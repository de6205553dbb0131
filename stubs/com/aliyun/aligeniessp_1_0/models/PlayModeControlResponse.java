// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the playModeControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class PlayModeControlResponse {
    public PlayModeControlResponseBody body;

    public PlayModeControlResponseBody getBody() { return body; }
    public PlayModeControlResponse setBody(PlayModeControlResponseBody body) { this.body = body; return this; }
}
