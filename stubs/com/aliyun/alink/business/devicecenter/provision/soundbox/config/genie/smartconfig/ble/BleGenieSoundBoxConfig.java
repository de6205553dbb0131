// Stand-in for the alink device-center SDK BLE provisioning of the sound box (a device): start
// hands the credentials to the stand-in sound box with the given mac and reports, as the BLE
// link would, the box found and its success or error message.
package com.aliyun.alink.business.devicecenter.provision.soundbox.config.genie.smartconfig.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.ailabs.iot.bluetoothlesdk.SmartSpeakerBLEDevice;
import com.aliyun.alink.business.devicecenter.provision.soundbox.BleScanListener;
import com.aliyun.alink.business.devicecenter.provision.soundbox.SoundBox;

public class BleGenieSoundBoxConfig {
    private static final BleGenieSoundBoxConfig INSTANCE = new BleGenieSoundBoxConfig();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanListener listener;
    private boolean connected;

    public static BleGenieSoundBoxConfig getInstance() { return INSTANCE; }

    public void setListener(BleScanListener listener) { this.listener = listener; }

    public boolean isConnected() { return connected; }

    public boolean start(Context context, final String ssid, final String password, final String userId,
                         final String authCode, final String mac) {
        if (TextUtils.isEmpty(mac) || listener == null) return false;
        connected = true;
        final BleScanListener current = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!connected || current != listener) return;
                current.onFoundDevice(new SmartSpeakerBLEDevice(mac));
                String deviceId = SoundBox.receive(ssid, password, userId, authCode, mac);
                connected = false;
                if (deviceId != null) current.onReceiveSuccessMsg();
                else current.onReceiveErrorMsg(3012, "sound box could not bind with the auth code");
            }
        });
        return true;
    }

    public void stop() { connected = false; }
}
