// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the listPlayHistory call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, which extends TeaModel and has a static build(map) factory, this stub and
 * its nested classes have no base class, no build method and no name-mapping annotations on their
 * fields.
 */
public class ListPlayHistoryRequest {
    public ListPlayHistoryRequestUserInfo userInfo;
    public ListPlayHistoryRequestDeviceInfo deviceInfo;
    public ListPlayHistoryRequestRequest request;

    public ListPlayHistoryRequestUserInfo getUserInfo() { return userInfo; }
    public ListPlayHistoryRequest setUserInfo(ListPlayHistoryRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public ListPlayHistoryRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public ListPlayHistoryRequest setDeviceInfo(ListPlayHistoryRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public ListPlayHistoryRequestRequest getRequest() { return request; }
    public ListPlayHistoryRequest setRequest(ListPlayHistoryRequestRequest request) { this.request = request; return this; }

    public static class ListPlayHistoryRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public ListPlayHistoryRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public ListPlayHistoryRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public ListPlayHistoryRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public ListPlayHistoryRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class ListPlayHistoryRequestRequest {
        public Integer pageNum;
        public Integer pageSize;
        public String type;

        public Integer getPageNum() { return pageNum; }
        public ListPlayHistoryRequestRequest setPageNum(Integer pageNum) { this.pageNum = pageNum; return this; }
        public Integer getPageSize() { return pageSize; }
        public ListPlayHistoryRequestRequest setPageSize(Integer pageSize) { this.pageSize = pageSize; return this; }
        public String getType() { return type; }
        public ListPlayHistoryRequestRequest setType(String type) { this.type = type; return this; }
    }

    public static class ListPlayHistoryRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public ListPlayHistoryRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public ListPlayHistoryRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public ListPlayHistoryRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public ListPlayHistoryRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
