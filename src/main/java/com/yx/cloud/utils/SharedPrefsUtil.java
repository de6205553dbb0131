/*
 * Two static pass-throughs that hand every argument unchanged to
 * com.iot.common.utils.SharedPrefsUtil.
 */
package com.yx.cloud.utils;

import android.content.Context;

/**
 * The app's name for com.iot.common.utils.SharedPrefsUtil, which holds the logic.
 */
public class SharedPrefsUtil {

    /**
     * T is inferred from defValue and the call site, and the common method's result is returned as
     * is.
     */
    public static <T> T getValue(Context context, String name, String key, T defValue) {
        return com.iot.common.utils.SharedPrefsUtil.getValue(context, name, key, defValue);
    }

    public static void putValue(Context context, String name, String key, Object value) {
        com.iot.common.utils.SharedPrefsUtil.putValue(context, name, key, value);
    }
}
