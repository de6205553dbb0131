// Stand-in for the alink device-center SDK listener of the sound box BLE provisioning.
package com.aliyun.alink.business.devicecenter.provision.soundbox;

import com.alibaba.ailabs.iot.bluetoothlesdk.SmartSpeakerBLEDevice;

public interface BleScanListener {
    void onFoundDevice(SmartSpeakerBLEDevice device);

    void onReceiveSuccessMsg();

    void onReceiveErrorMsg(int errorCode, String errorMsg);
}
