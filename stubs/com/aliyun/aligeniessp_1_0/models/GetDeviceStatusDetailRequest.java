// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getDeviceStatusDetail call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub and its nested class do not extend TeaModel and have no static
 * build factory or NameInMap key mappings.
 */
public class GetDeviceStatusDetailRequest {
    public GetDeviceStatusDetailRequestDeviceInfo deviceInfo;
    public java.util.List<String> keys;

    public GetDeviceStatusDetailRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public GetDeviceStatusDetailRequest setDeviceInfo(GetDeviceStatusDetailRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public java.util.List<String> getKeys() { return keys; }
    public GetDeviceStatusDetailRequest setKeys(java.util.List<String> keys) { this.keys = keys; return this; }

    public static class GetDeviceStatusDetailRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetDeviceStatusDetailRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetDeviceStatusDetailRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetDeviceStatusDetailRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetDeviceStatusDetailRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
