/*
 * Handles BLE framing for YG devices: it finds the service and its write and notify
 * characteristics, turns notifications on, and splits outgoing commands into JSON slices.
 * packageData Base64-encodes a command's content and cuts it into REAL_SIZE chunks. sliceCmd wraps
 * each chunk in a JSON object with type, offset and data fields. Incoming notifications are
 * accepted whole when they parse as JSON and are stored as the command's content, without
 * reassembly. validateService fills the service and characteristic fields inherited from
 * BleDataHandler.
 */
package com.yx.cloud.network.ble.yg;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import com.iot.common.utils.Base64Util;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.network.ble.BleDataHandler;
import com.yx.cloud.network.ble.Cmd;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class YGBleDataHandler  extends BleDataHandler {

    /**
     * Client Characteristic Configuration descriptor; writing the enable value to it is what makes
     * the device start sending notifications.
     */
    UUID UUID_NOTIFY_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Sets the inherited UUID fields that validateService looks up.
     */
    public YGBleDataHandler() {
        UUID_SERVICE = UUID.fromString("00009E40-0000-1000-8000-00805f9b34fb");
        UUID_WRITE_CHARACTERISTIC = UUID.fromString("00001011-0000-1000-8000-00805f9b34fb");
        UUID_NOTIFY_CHARICTERISTICE  = UUID.fromString("00001015-0000-1000-8000-00805f9b34fb");
   }

    @Override
    public boolean validateService(BluetoothGatt gatt) {
        mTransportService = gatt.getService(UUID_SERVICE);
        if (mTransportService == null) {
            LogUtils.i("validateService fail : service not found");
            return false;
        }

        mWriteCharacteristic = mTransportService.getCharacteristic(UUID_WRITE_CHARACTERISTIC);
        mNotifyCharacteristic = mTransportService.getCharacteristic(UUID_NOTIFY_CHARICTERISTICE);
        LogUtils.i("validateService mWriteCharacteristic :"+mWriteCharacteristic);
        LogUtils.i("validateService mNotifyCharacteristic :"+mNotifyCharacteristic);

        if (mWriteCharacteristic == null || mNotifyCharacteristic == null) {
            LogUtils.i("validateService fail : writeCharacteristic or notifyCharacteristic  not found");
            return false;
        }
        // This only turns on delivery to the app; the descriptor write below is still needed
        // before the device sends notifications.
        boolean flag = gatt.setCharacteristicNotification(mNotifyCharacteristic, true);
        LogUtils.i("setCharacteristicNotification : "+flag);

        if (!flag) {
            LogUtils.i("validateService fail : enable notification fail,make sure server allow notification");
            return false;
        }
        //获取notify使能的描述符
        BluetoothGattDescriptor descriptor = mNotifyCharacteristic.getDescriptor(UUID_NOTIFY_DESCRIPTOR);
        if (descriptor == null) {
            LogUtils.i("validateService fail : descriptor not found ");
            return false;
        }

        descriptor
                .setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        boolean enableNotify = gatt.writeDescriptor(descriptor);
        LogUtils.i("writeDescriptor : "+enableNotify);

        return enableNotify;
    }


    @Override
    public List packageData(final Cmd cmd) {
        byte cmds = cmd.getCmd();
        // Content is Base64-encoded first, so the slicing, REAL_SIZE and offsets all count Base64
        // characters, not raw bytes.
        byte[] content = Base64Util.rawToBase64(cmd.getContent()).getBytes();
        LogUtils.i("content length:"+content.length);
        if(content == null){
            List<YGBleDataPacket> result = new ArrayList<>();
            result.add(sliceCmd((byte)0x01,(byte)0x01,cmds,cmd.getContent()));
            return  result;
        }
        int length = content.length;
        int index = 0;
        int count = 0;
        // For example, 200 Base64 characters with REAL_SIZE 86 give ceil(200/86) = 3 slices of 86,
        // 86 and 28 characters.
        int packageSum = (int) Math.ceil((content.length * 1.0f) / (YGBleDataPacket.REAL_SIZE ));

        List<YGBleDataPacket> result = new ArrayList<>();
        // Each pass copies a full REAL_SIZE chunk, or the shorter remainder on the last pass, and
        // advances count, which is the read position in content.
        while (length > 0){
            index++;
            if(length >= YGBleDataPacket.REAL_SIZE){
                byte[] data = new byte[YGBleDataPacket.REAL_SIZE];
                System.arraycopy(content,count,data,0,YGBleDataPacket.REAL_SIZE);
                result.add(sliceCmd((byte)index,(byte)packageSum,cmds,data));
                count += YGBleDataPacket.REAL_SIZE;
                length = length - YGBleDataPacket.REAL_SIZE;
            } else {
                byte[] data = new byte[length];
                System.arraycopy(content,count,data,0,length);
                result.add(sliceCmd((byte)index,(byte)packageSum,cmds,data));
                count += length;
                length = length -length;
            }
        }
        return  result;
    }


    /**
     * The type follows the slice's position. Order 1 or less gives restart with offset 0, even
     * when it is also the only slice. The last slice is end, and any other is continued. The
     * offset reduces to (order - 1) * REAL_SIZE, so order 3 gives 172.
     */
    private static YGBleDataPacket sliceCmd(byte order,byte packageSum,byte cmd, byte[] data){
        JSONObject jsonObj = new JSONObject();
        try {
            if (order <= 1){
                jsonObj.put("type", "restart");
                jsonObj.put("offset",0);
            }
            else if(order == packageSum) {
                jsonObj.put("type", "end");
                jsonObj.put("offset",(order - 2) * YGBleDataPacket.REAL_SIZE + YGBleDataPacket.REAL_SIZE);
            }
            else {
                jsonObj.put("type", "continued");
                jsonObj.put("offset",(order - 2) * YGBleDataPacket.REAL_SIZE + YGBleDataPacket.REAL_SIZE);
            }

            // The chunk holds Base64 characters, so turning it into a String keeps the text
            // unchanged.
            jsonObj.put("data", new String(data));

            LogUtils.i("slice Cmd : "+jsonObj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text bytes become the packet's packData, which is what gets written.
        return new YGBleDataPacket(jsonObj.toString().getBytes());
    }


    /**
     * Adds each content byte to the starting value with byte wraparound; null content returns the
     * start value unchanged.
     */
    private static byte  getCheckSum(byte checkSum,byte[] content){

        if(content != null){
            for(int i = 0;i < content.length;i++){
                checkSum += content[i];
            }
        }
        return checkSum;
    }



    @Override
    public boolean unPackageData(Cmd cmd, byte[] data) {

        if(!YGBleDataPacket.validateSlicePackage(data)) return false;

        cmd.setContent(data);

        return true;
    }


}
