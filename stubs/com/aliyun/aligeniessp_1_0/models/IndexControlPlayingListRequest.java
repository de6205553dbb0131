// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the indexControlPlayingList call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub and its nested user, device and control classes do not extend
 * TeaModel. They have no NameInMap key annotations and no static build factory.
 */
public class IndexControlPlayingListRequest {
    public IndexControlPlayingListRequestUserInfo userInfo;
    public IndexControlPlayingListRequestDeviceInfo deviceInfo;
    public IndexControlPlayingListRequestOpenIndexControlRequest openIndexControlRequest;

    public IndexControlPlayingListRequestUserInfo getUserInfo() { return userInfo; }
    public IndexControlPlayingListRequest setUserInfo(IndexControlPlayingListRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public IndexControlPlayingListRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public IndexControlPlayingListRequest setDeviceInfo(IndexControlPlayingListRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public IndexControlPlayingListRequestOpenIndexControlRequest getOpenIndexControlRequest() { return openIndexControlRequest; }
    public IndexControlPlayingListRequest setOpenIndexControlRequest(IndexControlPlayingListRequestOpenIndexControlRequest openIndexControlRequest) { this.openIndexControlRequest = openIndexControlRequest; return this; }

    public static class IndexControlPlayingListRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public IndexControlPlayingListRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public IndexControlPlayingListRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public IndexControlPlayingListRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public IndexControlPlayingListRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class IndexControlPlayingListRequestOpenIndexControlRequest {
        public Integer index;
        public Boolean needContentContinued;

        public Integer getIndex() { return index; }
        public IndexControlPlayingListRequestOpenIndexControlRequest setIndex(Integer index) { this.index = index; return this; }
        public Boolean getNeedContentContinued() { return needContentContinued; }
        public IndexControlPlayingListRequestOpenIndexControlRequest setNeedContentContinued(Boolean needContentContinued) { this.needContentContinued = needContentContinued; return this; }
    }

    public static class IndexControlPlayingListRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public IndexControlPlayingListRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public IndexControlPlayingListRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public IndexControlPlayingListRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public IndexControlPlayingListRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
