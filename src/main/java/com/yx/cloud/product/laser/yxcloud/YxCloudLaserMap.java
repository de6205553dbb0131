/*
 * Map model for cloud laser maps. It extends MapInfo with public fields for coordinate offsets, a
 * multiplier, earlier raw data strings, rooms and selected room ids, and the dock pose, plus a
 * rendered bitmap. The bitmap belongs to this object: replacing it recycles the old one, and
 * copyBitmap hands out an independent copy.
 */
package com.yx.cloud.product.laser.yxcloud;

import android.graphics.Bitmap;

import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.Room;

import java.util.HashSet;
import java.util.List;

/**
 * 激光(云) 地图
 */
public class YxCloudLaserMap extends MapInfo {

    //左右距离
    public float left;
    //上下距离
    public float top;
    //乘数
    public float mul;
    //x最小坐标
    public float x_min;
    //y最小坐标
    public float y_min;
    //地图编辑 byte 起始位置 保留
    public int byteStart = 0;
    //用于记录前一次地图数据
    public String oldMapData = null;
    public String oldAreaData = null;
    //用于记录前一次的区域数据
    public String oldRoomData = null;
    //用于记录前一次禁区数据
    public String oldForbidenLineData = null;
    public String oldForbidenAreaData = null;
    //房间List
    public List<Room> room = null;
    //选中的区域
    public HashSet<Integer> roomsId = null;
    public long autoAreaId;
    public byte[] tempRoomData = null;
    public HashSet<Integer> oldRoomsId = null;
    public String lastRoomInfo = null;

    public double dockerPosX;
    public double dockerPosY;
    public double dockertheta;

    public List<Room> getRoom() {
        return room;
    }

    public void setRoom(List<Room> room) {
        this.room = room;
    }

    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Recycles the bitmap being replaced, so a reference taken earlier from getBitmap becomes
     * unusable; passing the instance already held recycles it as well.
     */
    public synchronized void setBitmap(Bitmap bitmap) {
        Bitmap cache = this.bitmap;
        if (cache != null && !cache.isRecycled()) {
            cache.recycle();
        }
        this.bitmap = bitmap;
    }


    /**
     * Returns a mutable ARGB_8888 copy that outlives later setBitmap calls, or null when there is
     * no usable bitmap; it locks with setBitmap, so the source is not recycled mid-copy.
     */
    public synchronized Bitmap copyBitmap() {
        Bitmap bmp = bitmap;
        if (bmp != null && !bmp.isRecycled()) {
            return bmp.copy(Bitmap.Config.ARGB_8888, true);
        }
        return null;
    }

}
