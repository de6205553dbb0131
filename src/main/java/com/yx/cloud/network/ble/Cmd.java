/*
 * Collects the numbered packets of one incoming command and, once all are present, joins their
 * payloads in order into content; it also carries an outgoing command byte and payload.
 * addSlicePackage records or replaces a packet, checkComplete decides completeness and triggers
 * assembly, and clear resets the object for reuse.
 */
package com.yx.cloud.network.ble;

import com.yx.cloud.network.DataPacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Cmd {

    private byte cmd;
    private byte[] content;
    private boolean isComplete = false;
    private List<DataPacket> dataPacketList = new ArrayList<>();

    public Cmd(){
        // 0xff marks that no packet has set the command byte yet; clear restores it.
        cmd = (byte)0xff;
        content = null;
    }

    public Cmd(byte cmd, byte[] content) {
        this.cmd = cmd;
        this.content = content;
    }

    public List<DataPacket> getDataPacketList() {
        return dataPacketList;
    }

    public byte getCmd() {
        return cmd;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public boolean isComplete() {
        return isComplete;
    }

    /**
     * 添加分包，如果分包序号相同则覆盖
     *
     * @param pkg
     */
    public void addSlicePackage(DataPacket pkg) {
        int index = -1;

        for (int i = 0; i < dataPacketList.size(); i++) {
            if (dataPacketList.get(i).getOrder() == pkg.getOrder()) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            dataPacketList.add(pkg);
        } else {
            dataPacketList.set(index, pkg);
        }
        // The command byte follows the most recently added packet, not the first one.
        cmd = (byte) pkg.getCmd();
    }

    private static Comparator<DataPacket> comparator = new Comparator<DataPacket>() {
        @Override
        public int compare(DataPacket o1, DataPacket o2) {
            if (o1.getOrder() > o2.getOrder()) {
                return 1;
            } else if (o1.getOrder() < o2.getOrder()) {
                return -1;
            } else {
                return 0;
            }
        }

    };


    /**
     * The expected count comes from whichever packet is first in the list before sorting. After
     * sorting, the orders must be exactly 1 to N. For example, a sum of 3 with orders 2, 3, 1
     * sorts to 1, 2, 3 and assembles, while orders 0, 1, 2 fail at the first slot. Early returns
     * leave isComplete unchanged.
     */
    public boolean checkComplete() {
        if (dataPacketList.size() <= 0) {
            return false;
        }

        DataPacket pkg0 = dataPacketList.get(0);
        if (dataPacketList.size() != pkg0.getPacketSum()) {
            return false;
        }

        Collections.sort(dataPacketList, comparator);
        //check order
        boolean fullPkg = true;
        for (int i = 0; i < pkg0.getPacketSum(); i++) {
            if (dataPacketList.get(i).getOrder() != (i + 1)) {
                fullPkg = false;
                break;
            }
        }

        isComplete = fullPkg;
        if (fullPkg) {
            assembleCmd();
        }
        return isComplete;
    }

    /**
     * The total length is summed first so content is allocated once. For example, chunks of 174,
     * 174 and 40 bytes give 388 bytes, copied at offsets 0, 174 and 348.
     */
    private void assembleCmd() {
        if (!isComplete) {
            return;
        }

        int total = 0;
        for (int i = 0; i < dataPacketList.size(); i++) {
            total += dataPacketList.get(i).getContentData().length;
        }

        content = new byte[total];
        int bytePos = 0;
        for (int i = 0; i < dataPacketList.size(); i++) {
            byte[] contentData = dataPacketList.get(i).getContentData();
            System.arraycopy(contentData, 0, content, bytePos, contentData.length);
            bytePos += contentData.length;
        }

    }

    public void clear(){
        dataPacketList.clear();
        cmd = (byte)0xff;
        isComplete = false;
        content = null;
    }


    @Override
    public String toString() {
        return "Cmd{" +
                "cmd=" + cmd +
                ", content=" + Arrays.toString(content) +
                '}';
    }

}
