/*
 * Fills a product configuration JSONObject for the "n5-full" robot with feature switches,
 * clean-setting options, area limits, consumable values and Android resource IDs for names, icons
 * and light images. Nearly every value is a constant, and two are worked out at call time.
 * canUpgradeFirmware reads the current robot's work state and battery through AppContext.
 * getRobotAirview picks the main icon from a device-to-colour list kept in SharedPreferences as
 * Gson JSON. Both helpers are public static and usable on their own, and initConfig calls each
 * once while filling the object.
 */
package com.yx.cloud.product.gyro;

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

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class N5Config {

    /**
     * Every key except robot_Airview and canUpgradeFirmware gets a fixed value. Keys already
     * present under the same names are replaced, because JSONObject.put overwrites.
     */
    public static void initConfig(JSONObject jsonObject, Device product) {
        try {
            // productId and productName both carry the same "n5-full" string.
            jsonObject.put(ProductConfigConstants.productId, "n5-full");
            jsonObject.put(ProductConfigConstants.net_configure_type_ap, true);
            jsonObject.put(ProductConfigConstants.net_configure_type_ble, true);
            jsonObject.put(ProductConfigConstants.net_configure_type_lan, false);
            jsonObject.put(ProductConfigConstants.net_configure_type_wifi_p2p,false);
            jsonObject.put(ProductConfigConstants.productName,"n5-full");
            jsonObject.put(ProductConfigConstants.productGuide, "Q1");
            // This string ID and the mipmap and drawable IDs below are stored as int values, so
            // readers must resolve them through the Android resources rather than use them as
            // text.
            jsonObject.put(ProductConfigConstants.default_robotName, R.string.U_DefaultDeviceName_Flower);
            jsonObject.put(ProductConfigConstants.product_type, 0);
            jsonObject.put(ProductConfigConstants.product_desc,R.string.N_SweepAndMopRobot);
            jsonObject.put(ProductConfigConstants.isInxni,true);
            jsonObject.put(ProductConfigConstants.uploadLog,false);
            jsonObject.put(ProductConfigConstants.hasMap,true);
            jsonObject.put(ProductConfigConstants.hasMultiMap,false);
            jsonObject.put(ProductConfigConstants.x5BaseStationHasMultiStyle,false);
            jsonObject.put(ProductConfigConstants.minCleanAreaSize, 0.5d); //平方米
            jsonObject.put(ProductConfigConstants.powerProtectAreaSize, 0.5d); //平方米
            jsonObject.put(ProductConfigConstants.minForbiddenAreaSize, 0.5d); //平方米
            jsonObject.put(ProductConfigConstants.canRotateCleanArea, false);
            jsonObject.put(ProductConfigConstants.isEditMapNeedPauseRecharge, true); //编辑地图需要暂停充电
            jsonObject.put(ProductConfigConstants.isEditCustomNeedPause, true); //编辑自定义需要暂停
            jsonObject.put(ProductConfigConstants.custom_suction, true);
            jsonObject.put(ProductConfigConstants.custom_water, false);
            jsonObject.put(ProductConfigConstants.custom_cleanTimes, false);
            jsonObject.put(ProductConfigConstants.create_map_quickly, false);
            jsonObject.put(ProductConfigConstants.furniture_edit, false);
            jsonObject.put(ProductConfigConstants.ddd_2_dd, false);
            jsonObject.put(ProductConfigConstants.rotate_map, false);
            jsonObject.put(ProductConfigConstants.reset_room, false);
            jsonObject.put(ProductConfigConstants.alarmCleanType, true);
            jsonObject.put(ProductConfigConstants.alarmMopWater, false);
            jsonObject.put(ProductConfigConstants.alarmSuction, true);
            jsonObject.put(ProductConfigConstants.maxAlarmCount, 10);
            jsonObject.put(ProductConfigConstants.hasDustCollectingBarrel, false);
            jsonObject.put(ProductConfigConstants.hasConsumablesMaintain, true);
            jsonObject.put(ProductConfigConstants.hasMopDry, false);
            jsonObject.put(ProductConfigConstants.hasFirmwareAutoUpdate, false);
            jsonObject.put(ProductConfigConstants.customerService, true);
            // robotIconId, robot_Preview and robot_airview_default share one picture, while
            // robot_Virtual and robot_transparent_icon share the transparent one; only
            // robot_Airview can differ per device.
            jsonObject.put(ProductConfigConstants.robotIconId,R.mipmap.robot_icon_pic_n5);
            // Evaluated now from the saved icon list for this device. product must be non-null,
            // since only JSONException is caught in this method.
            jsonObject.put(ProductConfigConstants.robot_Airview, getRobotAirview(product.getDeviceId()));
            jsonObject.put(ProductConfigConstants.robot_Preview, R.mipmap.robot_icon_pic_n5);
            jsonObject.put(ProductConfigConstants.robot_Virtual, R.mipmap.robot_transparent_icon_n5);
            jsonObject.put(ProductConfigConstants.robot_airview_default, R.mipmap.robot_icon_pic_n5);
            jsonObject.put(ProductConfigConstants.robot_transparent_icon, R.mipmap.robot_transparent_icon_n5);
            // Three light images in fixed order: white at index 0, pink at 1, red at 2. Anything
            // that reads this array by position depends on that order.
            JSONArray robotLight = new JSONArray();
            robotLight.put(R.drawable.n5_white_light);
            robotLight.put(R.drawable.n5_pink_light);
            robotLight.put(R.drawable.n5_red_light);
            jsonObject.put(ProductConfigConstants.robot_light_images, robotLight);
            jsonObject.put(ProductConfigConstants.hasMultiStyle,true);
            jsonObject.put(ProductConfigConstants.rightSideBrush,true);
            jsonObject.put(ProductConfigConstants.robot_home_env_2, R.mipmap.connects_success_item2);
            jsonObject.put(ProductConfigConstants.cleanSetting_chooseRoom, false);
            jsonObject.put(ProductConfigConstants.cleanSetting_spotClean, true);
            jsonObject.put(ProductConfigConstants.cleanSetting_edgeClean, true);
            jsonObject.put(ProductConfigConstants.cleanSetting_quickClean, false);
            jsonObject.put(ProductConfigConstants.cleanSetting_customMode, true);
            jsonObject.put(ProductConfigConstants.cleanSetting_sterilizeMode, false);
            jsonObject.put(ProductConfigConstants.cleanSetting_fineRub, false);
            jsonObject.put(ProductConfigConstants.cleanSetting_noneSuction, false);
            jsonObject.put(ProductConfigConstants.cleanSetting_selfCleaningFrequency, false);
            jsonObject.put(ProductConfigConstants.cleanSetting_carpetPressurization, false);
            jsonObject.put(ProductConfigConstants.cleanSetting_hasDryMop, true);
            jsonObject.put(ProductConfigConstants.cleanSetting_mopWater, false);
            jsonObject.put(ProductConfigConstants.cleanSetting_suction, true);
            jsonObject.put(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox, true);
            jsonObject.put(ProductConfigConstants.moppingTwoGears, false);
            jsonObject.put(ProductConfigConstants.robotSetting_volume, false);
            jsonObject.put(ProductConfigConstants.robotSetting_break_continue, true);
            jsonObject.put(ProductConfigConstants.robotSetting_no_disturb, true);
            jsonObject.put(ProductConfigConstants.robotSetting_silent, false);
            jsonObject.put(ProductConfigConstants.robotSetting_factoryset, false);
            jsonObject.put(ProductConfigConstants.robotSetting_light, true);
            jsonObject.put(ProductConfigConstants.carpetSetting_suction, false);
            jsonObject.put(ProductConfigConstants.dust_collection_frequency, false);

            jsonObject.put(ProductConfigConstants.showCleanTime, true);       // 显示清扫时间
            jsonObject.put(ProductConfigConstants.showCleanArea, true);   // 显示清扫面积
            jsonObject.put(ProductConfigConstants.cleanSetting_OnlySuctionShown, true); // 选项显示吸力但不可调；
            jsonObject.put(ProductConfigConstants.cleanSetting_Max_Suction_show, false); // 选项显示*， 无吸力大小调整功能
            jsonObject.put(ProductConfigConstants.alarmCleaningFrequency, false); //自清洁频率设置

            // Only the dust strainer and side brush get positive values; main brush, mop, laser
            // sensor, dust bag and water strainer all carry -1.
            jsonObject.put(ProductConfigConstants.consumable_dustStrainer, 540000);
            jsonObject.put(ProductConfigConstants.consumable_sideBrush, 720000);
            jsonObject.put(ProductConfigConstants.consumable_mainBrush, -1);
            jsonObject.put(ProductConfigConstants.consumable_mop, -1);
            jsonObject.put(ProductConfigConstants.consumable_laserSensor, -1);
            jsonObject.put(ProductConfigConstants.consumable_dustBag, -1);
            jsonObject.put(ProductConfigConstants.consumable_waterStrainer, -1);
            jsonObject.put(ProductConfigConstants.backStopControl, true); //显示充电免打扰选项
            jsonObject.put(ProductConfigConstants.rechargeStopControl, true); // 显示取消充电选项
            jsonObject.put(ProductConfigConstants.spotCleanStopControl, false); //显示取消定点清扫
            // Computed once at this call from the robot state at that moment, so the stored flag
            // reflects the work state and battery as they were when initConfig ran.
            jsonObject.put(ProductConfigConstants.canUpgradeFirmware, canUpgradeFirmware());
            jsonObject.put(ProductConfigConstants.firmwareUpgradeFail, false); // 允许回退到升级失败版本
            jsonObject.put(ProductConfigConstants.canUpgradeFirmwareChannel, true); // 支持升级测试版本
            jsonObject.put(ProductConfigConstants.hasCameraVideo, false); //支持视频录像功能
            jsonObject.put(ProductConfigConstants.hasWashMop, false); //显示洗拖布功能
            jsonObject.put(ProductConfigConstants.hasShare, true); //显示分享地图图片
            jsonObject.put(ProductConfigConstants.voiceAssistant, true); // 支持语音助手
            jsonObject.put(ProductConfigConstants.robotSetting_multiMap,false); // 是否支持多地图
            jsonObject.put(ProductConfigConstants.cleaning_mop_settings,false); // 支持附加清洁设置（拖地两个挡）
            jsonObject.put(ProductConfigConstants.cleaning_unit_area, false);
            jsonObject.put(ProductConfigConstants.child_lock,false); // 是否支持儿童锁
            jsonObject.put(ProductConfigConstants.cleanRecordHead, true); // 清扫记录头部显示
            jsonObject.put(ProductConfigConstants.dustSuction_time, false);
            jsonObject.put(ProductConfigConstants.hasBaseStationVersion, false);
            jsonObject.put(ProductConfigConstants.hasUUID,false);
            jsonObject.put(ProductConfigConstants.hasSN,true);
            jsonObject.put(ProductConfigConstants.robotInfo_wifi, true);
            jsonObject.put(ProductConfigConstants.hostMac, false);
            jsonObject.put(ProductConfigConstants.hostFirmwareVersion, false);
            jsonObject.put(ProductConfigConstants.firmwareUpgradeWay, true);

            // Two colour species, each a numeric prefix and a name joined by an underscore.
            JSONArray iconColor = new JSONArray();
            iconColor.put("5_奶油白");
            iconColor.put("6_香芋紫");
            jsonObject.put(ProductConfigConstants.robotIconColorSpecies, iconColor);
            jsonObject.put(ProductConfigConstants.automaticCleanTime, false);

            //是否需要匹配充电座
            jsonObject.put(ProductConfigConstants.rechargeBaseStation, false);

        } catch (JSONException e) {
            // A JSONException stops the puts at the failing key. Keys written before it remain in
            // the object, and the later keys are absent.
            e.printStackTrace();
        }
    }

    /**
     * 是否可以升级固件或者所有的固件可升级条件
     */
    public static boolean canUpgradeFirmware(){
        // With no current device the check passes. Otherwise both conditions must hold: work state
        // exactly 3 and battery strictly above 20, so a battery of 20 fails and 21 passes.
        Robot robot = AppContext.get().getCurrentDevice();
        if (robot != null) {
            int state = robot.getRobotStatus().getWorkState();
            int currentBattery = robot.getRobotStatus().getBattery();
            if (state==3&& currentBattery>20){
                return true;
            }else {
                return false;
            }
        }else {
            return true;
        }
    }
    /**
     * 机器图标
     */
    public static int getRobotAirview(String deviceId) {
        // Default icon, kept unless a saved entry for this device says "white".
        int icon = R.mipmap.main_n5_icon;
        // The per-device colour choices live as one JSON string in the private SP_ROBOT_ICON
        // preferences under KEY_RobotIcon_LIST_DATA.
        SharedPreferences sp = MyApplication.get().getSharedPreferences("SP_ROBOT_ICON", Context.MODE_PRIVATE);
        String robotInfoString = sp.getString("KEY_RobotIcon_LIST_DATA", "");
        // With nothing saved, getString returns the empty default. Either this branch skips it or
        // Gson yields null for empty text, and in both cases the default icon stays.
        if (robotInfoString == "") {
        } else {
            // The anonymous TypeToken subclass keeps the generic List<RobotIconColorBean> type, so
            // Gson builds bean objects rather than plain maps.
            Type listType = new TypeToken<List<RobotIconColorBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<RobotIconColorBean> robotInfoList = gson.fromJson(robotInfoString, listType);
            if (robotInfoList == null) {
            } else {
                LogUtils.i(" :  ===getRobotAirview============N5 " + robotInfoList.size());
                // Only the first entry whose device ID equals deviceId counts; the break skips any
                // later duplicates for the same device.
                for (int i = 0; i < robotInfoList.size(); i++) {
                    LogUtils.i(robotInfoList.get(i).getDeviceId() + " :  ===getRobotAirview= ===========N5  " + deviceId);
                    if (robotInfoList.get(i).getDeviceId().equals(deviceId)) {
                        String colorId = robotInfoList.get(i).getIsICutoverColor();
                        // A null colour or "blue" gives the blue default, "white" gives the white
                        // icon, and any other value leaves the default unchanged.
                        if (colorId == null || "blue".equals(colorId)) {
                            //蓝色
                            icon = R.mipmap.main_n5_icon;
                        } else if ("white".equals(colorId)) {
                            //白色
                            icon = R.mipmap.main_n5_white_icon;
                        }
                        break;
                    }
                }
            }
        }
        return icon;
    }

}
