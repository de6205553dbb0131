/*
 * Starts an activity, optionally for a result, or finishes the current one, then applies a pair of
 * enter and exit animations selected by a direction constant. Every entry point calls
 * useActivityAnim immediately after startActivity or finish, because Android applies
 * overridePendingTransition only to the transition that was just requested.
 */
package com.iot.common.utils;

import android.app.Activity;
import android.content.Intent;

import com.iot.common.R;

public class IntentAnimUtils {

    /**
     * Any value outside these five leaves the system default transition in place.
     */
    public final static int TRANSPARENT = 0;
    public final static int DIRECTION_LEFT = 1;
    public final static int DIRECTION_TOP = 2;
    public final static int DIRECTION_RIGHT = 3;
    public final static int DIRECTION_BOTTOM = 4;


    public static void enterIntent(Activity from, Class to, int dir) {
        enterIntent(from, to, dir, false);
    }

    public static void enterIntentAndFinish(Activity from, Class to, int dir) {
        enterIntent(from, to, dir, true);
    }

    /**
     * When isFinish is true, the caller is finished after the new activity is started and
     * animated, so it is removed from the back stack.
     */
    public static void enterIntent(Activity from, Class to, int dir,
                                    boolean isFinish) {
        Intent intent = new Intent(from, to);
        from.startActivity(intent);
        useActivityAnim(from, dir);
        if (isFinish)
            from.finish();
    }

    /**
     * requestCode comes back to the calling activity's onActivityResult.
     */
    public static void enterIntentForResult(Activity from, Class to, int dir, int requestCode) {
        Intent intent = new Intent(from, to);
        from.startActivityForResult(intent, requestCode);
        useActivityAnim(from, dir);
    }

    /**
     * Finishes first so the chosen animation applies to leaving the current screen.
     */
    public static void backIntent(Activity from, int dir) {
        from.finish();
        useActivityAnim(from, dir);
    }

    /**
     * The direction names the side the incoming screen enters from, with the outgoing screen
     * leaving the opposite way; LEFT, for example, slides in from the left and out to the right.
     */
    public static void useActivityAnim(Activity from, int dir) {
        if (dir == DIRECTION_LEFT) {
            from.overridePendingTransition(R.anim.in_from_left,
                    R.anim.out_to_right);
        } else if (dir == DIRECTION_TOP) {
            from.overridePendingTransition(R.anim.in_from_top,
                    R.anim.out_to_bottom);
        } else if (dir == DIRECTION_RIGHT) {
            from.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
        } else if (dir == DIRECTION_BOTTOM) {
            from.overridePendingTransition(R.anim.in_from_bottom,
                    R.anim.out_to_top);
        } else if (dir == TRANSPARENT) {
            from.overridePendingTransition(R.anim.activity_in_by_transparent,
                    R.anim.activity_out_by_transparent);
        }
    }
}
