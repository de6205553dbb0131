// Stand-in for the alink device-center SDK bind result of a sound box.
package com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.response;

public class GetAuthResultResponse {
    private String deviceId;
    private String deviceName;
    private String mac;
    private String deviceType;
    private int deviceProductId;
    private int deviceSubModelId;

    public String getDeviceId() { return deviceId; }
    public String getDeviceName() { return deviceName; }
    public String getMac() { return mac; }
    public String getDeviceType() { return deviceType; }
    public int getDeviceProductId() { return deviceProductId; }
    public int getDeviceSubModelId() { return deviceSubModelId; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final GetAuthResultResponse r = new GetAuthResultResponse();

        public Builder deviceId(String v) { r.deviceId = v; return this; }
        public Builder deviceName(String v) { r.deviceName = v; return this; }
        public Builder mac(String v) { r.mac = v; return this; }
        public Builder deviceType(String v) { r.deviceType = v; return this; }
        public Builder deviceProductId(int v) { r.deviceProductId = v; return this; }
        public Builder deviceSubModelId(int v) { r.deviceSubModelId = v; return this; }

        public GetAuthResultResponse build() { return r; }
    }
}
