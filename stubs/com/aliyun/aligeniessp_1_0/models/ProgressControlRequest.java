// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the progressControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ProgressControlRequest {
    public ProgressControlRequestUserInfo userInfo;
    public ProgressControlRequestDeviceInfo deviceInfo;
    public ProgressControlRequestOpenProgressControlRequest openProgressControlRequest;

    public ProgressControlRequestUserInfo getUserInfo() { return userInfo; }
    public ProgressControlRequest setUserInfo(ProgressControlRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public ProgressControlRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public ProgressControlRequest setDeviceInfo(ProgressControlRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public ProgressControlRequestOpenProgressControlRequest getOpenProgressControlRequest() { return openProgressControlRequest; }
    public ProgressControlRequest setOpenProgressControlRequest(ProgressControlRequestOpenProgressControlRequest openProgressControlRequest) { this.openProgressControlRequest = openProgressControlRequest; return this; }

    public static class ProgressControlRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public ProgressControlRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public ProgressControlRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public ProgressControlRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public ProgressControlRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class ProgressControlRequestOpenProgressControlRequest {
        public Integer progress;

        public Integer getProgress() { return progress; }
        public ProgressControlRequestOpenProgressControlRequest setProgress(Integer progress) { this.progress = progress; return this; }
    }

    public static class ProgressControlRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public ProgressControlRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public ProgressControlRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public ProgressControlRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public ProgressControlRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
