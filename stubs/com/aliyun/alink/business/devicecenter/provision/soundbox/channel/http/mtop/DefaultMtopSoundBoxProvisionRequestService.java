// Stand-in for the alink device-center SDK MTOP request service. The MTOP gateway cannot be
// reached, so both requests fail (DCEnvHelper keeps it from being registered in this app).
package com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.mtop;

import com.aliyun.alink.business.devicecenter.channel.http.DCError;
import com.aliyun.alink.business.devicecenter.channel.http.IRequestCallback;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.ISoundBoxProvisionRequestService;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthCodeRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthResultRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.response.GetAuthResultResponse;

public class DefaultMtopSoundBoxProvisionRequestService implements ISoundBoxProvisionRequestService {
    private static final DCError UNREACHABLE = new DCError("101604", "MTOP gateway not reachable");

    @Override
    public void getAuthCode(GetAuthCodeRequest request, IRequestCallback<String> callback) {
        callback.onFail(UNREACHABLE, null);
    }

    @Override
    public void getAuthResult(GetAuthResultRequest request, IRequestCallback<GetAuthResultResponse> callback) {
        callback.onFail(UNREACHABLE, null);
    }
}
