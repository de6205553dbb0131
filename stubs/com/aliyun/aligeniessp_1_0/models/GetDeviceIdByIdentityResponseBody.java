// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getDeviceIdByIdentity call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK, which extends TeaModel with a build(Map) factory, this stub is a plain class.
 */
public class GetDeviceIdByIdentityResponseBody {
    public Integer code;
    public String message;
    public GetDeviceIdByIdentityResponseBodyResult result;

    public Integer getCode() { return code; }
    public GetDeviceIdByIdentityResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetDeviceIdByIdentityResponseBody setMessage(String message) { this.message = message; return this; }
    public GetDeviceIdByIdentityResponseBodyResult getResult() { return result; }
    public GetDeviceIdByIdentityResponseBody setResult(GetDeviceIdByIdentityResponseBodyResult result) { this.result = result; return this; }

    public static class GetDeviceIdByIdentityResponseBodyResult {
        public String deviceOpenId;

        public String getDeviceOpenId() { return deviceOpenId; }
        public GetDeviceIdByIdentityResponseBodyResult setDeviceOpenId(String deviceOpenId) { this.deviceOpenId = deviceOpenId; return this; }
    }
}
