/*
 * Lets the user add a robot, either from a list of nearby Bluetooth devices or by picking a series
 * by hand. onStart either shows a location-permission bottom sheet or, once permissions have been
 * requested before, calls openBluetooth. openBluetooth checks the location service, the location
 * app-op and (on API 31+) BLUETOOTH_SCAN, in that order, before it starts scanning. Scan results
 * reach the UI-thread EventBus subscriber as type 92 (one BluetoothDevice) or type 93 (a
 * DeviceInfo list). They are deduplicated, wrapped as BluetoothScanDeviceBean in scanDevices, and
 * tapping an entry routes by its source. The preference flags REQUEST_ACCESS and BLE_PERMISSION
 * remember across visits whether permissions were requested and whether the Bluetooth sheet was
 * closed.
 */
package com.yx.cloud.activity;

import static android.os.Build.VERSION.SDK_INT;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.adapter.BluetoothListAdapter;
import com.yx.cloud.adapter.SelectSeriesAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.AddequipmentActivityBinding;
import com.yx.cloud.network.ble.BluetoothModel;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.utils.AppUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddEquipmentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Compared in onRequestPermissionsResult; no request in this class uses code 1, because
     * permissionApplication asks with 1001, which is handled by the second branch there.
     */
    public int REQUEST_CODE_ASK_PERMISSIONS = 1;
    private static final String TAG = "AddEquipmentActivity";
    private AddequipmentActivityBinding binding;
    private BluetoothModel model;
    /**
     * permissions_dialog is dismissed and rebuilt on each locatePermissionsDialog call, so at most
     * one is showing; the two bottom-sheet dialogs are created once and reused.
     */
    private Dialog permissions_dialog, mBlePermissionBottomDialog;
    private Dialog mPermissionBottomDialog;
    /**
     * Set by the 1001 branch of onRequestPermissionsResult: true as soon as one grant result is
     * DENIED, false otherwise.
     */
    boolean hasPermissionDismiss = false;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothListAdapter bluetoothAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backs the Bluetooth list. It is passed to BluetoothListAdapter in initData, scanDataPackage
     * appends to it, and the event handlers then call notifyDataSetChanged.
     */
    private List<BluetoothScanDeviceBean> scanDevices;
    /**
     * scanBean holds the entry scanDataPackage built last; deviceBean holds the entry the user
     * tapped, which is passed on as the "bluetoothData" extra.
     */
    private BluetoothScanDeviceBean scanBean, deviceBean;
    /**
     * Becomes true when a type 93 batch holds a MAC already in scanDevices; it is reset after
     * every batch and in onStart, so each batch is judged on its own.
     */
    private boolean aliDeviceFound = false;
    private List<String> mPermissionList = new ArrayList<String>();
    private String mTmall_userNickname;
    /**
     * autoOpenBluetooth is set by the open-Bluetooth row and is only logged. doesItExist marks a
     * type 92 duplicate and is cleared after each event.
     */
    private boolean autoOpenBluetooth = false, doesItExist = false;

    @Override
    public void onCreate() {
        // The binding is inflated here, before any lifecycle method or event handler uses binding.
        binding = AddequipmentActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus rejects a second registration of the same subscriber, so it registers only if
        // not already registered; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.i("1111111111111111111111 onStart : ");
        // Resets the Ali duplicate flag so a return to this screen starts with no stale match.
        aliDeviceFound = false;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Either shows the permission sheet or, when REQUEST_ACCESS is stored, goes straight to
        // openBluetooth("start"); initData then gives scanDevices a fresh list, so entries from an
        // earlier visit are dropped.
        permissionBottomSheetDialog(getString(R.string.N_Position_AccessGeography), getString(R.string.N_Position_AccessGeography_Hint));
        initData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.i(autoOpenBluetooth + "1111111111111111111111 onWindowFocusChanged :" + hasFocus);
        // On each focus gain, a background thread sleeps 1500 ms so the wait does not block the UI
        // thread, then reads the adapter state on the UI thread. This also picks up the result of
        // the system enable prompt, which is started without a result callback.
        if (hasFocus) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    AddEquipmentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The open-Bluetooth row follows isEnabled only after the Bluetooth
                            // sheet has been closed (BLE_PERMISSION true); before that its
                            // visibility is left as it is.
                            if (SharedPrefsUtil.getValue(AddEquipmentActivity.this, "BLE_PERMISSION", "ble_permission", false)) {
                                if (!mBluetoothAdapter.isEnabled()) {
                                    binding.rlOpenBluetooth.setVisibility(View.VISIBLE);
                                } else {
                                    binding.rlOpenBluetooth.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * 申请蓝牙及定位权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void permissionApplication() {
        // On API 31+ the Bluetooth runtime permissions are requested together with both location
        // permissions; older versions need only location for BLE scanning.
        if (SDK_INT >= Build.VERSION_CODES.S) {
            mPermissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            mPermissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            mPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
            mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // Both branches add entries, so this check always passes. REQUEST_ACCESS is stored before
        // asking, which makes later permissionBottomSheetDialog calls skip the sheet and call
        // openBluetooth("start"). The answer arrives in onRequestPermissionsResult with code 1001.
        if (mPermissionList.size() > 0) {
            SharedPrefsUtil.putValue(this, "REQUEST_ACCESS", "request_access",true);
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[0]), 1001);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initData() {

        // Starting state: the search animation shows while the list and its background stay
        // hidden, until scanDataPackage adds the first entry and swaps them.
        binding.ivX5ScanBg.setVisibility(View.GONE);
        binding.bluetoothListView.setVisibility(View.GONE);
        binding.llSearch.setVisibility(View.VISIBLE);
        binding.lottieSearch.playAnimation();
        // A new list on every onStart; the adapter below is rebuilt around it, so old entries are
        // dropped.
        scanDevices = new ArrayList<>();
        scanDevices.clear();
        binding.bluetoothListView.setHasFixedSize(true);
        binding.bluetoothListView.setNestedScrollingEnabled(false);
        binding.ivAddEquipmentReturn.setOnClickListener(this);
        binding.rlOpenBluetooth.setOnClickListener(this);

        bluetoothAdapter = new BluetoothListAdapter(this, scanDevices);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.bluetoothListView.setLayoutManager(linearLayoutManager);
        binding.bluetoothListView.setAdapter(bluetoothAdapter);
        bluetoothAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The tapped-device path stores "bluetooth" as the series mode, while the manual
                // series list stores "other".
                SharedPrefsUtil.putValue(AddEquipmentActivity.this, "ROBOT_SERIES", "robot_series", "bluetooth");
                deviceBean = scanDevices.get(position);
                String source = deviceBean.getSource();
                LogUtils.i("选择的设备型号 deviceBean.getName() : " + deviceBean.getName());
                // The network device type comes from the bean's name. Ali entries always carry the
                // name "X5Max", set in scanDataPackage, so they all resolve to that name's type.
                String deviceType = ProductConfigConstants.getNetworkDeviceType(deviceBean.getName());
                LogUtils.i("选择的设备型号 deviceType : " + deviceType);
                // "yugong" entries go to SelectWIFIActivity. Other entries depend on the stored
                // nickname: "" opens BindTaobaoAccountActivity, any other value opens
                // TmallUnbindUserActivity with that nickname.
                if ("yugong".equals(source)) {
                    Intent intent = new Intent(AddEquipmentActivity.this, SelectWIFIActivity.class);
                    intent.putExtra("network", "bluetooth");
                    intent.putExtra("source", "other");
                    intent.putExtra("bluetoothData", deviceBean);
                    intent.putExtra("device_type", deviceType);

                    startActivity(intent);
                } else {
                    mTmall_userNickname = SharedPrefsUtil.getValue(AddEquipmentActivity.this, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", "");
                    // The nickname is also copied into the INXNIConstant static, which then
                    // supplies the "nickname" extra below.
                    INXNIConstant.TMALL_USER_NICK_NAME = mTmall_userNickname;
                    if ("".equals(mTmall_userNickname)) {
                        Intent intent = new Intent(AddEquipmentActivity.this, BindTaobaoAccountActivity.class);
                        intent.putExtra("network", "bluetooth");
                        intent.putExtra("bluetoothData", deviceBean);
                        intent.putExtra("device_type", deviceType);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(AddEquipmentActivity.this, TmallUnbindUserActivity.class);
                        intent.putExtra("network", "bluetooth");
                        intent.putExtra("source", "X5");
                        intent.putExtra("nickname", INXNIConstant.TMALL_USER_NICK_NAME);
                        intent.putExtra("bluetoothData", deviceBean);
                        intent.putExtra("device_type", deviceType);
                        startActivity(intent);
                    }

                }

            }
        });
        //选择配网机器列表初始化
        final String[] strProduct = ProductConfigConstants.deviceList();

        // A grid with span 1 lays the series out in one column. Positions index strProduct
        // directly, since the same array feeds the adapter.
        SelectSeriesAdapter selectSeriesAdapter = new SelectSeriesAdapter(this, strProduct);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.rvSelectSeries.setLayoutManager(gridLayoutManager);
        binding.rvSelectSeries.setAdapter(selectSeriesAdapter);
        selectSeriesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The "tmall" entry launches the external app by package name if it is installed,
                // and otherwise shows the not-installed hint. Every other entry opens
                // SelectSeriesActivity in "add" mode with its device type.
                if (strProduct[position].equals("tmall")) {
                    boolean result = AppUtil.isPkgInstalled(AddEquipmentActivity.this, "com.alibaba.ailabs.tg");
                    if (result) {
                        runTmallApp("com.alibaba.ailabs.tg");
                    } else {
                        tmallAPPInstallHintDialog(getString(R.string.N_Tmall_Not), getString(R.string.N_Tmall_Not_Tip));
                    }

                } else {
                    String deviceType = ProductConfigConstants.getNetworkDeviceType(strProduct[position]);
                    Intent intent = new Intent(AddEquipmentActivity.this, SelectSeriesActivity.class);
                    SharedPrefsUtil.putValue(AddEquipmentActivity.this, "ROBOT_SERIES", "robot_series", "other");
                    intent.putExtra("switchNetwork", "add");
                    intent.putExtra("device_type", deviceType);
                    startActivity(intent);
                }


            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Runs in MAIN thread mode, so scan results posted from any thread can touch views and
        // scanDevices directly.
        switch (event.getType()) {
            case 92: // 扫描到的蓝牙设备
                // Type 92 carries one BluetoothDevice. Its address is compared with each entry's
                // address. Example: the list holds A and B and B arrives; doesItExist becomes true
                // and nothing is added.
                BluetoothDevice device = (BluetoothDevice) event.getContent();
                if (scanDevices.size() > 0) {
                    for (int i = 0; i < scanDevices.size(); i++) {
                        if (device.getAddress().equals(scanDevices.get(i).getAddress())) {
                            doesItExist = true;
                        }
                    }
                }
                // A new device hides the search animation, shows the list and appends a "yugong"
                // entry. The Gson JSON is built only for the log line.
                if (!doesItExist) {
                    binding.lottieSearch.pauseAnimation();

                    binding.bluetoothListView.setVisibility(View.VISIBLE);
                    binding.ivX5ScanBg.setVisibility(View.VISIBLE);
                    binding.llSearch.setVisibility(View.GONE);
                    Gson gsonS = new Gson();
                    String gsonString = gsonS.toJson(device);
                    LogUtils.d("yugong Bluetooth scan  :::::::::::::::::::::::::: " + gsonString);
                    scanDataPackage("yugong", device, null);
                    bluetoothAdapter.notifyDataSetChanged();

                }
                // The flag is a field that lives across events, so it must be cleared here or
                // every later device would look like a duplicate.
                doesItExist = false;
                break;
            case 93: // 阿里蓝牙扫描结果
                // Type 93 carries a DeviceInfo list. Only ali entries get setMac in
                // scanDataPackage, so the MAC comparison below matches earlier ali entries.
                List<DeviceInfo> aliDevices = (List<DeviceInfo>) event.getContent();
                LogUtils.d("阿里 Bluetooth scan  :::::::::::::::::::::::::: " + aliDevices.toString());
                if (aliDevices.size() > 0) {
                    // With an empty list the whole batch is appended as is.
                    if (scanDevices.size() == 0) {
                        if (!aliDeviceFound) {
                            for (int i = 0; i < aliDevices.size(); i++) {
                                scanDataPackage("ali", null, aliDevices.get(i));
                            }
                            bluetoothAdapter.notifyDataSetChanged();
                            aliDeviceFound = false;
                        }
                    } else {
                        // One MAC already present makes the whole batch skipped. Example: the list
                        // holds M1 and the batch is [M1, M2]; aliDeviceFound turns true and
                        // neither is added from this batch. A batch with no known MAC is appended
                        // in full.
                        for (int i = 0; i < aliDevices.size(); i++) {
                            String mac = aliDevices.get(i).mac;
                            for (int j = 0; j < scanDevices.size(); j++) {
                                if (mac.equals(scanDevices.get(j).getMac())) {
                                    aliDeviceFound = true;
                                }
                            }
                        }
                        if (!aliDeviceFound) {
                            for (int i = 0; i < aliDevices.size(); i++) {
                                scanDataPackage("ali", null, aliDevices.get(i));
                            }
                            bluetoothAdapter.notifyDataSetChanged();
                            aliDeviceFound = false;
                        }
                        // Cleared after every non-empty-list batch, so the next batch's check
                        // starts from false.
                        aliDeviceFound = false;
                    }
                }
                break;
        }
    }

    /**
     * Builds one list entry. For "yugong" it reads the address and name from the BluetoothDevice,
     * which must then be non-null. For any other source it copies the DeviceInfo ids, MAC and
     * product fields, sets the fixed name "X5Max" and stores the netConfigFlag string. Each call
     * also switches the screen from the search animation to the list.
     */
    private void scanDataPackage(String source, BluetoothDevice device, DeviceInfo deviceInfo) {
        if ("yugong".equals(source)) {
            scanBean = new BluetoothScanDeviceBean();
            scanBean.setSource("yugong");
            scanBean.setAddress(device.getAddress());
            String name = device.getName();
            LogUtils.i(" yugong Bluetooth scan  44444:::::::::::::::::::::::::: " + device.getName());
            scanBean.setName(name);
            scanDevices.add(scanBean);
        } else {//阿里 数据处理
            LogUtils.d("阿里 scanDataPackage  :::::::::::::::::::::::::: ");
            scanBean = new BluetoothScanDeviceBean();
            scanBean = new BluetoothScanDeviceBean();
            scanBean.setSource("ali");
            scanBean.setDeviceId(deviceInfo.deviceId);
            scanBean.setDeviceName(deviceInfo.deviceName);
            scanBean.setMac(deviceInfo.mac);
            scanBean.setProductId(deviceInfo.productId);
            scanBean.setProductKey(deviceInfo.productKey);
            scanBean.setUserId(deviceInfo.userId);
            scanBean.setName("X5Max");
            // Holds null when the extra info has no ble_discovered_device.netConfigFlag; see
            // getExtraDeviceInfo.
            String x5BleName = getExtraDeviceInfo(deviceInfo.getExtraDeviceInfo());

            scanBean.setExtraDeviceInfo(x5BleName);
            scanDevices.add(scanBean);
        }
        binding.lottieSearch.pauseAnimation();
        binding.bluetoothListView.setVisibility(View.VISIBLE);
        binding.llSearch.setVisibility(View.GONE);
        binding.ivX5ScanBg.setVisibility(View.VISIBLE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //GPS权限返回码requestCode=1
        //权限设置返回码requestCode=1001
        Log.i(TAG, "权限设置返回----------------------------------------------------" + requestCode);

        // Three branches. Code 1 with a first result of GRANTED sets Constants.PERISSION. Code
        // 1001 checks every result: one DENIED, e.g. [GRANTED, DENIED], leads to
        // checkLocationPermission, while all granted closes the sheet and calls
        // openBluetooth("result"). Everything else, including code 1 denied, shows the settings
        // dialog.
        if (grantResults.length > 0 && REQUEST_CODE_ASK_PERMISSIONS == requestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Constants.PERISSION = true;
            Log.i(TAG, "打开了GPS");
        } else if (1001 == requestCode) {
            hasPermissionDismiss = false;
            // An empty result array for 1001, as when the request is interrupted, leaves
            // hasPermissionDismiss false, so it takes the granted path into openBluetooth.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
            Log.i(TAG, "权限设置返回-----------1111----------------------------------------" + hasPermissionDismiss);
            if (hasPermissionDismiss) {//如果有权限未被允许
                checkLocationPermission();
            } else {
                if (mPermissionBottomDialog != null) {
                    if (mPermissionBottomDialog.isShowing()) {
                        mPermissionBottomDialog.dismiss();
                    }
                }
                openBluetooth("result");
            }
        } else {
            //未开启权限的弹窗提醒去打开权限
            locatePermissionsDialog("GPS", getString(R.string.N_Position_Open_Change), getString(R.string.N_Position_Open_Tip_Change));
            Log.i(TAG, "没有打开了GPS");
        }

    }

    /**
     * 权限检测，判断所有的系统要求开启的权限是否开启
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openBluetooth(String startType) {
        // Each check returns or ends in a dialog, so only the first failing one is shown: location
        // service, then the location app-op, then BLUETOOTH_SCAN on API 31+. startType "bleSwitch"
        // opens the system enable prompt. "start" and "result" either show the Bluetooth sheet or
        // start scanning.
        boolean ble_permission = SharedPrefsUtil.getValue(this, "BLE_PERMISSION", "ble_permission", false);
        //判断定位服务是否开启
        if (!AppUtil.isLocServiceEnable(this)) {
            LogUtils.i("--------------------------------未开启定位服务的操作");
            locatePermissionsDialog("locationInformation", getString(R.string.N_Position_Open_Change), getString(R.string.N_Position_Open_Tip_Change));
            return;
        } else {//定位服务开启
            // 31 is Build.VERSION_CODES.S, where BLUETOOTH_SCAN became a runtime permission.
            if (Build.VERSION.SDK_INT >= 31) {
                int checkOp = AppUtil.checkOp(this, 2, "android:fine_location");
                int checkSelfPermission =   ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
                // MODE_IGNORED from AppUtil.checkOp means the location app-op is refused for this
                // app, so it goes to app settings before anything else.
                if (AppOpsManager.MODE_IGNORED == checkOp) {
                    LogUtils.i("--------------------------------未开启GPS服务的操作");
                    locatePermissionsDialog("GPS", getString(R.string.N_Position_Open_Change), getString(R.string.N_Position_Open_Tip_Change));
                    return;
                }
                if (PackageManager.PERMISSION_GRANTED != checkSelfPermission) {
                    LogUtils.i("--------------------------------未开启开启附近的设备");
                    locatePermissionsDialog("GPS", getString(R.string.N_Attached_Open_Change), getString(R.string.N_Attached_Open_Tip_Change));
                } else {
                    if ("bleSwitch".equals(startType)) {
                        // Started without a result callback; onWindowFocusChanged later rereads
                        // the adapter state and updates the row.
                        Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBluetooth.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(enableBluetooth);
                    } else {
                        // The Bluetooth sheet shows only while it has never been closed and the
                        // adapter is off. Once BLE_PERMISSION is stored, scanning starts even with
                        // Bluetooth off.
                        if (!ble_permission && !mBluetoothAdapter.isEnabled()) {
                            bleBottomSheetDialog();
                        } else {
                            if (mPermissionBottomDialog != null) {
                                if (mPermissionBottomDialog.isShowing()) {
                                    mPermissionBottomDialog.dismiss();
                                }
                            }
                            LogUtils.i("------------------2222--------------所以权限都有了");
                            startScan();
                        }
                    }
                }
            } else {
                // Below API 31 there is no BLUETOOTH_SCAN check; a refused location app-op shows
                // the dialog with the "Attached" strings.
                int checkOp = AppUtil.checkOp(this, 2, "android:fine_location");
                if (AppOpsManager.MODE_IGNORED == checkOp) {//1权限被拒绝
                    LogUtils.i("--------------------------------未开启GPS服务的操?");
                    locatePermissionsDialog("GPS", getString(R.string.N_Attached_Open_Change), getString(R.string.N_Attached_Open_Tip_Change));
                } else {
                    if ("bleSwitch".equals(startType)) {
                        Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBluetooth.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(enableBluetooth);
                    } else {
                        if (!ble_permission && !mBluetoothAdapter.isEnabled()) {
                            bleBottomSheetDialog();
                        } else {
                            if (mPermissionBottomDialog != null) {
                                if (mPermissionBottomDialog.isShowing()) {
                                    mPermissionBottomDialog.dismiss();
                                }
                            }
                            LogUtils.i("-------------------------222-------?以权限都有了");
                            startScan();
                        }
                    }
                }
            }

        }
    }

    /**
     * 开始蓝牙配网
     */
    private void startScan() {
        // Runs two scans. The BluetoothModel callback filters by name and posts matches as type 92
        // events, which moves them to the MAIN-mode subscriber.
        AliGenieSdk.tmallBluetoothScan(this);//阿里蓝牙搜索
        // Keeping the model in a field is what lets onStop stop the scan; it stays null until
        // startScan has run.
        model = BluetoothModel.getInstance();
        model.startScanBle(new BluetoothModel.BLEScanCallback() {
            @Override
            public void onDeviceFind(BluetoothDevice bluetoothDevice) {
                String name = bluetoothDevice.getName();
                LogUtils.i("扫描到的蓝牙设备 : " + name + " ," + bluetoothDevice.getAddress());
                // && binds tighter than ||, so a name passes if it is non-null and holds "INXNI"
                // or "ROBOT-yx". Names that also hold "X5Max" are only logged. Example:
                // "ROBOT-yx12" is posted, while "INXNI-X5Max" is not.
                if (name != null && name.contains("INXNI") || name != null && name.contains("ROBOT-yx")) {
                    if (name != null && name.contains("X5Max")) {
                        LogUtils.d(" 扫描到了 个x5 扫地机:::::::::::::::::::::::::: ");
                    } else {
                        LogUtils.i("--------------------------------扫描到了: " + name + " ," + bluetoothDevice.getAddress());
                        Event.newBuilder().type(92).content(bluetoothDevice).send();
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        // Stop scanning
        super.onStop();
        // Both scans are stopped only when model is set, that is, only after startScan has run in
        // this instance.
        if (model != null) {
            model.stopScanBle();
            LocalDeviceMgr.getInstance().stopDiscovery();
        }
        // Pauses the search animation while the screen is stopped; initData starts it again on the
        // next onStart.
        binding.lottieSearch.pauseAnimation();
    }

    /**
     * 根据包名启动应用
     *
     * @param apkPkgName 包名
     */
    private void runTmallApp(String apkPkgName) {
        // Any exception from the lookup or the start is caught and logged, so a failed launch
        // leaves the screen open.
        try {
            Intent intent = getPackageManager().getLaunchIntentForPackage(apkPkgName);
            startActivity(intent);
        } catch (Exception e) {
            LogUtils.i("-------------------没有安装该 应用");
        }
    }

    /**
     * 未安装天猫精灵APP 弹框提示
     */
    private void tmallAPPInstallHintDialog(String title, String content) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setCanceledOnTouchOutside(false);
        TextView btn_confirm = dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView btn_cancel = dialog.findViewById(R.id.btn_outLoginCancel);
        TextView tv_dialogTitle = dialog.findViewById(R.id.tv_dialogTitle);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        View mainView = dialog.findViewById(R.id.main_view);

        tv_dialogTitle.setText(title);
        tv_content.setText(content);
        btn_confirm.setText(getString(R.string.U_IKnow_Btn));
        btn_confirm.setTextColor(getColor(R.color.text_color_blue));
        btn_cancel.setVisibility(View.GONE);
        mainView.setVisibility(View.GONE);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * 检测 BLUETOOTH_SCAN 权限
     */
    private void checkLocationPermission() {
        // -1 is PERMISSION_DENIED. Both branches call the same method, so any denied
        // BLUETOOTH_SCAN leads to check_location_services_enabled whatever the rationale flag
        // says; when it is granted, nothing happens.
        int hasAccessFineLocationPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
        boolean showRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN);
        if (hasAccessFineLocationPermission == -1 && showRequestPermissionRationale) {
            check_location_services_enabled();
        } else if (hasAccessFineLocationPermission == -1 && !showRequestPermissionRationale) {
            check_location_services_enabled();
        }
    }

    /**
     * 再次检测定位服务是否开启
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void check_location_services_enabled() {
        // Repeats openBluetooth's checks in the same order but only shows dialogs and never starts
        // a scan. Each failing check returns after its dialog.
        if (!AppUtil.isLocServiceEnable(this)) {
            LogUtils.i("--------------------------------未开启定位服务的操作");
            locatePermissionsDialog("locationInformation", getString(R.string.N_Position_Open_Change), getString(R.string.N_Position_Open_Tip_Change));
            return;
        } else {
            int checkOp = AppUtil.checkOp(this, 2, "android:fine_location");
            if (AppOpsManager.MODE_IGNORED == checkOp) {
                LogUtils.i("--------------------------------未开启定位权限或者被拒绝的操作");
                locatePermissionsDialog("GPS", getString(R.string.N_Position_Open_Change), getString(R.string.N_Position_Open_Tip_Change));
                return;
            }
            if (Build.VERSION.SDK_INT >= 31) {
                if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)) {
                    LogUtils.i("--------------------------------未开启开启附近的设备");
                    locatePermissionsDialog("GPS", getString(R.string.N_Attached_Open_Change), getString(R.string.N_Attached_Open_Tip_Change));
                    return;
                }
            }
        }
    }

    /**
     * 弹出定位，系统GPS权限开启对话?
     */
    private void locatePermissionsDialog(String type, String titleContent, String prompt) {
        // Any dialog already showing is dismissed first, so a repeat call replaces it instead of
        // stacking another.
        if (permissions_dialog != null && permissions_dialog.isShowing()) {
            permissions_dialog.dismiss();
        }
        permissions_dialog = new Dialog(this);
        //设置包含的xml布局文件
        permissions_dialog.setContentView(R.layout.location_permissions_dialog);
        //设置背景透明，以显示圆角
        permissions_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        permissions_dialog.setCanceledOnTouchOutside(false);

        TextView btn_confirm = (TextView) permissions_dialog.findViewById(R.id.btn_location_Confirm);
        TextView btn_cancel = (TextView) permissions_dialog.findViewById(R.id.btn_location_Cancel);
        TextView tv_locationPermissionsTypeTitle = (TextView) permissions_dialog.findViewById(R.id.tv_locationPermissionsTypeTitle);
        TextView tv_locationPermissionsTypeContent = permissions_dialog.findViewById(R.id.tv_locationPermissionsTypeContent);
        tv_locationPermissionsTypeTitle.setText(titleContent);
        tv_locationPermissionsTypeContent.setText(prompt);

        btn_confirm.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // "GPS" opens this app's details page in settings with request 888; any other
                // type, such as "locationInformation", opens location source settings with 887.
                if (type.equals("GPS")) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", AddEquipmentActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 888);
                } else {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 887);
                }
                permissions_dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Cancel closes the permission bottom sheet too, so the user is not left behind
                // two sheets.
                permissions_dialog.dismiss();
                if (mPermissionBottomDialog != null) {
                    if (mPermissionBottomDialog.isShowing()) {
                        mPermissionBottomDialog.dismiss();
                    }
                }
            }
        });

        permissions_dialog.show();
    }

    /**
     * 解析扩展信息中的 netConfigFlag
     */
    private String getExtraDeviceInfo(Map map) {
        // Serialises the map with Gson and parses it with org.json to reach the nested key.
        // Example: {"ble_discovered_device":{"netConfigFlag":"1"}} returns "1". If the key is
        // missing or not an object, a JSONException is thrown, logged, and null is returned.
        String netConfigFlag = null;
        Gson gsonS = new Gson();
        String gsonString = gsonS.toJson(map);
        try {
            JSONObject jsonObject = new JSONObject(gsonString);
            JSONObject obj1 = jsonObject.getJSONObject("ble_discovered_device");
            netConfigFlag = obj1.getString("netConfigFlag");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return netConfigFlag;
    }


    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Intent_utils.backIntent, the same as the return icon.
        // Returning true consumes the key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.i("1111111111111111111111 onKeyDown  onKeyDown:");
            Intent_utils.backIntent(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so no events are delivered to a destroyed
        // activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {

        // A quick repeat tap is dropped before dispatch. The Bluetooth row runs
        // openBluetooth("bleSwitch"), which shows the system enable prompt only after the
        // permission checks pass.
        if (RomUtils.isFastClick()) {
            return;
        } else {
            switch (v.getId()) {
                case R.id.iv_addEquipment_return:
                    Intent_utils.backIntent(this);
                    break;
                case R.id.rl_openBluetooth:
                    autoOpenBluetooth = true;
                    openBluetooth("bleSwitch");
                    break;
            }
        }
    }

    /**
     * 获取 ACCESS_COARSE_LOCATION 权限
     */
    private void permissionBottomSheetDialog(String permissionType, String permission_explain) {
        // The dialog is created once, but its content view and listeners are rebuilt on each call.
        // The add button calls permissionApplication; "ignore" only dismisses. Unlike the
        // Bluetooth sheet, this one can be cancelled with back.
        if (mPermissionBottomDialog == null) {
            mPermissionBottomDialog = new Dialog(this);
        }
        mPermissionBottomDialog.setCanceledOnTouchOutside(false);
        mPermissionBottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mPermissionBottomDialog.setCancelable(true);
        Window window = mPermissionBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        LayoutInflater inflater = LayoutInflater.from(this);
        View chooseDeviceSheet = inflater.inflate(R.layout.add_permission_bottomsheet_dialog, null);
        TextView tv_permissionType = (TextView) chooseDeviceSheet.findViewById(R.id.tv_permissionType);
        TextView tv_permissionExplain = (TextView) chooseDeviceSheet.findViewById(R.id.tv_permissionExplain);
        tv_permissionType.setText(permissionType);
        tv_permissionExplain.setText(permission_explain);
        chooseDeviceSheet.findViewById(R.id.addPermissionBtn).setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                permissionApplication();
            }
        });
        chooseDeviceSheet.findViewById(R.id.tv_addPermissionIgnore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPermissionBottomDialog != null) {
                    if (mPermissionBottomDialog.isShowing()) {
                        mPermissionBottomDialog.dismiss();
                    }
                }

            }
        });
        window.setContentView(chooseDeviceSheet);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // REQUEST_ACCESS is set in permissionApplication and nothing in this class clears it.
        // After the first request this method skips the sheet and calls openBluetooth("start"),
        // which is how onStart starts scanning on later visits.
        boolean ray_access = SharedPrefsUtil.getValue(AddEquipmentActivity.this, "REQUEST_ACCESS", "request_access", false);
        if (!ray_access) {
            if (mPermissionBottomDialog != null && !mPermissionBottomDialog.isShowing()) {
                mPermissionBottomDialog.show();
            }
        } else {
            openBluetooth("start");
        }
    }

    /**
     * 获取 ble 蓝牙权限
     */
    private void bleBottomSheetDialog() {
        // Neither back nor a touch outside can close this sheet, so only the close icon dismisses
        // it.
        if (mBlePermissionBottomDialog == null) {
            mBlePermissionBottomDialog = new Dialog(this);
        }
        mBlePermissionBottomDialog.setCanceledOnTouchOutside(false);
        mBlePermissionBottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mBlePermissionBottomDialog.setCancelable(false);
        Window window = mBlePermissionBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        LayoutInflater inflater = LayoutInflater.from(this);
        View chooseDeviceSheet = inflater.inflate(R.layout.ble_permission_bottomsheet_dialog, null);

        chooseDeviceSheet.findViewById(R.id.iv_blePemissionClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing BLE_PERMISSION true stops openBluetooth from showing this sheet again
                // and lets it scan with Bluetooth off. It also turns on the row updates in
                // onWindowFocusChanged; the row is shown at once if the adapter is off.
                SharedPrefsUtil.putValue(AddEquipmentActivity.this, "BLE_PERMISSION", "ble_permission", true);
                if (!mBluetoothAdapter.isEnabled()) {
                    binding.rlOpenBluetooth.setVisibility(View.VISIBLE);
                }
                if (mBlePermissionBottomDialog != null) {
                    if (mBlePermissionBottomDialog.isShowing()) {
                        mBlePermissionBottomDialog.dismiss();
                    }
                }
            }
        });
        window.setContentView(chooseDeviceSheet);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBlePermissionBottomDialog.show();
    }


}
