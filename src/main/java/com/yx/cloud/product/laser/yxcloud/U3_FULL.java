/*
 * Adapts the laser robot product to the U3 Pro model. It parses incoming status data points into
 * the shared Robot and base-station objects, and it turns user setting requests into data-point
 * writes. Incoming status goes through parseDp: the parent class and the shared converter handle
 * their keys first, then initRobotData copies this model's keys into the clean, camera and
 * base-station settings and posts an Event for most of them. Outgoing changes go through
 * setDeviceCleanSettings and setBaseStationSetting, which send only the fields whose hasset flag
 * is raised, and through setLightControls. Backwash frequency, drying time, light command and
 * air-cleaner mode are translated in both directions, so a value written is decoded back to the
 * same setting.
 */
package com.yx.cloud.product.laser.yxcloud;

import android.content.Context;
import android.graphics.Color;

import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.BaseStation;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.param.BaseStationSettingParam;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.product.laser.tuyapublic.TuyaLaserConstant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the X3 cloud product and adds the U3 Pro's base-station light, air cleaner and filter
 * resets on top of the inherited laser behaviour.
 */
public class U3_FULL extends X3_YXCLOUD {
    /**
     * Product id and display name set by the constructor; PNAME also prefixes the log line in
     * setDeviceCleanSettings.
     */
    public static final String PID = "u3-full";
    public static final String PNAME = "U3 Pro";
    /**
     * Data-point keys used only by this model. initRobotData reads the light and both air-cleaner
     * keys; the two reset keys are only ever written, by setBaseStationSetting.
     */
    public static final String DP_LIGHT = "136";
    public static final String DP_AIRCLEANER_SWITCH = "140";
    public static final String DP_AIRCLEANER = "142";
    public static final String DP_AIRCLEANER_RESET_STANDARD_LIFE = "144";
    public static final String DP_AIRCLEANER_RESET_HCHO_LIFE = "146";

    /**
     * Sets id, name and list icon at construction time. setProductId goes through super, so this
     * class's own overrides are not involved in it.
     */
    private U3_FULL() {
        super.setProductId(PID);
        getProduct().setProductName(PNAME);
        getProduct().setProductIcon(R.mipmap.robot_icon_u3pro);
    }

