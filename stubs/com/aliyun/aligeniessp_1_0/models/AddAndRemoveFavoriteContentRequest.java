// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the addAndRemoveFavoriteContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK's generated model, which extends TeaModel, names each field's wire key in a
 * NameInMap annotation and offers a static build(Map) factory, this stub is a plain class with
 * none of these; its nested info classes are plain classes too.
 */
public class AddAndRemoveFavoriteContentRequest {
    public AddAndRemoveFavoriteContentRequestUserInfo userInfo;
    public AddAndRemoveFavoriteContentRequestDeviceInfo deviceInfo;
    public AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest openAddAndRemoveFavoriteContentRequest;

    public AddAndRemoveFavoriteContentRequestUserInfo getUserInfo() { return userInfo; }
    public AddAndRemoveFavoriteContentRequest setUserInfo(AddAndRemoveFavoriteContentRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public AddAndRemoveFavoriteContentRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public AddAndRemoveFavoriteContentRequest setDeviceInfo(AddAndRemoveFavoriteContentRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest getOpenAddAndRemoveFavoriteContentRequest() { return openAddAndRemoveFavoriteContentRequest; }
    public AddAndRemoveFavoriteContentRequest setOpenAddAndRemoveFavoriteContentRequest(AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest openAddAndRemoveFavoriteContentRequest) { this.openAddAndRemoveFavoriteContentRequest = openAddAndRemoveFavoriteContentRequest; return this; }

    public static class AddAndRemoveFavoriteContentRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public AddAndRemoveFavoriteContentRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public AddAndRemoveFavoriteContentRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public AddAndRemoveFavoriteContentRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public AddAndRemoveFavoriteContentRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest {
        public String favoriteCmd;
        public String packageType;
        public AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair openSourceRawIdPair;

        public String getFavoriteCmd() { return favoriteCmd; }
        public AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest setFavoriteCmd(String favoriteCmd) { this.favoriteCmd = favoriteCmd; return this; }
        public String getPackageType() { return packageType; }
        public AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest setPackageType(String packageType) { this.packageType = packageType; return this; }
        public AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair getOpenSourceRawIdPair() { return openSourceRawIdPair; }
        public AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest setOpenSourceRawIdPair(AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair openSourceRawIdPair) { this.openSourceRawIdPair = openSourceRawIdPair; return this; }
    }

    public static class AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair {
        public String rawId;
        public String source;

        public String getRawId() { return rawId; }
        public AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair setSource(String source) { this.source = source; return this; }
    }

    public static class AddAndRemoveFavoriteContentRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public AddAndRemoveFavoriteContentRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public AddAndRemoveFavoriteContentRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public AddAndRemoveFavoriteContentRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public AddAndRemoveFavoriteContentRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
