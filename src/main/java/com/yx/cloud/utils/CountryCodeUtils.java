/*
 * Supplies country dialing-code data in two forms: a lookup in a string-array resource, and a list
 * of CountryCodeBean objects parsed from a JSON asset. getCountryCodeList reads the asset and asks
 * getKey which JSON field should give each country's display name. It then resolves a flag
 * drawable for each entry and stores the list in a static field as well as returning it.
 */
package com.yx.cloud.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.bean.CountryCodeBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeUtils {

    private static final String TAG = "CountryCodeUtils";
    /**
     * Replaced by a new list on each getCountryCodeList call; lists returned by earlier calls are
     * not changed.
     */
    private static ArrayList<CountryCodeBean> countries;

    public static String getCountryZipCode(Context context){
        String[] CountryZipCode = context.getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < CountryZipCode.length; i++) {
            // Each entry must contain a comma, because the second field is read without a check.
            // The first entry whose second field trims to "86" supplies its first field. If no
            // entry matches, the method returns "86" itself.
            String[] item = CountryZipCode[i].split(",");
            if (item[1].trim().equals("86")) {
                return item[0];
            }
        }
        return "86";
    }

    public static ArrayList<CountryCodeBean> getCountryCodeList(Context context) {
        LogUtils.i("CountryID- getCountryCodeList-->>>");
        countries = new ArrayList<CountryCodeBean>();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    context.getResources().getAssets().open("anim/json/country.json")));
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            // Lines are joined without separators, which JSON parsing tolerates because raw
            // newlines only ever separate tokens.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
            JSONArray jsonArray = new JSONArray(stringBuilder.toString());

            String keyStr = getKey(context);
            for (int i = 0; i < jsonArray.length(); i++) {
                int flagId = 0;
                JSONObject jsonItem = jsonArray.getJSONObject(i);
                String alias_name = jsonItem.getString("alias_name");
                if (!TextUtils.isEmpty(alias_name)) {
                    // getIdentifier returns 0 when no drawable named "flag_" plus the lowercased
                    // alias exists. An entry with no matching flag or an empty alias therefore
                    // keeps flag 0. For alias "CN" the lookup name is "flag_cn".
                    flagId = context.getResources().getIdentifier("flag_"+alias_name.toLowerCase(), "drawable", context.getPackageName());
                }
                CountryCodeBean item = new CountryCodeBean();
                item.setCode(jsonItem.getInt("country_code"));
                // If an entry lacks the field chosen by getKey, getString throws JSONException.
                // The catch below then returns the list holding only the entries parsed before
                // that one.
                item.setName(jsonItem.getString(keyStr));
                item.setLocale(alias_name);
                item.setFlag(flagId);
                item.setZh(jsonItem.getString("chinese_name"));
                item.setEn(jsonItem.getString("english_name"));
                item.setKo(jsonItem.getString("ko_name"));
                countries.add(item);
            }
            Log.i(TAG, countries.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countries;
    }

    /**
     * Picks the JSON field for display names from the system locale and the app's chosen language.
     * The locale-specific field is used only when the chosen language equals that locale's string
     * resource; otherwise english_name is used. The exception is an en-US system with a
     * non-English choice, which gets chinese_name. Any other system locale gets english_name.
     */
    private static String getKey(Context context) {
        String key = "english_name";
        String language = LanguageUtils.getAndsetLanguage(context, "\u9009\u62e9\u56fd\u5bb6\u7801");
        String systemLanguage = LanguageUtils.getSystemLanguage(context).toUpperCase();
        LogUtils.i("CountryID- sssss-->>>" + systemLanguage + " , " + language);
        if ("ZH-CN".equalsIgnoreCase(systemLanguage)) {
            String ZH = context.getString(R.string.ZH);
            if (ZH.equals(language)) {
                key = "chinese_name";
            } else {
                key = "english_name";
            }
        } else if ("EN-US".equalsIgnoreCase(systemLanguage)) {
            String EN = context.getString(R.string.EN);
            if (EN.equals(language)) {
                key = "english_name";
            } else {
                key = "chinese_name";
            }
        } else if ("KO-KR".equalsIgnoreCase(systemLanguage)) {
            String KO = context.getString(R.string.KO);
            if (KO.equals(language)) {
                key = "ko_name";
            } else {
                key = "english_name";
            }
        } else if ("ZH-TW".equalsIgnoreCase(systemLanguage)) {
            String TW = context.getString(R.string.TW);
            if (TW.equals(language)) {
                key = "tw_name";
            } else {
                key = "english_name";
            }
        } else {
            key = "english_name";
        }
        return key;
    }
}
