// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the listDeviceByUserId call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Lacks the TeaModel base and static build(Map) factory that the SDK's model and its result class
 * have.
 */
public class ListDeviceByUserIdResponseBody {
    public Integer code;
    public String message;
    public java.util.List<ListDeviceByUserIdResponseBodyResult> result;

    public Integer getCode() { return code; }
    public ListDeviceByUserIdResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public ListDeviceByUserIdResponseBody setMessage(String message) { this.message = message; return this; }
    public java.util.List<ListDeviceByUserIdResponseBodyResult> getResult() { return result; }
    public ListDeviceByUserIdResponseBody setResult(java.util.List<ListDeviceByUserIdResponseBodyResult> result) { this.result = result; return this; }

    public static class ListDeviceByUserIdResponseBodyResult {
        public String deviceOpenId;

        public String getDeviceOpenId() { return deviceOpenId; }
        public ListDeviceByUserIdResponseBodyResult setDeviceOpenId(String deviceOpenId) { this.deviceOpenId = deviceOpenId; return this; }
    }
}
