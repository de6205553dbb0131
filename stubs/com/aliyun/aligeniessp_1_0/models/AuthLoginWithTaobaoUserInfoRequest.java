// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the authLoginWithTaobaoUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class AuthLoginWithTaobaoUserInfoRequest {
    public String sessionId;
    public String encryptedTaobaoUserIdentifier;

    public String getSessionId() { return sessionId; }
    public AuthLoginWithTaobaoUserInfoRequest setSessionId(String sessionId) { this.sessionId = sessionId; return this; }
    public String getEncryptedTaobaoUserIdentifier() { return encryptedTaobaoUserIdentifier; }
    public AuthLoginWithTaobaoUserInfoRequest setEncryptedTaobaoUserIdentifier(String encryptedTaobaoUserIdentifier) { this.encryptedTaobaoUserIdentifier = encryptedTaobaoUserIdentifier; return this; }
}
