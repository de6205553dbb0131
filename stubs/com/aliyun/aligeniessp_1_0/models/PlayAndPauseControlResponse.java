// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the playAndPauseControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class PlayAndPauseControlResponse {
    public PlayAndPauseControlResponseBody body;

    public PlayAndPauseControlResponseBody getBody() { return body; }
    public PlayAndPauseControlResponse setBody(PlayAndPauseControlResponseBody body) { this.body = body; return this; }
}
