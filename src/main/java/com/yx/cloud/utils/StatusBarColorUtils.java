/*
 * Sets up the activity window's status bar: a colour with light or dark icons, or a transparent
 * bar with content laid out beneath it. It also reads the bar height from the platform dimension
 * resource.
 */
package com.yx.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour and text colour. dark "0" draws dark text and icons (for a light bar),
 * anything else light ones.
 */
public class StatusBarColorUtils {

    public static void setStatusBarColor(Activity activity, int colorId, String dark) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the bar is not translucent, so these flags must come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorId is a colour resource id, not a colour value; ContextCompat resolves it, and an
        // unknown id throws Resources.NotFoundException.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
        View decor = window.getDecorView();
        // Starts from the current flags so others, such as the layout flags set by fullScreen,
        // survive; only the light-status bit changes.
        int flags = decor.getSystemUiVisibility();
        if ("0".equals(dark)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarFontColor(Activity activity, int colorId, String dark) {
        // Same as setStatusBarColor, colour included.
        setStatusBarColor(activity, colorId, dark);
    }

    /**
     * Lays the content out under a transparent status bar; getStatusBarHeight gives the room to
     * leave.
     */
    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw behind the bar and LAYOUT_STABLE keeps insets
        // steady; ORing keeps any light-status bit already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, and 0 is then returned as the
        // height.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
