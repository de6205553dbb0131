/*
 * Serializable holder for one map area: a name, an int id, a tag, a list of float arrays as
 * vertices, several string settings, a selection flag, and fan and water-pump levels. It has no
 * logic of its own. Each getter returns the stored field and each setter replaces it.
 * CmdSetAreaInfoDataBean and CmdActivateAreaInfoDataBean carry lists of these.
 */
package com.yx.cloud.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AreaInfoBean implements Serializable {
    private String name;
    private int id;
    private String tag;
    /**
     * The list and its arrays are kept by reference, not copied, so changes the caller makes after
     * setVertexs are seen through getVertexs.
     */
    private ArrayList<float[]> vertexs;
    private String active;
    private String forbidType;
    /**
     * Starts at -1 rather than 0, so a bean whose setter was never called differs from one set to
     * level 0; waterPump below works the same way.
     */
    private int fanLevel = -1;
    private int waterPump = -1;
    private String mode;
    private String areaType;
    /**
     * Defaults to false until setSelectRegions is called.
     */
    private boolean selectRegions; //是否选中
    private String pathType;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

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

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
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
}
