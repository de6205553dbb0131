// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getDeviceSetting call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetDeviceSettingResponse {
    public GetDeviceSettingResponseBody body;

    public GetDeviceSettingResponseBody getBody() { return body; }
    public GetDeviceSettingResponse setBody(GetDeviceSettingResponseBody body) { this.body = body; return this; }
}
