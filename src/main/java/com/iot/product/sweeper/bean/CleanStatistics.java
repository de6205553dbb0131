package com.iot.product.sweeper.bean;

/**
 * Area and time of the current cleaning and the totals of all cleanings.
 */
public class CleanStatistics {
    private int cleanArea;
    private int cleanTime;
    private int historyArea;
    private int historyTime;
    private int cleanCount;

    public int getCleanArea() {
        return cleanArea;
    }

    public void setCleanArea(double cleanArea) {
        this.cleanArea = (int) cleanArea;
    }

    public int getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(int cleanTime) {
        this.cleanTime = cleanTime;
    }

    public int getHistoryArea() {
        return historyArea;
    }

    public void setHistoryArea(int historyArea) {
        this.historyArea = historyArea;
    }

    public int getHistoryTime() {
        return historyTime;
    }

    public void setHistoryTime(int historyTime) {
        this.historyTime = historyTime;
    }

    public int getCleanCount() {
        return cleanCount;
    }

    public void setCleanCount(int cleanCount) {
        this.cleanCount = cleanCount;
    }
}
