// Stand-in for the alink device-center SDK local discovery. It runs a BLE scan and reports, once
// each, the devices that advertise manufacturer data under Alibaba's Bluetooth company id as
// Tmall Genie sound boxes; the data itself, as hex, is their netConfigFlag (the vendor's format
// of it is not known here).
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.utils.ContextHolder;
import com.aliyun.alink.business.devicecenter.utils.HexUtils;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LocalDeviceMgr {
    /** Alibaba's company identifier in the Bluetooth SIG assigned numbers. */
    static final int ALIBABA_COMPANY_ID = 0x01A8;
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();
    private BluetoothLeScanner scanner;
    private ScanCallback scanCallback;

    public static LocalDeviceMgr getInstance() { return INSTANCE; }

    public synchronized void startDiscovery(Context context, EnumSet<DiscoveryType> types, Map<String, Object> params,
                                            final IDeviceDiscoveryListener listener) {
        ContextHolder.getInstance().setAppContext(context);
        stopDiscovery();
        if (types == null || !types.contains(DiscoveryType.GENIE_SOUND_BOX) || listener == null) return;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) return;
        final Set<String> reported = new HashSet<>();
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                DeviceInfo device = soundBox(result);
                if (device != null && reported.add(device.mac) && scanCallback == this) {
                    listener.onDeviceFound(DiscoveryType.GENIE_SOUND_BOX, Collections.singletonList(device));
                }
            }
        };
        // set before the scan starts: a device already in reach may be reported at once
        scanner = adapter.getBluetoothLeScanner();
        scanCallback = callback;
        try {
            scanner.startScan(callback);
        } catch (SecurityException e) {
            // No scan permission: nothing can be found.
            scanner = null;
            scanCallback = null;
        }
    }

    static DeviceInfo soundBox(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        byte[] data = record == null ? null : record.getManufacturerSpecificData(ALIBABA_COMPANY_ID);
        if (data == null) return null;
        DeviceInfo device = new DeviceInfo();
        device.mac = result.getDevice().getAddress();
        device.deviceName = record.getDeviceName();
        Map<String, Object> ble = new HashMap<>();
        ble.put("netConfigFlag", HexUtils.bytesToHexString(data));
        device.setExtraDeviceInfo("ble_discovered_device", ble);
        return device;
    }

    public synchronized void stopDiscovery() {
        if (scanner != null && scanCallback != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (SecurityException | IllegalStateException e) {
                // The adapter went off or the permission was withdrawn: the scan is over anyway.
            }
        }
        scanner = null;
        scanCallback = null;
    }
}
