/*
 * Device model for the X5 Max, built on the X3 cloud model, adding a base station with lights, an
 * air cleaner with plasma, two filter types, PM2.5 and air-quality readings, and an offline flag.
 * Incoming status goes through parseDp: the superclass parses first, then each data point present
 * is copied into the inherited baseStation and an event carrying it is sent. Outgoing changes go
 * through setBaseStationSetting, which sends only the fields marked as set. The light data point
 * is a ten-character hex string that parseLightCmd decodes and getLightCmd builds in the same
 * layout.
 */
package com.yx.cloud.product.laser.yxcloud;

import android.graphics.Color;

import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.BaseStation;
import com.iot.sweeper.param.BaseStationSettingParam;
import com.yx.cloud.R;

import org.json.JSONException;
import org.json.JSONObject;

//X5旗舰 x5-max
public class X5_MAX extends X3_YXCLOUD{
    public static final String PID = "x5-max";
    // 灯光 type|r|g|b|value
    public static final String DP_LIGHT = "136";
    //基站-空气净化器-开关（切换空气净化和等离子的开关）
    public static final String DP_AIRCLEANER_SWITCH = "140";
    //空气净化器-PM2.5传感器值
    public static final String DP_AIR_PM25 = "141";
    //空气净化器-滤芯-标准滤芯-竹炭集成滤芯|寿命（小时）
    public static final String DP_AIRCLEANER_STANDARD_LIFE = "143";
    //空气净化器-滤芯-甲醛滤芯-甲醛滤芯|寿命（小时）
    public static final String DP_AIRCLEANER_HCHO_LIFE = "145";
    //空气净化器-滤芯-空气净化器工作档位
    public static final String DP_AIRCLEANER = "142";
    //空气净化器-滤芯-空气净化器重置标准滤芯
    public static final String DP_AIRCLEANER_RESET_STANDARD_LIFE = "144";
    //空气净化器-滤芯-空气净化器重置甲醛滤芯
    public static final String DP_AIRCLEANER_RESET_HCHO_LIFE = "146";

    //净化器-滤芯-空气净化器工作状态（PM2.5）
    //NoFilter|standard(默认)|hcho（甲醛）
    public static final String DP_AIRCLEANER_FILTER_TYPE = "147";

    //空气质量
    public static final String DP_AIR_QUALITY = "148";
    //空气净化器-滤芯-滤芯故障报警
    public static final String DP_AIRCLEANER_FILTER_FAULT_TYPE = "149";
    //基站离线状态
    public static final String DP_BASE_STATION_ISOFFLINE = "151";

    /**
     * Sets the id and the product's display name and icon; initConfig later writes a separate
     * productName into the configure map.
     */
    private X5_MAX(){
        setProductId(PID);
        getProduct().setProductName("X5");
        getProduct().setProductIcon(R.mipmap.robot_icon_pic_x5);
    }

    @Override
    public void initConfig() {
        // The superclass config runs first, so any key that both write ends with the X5 Max value.
        super.initConfig();
        X5MaxConfig.initConfig(getProduct().getConfigureMap(), this);
    }

    @Override
    public void parseDp(JSONObject obj) throws JSONException {
        // getJSONObject throws when thing_status is missing, so such a message ends with a
        // JSONException to the caller after the superclass has already parsed it.
        super.parseDp(obj);
        JSONObject thingStatus = obj.getJSONObject("thing_status");
        if(thingStatus.has(DP_LIGHT)){
            String lightCmd = thingStatus.getString(DP_LIGHT);
            parseLightCmd(baseStation, lightCmd);
            // Event 1114 is sent only for light changes. The air cleaner points below each send
            // 1115, so a message carrying several of them sends several events.
            Event.newBuilder().type(1114).content(baseStation).result(true).send();
        }
        if(thingStatus.has(DP_AIRCLEANER_SWITCH)) {
            int dp140 = thingStatus.getInt(DP_AIRCLEANER_SWITCH);
            if (0 == dp140) { //空气净化关闭，等离子关闭
                baseStation.setAirCleanerSwitch(false);
                baseStation.setPlasmaSwitch(false);
            } else if (1 == dp140) { //空气净化打开，等离子打开
                baseStation.setAirCleanerSwitch(true);
                baseStation.setPlasmaSwitch(true);
            } else if (2 == dp140) { //空气净化打开，等离子关闭
                baseStation.setAirCleanerSwitch(true);
                baseStation.setPlasmaSwitch(false);
            }
            // A value other than 0, 1 or 2 leaves both switches as they were, but the event is
            // still sent.
            Event.newBuilder().type(1115).content(baseStation).result(true).send();
        }
        if(thingStatus.has(DP_AIRCLEANER)) {
            int dp142 = thingStatus.getInt(DP_AIRCLEANER);
            baseStation.setAirCleaner(dp142);
            Event.newBuilder().type(1115).content(baseStation).result(true).send();
        }
        if(thingStatus.has(DP_AIRCLEANER_STANDARD_LIFE)) {
            int dp143 = thingStatus.getInt(DP_AIRCLEANER_STANDARD_LIFE);
            baseStation.setAirCleanerLife(dp143);
            Event.newBuilder().type(1115).content(baseStation).result(true).send();
        }
        if(thingStatus.has(DP_AIRCLEANER_HCHO_LIFE)) {
            int dp145 = thingStatus.getInt(DP_AIRCLEANER_HCHO_LIFE);
            baseStation.setHchoAirCleanerLife(dp145);
            Event.newBuilder().type(1115).content(baseStation).result(true).send();
        }
        if(thingStatus.has(DP_AIRCLEANER_FILTER_TYPE)) {
            String type = thingStatus.getString(DP_AIRCLEANER_FILTER_TYPE);
            // Only the exact string hcho selects type 1; standard, NoFilter, empty or unexpected
            // values all become 0.
            if("hcho".equals(type)){
                baseStation.setAirFilterType(1); //甲醛滤芯
            }else{
                baseStation.setAirFilterType(0); //标准滤芯|默认滤芯|未知滤芯
            }
            Event.newBuilder().type(1115).content(baseStation).result(true).send();
        }
        if(thingStatus.has(DP_AIR_PM25)) {
            int dp141 = thingStatus.getInt(DP_AIR_PM25);
            baseStation.setPm25(dp141);
            Event.newBuilder().type(1115).content(baseStation).result(true).send();
        }
        if(thingStatus.has(DP_AIR_QUALITY)) {
            String dp148 = thingStatus.getString(DP_AIR_QUALITY);
            // An unrecognised quality string falls through and is stored as 0, the same as good.
            int quality = 0;
            if("good".equals(dp148)){
                quality = 0;
            } else if("medium".equals(dp148)){
                quality = 1;
            } else if("severe".equals(dp148)){
                quality = 2;
            }
            baseStation.setAirQuality(quality);
            Event.newBuilder().type(1115).content(baseStation).result(true).send();
        }
        if(thingStatus.has(DP_BASE_STATION_ISOFFLINE)) {
            boolean isOffline = thingStatus.getBoolean(DP_BASE_STATION_ISOFFLINE);
            // The device reports offline while the model stores online, so the flag is negated.
            baseStation.setBaseStationIsOnLine( !isOffline);
            Event.newBuilder().type(1116).content(baseStation).result(true).send();
        }
    }

