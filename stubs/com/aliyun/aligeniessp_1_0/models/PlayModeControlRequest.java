// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the playModeControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, which extends TeaModel and has a static build(map) factory, this stub and
 * its nested classes have no base class, no build method and no name-mapping annotations on their
 * fields.
 */
public class PlayModeControlRequest {
    public PlayModeControlRequestUserInfo userInfo;
    public PlayModeControlRequestDeviceInfo deviceInfo;
    public PlayModeControlRequestOpenPlayModeControlRequest openPlayModeControlRequest;

    public PlayModeControlRequestUserInfo getUserInfo() { return userInfo; }
    public PlayModeControlRequest setUserInfo(PlayModeControlRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public PlayModeControlRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public PlayModeControlRequest setDeviceInfo(PlayModeControlRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public PlayModeControlRequestOpenPlayModeControlRequest getOpenPlayModeControlRequest() { return openPlayModeControlRequest; }
    public PlayModeControlRequest setOpenPlayModeControlRequest(PlayModeControlRequestOpenPlayModeControlRequest openPlayModeControlRequest) { this.openPlayModeControlRequest = openPlayModeControlRequest; return this; }

    public static class PlayModeControlRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public PlayModeControlRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public PlayModeControlRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public PlayModeControlRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public PlayModeControlRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class PlayModeControlRequestOpenPlayModeControlRequest {
        public String openPlayMode;

        public String getOpenPlayMode() { return openPlayMode; }
        public PlayModeControlRequestOpenPlayModeControlRequest setOpenPlayMode(String openPlayMode) { this.openPlayMode = openPlayMode; return this; }
    }

    public static class PlayModeControlRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public PlayModeControlRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public PlayModeControlRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public PlayModeControlRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public PlayModeControlRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
