package com.yx.cloud.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描 述 ： 日期处理工具类
 */
public class DateUtils {
    /**
     * 秒级时间戳转换成String类型的日期
     *
     * @param SysTime 需要格式化时间戳
     * @param format  需要转换的日期格式
     * @return 日期格式化后的String对象
     */
    public static String timeStamp2Date(String SysTime, String format) {
        // A literal "null" string is treated like a missing value and gives "".
        if (SysTime == null || SysTime.isEmpty() || SysTime.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" turns seconds into milliseconds, e.g. "1700000000" becomes
        // 1700000000000. Non-digit input throws NumberFormatException. The default time zone
        // applies.
        return sdf.format(new Date(Long.valueOf(SysTime + "000")));// 时间戳转换成时间
    }

    /**
     * 功能描述: 返回String类型的日期
     *
     * @param timestamp: 传入的时间戳
     * @return 返回String类型的日期 yyyy-MM-dd HH:mm:ss
     */
    public static String getFormatedDateString(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new java.util.Date(timestamp);
        return formatter.format(date);
    }

    /**
     * 描述 秒转时分秒辅助类
     */
    public static String timeConversion(int totalSeconds) {
        // Gives mm:ss under an hour and hh:mm:ss from an hour up, each field zero-padded to two digits.
        // Examples: 125 gives "02:05" and 3725 gives "01:02:05".
        int seconds = totalSeconds % 60; // 转换秒
        int minutes = totalSeconds / 60; // 转换分钟
        int hours = 0;
        if (totalSeconds >= 60 * 60) {
            hours = (totalSeconds / 60) / 60; // 转换小时
            int minutesRm = totalSeconds % 3600;
            if (minutesRm != 0) {
                if (minutesRm >= 60) {
                    minutes = minutesRm / 60; // 转换分钟
                    seconds = minutesRm % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else {
                    minutes = 0;
                }
            } else {
                seconds = 0;
                minutes = 0;
            }
        }
        if (hours == 0) {
            return (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
        } else
            return (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);

    }
}
