/*
 * Each static method passes its arguments unchanged to the same-named method of
 * com.iot.common.utils.StringUtils and returns that method's result.
 */
package com.yx.cloud.utils;

import java.security.NoSuchAlgorithmException;

/**
 * The app's name for com.iot.common.utils.StringUtils, which holds the logic.
 */
public class StringUtils {

    public static String getTime() {
        return com.iot.common.utils.StringUtils.getTime();
    }

    public static boolean macCheck(String mac) {
        return com.iot.common.utils.StringUtils.macCheck(mac);
    }

    public static String timeStamp2Date(long seconds, String format) {
        return com.iot.common.utils.StringUtils.timeStamp2Date(seconds, format);
    }

    /**
     * A NoSuchAlgorithmException from the delegate is not caught here but passed on to the caller.
     */
    public static String toMD5(String text) throws NoSuchAlgorithmException {
        return com.iot.common.utils.StringUtils.toMD5(text);
    }
}
