/*
 * Plain holder for a room's id, its order (default 0), its vertex points and an android Region,
 * all in public fields. The list and the region start empty, and nothing here builds the region
 * from the vertices.
 */
package com.iot.product.sweeper.bean;

import android.graphics.PointF;
import android.graphics.Region;

import java.util.ArrayList;

public class RoomBean {
    public int roomId;
    public int order=0;
    public ArrayList<PointF>   vertexList = new ArrayList<>();
    public Region region = new Region();
    public int getRoomId()
    {
        return this.roomId;
    }

    public void setRoomId(int roomId)
    {
        this.roomId = roomId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
