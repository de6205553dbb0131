/*
 * Keeps the app's single shared state: the IOT SDK picked from the config, the device list, the
 * connected device and the account. init must run before the first get(), since the singleton is
 * built lazily on that call and its constructor needs the stored config and registers the message
 * listener on the SDK. Raw messages go from the SDK into that listener, which finds the device by
 * thing_name in the list and passes the text to that device's parser. connectDevice switches the
 * current device and saves its id, which getStoredDevice later matches against the list.
 */
package com.iot.sweeper;

import android.app.Dialog;
import android.content.Context;

import com.iot.base.bean.Device;
import com.iot.base.bean.account.Account;
import com.iot.base.service.IOTAccountService;
import com.iot.common.utils.LogUtils;
import com.iot.common.utils.SharedPrefsUtil;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sdk.IOTSdk;
import com.iot.sdk.SDKConfig;
import com.iot.sdk.yugong.YuGongIOTListener;
import com.iot.sdk.yugong.YuGongSdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppContext {

    private static Context sContext;
    private static IOTSdk iotSdk;
    private static SDKConfig sSdkConfig;
    private Account account;
    private final List<Robot> deviceList = new ArrayList<>();
    private Device current;
    private DeviceChangeCallback deviceChangeCallback;

    private int recreate = 0;

    public static Dialog selfCleaningDialog;
    public List<String> tmall_deviceId = new ArrayList<>();

    /**
     * Field initializers, iotListener included, run before this body, so the listener exists when
     * registered. If init has not run, the exception escapes the holder's static initializer as
     * ExceptionInInitializerError, and every later get() fails with NoClassDefFoundError.
     */
    private AppContext() {
        LogUtils.i("AppContext" + sSdkConfig);
        if (sSdkConfig == null) {
            throw new IllegalStateException("context not init!");
        }

        iotSdk.setIotListener(iotListener);
    }

    /**
     * Only a config whose type is YuGongSdk.class selects an SDK; any other type leaves iotSdk as
     * it was, which is null on a first call, so init below then throws NullPointerException.
     */
    public static void init(SDKConfig sdkConfig) {
        sSdkConfig = sdkConfig;
        sContext = sdkConfig.getContext();

        if (sdkConfig.getType() == YuGongSdk.class) {
            iotSdk = YuGongSdk.get();
        }

        iotSdk.init(sdkConfig);
    }

    public static AppContext get() {
        return InstanceHoder.instance;
    }

    static class InstanceHoder {
        private static final AppContext instance = new AppContext();
    }

    /**
     * 读取之前设备
     */
    public static String loadDeviceId() {
        return SharedPrefsUtil.getValue("device", "device_id", "");
    }

    /**
     * 存放设备
     */
    public static void storeDeviceId(String deviceId) {
        SharedPrefsUtil.putValue("device", "device_id", deviceId);
    }

    /**
     * 获取Account模块
     */
    public static IOTAccountService getAccountService() {
        return iotSdk.getAccountService();
    }

    /**
     * 获取当前设备的服务对象
     */
    public static IOTSweeperService getProductService() {
        // Both checks go through get(), so calling this before init fails in the constructor; the
        // Robot returned is assignable to IOTSweeperService.
        if (AppContext.get().getCurrentDevice() == null) {
            throw new IllegalStateException("device not connect");
        }

        return AppContext.get().getCurrentDevice();
    }

    public static JSONObject getConfig() {
        if (AppContext.get().getCurrentDevice() == null) {
            throw new IllegalStateException("device not connect");
        }

        return AppContext.get().getCurrentDevice().getConfig();
    }

    /**
     * 按设备ID在设备列表中查找设备
     */
    private Device getDeviceById(String deviceId) {
        for (int i = 0; i < deviceList.size(); i++) {
            Device device = deviceList.get(i);
            if (deviceId.equals(device.getDeviceId())) {
                return device;
            }
        }

        return null;
    }

    public int isRecreate() {
        return recreate;
    }

    public void setRecreate(int recreate) {
        this.recreate = recreate;
    }

    /**
     * 获取已经连接的设备
     */
    public Robot getCurrentDevice() {
        // Casts the stored Device to Robot, so connectDevice must only be given Robot instances or
        // this throws ClassCastException.
        return (Robot) AppContext.get().current;
    }

    /**
     * 获取用户
     */
    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setIotSdk(IOTSdk sdk) {
        // The old SDK is destroyed before the new one is initialised with the config saved by
        // init, and the listener is registered again so messages still reach this object.
        if (iotSdk != null) {
            iotSdk.destroy();
        }

        LogUtils.i("switchIOT " + sContext);
        iotSdk = sdk;
        iotSdk.init(sSdkConfig);
        iotSdk.setIotListener(iotListener);
    }

    /**
     * 断开当前设备并连接新设备
     */
    public void connectDevice(Device device) {
        LogUtils.i(" connectDevice " + device);
        // The previous device is disconnected first, even when the same device is passed again,
        // giving a disconnect followed by a reconnect.
        if (current != null) {
            current.disconnectDevice(current);
        }

        current = device;
        // A null device stores the same default that loadDeviceId returns when nothing was saved,
        // so a cleared id and a never-stored id look alike.
        if (current == null) {
            storeDeviceId("");
        } else {
            storeDeviceId(current.getDeviceId());
            current.connectDevice(current);
        }

        if (deviceChangeCallback != null)
            deviceChangeCallback.onDeviceChange(current);
    }

    public void disconnectDevice() {
        connectDevice(null);
    }

    public List<Robot> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<Robot> list) {
        // list must not be null, since size() is called for the log. Its contents are copied into
        // the final deviceList, so references from getDeviceList stay valid; current is not
        // updated, so if it is missing from the new list its messages get dropped.
        LogUtils.i("size : " + list.size());
        deviceList.clear();
        deviceList.addAll(list);
    }

    private void initDeviceData(Device device) {
        device.parseDeviceData(device, device.getData());
    }

    private YuGongIOTListener iotListener = new YuGongIOTListener() {
        @Override
        public void onMessageReceive(String s) {
            LogUtils.i("onMessageReceive : " + s);

            try {
                // Malformed JSON or a missing thing_name key throws JSONException, caught below,
                // so such a message is dropped.
                JSONObject json = new JSONObject(s);
                String thingName = json.getString("thing_name");

                Device device = getDeviceById(thingName);
                // With no current device, a message for any listed device is parsed; once one is
                // connected, only its own are. Example: list holds A and B, current is A; a
                // message for B is logged and dropped, while with no current it would be parsed
                // into B. Data goes to the list entry, which is current only if current came from
                // this list.
                if (device != null) {
                    if (current == null) {
                        device.parseDeviceData(device, s);
                    } else {
                        if (current.getDeviceId().equals(thingName)) {
                            device.parseDeviceData(device, s);
                        } else {
                            LogUtils.i("来的数据不是当前设备 不处理");
                        }
                    }
                } else {
                    LogUtils.i("找不到对应设备 抛弃数据");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public interface DeviceChangeCallback {
        void onDeviceChange(Device newDevice);
    }

    public Robot getStoredDevice() {
        String deviceId = loadDeviceId();
        // Returns the first robot whose id equals the stored id, or null; each robot's id must be
        // non-null since equals is called on it.
        for (Robot robot : deviceList) {
            if (robot.getDeviceId().equals(deviceId)) {
                return robot;
            }
        }

        return null;
    }
}
