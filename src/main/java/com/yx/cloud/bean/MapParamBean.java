/*
 * Mutable state for drawing a map. It holds background and path bitmaps, pan offsets and scale
 * factors, nested LDMapBean and LDPathBean objects, room and area JSON, and a touch-point buffer.
 * clear() resets most of this so the object can be reused.
 */
package com.yx.cloud.bean;

import android.graphics.Bitmap;

import com.iot.product.sweeper.bean.RoomBean;

import java.util.List;

import org.json.JSONArray;

public class MapParamBean {

    public Bitmap drawbitmap = null;//显示的背景图
    public Bitmap pathBitmap = null;//显示的路径图

    public float offsetX = 0.f;//偏移量x
    public float offsetY = 0.f;//偏移量y
    public float ratef = 1.f;//缩放比例
    public boolean hasPower = false;//标识是否刚开机的时候接上电源

    public LDMapBean ldMapBean = new LDMapBean();//自定义雷达地图参数
    public LDPathBean ldPathBean = new LDPathBean();//自定义雷达路径参数

    public List<RoomBean> roomList = null;//房间数据
    public JSONArray areaInfoArray = null;
    public JSONArray roomTagInfoArray = null;

    public int[] startAndEndPoints = new int[7];//触点数据
    public float rate = 1.f;//扫图缩放比
    public float rateWidth;//缩放比（扩大分辨率后的地图宽）
    public float rateHeight;//缩放比（扩大分辨率后的地图高）
    public int mul = 0;//地图扩大分辨率后的系数(用于触点转化等)
    /**
     * Both start at -1, and clear() sets them back to -1.
     */
    public float rateW = -1.f;
    public float rateH = -1.f;

    public int phi; //角度

    /**
     * Recycles both bitmaps before dropping them, so their pixel memory is released now and they
     * must not be drawn again. ldMapBean and ldPathBean are left as they are. rateWidth and
     * rateHeight become 1, although they start at 0.
     */
    public void clear() {
        if (drawbitmap != null) {
            drawbitmap.recycle();
            drawbitmap = null;
        }

        if (pathBitmap != null) {
            pathBitmap.recycle();
            pathBitmap = null;
        }

        offsetX = 0.f;
        offsetY = 0.f;
        ratef = 1.f;
        hasPower = false;

        rateWidth = 1.f;
        rateHeight = 1.f;
        roomList = null;
        areaInfoArray = null;
        roomTagInfoArray = null;
        // A new array replaces the old one, so a caller that still holds the old reference keeps
        // its values.
        startAndEndPoints = new int[7];
        rate = 1.f;
        mul = 0;
        rateW = -1.f;
        rateH = -1.f;

        phi = 0;
    }
}
