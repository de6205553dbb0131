// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the checkAuthCodeBindForExt call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class, unlike the SDK model that extends TeaModel and tags its fields with NameInMap; the
 * nested user info class is plain as well.
 */
public class CheckAuthCodeBindForExtRequest {
    public CheckAuthCodeBindForExtRequestUserInfo userInfo;
    public String authCode;
    public String encodeKey;
    public String encodeType;

    public CheckAuthCodeBindForExtRequestUserInfo getUserInfo() { return userInfo; }
    public CheckAuthCodeBindForExtRequest setUserInfo(CheckAuthCodeBindForExtRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public String getAuthCode() { return authCode; }
    public CheckAuthCodeBindForExtRequest setAuthCode(String authCode) { this.authCode = authCode; return this; }
    public String getEncodeKey() { return encodeKey; }
    public CheckAuthCodeBindForExtRequest setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
    public String getEncodeType() { return encodeType; }
    public CheckAuthCodeBindForExtRequest setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }

    public static class CheckAuthCodeBindForExtRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public CheckAuthCodeBindForExtRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public CheckAuthCodeBindForExtRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public CheckAuthCodeBindForExtRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public CheckAuthCodeBindForExtRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
