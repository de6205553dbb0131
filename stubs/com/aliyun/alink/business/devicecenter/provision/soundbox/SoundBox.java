// Part of the stand-in for the Tmall Genie sound box (a device, not rebuilt): when the Wi-Fi
// credentials and an auth code reach it, by Wi-Fi broadcast, sound or BLE, it joins the network,
// binds itself with the code in the AliGenie cloud stand-in and publishes its customSetting.
package com.aliyun.alink.business.devicecenter.provision.soundbox;

import android.text.TextUtils;

import com.aliyun.aligeniessp_1_0.GenieCloud;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class SoundBox {
    static final String FIRMWARE_VERSION = "stand-in 1.0";

    private SoundBox() {}

    /** The mac of the sound box in reach: the one AddDeviceBiz is provisioning. */
    public static String inReach() {
        DeviceInfo device = AddDeviceBiz.getInstance().getDevice();
        return device == null ? null : device.mac;
    }

    /** Returns the device open id the cloud gave, or null when the box could not bind. */
    public static String receive(String ssid, String password, String userId, String authCode, String mac) {
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(authCode) || TextUtils.isEmpty(mac)) return null;
        String deviceId = GenieCloud.get().activateDevice(authCode, mac, FIRMWARE_VERSION);
        if (deviceId != null) {
            try {
                JSONObject setting = new JSONObject().put("BluetoothMac", mac).put("WifiMac", mac)
                        .put("ty_pid", "").put("ty_uuid", deviceId);
                GenieCloud.get().reportDeviceSetting(deviceId, "customSetting", setting.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return deviceId;
    }
}
