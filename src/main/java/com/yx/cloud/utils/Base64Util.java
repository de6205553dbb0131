/*
 * Converts strings to and from Base64 with Android's DEFAULT flags, so encoded text carries line
 * breaks. Bytes use the platform's default charset.
 */
package com.yx.cloud.utils;

import android.util.Base64;

/**
 * Base64编码转码
 *
 */

public class Base64Util {

    /**
     * 把传进来的字符串转换为Base64编码
     *
     * @param s
     */
    public static String StringToBase64(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }

    /**
     * 把传进来的字符串Base64编码转换为字符串
     *
     * @param b
     */
    public static String Base64ToString(String b) {
        return new String(Base64.decode(b, Base64.DEFAULT));
    }

}
