// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getDeviceStatusInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK, which extends TeaModel and has build(Map), this stub is a plain class.
 */
public class GetDeviceStatusInfoRequest {
    public GetDeviceStatusInfoRequestDeviceInfo deviceInfo;

    public GetDeviceStatusInfoRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public GetDeviceStatusInfoRequest setDeviceInfo(GetDeviceStatusInfoRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }

    public static class GetDeviceStatusInfoRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetDeviceStatusInfoRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetDeviceStatusInfoRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetDeviceStatusInfoRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetDeviceStatusInfoRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
