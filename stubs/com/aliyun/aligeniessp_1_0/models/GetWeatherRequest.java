// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getWeather call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub and its nested classes do not extend TeaModel. They have no
 * NameInMap annotations and no static build factory to fill them from a map.
 */
public class GetWeatherRequest {
    public GetWeatherRequestUserInfo userInfo;
    public GetWeatherRequestDeviceInfo deviceInfo;
    public GetWeatherRequestPayload payload;

    public GetWeatherRequestUserInfo getUserInfo() { return userInfo; }
    public GetWeatherRequest setUserInfo(GetWeatherRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public GetWeatherRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public GetWeatherRequest setDeviceInfo(GetWeatherRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public GetWeatherRequestPayload getPayload() { return payload; }
    public GetWeatherRequest setPayload(GetWeatherRequestPayload payload) { this.payload = payload; return this; }

    public static class GetWeatherRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetWeatherRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetWeatherRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetWeatherRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetWeatherRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }

    public static class GetWeatherRequestPayload {
    }

    public static class GetWeatherRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetWeatherRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetWeatherRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetWeatherRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetWeatherRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
