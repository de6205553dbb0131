// Stand-in for the AI-Labs SDK string helper.
package com.alibaba.ailabs.tg.utils;

public class StringUtils {
    public static boolean isEmpty(String s) { return s == null || s.length() == 0; }
}
