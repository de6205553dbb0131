// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the previousAndNextControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, which extends TeaModel and has a static build(map) factory, this stub and
 * its nested classes have no base class, no build method and no name-mapping annotations on their
 * fields.
 */
public class PreviousAndNextControlRequest {
    public PreviousAndNextControlRequestUserInfo userInfo;
    public PreviousAndNextControlRequestDeviceInfo deviceInfo;
    public PreviousAndNextControlRequestOpenControlPlayingListRequest openControlPlayingListRequest;

    public PreviousAndNextControlRequestUserInfo getUserInfo() { return userInfo; }
    public PreviousAndNextControlRequest setUserInfo(PreviousAndNextControlRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public PreviousAndNextControlRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public PreviousAndNextControlRequest setDeviceInfo(PreviousAndNextControlRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public PreviousAndNextControlRequestOpenControlPlayingListRequest getOpenControlPlayingListRequest() { return openControlPlayingListRequest; }
    public PreviousAndNextControlRequest setOpenControlPlayingListRequest(PreviousAndNextControlRequestOpenControlPlayingListRequest openControlPlayingListRequest) { this.openControlPlayingListRequest = openControlPlayingListRequest; return this; }

    public static class PreviousAndNextControlRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public PreviousAndNextControlRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public PreviousAndNextControlRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public PreviousAndNextControlRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public PreviousAndNextControlRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class PreviousAndNextControlRequestOpenControlPlayingListRequest {
        public String cmd;
        public Boolean isFromDevice;

        public String getCmd() { return cmd; }
        public PreviousAndNextControlRequestOpenControlPlayingListRequest setCmd(String cmd) { this.cmd = cmd; return this; }
        public Boolean getIsFromDevice() { return isFromDevice; }
        public PreviousAndNextControlRequestOpenControlPlayingListRequest setIsFromDevice(Boolean isFromDevice) { this.isFromDevice = isFromDevice; return this; }
    }

    public static class PreviousAndNextControlRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public PreviousAndNextControlRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public PreviousAndNextControlRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public PreviousAndNextControlRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public PreviousAndNextControlRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
