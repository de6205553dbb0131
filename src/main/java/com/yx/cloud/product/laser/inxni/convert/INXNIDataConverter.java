/*
 * Applies a robot's data-point update, given as a JSON object string, to its Robot model. parseDp
 * checks each known key from INXNIConstant in a fixed order and copies the value into the robot's
 * clean settings or consumption data. For most keys it then posts an Event so listeners can
 * refresh. A JSONException stops the remaining keys but keeps the changes already made.
 */
package com.yx.cloud.product.laser.inxni.convert;

import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.yx.cloud.product.laser.inxni.INXNIConstant;

import org.json.JSONException;
import org.json.JSONObject;

public class INXNIDataConverter {

    private static final String TAG = "INXNIDataConverter";

    public static void parseDp(Robot robot, String dps) {
        LogUtils.i("aaaaaaaaaa INXNI DPParser dps: " + dps);
        try {
            // Malformed JSON throws here, so nothing is changed.
            JSONObject jsonObject = new JSONObject(dps);
            if (jsonObject.has(INXNIConstant.AUTO_BOOST)) {
                // getBoolean throws if the value is neither a boolean nor a "true"/"false" string,
                // which skips every key checked after this one.
                boolean autoBoost = jsonObject.getBoolean(INXNIConstant.AUTO_BOOST);
                robot.getCleanSettings().setCarpetPressurize(autoBoost);
                // Event type 1006 follows both this key and CUSTOM_MODE_SWITCH. Type 79 likewise
                // covers both the dust box and the water tank.
                Event.newBuilder().type(1006).result(true).send();
            }

            if (jsonObject.has(INXNIConstant.CUSTOM_MODE_SWITCH)) {
                boolean customMode = jsonObject.getBoolean(INXNIConstant.CUSTOM_MODE_SWITCH);
                robot.getCleanSettings().setCustomSwitch(customMode);
                Event.newBuilder().type(1006).result(true).send();
            }

            if (jsonObject.has(INXNIConstant.DUST_BOX)) {
                boolean dustBoxStatus = jsonObject.getBoolean(INXNIConstant.DUST_BOX);
                robot.getCleanSettings().setDustBoxStatus(dustBoxStatus);
                Event.newBuilder().type(79).send();
            }

            if (jsonObject.has(INXNIConstant.WATER_TANK)) {
                boolean waterTank = jsonObject.getBoolean(INXNIConstant.WATER_TANK);
                robot.getCleanSettings().setTankStatus(waterTank);
                Event.newBuilder().type(79).send();
            }

           if (jsonObject.has(INXNIConstant.MSG_PUSH_UNSEEN)){
               // value is read but not used
               jsonObject.getInt(INXNIConstant.MSG_PUSH_UNSEEN);
           }

            if (jsonObject.has(INXNIConstant.WATER_TANK_FILTER)) {
                int waterTankFilter = jsonObject.getInt(INXNIConstant.WATER_TANK_FILTER);
                // The value is stored scaled by 60, so 5 becomes 300.
                waterTankFilter = waterTankFilter * 60;
                robot.getConsumption().setWaterTankFilterLife(waterTankFilter);
                Event.newBuilder().result(true).type(76).content("X3").send();
            }

            if (jsonObject.has(INXNIConstant.LIGHT_SWITCH)) {
                boolean LightStatus = jsonObject.getBoolean(INXNIConstant.LIGHT_SWITCH);
                // Unlike most keys here, no event follows this one.
                robot.getCleanSettings().setLightSwitch(LightStatus);
            }
            if (jsonObject.has(INXNIConstant.TMALL_DEVICE_ID)) {
                String DeviceID = jsonObject.getString(INXNIConstant.TMALL_DEVICE_ID);
                // The id is also written to the static INXNIConstant.DEVICE_ID, which is shared by
                // all robots in the process.
                INXNIConstant.DEVICE_ID = DeviceID;
                robot.getCleanSettings().setTmallDeviceId(DeviceID);
                LogUtils.i("aaaaaaaaaa INXNI DPParser dps: 天猫精灵设备ID : " + DeviceID);
            }
            if (jsonObject.has(INXNIConstant.OPEN_MULTI_MAP)){
                boolean multiMapSwitch = jsonObject.getBoolean(INXNIConstant.OPEN_MULTI_MAP);
                robot.getCleanSettings().setOpenMultiMap(multiMapSwitch);
                Event.newBuilder().type(1038).result(true).send();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
