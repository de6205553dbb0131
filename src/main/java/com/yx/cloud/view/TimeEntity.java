/*
 * Holds a time of day as an hour, minute and second, which are set once through target and read
 * back by getters; TimeWheelLayout reads the hour and minute to turn its wheels.
 */
package com.yx.cloud.view;

/**
 * A time of day for the time wheels, 24-hour.
 */
public class TimeEntity {
    private int hour;
    private int minute;
    private int second;

    /**
     * No range check is made, so target(25, 70, 0) is stored exactly as given.
     */
    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity entity = new TimeEntity();
        entity.hour = hour;
        entity.minute = minute;
        entity.second = second;
        return entity;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
