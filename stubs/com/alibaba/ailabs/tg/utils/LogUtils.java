// Stand-in for the AI-Labs SDK logger: writes to android.util.Log.
package com.alibaba.ailabs.tg.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "AILabs";

    public static void i(String msg) { Log.i(TAG, msg); }
}
