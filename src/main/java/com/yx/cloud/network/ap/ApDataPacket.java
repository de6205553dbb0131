/*
 * Holds one AP frame, both as raw bytes in packData and split into its header, order, total,
 * length, command, payload and checksum fields. Frames are built by ApDataHandler, and incoming
 * bytes should pass validateSlicePackage before the constructor parses them, since the constructor
 * sizes and copies the payload from the length field. The two static converters handle the
 * big-endian two-byte length used in the frame.
 */
package com.yx.cloud.network.ap;

import com.yx.cloud.network.DataPacket;

/**
 * AP发送命令包
 */
public class ApDataPacket extends DataPacket {
    public static final int CMD_START = 5;
    public static final byte HEADER = (byte) 0xAA;
    /**
     * Payload bytes per frame: 1024 minus the 7 framing bytes, so a full frame is 1024 bytes.
     */
    public static int REAL_SIZE = 1024 - 7;

    public byte[] packData;
    public byte header;
    public byte order;
    public byte packageSum;
    public int length;
    public byte cmd;
    public byte[] data;
    public byte checkSum;

    public ApDataPacket(byte[] data) {
        this.packData = data;
        this.header = data[0];
        this.order = data[1];
        this.packageSum = data[2];
        this.length = convertTwoBytesToInt(data[3], data[4]);
        this.cmd = data[CMD_START];
        // The length field includes the command byte, so the payload is one byte shorter.
        this.data = new byte[length - 1];
        System.arraycopy(data, CMD_START + 1, this.data, 0, this.data.length);
        this.checkSum = data[CMD_START + length];
    }

    /**
     * Recomputes the byte sum from CMD_START up to but not including the checksum byte, that is
     * the command byte and payload, and compares it with the stored checksum.
     */
    private static boolean checkData(byte[] cmdWithData) {
        int end = CMD_START + convertTwoBytesToInt(cmdWithData[3], cmdWithData[4]);

        byte checkSum = cmdWithData[end];
        byte cal = 0;
        for (int i = CMD_START; i < end; i++) {
            cal += cmdWithData[i];
        }
        return checkSum == cal;
    }

    public static boolean validateSlicePackage(byte[] data) {
        // Seven bytes is the smallest frame: header, order, sum, two length bytes, command and
        // checksum.
        if (data == null || data.length < 7) {
            return false;
        }
        int length = convertTwoBytesToInt(data[3], data[4]);

        if (length < 1) {
            return false;
        } else if (data.length < CMD_START + length + 1) {
            return false;
        } else if (data[0] != HEADER) {
            return false;
        } else {
            return checkData(data);
        }
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    @Override
    public void setOrder(byte order) {
        this.order = order;
    }

    @Override
    public int getPacketSum() {
        return this.packageSum;
    }

    @Override
    public int getPacketLength() {
        return this.length;
    }

    @Override
    public byte[] getContentData() {
        return this.data;
    }

    @Override
    public int getCmd() {
        return this.cmd;
    }

    public static byte[] convertShortToTwoBytes(short value) {
        byte[] ret = new byte[2];
        ret[0] = (byte) ((value >> 8) & 0xFF);
        ret[1] = (byte) (value & 0xFF);
        return ret;
    }

    /**
     * The high byte is sign-extended, so a high byte of 0x80 or more gives a negative result,
     * which validateSlicePackage rejects; example: 0x01, 0x02 gives 258.
     */
    public static int convertTwoBytesToInt(byte high, byte low) {
        return (high << 8) | (low & 0xff);
    }
}
