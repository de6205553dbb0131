/*
 * Fills a JSON capability map for a robot model whose id is x3-full. initConfig puts constant
 * settings into the holder passed in: network setup modes, map and area limits, cleaning and alarm
 * options, consumable values and image resource ids. It also puts two values computed on each
 * call. getRobotAirview chooses the main-screen icon from a colour list saved in SharedPreferences
 * for the given device id. canUpgradeFirmware decides the firmware-upgrade flag from the status of
 * AppContext's current robot. The holder therefore captures those two values only as of the call.
 */
package com.yx.cloud.product.laser.yxcloud;

import android.content.Context;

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

/**
 * All members are static and the class holds no fields; the only outside state touched is the
 * SharedPreferences store and AppContext.
 */
public class X3FULLConfig {

    /**
     * Takes a generic Device rather than a product-specific type and uses only its device id, so
     * productInfo must be non-null. Existing keys in holder are replaced by put, and keys not
     * named here are left untouched.
     */
    public static void initConfig(JSONObject holder, Device productInfo) {
        // A JSONException ends the run at the failing put: keys written before it stay in holder,
        // later ones are missing, and the caller sees no error because the exception is only
        // printed.
        try {
            // Model identifier, put first so it survives a failure further down the list.
            holder.put(ProductConfigConstants.productId, "x3-full");//产品ID
            holder.put(ProductConfigConstants.net_configure_type_ap, true);//是否支持AP-LINK配网
            holder.put(ProductConfigConstants.net_configure_type_ble, true);//是否支持SmartLink配网
            holder.put(ProductConfigConstants.net_configure_type_lan, false);//是否支持LAN-LINK配网
            holder.put(ProductConfigConstants.net_configure_type_wifi_p2p, false);//是否支持wifi彩虹配网

            // The product name differs from productGuide, which stays "X3"; code reading the guide
            // key gets the shorter value.
            holder.put(ProductConfigConstants.productName, "X3 Full");//产品名称(用作广播名称)
            holder.put(ProductConfigConstants.productGuide, "X3");//产品指引,编写机器人指导页面会用到
            // String, mipmap and drawable resource ids are put as ints; consumers must look them
            // up in Android resources.
            holder.put(ProductConfigConstants.default_robotName, R.string.U_DefaultDeviceName_Flower);//默认昵称
            holder.put(ProductConfigConstants.product_type, 1);//机器人种类：0-普服，1-扫拖，2-扫地，3-行车记录仪，4-母婴儿唱机...
            holder.put(ProductConfigConstants.product_desc, R.string.N_SweepAndMopRobot);//机器人描述


            holder.put(ProductConfigConstants.isInxni, true);//inxni
            holder.put(ProductConfigConstants.uploadLog, true);//上传日志

            holder.put(ProductConfigConstants.hasMap, true);//地图功能
            holder.put(ProductConfigConstants.hasMultiMap, true);
            holder.put(ProductConfigConstants.x5BaseStationHasMultiStyle, false);//X5 基础模式多张地图
            // All three minimum-area entries use 0.5, in square metres per the comments, and each
            // must be edited on its own.
            holder.put(ProductConfigConstants.minCleanAreaSize, 0.5);//最小拖动区域(真实大小，单位：平方米)
            holder.put(ProductConfigConstants.powerProtectAreaSize, 0.5);//强制清扫区(真实大小，单位：平方米)
            holder.put(ProductConfigConstants.minForbiddenAreaSize, 0.5);//最小禁区(真实大小，单位：平方米)
            holder.put(ProductConfigConstants.canRotateCleanArea, false);//清扫区是否可转动
            holder.put(ProductConfigConstants.isEditMapNeedPauseRecharge, true);//我的房间禁区 清扫区增加删除时是否需要先停止充电
            holder.put(ProductConfigConstants.isEditCustomNeedPause, true);//编辑快速设置时，是否需要先停止

            holder.put(ProductConfigConstants.custom_suction, true);// 自定义吸力
            holder.put(ProductConfigConstants.custom_water, true);//自定义水量
            holder.put(ProductConfigConstants.custom_cleanTimes, false);// 自定义拖地次数
            holder.put(ProductConfigConstants.create_map_quickly, false);//是否支持快速建图
            holder.put(ProductConfigConstants.furniture_edit, false);//家具的移动，旋转
            holder.put(ProductConfigConstants.ddd_2_dd, false);
            holder.put(ProductConfigConstants.rotate_map, false);//地图视角切换
            holder.put(ProductConfigConstants.reset_room, false);//重置房间（重建地图）

            holder.put(ProductConfigConstants.alarmCleanType, true);// 是否支持告警拖地类型
            holder.put(ProductConfigConstants.alarmMopWater, true);//是否支持告警拖地水量
            holder.put(ProductConfigConstants.alarmSuction, true);//是否支持告警设置吸力
            // Maximum number of alarms for this model; enforcement lies with whatever code reads
            // the key.
            holder.put(ProductConfigConstants.maxAlarmCount, 10);//最多告警的数量

            holder.put(ProductConfigConstants.hasDustCollectingBarrel, false);//扫地机是否有集尘桶
            holder.put(ProductConfigConstants.hasConsumablesMaintain, true);//是否有耗材维护功能，不管是耗材百分数还是剩余使用时间
            holder.put(ProductConfigConstants.hasMopDry, false);//拖地烘干功能

            holder.put(ProductConfigConstants.hasFirmwareAutoUpdate, false);//机器人支持自动升级功能
            holder.put(ProductConfigConstants.customerService, true);//是否有客服

            holder.put(ProductConfigConstants.robotIconId, R.mipmap.robot_icon_pic_x3);//机器人主界面动画
            // Computed while filling the map, so a colour chosen later is reflected only after
            // initConfig is called again.
            holder.put(ProductConfigConstants.robot_Airview, getRobotAirview(productInfo.getDeviceId()));//机器人主界面航拍图默认值
            holder.put(ProductConfigConstants.robot_Preview, R.mipmap.robot_icon_pic_x3);//机器人设备Marker图片,展示在机器人预览界面
            holder.put(ProductConfigConstants.robot_Virtual, R.mipmap.robot_icon_x3);//扫地机虚拟图标(por界面定位，虚拟图标)
            holder.put(ProductConfigConstants.robot_airview_default, R.mipmap.robot_icon_pic_x3);//默认的航拍图片

            holder.put(ProductConfigConstants.robot_transparent_icon, R.mipmap.robot_transparent_icon_x3);//X3 透明图

            // Order matters for index-based readers: white first, then pink, then red.
            JSONArray lightArray = new JSONArray();
            lightArray.put(R.drawable.x3_white_light);
            lightArray.put(R.drawable.x3_pink_light);
            lightArray.put( R.drawable.x3_red_light);
            holder.put(ProductConfigConstants.robot_light_images, lightArray);
            holder.put(ProductConfigConstants.hasMultiStyle, true);//	 	是否支持 多清洁模式
            holder.put(ProductConfigConstants.rightSideBrush, false);//	 	是否支持 右边刷
            holder.put(ProductConfigConstants.robot_home_env_2, R.mipmap.connects_success_item2);

            holder.put(ProductConfigConstants.cleanSetting_chooseRoom, true);//	 	部分清扫：分区清扫设置
            holder.put(ProductConfigConstants.cleanSetting_spotClean, false);//	 	部分清扫：定点清扫设置(默认false)  （需要后台）
            holder.put(ProductConfigConstants.cleanSetting_edgeClean, false);//	 	部分清扫：沿边清扫设置(默认false)  （需要后台）
            holder.put(ProductConfigConstants.cleanSetting_quickClean, false);//	 	部分清扫：快速清扫设置(默认false)  （需要后台）
            holder.put(ProductConfigConstants.cleanSetting_customMode, true);//	 	部分清扫：自定义设置
            holder.put(ProductConfigConstants.cleanSetting_sterilizeMode, false);//	 	部分清扫：杀菌模式设置(默认false)  (需机器人硬件支持) （需要后台）
            holder.put(ProductConfigConstants.cleanSetting_fineRub, false);//	 	部分清扫：强力擦地设置(默认false)  (需机器人硬件支持) （需要后台）
            holder.put(ProductConfigConstants.cleanSetting_noneSuction, false);//	 	部分清扫：下置式设备设置(默认false)  (需机器人硬件支持) （需要后台）
            holder.put(ProductConfigConstants.cleanSetting_selfCleaningFrequency, false);//	 	部分清扫：设置扫拖清洁次数(默认false) （需要后台）
            holder.put(ProductConfigConstants.cleanSetting_carpetPressurization, false);//	 	部分清扫：遇地毯增压(默认false) （需要后台）
            holder.put(ProductConfigConstants.cleanSetting_hasDryMop, false);//	 	部分清扫：是否有烘干模式
            holder.put(ProductConfigConstants.cleanSetting_mopWater, true);//	 	部分清扫：是否支持 拖地水量设置
            holder.put(ProductConfigConstants.cleanSetting_suction, true);//	 	部分清扫：是否支持吸力相关属性的设置（隐藏该设置，改为该产品型号默认支持，不需要后台发送固定值）
            holder.put(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox, false);  //是否将水箱与尘盒功耗合并设置
            holder.put(ProductConfigConstants.moppingTwoGears, false);//	 	部分清扫：是否支持拖地3档水量设置

            holder.put(ProductConfigConstants.robotSetting_volume, true);//	 	个人设置：支持语音音量调节
            holder.put(ProductConfigConstants.robotSetting_break_continue, true);//	 	个人设置：支持断点续扫
            holder.put(ProductConfigConstants.robotSetting_no_disturb, true);//	 	个人设置：支持免打扰
            holder.put(ProductConfigConstants.robotSetting_silent, false);//	 	个人设置：支持SILENT(访客模式)
            holder.put(ProductConfigConstants.robotSetting_factoryset, false);//	 	个人设置：支持恢复出厂设置(默认false)  （需要后台）
            holder.put(ProductConfigConstants.robotSetting_light, false);//	 	个人设置：支持清扫时指示灯设置(默认false)  （需要后台）

            holder.put(ProductConfigConstants.carpetSetting_suction, false);//	 	地毯吸力选择
            holder.put(ProductConfigConstants.dust_collection_frequency, false);//	 	洁净模式集尘频次

            holder.put(ProductConfigConstants.showCleanTime, true);//	 	平均清洁时间
            holder.put(ProductConfigConstants.showCleanArea, true);//	 	平均清洁面积
            holder.put(ProductConfigConstants.cleanSetting_OnlySuctionShown, false);//X3：只有吸力时，只显示吸力
            holder.put(ProductConfigConstants.cleanSetting_Max_Suction_show, true);
            holder.put(ProductConfigConstants.alarmCleaningFrequency, false);//耗材清洁频次提醒

            // Positive numbers are consumable values for tracked parts; the laser sensor and dust
            // bag carry -1, marked unsupported in the comments, and must not be read as a real
            // amount.
            holder.put(ProductConfigConstants.consumable_dustStrainer, 540000);//	 	滤网
            holder.put(ProductConfigConstants.consumable_sideBrush, 720000);//	 	边刷
            holder.put(ProductConfigConstants.consumable_mainBrush, 1080000);//	 	主刷
            holder.put(ProductConfigConstants.consumable_mop, 540000);//	 	拖布
            holder.put(ProductConfigConstants.consumable_laserSensor, -1);//		雷达（dd不支持）
            holder.put(ProductConfigConstants.consumable_dustBag, -1);//	 	集尘袋（dd不支持）
            holder.put(ProductConfigConstants.consumable_waterStrainer, 540000);//   清水过滤器

            holder.put(ProductConfigConstants.backStopControl, true);//回充 第一、默认字段：安全停机
            holder.put(ProductConfigConstants.rechargeStopControl, true);//回充 第二、默认字段：安全停机
            holder.put(ProductConfigConstants.spotCleanStopControl, false);//定点清扫 停止清扫 暂停模式

            // Read from the robot that AppContext reports as current, not from productInfo; the
            // conditions are in canUpgradeFirmware.
            holder.put(ProductConfigConstants.canUpgradeFirmware, canUpgradeFirmware());//判断是否可以固件升级
            holder.put(ProductConfigConstants.firmwareUpgradeFail, false);//固件升级失败 多一个提示
            holder.put(ProductConfigConstants.canUpgradeFirmwareChannel, false);//选择固件升级通道
            holder.put(ProductConfigConstants.hasCameraVideo, false);//机器人关闭，拨打视频功能
            holder.put(ProductConfigConstants.hasWashMop, false);//X5X8 洗拖布
            holder.put(ProductConfigConstants.hasShare, true);//共享
            holder.put(ProductConfigConstants.voiceAssistant, true);//语音助理名
            holder.put(ProductConfigConstants.robotSetting_multiMap, true);//X5 X8 多张地图
            holder.put(ProductConfigConstants.cleaning_mop_settings, false);//	 	集尘 拖地水量和热水烫洗
            holder.put(ProductConfigConstants.cleaning_unit_area, false);  //清扫记录单位是否是亩
            holder.put(ProductConfigConstants.child_lock, false);  //儿童锁
            holder.put(ProductConfigConstants.cleanRecordHead, true);
            holder.put(ProductConfigConstants.dustSuction_time, false);//集尘 开启时间
            holder.put(ProductConfigConstants.hasBaseStationVersion, false);//是否有基站版本号(X5)
            holder.put(ProductConfigConstants.hasUUID, true);//是否有UUID(X5)
            holder.put(ProductConfigConstants.hasSN, false);//是否有SN(X5)
            holder.put(ProductConfigConstants.robotInfo_wifi, true); //机器人信息：wifi信号
            holder.put(ProductConfigConstants.hostMac, false); //机器人信息：MAC

            holder.put(ProductConfigConstants.hostFirmwareVersion, false); //机器人信息：固件版本号
            holder.put(ProductConfigConstants.firmwareUpgradeWay, false);  //机器人信息：用户可选择的固件升级方式

            //扫地机图标配置
            JSONArray colors = new JSONArray();
            // Colour entries are strings of a numeric prefix, underscore and label, kept together
            // in one value.
            colors.put("2_樱花粉");
            colors.put("3_鸢尾蓝");
            colors.put("4_原子灰");
            holder.put(ProductConfigConstants.robotIconColorSpecies, colors);

            holder.put(ProductConfigConstants.automaticCleanTime, false);
            //此处写死，基站隐藏
            holder.put(ProductConfigConstants.rechargeBaseStation, false);
        } catch (JSONException e) {
            // The method still returns normally afterwards, with holder filled only up to the
            // failing key.
            e.printStackTrace();
        }
    }
    /**
     * 判断是否可以固件升级
     * @return true--可以
     */
    public static boolean canUpgradeFirmware() {
        // Without a current device the answer is true. Otherwise work state must equal 3 and
        // battery must exceed 20: battery 20 gives false, 21 gives true, and any state other than
        // 3 gives false whatever the battery.
        Robot currentDevice = AppContext.get().getCurrentDevice();
        if (currentDevice != null){
            // The status object of a present device must be non-null, or these calls throw
            // NullPointerException.
            int workState = currentDevice.getRobotStatus().getWorkState();
            int battery = currentDevice.getRobotStatus().getBattery();
            if (workState == 3 && battery > 20) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Looks up the stored colour for deviceId and returns the matching main-screen mipmap id. The
     * colour comes from a JSON list of RobotIconColorBean saved under SP_ROBOT_ICON. The white
     * icon is the result whenever nothing is saved, no entry has this id, or the colour is null or
     * unknown.
     */
    public static int getRobotAirview(String deviceId) {
        // If the key was never saved, the empty-string default is returned and parsing is skipped.
        String deviceIcon = MyApplication.get().getSharedPreferences("SP_ROBOT_ICON", Context.MODE_PRIVATE).getString("KEY_RobotIcon_LIST_DATA", "");
        int icon = R.mipmap.main_x3_white_icon;
        if (deviceIcon != "") {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass carries the generic element type to Gson; malformed
            // stored text makes fromJson throw, and nothing here catches it.
            List<RobotIconColorBean> bindDeviceBean = gson.fromJson(deviceIcon, new TypeToken<List<RobotIconColorBean>>() {
            }.getType());
            if (bindDeviceBean != null) {
                LogUtils.i(" :  ===getRobotAirview=getRobotAirview ===========X3FULL " + bindDeviceBean.size());
                // Entries are checked in stored order and the first id match ends the search, so
                // later duplicates are ignored. Each entry's device id must be non-null, since
                // equals is called on it.
                for (int i = 0; i < bindDeviceBean.size(); i++) {
                    LogUtils.i(bindDeviceBean.get(i).getDeviceId() + " :  ===getRobotAirview=getRobotAirview ===========X3FULL  "+ deviceId);
                    if (bindDeviceBean.get(i).getDeviceId().equals(deviceId)) {
                        // Colour names are compared exactly and case-sensitively; only the
                        // lowercase blue, pink, white and gray pick specific icons, anything else
                        // gives white.
                        String deviceIconStr = bindDeviceBean.get(i).getIsICutoverColor();
                        if (deviceIconStr != null) {
                            if ("blue".equals(deviceIconStr)) {
                                icon = R.mipmap.main_x3_purple_icon;
                            } else if ("pink".equals(deviceIconStr)) {
                                icon = R.mipmap.main_x3_pink_icon;
                            } else if ("white".equals(deviceIconStr)) {
                                icon = R.mipmap.main_x3_white_icon;
                            } else if ("gray".equals(deviceIconStr)) {
                                icon = R.mipmap.main_x5_gray_icon;
                            } else {
                                icon = R.mipmap.main_x3_white_icon;
                            }
                        }
                        // A matching entry ends the lookup even with a null colour, keeping the
                        // white icon set before the loop.
                        return icon;
                    }
                }
            }
        }
        // Covers an empty store, a null parse result, or a device id absent from the list.
        return icon;
    }
}
