/*
 * Fills a caller-supplied JSONObject with the fixed capability flags, limits, resource IDs and
 * consumable values for the "u3-full" product, keyed by ProductConfigConstants. initConfig writes
 * every key in one try block. The only value that is not a literal is the firmware-upgrade flag,
 * which it gets by calling canUpgradeFirmware. That method reads the battery level and work state
 * of the app-wide current device from AppContext, so the flag reflects that device at the moment
 * initConfig runs.
 */
package com.yx.cloud.product.laser.yxcloud;

import com.iot.base.bean.Device;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.product.ProductConfigConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class U3FULLConfig {

    /**
     * Writes every key with JSONObject.put, so any key the object already holds is overwritten.
     * The keys are written in order inside one try, so if a put throws, every key after it is
     * skipped and the object keeps only the keys written before the failure.
     */
    public static void initConfig(JSONObject config, Device device) {
        try {
            // The product id is "u3-full", while the guide key and most image resources written
            // below use U3 Pro and X3 assets.
            config.put(ProductConfigConstants.productId, "u3-full");
            config.put(ProductConfigConstants.net_configure_type_ap, true);
            config.put(ProductConfigConstants.net_configure_type_ble, true);
            config.put(ProductConfigConstants.net_configure_type_lan, false);
            config.put(ProductConfigConstants.net_configure_type_wifi_p2p, false);
            config.put(ProductConfigConstants.productName, "U3 Full");
            config.put(ProductConfigConstants.productGuide,"U3_PRO");
            // R.string, R.mipmap and R.drawable entries are stored as int resource IDs, not as
            // resolved text or images, so readers of this config must resolve them through Android
            // resources.
            config.put(ProductConfigConstants.default_robotName, R.string.U_DefaultDeviceName_Flower);
            config.put(ProductConfigConstants.product_type, 1);
            config.put(ProductConfigConstants.product_desc, R.string.N_SweepAndMopRobot);
            config.put(ProductConfigConstants.isInxni, false);
            config.put(ProductConfigConstants.uploadLog, true);
            config.put(ProductConfigConstants.hasMap, true);
            config.put(ProductConfigConstants.hasMultiMap, true);
            config.put(ProductConfigConstants.x5BaseStationHasMultiStyle, false);
            // These three area limits are stored as doubles, so readers need to fetch them as
            // doubles rather than ints.
            config.put(ProductConfigConstants.minCleanAreaSize, 0.5);
            config.put(ProductConfigConstants.powerProtectAreaSize,0.5);
            config.put(ProductConfigConstants.minForbiddenAreaSize, 0.5);
            config.put(ProductConfigConstants.canRotateCleanArea, false);
            config.put(ProductConfigConstants.isEditMapNeedPauseRecharge, true );
            config.put(ProductConfigConstants.isEditCustomNeedPause,true);
            config.put(ProductConfigConstants.custom_suction, true);
            config.put(ProductConfigConstants.custom_water, true);
            config.put(ProductConfigConstants.custom_cleanTimes, false);
            config.put(ProductConfigConstants.create_map_quickly, false);
            config.put(ProductConfigConstants.furniture_edit, false);
            config.put(ProductConfigConstants.ddd_2_dd, false);
            config.put(ProductConfigConstants.rotate_map, false);
            config.put(ProductConfigConstants.reset_room, false);
            config.put(ProductConfigConstants.alarmCleanType, true);
            config.put(ProductConfigConstants.alarmMopWater, true);
            config.put(ProductConfigConstants.alarmSuction, true);
            // Stored as the int 10, alongside the three alarm flags above.
            config.put(ProductConfigConstants.maxAlarmCount, 10);
            config.put(ProductConfigConstants.hasDustCollectingBarrel, true);
            config.put(ProductConfigConstants.hasConsumablesMaintain, true);
            config.put(ProductConfigConstants.hasMopDry, true);
            config.put(ProductConfigConstants.hasFirmwareAutoUpdate, true);
            config.put(ProductConfigConstants.customerService, true);
            config.put(ProductConfigConstants.robotIconId, R.mipmap.robot_icon_u3pro);
            config.put(ProductConfigConstants.robot_Airview, R.mipmap.main_u3pro_icon);
            config.put(ProductConfigConstants.robot_Preview, R.mipmap.equipment_icon_pic_u3pro);
            config.put(ProductConfigConstants.robot_Virtual, R.mipmap.robot_icon_x3);
            config.put(ProductConfigConstants.robot_airview_default, R.mipmap.robot_icon_u3pro);
            config.put(ProductConfigConstants.robot_transparent_icon, R.mipmap.robot_transparent_icon_x3);
            // The three light drawables go into a JSONArray in a fixed order (white, pink, red),
            // so any code that indexes robot_light_images depends on that position order.
            JSONArray lightArray = new JSONArray();
            lightArray.put(R.drawable.u3pro_white_light);
            lightArray.put(R.drawable.u3pro_pink_light);
            lightArray.put(R.drawable.u3pro_red_light);
            config.put(ProductConfigConstants.robot_light_images, lightArray);
            config.put(ProductConfigConstants.hasMultiStyle, false);
            config.put(ProductConfigConstants.rightSideBrush, true);
            config.put(ProductConfigConstants.robot_home_env_2, R.mipmap.connects_success_item2);
            config.put(ProductConfigConstants.cleanSetting_chooseRoom, true);
            config.put(ProductConfigConstants.cleanSetting_spotClean, false);
            config.put(ProductConfigConstants.cleanSetting_edgeClean, false);
            config.put(ProductConfigConstants.cleanSetting_quickClean, false);
            config.put(ProductConfigConstants.cleanSetting_customMode, true);
            config.put(ProductConfigConstants.cleanSetting_sterilizeMode, false);
            config.put(ProductConfigConstants.cleanSetting_fineRub, false);
            config.put(ProductConfigConstants.cleanSetting_noneSuction, false);
            config.put(ProductConfigConstants.cleanSetting_selfCleaningFrequency, false);
            config.put(ProductConfigConstants.cleanSetting_carpetPressurization, true);
            config.put(ProductConfigConstants.cleanSetting_hasDryMop, false);
            config.put(ProductConfigConstants.cleanSetting_mopWater, true);
            config.put(ProductConfigConstants.cleanSetting_suction, true);
            config.put(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox, false);
            config.put(ProductConfigConstants.moppingTwoGears, false);
            config.put(ProductConfigConstants.robotSetting_volume, true);
            config.put(ProductConfigConstants.robotSetting_break_continue, true);
            config.put(ProductConfigConstants.robotSetting_no_disturb, true);
            config.put(ProductConfigConstants.robotSetting_silent, false);
            config.put(ProductConfigConstants.robotSetting_factoryset, false);
            config.put(ProductConfigConstants.robotSetting_light, true);
            config.put(ProductConfigConstants.carpetSetting_suction, true);
            config.put(ProductConfigConstants.dust_collection_frequency, false);
            config.put(ProductConfigConstants.showCleanTime, true);
            config.put(ProductConfigConstants.showCleanArea, true);
            config.put(ProductConfigConstants.cleanSetting_OnlySuctionShown, false);
            config.put(ProductConfigConstants.cleanSetting_Max_Suction_show, true);
            config.put(ProductConfigConstants.alarmCleaningFrequency, false);
            // These consumable values are plain ints. For example, the main brush at 1080000 is
            // twice the dust strainer and mop value of 540000, and the side brush at 720000 lies
            // between them.
            config.put(ProductConfigConstants.consumable_dustStrainer, 540000);
            config.put(ProductConfigConstants.consumable_sideBrush, 720000);
            config.put(ProductConfigConstants.consumable_mainBrush, 1080000);
            config.put(ProductConfigConstants.consumable_mop, 540000);
            // The laser sensor, dust bag and water strainer get -1 instead of a positive value
            // like the four consumables above. Code that reads these keys should handle -1
            // separately from the positive values.
            config.put(ProductConfigConstants.consumable_laserSensor, -1);
            config.put(ProductConfigConstants.consumable_dustBag, -1);
            config.put(ProductConfigConstants.consumable_waterStrainer, -1);
            config.put(ProductConfigConstants.backStopControl, false);
            config.put(ProductConfigConstants.rechargeStopControl, true);
            config.put(ProductConfigConstants.spotCleanStopControl, false);
            // Evaluated once, here, and stored as a plain boolean. Later changes in battery level
            // or work state do not update this key unless initConfig runs again.
            config.put(ProductConfigConstants.canUpgradeFirmware, canUpgradeFirmware());
            config.put(ProductConfigConstants.firmwareUpgradeFail, false);
            config.put(ProductConfigConstants.canUpgradeFirmwareChannel, false);
            config.put(ProductConfigConstants.hasCameraVideo, true);
            config.put(ProductConfigConstants.hasWashMop, false);
            config.put(ProductConfigConstants.hasShare, true);
            config.put(ProductConfigConstants.voiceAssistant, true);
            config.put(ProductConfigConstants.robotSetting_multiMap, true);
            config.put(ProductConfigConstants.cleaning_mop_settings, true);
            config.put(ProductConfigConstants.cleaning_unit_area, true);
            config.put(ProductConfigConstants.child_lock, true);
            config.put(ProductConfigConstants.cleanRecordHead, true);
            config.put(ProductConfigConstants.dustSuction_time, false);
            config.put(ProductConfigConstants.hasBaseStationVersion, false);
            config.put(ProductConfigConstants.hasUUID, true);
            config.put(ProductConfigConstants.hasSN, false);
            config.put(ProductConfigConstants.robotInfo_wifi, true);
            config.put(ProductConfigConstants.hostMac, false);
            config.put(ProductConfigConstants.hostFirmwareVersion, false);
            config.put(ProductConfigConstants.firmwareUpgradeWay, false);
            // Each color label starts with a numeric prefix before an underscore (2, 3, 4), and
            // the labels are stored in that order. The strings are stored exactly as written, so
            // any code that splits them on "_" relies on this format.
            JSONArray colorArray = new JSONArray();
            colorArray.put("2_樱花粉");
            colorArray.put("3_鸢尾蓝");
            colorArray.put("4_原子灰");
            config.put(ProductConfigConstants.robotIconColorSpecies, colorArray);
            config.put(ProductConfigConstants.automaticCleanTime, false);
            config.put(ProductConfigConstants.rechargeBaseStation, true);
        } catch (JSONException e) {
            // Only JSONException is caught. It is printed and not rethrown, so the caller gets no
            // signal that the config may be incomplete.
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when a current device exists and either its battery is below 20 or its
     * work state is not one of 3, 9, 13, 14 or 18. For example, battery 50 with work state 13
     * gives true, and battery 50 with work state 5 gives false.
     */
    public static boolean canUpgradeFirmware() {
        // With no current device, the check is skipped entirely and the method returns true.
        if(AppContext.get().getCurrentDevice() != null) {
            // AppContext.get().getCurrentDevice() is called again for the state and again for the
            // battery. Both reads assume that the device and its getRobotStatus() stay non-null
            // after this null check.
            int workState=AppContext.get().getCurrentDevice().getRobotStatus().getWorkState();
            // Upgrade needs at least 20% battery and one of the allowed work states
            if(AppContext.get().getCurrentDevice().getRobotStatus().getBattery() < 20 ||
                    ( workState!= 3
                            && workState!= 13
                            && workState!= 14
                            && workState!= 18
                            && workState!= 9
                    )){
                // A battery of exactly 20 passes the battery test, because the comparison is
                // strict less-than.
                return  false;
            }
        }
        // Reached either when there is no current device or when both the battery and work state
        // conditions pass.
        return true;
    }
}
