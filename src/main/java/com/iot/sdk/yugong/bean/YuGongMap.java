/*
 * Adds sweeper map state: two editing-mode flags, minimum x and y values, a dock position, a list
 * of rooms and the previous map id.
 */
package com.iot.sdk.yugong.bean;

import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.RoomBean;

import java.util.ArrayList;

public class YuGongMap extends MapInfo {
    public boolean canEditZone = false; //是否处于编辑分区状态, 在该状态下可以编辑编辑 或保存分区
    public boolean canSelectZoneClean = false;//是否处于钉选状态，在该状态下可以选择分区清扫
    public float x_min;
    public float y_min;
    public double dockerPosX;
    public double dockerPosY;
    public ArrayList<RoomBean> twoVertexList = new ArrayList<>();
    public String lastMapId;
}
