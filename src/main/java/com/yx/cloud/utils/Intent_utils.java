package com.yx.cloud.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yx.cloud.R;

/**
 * Opens and closes screens the way the callers ask: plain, with extras, for a result, from the
 * bottom, or back to a given screen.
 */
public class Intent_utils {

    /** Request code of enterIntentResult; the callers' onActivityResult checks it. */
    public static final int REQUEST_CODE = 1111;

    public static void enterIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        start(context, intent);
    }

    public static void enterIntentMenu(Context context, Class<?> cls) {
        enterIntent(context, cls);
    }

    public static void enterIntentContext(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        start(context, intent);
    }

    public static void enterIntentContextString_3(Context context, Class<?> cls, String key1, String value1,
                                                  String key2, String value2, String key3, String value3) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
        intent.putExtra(key3, value3);
        start(context, intent);
    }

    /**
     * Starts the screen for a result with request code 1111; tag goes in the "tag" extra.
     */
    public static void enterIntentResult(Activity activity, Class<?> cls, String tag) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("tag", tag);
        activity.startActivityForResult(intent, REQUEST_CODE);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public static void enterIntentFromBottom(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.overridePendingTransition(R.anim.enteralpha, R.anim.default_anim);
    }

    public static void backIntent(Activity activity) {
        activity.finish();
    }

    /**
     * Goes back to cls, closing the screens above it.
     */
    public static void backIntent(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void backIntentFromTop(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.default_anim, R.anim.default_anim);
    }

    public static void backIntentFromTopQuickly(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Opens a shop, service or download link in the app that handles it.
     */
    public static void gotoShop(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void start(Context context, Intent intent) {
        if (context instanceof Activity) {
            context.startActivity(intent);
            if (intent.getComponent() != null) {
                ((Activity) context).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
