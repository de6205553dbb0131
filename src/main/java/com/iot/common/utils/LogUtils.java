package com.iot.common.utils;

import android.util.Log;

/**
 * Log helper of the SDK layers: every line goes to logcat under one tag.
 */
public class LogUtils {
    public static final String TAG = "IOT";

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void d(String msg) {
        Log.d(TAG, "" + msg);
    }

    /**
     * Long messages: logcat cuts a line near 4000 characters, so the text is logged in pieces.
     */
    public static void ls(String msg) {
        String s = "" + msg;
        for (int i = 0; i < s.length(); i += 3000) {
            Log.i(TAG, s.substring(i, Math.min(s.length(), i + 3000)));
        }
    }

    /**
     * Logs a map matrix, one row of width values a line.
     */
    public static void lm(int[] data, int width) {
        if (data == null || width <= 0) {
            return;
        }
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            row.append(data[i]).append(' ');
            if ((i + 1) % width == 0 || i == data.length - 1) {
                Log.d(TAG, row.toString());
                row.setLength(0);
            }
        }
    }
}
