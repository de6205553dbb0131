/*
 * Names the help or feedback item whose details are requested; hdType stays 0, meaning help,
 * unless set.
 */
package com.iot.base.service.req;

public class FeedBackDetailsParam extends Param {
    String hdid;   //反馈或帮助ID
    int hdType = 0;  //反馈或者帮助 0：帮助  1：反馈

    public String getHdid() {
        return hdid;
    }

    public void setHdid(String hdid) {
        this.hdid = hdid;
    }

    public int getHdType() {
        return hdType;
    }

    public void setHdType(int hdType) {
        this.hdType = hdType;
    }
}
