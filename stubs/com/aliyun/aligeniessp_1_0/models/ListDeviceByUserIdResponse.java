// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the listDeviceByUserId call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ListDeviceByUserIdResponse {
    public ListDeviceByUserIdResponseBody body;

    public ListDeviceByUserIdResponseBody getBody() { return body; }
    public ListDeviceByUserIdResponse setBody(ListDeviceByUserIdResponseBody body) { this.body = body; return this; }
}
