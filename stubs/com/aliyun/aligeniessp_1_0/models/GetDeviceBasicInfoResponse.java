// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getDeviceBasicInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetDeviceBasicInfoResponse {
    public GetDeviceBasicInfoResponseBody body;

    public GetDeviceBasicInfoResponseBody getBody() { return body; }
    public GetDeviceBasicInfoResponse setBody(GetDeviceBasicInfoResponseBody body) { this.body = body; return this; }
}
