// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the listRecommendContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, which extends TeaModel and has a static build(map) factory, this stub and
 * its nested classes have no base class, no build method and no name-mapping annotations on their
 * fields.
 */
public class ListRecommendContentRequest {
    public ListRecommendContentRequestUserInfo userInfo;
    public ListRecommendContentRequestDeviceInfo deviceInfo;
    public ListRecommendContentRequestRequest request;

    public ListRecommendContentRequestUserInfo getUserInfo() { return userInfo; }
    public ListRecommendContentRequest setUserInfo(ListRecommendContentRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public ListRecommendContentRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public ListRecommendContentRequest setDeviceInfo(ListRecommendContentRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public ListRecommendContentRequestRequest getRequest() { return request; }
    public ListRecommendContentRequest setRequest(ListRecommendContentRequestRequest request) { this.request = request; return this; }

    public static class ListRecommendContentRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public ListRecommendContentRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public ListRecommendContentRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public ListRecommendContentRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public ListRecommendContentRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class ListRecommendContentRequestRequest {
        public Integer count;
        public String type;

        public Integer getCount() { return count; }
        public ListRecommendContentRequestRequest setCount(Integer count) { this.count = count; return this; }
        public String getType() { return type; }
        public ListRecommendContentRequestRequest setType(String type) { this.type = type; return this; }
    }

    public static class ListRecommendContentRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public ListRecommendContentRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public ListRecommendContentRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public ListRecommendContentRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public ListRecommendContentRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
