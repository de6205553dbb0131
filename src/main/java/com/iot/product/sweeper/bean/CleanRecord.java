package com.iot.product.sweeper.bean;

/**
 * One cleaning of the record list: its cloud file (fileName, url), when it started, how long
 * (cleanTime) and how much (area) it cleaned, and the map that file holds once fetched (data, map).
 */
public class CleanRecord {
    private String id;
    private String name;
    private String fileName;
    private String url;
    private String startTime;
    private int cleanTime;
    private int area;
    private int cleanMode;
    private int isDoneNormal;
    private byte[] data;
    private transient Map map = new Map(); // fetched by the detail screen, not passed to it

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(int cleanTime) {
        this.cleanTime = cleanTime;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getCleanMode() {
        return cleanMode;
    }

    public void setCleanMode(int cleanMode) {
        this.cleanMode = cleanMode;
    }

    public int getIsDoneNormal() {
        return isDoneNormal;
    }

    public void setIsDoneNormal(int isDoneNormal) {
        this.isDoneNormal = isDoneNormal;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }
}
