// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the createPlayingList call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK's generated model, which extends TeaModel, names each field's wire key in a
 * NameInMap annotation and offers a static build(Map) factory, this stub is a plain class with
 * none of these; its nested classes, including the content list entries, are plain too.
 */
public class CreatePlayingListRequest {
    public CreatePlayingListRequestUserInfo userInfo;
    public CreatePlayingListRequestDeviceInfo deviceInfo;
    public CreatePlayingListRequestOpenCreatePlayingListRequest openCreatePlayingListRequest;

    public CreatePlayingListRequestUserInfo getUserInfo() { return userInfo; }
    public CreatePlayingListRequest setUserInfo(CreatePlayingListRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public CreatePlayingListRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public CreatePlayingListRequest setDeviceInfo(CreatePlayingListRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public CreatePlayingListRequestOpenCreatePlayingListRequest getOpenCreatePlayingListRequest() { return openCreatePlayingListRequest; }
    public CreatePlayingListRequest setOpenCreatePlayingListRequest(CreatePlayingListRequestOpenCreatePlayingListRequest openCreatePlayingListRequest) { this.openCreatePlayingListRequest = openCreatePlayingListRequest; return this; }

    public static class CreatePlayingListRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public CreatePlayingListRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public CreatePlayingListRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public CreatePlayingListRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public CreatePlayingListRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class CreatePlayingListRequestOpenCreatePlayingListRequest {
        public java.util.List<CreatePlayingListRequestOpenCreatePlayingListRequestContentList> contentList;
        public String contentType;
        public Integer index;
        public String playFrom;
        public String playMode;

        public java.util.List<CreatePlayingListRequestOpenCreatePlayingListRequestContentList> getContentList() { return contentList; }
        public CreatePlayingListRequestOpenCreatePlayingListRequest setContentList(java.util.List<CreatePlayingListRequestOpenCreatePlayingListRequestContentList> contentList) { this.contentList = contentList; return this; }
        public String getContentType() { return contentType; }
        public CreatePlayingListRequestOpenCreatePlayingListRequest setContentType(String contentType) { this.contentType = contentType; return this; }
        public Integer getIndex() { return index; }
        public CreatePlayingListRequestOpenCreatePlayingListRequest setIndex(Integer index) { this.index = index; return this; }
        public String getPlayFrom() { return playFrom; }
        public CreatePlayingListRequestOpenCreatePlayingListRequest setPlayFrom(String playFrom) { this.playFrom = playFrom; return this; }
        public String getPlayMode() { return playMode; }
        public CreatePlayingListRequestOpenCreatePlayingListRequest setPlayMode(String playMode) { this.playMode = playMode; return this; }
    }

    public static class CreatePlayingListRequestOpenCreatePlayingListRequestContentList {
        public String rawId;
        public String source;

        public String getRawId() { return rawId; }
        public CreatePlayingListRequestOpenCreatePlayingListRequestContentList setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public CreatePlayingListRequestOpenCreatePlayingListRequestContentList setSource(String source) { this.source = source; return this; }
    }

    public static class CreatePlayingListRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public CreatePlayingListRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public CreatePlayingListRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public CreatePlayingListRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public CreatePlayingListRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
