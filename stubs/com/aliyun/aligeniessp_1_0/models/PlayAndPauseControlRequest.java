// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the playAndPauseControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, which extends TeaModel and has a static build(map) factory, this stub and
 * its nested classes have no base class, no build method and no name-mapping annotations on their
 * fields.
 */
public class PlayAndPauseControlRequest {
    public PlayAndPauseControlRequestUserInfo userInfo;
    public PlayAndPauseControlRequestDeviceInfo deviceInfo;
    public PlayAndPauseControlRequestOpenPlayAndPauseControlParam openPlayAndPauseControlParam;

    public PlayAndPauseControlRequestUserInfo getUserInfo() { return userInfo; }
    public PlayAndPauseControlRequest setUserInfo(PlayAndPauseControlRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public PlayAndPauseControlRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public PlayAndPauseControlRequest setDeviceInfo(PlayAndPauseControlRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public PlayAndPauseControlRequestOpenPlayAndPauseControlParam getOpenPlayAndPauseControlParam() { return openPlayAndPauseControlParam; }
    public PlayAndPauseControlRequest setOpenPlayAndPauseControlParam(PlayAndPauseControlRequestOpenPlayAndPauseControlParam openPlayAndPauseControlParam) { this.openPlayAndPauseControlParam = openPlayAndPauseControlParam; return this; }

    public static class PlayAndPauseControlRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public PlayAndPauseControlRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public PlayAndPauseControlRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public PlayAndPauseControlRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public PlayAndPauseControlRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class PlayAndPauseControlRequestOpenPlayAndPauseControlParam {
        public String openPlayAndPauseCommand;

        public String getOpenPlayAndPauseCommand() { return openPlayAndPauseCommand; }
        public PlayAndPauseControlRequestOpenPlayAndPauseControlParam setOpenPlayAndPauseCommand(String openPlayAndPauseCommand) { this.openPlayAndPauseCommand = openPlayAndPauseCommand; return this; }
    }

    public static class PlayAndPauseControlRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public PlayAndPauseControlRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public PlayAndPauseControlRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public PlayAndPauseControlRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public PlayAndPauseControlRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
