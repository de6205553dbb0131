/*
 * Fragment for the state with no device, whose only wired action is an add-device button that
 * leads to the equipment-adding screen. onCreateView lets the base class build the view, then
 * initView looks up the button and list, and initData attaches the button's click handler. A click
 * drops rapid repeats, unregisters the hosting activity from the default EventBus, and checks
 * Wi-Fi through a lazily created WifiAdmin. Only when that check does not report "1" does it open
 * the add screen and empty the scanned-device list.
 */
package com.yx.cloud.fragment;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.activity.AddEquipmentActivity;
import com.yx.cloud.activity.MainActivity2;
import com.yx.cloud.adapter.AddDevice_BluetoothListAdapter;
import com.yx.cloud.base.LazyLoadFragment;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.utils.WifiAdmin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuNoDeviceFragment extends LazyLoadFragment {

    private static final String TAG = "MenuNoDeviceFragment";

    public int REQUEST_CODE_ASK_PERMISSIONS = 1;

    private BluetoothAdapter mBluetoothAdapter;
    private AddDevice_BluetoothListAdapter abla;
    private Button mBtnAddDevice;
    private WifiAdmin wifiAdmin;//无线网管理者
    private RecyclerView mBluetoothDeviceList;
    private BluetoothScanDeviceBean bluetoothScanDeviceBean;
    private String mTmall_userNickname;
    private List<BluetoothScanDeviceBean> scanBleDeviceList = new ArrayList<>();// 设备蓝牙扫描到的设备List
    private boolean enable;
    private List<String> mPermissionList = new ArrayList<>();

    private boolean ALi = false;


    private boolean hasPermissionDismiss = false;


    private boolean doesItExist = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected int setContentView() {
        return R.layout.menu_no_device_fragment;
    }

    @Override
    public void onPageSelect(int position) {
        super.onPageSelect(position);
    }

    @Override
    public void onPageUnselect(int position) {
        super.onPageUnselect(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView must run before initData, because the click listener is attached to the button
        // that initView finds.
        initView();
        initData();
        return view;
    }
    MainActivity2 activity;
    private void initView() {
        // The host activity must be a MainActivity2, otherwise this cast throws
        // ClassCastException.
        activity = (MainActivity2) getActivity();
        LogUtils.i("  MenuNoDeviceFragment======initView========= : ");
        mBtnAddDevice = (Button) findViewById(R.id.btn_addDevice);
        mBluetoothDeviceList = (RecyclerView) findViewById(R.id.bluetoothDeviceList);

    }

    private void initData() {
        LogUtils.i("  MenuNoDeviceFragment======initData========= : ");
        mBtnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early for a click that RomUtils treats as too soon after the previous
                // one, so the add screen is not opened twice.
                if (RomUtils.isFastClick()) {
                    return;
                }
                if (EventBus.getDefault().isRegistered(getActivity())) {
                    EventBus.getDefault().unregister(getActivity());
                }
                // Created on the first click and reused for later clicks.
                if (wifiAdmin == null) {
                    wifiAdmin = new WifiAdmin(getActivity());
                }
                // A state of "1" is treated as Wi-Fi being off: a toast is shown and nothing else
                // happens.
                if (wifiAdmin.checkState(getActivity()).equals("1")) {
                    ToastUtil.show(getActivity(), getString(R.string.U_T_Wifi_NoOpen), 1);
                } else {
                    Intent_utils.enterIntentMenu(getActivity(), AddEquipmentActivity.class);
                    // The scanned list is emptied, and the adapter is refreshed only if one has
                    // been set.
                    scanBleDeviceList.clear();
                    if (abla != null) {
                        abla.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Reads the netConfigFlag string from the "ble_discovered_device" entry of the map by
     * serializing the map to JSON with Gson and parsing it back with org.json. If that entry or
     * key is missing, or the JSON is not an object, the JSONException is printed and null is
     * returned.
     */
    private String getExtraDeviceInfo(Map map){
        Gson gson = new Gson();
        String s = gson.toJson(map);
        JSONObject jsonObject = null;
        String ret =null;
        try {
            jsonObject = new JSONObject(s);
            ret =  jsonObject.getJSONObject("ble_discovered_device").getString("netConfigFlag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

}
