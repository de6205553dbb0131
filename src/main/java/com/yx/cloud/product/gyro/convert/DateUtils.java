/*
 * Formats epoch times as date strings in the device's default time zone.
 */
package com.yx.cloud.product.gyro.convert;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String timeStamp2Date(String seconds, String format) {
        // A literal "null" string is treated like a missing value and yields an empty string.
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" turns seconds into milliseconds, so "1" becomes 1000 ms. A non-numeric
        // string makes Long.valueOf throw NumberFormatException.
        String stampStr = seconds + "000";
        return sdf.format(new Date(Long.valueOf(stampStr)));
    }



    public static String getFormatedDateString(long timeSeconds) {
        String formatDate;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //日期格式
        formatDate = formatter.format(new Date(timeSeconds));   //Date类型转换为String类型
        return formatDate;
    }

}
