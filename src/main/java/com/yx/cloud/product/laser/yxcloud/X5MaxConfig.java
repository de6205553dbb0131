/*
 * Fills a product's shared option map with the fixed X5 Max feature set: network pairing modes,
 * map and cleaning options, notification switches, consumable values, icons and light images.
 * Nearly every entry is a constant, but two are worked out at call time. One is the main robot
 * icon, picked from a device's saved icon color in app preferences. The other is the
 * firmware-upgrade flag, read from the current robot's status. Both are stored as plain values, so
 * they reflect the moment initConfig runs and are not refreshed when the color or the robot status
 * changes later.
 */
package com.yx.cloud.product.laser.yxcloud;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iot.base.bean.Device;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.bean.RobotIconColorBean;
import com.yx.cloud.product.ProductConfigConstants;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class X5MaxConfig {
    /**
     * Writes every key into options in place and returns nothing; device must be non-null because
     * its id is read for the icon lookup. JSONObject.put overwrites, so any key already in the map
     * ends with the value set here. If a put throws JSONException, the trace is printed and every
     * key after it stays unwritten, which can leave the map partly filled.
     */
    public static void initConfig(JSONObject options, Device device) {
        try {
            // The id comes from the device class constant, so the config and the device model
            // share one identifier.
            options.put(ProductConfigConstants.productId, X5_MAX.PID);
            options.put(ProductConfigConstants.net_configure_type_ap, true);
            options.put(ProductConfigConstants.net_configure_type_ble, true);
            options.put(ProductConfigConstants.net_configure_type_lan, false);
            options.put(ProductConfigConstants.net_configure_type_wifi_p2p, false);
            options.put(ProductConfigConstants.productName, "X5 Max");
            options.put(ProductConfigConstants.productGuide, "X5_MAX");
            // Stores the int string-resource id, not the text, so whoever reads this key has to
            // resolve it through the app resources.
            options.put(ProductConfigConstants.default_robotName, R.string.U_DefaultDeviceName_Yin);
            options.put(ProductConfigConstants.product_type, 1);
            options.put(ProductConfigConstants.product_desc, R.string.N_SweepAndMopRobot);

            options.put(ProductConfigConstants.isInxni, true);
            options.put(ProductConfigConstants.uploadLog, true);
            //地图
            options.put(ProductConfigConstants.hasMap, true);
            options.put(ProductConfigConstants.hasMultiMap, true);
            options.put(ProductConfigConstants.x5BaseStationHasMultiStyle, true);
            // The three area thresholds are stored as doubles and share the same value here.
            options.put(ProductConfigConstants.minCleanAreaSize, 0.5);
            options.put(ProductConfigConstants.powerProtectAreaSize, 0.5);
            options.put(ProductConfigConstants.minForbiddenAreaSize, 0.5);
            options.put(ProductConfigConstants.canRotateCleanArea, false);
            options.put(ProductConfigConstants.isEditMapNeedPauseRecharge, true);
            options.put(ProductConfigConstants.isEditCustomNeedPause, true);
            options.put(ProductConfigConstants.custom_suction, true);
            options.put(ProductConfigConstants.custom_water, true);
            options.put(ProductConfigConstants.custom_cleanTimes, false);
            options.put(ProductConfigConstants.create_map_quickly, false);  //快速建图
            options.put(ProductConfigConstants.furniture_edit, false);  //家具位置修改
            options.put(ProductConfigConstants.ddd_2_dd, false);  //点点点转自动规划
            options.put(ProductConfigConstants.rotate_map, false);  //地图翻转
            options.put(ProductConfigConstants.reset_room, false);  //地图房间编辑撤回
            //通知
            options.put(ProductConfigConstants.alarmCleanType, true);
            options.put(ProductConfigConstants.alarmMopWater, true);
            options.put(ProductConfigConstants.alarmSuction, true);
            options.put(ProductConfigConstants.maxAlarmCount, 10);
            //底部设备有集尘桶
            options.put(ProductConfigConstants.hasDustCollectingBarrel, false);
            //耗材维护
            options.put(ProductConfigConstants.hasConsumablesMaintain, true);
            //湿拖后风干
            options.put(ProductConfigConstants.hasMopDry, false);
            //固件自动升级
            options.put(ProductConfigConstants.hasFirmwareAutoUpdate, false);
            //客服
            options.put(ProductConfigConstants.customerService, true);

            //图标
            options.put(ProductConfigConstants.robotIconId, R.mipmap.robot_icon_pic_x3);
            // Computed once from saved preferences. If the user later picks another color, this
            // entry keeps the old icon until initConfig runs again.
            options.put(ProductConfigConstants.robot_Airview, getRobotAirview(device.getDeviceId()));
            options.put(ProductConfigConstants.robot_Preview, R.mipmap.robot_icon_pic_x3);
            options.put(ProductConfigConstants.robot_Virtual, R.mipmap.robot_icon_x3);
            options.put(ProductConfigConstants.robot_airview_default, R.mipmap.robot_icon_pic_x3);
            options.put(ProductConfigConstants.robot_transparent_icon, R.mipmap.robot_transparent_icon_x3);
            //左上角灯光配置
            JSONArray lightRobotImages = new JSONArray();
            // JSONArray keeps insertion order, so the images stay at fixed positions: white first,
            // then pink, then red.
            lightRobotImages.put(R.drawable.x3_white_light);
            lightRobotImages.put(R.drawable.x3_pink_light);
            lightRobotImages.put(R.drawable.x3_red_light);
            options.put(ProductConfigConstants.robot_light_images, lightRobotImages);
            options.put(ProductConfigConstants.hasMultiStyle, true);//选择拖地模式2
            options.put(ProductConfigConstants.rightSideBrush, false);
            options.put(ProductConfigConstants.robot_home_env_2, R.mipmap.connects_success_item2);

            //清扫设置
            options.put(ProductConfigConstants.cleanSetting_chooseRoom, true);
            options.put(ProductConfigConstants.cleanSetting_spotClean, false);
            options.put(ProductConfigConstants.cleanSetting_edgeClean, false);
            options.put(ProductConfigConstants.cleanSetting_quickClean, false);
            options.put(ProductConfigConstants.cleanSetting_customMode, true);
            options.put(ProductConfigConstants.cleanSetting_sterilizeMode, false);
            options.put(ProductConfigConstants.cleanSetting_fineRub, false);
            options.put(ProductConfigConstants.cleanSetting_noneSuction, false);
            options.put(ProductConfigConstants.cleanSetting_selfCleaningFrequency, false);
            options.put(ProductConfigConstants.cleanSetting_carpetPressurization, false);
            options.put(ProductConfigConstants.cleanSetting_hasDryMop, false);
            options.put(ProductConfigConstants.cleanSetting_mopWater, true);
            options.put(ProductConfigConstants.cleanSetting_suction, true);
            options.put(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox, false);
            options.put(ProductConfigConstants.moppingTwoGears, true);

            //系统设置
            options.put(ProductConfigConstants.robotSetting_volume,  true);
            options.put(ProductConfigConstants.robotSetting_break_continue,  true);
            options.put(ProductConfigConstants.robotSetting_no_disturb,  true);
            options.put(ProductConfigConstants.robotSetting_silent, false);
            options.put(ProductConfigConstants.robotSetting_factoryset, false);
            options.put(ProductConfigConstants.robotSetting_light,  false);
            options.put(ProductConfigConstants.carpetSetting_suction, false);
            options.put(ProductConfigConstants.dust_collection_frequency, false);
            //清扫报告
            options.put(ProductConfigConstants.showCleanTime, true);
            options.put(ProductConfigConstants.showCleanArea, true);

            options.put(ProductConfigConstants.cleanSetting_OnlySuctionShown, false);
            options.put(ProductConfigConstants.cleanSetting_Max_Suction_show, true);
            options.put(ProductConfigConstants.alarmCleaningFrequency,false);
            //耗材维护
            options.put(ProductConfigConstants.consumable_dustStrainer, 540000);
            options.put(ProductConfigConstants.consumable_sideBrush, 720000);
            options.put(ProductConfigConstants.consumable_mainBrush, 1080000);
            options.put(ProductConfigConstants.consumable_mop, 540000);
            // The laser sensor and dust bag get -1, where the other parts get positive values.
            options.put(ProductConfigConstants.consumable_laserSensor, -1);
            options.put(ProductConfigConstants.consumable_dustBag, -1);
            options.put(ProductConfigConstants.consumable_waterStrainer, 540000);

            //来电停充
            options.put(ProductConfigConstants.backStopControl,  true);

            options.put(ProductConfigConstants.rechargeStopControl,  true);
            options.put(ProductConfigConstants.spotCleanStopControl, false);

            // A snapshot of the current robot's state at config time, not a live check.
            options.put(ProductConfigConstants.canUpgradeFirmware, canUpgradeFirmware());
            options.put(ProductConfigConstants.firmwareUpgradeFail, false);
            options.put(ProductConfigConstants.canUpgradeFirmwareChannel, false);

            //X3摄像头
            options.put(ProductConfigConstants.hasCameraVideo, false);
            //X3热水洗拖
            options.put(ProductConfigConstants.hasWashMop, false);
            //X3分享
            options.put(ProductConfigConstants.hasShare, false);
            //X3语音助手
            options.put(ProductConfigConstants.voiceAssistant,  true);

            options.put(ProductConfigConstants.robotSetting_multiMap,  true);
            options.put(ProductConfigConstants.cleaning_mop_settings, false);
            options.put(ProductConfigConstants.cleaning_unit_area, false);
            options.put(ProductConfigConstants.child_lock, false);
            options.put(ProductConfigConstants.cleanRecordHead, true);
            options.put(ProductConfigConstants.dustSuction_time, false);
            options.put(ProductConfigConstants.hasBaseStationVersion, false);
            options.put(ProductConfigConstants.hasUUID, true);
            options.put(ProductConfigConstants.hasSN, false);
            options.put(ProductConfigConstants.robotInfo_wifi, true);
            options.put(ProductConfigConstants.hostMac, false);
            options.put(ProductConfigConstants.hostFirmwareVersion, false);
            //固件升级方式
            options.put(ProductConfigConstants.firmwareUpgradeWay, false);

            //图标颜色种类
            JSONArray robotIconColorSpecies = new JSONArray();
            // Each entry is a plain string with a number and an underscore before a label, stored
            // exactly as written.
            robotIconColorSpecies.put("1_山茶白");
            robotIconColorSpecies.put("4_原子灰");
            options.put(ProductConfigConstants.robotIconColorSpecies, robotIconColorSpecies);
            options.put(ProductConfigConstants.automaticCleanTime, false);

            options.put(ProductConfigConstants.rechargeBaseStation,  false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when there is no current device at all. Otherwise both conditions must hold,
     * for example work state 3 with battery 20 gives false, and with battery 21 gives true.
     */
    public static boolean canUpgradeFirmware() {
        Robot robot = AppContext.get().getCurrentDevice();
        if (null != robot) {
            int workState = robot.getRobotStatus().getWorkState();
            int battery = robot.getRobotStatus().getBattery();
            //仅在工作状态为3且电量高于20时允许升级
            if (workState == 3 && battery > 20) {
                return true;
            }
            return false;
        }
        return true;
    }
    /**
     * 根据设备保存的颜色返回机器人图标
     */
    public static int getRobotAirview(String deviceId) {
        // Reads preferences through the application singleton, so no Context argument is needed.
        SharedPreferences sharedPreferences = MyApplication.get().getSharedPreferences("SP_ROBOT_ICON", Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("KEY_RobotIcon_LIST_DATA","");
        if (json!= "") {
            Gson gson = new Gson();
            // The stored value is a JSON list of icon color entries for several devices; the
            // TypeToken keeps the element type so Gson builds RobotIconColorBean objects rather
            // than generic maps.
            List<RobotIconColorBean> robotIconColorBeans= gson.fromJson(json, new TypeToken<List<RobotIconColorBean>>() {}.getType());
            if(robotIconColorBeans != null){
                LogUtils.i(" getRobotAirview ===========X5Max "+robotIconColorBeans.size());
                for (int i =0;i<robotIconColorBeans.size();i++) {
                    LogUtils.i( robotIconColorBeans.get(i).getDeviceId() + " :  ===getRobotAirview=getRobotAirview ===========X5Max  "+deviceId);
                    // The first entry whose device id matches decides the result, and later
                    // entries for the same device are never read.
                    if(robotIconColorBeans.get(i).getDeviceId().equals(deviceId)){
                        String whichColor =  robotIconColorBeans.get(i).getIsICutoverColor();
                        // Color names map to icons: blue gives the purple icon, pink and white
                        // give their own, and null or any other value gives the gray icon.
                        if(whichColor!=null && "blue".equals(whichColor)){
                            return R.mipmap.main_x3_purple_icon;
                        }else if(whichColor!=null && "pink".equals(whichColor)){
                            return R.mipmap.main_x3_pink_icon;
                        }else if(whichColor!=null && "white".equals(whichColor)){
                            return R.mipmap.main_x3_white_icon;
                        }else{
                            return R.mipmap.main_x5_gray_icon;
                        }
                    }
                }
            }
        }
        // Reached when nothing usable is stored, the list parses to null, or no entry matches the
        // device, so every path returns a valid icon id.
        return R.mipmap.main_x5_gray_icon;
    }
}
