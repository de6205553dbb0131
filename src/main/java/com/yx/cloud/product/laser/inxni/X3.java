/*
 * Gives the X3 product a lazily created singleton and a product config. The config's
 * getRobotAirview chooses the robot's icon from a per-device colour list stored as JSON in shared
 * preferences.
 */
package com.yx.cloud.product.laser.inxni;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.config.SweeperProductConfig;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.bean.RobotIconColorBean;

import java.util.List;

public class X3 {

    /**
     * The JVM initialises this holder class only on first use, so the instance is built once and
     * only when first asked for.
     */
    static class InstanceHoder {

        private static final X3 instance = new X3();
    }

    static class X3Config extends SweeperProductConfig {

        @Override
        public int getRobotAirview(Robot robot) {
            Context context = MyApplication.get();
            // An absent key yields the empty default.
            String string = context.getSharedPreferences("SP_ROBOT_ICON", Context.MODE_PRIVATE).getString("KEY_RobotIcon_LIST_DATA", "");
            int display = R.mipmap.main_x3_white_icon;
            if (string == "") {
                return display;
            }
            Gson gson = new Gson();
            /**
             * fromJson(String json, Type typeOfT)  json转换为带泛型的集合,Type是个接口，实现类为TypeToken
             */
            List<RobotIconColorBean> icon = gson.fromJson(string, new TypeToken<List<RobotIconColorBean>>() {
            }.getType());
            if (icon != null) {
                String deviceId = robot.getDeviceId();
                // Only the first entry whose device id matches is used. "blue" selects the purple
                // icon and "pink" the pink one. Any other colour, a null colour, no match or a
                // null list keeps the white icon.
                for (int j = 0; j < icon.size(); j++) {
                    if (icon.get(j).getDeviceId().equals(deviceId)) {
                        String iCutoverColor = icon.get(j).getIsICutoverColor();
                        if (null != iCutoverColor) {
                            if ("blue".equals(iCutoverColor)) {
                                display = R.mipmap.main_x3_purple_icon;
                            } else if ("pink".equals(iCutoverColor)) {
                                display = R.mipmap.main_x3_pink_icon;
                            }
                        }
                        // The break runs even when the colour is null, so a later duplicate entry
                        // for the same device is never checked.
                        break;
                    }
                }
            }
            return display;
        }
    }
}
