// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the deviceControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class DeviceControlResponse {
    public DeviceControlResponseBody body;

    public DeviceControlResponseBody getBody() { return body; }
    public DeviceControlResponse setBody(DeviceControlResponseBody body) { this.body = body; return this; }
}
