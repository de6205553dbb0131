// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the authLoginWithThirdUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class, unlike the SDK model that extends TeaModel and tags its fields with NameInMap, so a
 * map fills it by Java field names only; both nested classes are plain too.
 */
public class AuthLoginWithThirdUserInfoResponseBody {
    public Integer code;
    public String message;
    public AuthLoginWithThirdUserInfoResponseBodyResult result;
    public AuthLoginWithThirdUserInfoResponseBodyDataObj dataObj;

    public Integer getCode() { return code; }
    public AuthLoginWithThirdUserInfoResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public AuthLoginWithThirdUserInfoResponseBody setMessage(String message) { this.message = message; return this; }
    public AuthLoginWithThirdUserInfoResponseBodyResult getResult() { return result; }
    public AuthLoginWithThirdUserInfoResponseBody setResult(AuthLoginWithThirdUserInfoResponseBodyResult result) { this.result = result; return this; }
    public AuthLoginWithThirdUserInfoResponseBodyDataObj getDataObj() { return dataObj; }
    public AuthLoginWithThirdUserInfoResponseBody setDataObj(AuthLoginWithThirdUserInfoResponseBodyDataObj dataObj) { this.dataObj = dataObj; return this; }

    public static class AuthLoginWithThirdUserInfoResponseBodyDataObj {
        public String sessionId;

        public String getSessionId() { return sessionId; }
        public AuthLoginWithThirdUserInfoResponseBodyDataObj setSessionId(String sessionId) { this.sessionId = sessionId; return this; }
    }

    public static class AuthLoginWithThirdUserInfoResponseBodyResult {
        public String loginStateAccessToken;
        public Long expiredTimeLong;

        public String getLoginStateAccessToken() { return loginStateAccessToken; }
        public AuthLoginWithThirdUserInfoResponseBodyResult setLoginStateAccessToken(String loginStateAccessToken) { this.loginStateAccessToken = loginStateAccessToken; return this; }
        public Long getExpiredTimeLong() { return expiredTimeLong; }
        public AuthLoginWithThirdUserInfoResponseBodyResult setExpiredTimeLong(Long expiredTimeLong) { this.expiredTimeLong = expiredTimeLong; return this; }
    }
}
