/*
 * Collects the Wi-Fi name and password for a device being paired, asks the account service to
 * create a cloud device record, and forwards the returned credentials to the next pairing screen.
 * Each onStart registers with EventBus and runs initData. initData reads the pairing mode, device
 * type and, for bluetooth, the scanned device from the launching intent, then prefills the SSID
 * and a remembered password. Pressing Next stores the credentials in preferences and in static
 * Constants fields. If no usable account is loaded it requests user info first, and the type 8
 * reply then calls createDevice; otherwise it calls createDevice directly. The type 114 reply
 * builds a CreateDeviceParam and chooses the next activity.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.iot.base.bean.account.Account;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sdk.yugong.resp.YuGongRespCreateDevice;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CreateDeviceParam;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.SelectwifiActivityBinding;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.utils.WifiManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectWIFIActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SelectWIFIActivity";
    private SelectwifiActivityBinding binding;
    /**
     * Pairing mode from the intent: "bluetooth" and "qrcode" get their own routes, and any other
     * value, including null, takes the Wi-Fi route.
     */
    private String network;
    private WifiManager wifiManager;
    public int REQUEST_CODE_ASK_PERMISSIONS = 1;
    /**
     * Filled only in bluetooth mode and stays null otherwise; it is forwarded only on the two
     * bluetooth routes.
     */
    private BluetoothScanDeviceBean bluetoothData;
    /**
     * Created once and reused across onStart calls; shown on Next and dismissed by the event
     * handlers.
     */
    private LoadProgressDialog loadProgressDialog;
    /**
     * source only decides which bluetooth activity follows; device_type is sent to createDevice
     * and checked for emptiness before routing.
     */
    private String source, device_type;

    /**
     * Only inflates the layout; data setup lives in onStart so it runs again whenever the screen
     * returns, for example from the system Wi-Fi picker, and picks up the newly connected SSID.
     */
    @Override
    public void onCreate() {
        binding = SelectwifiActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times, and registering the same subscriber twice with EventBus
        // throws, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        Log.d(TAG, "--------------------------------initData");
        // The dialog survives repeated initData calls, while the WifiManager wrapper is rebuilt
        // each time.
        if (loadProgressDialog == null)
            loadProgressDialog = new LoadProgressDialog(this);
        wifiManager = new WifiManager(this);
        network = getIntent().getStringExtra("network");
        if ("qrcode".equals(network)) {//二维码
        } else if ("bluetooth".equals(network)) {//蓝牙
            // Bluetooth mode also needs the scanned device bean and the source string, both used
            // only when routing after device creation.
            bluetoothData = (BluetoothScanDeviceBean) getIntent().getSerializableExtra("bluetoothData");
            source = getIntent().getStringExtra("source");
        }
        device_type = getIntent().getStringExtra("device_type");//产品型号

        // The saved password is prefilled only when the saved name equals the current SSID: saved
        // "Home" with connected "Home" and a non-empty password fills it in, while connected
        // "Office" clears the field.
        String wifiName = SharedPrefsUtil.getValue(this, "wifi_account", "mWifiName", "");
        String wifiPassWord = SharedPrefsUtil.getValue(this, "wifi_passWord", "mWifiPassWord", "");
        // The connected SSID may arrive wrapped in quotes, so "\"Home\"" is reduced to Home before
        // it is compared with the saved name.
        String wifiSSID = whetherToRemoveTheDoubleQuotationMarks(wifiManager.getConnectedSSID());
        Log.d(TAG, "-------------------------------- ssid : " + wifiSSID);
        // With no connected SSID both fields keep whatever text they already had.
        if (!TextUtils.isEmpty(wifiSSID)) {
            binding.selectwifiEtAccount.setText(wifiSSID);
            if (wifiName.equals(wifiSSID) && !TextUtils.isEmpty(wifiPassWord)) {
                binding.selectwifiEtPassword.setText(wifiPassWord);
            } else {
                binding.selectwifiEtPassword.setText("");
            }
        }

        // Next depends only on the name field; an empty password is allowed.
        if (binding.selectwifiEtAccount.length() > 0) {
            binding.selectWIFIBtnNext.setEnabled(true);
            Log.d(TAG, "--------------------------------");
        } else {
            binding.selectWIFIBtnNext.setEnabled(false);
        }

        // Each run starts masked with the eye unchecked so the toggle and the field agree.
        binding.selectwifiEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.ivSelectEye.setChecked(false);

        binding.selectwifiEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.selectWIFIBtnNext.setEnabled(true);
                } else {
                    binding.selectWIFIBtnNext.setEnabled(false);
                }
                // Keeps the cursor at the end of the name after every edit.
                binding.selectwifiEtAccount.setSelection(binding.selectwifiEtAccount.length());
            }
        });

        binding.ivSelectwifiReturn.setOnClickListener(this);
        binding.selectwifiTvPopwind.setOnClickListener(this);
        binding.selectWIFIBtnNext.setOnClickListener(this);

        binding.ivSelectEye.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Repeated taps inside the RomUtils fast-click window are ignored, which keeps Next from
        // firing createDevice twice.
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.selectwifi_tv_popwind:
                Intent intent = new Intent();
                // Opens the system Wi-Fi picker; when the user comes back, onStart reruns initData
                // and reads the new SSID.
                intent.setAction(android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK);
                startActivityForResult(intent, 123);
                break;
            case R.id.selectWIFI_btn_next:
                String wifiName = binding.selectwifiEtAccount.getText().toString();
                String wifiPassWord = binding.selectwifiEtPassword.getText().toString();
                // These saved values are what initData reads back to prefill the fields next time.
                SharedPrefsUtil.putValue(this, "wifi_account", "mWifiName", wifiName);
                SharedPrefsUtil.putValue(this, "wifi_passWord", "mWifiPassWord", wifiPassWord);
                // The static copies are what the type 114 handler reads, so the device is
                // configured with the values submitted at click time.
                Constants.wifi_Name = wifiName;
                Constants.wifi_Pass = wifiPassWord;
                // Stays visible until a type 8 failure or any type 114 reply dismisses it.
                loadProgressDialog.show();
                Account accountTemp = AppContext.get().getAccount();
                LogUtils.i(device_type + "--------------------------------account  " + new Gson().toJson(accountTemp));
                // A null account or an empty account string triggers getUserInfo, whose type 8
                // success continues with createDevice; otherwise the device is created at once.
                if (accountTemp == null) {
                    AppContext.getAccountService().getUserInfo();
                } else {
                    if (accountTemp.getAccount().equals("")) {
                        AppContext.getAccountService().getUserInfo();
                    } else {
                        AppContext.getAccountService().createDevice(device_type);
                    }
                }
                break;
            case R.id.iv_selectwifi_return:
                Intent_utils.backIntent(this);
                break;
            case R.id.iv_selectEye:
                // Checked shows the password as plain text, since HideReturnsTransformationMethod
                // only hides line breaks; unchecked masks it again.
                if (binding.ivSelectEye.isChecked()) {
                    Log.d(TAG, "visible is checked " + binding.ivSelectEye.isChecked());
                    binding.selectwifiEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    Log.d(TAG, "invisible is checked " + binding.ivSelectEye.isChecked());
                    binding.selectwifiEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation moves the cursor, so it is placed at the trimmed
                // length: "abc  " (length 5) puts it at 3.
                binding.selectwifiEtPassword.setSelection(binding.selectwifiEtPassword.getText().toString().trim().length());
                break;
        }
    }

    /**
     * Delivered on the main thread, so the views and dialog can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            // On success the account is stored in AppContext first, because the type 114 handler
            // reads the user id from there; on failure the spinner closes and the message is
            // shown.
            case 8://创建用户
                if (event.isResult()) {
                    Account accountTemp = (Account) event.getContent();
                    LogUtils.i("用户信息 : " + new Gson().toJson(accountTemp));
                    AppContext.get().setAccount(accountTemp);
                    AppContext.getAccountService().createDevice(device_type);
                } else {
                    if (loadProgressDialog != null)
                        loadProgressDialog.dismiss();
                    ToastUtil.show(this, event.getContent().toString(), Toast.LENGTH_SHORT);
                }

                break;
            case 114://创建设备
                // The spinner closes whatever the outcome.
                if (loadProgressDialog != null)
                    loadProgressDialog.dismiss();
                if (event.isResult()) {
                    // Comes from the account that was loaded before Next or stored by the type 8
                    // handler.
                    String user_account = AppContext.get().getAccount().getAccount();//用户id
                    YuGongRespCreateDevice createDevice = (YuGongRespCreateDevice) event.getContent();
                    String cacert = createDevice.getCacert();//证书
                    String cert = createDevice.getCert();//证书
                    String private_key = createDevice.getPrivate_key();
                    String endpoint = createDevice.getEndpoint();
                    String region_info = createDevice.getRegion_name();

                    // Read from the static fields filled on Next rather than from the text fields.
                    String wifiName = Constants.wifi_Name;
                    String wifiPassWord = Constants.wifi_Pass;
                    String thingname = createDevice.getThing_name();
                    Integer timestamp_s = createDevice.getTimestamp_s();
                    String app_info = "SilverStar";
                    // Any of these eight strings being empty only shows a toast and keeps this
                    // screen; the Wi-Fi name, password and timestamp are not checked, so an empty
                    // password passes.
                    if (TextUtils.isEmpty(cacert) || TextUtils.isEmpty(cert) ||
                            TextUtils.isEmpty(private_key) || TextUtils.isEmpty(endpoint) ||
                            TextUtils.isEmpty(region_info) || TextUtils.isEmpty(thingname) ||
                            TextUtils.isEmpty(user_account) || TextUtils.isEmpty(device_type)) {
                        ToastUtil.show(this, "Some parameters are empty", Toast.LENGTH_SHORT);
                    } else {
                        // Travels to the next screen as an intent extra, so CreateDeviceParam must
                        // be Serializable or Parcelable for putExtra to accept it.
                        CreateDeviceParam config_bean = new CreateDeviceParam();
                        config_bean.setWifi_name(wifiName);
                        config_bean.setWifi_password(wifiPassWord);
                        config_bean.setCacert(cacert);
                        config_bean.setCert(cert);
                        config_bean.setPrivate_key(private_key);
                        config_bean.setEndpoint(endpoint);
                        config_bean.setRegion_info(region_info);
                        config_bean.setUser_account(user_account);
                        config_bean.setDevice_type(device_type);
                        config_bean.setApp_info(app_info);
                        config_bean.setThingname(thingname);
                        config_bean.setTimestamp_s(timestamp_s);
                        // Routing: bluetooth with source "X5" goes to
                        // DeviceBluetoothConnectActivity, other bluetooth goes to
                        // DeviceConnectActivity2, qrcode goes to QrCodeAddEquipmentActivity, and
                        // anything else is Wi-Fi. Each route finishes this screen.
                        if ("bluetooth".equals(network)) {//蓝牙
                            if ("X5".equals(source)) {
                                Intent intent = new Intent(this, DeviceBluetoothConnectActivity.class);
                                intent.putExtra("network", "bluetooth");//network
                                intent.putExtra("bluetoothData", bluetoothData);
                                intent.putExtra("config_bean", config_bean);
                                intent.putExtra("device_type", device_type);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(this, DeviceConnectActivity2.class);
                                intent.putExtra("network", "bluetooth");//network
                                intent.putExtra("bluetoothData", bluetoothData);
                                intent.putExtra("config_bean", config_bean);
                                intent.putExtra("device_type", device_type);
                                startActivity(intent);
                                finish();
                            }
                        } else if ("qrcode".equals(network)) {//二维码
                            Intent intent = new Intent(this, QrCodeAddEquipmentActivity.class);
                            intent.putExtra("network", "qrcode");//network
                            intent.putExtra("config_bean", config_bean);
                            intent.putExtra("device_type", device_type);
                            startActivity(intent);
                            finish();
                        } else {//wifi
                            // The Wi-Fi route splits on the stored "EZandAP" value: "EZ" opens
                            // DeviceConnectActivity2 without config_bean, and any other value,
                            // including the empty default, opens ConnectSketchMapActivity with it.
                            String eZAndAPTitle = SharedPrefsUtil.getValue(this, "EZandAP", "EZandAP", "");
                            if (eZAndAPTitle.equals("EZ")) {
                                Intent intent = new Intent(this, DeviceConnectActivity2.class);
                                intent.putExtra("network", "wifi");
                                intent.putExtra("device_type", device_type);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(this, ConnectSketchMapActivity.class);
                                intent.putExtra("network", "wifi");
                                intent.putExtra("config_bean", config_bean);
                                intent.putExtra("device_type", device_type);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                } else {
                    // The screen stays open with Next still enabled, so the user can retry.
                    ToastUtil.show(this, "Failed to create a device : " + event.getContent().toString(), Toast.LENGTH_SHORT);
                    LogUtils.i("--------------------------------获取信息失败 " + event.getContent().toString());
                }
                break;
        }

    }

    /**
     * Strips one pair of surrounding quotes, and only on API 17 or later: "\"Home\"" becomes Home,
     * and Home is returned unchanged. The argument must be non-null, because startsWith is called
     * on it.
     */
    public String whetherToRemoveTheDoubleQuotationMarks(String wifiSSID) {
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            if (wifiSSID.startsWith("\"") && wifiSSID.endsWith("\"")) {
                return wifiSSID.substring(1, wifiSSID.length() - 1);
            }
        }
        return wifiSSID;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Pressing back clears the static Constants.isBack flag before the default key
            // handling continues.
            Constants.isBack = false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
