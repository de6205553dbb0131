package com.yx.cloud.utils;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

public class DisplayUtil {

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Shows the view, or removes it from the layout (GONE).
     */
    public static void show(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The system navigation mode: 0 three buttons, 1 two buttons, 2 gestures.
     */
    public static int getNavigationMode(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0);
    }
}
