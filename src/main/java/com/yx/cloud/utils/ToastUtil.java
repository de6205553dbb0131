/*
 * Each method forwards its arguments unchanged to the same-named method of
 * com.iot.common.utils.ToastUtil, so toast behaviour is decided there.
 */
package com.yx.cloud.utils;

import android.content.Context;

/**
 * The app's name for com.iot.common.utils.ToastUtil, which holds the logic.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence msg, int duration) {
        com.iot.common.utils.ToastUtil.show(context, msg, duration);
    }

    public static void showShort(Context context, CharSequence msg) {
        com.iot.common.utils.ToastUtil.showShort(context, msg);
    }

    /**
     * The resource-id overload: the int is passed on as resId, not as a duration.
     */
    public static void showShort(Context context, int resId) {
        com.iot.common.utils.ToastUtil.showShort(context, resId);
    }
}
