package com.yx.cloud.country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 获取国家名称对应的首字母, and the search of the country list.
 */
public class GetCountryNameSort {

    /**
     * The section letter of a sort key: its first letter in upper case, "#" when it does not
     * start with a letter, null when there is no key.
     */
    public String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || sortKey.trim().isEmpty()) {
            return null;
        }
        String letter = sortKey.trim().substring(0, 1).toUpperCase(Locale.ENGLISH);
        if (letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z') {
            return letter;
        }
        return "#";
    }

    /**
     * The countries whose name or sort key contains the text (any case), or whose code contains
     * it as digits, in the order of the list.
     */
    public List<CountrySortModel> search(String str, List<CountrySortModel> list) {
        ArrayList<CountrySortModel> result = new ArrayList<>();
        String query = str.trim().toLowerCase(Locale.ENGLISH);
        String digits = query.replaceAll("[^0-9]", "");
        for (CountrySortModel model : list) {
            boolean match = contains(model.countryName, query) || contains(model.countrySortKey, query);
            if (!match && !digits.isEmpty() && digits.length() == query.replaceAll("[+\\s-]", "").length()) {
                match = model.simpleCountryNumber != null && model.simpleCountryNumber.contains(digits);
            }
            if (match) {
                result.add(model);
            }
        }
        return result;
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ENGLISH).contains(query);
    }
}
