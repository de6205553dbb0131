/*
 * Static helpers that start and stop view animations and report whether the device is saving power
 * or has animations switched off. The alpha and rotate helpers keep their last animation in static
 * fields, so only one of each is tracked app-wide, and the stop calls cancel whatever was stored
 * last. The rotation is built once and reused until stopRotateAnimation clears it. isPowerSaveMode
 * also returns true when the animator duration scale is 0, so callers can use it to skip
 * animations.
 */
package com.iot.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class AnimationUtils {

    /**
     * Only the most recent alpha animation; each start replaces this reference, so
     * stopAlphaAnimation reaches only the latest one.
     */
    private static AlphaAnimation alphaAnimation;

    /**
     * Shared rotation; null before the first setRotateAnimation call and again after
     * stopRotateAnimation.
     */
    private static Animation rotateAnim;

    private static final String TAG = "AnimationUtils";

    /**
     * 开始透明动画
     */
    public static void startAlphaAnimation(View view, long duratio) {
        alphaAnimation = new AlphaAnimation(0.2f, 1f);
        alphaAnimation.setDuration(duratio);
        // Fades from 20% to full opacity and back without end, each leg lasting duratio
        // milliseconds; it runs until stopAlphaAnimation cancels it.
        alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        alphaAnimation.setRepeatCount(AlphaAnimation.INFINITE);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 停止透明动画
     */
    public static void stopAlphaAnimation() {
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
    }

    /**
     * 开始旋转动画
     */
    public static void setRotateAnimation(ImageView imageView, long duration) {
        Log.d(TAG, "setRotateAnimation ==2: ");
        //只创建一次
        if (rotateAnim == null) {
            Log.d(TAG, "setRotateAnimation ==3: ");
            // Pivots at the view's centre (0.5 of its own width and height) and makes a full turn
            // per duration at constant speed; a repeat count of -1 repeats forever.
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnim = rotate;
            rotate.setDuration(duration);
            rotate.setFillAfter(true);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatCount(-1);
            // setAnimation does not start it immediately the way startAnimation does; it begins
            // when the view is next drawn.
            imageView.setAnimation(rotate);
        } else {
            Log.d(TAG, "setRotateAnimation ==4: ");
            // Later calls reuse the stored animation with its first duration, ignoring the
            // duration passed now, and start it on the given view.
            imageView.startAnimation(rotateAnim);
        }
    }

    /**
     * 停止旋转动画
     */
    public static void stopRotateAnimation(ImageView imageView) {
        // If no rotation is stored, the view is left untouched.
        if (rotateAnim != null) {
            rotateAnim.cancel();
            // Clearing the field makes the next setRotateAnimation build a fresh animation with
            // the new duration.
            rotateAnim = null;
            imageView.setAnimation(null);
        }
    }


    //移动动画
    public static void startTranslateAnimation(final ImageView view, Context mContext) {
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        float x = view.getX();
        // Distance from the view's left edge to the screen's right edge. Example: screen 1080 px
        // and x 200 give 880, so the view slides 580 px right (880 - 300); a distance under 300
        // makes it move left instead.
        float distanceToRightEdge = screenWidth - x;
        AnimationSet set = new AnimationSet(false);
        TranslateAnimation animation1 = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, distanceToRightEdge - 300,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0);
        // Each leg takes 3 seconds, and the motion reverses forever, so the view swings back and
        // forth.
        animation1.setDuration(3000);
        animation1.setRepeatCount(Animation.INFINITE);
        animation1.setRepeatMode(AlphaAnimation.REVERSE);
        set.addAnimation(animation1);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Each repeat reverses direction, so the view is mirrored horizontally to face the
                // new way; any scaleX other than -1 becomes -1.
                if (view.getScaleX() == -1.0f) {
                    view.setScaleX(1);
                } else {
                    view.setScaleX(-1.0f);
                }
            }
        });
        // The set holds only this one animation; passing false to the set lets it keep its own
        // interpolator.
        view.startAnimation(set);
    }

    /**
     * 判断是不是处于省电模式
     */
    public static boolean isPowerSaveMode(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isPowerSaveMode exists from Lollipop onward; on older versions only the animation-scale
        // check decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (powerManager.isPowerSaveMode()) {
                return true;
            }
        }
        // Reached when power saving is off or unsupported, so a zero animation scale also counts
        // as power saving here.
        return isAnimatorDurationScale(context);
    }

    /**
     * Animation Duration Scale
     *
     * @return True means that the animation has been turned off
     */

    public static boolean isAnimatorDurationScale(Context context) {
        // Reads the global animator duration scale, taking 1 when it is unset; only exactly 0
        // returns true, and any other scale, such as 0.5, returns false.
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1) == 0;
    }

}
