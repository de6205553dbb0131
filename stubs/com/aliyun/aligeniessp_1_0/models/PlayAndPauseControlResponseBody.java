// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the playAndPauseControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class PlayAndPauseControlResponseBody {
    public Integer code;
    public String message;
    public Boolean result;

    public Integer getCode() { return code; }
    public PlayAndPauseControlResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public PlayAndPauseControlResponseBody setMessage(String message) { this.message = message; return this; }
    public Boolean getResult() { return result; }
    public PlayAndPauseControlResponseBody setResult(Boolean result) { this.result = result; return this; }
}
