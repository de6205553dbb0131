/*
 * Command payload that pairs a map id with two integer id lists and a list of extra AreaInfoBean
 * areas, storing only what its setters are given. Because it extends CmdDataBean, it can be placed
 * in CmdBean.data.
 */
package com.yx.cloud.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CmdActivateAreaInfoDataBean extends CmdDataBean implements Serializable {
    private long mapId;
    private ArrayList<Integer> cleanId;
    private ArrayList<Integer>  segmentId;

    /**
     * All three lists stay null until set, so callers must check before iterating.
     */
    private ArrayList<AreaInfoBean>  extraAreas;

    public long getMapId() {
        return mapId;
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    public ArrayList<Integer> getCleanId() {
        return cleanId;
    }

    public void setCleanId(ArrayList<Integer> cleanId) {
        this.cleanId = cleanId;
    }

    public ArrayList<Integer> getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(ArrayList<Integer> segmentId) {
        this.segmentId = segmentId;
    }

    public ArrayList<AreaInfoBean> getExtraAreas() {
        return extraAreas;
    }

    public void setExtraAreas(ArrayList<AreaInfoBean> extraAreas) {
        this.extraAreas = extraAreas;
    }
}
