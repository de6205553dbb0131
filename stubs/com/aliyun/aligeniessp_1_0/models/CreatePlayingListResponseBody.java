// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the createPlayingList call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class in this stub; the SDK model extends TeaModel and offers a static build(Map).
 */
public class CreatePlayingListResponseBody {
    public Integer code;
    public String message;
    public String success;
    public Boolean result;

    public Integer getCode() { return code; }
    public CreatePlayingListResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public CreatePlayingListResponseBody setMessage(String message) { this.message = message; return this; }
    public String getSuccess() { return success; }
    public CreatePlayingListResponseBody setSuccess(String success) { this.success = success; return this; }
    public Boolean getResult() { return result; }
    public CreatePlayingListResponseBody setResult(Boolean result) { this.result = result; return this; }
}
