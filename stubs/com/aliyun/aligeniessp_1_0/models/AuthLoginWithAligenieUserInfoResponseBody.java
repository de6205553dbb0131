// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the authLoginWithAligenieUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class here, unlike the SDK model, which extends TeaModel and maps its fields through
 * NameInMap annotations.
 */
public class AuthLoginWithAligenieUserInfoResponseBody {
    public Integer code;
    public String message;
    public AuthLoginWithAligenieUserInfoResponseBodyResult result;

    public Integer getCode() { return code; }
    public AuthLoginWithAligenieUserInfoResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public AuthLoginWithAligenieUserInfoResponseBody setMessage(String message) { this.message = message; return this; }
    public AuthLoginWithAligenieUserInfoResponseBodyResult getResult() { return result; }
    public AuthLoginWithAligenieUserInfoResponseBody setResult(AuthLoginWithAligenieUserInfoResponseBodyResult result) { this.result = result; return this; }

    public static class AuthLoginWithAligenieUserInfoResponseBodyResult {
        public String loginStateAccessToken;
        public Long expiredTimeLong;

        public String getLoginStateAccessToken() { return loginStateAccessToken; }
        public AuthLoginWithAligenieUserInfoResponseBodyResult setLoginStateAccessToken(String loginStateAccessToken) { this.loginStateAccessToken = loginStateAccessToken; return this; }
        public Long getExpiredTimeLong() { return expiredTimeLong; }
        public AuthLoginWithAligenieUserInfoResponseBodyResult setExpiredTimeLong(Long expiredTimeLong) { this.expiredTimeLong = expiredTimeLong; return this; }
    }
}
