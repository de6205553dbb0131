// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the listDeviceByUserId call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK's model, this class and its nested user class have no TeaModel base or static
 * build(Map) factory.
 */
public class ListDeviceByUserIdRequest {
    public ListDeviceByUserIdRequestUserInfo userInfo;

    public ListDeviceByUserIdRequestUserInfo getUserInfo() { return userInfo; }
    public ListDeviceByUserIdRequest setUserInfo(ListDeviceByUserIdRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }

    public static class ListDeviceByUserIdRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public ListDeviceByUserIdRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public ListDeviceByUserIdRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public ListDeviceByUserIdRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public ListDeviceByUserIdRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
