// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the ecologyOpennessAuthenticate call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class in this stub; the SDK model extends TeaModel and offers a static build(Map).
 */
public class EcologyOpennessAuthenticateRequest {
    public String loginStateAccessToken;
    public String encodeKey;
    public String encodeType;

    public String getLoginStateAccessToken() { return loginStateAccessToken; }
    public EcologyOpennessAuthenticateRequest setLoginStateAccessToken(String loginStateAccessToken) { this.loginStateAccessToken = loginStateAccessToken; return this; }
    public String getEncodeKey() { return encodeKey; }
    public EcologyOpennessAuthenticateRequest setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
    public String getEncodeType() { return encodeType; }
    public EcologyOpennessAuthenticateRequest setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
}
