/*
 * Map state for TuyaLaser robots, extending MapInfo with origin and scale values, cached previous
 * payload strings, a room list and a rendered bitmap. setBitmap and copyBitmap are synchronized on
 * the map, so a copy is never taken from a bitmap that a concurrent setBitmap is recycling.
 */
package com.yx.cloud.product.laser.tuyapublic;

import android.graphics.Bitmap;

import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.Room;

import java.util.HashSet;
import java.util.List;

/**
 * 地图对象
 */
public class TuyaLaserMap extends MapInfo {
   public int byteStart = 0;
   public double dockerPosX;
   public double dockerPosY;           //地图映射坐标系中，机器原点
   public double dockertheta;
   public  float x_min;
    public  float y_min;
    public  float left;
    public   float top;
    public  float mul;
    public  long autoAreaId;
    public   String oldMapData =null;
   public String oldAreaData = null;
    public String oldRoomData = null;
   public String oldForbidenLineData = null;
    public String oldForbidenAreaData = null;
    private Bitmap bitmap;
    public List<Room> room = null;
    public HashSet<Integer> roomsId = null;
    public byte[] tempRoomData = null;
    public HashSet<Integer> oldRoomsId=null;

    public List<Room> getRoom() {
        return room;
    }

    public void setRoom(List<Room>  room) {
        this.room = room;
    }
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The previous bitmap is recycled, so any reference obtained earlier from getBitmap becomes
     * unusable. copyBitmap instead gives a mutable ARGB_8888 copy that this method does not touch,
     * or null when no bitmap is held.
     */
    public synchronized void setBitmap(Bitmap bitmap) {
        if(this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
        this.bitmap = bitmap;
    }

    public synchronized Bitmap copyBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            return this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return null;
    }
}
