// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getDeviceStatusInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetDeviceStatusInfoResponse {
    public GetDeviceStatusInfoResponseBody body;

    public GetDeviceStatusInfoResponseBody getBody() { return body; }
    public GetDeviceStatusInfoResponse setBody(GetDeviceStatusInfoResponseBody body) { this.body = body; return this; }
}
