// Stand-in for the alink device-center SDK request of the bind result of auth codes.
package com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request;

import java.util.HashSet;
import java.util.Set;

public class GetAuthResultRequest {
    private final Set<String> authCodes;

    private GetAuthResultRequest(Set<String> authCodes) { this.authCodes = authCodes; }

    public Set<String> getAuthCodes() { return authCodes; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Set<String> authCodes = new HashSet<>();

        public Builder authCodes(Set<String> authCodes) {
            this.authCodes = new HashSet<>(authCodes);
            return this;
        }

        public GetAuthResultRequest build() { return new GetAuthResultRequest(authCodes); }
    }
}
