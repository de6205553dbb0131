// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the authLoginWithAligenieUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class here; the SDK model extends TeaModel with NameInMap-annotated fields.
 */
public class AuthLoginWithAligenieUserInfoRequest {
    public String sessionId;
    public String encryptedAligenieUserIdentifier;

    public String getSessionId() { return sessionId; }
    public AuthLoginWithAligenieUserInfoRequest setSessionId(String sessionId) { this.sessionId = sessionId; return this; }
    public String getEncryptedAligenieUserIdentifier() { return encryptedAligenieUserIdentifier; }
    public AuthLoginWithAligenieUserInfoRequest setEncryptedAligenieUserIdentifier(String encryptedAligenieUserIdentifier) { this.encryptedAligenieUserIdentifier = encryptedAligenieUserIdentifier; return this; }
}
