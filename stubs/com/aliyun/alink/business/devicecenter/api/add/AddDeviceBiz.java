// Stand-in for the alink device-center SDK provisioning entry point. It runs the project's own
// SoundBoxStrategy for the device it was given: pre-check, prepare (asks for the Wi-Fi
// credentials), then toggleProvision starts the strategy, whose status and result reach the
// listener.
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.config.IConfigCallback;
import com.aliyun.alink.business.devicecenter.config.model.DCAlibabaConfigParams;
import com.aliyun.alink.business.devicecenter.provision.soundbox.config.genie.smartconfig.SoundBoxStrategy;
import com.aliyun.alink.business.devicecenter.utils.ContextHolder;

public class AddDeviceBiz {
    /** Provision type that needs the Wi-Fi name and password (see onProvisionPrepare). */
    public static final int PROVISION_TYPE_WIFI = 1;

    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();

    private DeviceInfo device;
    private int provisionTimeOutSeconds = 60;
    private IAddDeviceListener listener;
    private SoundBoxStrategy strategy;

    public static AddDeviceBiz getInstance() { return INSTANCE; }

    public void setDevice(DeviceInfo device) { this.device = device; }

    public DeviceInfo getDevice() { return device; }

    public void setProvisionTimeOut(int seconds) { this.provisionTimeOutSeconds = seconds; }

    public int getProvisionTimeOut() { return provisionTimeOutSeconds; }

    public void startAddDevice(Context context, IAddDeviceListener listener) {
        ContextHolder.getInstance().setAppContext(context);
        this.listener = listener;
        // Only the sound-box link type is accepted; the SDK's AddDeviceBiz also handles its other
        // link types.
        if (device == null || !LinkType.ALI_GENIE_SOUND_BOX.getName().equals(device.linkType)) {
            DCErrorCode error = new DCErrorCode("ParamsError", 101602, "unsupported device or link type");
            listener.onPreCheck(false, error);
            listener.onProvisionedResult(false, device, error);
            return;
        }
        listener.onPreCheck(true, null);
        listener.onProvisionPrepare(PROVISION_TYPE_WIFI);
    }

    /**
     * timeoutSeconds is ignored here, as is the value set through setProvisionTimeOut, unlike the
     * SDK, where the timeout bounds how long provisioning runs.
     */
    public void toggleProvision(String ssid, String password, int timeoutSeconds) {
        final IAddDeviceListener current = listener;
        if (current == null || device == null) return;
        DCAlibabaConfigParams params = new DCAlibabaConfigParams();
        params.productKey = device.productKey;
        params.deviceId = device.deviceId;
        params.mac = device.mac;
        params.userId = device.userId;
        params.genieProvisionModel = device.genieProvisionModel;
        params.ssid = ssid;
        params.password = password;
        if (strategy != null) strategy.stopConfig();
        strategy = new SoundBoxStrategy(ContextHolder.getInstance().getAppContext());
        current.onProvisioning();
        try {
            strategy.startConfig(new IConfigCallback() {
                @Override
                public void onStatus(ProvisionStatus status) {
                    current.onProvisionStatus(status);
                }

                @Override
                public void onResult(boolean success, DeviceInfo deviceInfo, DCErrorCode error) {
                    if (deviceInfo != null && TextUtils.isEmpty(deviceInfo.linkType)) deviceInfo.linkType = device.linkType;
                    current.onProvisionedResult(success, deviceInfo, error);
                }
            }, params);
        } catch (Exception e) {
            current.onProvisionedResult(false, null, new DCErrorCode("ProvisionError", 101621, e.toString()));
        }
    }

    public void stopAddDevice() {
        if (strategy != null) strategy.stopConfig();
        strategy = null;
        listener = null;
    }
}
