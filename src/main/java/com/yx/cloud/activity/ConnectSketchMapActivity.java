/*
 * Pairing guide screen that passes the network name, device type and CreateDeviceParam from its
 * Intent on to DeviceConnectActivity2. The user can go straight on or open the system Wi-Fi
 * picker. On return from the picker, pairing moves on by itself only when the connected SSID
 * contains one of two marker strings and an IP is assigned; otherwise a confirmation row is shown.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CreateDeviceParam;
import com.yx.cloud.databinding.ConnectsketchmapActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.WifiAdmin;
import com.yx.cloud.utils.WifiManager;

public class ConnectSketchMapActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ConnectSketchMapActivity";
    private ConnectsketchmapActivityBinding binding;

    private String network;
    private CreateDeviceParam config_bean;
    private String robotType;
    private WifiManager wifiManager;
    private WifiAdmin wifiAdmin;
    private WifiInfo wifiInfo;

    @Override
    public void onCreate() {
        binding = ConnectsketchmapActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Extras are read in onStart rather than onCreate, so they are loaded again each time the
        // screen returns to the foreground.
        network = getIntent().getStringExtra("network");
        robotType = getIntent().getStringExtra("device_type");
        config_bean = (CreateDeviceParam) getIntent().getSerializableExtra("config_bean");
        Log.d(TAG, "ConnectSketchMapActivity  ----- onStart ： " + network);

        // Both Wi-Fi helpers are created on the first start only and then reused; onActivityResult
        // relies on wifiManager being set here.
        if (wifiManager == null) {
            wifiManager = new WifiManager(this);
            wifiAdmin = new WifiAdmin(this);
        }
        wifiAdmin.checkState(this).equals("1");
    }

    private void initData() {
        binding.ivSketchMapReturn.setOnClickListener(this);
        binding.sketchMapBtnNext.setOnClickListener(this);
        binding.goToSettings.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_sketchMap_Return) {
            Intent_utils.backIntent(this);
        } else if (id == R.id.sketchMap_btn_next) {
            // All three extras are passed on unchanged. The screen then finishes, so Back from the
            // next screen skips it.
            Intent intent = new Intent(this, DeviceConnectActivity2.class);
            intent.putExtra("network", network);
            intent.putExtra("config_bean", config_bean);
            intent.putExtra("device_type", robotType);
            startActivity(intent);
            finish();
        } else if (id == R.id.go_to_settings) {
            // Opens the system Wi-Fi picker; onActivityResult matches its result by request code
            // 1.
            Intent intent1 = new Intent();
            intent1.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            startActivityForResult(intent1, 1);
        }
    }

    private String intToIp(int paramInt) {
        // Reads the int as an IPv4 address with the lowest byte first; 0x0101A8C0 gives
        // 192.168.1.1.
        return (paramInt & 0xFF) + "." + (0xFF & paramInt >> 8) + "." + (0xFF & paramInt >> 16) + "." + (paramInt >> 24 & 0xFF);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // The SSID is upper-cased, so the marker check below ignores case.
            String connectedSSID = wifiManager.getConnectedSSID().toUpperCase();
            int connectedWifiIp = wifiManager.getConnectedWifiIp();
            LogUtils.i(robotType + " : 当前连接网络 IP ：" + intToIp(connectedWifiIp));

            //如果当前连接网络不为空
            if (!TextUtils.isEmpty(connectedSSID) && connectedWifiIp != 0) {
                // Same hand-off as the next button, carrying the same three extras.
                if (connectedSSID.contains("INXNI") || connectedSSID.contains("ROBOT")) {
                    Intent intent = new Intent(this, DeviceConnectActivity2.class);
                    intent.putExtra("network", network);
                    intent.putExtra("config_bean", config_bean);
                    intent.putExtra("device_type", robotType);
                    startActivity(intent);
                    this.finish();
                } else {
                    binding.llConfirmConnect.setVisibility(View.VISIBLE);
                }
            } else {
                // Reached when the SSID is empty or no IP has been assigned yet.
                binding.llConfirmConnect.setVisibility(View.VISIBLE);
            }
        }
    }
}
