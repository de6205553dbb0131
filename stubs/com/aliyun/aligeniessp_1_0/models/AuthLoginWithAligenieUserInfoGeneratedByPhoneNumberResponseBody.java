// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the authLoginWithAligenieUserInfoGeneratedByPhoneNumber call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class, unlike the SDK model that extends TeaModel and tags its fields with NameInMap, so
 * filling it from a map matches the Java field names alone.
 */
public class AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody {
    public Integer code;
    public String message;
    public Boolean success;
    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBodyResult result;

    public Integer getCode() { return code; }
    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody setMessage(String message) { this.message = message; return this; }
    public Boolean getSuccess() { return success; }
    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody setSuccess(Boolean success) { this.success = success; return this; }
    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBodyResult getResult() { return result; }
    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody setResult(AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBodyResult result) { this.result = result; return this; }

    public static class AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBodyResult {
        public String loginStateAccessToken;
        public Long expiredTimeLong;

        public String getLoginStateAccessToken() { return loginStateAccessToken; }
        public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBodyResult setLoginStateAccessToken(String loginStateAccessToken) { this.loginStateAccessToken = loginStateAccessToken; return this; }
        public Long getExpiredTimeLong() { return expiredTimeLong; }
        public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBodyResult setExpiredTimeLong(Long expiredTimeLong) { this.expiredTimeLong = expiredTimeLong; return this; }
    }
}
