/*
 * Plain holder pairing an int type with a content string, each read and set through its own getter
 * and setter.
 */
package com.yx.cloud.bean;

public class MainMesListBean {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
