/*
 * Carries a request that adds a message to a help or feedback thread: the thread ID, its kind, the
 * text and a contact, plus the event code inherited from Param.
 */
package com.iot.base.service.req;

public class AddFeedBackMsgParam extends Param {
    private String hdID;   //反馈或帮助ID
    /**
     * Stays 0, meaning help, unless setHdType is called.
     */
    private int hdType = 0;  //反馈或者帮助 0：帮助  1：反馈
    private String str;    //反馈内容或回复内容
    private String contact; //联系方式

    public String getHdID() {
        return hdID;
    }

    public void setHdID(String hdID) {
        this.hdID = hdID;
    }

    public int getHdType() {
        return hdType;
    }

    public void setHdType(int hdType) {
        this.hdType = hdType;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
