// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the findUserlistToAuthLoginWithPhoneNumber call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class in this stub; the SDK model extends TeaModel and provides a static build(Map).
 */
public class FindUserlistToAuthLoginWithPhoneNumberRequest {
    public String code;
    public String phoneNumber;
    public String region;
    public String sessionId;

    public String getCode() { return code; }
    public FindUserlistToAuthLoginWithPhoneNumberRequest setCode(String code) { this.code = code; return this; }
    public String getPhoneNumber() { return phoneNumber; }
    public FindUserlistToAuthLoginWithPhoneNumberRequest setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }
    public String getRegion() { return region; }
    public FindUserlistToAuthLoginWithPhoneNumberRequest setRegion(String region) { this.region = region; return this; }
    public String getSessionId() { return sessionId; }
    public FindUserlistToAuthLoginWithPhoneNumberRequest setSessionId(String sessionId) { this.sessionId = sessionId; return this; }
}
