/*
 * Defines the app's product configuration keys and the mapping from device names to product types.
 * A static initializer walks this class's declared fields by reflection and sets every String
 * field to its own name. So productName holds "productName" and hasMap holds "hasMap", and the
 * fields serve as key strings. Two lookup methods turn a scanned Bluetooth device name into a
 * product type string, and a product type string into a localized robot name.
 */
package com.yx.cloud.product;

import android.content.Context;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;

import java.lang.reflect.Field;

public class ProductConfigConstants {

    // 每个 String 字段的值都设为它自己的字段名，作为配置的 key
    static {
        // getDeclaredFields returns only the fields declared in this class. The type check below
        // skips the int constants, so only the String fields get renamed.
        Field fields[] = ProductConfigConstants.class.getDeclaredFields();

        // The try wraps the whole loop, so if any set call throws, every field not yet visited
        // stays null. A static final String field would cause this, because Field.set refuses
        // static final fields even after setAccessible.
        try {
            for (Field f : fields) {
                if (f.getType() == String.class) {
                    f.setAccessible(true);
                    // The null target works only because every String field here is static. This
                    // block comes before the field declarations in textual order, but none of them
                    // has an initializer, so the names written here are kept. Giving a field an
                    // initializer would overwrite its name with that value.
                    f.set(null, f.getName());
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the three int codes after it, this is a String, so the initializer sets it to
     * "product_type". The int codes keep their literal values 0, 1 and 2.
     */
    public static String product_type;//产品类型
    public static final int PRODUCT_TYPE_GYRO = 0;//陀螺仪产品
    public static final int PRODUCT_TYPE_LASER = 1;//激光产品
    public static final int PRODUCT_TYPE_VISION = 2;//视觉产品

    public static String productName;//产品名字
    public static String productId;//产品id
    public static String hasMopDry;//是否拖地干
    public static String showCleanArea;//是否展示清洁面积
    public static String cleaning_unit_area;
    public static String showCleanTime;//是否展示清洁时间
    public static String moppingTwoGears;//拖地强度是否只有两档
    public static String canRotateCleanArea;//清洁区域是否支持旋转
    public static String hasMap;//是否支持地图
    public static String isInxni;//是否是INXNI绘制样式的地图
    public static String hasWashMop;//是否拖地洗
    public static String hasFirmwareAutoUpdate;//是否支持自动检测固件升级

    public static String hostMac;//主机 mac 地址
    public static String hostFirmwareVersion;//主机固件版本
    public static String canUpgradeFirmware;//是否可以升级固件
    public static String canUpgradeFirmwareChannel;//是否可以升级固件通道
    public static String firmwareUpgradeWay;//固件升级方式
    public static String firmwareUpgradeFail;//固件升级失败获取超时固件版本时需要设置的失败值

    public static String isP2PChannel;//是否使用P2P方式
    public static String hasMultiMap;//是否支持多地图
    public static String hasCameraVideo;//是否支持摄像头
    public static String hasDustCollectingBarrel;//是否有尘袋
    public static String hasConsumablesMaintain;//耗材保养
    public static String spotCleanStopControl;//点状清扫中是否可以中断执行其他操作
    public static String rechargeStopControl;//充电中是否可以中断执行其他操作
    public static String backStopControl;//回充中是否可以中断执行其他操作
    public static String rechargeBaseStation;
    public static String hasShare;//是否支持共享
    public static String hasSN;//是否有 SN 号
    public static String hasUUID;//是否有 UUID
    public static String maxAlarmCount;//最大报警数
    public static String powerProtectAreaSize;//断电保护区域最小面积
    public static String minCleanAreaSize;//最小清扫区域面积
    public static String minForbiddenAreaSize;//最小禁区面积
    public static String hasBaseStationVersion;//是否支持基站版本,拖地版本

    public static String hasMultiStyle;//是否有多样式

    public static String x5BaseStationHasMultiStyle;//X5 基站是否有多样式功能

    public static String isEditMapNeedPauseRecharge;//地图编辑时，正在回充是否需要暂停执行回充任务
    public static String isEditCustomNeedPause;//自定义模式 是否需要暂停执行回充任务

    public static String voiceAssistant;//是否支持语音助手

    public static String robot_airview_default;//机器人地图默认 installation_env 和 home_env 值

    //产品相关说明文档
    public static String product_desc;//产品说明
    public static String cleaning_mop_settings;//清洁和拖地设置
    public static String productGuide;//产品指南
    public static String customerService;//客户服务
    public static String dust_collection_frequency;//集尘频率
    public static String child_lock;//童锁
    public static String uploadLog;//上报日志
    public static String carpetSetting_suction;
    public static String alarmSuction;
    public static String alarmMopWater;
    public static String alarmCleaningFrequency;
    public static String alarmCleanType;
    public static String custom_suction;
    public static String custom_water;
    public static String custom_cleanTimes;
    public static String dustSuction_time;//集尘仓吸力设置
    public static String rightSideBrush;
    public static String ddd_2_dd;
    public static String robot_Preview;
    public static String robot_Virtual;
    public static String robot_Airview;
    public static String robot_transparent_icon;
    public static String robot_light_images;
    public static String robotIconId;
    public static String robotIconColorSpecies;
    public static String rotate_map;
    public static String robot_home_env_2;
    public static String reset_room;
    public static String furniture_edit;
    public static String net_configure_type_ble;
    public static String net_configure_type_ap;
    public static String net_configure_type_lan;
    public static String net_configure_type_wifi_p2p;
    public static String create_map_quickly;//创建地图方式
    public static String default_robotName;
    public static String robotInfo_wifi;
    public static String cleanRecordHead;//清扫记录头部信息

    public static String consumable_mainBrush;
    public static String consumable_sideBrush;
    public static String consumable_mop;
    public static String consumable_dustStrainer;
    public static String consumable_dustBag;
    public static String consumable_waterStrainer;
    public static String consumable_laserSensor;

    public static String robotSetting_volume;
    public static String robotSetting_light;
    public static String robotSetting_silent;
    public static String robotSetting_no_disturb;
    public static String robotSetting_break_continue;
    public static String robotSetting_multiMap;
    public static String robotSetting_factoryset;

    //清洁
    public static String cleanSetting_noneSuction;
    public static String cleanSetting_suction;
    public static String cleanSetting_mopWater;
    public static String cleanSetting_spotClean;
    public static String cleanSetting_customMode;
    public static String cleanSetting_fineRub;
    public static String cleanSetting_hasDryMop;
    public static String cleanSetting_sterilizeMode;
    public static String cleanSetting_quickClean;
    public static String cleanSetting_edgeClean;
    public static String cleanSetting_carpetPressurization;//地毯增压
    public static String cleanSetting_selfCleaningFrequency;//自清洁频次设置
    public static String cleanSetting_chooseRoom;//选择房间清扫
    public static String cleanSetting_ShowOnlyWater;//仅显示拖布选项
    public static String cleanSetting_OnlySuctionShown;//仅显示吸力选项
    public static String cleanSetting_Max_Suction_show;
    public static String cleanSetting_isConbineWaterTankAndDustBox;//是否拖地水箱和尘盒合并盖上

    public static String automaticCleanTime;//自主设置清扫时长

    /**
     * Returns a new four-element array on each call, so callers may change it freely. Each entry
     * equals one of the exact-match names tested in getNetworkDeviceType: "X3" gives x3-full, "X3
     * Max" gives x3-max, "X3 Plus" gives x3-plus and "Q1" gives n5-full.
     */
    public static String[] deviceList() {
        return new String[]{
                "X3",
                "X3 Max",
                "X3 Plus",
                "Q1",
        };
    }

    //根据选择的蓝牙设备获取设备类型
    public static String getNetworkDeviceType(String deviceType) {
        LogUtils.i("选择的蓝牙设备 ： " + deviceType);
        // Stays empty when no branch matches, and that empty string is what the caller receives
        // for an unknown device. A null deviceType throws at the first contains call.
        String type = "";
        // Branches are tested in order and the first match wins, so the substring checks must not
        // overlap. For example, "INXNI-X3Max-01" does not contain "INXNI-X3-" because M follows
        // X3, so it falls through to the next branch and returns x3-max. Each result string is
        // also a key registered in ProductManager.init.
        if (deviceType.contains("INXNI-X3-") || "X3".equals(deviceType)) {
            type = "x3-full";
        } else if (deviceType.contains("X3Max") || "X3 Max".equals(deviceType)) {
            type = "x3-max";
        } else if (deviceType.contains("X5Max")) {
            type = "x5-max";
        } else if (deviceType.contains("X3Plus") || "X3 Plus".equals(deviceType)) {
            type = "x3-plus";
        } else if (deviceType.contains("ROBOT-yx") || "N5".equals(deviceType) || "Q1".equals(deviceType)) {
            type = "n5-full";
        } else if (deviceType.contains("INXNI-U3Pro") || "U3 Pro".equals(deviceType)) {
            type = "u3-full";
        }
        return type;
    }

    //根据设备类型获取扫地机名字
    public static String getNetworkDeviceTypeName(Context context, String deviceType) {
        // Starts from the generic robot name, which is returned unchanged for an unknown or null
        // type. Each matched type adds a model prefix in front of the same resource string.
        String deviceName = context.getString(R.string.N_SweepAndMopRobot);
        if ("x3-full".equals(deviceType)) {
            deviceName = "X3 " + context.getString(R.string.N_SweepAndMopRobot);
        } else if ("x3-max".equals(deviceType)) {
            deviceName = "X3 Max " + context.getString(R.string.N_SweepAndMopRobot);
        } else if ("x5-max".equals(deviceType)) {
            deviceName = "X5 Max " + context.getString(R.string.N_SweepAndMopRobot);
        } else if ("x3-plus".equals(deviceType)) {
            deviceName = "X3 Plus " + context.getString(R.string.N_SweepAndMopRobot);
        } else if ("n5-full".equals(deviceType)) {
            // The n5-full type is shown with the Q1 prefix, matching getNetworkDeviceType, where
            // "Q1" maps to n5-full.
            deviceName = "Q1 " + context.getString(R.string.N_SweepAndMopRobot);
        } else if ("u3-full".equals(deviceType)) {
            deviceName = "U3 Pro " + context.getString(R.string.N_SweepAndMopRobot);
        }
        return deviceName;
    }
}
