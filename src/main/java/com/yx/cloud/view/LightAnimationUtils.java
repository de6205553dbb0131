/*
 * Shows a robot's status light as an image that is hidden, lit steadily or pulsing, chosen from
 * the robot's work state, work mode and battery level. setLight reads green and red image resource
 * ids, plus an optional third, from the robot config's light-image array, then routes to one
 * helper. Each helper sets visibility, image and animation together so the previous state's
 * animation is cleared.
 */
package com.yx.cloud.view;

import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.iot.product.sweeper.bean.Robot;
import com.yx.cloud.product.ProductConfigConstants;

import org.json.JSONArray;

public class LightAnimationUtils {
    private static final String TAG = "LightAnimationUtils";

    /**
     * isError forces the state 4 branch, which flashes fast with the third image when the array
     * has one. A battery under 20 switches most states to red; in state 2 a third entry makes red
     * steady instead of fast-flashing.
     */
    public static void setLight(ImageView ivLight, Robot robot, boolean isError) {
        // Starting from a hidden, still view makes every call fully replace the last look.
        ivLight.clearAnimation();
        ivLight.setVisibility(View.INVISIBLE);
        int workState=robot.getRobotStatus().getWorkState();
        if (isError) {
            workState = 4;
        }
        int workMode = robot.getRobotStatus().getWorkMode();
        int battery=robot.getRobotStatus().getBattery();

        JSONArray jsonArray=robot.getConfig().optJSONArray(ProductConfigConstants.robot_light_images);
        int green=jsonArray.optInt(0);
        int red=jsonArray.optInt(1);
        Log.d(TAG,"************  : "+workState);
        if (workState == 5) {
            lightOff(ivLight);
        } else if (workState == 0) {
            if (battery<20) {
                ligthOn(ivLight,red);
            } else {
                ligthOn(ivLight,green);
            }

        } else if (workState == 2) {
            if (battery >= 20) {
                ligthOn(ivLight,green);
            } else if ((jsonArray.length() >= 3)){
                ligthOn(ivLight,red);
            } else {
                lightFastFlash(ivLight,red);
            }
        } else if (workState == 1) {
            // Only work mode 8 flashes while in state 1; other modes show steady green.
            if (workMode == 8) {
                if (battery<20) {
                    lightFastFlash(ivLight,red);
                } else {
                    lightFastFlash(ivLight,green);
                }
            } else {
                ligthOn(ivLight,green);
            }
        } else if (workState == 17) {
            if (battery<20) {
                ligthOn(ivLight,red);
            } else {
                lightFastFlash(ivLight,green);
            }
        } else if (workState == 3) {
            // A full battery shows steady green; any other level pulses slowly.
            if (battery == 100) {
                ligthOn(ivLight,green);
            } else if (battery < 20) {
                lightSlowFlash(ivLight,red);
            } else {
                lightSlowFlash(ivLight,green);
            }
        } else if (workState == 14) {
            lightSlowFlash(ivLight,green);
        } else if (workState == 4) {
            if (jsonArray.length() >= 3){
                lightFastFlash(ivLight, jsonArray.optInt(2));
            }else {
                lightFastFlash(ivLight, red);
            }
        } else {
            lightOff(ivLight);
        }
    }

    private static void lightOff(View ivLight) {
        ivLight.clearAnimation();
        ivLight.setVisibility(View.INVISIBLE);
    }

    private static void ligthOn(ImageView ivLight,int imageId){
        ivLight.setVisibility(View.VISIBLE);
        ivLight.clearAnimation();
        ivLight.setImageResource(imageId);
    }

    private static void lightSlowFlash(ImageView ivLight,int imageId) {
        ivLight.setVisibility(View.VISIBLE);
        ivLight.setImageResource(imageId);
        startAlphaAnimation(ivLight, 1000);
    }

    private static void lightFastFlash(ImageView ivLight,int imageId) {
        ivLight.setVisibility(View.VISIBLE);
        ivLight.setImageResource(imageId);
        startAlphaAnimation(ivLight, 300);
    }

    private static void startAlphaAnimation(View ivLight, long time) {
        ivLight.clearAnimation();
        // Reverse repeat plays 0.2 to 1 and back forever, so one full pulse lasts twice time: 600
        // ms for the fast flash, 2000 ms for the slow one.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1f);
        //透明度动画
        alphaAnimation.setDuration(time);//设置动画持续时间
        /**
         * setRepeatCount:设置动画重复执行的次数
         * setRepeatMode:设置动画重复模式
         * RESTART:正序重复
         * REVERSE:倒叙回放
         */
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        ivLight.startAnimation(alphaAnimation);
    }

}
