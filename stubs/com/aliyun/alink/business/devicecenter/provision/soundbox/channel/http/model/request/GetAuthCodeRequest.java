// Stand-in for the alink device-center SDK request of a sound box auth code.
package com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request;

public class GetAuthCodeRequest {
    private final String deviceId;

    private GetAuthCodeRequest(String deviceId) { this.deviceId = deviceId; }

    public String getDeviceId() { return deviceId; }

    public static Builder builder() { return new Builder(); }

    @Override
    public String toString() { return "GetAuthCodeRequest{deviceId=" + deviceId + "}"; }

    public static class Builder {
        private String deviceId;

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public GetAuthCodeRequest build() { return new GetAuthCodeRequest(deviceId); }
    }
}
