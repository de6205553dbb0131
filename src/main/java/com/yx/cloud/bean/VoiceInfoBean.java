/*
 * Mutable holder of a voice pack's name, display name, describe_file value, stauts code and
 * selected flag, each with a getter and setter.
 */
package com.yx.cloud.bean;

/**
 * One voice pack of the list. stauts: 2 downloading, 3 in use.
 */
public class VoiceInfoBean {
    private String name;
    private String showName;
    private String describe_file;
    /**
     * Starts at 0 until set, which is neither of the two values the class comment names.
     */
    private int stauts;
    /**
     * Starts false; nothing here keeps only one pack selected.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getDescribe_file() {
        return describe_file;
    }

    public void setDescribe_file(String describe_file) {
        this.describe_file = describe_file;
    }

    public int getStauts() {
        return stauts;
    }

    public void setStauts(int stauts) {
        this.stauts = stauts;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
