// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getCurrentPlayingItem call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetCurrentPlayingItemRequest {
    public GetCurrentPlayingItemRequestUserInfo userInfo;
    public GetCurrentPlayingItemRequestDeviceInfo deviceInfo;

    public GetCurrentPlayingItemRequestUserInfo getUserInfo() { return userInfo; }
    public GetCurrentPlayingItemRequest setUserInfo(GetCurrentPlayingItemRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public GetCurrentPlayingItemRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public GetCurrentPlayingItemRequest setDeviceInfo(GetCurrentPlayingItemRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }

    public static class GetCurrentPlayingItemRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetCurrentPlayingItemRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetCurrentPlayingItemRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetCurrentPlayingItemRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetCurrentPlayingItemRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class GetCurrentPlayingItemRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetCurrentPlayingItemRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetCurrentPlayingItemRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetCurrentPlayingItemRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetCurrentPlayingItemRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
