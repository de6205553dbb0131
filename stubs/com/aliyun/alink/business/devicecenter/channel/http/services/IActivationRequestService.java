// Stand-in for the alink device-center SDK activation request service.
package com.aliyun.alink.business.devicecenter.channel.http.services;

import com.aliyun.alink.business.devicecenter.channel.http.IRequestCallback;
import com.aliyun.alink.business.devicecenter.channel.http.model.request.QrCodeActivateRequest;

public interface IActivationRequestService {
    void qrCodeActivate(QrCodeActivateRequest request, IRequestCallback<Object> callback);
}
