// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getDeviceSetting call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetDeviceSettingRequest {
    public GetDeviceSettingRequestDeviceInfo deviceInfo;
    public java.util.List<String> keys;

    public GetDeviceSettingRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public GetDeviceSettingRequest setDeviceInfo(GetDeviceSettingRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public java.util.List<String> getKeys() { return keys; }
    public GetDeviceSettingRequest setKeys(java.util.List<String> keys) { this.keys = keys; return this; }

    public static class GetDeviceSettingRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetDeviceSettingRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetDeviceSettingRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetDeviceSettingRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetDeviceSettingRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
