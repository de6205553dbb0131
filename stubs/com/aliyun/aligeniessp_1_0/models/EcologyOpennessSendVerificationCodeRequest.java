// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the ecologyOpennessSendVerificationCode call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class in this stub; the SDK model extends TeaModel with a static build(Map).
 */
public class EcologyOpennessSendVerificationCodeRequest {
    public String phoneNumber;
    public String region;
    public String sessionId;

    public String getPhoneNumber() { return phoneNumber; }
    public EcologyOpennessSendVerificationCodeRequest setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }
    public String getRegion() { return region; }
    public EcologyOpennessSendVerificationCodeRequest setRegion(String region) { this.region = region; return this; }
    public String getSessionId() { return sessionId; }
    public EcologyOpennessSendVerificationCodeRequest setSessionId(String sessionId) { this.sessionId = sessionId; return this; }
}
