/*
 * Holds a quiet-hours schedule: an on flag, start and end times, the days it repeats and three id
 * strings, all set through setters without checks.
 */
package com.iot.product.sweeper.bean;

import com.iot.base.bean.Clear;

import java.util.Arrays;
import java.util.List;

public class QuietHour implements Clear {

    private boolean enable;

    private int startTime;

    private int endTime;

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    private List<Integer> repeat = Arrays.asList(0, 1, 2, 3, 4, 5, 6);

    private String undisturbedId;

    private String startCondId;

    private String endCondId;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public List<Integer> getRepeat() {
        return repeat;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and getRepeat hands out that same list,
     * so later changes to it show here.
     */
    public void setRepeat(List<Integer> repeat) {
        this.repeat = repeat;
    }

    public String getUndisturbedId() {
        return undisturbedId;
    }

    public void setUndisturbedId(String undisturbedId) {
        this.undisturbedId = undisturbedId;
    }

    public String getStartCondId() {
        return startCondId;
    }

    public void setStartCondId(String startCondId) {
        this.startCondId = startCondId;
    }

    public String getEndCondId() {
        return endCondId;
    }

    public void setEndCondId(String endCondId) {
        this.endCondId = endCondId;
    }

    @Override
    public void clear() {
        enable = false;
        startTime = 0;
        endTime = 0;
        repeat = Arrays.asList(0, 1, 2, 3, 4, 5, 6);
        // Ids become empty strings, whereas a new instance holds null, so a cleared object and a
        // fresh one differ in these three fields.
        undisturbedId = "";
        startCondId = "";
        endCondId = "";
    }
}
