package com.iot.product.sweeper.bean;

import java.util.List;

/**
 * Cleaning of the given rooms with the inherited suction, humidity and times.
 */
public class RoomCleanParam extends CleanParam {
    private List<Integer> roomIds;

    public List<Integer> getRoomIds() {
        return roomIds;
    }

    public void setRoomIds(List<Integer> roomIds) {
        this.roomIds = roomIds;
    }
}