    /**
     * Runs the parent's device-id handling first, then records this model's map picture under
     * robot_Airview in the product's configure map.
     */
    @Override
    public void setDeviceId(String deviceId) {
        super.setDeviceId(deviceId);
        try {
            // put on the configure map can throw JSONException; a failure is printed and otherwise
            // ignored, so the device id stays set even without the picture entry.
            super.product.getConfigureMap().put(ProductConfigConstants.robot_Airview, R.mipmap.main_u3pro_icon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The shared laser configuration is built first, then U3FULLConfig receives the same configure
     * map and this product so it can add the U3-specific entries.
     */
    @Override
    public void initConfig() {
        super.initConfig();
        U3FULLConfig.initConfig(getProduct().getConfigureMap(), this);

    }

    /**
     * The parent parses the payload first. A missing "thing_status" object makes getJSONObject
     * throw JSONException to the caller before any model-specific parsing runs.
     */
    @Override
    public void parseDp(JSONObject data) throws JSONException {
        super.parseDp(data);
        final JSONObject dps = data.getJSONObject("thing_status");
        // The shared converter handles the common laser keys. initRobotData runs after it, so for
        // any field both of them write, the value set here is the one that stays.
        YxCloudLaserDataConverter.parseDp(this, dps);
        initRobotData(this, dps);
    }

    /**
     * Each key is optional and is applied only when present. Keys are handled in order; a value of
     * the wrong type raises JSONException, which is rethrown unchecked, so the keys after it are
     * skipped while the earlier ones stay applied.
     */
    private void initRobotData(Robot robot, JSONObject dps) {
        JSONObject jsonObject = dps;
        try {
            if (jsonObject.has(TuyaLaserConstant.WORK_MODE)) {
                int work_model = jsonObject.getInt(TuyaLaserConstant.WORK_MODE);
                robot.getCleanSettings().setWorkMode(work_model);
                // Several branches post an Event after storing the value; listeners must read the
                // updated Robot or baseStation, because some events carry no content.
                Event.newBuilder().type(1051).send();
            }
            if (jsonObject.has(TuyaLaserConstant.UNIT_SET)) {
                int unit = jsonObject.getInt(TuyaLaserConstant.UNIT_SET);
                robot.getCleanSettings().setUnitSettings(unit);
                Event.newBuilder().type(1044).content(unit).send();
            }
            if (jsonObject.has(TuyaLaserConstant.CHILD_LOCK)) {
                boolean lock = jsonObject.getBoolean(TuyaLaserConstant.CHILD_LOCK);
                robot.getCleanSettings().setChildLock(lock);
                Event.newBuilder().type(1043).content(lock).send();
            }
            if (jsonObject.has(TuyaLaserConstant.CARPET_CLEAN_PREFER)) {
                int method = jsonObject.getInt(TuyaLaserConstant.CARPET_CLEAN_PREFER);
                robot.getCleanSettings().setCarpetSetting(method);
            }
            if (jsonObject.has(TuyaLaserConstant.CLEAN_MOP)) {
                boolean mop = jsonObject.getBoolean(TuyaLaserConstant.CLEAN_MOP);
                robot.getCleanSettings().setCleanMop(mop);
                Event.newBuilder().result(true).type(80).content(mop).send();
            }
            if (jsonObject.has(TuyaLaserConstant.DUST_COLLECTION_NUM)) {
                int frequency = jsonObject.getInt(TuyaLaserConstant.DUST_COLLECTION_NUM);
                // The dust-collection count arrives as an int but is stored as a string, while the
                // event still carries the int.
                robot.getCleanSettings().setAutoDust(frequency + "");
                Event.newBuilder().type(69).content(frequency).send();
            }
            if (jsonObject.has(TuyaLaserConstant.CLEANING_FREQUENCY)) {
                // Device codes map to backwash intervals: 0→30, 1→20, 2→10. An unknown code such
                // as 5 falls through the switch and keeps the default 30. setDeviceCleanSettings
                // applies the reverse mapping.
                int backwash_frequency = 30;
                int code = jsonObject.getInt(TuyaLaserConstant.CLEANING_FREQUENCY);
                switch (code) {
                    case 0:
                        backwash_frequency = 30;
                        break;
                    case 1:
                        backwash_frequency = 20;
                        break;
                    case 2:
                        backwash_frequency = 10;
                        break;
                }
                robot.getCleanSettings().setBackwashFrequency(backwash_frequency);
                Event.newBuilder().result(true).type(1006).content(backwash_frequency).send();
            }
            if (jsonObject.has(TuyaLaserConstant.AUTO_DRY)) {
                boolean auto_drying = jsonObject.getBoolean(TuyaLaserConstant.AUTO_DRY);
                robot.getCleanSettings().setDrySwitch(auto_drying);
                Event.newBuilder().type(1042).content(auto_drying).send();
            }
            if (jsonObject.has(TuyaLaserConstant.HAND_DRY)) {
                boolean manual_drying = jsonObject.getBoolean(TuyaLaserConstant.HAND_DRY);
                robot.getCleanSettings().setDryState(manual_drying);
                Event.newBuilder().result(true).type(73).content(manual_drying).send();
            }
            if (jsonObject.has(TuyaLaserConstant.DUST_COLLECTION_DURATION)) {
                String dust_time = jsonObject.getString(TuyaLaserConstant.DUST_COLLECTION_DURATION);
                robot.getCleanSettings().setDustTime(dust_time);
                Event.newBuilder().type(68).result(true).send();
            }
            // The value is read under key "154" and not stored anywhere, so nothing in the robot
            // or any event reflects this key.
            if (jsonObject.has(TuyaLaserConstant.AUTO_MOISTURIZING)) {
                boolean auto_switch = jsonObject.getBoolean("154");
            }
            if (jsonObject.has(TuyaLaserConstant.CLEANING_MOP_TIMES)) {
                int clean_mop_time = jsonObject.getInt(TuyaLaserConstant.CLEANING_MOP_TIMES);
                robot.getCleanSettings().setCleanMopFrequency(clean_mop_time);
                Event.newBuilder().type(1041).content(clean_mop_time).send();
            }
            if (jsonObject.has(TuyaLaserConstant.DRYING_TIME)) {
                int time = jsonObject.getInt(TuyaLaserConstant.DRYING_TIME);
                String low = "";
                // Codes 0, 1 and 2 become "low", "middle" and "high". Any other code stores the
                // empty string, while the event still carries the raw int.
                if (time == 0)
                    low = "low";
                else if (time == 1)
                    low = "middle";
                else if (time == 2)
                    low = "high";
                robot.getCleanSettings().setDryingTime(low);
                Event.newBuilder().type(1040).content(time).send();
            }
            if (jsonObject.has(TuyaLaserConstant.AI_OBSTACLE_AVOIDANCE_SWITCH)) {
                //ai 避障开关
                boolean aiAvoidanceSwitch = jsonObject.getBoolean(TuyaLaserConstant.AI_OBSTACLE_AVOIDANCE_SWITCH);
                robot.getCameraSettings().setAiAvoidanceSwitch(aiAvoidanceSwitch);
                // The four camera switches below all post type 113 with no content, so a listener
                // cannot tell from the event alone which switch changed.
                Event.newBuilder().type(113).result(true).send();
            }
            if (jsonObject.has(TuyaLaserConstant.HOME_ENVIRONMENT_IDENTIFICATION_SWITCH)) {
                //家居环境识别开关
                boolean home_env_state = jsonObject.getBoolean(TuyaLaserConstant.HOME_ENVIRONMENT_IDENTIFICATION_SWITCH);
                robot.getCameraSettings().setHomeEnvironmentRecognitionSwitch(home_env_state);
                Event.newBuilder().type(113).result(true).send();
            }
            if (jsonObject.has(TuyaLaserConstant.VIDEO_SWITCH)) {
                //实时视频开关设置
                boolean live_state = jsonObject.getBoolean(TuyaLaserConstant.VIDEO_SWITCH);
                robot.getCameraSettings().setLiveVideoSwitch(live_state);
                Event.newBuilder().type(113).result(true).send();
            }
            if (jsonObject.has(TuyaLaserConstant.VIDEO_REMINDER_SWITCH)) {
                //视频提醒开关设置
                boolean video_reminder_state = jsonObject.getBoolean(TuyaLaserConstant.VIDEO_REMINDER_SWITCH);
                robot.getCameraSettings().setVideoReminderSwitch(video_reminder_state);
                Event.newBuilder().type(113).result(true).send();
            }
            if (jsonObject.has(TuyaLaserConstant.BASE_WATERTANK_STATUS)) {
                //基站水箱状态 回采状态
                String base_station_state = jsonObject.getString(TuyaLaserConstant.BASE_WATERTANK_STATUS);
                //设置基站状态
                robot.getCleanSettings().setBaseStationStatus(base_station_state);
                Event.newBuilder().result(true).type(116).content(base_station_state).send();
            }
            if (jsonObject.has(TuyaLaserConstant.SELF_CLEANING)) {
                //自清洁
                boolean self_clean = jsonObject.getBoolean(TuyaLaserConstant.SELF_CLEANING);
                //设置 自清洁
                robot.getCleanSettings().setSelfCleaning(self_clean);
                Event.newBuilder().result(true).type(163).content(self_clean).send();
            }
            // Stored in the camera settings like the switches above, but no event is posted, so
            // listeners learn of it only through a later refresh.
            if (jsonObject.has(TuyaLaserConstant.ON_THE_CARPET)) {
                boolean on_carpet = jsonObject.getBoolean(TuyaLaserConstant.ON_THE_CARPET);
                robot.getCameraSettings().setOnCarpet(on_carpet);
            }
            // baseStation is an inherited field. parseLightCmd updates it in place, and the event
            // sends that same object.
            if (jsonObject.has(DP_LIGHT)) {
                String lightHex = jsonObject.getString(DP_LIGHT);
                parseLightCmd(baseStation, lightHex);
                Event.newBuilder().type(1114).content(baseStation).result(true).send();
            }
            if (jsonObject.has(DP_AIRCLEANER_SWITCH)) {
                // Mode codes: 0 turns both off, 1 turns air cleaner and plasma on, 2 turns the air
                // cleaner on and plasma off. Any other code leaves both flags unchanged, but the
                // event is still posted.
                int switchCode = jsonObject.getInt(DP_AIRCLEANER_SWITCH);
                if (0 == switchCode) {
                    baseStation.setAirCleanerSwitch(false);
                    baseStation.setPlasmaSwitch(false);
                } else if (1 == switchCode) {
                    baseStation.setAirCleanerSwitch(true);
                    baseStation.setPlasmaSwitch(true);
                } else if (2 == switchCode)
                {
                    baseStation.setAirCleanerSwitch(true);
                    baseStation.setPlasmaSwitch(false);
                }
                Event.newBuilder().type(1115).content(baseStation).result(true).send();
            }
            if (jsonObject.has(DP_AIRCLEANER)) {
                int airCleanerCode = jsonObject.getInt(DP_AIRCLEANER);
                // The air-cleaner level is stored without translation; setBaseStationSetting sends
                // the same int back unchanged.
                baseStation.setAirCleaner(airCleanerCode);
                Event.newBuilder().type(1115).content(baseStation).result(true).send();
            }
            // The light switch is stored without an event, unlike most keys above.
            if (jsonObject.has(TuyaLaserConstant.LIGHT_SWITCH)) {
                //灯效开关
                boolean light_switch = jsonObject.getBoolean(TuyaLaserConstant.LIGHT_SWITCH);
                robot.getCleanSettings().setLightSwitch(light_switch);
            }
        }catch (JSONException e){
            // Wrapping makes a malformed value fail the whole parseDp call unchecked rather than
            // being skipped.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each field is sent only when its hasset flag is true, so a param with only the volume flag
     * raised produces one write beyond whatever the parent sends.
     */
    @Override
    public void setDeviceCleanSettings(CleanSettingParam cleanSettingParam) {

        LogUtils.i(PNAME + "......setCleanSettings  ");
        // The laser settings (suction, water, carpet boost, Y-mop, custom mode, Tmall id) go as on
        // the other laser models; the U3's own follow.
        super.setDeviceCleanSettings(cleanSettingParam);
        if (cleanSettingParam.hasset_volume) {
            sendToDevice(TuyaLaserConstant.VOLUME_SET, cleanSettingParam.getVolume());
        }
        if (cleanSettingParam.hasset_breakpointResume) {
            // Breakpoint resume travels as 1 or 0, not as a boolean.
            sendToDevice(TuyaLaserConstant.BREAK_CLEAN, cleanSettingParam.isBreakpointResume() ? 1 : 0);

        }
        if (cleanSettingParam.hasset_unitSettings) {
            sendToDevice(TuyaLaserConstant.UNIT_SET, cleanSettingParam.getUnitSettings());
        }
        if (cleanSettingParam.hasset_childLock) {
            sendToDevice(TuyaLaserConstant.CHILD_LOCK, cleanSettingParam.isChildLock());

        }
        if (cleanSettingParam.hasset_workMode) {
            sendToDevice(TuyaLaserConstant.WORK_MODE, cleanSettingParam.getWorkMode());
        }
        if (cleanSettingParam.hasset_carpetSetting) {
            sendToDevice(TuyaLaserConstant.CARPET_CLEAN_PREFER, cleanSettingParam.getCarpetSetting());

        }
        if (cleanSettingParam.hasset_cleanMop) {
            sendToDevice(TuyaLaserConstant.CLEAN_MOP, cleanSettingParam.isCleanMop());
        }
        // Reverse of the parse mapping: 30→0, 20→1, 10→2. Any other interval, for example 15,
        // sends code 0, which reads back as 30.
        if (cleanSettingParam.hasset_backwashFrequency) {
            int frequency = cleanSettingParam.getBackwashFrequency();
            int code = 0;
            switch (frequency) {
                case 30:
                    code = 0;
                    break;
                case 20:
                    code = 1;
                    break;
                case 10:
                    code = 2;
                    break;
            }
            sendToDevice(TuyaLaserConstant.CLEANING_FREQUENCY, code);
        }
        // The dust count and the dust switch are separate flags and separate keys, so either can
        // be sent alone.
        if (cleanSettingParam.hasset_autoDust_frequency) {
            //集尘次数
            int dustFrequency = cleanSettingParam.getAutoDustFrequency();
            sendToDevice(TuyaLaserConstant.DUST_COLLECTION_NUM, dustFrequency);
        }
        if (cleanSettingParam.hasset_autoDust) {
            //集尘开关
            sendToDevice(TuyaLaserConstant.DUST_COLLECTION_SWITCH, cleanSettingParam.isAutoDust());
        }
        if (cleanSettingParam.hasset_drySwitch) {
            //自动烘干
            sendToDevice(TuyaLaserConstant.AUTO_DRY, cleanSettingParam.isDrySwitch());
        }
        if (cleanSettingParam.hasset_dryState) {
            //手动烘干
            sendToDevice(TuyaLaserConstant.HAND_DRY, cleanSettingParam.isDryState());
        }
        if (cleanSettingParam.hasset_dustTime) {
            //尘盒收集
            sendToDevice(TuyaLaserConstant.DUST_COLLECTION_DURATION, cleanSettingParam.getDustTime());
        }
        if (cleanSettingParam.hasset_cleanMopFrequency) {
            //拖地次数
            sendToDevice(TuyaLaserConstant.CLEANING_MOP_TIMES, cleanSettingParam.getCleanMopFrequency());
        }
        // Reverse of the parse mapping: "low"→0, "middle"→1, "high"→2, and any other string sends
        // 0. A null dryTime makes the string switch throw NullPointerException, which stops the
        // remaining writes.
        if (cleanSettingParam.hasset_dryingTime) {
            int code = 0;
            String dryTime = cleanSettingParam.getDryingTime();
            switch (dryTime) {
                case "low":
                    code = 0;
                    break;
                case "middle":
                    code = 1;
                    break;
                case "high":
                    code = 2;
                    break;

            }

            //烘干时间设置
            sendToDevice(TuyaLaserConstant.DRYING_TIME, code);
        }
        if (cleanSettingParam.hasset_aiAvoidanceSwitch) {
            //ai 避障开关
            sendToDevice(TuyaLaserConstant.AI_OBSTACLE_AVOIDANCE_SWITCH, cleanSettingParam.isAiAvoidanceSwitch());
        }
        if (cleanSettingParam.hasset_homeEnvironmentRecognitionSwitch) {
            //家居环境识别开关
            sendToDevice(TuyaLaserConstant.HOME_ENVIRONMENT_IDENTIFICATION_SWITCH, cleanSettingParam.isHomeEnvironmentRecognitionSwitch());
        }
        if (cleanSettingParam.hasset_liveVideoSwitch) {
            //实时视频开关
            sendToDevice(TuyaLaserConstant.VIDEO_SWITCH, cleanSettingParam.isLiveVideoSwitch());
        }
        if (cleanSettingParam.hasset_videoReminderSwitch) {
            //视频提醒开关
            sendToDevice(TuyaLaserConstant.VIDEO_REMINDER_SWITCH, cleanSettingParam.isVideoReminderSwitch());
        }
        if (cleanSettingParam.hasset_selfCleaning) {
            //自清洁
            sendToDevice(TuyaLaserConstant.SELF_CLEANING, cleanSettingParam.isSelfCleaning());
        }

    }

    /**
     * Each base-station feature is sent only when its own hasset flag is raised.
     */
    @Override
    public void setBaseStationSetting(BaseStationSettingParam baseStationSettingParam) {
        if (baseStationSettingParam.isHasset_light()) {
            // The light goes out as one ten-character hex string built by getLightCmd.
            sendToDevice(DP_LIGHT, getLightCmd(baseStationSettingParam));
        }
        // Fan and plasma share one key, so the mode is sent only when both flags are set. Setting
        // just one of them sends nothing, because the other half of the code would be unknown.
        if (baseStationSettingParam.isHasset_airCleanerSwitch() && baseStationSettingParam.isHasset_plasmaSwitch()) {
            //空气净化风机开关、等离子开关设置
            if (baseStationSettingParam.getAirCleanerSwitch()) {
                if (baseStationSettingParam.isPlasmaSwitch()) {
                    sendToDevice(DP_AIRCLEANER_SWITCH, 1);
                } else {
                    sendToDevice(DP_AIRCLEANER_SWITCH, 2);
                }
            } else {
                sendToDevice(DP_AIRCLEANER_SWITCH, 0);
            }
        }
        if (baseStationSettingParam.isHasset_airCleaner()) {
            //空气净化风机设置
            sendToDevice(DP_AIRCLEANER, baseStationSettingParam.getAirCleaner());
        }
        // Filter type 1 resets the formaldehyde filter life; any other type resets the standard
        // filter. Both send true as a trigger.
        if (baseStationSettingParam.isHasset_resetFilter()) {
            //甲醛过滤网
            if (baseStationSettingParam.getResetFilterType() == 1) {
                sendToDevice(DP_AIRCLEANER_RESET_HCHO_LIFE, true);
            }
            //标准过滤网
            else {
                sendToDevice(DP_AIRCLEANER_RESET_STANDARD_LIFE, true);
            }
        }
    }

    /**
     * Only the light on/off key is written; colour, type and brightness are unchanged.
     */
    @Override
    public void setLightControls(boolean switchCode) {
        //灯效开关设置
        sendToDevice(TuyaLaserConstant.LIGHT_SWITCH, switchCode);
    }

    /**
     * Decodes TTRRGGBBLL: two hex digits of type code, six of colour and two of brightness.
     * Example "02ff000064": code 2 becomes light type 1, the colour is opaque red, brightness is
     * 0x64 = 100, and the light is on because the code is not 0. Strings of any other length are
     * ignored without changing baseStation.
     */
    public void parseLightCmd(BaseStation baseStation, String lightCmd) {
        if (lightCmd.length() == 10) {
            try {
                int typeCode = Integer.parseInt(lightCmd.substring(0, 2), 16);
                // Prefixing "ff" makes the parsed colour fully opaque; alpha is not part of the
                // command.
                int lightColor = Color.parseColor("#ff" + lightCmd.substring(2, 8));
                int brightness = Integer.parseInt(lightCmd.substring(8), 16);
                // Code 0 means off. Codes 2 and 3 map to types 1 and 2, and every other code,
                // including 0 and 1, maps to type 0.
                baseStation.setLightSwitch(0 != typeCode);
                if (2 == typeCode) {
                    baseStation.setLightType(1);
                } else if (3 == typeCode) {
                    baseStation.setLightType(2);
                } else {
                    baseStation.setLightType(0);
                }
                baseStation.setLightColor(lightColor);
                baseStation.setBrightness(brightness);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the command that parseLightCmd decodes. Example: switch on, type 2, colour
     * 0xFF00FF80, brightness 50 gives code 3, then r=0, g=255, b=128, producing
     * "03"+"00"+"ff"+"80"+"32" = "0300ff8032".
     */
    private String getLightCmd(BaseStationSettingParam param) {
        int typeCode = 1;
        if (param.getLightSwitch()) {
            if (param.getLightType() == 1) {
                typeCode = 2;
            } else if (param.getLightType() == 2) {
                typeCode = 3;
            } else {
                typeCode = 1;
            }
        } else {
            // Off always sends code 0, whatever type is set.
            typeCode = 0;
        }
        int lightColor = param.getLightColor();

        // Alpha is masked away; only the low 24 bits of the colour are sent.
        int r = (lightColor & 0x00ff0000) >> 16;
        int g = (lightColor & 0x0000ff00) >> 8;
        int b = (lightColor & 0x000000ff);

        return getHex(typeCode) + getHex(r) + getHex(g) + getHex(b) + getHex(param.getBrightness());
    }

    /**
     * Pads to two lowercase hex digits, so 5 gives "05" and 200 gives "c8". Values 0–255 give
     * exactly two digits, which keeps every part of the command at a fixed width.
     */
    private String getHex(int value) {
        if (value < 16) {
            return "0" + Integer.toHexString(value);
        }
        return Integer.toHexString(value);
    }

    /**
     * Maps fault codes 1–29 to localized messages; any other number gives the empty string. Codes
     * 10 and 29 use the _A variants of their resources. A code that is not a decimal integer makes
     * Integer.parseInt throw NumberFormatException to the caller.
     */
    @Override
    public String getFaultMsgByCode(Context context, String code) {
        String faultMsg = "";
        switch (Integer.parseInt(code)) {
            case 1:
                faultMsg = context.getResources().getString(R.string.U_Err_1);
                break;
            case 2:
                faultMsg = context.getResources().getString(R.string.U_Err_2);
                break;
            case 3:
                faultMsg = context.getResources().getString(R.string.U_Err_3);
                break;
            case 4:
                faultMsg = context.getResources().getString(R.string.U_Err_4);
                break;
            case 5:
                faultMsg = context.getResources().getString(R.string.U_Err_5);
                break;
            case 6:
                faultMsg = context.getResources().getString(R.string.U_Err_6);
                break;
            case 7:
                faultMsg = context.getResources().getString(R.string.U_Err_7);
                break;
            case 8:
                faultMsg = context.getResources().getString(R.string.U_Err_8);
                break;
            case 9:
                faultMsg = context.getResources().getString(R.string.U_Err_9);
                break;
            case 10:
                faultMsg = context.getResources().getString(R.string.U_Err_10_A);
                break;
            case 11:
                faultMsg = context.getResources().getString(R.string.U_Err_11);
                break;
            case 12:
                faultMsg = context.getResources().getString(R.string.U_Err_12);
                break;
            case 13:
                faultMsg = context.getResources().getString(R.string.U_Err_13);
                break;
            case 14:
                faultMsg = context.getResources().getString(R.string.U_Err_14);
                break;
            case 15:
                faultMsg = context.getResources().getString(R.string.U_Err_15);
                break;
            case 16:
                faultMsg = context.getResources().getString(R.string.U_Err_16);
                break;
            case 17:
                faultMsg = context.getResources().getString(R.string.U_Err_17);
                break;
            case 18:
                faultMsg = context.getResources().getString(R.string.U_Err_18);
                break;
            case 19:
                faultMsg = context.getResources().getString(R.string.U_Err_19);
                break;
            case 20:
                faultMsg = context.getResources().getString(R.string.U_Err_20);
                break;
            case 21:
                faultMsg = context.getResources().getString(R.string.U_Err_21);
                break;
            case 22:
                faultMsg = context.getResources().getString(R.string.U_Err_22);
                break;
            case 23:
                faultMsg = context.getResources().getString(R.string.U_Err_23);
                break;
            case 24:
                faultMsg = context.getResources().getString(R.string.U_Err_24);
                break;
            case 25:
                faultMsg = context.getResources().getString(R.string.U_Err_25);
                break;
            case 26:
                faultMsg = context.getResources().getString(R.string.U_Err_26);
                break;
            case 27:
                faultMsg = context.getResources().getString(R.string.U_Err_27);
                break;
            case 28:
                faultMsg = context.getResources().getString(R.string.U_Err_28);
                break;
            case 29:
                faultMsg = context.getResources().getString(R.string.U_Err_29_A);
                break;
            default:
                faultMsg = "";
                break;
        }
        return faultMsg;
    }
}
