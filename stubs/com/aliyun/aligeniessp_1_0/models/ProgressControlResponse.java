// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the progressControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ProgressControlResponse {
    public ProgressControlResponseBody body;

    public ProgressControlResponseBody getBody() { return body; }
    public ProgressControlResponse setBody(ProgressControlResponseBody body) { this.body = body; return this; }
}
