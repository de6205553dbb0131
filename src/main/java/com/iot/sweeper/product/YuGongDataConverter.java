/*
 * Translates between the app's sweeper beans and the device service's JSON messages, in both
 * directions. Inbound, a full status response or a pushed status message is copied onto a Robot's
 * status, settings, statistics, firmware and consumable objects. The device's strings for working
 * status, fan and water become integer codes through parseRobotState, parseSuction and parseWater.
 * Map pushes are parsed into the Robot's existing map objects, and other pushes become events.
 * Outbound, appointments and quiet-time settings are built into request payloads, and
 * getSuctionString and getWaterString turn integer levels back into device strings.
 */
package com.iot.sweeper.product;

import com.google.gson.Gson;
import com.iot.base.bean.Device;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.common.utils.StringUtils;
import com.iot.product.sweeper.bean.Appointment;
import com.iot.product.sweeper.bean.PathPoint;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.RobotStatus;
import com.iot.sdk.yugong.ParseResult;
import com.iot.sdk.yugong.YuGongError;
import com.iot.sdk.yugong.bean.UndisturbedListBean;
import com.iot.sdk.yugong.bean.YuGongMap;
import com.iot.sdk.yugong.bean.YuGongPath;
import com.iot.sdk.yugong.req.YuGongPayloadAddAppointment;
import com.iot.sdk.yugong.req.YuGongPayloadAddNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadModifyAppointment;
import com.iot.sdk.yugong.req.YuGongPayloadModifyNoDisturb;
import com.iot.sdk.yugong.resp.YuGongChannelDataThingsStatus;
import com.iot.sdk.yugong.resp.YuGongRespGetDeviceStatus;
import com.iot.sweeper.param.SetQuiteTimeParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields; every method is static and keeps its state only in the objects passed to it.
 */
public class YuGongDataConverter {

    // Maps the device's working status string onto work state, mode and sub state codes.
    public static void parseRobotState(RobotStatus robotStatus, String mode, String error) {
        // A mode matching no branch, null included, leaves the status unchanged. Each branch sets
        // only the fields it names, so "Cleaning" sets work state 1 but keeps whatever work mode
        // an earlier update left.
        if ("Standby".equals(mode)) {
            robotStatus.setWorkState(0);
        } else if ("AutoClean".equals(mode)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(1);
        } else if ("PlanningRect".equals(mode)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(3);
        } else if ("BackCharging".equals(mode)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(8);
        } else if ("SelectClean".equals(mode)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(4);
        } else if ("Cleaning".equals(mode)) {
            robotStatus.setWorkState(1);
        } else if ("CleanDone".equals(mode)) {
            // CleanDone differs from Standby only by sub state 120.
            robotStatus.setWorkState(0);
            robotStatus.setSubState(120);
        } else if ("PileCharging".equals(mode)) {
            robotStatus.setWorkState(3);
            robotStatus.setSubState(141);
        } else if ("DirCharging".equals(mode)) {
            robotStatus.setWorkState(3);
            robotStatus.setSubState(142);
        } else if ("Pause".equals(mode)) {
            robotStatus.setWorkState(2);
        } else if ("Malfunction".equals(mode)) {
            // Only the Malfunction branch touches the error, passing the raw error string to
            // YuGongError.getRobotErrorInfo; other modes leave any earlier error in place.
            robotStatus.setWorkState(4);
            robotStatus.setError(YuGongError.getRobotErrorInfo(error));
        } else if ("MoveBack".equals(mode)) {
            // The four manual move modes share work state 1 and differ only in sub state: front
            // 133, back 134, left 131, right 132.
            robotStatus.setWorkState(1);
            robotStatus.setSubState(134);
        } else if ("MoveFront".equals(mode)) {
            robotStatus.setWorkState(1);
            robotStatus.setSubState(133);
        } else if ("MoveLeft".equals(mode)) {
            robotStatus.setWorkState(1);
            robotStatus.setSubState(131);
        } else if ("MoveRight".equals(mode)) {
            robotStatus.setWorkState(1);
            robotStatus.setSubState(132);
        }
    }

