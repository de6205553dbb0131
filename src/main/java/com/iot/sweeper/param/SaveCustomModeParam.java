/*
 * Carries the rooms whose custom cleaning mode is to be saved, as a list of Room.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;
import com.iot.product.sweeper.bean.Room;
import java.util.List;

/**
 * 保存房间的自定义清扫模式
 */
public class SaveCustomModeParam extends Param {
    /**
     * Null until set, and held by reference rather than copied.
     */
    private List<Room> roomList;

    public List<Room> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<Room> roomList) {
        this.roomList = roomList;
    }
}
