/*
 * Converts dp to pixels through DisplayUtil.dp2px.
 */
package com.yx.cloud.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, int dp) {
        // For example, 10 dp at density 2.75 gives (int)(27.5 + 0.5) = 28 pixels.
        return DisplayUtil.dp2px(context, dp);
    }
}