    /**
     * Each block runs only when its has-set flag is true, so a param carrying one change sends one
     * data point; the superclass method is not called.
     */
    @Override
    public void setBaseStationSetting(BaseStationSettingParam param) {
        if(param.isHasset_light()){
            sendToDevice(DP_LIGHT, getLightCmd(param));
        }
        // The combined switch is sent only when both flags are set, because one value encodes both
        // states. Off gives 0 whatever the plasma flag says, on with plasma gives 1, and on
        // without it gives 2, matching the decoding in parseDp.
        if(param.isHasset_airCleanerSwitch() && param.isHasset_plasmaSwitch()){
            if(param.getAirCleanerSwitch()) {
                if (param.isPlasmaSwitch()) {
                    sendToDevice(DP_AIRCLEANER_SWITCH, 1);
                } else {
                    sendToDevice(DP_AIRCLEANER_SWITCH, 2);
                }
            }else{
                sendToDevice(DP_AIRCLEANER_SWITCH, 0);
            }
        }
        if(param.isHasset_airCleaner()){
            sendToDevice(DP_AIRCLEANER, param.getAirCleaner());
        }
        if(param.isHasset_resetFilter()) {
            // Reset type 1 resets the HCHO filter; any other value resets the standard one.
            if (param.getResetFilterType() == 1) {
                sendToDevice(DP_AIRCLEANER_RESET_HCHO_LIFE, true);
            } else {
                sendToDevice(DP_AIRCLEANER_RESET_STANDARD_LIFE, true);
            }
        }
    }

    @Override
    public void setLightControls(boolean switcher) {
        // Uses data point 135, separate from DP_LIGHT, and sends a plain boolean.
        sendToDevice("135", switcher);
    }

    /**
     * Decodes two hex digits of type, six of RGB and two of brightness. For example 03ff00807f
     * gives type 3, so the light is on with light type 2, an opaque color 0xffff0080, and
     * brightness 0x7f = 127. A string of any other length is ignored, and all three values are
     * parsed before any setter runs, so a bad digit leaves the station unchanged.
     */
    public void parseLightCmd(BaseStation station, String lightCmd) {
        if (lightCmd.length() == 10) {
            try {
                int type = Integer.parseInt(lightCmd.substring(0, 2), 16);
                int color = Color.parseColor("#ff" + lightCmd.substring(2, 8));
                int brigth = Integer.parseInt(lightCmd.substring(8), 16);
                station.setLightSwitch(type != 0);
                // Device types 2 and 3 map to light types 1 and 2, and every other value gives 0;
                // the switch is off only for type 0.
                if (type == 2) {        //flash
                    station.setLightType(1);
                } else if (type == 3) { //breath
                    station.setLightType(2);
                } else {                //normal
                    station.setLightType(0);
                }
                station.setLightColor(color);
                station.setBrightness(brigth);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The inverse of parseLightCmd: switch off gives type 0, light type 1 gives 2, light type 2
     * gives 3, anything else gives 1, and the color's alpha byte is dropped. For example on, type
     * 2, color 0xffff0080 and brightness 127 give 03ff00807f.
     */
    private String getLightCmd(BaseStationSettingParam setting) {
        int type = (setting.getLightSwitch()) ? ((setting.getLightType() == 1)?2:(setting.getLightType()==2)?3:1):0;
        int color = setting.getLightColor();
        int r = (color & 0x00ff0000) >> 16;
        int g = (color & 0x0000ff00) >> 8;
        int b = (color & 0x000000ff);
        return getHex(type) + getHex(r) + getHex(g) + getHex(b) + getHex(setting.getBrightness());
    }
    /**
     * Pads to two lowercase hex digits for 0 to 255; brightness has to stay in that range for the
     * command to keep the ten characters parseLightCmd accepts.
     */
    private String getHex(int value) {
        return (value < 16) ? "0" + Integer.toHexString(value) : Integer.toHexString(value);
    }
}
