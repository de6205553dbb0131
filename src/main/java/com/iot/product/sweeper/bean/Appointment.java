/*
 * Scheduled cleaning entry for a sweeper, generic over the CleanParam subtype it carries. Its id
 * is derived from the start time and the repeat days by genId, so initId must run after time and
 * repeat are set and again whenever either changes. All other members are plain fields with
 * getters and setters.
 */
package com.iot.product.sweeper.bean;

import java.util.List;


public class Appointment<T extends CleanParam> {
    int cleanMode = 0;
    int id;
    boolean enable;
    int time;
    List<Integer> repeat;
    T cleanParam;
    int workMode = 0;
    boolean AppointmentExpired = false;
    boolean isSwitch;
    String autoId;

    private int cleaningFrequency = 0;

    /**
     * Encodes the repeat days as a bit sum of 2 to the power of each entry, scales it by one day's
     * seconds (86400) and adds time. For example, repeats [1, 3] and time 3600 give (2 + 8) *
     * 86400 + 3600 = 867600. An empty list yields just time, and a null list throws. A day listed
     * twice is counted twice, so [1, 1] gives the same id as [2].
     */
    public static int genId(int time, List<Integer> repeats) {
        int result = 0;

        for (int i = 0; i < repeats.size(); i++) {
            result += Math.pow(2, repeats.get(i));
        }

        return result * 24 * 3600 + time;
    }

    /**
     * Reads this.repeat directly, so calling it before setRepeat throws.
     */
    public void initId() {
        setId(genId(time, this.repeat));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCleanMode() {
        return cleanMode;
    }

    public void setCleanMode(int cleanMode) {
        this.cleanMode = cleanMode;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<Integer> getRepeat() {
        return repeat;
    }

    public void setRepeat(List<Integer> repeat) {
        this.repeat = repeat;
    }

    public T getCleanParam() {
        return cleanParam;
    }

    public void setCleanParam(T cleanParam) {
        this.cleanParam = cleanParam;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public boolean isAppointmentExpired() {
        return AppointmentExpired;
    }

    public void setAppointmentExpired(boolean appointmentExpired) {
        AppointmentExpired = appointmentExpired;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public int getCleaningFrequency() {
        return cleaningFrequency;
    }

    public void setCleaningFrequency(int cleaningFrequency) {
        this.cleaningFrequency = cleaningFrequency;
    }
}
