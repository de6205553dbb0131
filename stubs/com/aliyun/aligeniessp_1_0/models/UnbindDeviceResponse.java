// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the unbindDevice call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class UnbindDeviceResponse {
    public UnbindDeviceResponseBody body;

    public UnbindDeviceResponseBody getBody() { return body; }
    public UnbindDeviceResponse setBody(UnbindDeviceResponseBody body) { this.body = body; return this; }
}
