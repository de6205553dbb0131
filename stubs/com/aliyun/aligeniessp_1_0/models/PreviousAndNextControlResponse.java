// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the previousAndNextControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class PreviousAndNextControlResponse {
    public PreviousAndNextControlResponseBody body;

    public PreviousAndNextControlResponseBody getBody() { return body; }
    public PreviousAndNextControlResponse setBody(PreviousAndNextControlResponseBody body) { this.body = body; return this; }
}
