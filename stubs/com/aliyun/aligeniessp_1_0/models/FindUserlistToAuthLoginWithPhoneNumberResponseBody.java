// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the findUserlistToAuthLoginWithPhoneNumber call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain classes in this stub, nested ones included; the SDK models extend TeaModel, while here
 * Models.fill builds each list element from its map by public field name.
 */
public class FindUserlistToAuthLoginWithPhoneNumberResponseBody {
    public Integer code;
    public String message;
    public FindUserlistToAuthLoginWithPhoneNumberResponseBodyResult result;

    public Integer getCode() { return code; }
    public FindUserlistToAuthLoginWithPhoneNumberResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public FindUserlistToAuthLoginWithPhoneNumberResponseBody setMessage(String message) { this.message = message; return this; }
    public FindUserlistToAuthLoginWithPhoneNumberResponseBodyResult getResult() { return result; }
    public FindUserlistToAuthLoginWithPhoneNumberResponseBody setResult(FindUserlistToAuthLoginWithPhoneNumberResponseBodyResult result) { this.result = result; return this; }

    public static class FindUserlistToAuthLoginWithPhoneNumberResponseBodyResult {
        public java.util.List<FindUserlistToAuthLoginWithPhoneNumberResponseBodyResultUserListToAuthLogin> userListToAuthLogin;

        public java.util.List<FindUserlistToAuthLoginWithPhoneNumberResponseBodyResultUserListToAuthLogin> getUserListToAuthLogin() { return userListToAuthLogin; }
        public FindUserlistToAuthLoginWithPhoneNumberResponseBodyResult setUserListToAuthLogin(java.util.List<FindUserlistToAuthLoginWithPhoneNumberResponseBodyResultUserListToAuthLogin> userListToAuthLogin) { this.userListToAuthLogin = userListToAuthLogin; return this; }
    }

    public static class FindUserlistToAuthLoginWithPhoneNumberResponseBodyResultUserListToAuthLogin {
        public String encryptedUserIdentifier;
        public String userType;

        public String getEncryptedUserIdentifier() { return encryptedUserIdentifier; }
        public FindUserlistToAuthLoginWithPhoneNumberResponseBodyResultUserListToAuthLogin setEncryptedUserIdentifier(String encryptedUserIdentifier) { this.encryptedUserIdentifier = encryptedUserIdentifier; return this; }
        public String getUserType() { return userType; }
        public FindUserlistToAuthLoginWithPhoneNumberResponseBodyResultUserListToAuthLogin setUserType(String userType) { this.userType = userType; return this; }
    }
}
