// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getCurrentPlayingList call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetCurrentPlayingListRequest {
    public GetCurrentPlayingListRequestUserInfo userInfo;
    public GetCurrentPlayingListRequestDeviceInfo deviceInfo;
    public GetCurrentPlayingListRequestOpenQueryPlayListRequest openQueryPlayListRequest;

    public GetCurrentPlayingListRequestUserInfo getUserInfo() { return userInfo; }
    public GetCurrentPlayingListRequest setUserInfo(GetCurrentPlayingListRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public GetCurrentPlayingListRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public GetCurrentPlayingListRequest setDeviceInfo(GetCurrentPlayingListRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public GetCurrentPlayingListRequestOpenQueryPlayListRequest getOpenQueryPlayListRequest() { return openQueryPlayListRequest; }
    public GetCurrentPlayingListRequest setOpenQueryPlayListRequest(GetCurrentPlayingListRequestOpenQueryPlayListRequest openQueryPlayListRequest) { this.openQueryPlayListRequest = openQueryPlayListRequest; return this; }

    public static class GetCurrentPlayingListRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetCurrentPlayingListRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetCurrentPlayingListRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetCurrentPlayingListRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetCurrentPlayingListRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class GetCurrentPlayingListRequestOpenQueryPlayListRequest {
        public Integer pageNum;
        public Integer pageSize;

        public Integer getPageNum() { return pageNum; }
        public GetCurrentPlayingListRequestOpenQueryPlayListRequest setPageNum(Integer pageNum) { this.pageNum = pageNum; return this; }
        public Integer getPageSize() { return pageSize; }
        public GetCurrentPlayingListRequestOpenQueryPlayListRequest setPageSize(Integer pageSize) { this.pageSize = pageSize; return this; }
    }

    public static class GetCurrentPlayingListRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetCurrentPlayingListRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetCurrentPlayingListRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetCurrentPlayingListRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetCurrentPlayingListRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
