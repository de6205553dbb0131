// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getDeviceIdByIdentity call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetDeviceIdByIdentityResponse {
    public GetDeviceIdByIdentityResponseBody body;

    public GetDeviceIdByIdentityResponseBody getBody() { return body; }
    public GetDeviceIdByIdentityResponse setBody(GetDeviceIdByIdentityResponseBody body) { this.body = body; return this; }
}
