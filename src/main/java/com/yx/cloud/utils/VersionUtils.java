package com.yx.cloud.utils;

import android.content.Context;

public class VersionUtils {

    /** The app's version name, as shown in About. */
    public static String getClientVersion(Context context) {
        return AppUtil.getVersionName(context);
    }
}