    /**
     * Copies a full status response onto the Robot. The device must be a Robot or the cast throws
     * ClassCastException, and a null thing_status throws NullPointerException at the first getter.
     */
    public static void parseRobotState(Device robot, YuGongRespGetDeviceStatus stateResult) {
        Robot robotBean = (Robot) robot;
        YuGongRespGetDeviceStatus.ThingStatusBean status = stateResult.getThing_status();
        // Battery is the only guarded field; a missing fan or water level still goes through
        // parseSuction or parseWater and becomes the fallback level 2.
        if (status.getBattery_level() != null) {
            robotBean.getRobotStatus().setBattery(status.getBattery_level());
        }
        // The robot is online only when connected is exactly the string "true"; any other value,
        // null included, marks it offline.
        robotBean.setOnline("true".equals(status.getConnected()));
        robotBean.getCleanSettings().setBreakpointResume(status.getContinue_clean());
        robotBean.getCleanSettings().setBreakpointResume(status.getContinue_clean());
        robotBean.getCleanSettings().setSuction(parseSuction(status.getFan_status()));
        robotBean.getCleanSettings().setMopHumidity(parseWater(status.getWater_level()));
        robotBean.getCleanSettings().setVolume(status.getVolume());
        robotBean.getCleanSettings().setVoiceType(status.getVoicepack_id());
        robotBean.getCleanSettings().setFineBrush(status.getYmop_mode());
        // Working status and error go to the string overload above, which leaves the status as it
        // was for an unknown mode.
        parseRobotState(robotBean.getRobotStatus(), stateResult.getThing_status().getWorking_status(), status.getError_info());
        robotBean.getFirmwareInfo().setCompileVerions(status.getVersion_info());
        robotBean.getFirmwareInfo().setIp(status.getLocal_ip());
        robotBean.getCleanStatistics().setCleanArea(status.getClean_area());
        robotBean.getCleanStatistics().setCleanTime(status.getClean_time());
    }

    /**
     * Maps fan strings to levels: Pause 0, Quiet 1, Strong 3, Max 4. Anything else, including
     * "Normal", null or an unknown name, falls back to 2. getSuctionString reverses this for
     * levels 0 to 4.
     */
    public static int parseSuction(String fan) {
        if ("Pause".equals(fan)) {
            return 0;
        } else if ("Quiet".equals(fan)) {
            return 1;
        } else {
            if ("Strong".equals(fan)) {
                return 3;
            }
            if ("Max".equals(fan)) {
                return 4;
            }
            return 2;
        }
    }

    /**
     * Maps water strings to levels: Off 0, Low 1, High 3, Max 4. Anything else, including
     * "Default" or null, falls back to 2. getWaterString reverses this for levels 0 to 4.
     */
    public static int parseWater(String water) {
        if ("Off".equals(water)) {
            return 0;
        } else if ("Low".equals(water)) {
            return 1;
        } else {
            if ("High".equals(water)) {
                return 3;
            }
            if ("Max".equals(water)) {
                return 4;
            }
            return 2;
        }
    }

