// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the searchContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class SearchContentRequest {
    public SearchContentRequestUserInfo userInfo;
    public SearchContentRequestDeviceInfo deviceInfo;
    public SearchContentRequestRequest request;

    public SearchContentRequestUserInfo getUserInfo() { return userInfo; }
    public SearchContentRequest setUserInfo(SearchContentRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public SearchContentRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public SearchContentRequest setDeviceInfo(SearchContentRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public SearchContentRequestRequest getRequest() { return request; }
    public SearchContentRequest setRequest(SearchContentRequestRequest request) { this.request = request; return this; }

    public static class SearchContentRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public SearchContentRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public SearchContentRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public SearchContentRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public SearchContentRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class SearchContentRequestRequest {
        public String query;
        public String cate;
        public String subCate;
        public Integer pageNum;
        public Integer pageSize;

        public String getQuery() { return query; }
        public SearchContentRequestRequest setQuery(String query) { this.query = query; return this; }
        public String getCate() { return cate; }
        public SearchContentRequestRequest setCate(String cate) { this.cate = cate; return this; }
        public String getSubCate() { return subCate; }
        public SearchContentRequestRequest setSubCate(String subCate) { this.subCate = subCate; return this; }
        public Integer getPageNum() { return pageNum; }
        public SearchContentRequestRequest setPageNum(Integer pageNum) { this.pageNum = pageNum; return this; }
        public Integer getPageSize() { return pageSize; }
        public SearchContentRequestRequest setPageSize(Integer pageSize) { this.pageSize = pageSize; return this; }
    }

    public static class SearchContentRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public SearchContentRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public SearchContentRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public SearchContentRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public SearchContentRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
