// Stand-in for the alink device-center SDK service that fetches the sound box auth code and
// polls the bind result; the app registers its implementation here.
package com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http;

import com.aliyun.alink.business.devicecenter.channel.http.IRequestCallback;
import com.aliyun.alink.business.devicecenter.channel.http.RequestServiceMgr;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthCodeRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthResultRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.response.GetAuthResultResponse;

public interface ISoundBoxProvisionRequestService {
    String NAME = "soundBoxProvisionRequestService";

    void getAuthCode(GetAuthCodeRequest request, IRequestCallback<String> callback);

    void getAuthResult(GetAuthResultRequest request, IRequestCallback<GetAuthResultResponse> callback);

    static void registerRequestService(ISoundBoxProvisionRequestService service) {
        RequestServiceMgr.getInstance().registerRequestService(NAME, service);
    }
}