    /**
     * Parses a pushed map message into the Robot's existing map, path, room and area objects in
     * place, then publishes the result. It needs a "map_data" key, or getString throws
     * JSONException. The Robot's map and path must be YuGongMap and YuGongPath instances, or the
     * casts fail.
     */
    public static void parseChannelMap(Device robot, JSONObject channelMap) throws JSONException {
        Robot robotBean = (Robot) robot;
        String mapData = channelMap.getString("map_data");
        LogUtils.i(robotBean.getMap().getMap().getClass().toString());
        // The parser fills the passed objects itself, and its result code picks the branch below.
        // Code 0 leads to a refresh and -2 to a clear; any other code changes nothing here and
        // sends no event.
        ParseResult parseResult = YuGongMapDataParser.parseMapData((YuGongMap) robotBean.getMap().getMap(), (YuGongPath) robotBean.getMap().getPath(), robotBean.getMap().getRoom(), robotBean.getMap().getArea(), mapData, null);
        LogUtils.i("YuGong map result is" + parseResult.getCode());
        if (parseResult.getCode() == 0) {
            LogUtils.i("YuGong map data refresh");
            YuGongMap map = (YuGongMap) robotBean.getMap().getMap();
            YuGongPath path = (YuGongPath) robotBean.getMap().getPath();
            // The charging dock position is copied from the parsed map into the power marker.
            robotBean.getMap().getPower().setX(map.dockerPosX);
            robotBean.getMap().getPower().setY(map.dockerPosY);
            // These setters store back the same instances that were just read and filled, so no
            // new objects replace the old ones.
            robotBean.getMap().setMap(map);
            robotBean.getMap().setPath(path);
            // The sweeper is placed at the last destination path point and faces the rotation
            // computed from the whole path. With points (1,2) and (3,4) it sits at (3,4); with an
            // empty path it goes back to the origin at angle 0.
            if (path.destPathPoints.size() > 0) {
                PathPoint pathPoint = path.destPathPoints.get(path.destPathPoints.size() - 1);
                float angle = PathPoint.getRotationFromPath(((YuGongPath) robotBean.getMap().getPath()).destPathPoints);
                robotBean.getMap().getSweeper().set((double) pathPoint.x, (double) pathPoint.y, angle);
            } else {
                robotBean.getMap().getSweeper().set(0.0d, 0.0d, 0.0f);
            }
            LogUtils.i("YuGong sweeper xy : " + robotBean.getMap().getSweeper().x + " " + robotBean.getMap().getSweeper().y);
            // Event type 1001 carries the whole map holder here, while the clear branch below
            // sends only the inner map object.
            Event.newBuilder().type(1001).result(true).content(robotBean.getMap()).send();
        } else if (parseResult.getCode() == -2) {
            LogUtils.i("YuGong map clear" + parseResult.getCode());
            // Clearing empties the room, area, path, sweeper and power objects in place and drops
            // the raw map data, so existing references to these objects see the cleared state.
            robotBean.getMap().getRoom().clear();
            robotBean.getMap().getArea().clear();
            robotBean.getMap().getPath().clear();
            robotBean.getMap().getSweeper().clear();
            robotBean.getMap().getPower().clear();
            ((YuGongMap) robotBean.getMap().getMap()).mapData = null;
            Event.newBuilder().type(1001).result(true).content(robotBean.getMap().getMap()).send();
        }
    }

    /**
     * Applies a pushed status message to the Robot. The message must contain a thing_status
     * object, or getJSONObject throws JSONException.
     */
    public static void parseChannelState(Device robot, JSONObject channelMap) throws JSONException {
        LogUtils.i("parseChannelState c  :" + channelMap.toString());
        JSONObject object = channelMap.getJSONObject("thing_status");
        // Gson decodes the object into the typed status bean, and the untyped JSON is kept for
        // reading error_info directly below.
        YuGongChannelDataThingsStatus status = new Gson().fromJson(object.toString(), YuGongChannelDataThingsStatus.class);
        Robot robotBean = (Robot) robot;
        robotBean.setOnline("true".equals(status.getConnected()));
        parseRobotState(robotBean.getRobotStatus(), status.getWorking_status(), status.getError_info());
        robotBean.getRobotStatus().setBattery(status.getBattery_level());
        // This runs after parseRobotState, so the raw error_info string replaces any error that
        // the Malfunction branch set. optString does not throw when the key is missing.
        robotBean.getRobotStatus().setError(object.optString("error_info"));
        // clean_area is a boxed number narrowed with intValue(), so a missing value throws
        // NullPointerException here.
        robotBean.getCleanStatistics().setCleanArea(status.getClean_area().intValue());
        robotBean.getCleanStatistics().setCleanTime(status.getClean_time());
        robotBean.getFirmwareInfo().setIp(status.getLocal_ip());
        robotBean.getFirmwareInfo().setMcuVersion(status.getVendor_system_version());
        robotBean.getFirmwareInfo().setCompileVerions(status.getYugong_software_version());
        robotBean.getCleanSettings().setVoiceType(status.getVoicepack_id());
        robotBean.getCleanSettings().setVolume(status.getVolume());
        robotBean.getCleanSettings().setCustomSwitch(status.getZone_policy_enable());
        robotBean.getCleanSettings().setCarpetPressurize(status.getCarpet_fan_boost());
        robotBean.getCleanSettings().setBreakpointResume(status.getContinue_clean());
        robotBean.getCleanSettings().setSuction(parseSuction(status.getFan_status()));
        robotBean.getCleanSettings().setMopHumidity(parseWater(status.getWater_level()));
        robotBean.getCleanSettings().setFineBrush(status.getYmop_mode());
        // Each consumable is optional. When present, used hours become the current usage and used
        // plus left hours the total life; used 20 and left 130 give a life of 150.
        if (status.getFilter() != null) {
            robotBean.getConsumption().setStrainer(status.getFilter().getUsed_hour().intValue());
            robotBean.getConsumption().setStrainerLife(status.getFilter().getLeft_hour().intValue() + status.getFilter().getUsed_hour().intValue());
        }
        if (status.getRolling_brush() != null) {
            robotBean.getConsumption().setMainBrush(status.getRolling_brush().getUsed_hour().intValue());
            robotBean.getConsumption().setMainBrushLife(status.getRolling_brush().getLeft_hour().intValue() + status.getRolling_brush().getUsed_hour().intValue());
        }
        if (status.getSide_brush() != null) {
            robotBean.getConsumption().setSideBrush(status.getSide_brush().getUsed_hour().intValue());
            robotBean.getConsumption().setSideBrushLife(status.getSide_brush().getLeft_hour().intValue() + status.getSide_brush().getUsed_hour().intValue());
        }
        // Events 1005 and 1006 carry no content, so listeners must read the Robot, which is fully
        // updated before either event is sent.
        Event.newBuilder().type(1005).send();
        Event.newBuilder().type(1006).send();
    }

