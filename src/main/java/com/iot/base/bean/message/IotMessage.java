/*
 * Mutable record of one message-centre entry: id, source device id, text, time, an int type and a
 * read flag, defaulting to null, 0 and false until set. IotDeviceMessage redeclares getContent as
 * abstract, so for device messages the text comes from the subclass and the content field here is
 * not what a caller reads.
 */
package com.iot.base.bean.message;

/**
 * A message of the message centre; time is in epoch milliseconds.
 */
public class IotMessage {
    private String id;
    private String deviceId;
    private String content;
    private long time;
    private int type;
    private boolean read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
