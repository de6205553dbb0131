package com.iot.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.yx.cloud.constant.Constants;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Languages of the app: the name a user picks (stored in "language_file"/"language") and its Locale.
 */
public class LanguageUtils {
    private static final String FILE = "language_file";
    private static final String KEY = "language";

    private static Map<String, Locale> languages() {
        Map<String, Locale> map = new LinkedHashMap<>();
        map.put(Constants.ZH, Locale.SIMPLIFIED_CHINESE);
        map.put(Constants.TW, Locale.TAIWAN);
        map.put(Constants.EN, Locale.US);
        map.put(Constants.DE, Locale.GERMAN);
        map.put(Constants.RU, new Locale("ru", "RU"));
        map.put(Constants.FR, Locale.FRENCH);
        map.put(Constants.PT, new Locale("pt", "PT"));
        map.put(Constants.JA, Locale.JAPANESE);
        map.put(Constants.ES, new Locale("es", "ES"));
        map.put(Constants.IT, Locale.ITALIAN);
        map.put(Constants.PL, new Locale("pl", "PL"));
        map.put(Constants.KO, Locale.KOREAN);
        map.put(Constants.HI, new Locale("hi", "HI"));
        map.put(Constants.IN, new Locale("in", "IN"));
        map.put(Constants.TH, new Locale("th", "TH"));
        map.put(Constants.MS, new Locale("ms", "MS"));
        map.put(Constants.VI, new Locale("vi", "VI"));
        map.put(Constants.IW, new Locale("iw", "IW"));
        map.put(Constants.AR, new Locale("ar", "EG"));
        return map;
    }

    private static Locale systemLocale() {
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * Language of the phone, e.g. "zh".
     */
    public static String getSystemLanguageOnly(Context context) {
        return systemLocale().getLanguage();
    }

    /**
     * Language and country of the phone, e.g. "zh-CN".
     */
    public static String getSystemLanguage(Context context) {
        Locale locale = systemLocale();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Name of the phone's language among the app's languages; English when the app has none.
     */
    public static String getSystemLang(Context context) {
        Locale system = systemLocale();
        if ("zh".equals(system.getLanguage())) {
            String country = system.getCountry();
            return "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? Constants.TW : Constants.ZH;
        }
        for (Map.Entry<String, Locale> entry : languages().entrySet()) {
            if (entry.getValue().getLanguage().equals(system.getLanguage())) {
                return entry.getKey();
            }
        }
        return Constants.EN;
    }

    /**
     * Applies the language the user chose (the phone's when none is stored) to the context and
     * returns its name. tag only names the caller.
     */
    public static String getAndsetLanguage(Context context, String tag) {
        String language = SharedPrefsUtil.getValue(context, FILE, KEY, "");
        if (language == null || language.isEmpty()) {
            language = getSystemLang(context);
        }
        Locale locale = languages().get(language);
        if (locale != null) {
            changeAppLanguage(context, locale);
        }
        LogUtils.i("language " + tag + ": " + language);
        return language;
    }

    /**
     * Language code of the app's current locale, used as suffix of product pages, e.g. "ko".
     */
    public static String getProductSuffix(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static void changeAppLanguage(Context context, Locale locale) {
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        if (context.getApplicationContext() != null && context.getApplicationContext() != context) {
            update(context.getApplicationContext().getResources(), locale);
        }
    }

    private static void update(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
