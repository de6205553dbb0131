/*
 * Splits a Cmd's content into framed AP packets for sending over TCP, and feeds received frames
 * back into a Cmd until it reports completion. packageData cuts the content into chunks of at most
 * REAL_SIZE bytes, and sliceCmd wraps each chunk in a frame with header, order, total count,
 * length, command byte and checksum. unPackageData validates one incoming frame and hands it to
 * the Cmd, which collects the slices and decides completeness.
 */
package com.yx.cloud.network.ap;

import com.yx.cloud.network.ble.Cmd;

import java.util.ArrayList;
import java.util.List;

/**
 * AP命令处理类，java TCP套接字传输数据接口
 */
public class ApDataHandler {

    public static List<ApDataPacket> packageData(Cmd cmd) {
        byte cmdCode = cmd.getCmd();
        byte[] data = cmd.getContent();
        // A null content still yields one frame, numbered 1 of 1, carrying only the command byte.
        if (data == null) {
            List<ApDataPacket> packets = new ArrayList<>();
            packets.add(sliceCmd((byte) 1, (byte) 1, cmdCode, null));
            return packets;
        }
        int remainsLen = data.length;

        // Example: 2500 bytes with REAL_SIZE 1017 give sum 3, sent as chunks of 1017, 1017 and 466
        // bytes; order numbers start at 1.
        byte sum = ((byte) Math.ceil((data.length * 1.0f) / ApDataPacket.REAL_SIZE));

        byte index = 0;

        List<ApDataPacket> packets = new ArrayList<>();

        int curPos = 0;
        while (remainsLen > 0) {
            index++;
            int boxLen;
            if (remainsLen >= ApDataPacket.REAL_SIZE) {
                boxLen = ApDataPacket.REAL_SIZE;
                byte[] boxData = new byte[boxLen];
                System.arraycopy(data, curPos, boxData, 0, boxData.length);
                packets.add(sliceCmd(index, sum, cmdCode, boxData));
            } else {
                boxLen = remainsLen;
                byte[] boxData = new byte[boxLen];
                System.arraycopy(data, curPos, boxData, 0, boxData.length);
                packets.add(sliceCmd(index, sum, cmdCode, boxData));
            }
            curPos += boxLen;
            remainsLen -= boxLen;
        }

        return packets;
    }

    /**
     * Frame layout is header, order, sum, a two-byte big-endian length, the command byte, the data
     * and a trailing checksum, so a frame is 7 bytes longer than its data. The length field counts
     * the command byte plus the data, which is why it is data.length + 1.
     */
    private static ApDataPacket sliceCmd(byte order, byte sum, byte cmd, byte[] data) {
        byte[] cmdData;
        if (data != null) {
            cmdData = new byte[7 + data.length];
            cmdData[0] = ApDataPacket.HEADER;
            cmdData[1] = order;
            cmdData[2] = sum;
            byte[] lengthData = ApDataPacket.convertShortToTwoBytes((short) (data.length + 1));
            cmdData[3] = lengthData[0];
            cmdData[4] = lengthData[1];
            cmdData[ApDataPacket.CMD_START] = cmd;
            System.arraycopy(data, 0, cmdData, 6, data.length);
            // The checksum goes right after the data, at index 6 + data.length.
            cmdData[data.length + ApDataPacket.CMD_START + 1] = getCheckSum(cmd, data);
        } else {
            cmdData = new byte[1 + ApDataPacket.CMD_START + 1];
            cmdData[0] = ApDataPacket.HEADER;
            cmdData[1] = order;
            cmdData[2] = sum;
            byte[] lengthData = ApDataPacket.convertShortToTwoBytes((short) 1);
            cmdData[3] = lengthData[0];
            cmdData[4] = lengthData[1];
            cmdData[ApDataPacket.CMD_START] = cmd;
            cmdData[6] = getCheckSum(cmd, null);
        }

        return new ApDataPacket(cmdData);
    }

    /**
     * Byte sum of the command and each data byte, wrapping modulo 256; it matches what
     * ApDataPacket.checkData recomputes over the same span.
     */
    private static byte getCheckSum(byte cmd, byte[] data) {
        byte checkSum = cmd;
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                checkSum = (byte) (checkSum + data[i]);
            }
        }
        return checkSum;
    }

    public static boolean unPackageData(Cmd cmd, byte[] data) {
        // A frame that fails validation is dropped without touching the slices already held in
        // cmd.
        boolean isOk = ApDataPacket.validateSlicePackage(data);
        if (!isOk) {
            return false;
        } else {
            ApDataPacket packet = new ApDataPacket(data);
            // A frame for a different command clears the slices collected so far before it is
            // added.
            if (cmd.getCmd() != (int) data[ApDataPacket.CMD_START]) {
                cmd.clear();
            }
            cmd.addSlicePackage(packet);
            // Returns true only once the Cmd judges its collected slices complete; otherwise the
            // caller keeps feeding frames.
            cmd.checkComplete();
            return cmd.isComplete();
        }
    }
}
