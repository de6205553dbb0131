// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getDeviceBasicInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * This stub request and its nested class extend nothing, whereas the SDK versions extend TeaModel
 * with a build(Map) factory.
 */
public class GetDeviceBasicInfoRequest {
    public GetDeviceBasicInfoRequestDeviceInfo deviceInfo;

    public GetDeviceBasicInfoRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public GetDeviceBasicInfoRequest setDeviceInfo(GetDeviceBasicInfoRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }

    public static class GetDeviceBasicInfoRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetDeviceBasicInfoRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetDeviceBasicInfoRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetDeviceBasicInfoRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetDeviceBasicInfoRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
