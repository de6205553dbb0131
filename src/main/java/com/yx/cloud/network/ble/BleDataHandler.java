/*
 * Abstract contract for a device protocol. validateService checks a discovered GATT, packageData
 * turns a Cmd into packets for sending, and unPackageData feeds received bytes into a Cmd until
 * the Cmd holds a full command.
 */
package com.yx.cloud.network.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.UUID;

public abstract class BleDataHandler {


    /**
     *验证服务
     */
    public abstract boolean validateService(BluetoothGatt gatt);

    /**
     * 数据包装，未发送的数据全部包装
     */
    public abstract List packageData(Cmd cmd);


    /**
     * 解开数据包，还原Cmd，如果Cmd是完整命令则返回true
     *
     * @param cmd
     * @param data
     */
    public abstract boolean unPackageData(Cmd cmd, byte[] data);


    /**
     * BluetoothModel copies these three fields right after validateService returns true, and then
     * writes through the write characteristic.
     */
    protected volatile BluetoothGattService mTransportService;
    protected volatile BluetoothGattCharacteristic mWriteCharacteristic;
    protected volatile BluetoothGattCharacteristic mNotifyCharacteristic;

    public UUID UUID_SERVICE;
    public UUID UUID_WRITE_CHARACTERISTIC;
    public UUID UUID_NOTIFY_CHARICTERISTICE;


}
