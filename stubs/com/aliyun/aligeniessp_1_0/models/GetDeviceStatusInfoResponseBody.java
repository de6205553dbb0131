// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getDeviceStatusInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub extends no TeaModel and offers no static build factory.
 */
public class GetDeviceStatusInfoResponseBody {
    public Integer code;
    public String message;
    public GetDeviceStatusInfoResponseBodyResult result;

    public Integer getCode() { return code; }
    public GetDeviceStatusInfoResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetDeviceStatusInfoResponseBody setMessage(String message) { this.message = message; return this; }
    public GetDeviceStatusInfoResponseBodyResult getResult() { return result; }
    public GetDeviceStatusInfoResponseBody setResult(GetDeviceStatusInfoResponseBodyResult result) { this.result = result; return this; }

    public static class GetDeviceStatusInfoResponseBodyResult {
        public Integer online;

        public Integer getOnline() { return online; }
        public GetDeviceStatusInfoResponseBodyResult setOnline(Integer online) { this.online = online; return this; }
    }
}
