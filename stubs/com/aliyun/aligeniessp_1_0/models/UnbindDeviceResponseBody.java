// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the unbindDevice call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class UnbindDeviceResponseBody {
    public Integer code;
    public String message;

    public Integer getCode() { return code; }
    public UnbindDeviceResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public UnbindDeviceResponseBody setMessage(String message) { this.message = message; return this; }
}