    /**
     * Routes other channel messages by opt, which must be non-null because equals is called on it.
     * Only reuse_map_update, zone_cmd_rsp, map_info_set_rsp, set_voice_result and upgrade_result
     * can post events. reuse_map_result and update_room_info send nothing, and unknown opts are
     * ignored.
     */
    public static void parseOtherChannelData(String opt, JSONObject channelMap) throws JSONException {
        // reuse_map_update returns early and sends map_id as the content of event 10001.
        if (opt.equals("reuse_map_update")) {
            LogUtils.i("custom mode update");
            Event.newBuilder().type(10001).result(true).content(channelMap.getString("map_id")).send();
            return;
        }
        if (opt.equals("zone_cmd_rsp")) {
            LogUtils.i("room edit response");
            // The data field is itself a JSON string and is parsed a second time. A packet_type of
            // zone_save_rsp reports success on event 10002, any other type reports failure, and a
            // missing packet_type sends nothing.
            JSONObject data = new JSONObject(channelMap.getString("data"));
            if (data.has("packet_type")) {
                if (data.getString("packet_type").equals("zone_save_rsp")) {
                    Event.newBuilder().type(10002).result(true).content(null).send();
                } else {
                    Event.newBuilder().type(10002).result(false).content(null).send();
                }
            }
        } else if (opt.equals("map_info_set_rsp")) {
            // Only result_code 0 posts event 66; any other code sends nothing.
            if (channelMap.getInt("result_code") == 0) {
                Event.newBuilder().type(66).result(true).content(null).send();
            }
        } else if (!opt.equals("reuse_map_result")) {
            if (opt.equals("update_room_info")) {
                LogUtils.i("room info update");
            } else if (opt.equals("set_voice_result")) {
                Event.newBuilder().type(64).result(true).content(channelMap.getString("result")).send();
            } else if (opt.equals("upgrade_result")) {
                String result = channelMap.getString("upgrade_result");
                LogUtils.i("固件 固件升级结果 :" + result);
                Event.newBuilder().type(20).result(true).content(result).send();
            }
        }
    }

