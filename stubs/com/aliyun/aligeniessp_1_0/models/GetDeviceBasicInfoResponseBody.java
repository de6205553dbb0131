// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getDeviceBasicInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, which extends TeaModel and offers build(Map), this stub is a plain class
 * with no key mapping.
 */
public class GetDeviceBasicInfoResponseBody {
    public Integer code;
    public String message;
    public GetDeviceBasicInfoResponseBodyResult result;

    public Integer getCode() { return code; }
    public GetDeviceBasicInfoResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetDeviceBasicInfoResponseBody setMessage(String message) { this.message = message; return this; }
    public GetDeviceBasicInfoResponseBodyResult getResult() { return result; }
    public GetDeviceBasicInfoResponseBody setResult(GetDeviceBasicInfoResponseBodyResult result) { this.result = result; return this; }

    public static class GetDeviceBasicInfoResponseBodyResult {
        public String mac;
        public String firmwareVersion;

        public String getMac() { return mac; }
        public GetDeviceBasicInfoResponseBodyResult setMac(String mac) { this.mac = mac; return this; }
        public String getFirmwareVersion() { return firmwareVersion; }
        public GetDeviceBasicInfoResponseBodyResult setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; return this; }
    }
}
