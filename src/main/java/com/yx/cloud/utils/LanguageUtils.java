/*
 * Five static pass-throughs: each calls the method of the same name in
 * com.iot.common.utils.LanguageUtils with the same arguments and, where it has a String result,
 * returns that result unchanged.
 */
package com.yx.cloud.utils;

import android.content.Context;

import java.util.Locale;

/**
 * The app's name for com.iot.common.utils.LanguageUtils, which holds the logic.
 */
public class LanguageUtils {

    /**
     * Nothing here catches exceptions, so any failure of the common method reaches the caller as
     * is.
     */
    public static void changeAppLanguage(Context context, Locale locale) {
        com.iot.common.utils.LanguageUtils.changeAppLanguage(context, locale);
    }

    public static String getAndsetLanguage(Context context, String tag) {
        return com.iot.common.utils.LanguageUtils.getAndsetLanguage(context, tag);
    }

    public static String getProductSuffix(Context context) {
        return com.iot.common.utils.LanguageUtils.getProductSuffix(context);
    }

    public static String getSystemLang(Context context) {
        return com.iot.common.utils.LanguageUtils.getSystemLang(context);
    }

    public static String getSystemLanguage(Context context) {
        return com.iot.common.utils.LanguageUtils.getSystemLanguage(context);
    }
}
