/*
 * Opens and closes a bottom settings panel by animating the height of a dropdown view, and offers
 * helpers that measure the system navigation bar. animateOpen and animateClose mirror each other:
 * both set the clickability of the three passed buttons, the shared Constants.isButtomOpen flag,
 * the checkbox and pager swiping, then hand the dropdown to createDropAnimator, which rewrites its
 * layout height on every frame. The mother view's background changes only once each animation
 * ends. getNavigationBarHeight relies on isNavigationBarShow and returns 0 when no bar is
 * detected.
 */
package com.yx.cloud.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.constant.Constants;

public class BottomSettingView {
    private static final String TAG = "BottomSettingView";

    /**
     * Expands mDropdownLayout from 0 to h pixels. The buttons are disabled and the open flag,
     * checkbox and no-scroll state are set before the animation starts, so they hold for the whole
     * expansion.
     */
    public static void animateOpen(final NoSlidingViewPager mViewPager,final BottomLayoutView bottomLayoutView ,final View mDropdownLayout, int h, final View motherView, final CheckBox cbBottomView, final Activity activity, ImageView btn_3, ImageView btn_4,ImageView btn_5,String tag) {
        LogUtils.i("   animateOpen****** "+"  : "+tag);
        btn_3.setClickable(false);
        btn_4.setClickable(false);
        btn_5.setClickable(false);
        Constants.isButtomOpen = true;
          cbBottomView.setChecked(true);
          mViewPager.setNoScroll(true);
        // Must be visible before the first frame, or the growing height would not show.
        mDropdownLayout.setVisibility(View.VISIBLE);
        ValueAnimator mAnimator = createDropAnimator(mDropdownLayout, 0, h);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                motherView.setBackgroundColor(activity.getResources().getColor(R.color.transparent2));
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // onAnimationStart fires when start() is called, so selectMode, setSuctionWater
                // and roomSelect run once, before the panel has grown.
                bottomLayoutView.selectMode();
                bottomLayoutView.setSuctionWater();
                bottomLayoutView.roomSelect();
            }
        });
        mAnimator.start();
        }

    /**
     * Collapses mDropdownLayout, reversing each state change animateOpen made; isHaveBottom
     * decides whether the panel collapses fully or keeps a strip.
     */
    public static void animateClose(NoSlidingViewPager mViewPager, final Activity activity, BottomLayoutView bottomLayout, final View mDropdownLayout, final View motherView,final boolean isHaveBottom, final CheckBox cbBottomView,  ImageView btn_3, ImageView btn_4, ImageView btn_5,String tag) {
        LogUtils.i(tag+" :  animateClose****** "+" : "+isHaveBottom);
        btn_3.setClickable(true);
        btn_4.setClickable(true);
        btn_5.setClickable(true);
        Constants.isButtomOpen = false;
          mViewPager.setNoScroll(false);
          cbBottomView.setChecked(false);
        // Taken from the current layout, so the collapse starts from whatever height the panel has
        // now.
        int origHeight = mDropdownLayout.getHeight();

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // density converts dp to pixels: on a 3.0 density screen, 110dp gives a peekHeight of 330.
        float density  = metrics.density;

        // collapse to 110dp when a bottom bar stays visible, otherwise fully
        int peekHeight = 0;
        if(isHaveBottom)
        peekHeight = (int)(110 * density);
        ValueAnimator mAnimator = createDropAnimator(mDropdownLayout, origHeight, peekHeight);
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            // Runs only after the collapse finishes, replacing the background that animateOpen
            // set.
            motherView.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        }
        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    });
        mAnimator.start();
    }

    /**
     * Returns an unstarted integer animator running from start to end pixels. Each frame writes
     * the value into v's layout height and reapplies the params, which requests a new layout. v
     * must already have layout params, which it gets from its parent.
     */
    private static ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Checks whether the navigation bar is shown.
     * @return true if the navigation bar is shown
     */
    public static boolean isNavigationBarShow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // The real size includes system decorations and the usable size does not, so a
            // different height means a bar takes vertical space, e.g. real 2400 against usable
            // 2280.
            return realSize.y != size.y;
        } else {
            // Older versions cannot compare sizes, so a bar is assumed only when the device has
            // neither a permanent menu key nor a hardware back key.
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if(menu || back) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Reads the system navigation bar interaction mode.
     *
     * @param activity  the current activity
     * @return          the value of config_navBarInteractionMode, or 0 if it is not defined
     */
    private static int getNavigationMode(Activity activity) {
        Resources rs = activity.getResources();
        // Looks up a framework integer resource by name; getIdentifier returns 0 when no such
        // resource exists.
        int id = rs.getIdentifier("config_navBarInteractionMode", "integer", "android");
        if (id > 0) {
            return rs.getInteger(id);
        }
        return 0;
    }

    /**
     * Get the navigation bar height, or 0 if the navigation bar is not shown
     */
    public static int getNavigationBarHeight(Activity activity) {
        if (!isNavigationBarShow(activity)) {
            return 0;
        }
        Resources rs = activity.getResources();
        // Reads the framework's navigation_bar_height dimension by name, in pixels.
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        return rs.getDimensionPixelSize(id);
    }
    /**
     * Get the navigation bar height
     * @param activity
     * @return
     */
    public static int getSceenHeight(Activity activity) {
        return getNavigationBarHeight(activity);
    }
    /**
     * Get the default display height
     * @param activity
     * @return
     */
    public static int getDefaultDisplayHeight(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

}
