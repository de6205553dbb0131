/*
 * Payload for setting areas on a map: a map id, a string array typeList, an auto-area id, and two
 * AreaInfoBean lists, value and autoAreaValue. The getters return the stored array and lists
 * themselves, so a caller that edits them also edits this bean.
 */
package com.yx.cloud.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CmdSetAreaInfoDataBean extends CmdDataBean implements Serializable {
    private long mapId;
    /**
     * Because typeList is a plain array, its length is fixed once it is set; it is null until
     * setTypeList is called.
     */
    private String[] typeList;
    /**
     * This is a long like mapId, so it can hold the same values as
     * CmdSetAutoAreaInfoDataBean.autoAreaId.
     */
    private long autoAreaId;
    private ArrayList<AreaInfoBean> autoAreaValue;
    private ArrayList<AreaInfoBean> value;

    public long getMapId() {
        return mapId;
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    public ArrayList<AreaInfoBean> getValue() {
        return value;
    }

    public void setValue(ArrayList<AreaInfoBean> value) {
        this.value = value;
    }

    public String[] getTypeList() {
        return typeList;
    }

    public void setTypeList(String[] typeList) {
        this.typeList = typeList;
    }

    public long getAutoAreaId() {
        return autoAreaId;
    }

    public void setAutoAreaId(long autoAreaId) {
        this.autoAreaId = autoAreaId;
    }

    public ArrayList<AreaInfoBean> getAutoAreaValue() {
        return autoAreaValue;
    }

    public void setAutoAreaValue(ArrayList<AreaInfoBean> autoAreaValue) {
        this.autoAreaValue = autoAreaValue;
    }
}
