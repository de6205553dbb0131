// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the authLoginWithAligenieUserInfoGeneratedByPhoneNumber call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberRequest {
    public String sessionId;

    public String getSessionId() { return sessionId; }
    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberRequest setSessionId(String sessionId) { this.sessionId = sessionId; return this; }
}
