// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the authLoginWithThirdUserInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class here; the SDK model extends TeaModel and annotates fields with NameInMap.
 */
public class AuthLoginWithThirdUserInfoRequest {
    public String sceneCode;
    public String thirdUserType;
    public String thirdUserIdentifier;

    public String getSceneCode() { return sceneCode; }
    public AuthLoginWithThirdUserInfoRequest setSceneCode(String sceneCode) { this.sceneCode = sceneCode; return this; }
    public String getThirdUserType() { return thirdUserType; }
    public AuthLoginWithThirdUserInfoRequest setThirdUserType(String thirdUserType) { this.thirdUserType = thirdUserType; return this; }
    public String getThirdUserIdentifier() { return thirdUserIdentifier; }
    public AuthLoginWithThirdUserInfoRequest setThirdUserIdentifier(String thirdUserIdentifier) { this.thirdUserIdentifier = thirdUserIdentifier; return this; }
}
