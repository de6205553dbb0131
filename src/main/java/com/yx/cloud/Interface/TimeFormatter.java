/*
 * Turns hour, minute and second values into display strings separately.
 */
package com.yx.cloud.Interface;

/**
 * 时间格式化器
 */
public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