    /**
     * Builds an add-appointment request from one timer condition and one device action.
     */
    public static YuGongPayloadAddAppointment getAddAppointmentPayload(Appointment bookMentInfo) {
        YuGongPayloadAddAppointment payload = new YuGongPayloadAddAppointment();
        List<YuGongPayloadAddAppointment.ConditionBean> conditionBeans = new ArrayList<>();
        YuGongPayloadAddAppointment.ConditionBean conditionBean = new YuGongPayloadAddAppointment.ConditionBean();
        conditionBean.setCondition_type("timer");
        // getTime() is read as seconds of the day and split into hour and minute, so 30600 gives
        // "8:30". The string is converted to UTC by StringUtils.Local2UTC and split again, and
        // times[1] requires the converted string to contain a colon. The minute is not zero-padded
        // before conversion.
        String[] times = StringUtils.Local2UTC((bookMentInfo.getTime() / 3600) + ":" + ((bookMentInfo.getTime() % 3600) / 60)).split(":");
        conditionBean.setTimer_hour(times[0]);
        conditionBean.setTimer_minute(times[1]);
        conditionBean.setWeek_repeat(bookMentInfo.getRepeat());
        conditionBeans.add(conditionBean);
        payload.setCondition(conditionBeans);
        List<YuGongPayloadAddAppointment.ActionBean> actionBeanList = new ArrayList<>();
        YuGongPayloadAddAppointment.ActionBean actionBean = new YuGongPayloadAddAppointment.ActionBean();
        // The appointment id becomes the action's object id, as a string.
        actionBean.setObject_id(bookMentInfo.getId() + "");
        actionBean.setAction_type("thing");
        YuGongPayloadAddAppointment.ActionBean.CmdContentBean cmdContentBean = new YuGongPayloadAddAppointment.ActionBean.CmdContentBean();
        YuGongPayloadAddAppointment.ActionBean.CmdContentBean.StateBean stateBean = new YuGongPayloadAddAppointment.ActionBean.CmdContentBean.StateBean();
        // Clean mode 0 maps to AutoClean and 1 to SelectClean; any other mode leaves
        // working_status unset.
        int mode = bookMentInfo.getCleanMode();
        if (mode == 0) {
            stateBean.setWorking_status("AutoClean");
        } else if (1 == mode) {
            stateBean.setWorking_status("SelectClean");
            List<String> region_id = new ArrayList<>();
        }
        // Humidity 0 to 3 maps to Off, Low, Default and High, the same scale as parseWater, but
        // Max is never sent. A value outside 0 to 3 leaves water_level unset.
        int humidity = bookMentInfo.getCleanParam().humidity;
        if (humidity == 0) {
            stateBean.setWater_level("Off");
        } else if (1 == humidity) {
            stateBean.setWater_level("Low");
        } else if (2 == humidity) {
            stateBean.setWater_level("Default");
        } else if (3 == humidity) {
            stateBean.setWater_level("High");
        }
        // Here suction 0 means Quiet, one step lower than getSuctionString, where 0 is Pause and 1
        // is Quiet. Suction 2 therefore sends Strong here but gives Normal from getSuctionString.
        // Values outside 0 to 3 leave fan_status unset.
        int suction = bookMentInfo.getCleanParam().suction;
        if (suction == 0) {
            stateBean.setFan_status("Quiet");
        } else if (1 == suction) {
            stateBean.setFan_status("Normal");
        } else if (2 == suction) {
            stateBean.setFan_status("Strong");
        } else if (3 == suction) {
            stateBean.setFan_status("Max");
        }
        cmdContentBean.setState(stateBean);
        actionBean.setCmd_content(cmdContentBean);
        // A SelectClean appointment carries the single room id "0".
        if (1 == mode) {
            List<String> room_ids = new ArrayList<>();
            room_ids.add("0");
            actionBean.setRoom_ids(room_ids);
        }
        actionBeanList.add(actionBean);
        payload.setAction(actionBeanList);
        // A fixed background color and task name are sent with every add request.
        payload.setBg_color("1");
        payload.setAuto_name("YXUXTimer");
        LogUtils.i("预约 添加 ：" + new Gson().toJson(payload));
        return payload;
    }

