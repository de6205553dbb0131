package com.yx.cloud.country;

import android.icu.text.Transliterator;

/**
 * 汉字转换成拼音: Chinese characters become their pinyin without tones, other text stays as it
 * is, e.g. "中国" gives "zhongguo".
 */
public class CharacterParserUtil {

    private Transliterator transliterator;

    /**
     * The pinyin of the text, spaces removed; null for null.
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return null;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
