/*
 * Extends Room with the geometry and per-room cleaning options of one room or area on a laser
 * robot map, held as plain bean fields with getters and setters. It is Serializable so instances
 * can travel as serialized objects. The defaults below apply until a setter replaces them.
 */
package com.yx.cloud.product.laser.tuyapublic;

import com.iot.product.sweeper.bean.Room;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 房间信息
 */

public class LFRoomInfo extends Room implements Serializable {
    private String tag;
    private ArrayList<float[]> vertexs;
    private String areaType;
    /**
     * Defaults are active "normal", mode "autolayer", cleanType "sweepOnly", selectRegions false,
     * and fanLevel and waterPump -1.
     */
    private String active = "normal";
    private String forbidType;
    private String mode = "autolayer";
    private boolean selectRegions = false;
    private int fanLevel=-1;
    private int waterPump=-1;
    private String pathType;
    private float[] pos;
    /**
     * This field has a setter but no getter in this class.
     */
    private String cleanType="sweepOnly";

    /**
     * pos starts as a two-element array at 0,0, while vertexs stays null until setVertexs is
     * called.
     */
    public LFRoomInfo(){
        pos=new float[2];
    }
    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public int getFanLevel() {
        return fanLevel;
    }

    public void setFanLevel(int fanLevel) {
        this.fanLevel = fanLevel;
    }

    public int getWaterPump() {
        return waterPump;
    }

    public void setWaterPump(int waterPump) {
        this.waterPump = waterPump;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored list itself, so changes made through it change this room. getPos and
     * setPos likewise share the array.
     */
    public ArrayList<float[]> getVertexs() {
        return vertexs;
    }

    public void setVertexs(ArrayList<float[]> vertexs) {
        this.vertexs = vertexs;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getForbidType() {
        return forbidType;
    }

    public void setForbidType(String forbidType) {
        this.forbidType = forbidType;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean isSelectRegions() {
        return selectRegions;
    }

    public void setSelectRegions(boolean selectRegions) {
        this.selectRegions = selectRegions;
    }

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }
    public void setCleanType(String cleanType) {
        this.cleanType = cleanType;
    }
    public float[] getPos() {
        return pos;
    }

    public void setPos(float[] pos) {
        this.pos = pos;
    }
}
