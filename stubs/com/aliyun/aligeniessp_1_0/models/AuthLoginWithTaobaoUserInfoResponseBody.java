// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the authLoginWithTaobaoUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class here, unlike the SDK model, which extends TeaModel and maps its fields through
 * NameInMap annotations.
 */
public class AuthLoginWithTaobaoUserInfoResponseBody {
    public Integer code;
    public String message;
    public AuthLoginWithTaobaoUserInfoResponseBodyResult result;

    public Integer getCode() { return code; }
    public AuthLoginWithTaobaoUserInfoResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public AuthLoginWithTaobaoUserInfoResponseBody setMessage(String message) { this.message = message; return this; }
    public AuthLoginWithTaobaoUserInfoResponseBodyResult getResult() { return result; }
    public AuthLoginWithTaobaoUserInfoResponseBody setResult(AuthLoginWithTaobaoUserInfoResponseBodyResult result) { this.result = result; return this; }

    public static class AuthLoginWithTaobaoUserInfoResponseBodyResult {
        public String loginStateAccessToken;
        public Long expiredTimeLong;

        public String getLoginStateAccessToken() { return loginStateAccessToken; }
        public AuthLoginWithTaobaoUserInfoResponseBodyResult setLoginStateAccessToken(String loginStateAccessToken) { this.loginStateAccessToken = loginStateAccessToken; return this; }
        public Long getExpiredTimeLong() { return expiredTimeLong; }
        public AuthLoginWithTaobaoUserInfoResponseBodyResult setExpiredTimeLong(Long expiredTimeLong) { this.expiredTimeLong = expiredTimeLong; return this; }
    }
}
