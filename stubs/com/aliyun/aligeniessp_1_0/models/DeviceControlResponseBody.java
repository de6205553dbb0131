// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the deviceControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class DeviceControlResponseBody {
    public Integer code;
    public String message;
    public Boolean result;

    public Integer getCode() { return code; }
    public DeviceControlResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public DeviceControlResponseBody setMessage(String message) { this.message = message; return this; }
    public Boolean getResult() { return result; }
    public DeviceControlResponseBody setResult(Boolean result) { this.result = result; return this; }
}
