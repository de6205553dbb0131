/*
 * Static Android helpers covering location provider state, AppOps permission checks, package and
 * version lookup, dotted version comparison, package install checks and foreground detection. Most
 * methods catch failures, log them and return a fallback such as null, -1, 0 or false instead of
 * throwing. compareVersion treats missing and non-numeric input as equal, so callers cannot tell
 * "same version" from "unparseable".
 */
package com.yx.cloud.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.util.Log;

import androidx.core.app.AppOpsManagerCompat;

import com.iot.common.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * app 工具类
 *
 */

public class AppUtil {
    /**
     * 判断定位服务是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Location counts as on if either the GPS or the network provider is enabled.
        return (gps || network);
    }

    /**
     * 检查某项 AppOps 操作的授权状态
     *
     * @param context 上下文
     * @param op      AppOps 操作码
     * @param op_code AppOps 操作名
     * @return 结果，AppOpsManager.MODE_ALLOWED表示已授权
     */
    public static int checkOp(Context context, int op, String op_code) {
        // Below KitKat nothing is checked and -1 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            Class c = object.getClass();
            try {
                Class[] cArg = new Class[3];
                cArg[0] = int.class;
                cArg[1] = int.class;
                cArg[2] = String.class;
                // Reflectively calls the AppOps service's checkOp(int op, int uid, String package)
                // using the numeric op code.
                Method lMethod = c.getDeclaredMethod("checkOp", cArg);
                // Outside an incoming binder call, Binder.getCallingUid() returns this process's
                // own uid.
                return (Integer) lMethod.invoke(object, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                // If reflection fails on API 23+, the check falls back to
                // AppOpsManagerCompat.noteOp with the op name. That call records the operation as
                // well as returning its mode. Below 23 the result is -1.
                if(Build.VERSION.SDK_INT>=23){
                    return AppOpsManagerCompat.noteOp(context,op_code,context.getApplicationInfo().uid,context.getPackageName());
                }
            }
        }
        return -1;
    }

    /**
     * 获取应用程序包名
     *
     * @param context 上下文
     * @return 包名
     */
    public static String getPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // The result matches context.getPackageName() unless the lookup throws, in which case
            // null is returned.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取应用程序版本名称
     *
     * @param context 上下文
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 获取应用程序版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // A lookup failure leaves pi null. The version getters dereference this result
            // directly.
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 比较版本号的大小
     *
     * @param version1 前者
     * @param version2 后者
     * @return 1：version1>version2 0:version1=version2 -1:version1<version2
     */
    public static int compareVersion(String version1, String version2) {
        Log.d("compareVersion", "version1==" + version1);
        // Null or empty input on either side yields 0, the same as an equal result.
        if (version1 == null || version1.equals("")) {
            return 0;
        }
        Log.d("compareVersion", "version2==" + version2);
        if (version2 == null || version2.equals("")) {
            return 0;
        }
        if (version1.equals(version2)) {
            return 0;
        }
        long diff = 0;
        // Both strings are trimmed and split on literal dots, and each segment is parsed as a
        // long.
        String[] version1Array = version1.trim().split("\\.");
        String[] version2Array = version2.trim().split("\\.");
        Log.d("HomePageActivity", "version1Array==" + version1Array.length);
        Log.d("HomePageActivity", "version2Array==" + version2Array.length);
        int minLen = Math.min(version1Array.length, version2Array.length);
        try {
            int index;
            /* 将两个版本号从头逐位比较 */
            for (index = 0; index < minLen; index++) {
                diff = Long.parseLong(version1Array[index])
                        - Long.parseLong(version2Array[index]);
                if (diff != 0) {
                    break;
                }
            }
            if (diff == 0) {
                // With no differing segment, index equals minLen here. The longer version wins
                // only if one of its extra segments is above zero: "1.0.2" vs "1.0" gives 1, while
                // "1.0.0" vs "1" gives 0.
                for (int i = index; i < version1Array.length; i++) {
                    if (Long.parseLong(version1Array[i]) > 0) {
                        return 1;
                    }
                }
                for (int i = index; i < version2Array.length; i++) {
                    if (Long.parseLong(version2Array[i]) > 0) {
                        return -1;
                    }
                }
                return 0;
            } else {
                return diff > 0 ? 1 : -1;
            }
        } catch (Exception e) {
            // A non-numeric segment such as "2a" throws NumberFormatException, which ends up as 0.
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @param context     上下文
     * @param packageName 包名
     * @return 该应用是否已安装
     */
    public static boolean isPkgInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A NameNotFoundException leaves packageInfo null, which means not installed.
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 应用是否在前台运行
     *
     * @return
     */
    public static boolean isRuning(Context appContext) {
        if (appContext != null ) {
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo app : infos) {
                if (app.processName.equals(appContext.getPackageName())) {
                    LogUtils.i("process : " + app.processName + ":" + app.importance);
                    // Importance values are smaller for more important processes. Only values
                    // below IMPORTANCE_VISIBLE, such as IMPORTANCE_FOREGROUND, count as running in
                    // the foreground.
                    if (app.importance < ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                        return true;
                    }
                }
            }
        }
        return false;

    }
}
