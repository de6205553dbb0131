/*
 * Wraps Android Base64 with DEFAULT flags, so encoded output is wrapped into lines and ends with a
 * newline; the string conversions use the platform default charset in both directions.
 */
package com.iot.common.utils;

import android.util.Base64;

/**
 * base64编码工具类
 */
public class Base64Util {
    //编码
    public static String StringToBase64(String str){
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }
    //编码的是字节流
    public static String rawToBase64(byte[] data){
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
    //解码
    public static String Base64ToString(String str){
        return new String (Base64.decode(str, Base64.DEFAULT));
    }
}
