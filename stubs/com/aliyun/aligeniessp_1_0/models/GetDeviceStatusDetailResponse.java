// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getDeviceStatusDetail call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetDeviceStatusDetailResponse {
    public GetDeviceStatusDetailResponseBody body;

    public GetDeviceStatusDetailResponseBody getBody() { return body; }
    public GetDeviceStatusDetailResponse setBody(GetDeviceStatusDetailResponseBody body) { this.body = body; return this; }
}
