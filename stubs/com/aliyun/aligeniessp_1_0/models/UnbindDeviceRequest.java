// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the unbindDevice call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class UnbindDeviceRequest {
    public UnbindDeviceRequestUserInfo userInfo;
    public UnbindDeviceRequestDeviceInfo deviceInfo;

    public UnbindDeviceRequestUserInfo getUserInfo() { return userInfo; }
    public UnbindDeviceRequest setUserInfo(UnbindDeviceRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public UnbindDeviceRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public UnbindDeviceRequest setDeviceInfo(UnbindDeviceRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }

    public static class UnbindDeviceRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public UnbindDeviceRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public UnbindDeviceRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public UnbindDeviceRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public UnbindDeviceRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class UnbindDeviceRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public UnbindDeviceRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public UnbindDeviceRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public UnbindDeviceRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public UnbindDeviceRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
