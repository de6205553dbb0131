/*
 * Envelope for one command: an int infoType, a CmdDataBean payload whose concrete subtype holds
 * the details, and a DInfoBean taken from the Tuya response bean. CmdMultiDataBean holds lists of
 * these, so one command can wrap others.
 */
package com.yx.cloud.bean;

import com.yx.cloud.bean.tuya.TuyaResponseBean.DInfoBean;

import java.io.Serializable;

public class CmdBean implements Serializable {
    private int  infoType;
    private CmdDataBean data;
    private DInfoBean dInfo;

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public CmdDataBean getData() {
        return data;
    }

    public void setData(CmdDataBean data) {
        this.data = data;
    }

    public DInfoBean getdInfo() {
        return dInfo;
    }

    public void setdInfo(DInfoBean dInfo) {
        this.dInfo = dInfo;
    }
}
