// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the deviceControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain classes in this stub, nested ones included; in the SDK each extends TeaModel and is built
 * through a static build(Map) method.
 */
public class DeviceControlRequest {
    public DeviceControlRequestDeviceInfo deviceInfo;
    public DeviceControlRequestControlRequest controlRequest;

    public DeviceControlRequestDeviceInfo getDeviceInfo() { return deviceInfo; }
    public DeviceControlRequest setDeviceInfo(DeviceControlRequestDeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; return this; }
    public DeviceControlRequestControlRequest getControlRequest() { return controlRequest; }
    public DeviceControlRequest setControlRequest(DeviceControlRequestControlRequest controlRequest) { this.controlRequest = controlRequest; return this; }

    public static class DeviceControlRequestControlRequest {
        public Integer volume;
        public Boolean muted;

        public Integer getVolume() { return volume; }
        public DeviceControlRequestControlRequest setVolume(Integer volume) { this.volume = volume; return this; }
        public Boolean getMuted() { return muted; }
        public DeviceControlRequestControlRequest setMuted(Boolean muted) { this.muted = muted; return this; }
    }

    public static class DeviceControlRequestDeviceInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public DeviceControlRequestDeviceInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public DeviceControlRequestDeviceInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public DeviceControlRequestDeviceInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public DeviceControlRequestDeviceInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
