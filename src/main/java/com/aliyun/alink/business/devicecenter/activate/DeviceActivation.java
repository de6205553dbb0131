/*
 * Activates a device from QR-code scan data by handing it to a request service that must first be
 * registered through init. init and activateDevice share that service only through
 * RequestServiceMgr under the same fixed key. The result comes back asynchronously: success passes
 * the raw response through, and failure is wrapped in a DCErrorCode.
 */
package com.aliyun.alink.business.devicecenter.activate;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.channel.http.DCError;
import com.aliyun.alink.business.devicecenter.channel.http.IRequestCallback;
import com.aliyun.alink.business.devicecenter.channel.http.RequestServiceMgr;
import com.aliyun.alink.business.devicecenter.channel.http.model.request.QrCodeActivateRequest;
import com.aliyun.alink.business.devicecenter.channel.http.services.IActivationRequestService;
import com.aliyun.alink.business.devicecenter.log.ALog;

import java.util.Map;

public class DeviceActivation implements IDeviceActivation {
    private static final String TAG = "DeviceActivation";

    /**
     * The holder class creates the instance only when getInstance first touches it, and JVM class
     * initialization makes that happen once.
     */
    static class SingletonHolder {
        private static final DeviceActivation INSTANCE = new DeviceActivation();

        private SingletonHolder() {}
    }

    public static DeviceActivation getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void init(IActivationRequestService requestService) {
        RequestServiceMgr.getInstance().registerRequestService("activationRequestService", requestService);
    }

    @Override
    public void activateDevice(Map<String, Object> activateInfo, final IActivateDeviceCallback callback) {
        ALog.i(TAG, "activateInfo: " + activateInfo);

        // Checked before any request is sent, so an asynchronous result always has somewhere to
        // go.
        if (callback == null) {
            ALog.w(TAG, "callback is null");
            throw new IllegalArgumentException("callback is null");
        }

        // Looked up on every call, so a later init with a new service affects the activations that
        // follow.
        IActivationRequestService activationRequestService = (IActivationRequestService) RequestServiceMgr.getInstance().getRequestService("activationRequestService");
        if (activationRequestService == null) {
            ALog.w(TAG, "activationRequestService not exist");
            throw new IllegalStateException("need register activationRequestService first");
        }

        // The builder sets no fields here; all caller data travels as extra info.
        QrCodeActivateRequest request = QrCodeActivateRequest.builder().build();
        request.setExtraInfo(activateInfo);
        activationRequestService.qrCodeActivate(request, new IRequestCallback<Object>() {

            @Override
            public void onSuccess(Object response) {
                ALog.i(TAG, "response: " + response);

                callback.onSuccess(response);
            }

            @Override
            public void onFail(DCError dcError, Object response) {
                ALog.w(TAG, "dcError: " + dcError + " response: " + response);
                // Every server failure maps to code 101623, so the DCError details survive only in
                // the message text.
                callback.onFailed(new DCErrorCode("ServerError", 101623, formatError(dcError)));
            }
        });
    }

    /**
     * Dereferences dcError, so a null argument would throw.
     */
    private String formatError(DCError dcError) {
        return "DCError: {code: " + dcError.code + ", subCode: " + dcError.subCode + ", message: " + dcError.message + "}";
    }
}
