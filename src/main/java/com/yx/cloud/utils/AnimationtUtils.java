/*
 * Static helpers that start and stop view animations, plus checks for reduced-animation
 * conditions. The animations are kept in static fields shared by all callers, so a stop method
 * cancels only the animation its field holds. The rotation helpers build the animation on the
 * first call and reuse it on later calls until the matching stop method clears it. isPowerSaveMode
 * also reports true when the system animator duration scale is zero.
 */
package com.yx.cloud.utils;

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

public class AnimationtUtils {

    /**
     * Holds only the most recently started fade. Each start overwrites it, so stopAlphaAnimation
     * reaches just the latest one.
     */
    private static AlphaAnimation alphaAnimation;
    private static Animation rotateAnim;
    private static Animation rotateAnimRight;
    private static final String TAG = "AnimationtUtils";


    public static void startAlphaAnimation(View view, long Duration) {
        // REVERSE with INFINITE repeats makes the view pulse between 20% and full opacity, taking
        // Duration for each direction.
        alphaAnimation = new AlphaAnimation(0.2f,1f);
        alphaAnimation.setDuration(Duration);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(alphaAnimation);
    }

    public static void stopAlphaAnimation() {
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
    }

    public static void setRotateAnimation(ImageView view, long Duration) {
        Log.d(TAG, "setRotateAnimation ==2: ");
        // Duration is applied only when the animation is first built. While the cached animation
        // exists, later calls ignore the Duration argument and restart it.
        if (rotateAnim == null) {
            Log.d(TAG, "setRotateAnimation ==3: ");
            // Angles run from 360 to 0, so this spins counter-clockwise. The pivot type passed is
            // Animation.RESTART, whose value equals RELATIVE_TO_SELF, so 0.5f/0.5f pivots on the
            // view's centre.
            rotateAnim = new RotateAnimation(360f, 0f, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
            rotateAnim.setDuration(Duration);                        //执行周期
            rotateAnim.setFillAfter(true);                          //执行后一直保持所做的性。true，保持最新动画状态知道再次点击
            rotateAnim.setInterpolator(new LinearInterpolator());   //匀速变换
            rotateAnim.setRepeatCount(Animation.INFINITE);
            // On the first call the animation is only attached with setAnimation, not started
            // explicitly with startAnimation.
            view.setAnimation(rotateAnim);
        }else{
            Log.d(TAG, "setRotateAnimation ==4: ");
            view.startAnimation(rotateAnim);
        }
    }

    //顺时针旋转
    public static void setRotateAnimationRight(ImageView view, long Duration) {
        Log.d(TAG, "setRotateAnimation Right ==2: ");
        if (rotateAnimRight == null) {
            Log.d(TAG, "setRotateAnimation Right ==3: ");
            // Angles run from 0 to 360 for the clockwise spin. Apart from that, it has the same
            // build-once and reuse rules as setRotateAnimation.
            rotateAnimRight = new RotateAnimation(0, 360f, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
            rotateAnimRight.setDuration(Duration);
            rotateAnimRight.setFillAfter(true);
            rotateAnimRight.setInterpolator(new LinearInterpolator());
            rotateAnimRight.setRepeatCount(Animation.INFINITE);
            view.setAnimation(rotateAnimRight);
        }else{
            Log.d(TAG, "setRotateAnimation Right ==4: ");
            view.startAnimation(rotateAnimRight);
        }

    }

    public static void stopRotateAnimation() {
        if (rotateAnim != null) {
            rotateAnim.cancel();
            // Nulling the cache makes the next setRotateAnimation build a new animation, which
            // then uses the new Duration.
            rotateAnim = null;
        }
    }


    public static void stopRotateAnimationRight() {
        if (rotateAnimRight != null) {
            rotateAnimRight.cancel();
            rotateAnimRight = null;
        }
    }

    public static void startTranslateAnimation(final ImageView view, Context context){
        //x轴的位置
        float x_l = view.getX();
        int screenWidth_l = context.getResources().getDisplayMetrics().widthPixels;
        // x_r is the distance from the view's left edge to the screen's right edge. The view
        // slides x_r - 300 px to the right; for example, a 1080 px screen with x = 100 gives 980
        // and a slide of 680 px.
        float x_r = screenWidth_l - x_l;
        AnimationSet animationSet = new AnimationSet(false);
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE,0,
                Animation.ABSOLUTE,x_r - 300,Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f);
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        // REVERSE makes the view slide back, so it moves back and forth every 3 s.
        animation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // Each repeat flips scaleX between 1 and -1, mirroring the image horizontally
                // whenever the direction reverses.
                if (view.getScaleX() == -1f) {
                    view.setScaleX(1f);
                } else {
                    view.setScaleX(-1f);
                }
            }
        });
        view.startAnimation(animationSet);
    }

    /**
     * 判断是否处于“省电模式”
     * @param context
     * @return
     */
    public static boolean isPowerSaveMode(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // PowerManager.isPowerSaveMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (pm.isPowerSaveMode()) {
                return true;
            }
        }

        // When power save is off, or the API is older, the result depends on whether animations
        // are disabled in settings.
        return isAnimatorDurationScale(context);
    }

    /**
     * 动画时长缩放是否被关闭
     * @param context
     * @return
     */
    public static boolean isAnimatorDurationScale(Context context) {
        // The setting defaults to 1.0f when absent, so only an explicit 0 returns true.
        if (Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0.0f) {
            return true;
        } else {
            return false;
        }
    }
}
