/*
 * Builds the feature flags, sizes, resource IDs and consumable lifetimes for the X3 Max model and
 * writes them into a JSON configure map that the caller owns. initConfig writes nearly every entry
 * as a fixed literal. Two values depend on runtime state, and initConfig gets them from the
 * helpers below. canUpgradeFirmware reads the app's current robot, and getRobotAirview looks up
 * the saved body color for the passed device's ID. Because JSONObject.put replaces an existing
 * key, each call overwrites any earlier value for the same key. The map then holds a snapshot
 * taken at the moment of the call.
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

public class X3MaxConfig {
    /**
     * Mutates configureMap in place and returns nothing. The device argument is used only for its
     * ID, which selects the home image through getRobotAirview. The puts run in order, so if one
     * throws JSONException the stack trace is printed, keys already written stay, and every later
     * key is left unwritten.
     */
    public static void initConfig(JSONObject configureMap, Device device){
        try {
            // Same string as X3_MAX.PID, so the map and the product object agree on the ID.
            configureMap.put(ProductConfigConstants.productId,"x3-max");
            configureMap.put(ProductConfigConstants.net_configure_type_ap,true);
            configureMap.put(ProductConfigConstants.net_configure_type_ble,true);
            configureMap.put(ProductConfigConstants.net_configure_type_lan,false);
            configureMap.put(ProductConfigConstants.net_configure_type_wifi_p2p,false);
            configureMap.put(ProductConfigConstants.productName,"X3 Max");
            configureMap.put(ProductConfigConstants.productGuide,"X3_MAX");
            // Entries taken from R.string, R.mipmap or R.drawable are stored as int resource IDs,
            // not as resolved text or images; whoever reads the map must resolve them through
            // Android resources.
            configureMap.put(ProductConfigConstants.default_robotName, R.string.U_DefaultDeviceName_Flower);
            configureMap.put(ProductConfigConstants.product_type,1);
            configureMap.put(ProductConfigConstants.product_desc, R.string.N_SweepAndMopRobot);
            configureMap.put(ProductConfigConstants.isInxni,true);
            configureMap.put(ProductConfigConstants.uploadLog,true);
            configureMap.put(ProductConfigConstants.hasMap,true);
            configureMap.put(ProductConfigConstants.hasMultiMap,true);
            configureMap.put(ProductConfigConstants.x5BaseStationHasMultiStyle,false);//x5基站带有多种风格
            configureMap.put(ProductConfigConstants.minCleanAreaSize,0.5);
            configureMap.put(ProductConfigConstants.powerProtectAreaSize,0.5);
            configureMap.put(ProductConfigConstants.minForbiddenAreaSize,0.5);
            configureMap.put(ProductConfigConstants.canRotateCleanArea,false);
            configureMap.put(ProductConfigConstants.isEditMapNeedPauseRecharge,true);
            configureMap.put(ProductConfigConstants.isEditCustomNeedPause,true);
            configureMap.put(ProductConfigConstants.custom_suction,true);
            configureMap.put(ProductConfigConstants.custom_water,true);
            configureMap.put(ProductConfigConstants.custom_cleanTimes,false);
            configureMap.put(ProductConfigConstants.create_map_quickly,false);
            configureMap.put(ProductConfigConstants.furniture_edit,false);
            configureMap.put(ProductConfigConstants.ddd_2_dd,false);
            configureMap.put(ProductConfigConstants.rotate_map,false);
            configureMap.put(ProductConfigConstants.reset_room,false);
            configureMap.put(ProductConfigConstants.alarmCleanType,true);
            configureMap.put(ProductConfigConstants.alarmMopWater,true);
            configureMap.put(ProductConfigConstants.alarmSuction,true);
            configureMap.put(ProductConfigConstants.maxAlarmCount,10);
            configureMap.put(ProductConfigConstants.hasDustCollectingBarrel,false);
            configureMap.put(ProductConfigConstants.hasConsumablesMaintain,true);
            configureMap.put(ProductConfigConstants.hasMopDry,false);
            configureMap.put(ProductConfigConstants.hasFirmwareAutoUpdate,false);
            configureMap.put(ProductConfigConstants.customerService,true);
            configureMap.put(ProductConfigConstants.robotIconId, R.mipmap.robot_icon_pic_x3);
            // Stores the int returned at this moment; the map does not follow later edits to the
            // saved color list unless this method runs again.
            configureMap.put(ProductConfigConstants.robot_Airview,getRobotAirview(device.getDeviceId()));
            configureMap.put(ProductConfigConstants.robot_Preview,R.mipmap.robot_icon_pic_x3);
            configureMap.put(ProductConfigConstants.robot_Virtual,R.mipmap.robot_icon_x3);
            configureMap.put(ProductConfigConstants.robot_airview_default,R.mipmap.robot_icon_pic_x3);
            configureMap.put(ProductConfigConstants.robot_transparent_icon,R.mipmap.robot_transparent_icon_x3);
            // JSONArray keeps insertion order, so index 0 is the white light image, 1 the pink one
            // and 2 the red one.
            JSONArray array=new JSONArray();
            array.put(R.drawable.x3_white_light);
            array.put(R.drawable.x3_pink_light);
            array.put(R.drawable.x3_red_light);
            configureMap.put(ProductConfigConstants.robot_light_images,array);

            configureMap.put(ProductConfigConstants.hasMultiStyle,true);
            configureMap.put(ProductConfigConstants.rightSideBrush,false);
            configureMap.put(ProductConfigConstants.robot_home_env_2,R.mipmap.connects_success_item2);
            configureMap.put(ProductConfigConstants.cleanSetting_chooseRoom,true);
            configureMap.put(ProductConfigConstants.cleanSetting_spotClean,false);
            configureMap.put(ProductConfigConstants.cleanSetting_edgeClean,false);
            configureMap.put(ProductConfigConstants.cleanSetting_quickClean,false);
            configureMap.put(ProductConfigConstants.cleanSetting_customMode,true);
            configureMap.put(ProductConfigConstants.cleanSetting_sterilizeMode,false);
            configureMap.put(ProductConfigConstants.cleanSetting_fineRub,false);
            configureMap.put(ProductConfigConstants.cleanSetting_noneSuction,false);
            configureMap.put(ProductConfigConstants.cleanSetting_selfCleaningFrequency,false);
            configureMap.put(ProductConfigConstants.cleanSetting_carpetPressurization,false);
            configureMap.put(ProductConfigConstants.cleanSetting_hasDryMop,false);
            configureMap.put(ProductConfigConstants.cleanSetting_mopWater,true);
            configureMap.put(ProductConfigConstants.cleanSetting_suction,true);
            configureMap.put(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox,true);
            configureMap.put(ProductConfigConstants.moppingTwoGears,false);
            configureMap.put(ProductConfigConstants.robotSetting_volume,true);
            configureMap.put(ProductConfigConstants.robotSetting_break_continue,true);
            configureMap.put(ProductConfigConstants.robotSetting_no_disturb,true);
            configureMap.put(ProductConfigConstants.robotSetting_silent,false);
            configureMap.put(ProductConfigConstants.robotSetting_factoryset,false);
            configureMap.put(ProductConfigConstants.robotSetting_light,false);//小夜灯
            configureMap.put(ProductConfigConstants.carpetSetting_suction,false);//地毯吸力
            configureMap.put(ProductConfigConstants.dust_collection_frequency,false);//集尘频率
            configureMap.put(ProductConfigConstants.showCleanTime,true);//显示耗时
            configureMap.put(ProductConfigConstants.showCleanArea,true);//显示清洁面积
            configureMap.put(ProductConfigConstants.cleanSetting_OnlySuctionShown,false);//不拖地模式仅显示吸力
            configureMap.put(ProductConfigConstants.cleanSetting_Max_Suction_show,true);//强劲模式仅显示吸力
            configureMap.put(ProductConfigConstants.alarmCleaningFrequency,false);//清扫频率上限提示开关
            // Lifetimes are counted in seconds: 60 * 60 * 150 = 540000 for 150 hours, 60 * 60 *
            // 200 = 720000 for 200 hours, and 60 * 60 * 300 = 1080000 for 300 hours.
            configureMap.put(ProductConfigConstants.consumable_dustStrainer, 60 * 60 * 150);//默认150小时
            configureMap.put(ProductConfigConstants.consumable_sideBrush, 60 * 60 * 200);//默认200小时
            configureMap.put(ProductConfigConstants.consumable_mainBrush, 60 * 60 * 300);//默认300小时
            configureMap.put(ProductConfigConstants.consumable_mop, 60 * 60 * 150);//默认150小时
            // Here -1 is a sentinel rather than a duration, unlike the positive second counts
            // around it.
            configureMap.put(ProductConfigConstants.consumable_laserSensor, -1);//没有这个耗材
            configureMap.put(ProductConfigConstants.consumable_dustBag, -1);//没有这个耗材
            configureMap.put(ProductConfigConstants.consumable_waterStrainer,60 * 60 * 150);//默认150小时
            configureMap.put(ProductConfigConstants.backStopControl,true);//车辆返回充电控制开关
            configureMap.put(ProductConfigConstants.rechargeStopControl,true);//去充电就禁止控制
            configureMap.put(ProductConfigConstants.spotCleanStopControl,false);//去打扫就禁止控制
            // Evaluated once here against the app's current robot, not against the device
            // argument, so the stored flag reflects whichever robot is current when initConfig
            // runs.
            configureMap.put(ProductConfigConstants.canUpgradeFirmware, canUpgradeFirmware());//是否能升级固件
            configureMap.put(ProductConfigConstants.firmwareUpgradeFail, false);//固件升级失败
            configureMap.put(ProductConfigConstants.canUpgradeFirmwareChannel, false);//通道打包升级
            configureMap.put(ProductConfigConstants.hasCameraVideo,false);//具有实时视频
            configureMap.put(ProductConfigConstants.hasWashMop,false);
            configureMap.put(ProductConfigConstants.hasShare,true);//是否显示拥有分享（好友）功能
            configureMap.put(ProductConfigConstants.voiceAssistant,true);//语音助手
            configureMap.put(ProductConfigConstants.robotSetting_multiMap,true);//机器设置多地图
            configureMap.put(ProductConfigConstants.cleaning_mop_settings,false);//单独列出拖地设置  温柔和深度拖地
            configureMap.put(ProductConfigConstants.cleaning_unit_area,false);//显示清扫面积单位
            configureMap.put(ProductConfigConstants.child_lock,false);//设备支持儿童锁
            configureMap.put(ProductConfigConstants.cleanRecordHead,true);//清扫方式 是否支持弓字
            configureMap.put(ProductConfigConstants.dustSuction_time,false);//集尘维度是否是时间
            configureMap.put(ProductConfigConstants.hasBaseStationVersion,false);//是否显示基站版本
            configureMap.put(ProductConfigConstants.hasUUID,true);//是否显示UUID
            configureMap.put(ProductConfigConstants.hasSN,false);//是否显示sn号
            configureMap.put(ProductConfigConstants.robotInfo_wifi,true);//设备信息是否显示WiFi名称
            configureMap.put(ProductConfigConstants.hostMac,false);//主机MAC
            configureMap.put(ProductConfigConstants.hostFirmwareVersion,false);//主机固件版本号
            configureMap.put(ProductConfigConstants.firmwareUpgradeWay,false);//固件升级的方式（0:自动升级，1：确认升级）  只是显示
            // Each entry joins a numeric prefix and a color label with an underscore; this model
            // lists prefixes 2, 3 and 4, while X3PlusConfig lists 1, 2 and 3.
            JSONArray deviceColorArry=new JSONArray();
            deviceColorArry.put("2_樱花粉");
            deviceColorArry.put("3_鸢尾蓝");
            deviceColorArry.put("4_原子灰");
            configureMap.put(ProductConfigConstants.robotIconColorSpecies,deviceColorArry);//存放该设备机身颜色的数组

            configureMap.put(ProductConfigConstants.automaticCleanTime, false);//是否支持规划清扫
            configureMap.put(ProductConfigConstants.rechargeBaseStation,false);//是否显示充电基站

        } catch (JSONException e) {
            // Only JSONException reaches this handler; other runtime exceptions thrown inside the
            // try, such as one from Gson in getRobotAirview, propagate to the caller.
            e.printStackTrace();
        }
    }

    //是否能进行固件升级
    public static  boolean canUpgradeFirmware(){
        // When there is no current robot, the null check below is skipped and the method returns
        // true.
        Robot robot = AppContext.get().getCurrentDevice();
        if(robot!=null){
            int workState = robot.getRobotStatus().getWorkState();
            int power = robot.getRobotStatus().getBattery();

            // Passes only when work state is exactly 3 and battery is strictly above 20: state 3
            // with battery 21 gives true, state 3 with battery 20 gives false, and any other state
            // gives false at any battery level.
            if(!(workState == 3 && power > 20)){
               return false;
            }
        }

        // Reached either when the current robot passed the check above or when there is no current
        // robot at all.
        return true;
    }


    /**
     * 根据机身颜色信息返回主页图标
     */
    public static int getRobotAirview(String mDeviceId) {
        // Default result, kept when no list is saved, when no entry matches the device ID, or when
        // the matched entry's color is null or not one of the four names below.
        int robotIcon = R.mipmap.main_x3_white_icon;
        //根据当前设备的机身颜色ICutoverColor，显示对应颜色的主图
        SharedPreferences sp = MyApplication.get().getSharedPreferences("SP_ROBOT_ICON", Context.MODE_PRIVATE);//选择sp的模式
        String colorListStr = sp.getString("KEY_RobotIcon_LIST_DATA", "");//取值

        if (colorListStr != ""){
            Gson gson = new Gson();
            // The anonymous TypeToken subclass carries the generic List<RobotIconColorBean> type
            // so Gson builds bean objects rather than raw maps. Text that is not valid JSON makes
            // Gson throw JsonSyntaxException, which no handler here catches.
            List<RobotIconColorBean> list = gson.fromJson(colorListStr, new TypeToken<List<RobotIconColorBean>>() {
            }.getType());
            // A null result from Gson keeps the default white image.
            if (list != null){
                LogUtils.i( " :  ===getRobotAirview=getRobotAirview ===========X3Max "+list.size());
                for (int i = 0;i<list.size();i++){
                    LogUtils.i(list.get(i).getDeviceId()+" :  ===getRobotAirview=getRobotAirview ===========X3Max  "+mDeviceId);
                    // Only the first entry whose ID equals mDeviceId is used; any later entries
                    // for the same device are never read.
                    if (list.get(i).getDeviceId().equals(mDeviceId)){
                        String type = list.get(i).getIsICutoverColor();
                        if (type != null){
                          // Maps color names to images: blue selects the purple-named image, pink
                          // the pink one, white the white one, and gray the image named for X5.
                          // For example, a saved entry for this device with color "gray" returns
                          // main_x5_gray_icon.
                          if ("blue".equals(type)){
                                robotIcon = R.mipmap.main_x3_purple_icon;
                            } else if ("pink".equals(type)){
                              robotIcon = R.mipmap.main_x3_pink_icon;
                          } else if ("white".equals(type)){
                                robotIcon = R.mipmap.main_x3_white_icon;
                            } else if ("gray".equals(type)) {
                              robotIcon = R.mipmap.main_x5_gray_icon;
                          }
                        }
                        // Returns as soon as the matching entry is handled, so an unrecognised
                        // color still ends the search and yields the default white image.
                        return robotIcon;
                    }
                }
            }
        }
        // Reached when nothing is saved, the list is null, or no entry carries mDeviceId.
        return robotIcon;
    }
}
