// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the listCateContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub and its nested user, device and request classes do not extend
 * TeaModel. They carry no NameInMap key annotations and no static build factory to fill them from
 * a map.
 */
public class ListCateContentRequest {
    public ListCateContentRequestUserInfo userInfo;
    public ListCateContentRequestDeviceInfo deviceInfo;
    public ListCateContentRequestRequest request;

    public ListCateContentRequestUserInfo getUserInfo() { return userInfo; }
    public ListCateContentRequest setUserInfo(ListCateContentRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public ListCateContentRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public ListCateContentRequest setDeviceInfo(ListCateContentRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public ListCateContentRequestRequest getRequest() { return request; }
    public ListCateContentRequest setRequest(ListCateContentRequestRequest request) { this.request = request; return this; }

    public static class ListCateContentRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public ListCateContentRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public ListCateContentRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public ListCateContentRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public ListCateContentRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class ListCateContentRequestRequest {
        public Long cateId;
        public Boolean isAlbum;
        public Integer pageNum;
        public Integer pageSize;
        public String sortBy;
        public String sortOrder;

        public Long getCateId() { return cateId; }
        public ListCateContentRequestRequest setCateId(Long cateId) { this.cateId = cateId; return this; }
        public Boolean getIsAlbum() { return isAlbum; }
        public ListCateContentRequestRequest setIsAlbum(Boolean isAlbum) { this.isAlbum = isAlbum; return this; }
        public Integer getPageNum() { return pageNum; }
        public ListCateContentRequestRequest setPageNum(Integer pageNum) { this.pageNum = pageNum; return this; }
        public Integer getPageSize() { return pageSize; }
        public ListCateContentRequestRequest setPageSize(Integer pageSize) { this.pageSize = pageSize; return this; }
        public String getSortBy() { return sortBy; }
        public ListCateContentRequestRequest setSortBy(String sortBy) { this.sortBy = sortBy; return this; }
        public String getSortOrder() { return sortOrder; }
        public ListCateContentRequestRequest setSortOrder(String sortOrder) { this.sortOrder = sortOrder; return this; }
    }

    public static class ListCateContentRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public ListCateContentRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public ListCateContentRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public ListCateContentRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public ListCateContentRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