    /**
     * Builds an auto_task_update request using the same mode, water and suction mappings as
     * getAddAppointmentPayload. It has no timer condition, room ids, color or name, so the payload
     * carries only the action's object id, type and state.
     */
    public static YuGongPayloadModifyAppointment getModifyAppointmentPayload(Appointment appointment) {
        YuGongPayloadModifyAppointment payload = new YuGongPayloadModifyAppointment("auto_task_update");
        List<YuGongPayloadModifyAppointment.ActionBean> actionBeanList = new ArrayList<>();
        YuGongPayloadModifyAppointment.ActionBean actionBean = new YuGongPayloadModifyAppointment.ActionBean();
        actionBean.setObject_id(appointment.getId() + "");
        actionBean.setAction_type("thing");
        YuGongPayloadModifyAppointment.ActionBean.CmdContentBean cmdContentBean = new YuGongPayloadModifyAppointment.ActionBean.CmdContentBean();
        YuGongPayloadModifyAppointment.ActionBean.CmdContentBean.StateBean stateBean = new YuGongPayloadModifyAppointment.ActionBean.CmdContentBean.StateBean();
        int humidity = appointment.getCleanParam().humidity;
        if (humidity == 0) {
            stateBean.setWater_level("Off");
        } else if (1 == humidity) {
            stateBean.setWater_level("Low");
        } else if (2 == humidity) {
            stateBean.setWater_level("Default");
        } else if (3 == humidity) {
            stateBean.setWater_level("High");
        }
        int suction = appointment.getCleanParam().suction;
        if (suction == 0) {
            stateBean.setFan_status("Quiet");
        } else if (1 == suction) {
            stateBean.setFan_status("Normal");
        } else if (2 == suction) {
            stateBean.setFan_status("Strong");
        } else if (3 == suction) {
            stateBean.setFan_status("Max");
        }
        // Mode is mapped after water and fan here, which has no effect because each branch sets
        // its own field.
        int mode = appointment.getCleanMode();
        if (mode == 0) {
            stateBean.setWorking_status("AutoClean");
        } else if (1 == mode) {
            stateBean.setWorking_status("SelectClean");
            List<String> region_id = new ArrayList<>();
        }
        cmdContentBean.setState(stateBean);
        actionBean.setCmd_content(cmdContentBean);
        actionBeanList.add(actionBean);
        payload.setAction(actionBeanList);
        LogUtils.i("预约 修改 ：" + new Gson().toJson(payload));
        return payload;
    }

    /**
     * Builds an undisturbed_task_update request from two entries: a start entry that switches
     * quiet mode on and an end entry that switches it off. Unlike the add payload, it also sets
     * the device id at the top level and gives each entry its cond_id from the parameter.
     */
    public static YuGongPayloadModifyNoDisturb getModifyNoDisturbPayload(SetQuiteTimeParam quiteTimeParam, Device sweeper) {
        YuGongPayloadModifyNoDisturb payload = new YuGongPayloadModifyNoDisturb();
        payload.setOpt("undisturbed_task_update");
        payload.setObject_id(sweeper.getDeviceId());
        List<UndisturbedListBean> undisturbedListBeanList = new ArrayList<>();
        UndisturbedListBean undisturbedListBean1 = new UndisturbedListBean();
        undisturbedListBean1.setUndisturbed_name("undisturbed_start");
        undisturbedListBean1.setObject_id(sweeper.getDeviceId());
        // Hour and minute are sent as unpadded decimal strings, so 7 and 5 become "7" and "5".
        // They are sent without the UTC conversion that appointments go through.
        undisturbedListBean1.setTimer_hour(quiteTimeParam.getStartHour() + "");
        undisturbedListBean1.setTimer_minute(quiteTimeParam.getStartMin() + "");
        undisturbedListBean1.setCond_id(quiteTimeParam.getStartCondId());
        // The start and end entries share the same week_repeat value.
        undisturbedListBean1.setWeek_repeat(quiteTimeParam.getRepeat());
        UndisturbedListBean.CmdContentBean cmdContentBean1 = new UndisturbedListBean.CmdContentBean();
        cmdContentBean1.setUndisturb_mode("on");
        undisturbedListBean1.setCmd_content(cmdContentBean1);
        undisturbedListBeanList.add(undisturbedListBean1);
        UndisturbedListBean undisturbedListBean2 = new UndisturbedListBean();
        undisturbedListBean2.setUndisturbed_name("undisturbed_end");
        undisturbedListBean2.setObject_id(sweeper.getDeviceId());
        undisturbedListBean2.setTimer_hour(quiteTimeParam.getEndHour() + "");
        undisturbedListBean2.setTimer_minute(quiteTimeParam.getEndMin() + "");
        undisturbedListBean2.setCond_id(quiteTimeParam.getEndCondId());
        undisturbedListBean2.setWeek_repeat(quiteTimeParam.getRepeat());
        UndisturbedListBean.CmdContentBean cmdContentBean2 = new UndisturbedListBean.CmdContentBean();
        cmdContentBean2.setUndisturb_mode("off");
        undisturbedListBean2.setCmd_content(cmdContentBean2);
        undisturbedListBeanList.add(undisturbedListBean2);
        payload.setUndisturbed_list(undisturbedListBeanList);
        return payload;
    }

