/*
 * Parses and checks one Yx binary frame. The constructor splits packData into fields at positions
 * taken from the length byte. validateSlicePackage checks that length byte against the array size,
 * and unPackageData calls it before constructing a packet.
 */
package com.yx.cloud.network.ble.yx;

import com.yx.cloud.network.DataPacket;

public class YxBleDataPacket extends DataPacket {
    /**
     * One frame carries 6 bytes of framing plus up to REAL_SIZE data bytes: 6 + 14 = 20.
     */
    public static int SIZE = 20;
    public static int REAL_SIZE = 14;

    public byte header = HEADER;
    public byte  order;
    public byte  packageSum;
    public byte  length;
    public byte  cmd;
    public byte[] data;
    public byte checkSum;


    public static final byte HEADER = (byte)0XAA;

    public  YxBleDataPacket(final byte[] packData){
        this.packData = packData;
        header = packData[0];
        order = packData[1];
        packageSum = packData[2];
        length = packData[3];
        cmd = packData[4];
        // The length byte counts the cmd byte too, so the data is one byte shorter.
        data = new byte[length-1];
        System.arraycopy(packData,5,data,0,data.length);
        // The checksum follows the data; a length byte of 3 puts it at index 7.
        checkSum = packData[length + 4];
    }

    private static boolean checkData(byte[] data){
           // Sums the cmd and data bytes with byte wraparound and compares the result with the
           // byte stored right after them.
           int index = data[3] +4;

        byte checkSum = data[index];
        byte sum = 0 ;

        for(int i = 4; i < index;i++){
            sum += data[i];
        }
        if(checkSum == sum ) return true;
        return false;
    }
    public static boolean validateSlicePackage(byte[] data) {
        if(data == null || data.length < 6) return false;
        // The length byte is signed, so values above 127 read as negative and fail; the array must
        // hold header, order, total, the length byte and the counted bytes.
        if(data[3] >= 1 && data.length >= 4+1+data[3]){
            if(data[0] != HEADER) return  false;
            if(!checkData(data))   return  false;
           return true;
        }
        return false;
    }

    @Override
    public int getCmd() {
        return cmd;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setOrder(byte order) {
        this.order = order;
    }

    @Override
    public int getPacketSum() {
        return packageSum;
    }



    @Override
    public int getPacketLength() {
        return length;
    }

    @Override
    public byte[] getContentData() {
        return data;
    }


}
