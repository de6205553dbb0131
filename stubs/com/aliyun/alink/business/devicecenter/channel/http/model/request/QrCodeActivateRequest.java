// Stand-in for the alink device-center SDK QR-code activation request.
package com.aliyun.alink.business.devicecenter.channel.http.model.request;

import java.util.HashMap;
import java.util.Map;

public class QrCodeActivateRequest {
    private Map<String, Object> extraInfo = new HashMap<>();

    public static Builder builder() { return new Builder(); }

    public Map<String, Object> getExtraInfo() { return extraInfo; }

    public void setExtraInfo(Map<String, Object> extraInfo) { this.extraInfo = extraInfo; }

    public static class Builder {
        public QrCodeActivateRequest build() { return new QrCodeActivateRequest(); }
    }
}
