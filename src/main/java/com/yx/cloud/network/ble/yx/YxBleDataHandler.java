/*
 * Handles BLE framing for Yx devices using a binary format. validateService finds the service and
 * both characteristics, then asks for a larger MTU. packageData splits the raw content into
 * REAL_SIZE chunks, and sliceCmd wraps each chunk in a frame of header, order, total, length,
 * command, data and checksum. unPackageData passes each validated incoming frame to the Cmd and
 * returns true once the Cmd reports itself complete.
 */
package com.yx.cloud.network.ble.yx;

import android.bluetooth.BluetoothGatt;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.network.ble.BleDataHandler;
import com.yx.cloud.network.ble.Cmd;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class YxBleDataHandler extends BleDataHandler {

    public YxBleDataHandler() {
        UUID_SERVICE = UUID.fromString("00001910-0000-1000-8000-00805f9b34fb");
        UUID_WRITE_CHARACTERISTIC = UUID.fromString("00002b10-0000-1000-8000-00805f9b34fb");
        // Write and notify share one UUID, so both fields receive the characteristic found for it.
        UUID_NOTIFY_CHARICTERISTICE = UUID.fromString("00002b10-0000-1000-8000-00805f9b34fb");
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
        // The MTU request is only started here; the method returns true without waiting for its
        // result.
        gatt.requestMtu(127);
        return true;
    }


    @Override
    public List<YxBleDataPacket> packageData(Cmd cmd) {
        byte cmds = cmd.getCmd();
        byte[] content = cmd.getContent();
        // A command with no content still produces one frame, with no data and a length byte of 1.
        if(content == null){
            List<YxBleDataPacket> result = new ArrayList<>();
            result.add(sliceCmd((byte)0x01,(byte)0x01,cmds,null));
            return  result;
        }
        int length = content.length;
        int index = 0;
        int count = 0;
        // For example, 30 content bytes with REAL_SIZE 14 give 3 frames carrying 14, 14 and 2
        // bytes; order and total are narrowed to bytes when the frames are built.
        int packageSum = (int) Math.ceil((content.length * 1.0f) / (YxBleDataPacket.REAL_SIZE ));

        List<YxBleDataPacket> result = new ArrayList<>();
        while (length > 0){
            index++;
            if(length >= YxBleDataPacket.REAL_SIZE){
                byte[] data = new byte[YxBleDataPacket.REAL_SIZE];
                System.arraycopy(content,count,data,0,YxBleDataPacket.REAL_SIZE);
                result.add(sliceCmd((byte)index,(byte)packageSum,cmds,data));
                count += YxBleDataPacket.REAL_SIZE;
                length = length - YxBleDataPacket.REAL_SIZE;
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
     * Frame layout is header, order, total, length, cmd, data, checksum, so the size is 6 +
     * data.length. A full 14-byte chunk gives a 20-byte frame. The length byte counts cmd plus
     * data.
     */
    private static YxBleDataPacket sliceCmd(byte order,byte packageSum,byte cmd, byte[] data){
        byte[] slicePackage;
        if(data != null){
            slicePackage = new byte[6+data.length];
            slicePackage[0] = YxBleDataPacket.HEADER;
            slicePackage[1]  = order;
            slicePackage[2] = packageSum;
            slicePackage[3] = (byte) (data.length+1);
            slicePackage[4] = cmd;
            System.arraycopy(data,0,slicePackage,5,data.length);
            // The checksum is cmd plus every data byte, wrapped to a byte; cmd 0x01 with data
            // {0x02, 0xFF} gives 1 + 2 + 255 = 258, which is 0x02.
            slicePackage[slicePackage.length-1] = getCheckSum(cmd,data);
        }else{
            slicePackage = new byte[]{YxBleDataPacket.HEADER,order,packageSum,(byte) 1,cmd,getCheckSum(cmd,null)};
        }
        return new YxBleDataPacket(slicePackage);
    }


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
        if(!YxBleDataPacket.validateSlicePackage(data)) return false;
        YxBleDataPacket slicePackage = new YxBleDataPacket(data);

        // Byte 4 is the frame's command; when it differs from the command cmd holds, cmd is
        // cleared before the slice is added.
        if(cmd.getCmd() != data[4]){
            cmd.clear();
        }
        cmd.addSlicePackage(slicePackage);
        cmd.checkComplete();
        if(cmd.isComplete()){
            return true;
        }
        return false;
    }


}
