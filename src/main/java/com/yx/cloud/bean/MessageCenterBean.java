/*
 * Mutable holder of a title, an event description, a long time value and two flags, tag and
 * selected, each with a getter and setter.
 */
package com.yx.cloud.bean;

import java.io.Serializable;

/**
 * One message of the message centre. Serializable, so it can travel in an Intent.
 */
public class MessageCenterBean implements Serializable {
    private String title;
    private String event_desc;
    /**
     * Stored as given; nothing here fixes its unit or zone.
     */
    private long time;
    private boolean tag;
    /**
     * Both flags start false until a setter changes them.
     */
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEvent_desc() {
        return event_desc;
    }

    public void setEvent_desc(String event_desc) {
        this.event_desc = event_desc;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
