/*
 * Holds one-off room-clean settings. selectMode starts at -1, outside the documented 0 to 2, so a
 * new object has no valid mode until one is set; roomFrequency starts at 1.
 */
package com.iot.product.sweeper.bean;

public class SetTemporaryPara {
    /**
     * 0 -- 单屋
     * 1 -- 多屋
     * 2-- 全屋
     */
    private int selectMode = -1;
    private int  roomFrequency = 1;
    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public int getRoomFrequency() {
        return roomFrequency;
    }

    public void setRoomFrequency(int roomFrequency) {
        this.roomFrequency = roomFrequency;
    }
 }
