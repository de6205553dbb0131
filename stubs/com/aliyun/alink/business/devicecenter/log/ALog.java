// Stand-in for the alink device-center SDK logger: writes to android.util.Log.
package com.aliyun.alink.business.devicecenter.log;

import android.util.Log;

public class ALog {
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
