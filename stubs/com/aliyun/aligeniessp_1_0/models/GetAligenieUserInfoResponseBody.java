// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getAligenieUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain fields only in this stub, whereas the SDK class extends TeaModel and offers a static
 * build(Map) factory.
 */
public class GetAligenieUserInfoResponseBody {
    public Integer code;
    public String message;
    public GetAligenieUserInfoResponseBodyResult result;

    public Integer getCode() { return code; }
    public GetAligenieUserInfoResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetAligenieUserInfoResponseBody setMessage(String message) { this.message = message; return this; }
    public GetAligenieUserInfoResponseBodyResult getResult() { return result; }
    public GetAligenieUserInfoResponseBody setResult(GetAligenieUserInfoResponseBodyResult result) { this.result = result; return this; }

    public static class GetAligenieUserInfoResponseBodyResult {
        public String aligenieNickname;

        public String getAligenieNickname() { return aligenieNickname; }
        public GetAligenieUserInfoResponseBodyResult setAligenieNickname(String aligenieNickname) { this.aligenieNickname = aligenieNickname; return this; }
    }
}
