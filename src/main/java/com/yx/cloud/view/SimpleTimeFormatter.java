/*
 * Formats hour, minute and second values for a time wheel as two-digit strings, converting hours
 * to 12-hour form when the owning layout reports 12-hour mode.
 */
package com.yx.cloud.view;

import com.yx.cloud.Interface.TimeFormatter;

/**
 * desc   : 默认时间滚轮格式化
 */
public class SimpleTimeFormatter implements TimeFormatter {

    private final TimeWheelLayout wheelLayout;

    public SimpleTimeFormatter(TimeWheelLayout wheelLayout) {
        this.wheelLayout = wheelLayout;
    }

    @Override
    public String formatHour(int hour) {
        int value = hour;
        // In 12-hour mode, 0 becomes 24 and then 12, 13 becomes 1, and 12 stays 12, so hour 0
        // shows "12" and hour 15 shows "03".
        if (wheelLayout.isHour12Mode()) {
            if (value == 0) {
                value = 24;
            }
            if (value > 12) {
                value = value - 12;
            }
        }
        return (value < 10 ? "0" : "") + value;
    }

    @Override
    public String formatMinute(int minute) {
        return (minute < 10 ? "0" : "") + minute;
    }

    @Override
    public String formatSecond(int second) {
        return (second < 10 ? "0" : "") + second;
    }
}