    /**
     * Builds an undisturbed_task_add request with the same start-on and end-off pair as
     * getModifyNoDisturbPayload, using YuGongPayloadAddNoDisturb's nested bean types. It has no
     * cond_id and no top-level object id.
     */
    public static YuGongPayloadAddNoDisturb getAddNoDisturbPayload(SetQuiteTimeParam quiteTimeParam, Device sweeper) {
        YuGongPayloadAddNoDisturb payload = new YuGongPayloadAddNoDisturb();
        payload.setOpt("undisturbed_task_add");
        List<YuGongPayloadAddNoDisturb.UndisturbedListBean> undisturbedListBeanList = new ArrayList<>();
        YuGongPayloadAddNoDisturb.UndisturbedListBean undisturbedListBean1 = new YuGongPayloadAddNoDisturb.UndisturbedListBean();
        undisturbedListBean1.setUndisturbed_name("undisturbed_start");
        undisturbedListBean1.setObject_id(sweeper.getDeviceId());
        undisturbedListBean1.setTimer_hour(quiteTimeParam.getStartHour() + "");
        undisturbedListBean1.setTimer_minute(quiteTimeParam.getStartMin() + "");
        undisturbedListBean1.setWeek_repeat(quiteTimeParam.getRepeat());
        YuGongPayloadAddNoDisturb.UndisturbedListBean.CmdContentBean cmdContentBean1 = new YuGongPayloadAddNoDisturb.UndisturbedListBean.CmdContentBean();
        cmdContentBean1.setUndisturb_mode("on");
        undisturbedListBean1.setCmd_content(cmdContentBean1);
        undisturbedListBeanList.add(undisturbedListBean1);
        YuGongPayloadAddNoDisturb.UndisturbedListBean undisturbedListBean2 = new YuGongPayloadAddNoDisturb.UndisturbedListBean();
        undisturbedListBean2.setUndisturbed_name("undisturbed_end");
        undisturbedListBean2.setObject_id(sweeper.getDeviceId());
        undisturbedListBean2.setTimer_hour(quiteTimeParam.getEndHour() + "");
        undisturbedListBean2.setTimer_minute(quiteTimeParam.getEndMin() + "");
        undisturbedListBean2.setWeek_repeat(quiteTimeParam.getRepeat());
        YuGongPayloadAddNoDisturb.UndisturbedListBean.CmdContentBean cmdContentBean2 = new YuGongPayloadAddNoDisturb.UndisturbedListBean.CmdContentBean();
        undisturbedListBean2.setCmd_content(cmdContentBean2);
        cmdContentBean2.setUndisturb_mode("off");
        undisturbedListBeanList.add(undisturbedListBean2);
        payload.setUndisturbed_list(undisturbedListBeanList);
        return payload;
    }

    /**
     * Reverses parseSuction for levels 0 to 4; any other level falls back to Normal, which
     * parseSuction reads back as 2.
     */
    public static String getSuctionString(int suction) {
        if (suction == 0) {
            return "Pause";
        }
        if (suction == 1) {
            return "Quiet";
        }
        if (suction == 2) {
            return "Normal";
        }
        if (suction == 3) {
            return "Strong";
        }
        if (suction == 4) {
            return "Max";
        }
        return "Normal";
    }

    /**
     * Reverses parseWater for levels 0 to 4 and names level 2 Default; out-of-range values also
     * give Default, which parseWater reads back as 2.
     */
    public static String getWaterString(int water) {
        if (water == 0) {
            return "Off";
        }
        if (water == 1) {
            return "Low";
        }
        if (water == 2) {
            return "Default";
        }
        if (water == 3) {
            return "High";
        }
        if (water == 4) {
            return "Max";
        }
        return "Default";
    }
}
