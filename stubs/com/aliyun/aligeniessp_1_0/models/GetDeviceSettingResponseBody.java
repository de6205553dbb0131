// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getDeviceSetting call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetDeviceSettingResponseBody {
    public Integer code;
    public String message;
    public java.util.Map<String, Object> result;

    public Integer getCode() { return code; }
    public GetDeviceSettingResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetDeviceSettingResponseBody setMessage(String message) { this.message = message; return this; }
    public java.util.Map<String, Object> getResult() { return result; }
    public GetDeviceSettingResponseBody setResult(java.util.Map<String, Object> result) { this.result = result; return this; }
}
