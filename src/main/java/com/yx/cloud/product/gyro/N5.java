/*
 * Drives a gyro-navigated sweeper through the YuGong cloud. It turns channel messages into state
 * on the shared Robot and map objects and into Event broadcasts, and it turns app actions into
 * device commands or web-service calls. parseDeviceData is the entry point for pushed data: map
 * frames go to GyroMapDataParser, and status frames go through parseDp into
 * YxCloudLaserDataConverter and then initRobotData and parseState. Commands are JSON envelopes
 * sent with YuGongSdk.sendCmd. Cloud queries use Retrofit callbacks that report results as typed
 * Events. Clean-record map files are downloaded on background threads with OkHttp and decoded by
 * GyroMapDataParser.parseRecord. Many methods read currentDevice, which only parseDeviceData
 * assigns, so at least one channel message must arrive before they are called.
 */
package com.yx.cloud.product.gyro;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import com.google.gson.Gson;
import com.iot.base.bean.Device;
import com.iot.base.service.req.DataBag;
import com.iot.base.service.req.DataParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.common.utils.StringUtils;
import com.iot.common.utils.ZipUtil;
import com.iot.product.sweeper.bean.Appointment;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.FirmwareUpdateInfo;
import com.iot.product.sweeper.bean.Path;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.RobotStatus;
import com.iot.sdk.yugong.YuGongConstants;
import com.iot.sdk.yugong.YuGongError;
import com.iot.sdk.yugong.YuGongResponse;
import com.iot.sdk.yugong.YuGongSdk;
import com.iot.sdk.yugong.req.YuGongChannelReqBreakContinue;
import com.iot.sdk.yugong.req.YuGongChannelReqLight;
import com.iot.sdk.yugong.req.YuGongChannelReqLocateDevice;
import com.iot.sdk.yugong.req.YuGongChannelReqRemoteControl;
import com.iot.sdk.yugong.req.YuGongChannelReqSuction;
import com.iot.sdk.yugong.req.YuGongChannelReqWorkingStatus;
import com.iot.sdk.yugong.req.YuGongGetAppointmentList;
import com.iot.sdk.yugong.req.YuGongGyroAddAppointment;
import com.iot.sdk.yugong.req.YuGongGyroModifyAppointment;
import com.iot.sdk.yugong.req.YuGongPayloadAddNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadData;
import com.iot.sdk.yugong.req.YuGongPayloadDataList;
import com.iot.sdk.yugong.req.YuGongPayloadDeleteAppointment;
import com.iot.sdk.yugong.req.YuGongPayloadGyroSendMcuUpgradeUrl;
import com.iot.sdk.yugong.req.YuGongPayloadGyroSendWifiUpgradeUrl;
import com.iot.sdk.yugong.req.YuGongPayloadModifyNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadSendVoiceBagUrl;
import com.iot.sdk.yugong.req.YuGongPayloadSwitchAppointment;
import com.iot.sdk.yugong.resp.YuGongRespData;
import com.iot.sdk.yugong.resp.YuGongRespDataCommon;
import com.iot.sdk.yugong.resp.YuGongRespDataGetAppointment;
import com.iot.sdk.yugong.resp.YuGongRespDataList;
import com.iot.sweeper.param.AddAppointmentParam;
import com.iot.sweeper.param.ChangeAppointmentParam;
import com.iot.sweeper.param.CleanParam;
import com.iot.sweeper.param.CleanSettingParam;
import com.iot.sweeper.param.DeleteAppointmentParam;
import com.iot.sweeper.param.GetCleanRecordDetailParam;
import com.iot.sweeper.param.GetCleanRecordParam;
import com.iot.sweeper.param.RemoteControlParam;
import com.iot.sweeper.param.RemoveMultiMapList;
import com.iot.sweeper.param.ResetComsuptionParam;
import com.iot.sweeper.param.SetQuiteTimeParam;
import com.iot.sweeper.product.YuGongDataConverter;
import com.iot.sweeper.product.YuGongDefaultSweeperProduct;
import com.yx.cloud.AppStatusConstant;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.product.gyro.bean.GyroMapInfo;
import com.yx.cloud.product.laser.tuyapublic.ParseResult;
import com.yx.cloud.product.laser.yxcloud.YxCloudLaserDataConverter;
import com.yx.cloud.utils.AppUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gyro产品N5
 */
public class N5 extends YuGongDefaultSweeperProduct {

    /**
     * Product id handed to setProductId in the constructor. sendToDevice and forceSwitchDisturbed
     * read it back through getProductId() as the envelope's sub_type.
     */
    public static final String PID = "n5-full";
    /**
     * Display name set on the product in the constructor.
     */
    public static final String PNAME = "Q1";
    /**
     * The Robot from the most recent parseDeviceData call. setDeviceCleanSettings,
     * setLightControls, remote control, locateDevice, resetComsuptionInfo and the firmware version
     * checks in getDataList all read it, so they need at least one pushed message first.
     */
    private Robot currentDevice;
    /**
     * Pool that runs GetCloudFileRunnable downloads for getData. It has 2 core threads, at most 3
     * threads, an idle timeout of 1 second and a queue of 50. Under the executor's default policy,
     * a task that arrives while 3 are running and 50 are queued is rejected with
     * RejectedExecutionException.
     */
    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * Shared Gson instance. It is used only to serialise payloads and responses for log lines, so
     * it has no effect on what is sent.
     */
    private Gson gson;

    /**
     * Installs an empty GyroMapInfo and Path on the map before any data arrives. parseDeviceData
     * later casts getMap().getMap() to GyroMapInfo, so the map object must keep that type. The
     * constructor is protected, so instances are created from this package or from subclasses.
     */
    protected N5() {
        threadPoolExecutor = new ThreadPoolExecutor(2, 3, 1, TimeUnit.SECONDS
                , new LinkedBlockingDeque<Runnable>(50));
        gson = new Gson();
        GyroMapInfo mapInfo = new GyroMapInfo();
        getMap().setMap(mapInfo);
        Path path = new Path();
        getMap().setPath(path);
        setProductId(PID);
        getProduct().setProductName(PNAME);
        getProduct().setProductIcon(R.mipmap.robot_icon_pic_n5);
    }

    @Override
    public void setDeviceId(String deviceId) {
        // super.setDeviceId runs first so the id is stored before the per-device Airview
        // configuration is looked up with it.
        super.setDeviceId(deviceId);
        try {
            // If N5Config cannot build the Airview entry, the JSONException is only logged and the
            // configure map gets no robot_Airview entry for this device.
            product.getConfigureMap().put(ProductConfigConstants.robot_Airview, N5Config.getRobotAirview(deviceId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseDeviceData(Device robot, Object data) {
        // Every incoming message replaces currentDevice, so later commands always use the Robot
        // from the latest message.
        currentDevice = (Robot) robot;
        try {
            LogUtils.i("N5 receive channel data:" + data);
            // The payload must be a JSON string; any other object type throws ClassCastException,
            // which the JSONException handler below does not catch. The notify_info key then
            // decides which branch handles the frame, and unknown values are silently dropped.
            JSONObject jsonObject = new JSONObject((String) data);
            String notify_info = jsonObject.getString("notify_info");
            if (notify_info.equals("map_data")) {

                // When the inherited ignore-map countdown reports true, the frame is discarded
                // before it is decoded, which keeps the current map on screen.
                if (coundownIgnoreMapCount()) { //地图忽略
                    LogUtils.i("abandon map data : " + ignoreMapCount);
                    return;
                }
                String map64 = jsonObject.getString("map_data");
                if (map64 == null) {
                    return;
                }
                // The map arrives as Base64 text holding a compressed byte stream. It is decoded,
                // then decompressed, then parsed into the shared map object in place.
                byte[] base64 = Base64.decode(map64, Base64.DEFAULT);
                // An empty decode result means there is nothing to decompress, so the frame ends
                // here with no event, and the previous map and statistics stay as they were.
                if (base64 == null || base64.length == 0) {
                    LogUtils.i("map data is null");
                    return;
                }
                byte[] decompress = ZipUtil.decompress(base64);
                ParseResult parseMapResult = GyroMapDataParser.parseMapData(getMap(), decompress);
                LogUtils.i("YxCloud map result is" + parseMapResult.getCode());
                // A non-zero parse code wipes every map layer and nulls the raw map data, so the
                // UI sees an empty map rather than a half-updated one. The statistics and events
                // below still run afterwards.
                if (parseMapResult.getCode() != 0) {
                    LogUtils.i("YxCloud  map clear" + parseMapResult.getCode());
                    getMap().getRoom().clear();
                    getMap().getArea().clear();
                    getMap().getPath().clear();
                    getMap().getSweeper().clear();
                    getMap().getPower().clear();
                    getMap().getMap().mapData = null;
                }
                // Clean area and time are copied from the map info into the robot's statistics
                // whether the parse succeeded or not. After a failed parse they carry whatever
                // values the map info still holds.
                GyroMapInfo mapInfo = (GyroMapInfo) getMap().getMap();
                LogUtils.i("YxCloud  map cleanTime cleanArea : " + mapInfo.cleanArea + ", " + mapInfo.cleanTime);
                currentDevice.getCleanStatistics().setCleanArea(mapInfo.cleanArea);
                currentDevice.getCleanStatistics().setCleanTime(mapInfo.cleanTime);

                // Event 78 goes out first and then event 1001, which carries the map info object
                // itself, so listeners of 1001 receive the live shared instance.
                Event.newBuilder().type(78).result(true).send();
                Event.newBuilder().type(1001).result(true).content(getMap().getMap()).send();

            } else if (notify_info.equals("thing_status_update")) {
                // Status frames are handled by parseDp, which can also drop them through the
                // ignore-state countdown.
                parseDp(jsonObject);
            } else if (notify_info.equals("device_reset")) {
                LogUtils.i("重置 广播了。。。。。" + MyApplication.recvActive);
                // getBoolean throws when factory_reset is missing. The outer catch then logs it
                // and neither reset event is sent.
                boolean isReset = jsonObject.getBoolean("factory_reset");
                // MyApplication.recvActive decides which listener gets the reset result. When it
                // is false, event 100002 is sent; when it is true, event 100001 is sent. Both
                // carry the same boolean.
                if (!MyApplication.recvActive) {
                    //此处说明 是从主界面进入
                    Event.newBuilder().type(100002).result(true).content(isReset).send();
                } else {
                    //说明 在激活界面接收到的广播
                    Event.newBuilder().type(100001).result(true).content(isReset).send();
                }
            } else if (notify_info.equals("upgrade_result")) {
                // The upgrade result string is forwarded unparsed on event 20, the same event type
                // the upgrade-URL and voice-bag callbacks use.
                String content = jsonObject.getString("upgrade_result");
                LogUtils.i("N5 固件 固件升级结果 :" + content);
                Event.newBuilder().type(20).result(true).content(content).send();
            }
        } catch (JSONException e) {
            // A missing or mistyped key anywhere in the frame lands here. Steps that ran before
            // the failing key keep their effect.
            e.printStackTrace();
        }
    }

    /**
     * Status frames are applied in two passes over the same thing_status object. The shared
     * converter runs first, then initRobotData writes the fields specific to this product. When a
     * key is handled by both, the second pass wins.
     */
    public void parseDp(JSONObject jsonObject) throws JSONException {
        // When the inherited countdown returns true the whole status frame is dropped.
        // sendToDevice arms a counter named ignoreStateCount, and setDeviceCleanSettings and
        // setLightControls call setIgnoreStateCount, so status pushes that arrive right after a
        // command can be skipped instead of briefly showing the old value.
        if (coundownIgnoreStateCount()) {//状态忽略
            LogUtils.i("n5 abandon state data : " + ignoreStateCount);
            return;
        }

        // getJSONObject throws when thing_status is absent or is not an object. That exception
        // propagates to parseDeviceData's catch, so neither pass runs.
        JSONObject status = jsonObject.getJSONObject("thing_status");
        YxCloudLaserDataConverter.parseDp(this, status);

        //解析机器人数据
        initRobotData(this, status);
    }


    @Override
    public void initConfig() {
        // The base configuration is built first so N5Config can add to or override entries in the
        // same configure map.
        super.initConfig();
        N5Config.initConfig(getProduct().getConfigureMap(), this);
    }

    //解析机器人数据
    private void initRobotData(Robot robot, JSONObject status) {
        // Each key is read only when the frame contains it, so a partial status update changes
        // only those fields. dataInt, dataStr and dataBoolean are scratch values reused from block
        // to block.
        int dataInt = 0;
        String dataStr = "";
        boolean dataBoolean = false;
        LogUtils.i("n5 initRobotData : " + new Gson().toJson(status));

        try {
            // The working status string is mapped to numeric work state and mode by parseState,
            // which also sends event 1004.
            if (status.has("working_status")) { //工作状态
                String workState = status.getString("working_status");
                parseState(workState, robot);
            }
            if (status.has("battery_level")) { //电池
                // Battery is stored, then event 1012 is sent with the level. One of 1010 or 1011
                // follows, depending on the threshold below.
                dataInt = status.getInt("battery_level");
                robot.getRobotStatus().setBattery(dataInt);

                Event.newBuilder().type(1012).content(dataInt).send();
                // The threshold is strict: 19 sends event 1010 and 20 sends event 1011.
                if (dataInt < 20) {
                    Event.newBuilder().type(1010).content(dataInt).send();
                } else {
                    Event.newBuilder().type(1011).content(dataInt).send();
                }
            }

            if (status.has("fan_status")) { //吸力
                // Suction names map to levels None 0, Quiet 1, Normal 2, Strong 3 and Max 4. Any
                // other name also becomes 0, for example "Turbo" gives 0.
                dataStr = status.getString("fan_status");
                if ("None".equals(dataStr)) {
                    dataInt = 0;
                } else if ("Quiet".equals(dataStr)) {
                    dataInt = 1;
                } else if ("Normal".equals(dataStr)) {
                    dataInt = 2;
                } else if ("Strong".equals(dataStr)) {
                    dataInt = 3;
                } else if ("Max".equals(dataStr)) {
                    dataInt = 4;
                } else {
                    dataInt = 0;
                }
                robot.getCleanSettings().setSuction(dataInt);
                // Event 83 carries the raw suction name, not the mapped level, so listeners
                // compare strings.
                Event.newBuilder().result(true).type(83).content(dataStr).send();
            }

            if (status.has("water_level")) { //拖地湿度
                // Mop water names map to None 0, Low 1, Default 2, High 3 and Max 4. Unknown names
                // fall back to 0, the same as None.
                dataStr = status.getString("water_level");
                if ("None".equals(dataStr)) {
                    dataInt = 0;
                } else if ("Low".equals(dataStr)) {
                    dataInt = 1;
                } else if ("Default".equals(dataStr)) {
                    dataInt = 2;
                } else if ("High".equals(dataStr)) {
                    dataInt = 3;
                } else if ("Max".equals(dataStr)) {
                    dataInt = 4;
                } else {
                    dataInt = 0;
                }
                robot.getCleanSettings().setMopHumidity(dataInt);

                // As with suction, event 82 carries the original string.
                Event.newBuilder().result(true).type(82).content(dataStr).send();

            }

            if (status.has("error_code")) {
                // The error code is stored as decimal text. getFaultMsgByCode later parses it back
                // with Integer.parseInt, so code 3 is stored as "3".
                dataInt = status.getInt("error_code");
                robot.getRobotStatus().setError(dataInt + "");
                Event.newBuilder().type(86).result(true).send();
            }

            if (status.has("side_brush")) {
                // side_brush holds a JSON document encoded as a string, not a nested object, so it
                // is read as a string and parsed again. Hours become seconds: left_hour 150 gives
                // 150 × 3600 = 540000. used_hour is converted too but only logged.
                dataStr = status.getString("side_brush");
                JSONObject side_brush = new JSONObject(dataStr);
                int left_hour = side_brush.getInt("left_hour") * 3600;
                int used_hour = side_brush.getInt("used_hour") * 3600;
                LogUtils.i("边刷寿命 left_hour:" + left_hour + " , used_hour: " + used_hour);
                robot.getConsumption().setSideBrushLife(left_hour);
                Event.newBuilder().result(true).type(76).content("N5").send();
            }

            if (status.has("filter")) {
                // filter has the same string-encoded JSON and hour-to-second conversion as
                // side_brush. Only the remaining life is stored, as strainer life; the used value
                // only reaches the log.
                dataStr = status.getString("filter");
                JSONObject filter = new JSONObject(dataStr);
                int left_hour = filter.getInt("left_hour") * 3600;
                int used_hour = filter.getInt("used_hour") * 3600;
                LogUtils.i("滤网寿命 left_hour:" + left_hour + " , used_hour: " + used_hour);
                robot.getConsumption().setStrainerLife(left_hour);
                // Both consumable blocks send event 76 with the fixed content "N5", so a frame
                // holding both keys sends it twice.
                Event.newBuilder().result(true).type(76).content("N5").send();
            }

            if (status.has("continue_clean")) {
                // The breakpoint-resume flag is stored and event 123 is sent with no content.
                // Listeners read the value back from the robot's clean settings.
                dataBoolean = status.getBoolean("continue_clean");
                robot.getCleanSettings().setBreakpointResume(dataBoolean);
                Event.newBuilder().type(123).result(true).send();
            }

            if (status.has("light_on")) {
                // The light flag is stored without any event, so the UI only sees it when it next
                // reads the clean settings.
                boolean light_on = status.getBoolean("light_on");
                robot.getCleanSettings().setLightSwitch(light_on);
            }


            //升级状态
            if (status.has("upgrade_status")) {
                // Download of the device image maps to state 1, download of the chassis image to
                // 2, chassis install to 3 and idle to 0. Any other status string leaves the
                // previous state untouched.
                String upgrade_status = status.getString("upgrade_status");
                if ("upgrading_download_device".equals(upgrade_status)) {
                    robot.getFirmwareUpdateInfo().setState(1);

                } else if ("upgrading_download_chassis".equals(upgrade_status)) {
                    robot.getFirmwareUpdateInfo().setState(2);

                } else if ("upgrading_install_chassis".equals(upgrade_status)) {
                    robot.getFirmwareUpdateInfo().setState(3);

                } else if ("idle".equals(upgrade_status)) {
                    robot.getFirmwareUpdateInfo().setState(0);

                }
                LogUtils.i("固件 升级状态=====" + upgrade_status);
            }
            //升级进度
            if (status.has("upgrade_progress")) {
                int upgrade_progress = status.getInt("upgrade_progress");
                // Only positive progress is applied and announced on event 124, so a report of 0
                // neither resets the stored progress nor sends an event.
                if (upgrade_progress > 0) {
                    robot.getFirmwareUpdateInfo().setProgress(upgrade_progress);
                    LogUtils.i("固件 升级进度=====" + upgrade_progress);
                    Event.newBuilder().type(124).result(true).content(upgrade_progress).send();
                }
            }
            //wifi固件版本
            if (status.has("yugong_software_version")) {
                String wifiVersion = status.getString("yugong_software_version");
                // This version is what the device branch of getDataList compares against the
                // package conditions.
                robot.getFirmwareInfo().setWifiVersion(wifiVersion);
            }
            //外壳固件版本
            if (status.has("vendor_firmware_version")) {
                String cv = status.getString("vendor_firmware_version");
                LogUtils.i("-----222  eeeeee >  " + cv);
                // This vendor version is what the chassis branch of getDataList compares against
                // when deciding whether an upgrade applies.
                robot.getFirmwareInfo().setCompileVerions(cv);
            }
            //wifi名称
            if (status.has("wifi_ssid")) {
                String wifi_ssid = status.getString("wifi_ssid");
                robot.getFirmwareInfo().setSsid(wifi_ssid);
            }
            //wifi ip地址
            if (status.has("local_ip")) {
                String local_ip = status.getString("local_ip");
                robot.getFirmwareInfo().setIp(local_ip);
            }
            //机器人SN
            if (status.has("chassis_sn")) {
                // The chassis serial becomes the robot's SN in its firmware info.
                String chassis_sn = status.getString("chassis_sn");
                LogUtils.i("SN===== chassis_sn : " + chassis_sn);
                robot.getFirmwareInfo().setSn(chassis_sn);
            }

        } catch (JSONException e) {
            // One bad key ends the parse here. Keys handled before it stay applied, and keys after
            // it in the code are skipped for this frame.
            e.printStackTrace();
        }
    }


    //解析机器人状态
    protected static void parseState(String robot_state, Robot robot) {
        LogUtils.i("N5 robot_state =state=====" + robot_state);
        // The sub-state is reset to 100 on every call before the work state is mapped, including
        // when the status string matches no branch.
        RobotStatus robotState = robot.getRobotStatus();
        //解析状态
        robotState.setSubState(100);

        // Names map to work states Hibernating 5, Standby 0, cleaning 1, pause 2, charging 3 and
        // malfunction 4. The cleaning states also set a work mode: auto 1, room 4, spot 5, edge 6,
        // remote control 7 and back-charging 8.
        if ("Hibernating".equals(robot_state)) {//深度休眠
            robotState.setWorkState(5);
        } else if ("Standby".equals(robot_state)) {//待命
            robotState.setWorkState(0);
        } else if ("AutoClean".equals(robot_state) || "Cleaning".equals(robot_state) || "ZmodeClean".equals(robot_state)) {//自动清扫
            robotState.setWorkState(1);
            robotState.setWorkMode(1);
        } else if ("RoomClean".equals(robot_state)) {//分区清扫
            robotState.setWorkState(1);
            robotState.setWorkMode(4);
        } else if ("SpotClean".equals(robot_state)) {//定点清扫
            robotState.setWorkState(1);
            robotState.setWorkMode(5);
        } else if ("EdgeClean".equals(robot_state)) {//沿边清扫
            robotState.setWorkState(1);
            robotState.setWorkMode(6);
        } else if ("BackCharging".equals(robot_state)) {//回充
            robotState.setWorkState(1);
            robotState.setWorkMode(8);
        } else if ("PauseClean".equals(robot_state) || "PauseBackCharge".equals(robot_state)) {//暂停
            robotState.setWorkState(2);
        } else if ("Malfunction".equals(robot_state)) {//故障
            robotState.setWorkState(4);
        } else if ("ChargeDone".equals(robot_state) || "DirCharging".equals(robot_state)
                || "PileCharging".equals(robot_state)) {//充电
            robotState.setWorkState(3);
        } else if ("DirectionControl".equals(robot_state)) {//遥控
            robotState.setWorkState(1);
            robotState.setWorkMode(7);
        }
        LogUtils.d("aaaaaaaaaa 状态-- 发送-- MSG_ROBOT_STATE: ");
        // Event 1004 is sent even when the string matched nothing, so listeners refresh without
        // any change in state.
        Event.newBuilder().type(1004).send();
    }

    @Override
    public void startSweep(CleanParam cleanParam) {
        // Only clean types 1, 6 and 5 send anything. Any other type returns without contacting the
        // device. Each command goes through sendToDevice, which also arms the state-ignore
        // counter.
        int cleanType = cleanParam.getType();
        if (cleanType == 1) { //自动
            sendToDevice("working_status", "AutoClean");
            sendToDevice("working_status", "AutoClean");
        } else if (cleanType == 6) { //沿边
            sendToDevice("working_status", "EdgeClean");
        } else if (cleanType == 5) { //定点
            sendToDevice("working_status", "SpotClean");
        }

    }


    @Override
    public void continueSweep(CleanParam cleanParam) {
        // Resuming a sweep and resuming a recharge send the same "Continue" value, so the device
        // decides what to resume.
        sendToDevice("working_status", "Continue");
    }

    @Override
    public void pauseSweep() {
        sendToDevice("working_status", "PauseClean");
    }

    @Override
    public void stopSweep() {
        // Stopping a sweep and stopping a recharge both send "Standby".
        sendToDevice("working_status", "Standby");
    }

    @Override
    public void startRecharge() {
        sendToDevice("working_status", "BackCharging");
    }

    @Override
    public void pauseRecharge() {
        // Pausing a recharge uses its own value, distinct from PauseClean. parseState treats both
        // the same way, as work state 2.
        sendToDevice("working_status", "PauseBackCharge");
    }

    @Override
    public void continueRecharge() {
        // Sends "Continue", the same value continueSweep sends.
        sendToDevice("working_status", "Continue");
    }

    @Override
    public void stopRecharge() {
        sendToDevice("working_status", "Standby");
    }

    @Override
    public void sendAliveHeartbeat() {
        // Builds a send_message_to_device message with notify_info update_map and a current
        // timestamp. Unlike sendToDevice, it does not touch the ignore counter, so status replies
        // to it are applied.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("opt", "send_message_to_device");
            jsonObject.put("thing_name", getDeviceId());
            jsonObject.put("notify_info", "update_map");
            jsonObject.put("timestamp_ms", StringUtils.dateToStamp());
            YuGongSdk.get().sendCmd(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void forceSwitchDisturbed(boolean open) {
        // Uses the same send_to_device envelope as sendToDevice but writes undisturb_mode "on" or
        // "off" directly, and it does not arm the state-ignore counter.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("opt", "send_to_device");
            jsonObject.put("thing_name", getDeviceId());
            jsonObject.put("sub_type", getProductId());
            JSONObject topicPayload = new JSONObject();
            if (open) {
                topicPayload.put("undisturb_mode", "on");
            } else {
                topicPayload.put("undisturb_mode", "off");
            }
            jsonObject.put("topic_payload", topicPayload);
            YuGongSdk.get().sendCmd(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void sendUpgradeUrlToDevice(DataBag dataBag) {
        // The package type picks both the payload class and the web-service endpoint: "chassis"
        // goes to the MCU endpoint and "device" to the Wi-Fi endpoint. Any other type, including
        // null, sends nothing and sends no event.
        String type = dataBag.getType();
        LogUtils.i(" MCU 发消息给设备 file_name   :" + type + " , " + dataBag.getFile_name());
        if ("chassis".equals(type)) {
            YuGongPayloadGyroSendMcuUpgradeUrl sendDataBag = YuGongPayloadGyroSendMcuUpgradeUrl.newBuilder("send_message_to_device")
                    .thing_name(getDeviceId())
                    .notify_info("chassis_upgrade")
                    .firmware_version(dataBag.getVersion())
                    .chassis_url(dataBag.getUrl())
                    .build();
            LogUtils.i(" MCU 发消息给设备 数据   :" + gson.toJson(sendDataBag));

            // Every outcome reports on event 20. A null body or a transport failure gives result
            // false with "network_error". A non-success code gives the mapped error name, and
            // success carries the response data.
            YuGongSdk.get().getWebService().sendUpgradeUrlToMcuDevice(sendDataBag).enqueue(
                    new Callback<YuGongResponse<YuGongRespDataCommon>>() {
                        @Override
                        public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, Response<YuGongResponse<YuGongRespDataCommon>> response) {
                            YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                            LogUtils.i("发消息给设备 数据 :" + gson.toJson(yuGongResponse));
                            if (yuGongResponse == null) {
                                Event.newBuilder().type(20).result(false).content("network_error").send();
                                return;
                            }

                            if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                                YuGongRespDataCommon data = yuGongResponse.getData();
                                Event.newBuilder().type(20).result(true).content(data).send();
                            } else {
                                String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                                Event.newBuilder().type(20).result(false).content(errorCode).send();
                            }
                        }

                        @Override
                        public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {
                            Event.newBuilder().type(20).result(false).content("network_error").send();
                        }
                    }
            );
        } else if ("device".equals(type)) {
            // The device branch mirrors the chassis branch: same envelope, notify_info
            // "device_upgrade", the URL in device_url, and the same event-20 reporting.
            YuGongPayloadGyroSendWifiUpgradeUrl sendDataBag = YuGongPayloadGyroSendWifiUpgradeUrl.newBuilder("send_message_to_device")
                    .thing_name(getDeviceId())
                    .notify_info("device_upgrade")
                    .firmware_version(dataBag.getVersion())
                    .device_url(dataBag.getUrl())
                    .build();
            LogUtils.i(" WIFI 发消息给设备 数据   :" + gson.toJson(sendDataBag));

            YuGongSdk.get().getWebService().sendUpgradeUrlToWifiDevice(sendDataBag).enqueue(
                    new Callback<YuGongResponse<YuGongRespDataCommon>>() {
                        @Override
                        public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, Response<YuGongResponse<YuGongRespDataCommon>> response) {
                            YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                            LogUtils.i("发消息给设备 数据 :" + gson.toJson(yuGongResponse));
                            if (yuGongResponse == null) {
                                Event.newBuilder().type(20).result(false).content("network_error").send();
                                return;
                            }

                            if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                                YuGongRespDataCommon data = yuGongResponse.getData();
                                Event.newBuilder().type(20).result(true).content(data).send();
                            } else {
                                String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                                Event.newBuilder().type(20).result(false).content(errorCode).send();
                            }
                        }

                        @Override
                        public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {
                            Event.newBuilder().type(20).result(false).content("network_error").send();
                        }
                    }
            );
        }
    }

    @Override
    public void sendVoiceBagUrlToDevice(DataBag dataBag) {
        // The whole DataBag is placed in the payload. A reply reports on event 20 with the same
        // null, success and error rules as the upgrade path, while a transport failure sends no
        // event.
        YuGongPayloadSendVoiceBagUrl sendDataBag = YuGongPayloadSendVoiceBagUrl.newBuilder("send_message_to_device")
                .thing_name(getDeviceId())
                .dataBag(dataBag)
                .build();
        LogUtils.i("  发消息给设备 数据   :" + gson.toJson(sendDataBag));

        YuGongSdk.get().getWebService().sendVoiceBagUrlToDevice(sendDataBag).enqueue(
                new Callback<YuGongResponse<YuGongRespDataCommon>>() {
                    @Override
                    public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, Response<YuGongResponse<YuGongRespDataCommon>> response) {
                        YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                        LogUtils.i("发消息给设备 数据 :" + gson.toJson(yuGongResponse));
                        if (yuGongResponse == null) {
                            Event.newBuilder().type(20).result(false).content("network_error").send();
                            return;
                        }

                        if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                            YuGongRespDataCommon data = yuGongResponse.getData();
                            Event.newBuilder().type(20).result(true).content(data).send();
                        } else {
                            String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                            Event.newBuilder().type(20).result(false).content(errorCode).send();
                        }
                    }

                    @Override
                    public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {

                    }
                }
        );
    }

    /**
     * 获取  固件升级包  数据列表
     *
     * @param dataParam type : upgrade_package
     *                  获取  语音包  数据列表
     *                  type : voice_package
     *                  获取  清扫记录  数据列表
     *                  type : clean_record
     */
    @Override
    public void getDataList(DataParam dataParam) {
        // The MAC is lowercased before StringUtils.stringReplace, so getFirmwareInfo().getMac()
        // must be non-null by this point. The data type both selects the server resource and, in
        // the callback, decides how the reply is turned into events.
        YuGongPayloadDataList sendDataBag = YuGongPayloadDataList.newBuilder("resource_list_get")
                .thing_name(getDeviceId())
                .data_type(dataParam.getData_type())
                .mac(StringUtils.stringReplace(getFirmwareInfo().getMac().toLowerCase()))
                .build();
        LogUtils.i("  N5 数据列表 ww  :" + gson.toJson(sendDataBag));

        YuGongSdk.get().getWebService().getDataList(sendDataBag).enqueue(
                new Callback<YuGongResponse<YuGongRespDataList>>() {
                    @Override
                    public void onResponse(Call<YuGongResponse<YuGongRespDataList>> call, Response<YuGongResponse<YuGongRespDataList>> response) {
                        YuGongResponse<YuGongRespDataList> yuGongResponse = response.body();
                        LogUtils.i("N5 数据列表 :" + gson.toJson(yuGongResponse));
                        // A null body and every non-success reply report on event 54 whatever data
                        // type was requested. Callers waiting on 29 or 19 get no event in those
                        // cases.
                        if (yuGongResponse == null) {
                            Event.newBuilder().type(54).result(false).content("network_error").send();
                            return;
                        }

                        if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                            YuGongRespDataList data = yuGongResponse.getData();
                            // voice_package forwards the raw list on event 54, clean_record builds
                            // CleanRecord objects for event 29, and upgrade_package sends one
                            // event 19 per package. Any other type ends here with no event.
                            if (dataParam.getData_type().equals("voice_package")) {
                                Event.newBuilder().type(54).result(true).content(data).send();
                            } else if (dataParam.getData_type().equals("clean_record")) {
                                List<CleanRecord> cleanRecords = new ArrayList<>();
                                cleanRecords.clear();
                                List<YuGongRespDataList.ResourceListBean> resource_list = data.getResource_list();
                                // The list is walked from last to first, so the records reach
                                // event 29 in the reverse of server order.
                                for (int i = resource_list.size() - 1; i >= 0; i--) {
                                    YuGongRespDataList.ResourceListBean resourceListBean = resource_list.get(i);
                                    //key : clean_1578720002_181519_1492_14.50.png
                                    String fileName = resourceListBean.getFile_name();
                                    // The file name must have at least five underscore-separated
                                    // parts: a prefix, an eight-digit date, a six-digit time, the
                                    // clean time and the area. Fewer parts throw
                                    // ArrayIndexOutOfBoundsException, and a non-numeric time or
                                    // area throws NumberFormatException.
                                    String[] split = fileName.split("_");
                                    String date = split[1];
                                    String time = split[2];//181513
                                    String cleanTime = split[3];//清扫时间
                                    String cleanArea = split[4];//清扫面积
                                    //时间
                                    date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
                                    time = time.substring(0, 2) + ":" + time.substring(2, 4) + ":" + time.substring(4, 6);
                                    String start_time = date + "  " + time;

                                    //清扫时间和面积
                                    int cleanTimeValue = Integer.valueOf(cleanTime);
                                    // The area is parsed as a float and truncated when stored, so
                                    // "14.50" becomes 14.
                                    float area = Float.valueOf(cleanArea);
                                    CleanRecord cleanRecord = new CleanRecord();
                                    cleanRecord.setStartTime(start_time);
                                    cleanRecord.setCleanTime(cleanTimeValue);
                                    cleanRecord.setArea((int) area);
                                    // Every record built from the list is marked as done normally;
                                    // nothing in the file name is read to decide this.
                                    cleanRecord.setIsDoneNormal(1);
                                    cleanRecord.setFileName(resourceListBean.getFile_name());
                                    cleanRecords.add(cleanRecord);
                                }
                                Event.newBuilder().type(29).result(true).content(cleanRecords).send();
                            } else if (dataParam.getData_type().equals("upgrade_package")) {
                                List<YuGongRespDataList.ResourceListBean> resource_list = data.getResource_list();
                                LogUtils.i("upgrade_package " + new Gson().toJson(resource_list));
                                // An empty package list is reported once as event 19 with result
                                // false, and no per-package events follow.
                                if (resource_list.size() == 0) {
                                    Event.newBuilder().type(19).result(false).content("upgrade data is null").send();
                                    return;
                                }
                                // Each package gets its own buffers and FirmwareUpdateInfo, so
                                // its event 19 carries only its own description lines.
                                for (int i = 0; i < resource_list.size(); i++) {
                                    StringBuffer sb = new StringBuffer();
                                    StringBuffer sb2 = new StringBuffer();
                                    // Each package's description lines are collected into fresh
                                    // buffers: Chinese text in sb and English text in sb2, one
                                    // line per upgrade_info entry.
                                    FirmwareUpdateInfo firmwareUpdateInfo = new FirmwareUpdateInfo();
                                    String file_name = resource_list.get(i).getFile_name();

                                    YuGongRespDataList.ResourceListBean resourceListBean = resource_list.get(i);
                                    LogUtils.i("固件升级的状态 ： " + resourceListBean.getPush_type());
                                    String describe_file = resourceListBean.getDescribe_file();
                                    JSONObject jsonObject = null;
                                    try {
                                        // describe_file is itself a JSON document whose type field
                                        // picks the chassis or device branch. A type that is
                                        // neither leaves only the firmware type set before the
                                        // event is sent.
                                        jsonObject = new JSONObject(describe_file);
                                        String type = jsonObject.getString("type");//固件类型 chassis， device
                                        LogUtils.i("upgrade_package type : " + type);
                                        firmwareUpdateInfo.setFirmwareType(type);

                                        if ("chassis".equals(type)) { //外壳
                                            firmwareUpdateInfo.setUpgradeType(0);
                                            String version = jsonObject.getString("version");
                                            JSONObject conditions = jsonObject.getJSONObject("conditions");
                                            String cur_vendor_firmware_version = conditions.getString("cur_vendor_firmware_version");
                                            String compileVerions = N5.this.currentDevice.getFirmwareInfo().getCompileVerions();
                                            // The chassis decision uses two comparisons: the
                                            // robot's vendor version against the package's
                                            // required current version, and the package version
                                            // against the robot's vendor version. It reads
                                            // currentDevice, so this branch needs a prior
                                            // parseDeviceData.
                                            int versionContrast = AppUtil.compareVersion(compileVerions, cur_vendor_firmware_version);
                                            int newVersionContrast = AppUtil.compareVersion(version, compileVerions);

                                            // An upgrade is offered (status 1) only when both
                                            // comparisons return exactly 1. The current version
                                            // shown is then the condition's required version.
                                            if (versionContrast == 1 && newVersionContrast == 1) {
                                                firmwareUpdateInfo.setUpgradeStatus(1);
                                                firmwareUpdateInfo.setNewVersion(version);
                                                firmwareUpdateInfo.setCurrentVersion(cur_vendor_firmware_version);
                                            } else {
                                                // When the package does not apply, status is 0 and
                                                // both the new and current version are set to the
                                                // package version.
                                                firmwareUpdateInfo.setUpgradeStatus(0);
                                                firmwareUpdateInfo.setNewVersion(version);
                                                firmwareUpdateInfo.setCurrentVersion(version);
                                            }

                                            // Each upgrade_info element is turned back into a JSON
                                            // object. Entries with "cn" add a line to the Chinese
                                            // text and entries with "en" to the English text, so
                                            // an entry with both adds to both.
                                            JSONArray upgrade_info = jsonObject.getJSONArray("upgrade_info");
                                            for (int k = 0; k < upgrade_info.length(); k++) {
                                                String s = upgrade_info.get(k).toString();
                                                JSONObject jsonObject3 = new JSONObject(s);
                                                if (jsonObject3.has("cn")) {
                                                    String cn = jsonObject3.getString("cn");
                                                    sb.append(cn);
                                                    sb.append("\n");
                                                }
                                                if (jsonObject3.has("en")) {
                                                    String en = jsonObject3.getString("en");
                                                    sb2.append(en);
                                                    sb2.append("\n");
                                                }
                                            }
                                            firmwareUpdateInfo.setDesc(sb.toString());
                                            firmwareUpdateInfo.setDesc_en(sb2.toString());
                                        } else if ("device".equals(type)) { //wifi芯片

                                            firmwareUpdateInfo.setUpgradeType(1);
                                            String version = jsonObject.getString("version");
                                            JSONObject conditions = jsonObject.getJSONObject("conditions");
                                            String cur_yugong_software_version = conditions.getString("cur_yugong_software_version");
                                            String wifiVersion = N5.this.currentDevice.getFirmwareInfo().getWifiVersion();//机器上的版本
                                            // The device branch repeats the chassis rule with the
                                            // Wi-Fi software version from the last status frame
                                            // and the cur_yugong_software_version condition.
                                            int versionContrast = AppUtil.compareVersion(wifiVersion, cur_yugong_software_version);
                                            int newVersionContrast = AppUtil.compareVersion(version, wifiVersion);
                                            LogUtils.i("upgrade_package wifiVersion  : " + wifiVersion);
                                            LogUtils.i("upgrade_package cur_yugong_software_version  : " + cur_yugong_software_version);
                                            LogUtils.i("upgrade_package version  : " + version);
                                            LogUtils.i("upgrade_package versionContrast  : " + versionContrast);
                                            LogUtils.i("upgrade_package i1  : " + newVersionContrast);

                                            if (versionContrast == 1 && newVersionContrast == 1) {
                                                firmwareUpdateInfo.setUpgradeStatus(1);
                                                firmwareUpdateInfo.setNewVersion(version);
                                                firmwareUpdateInfo.setCurrentVersion(cur_yugong_software_version);
                                            } else {
                                                firmwareUpdateInfo.setUpgradeStatus(0);
                                                firmwareUpdateInfo.setNewVersion(version);
                                                firmwareUpdateInfo.setCurrentVersion(version);
                                            }

                                            JSONArray upgrade_info = jsonObject.getJSONArray("upgrade_info");
                                            for (int k = 0; k < upgrade_info.length(); k++) {
                                                String s = upgrade_info.get(k).toString();
                                                JSONObject jsonObject3 = new JSONObject(s);
                                                if (jsonObject3.has("cn")) {
                                                    String cn = jsonObject3.getString("cn");
                                                    sb.append(cn);
                                                    sb.append("\n");
                                                }
                                                if (jsonObject3.has("en")) {
                                                    String en = jsonObject3.getString("en");
                                                    sb2.append(en);
                                                    sb2.append("\n");
                                                }
                                            }
                                            firmwareUpdateInfo.setDesc(sb.toString());
                                            firmwareUpdateInfo.setDesc_en(sb2.toString());
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The file name is set and event 19 is sent even when
                                    // describe_file failed to parse. Listeners can receive a
                                    // package with only the fields set before the failure.
                                    firmwareUpdateInfo.setFileName(file_name);
                                    Event.newBuilder().type(19).result(true).content(firmwareUpdateInfo).send();
                                }
                            }
                        } else {
                            String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                            // Server-side errors use the code mapped by YuGongError, and
                            // getErrorMsgByCode turns it into display text.
                            Event.newBuilder().type(54).result(false).content(errorCode).send();
                        }
                    }

                    @Override
                    public void onFailure(Call<YuGongResponse<YuGongRespDataList>> call, Throwable t) {
                        LogUtils.i("数据列表 失败 :" + "network_error");
                        Event.newBuilder().type(54).result(false).content("network_error").send();
                    }
                }
        );
    }

    /**
     * 获取  单个数据
     *
     * @param dataParam 获取  固件升级包
     *                  type : upgrade_package
     *                  获取  语音包信息
     *                  type : voice_package
     */
    @Override
    public void getData(DataParam dataParam) {
        // Fetches a single resource by file name. The MAC must already be known, as in
        // getDataList.
        YuGongPayloadData sendDataBag = YuGongPayloadData.newBuilder("resource_get")
                .thing_name(getDeviceId())
                .data_type(dataParam.getData_type())
                .file_name(dataParam.getFile_name())
                .mac(StringUtils.stringReplace(getFirmwareInfo().getMac().toLowerCase()))
                .build();
        LogUtils.i("  : 获取数据 nn   :" + gson.toJson(sendDataBag));

        YuGongSdk.get().getWebService().getData(sendDataBag).enqueue(
                new Callback<YuGongResponse<YuGongRespData>>() {
                    @Override
                    public void onResponse(Call<YuGongResponse<YuGongRespData>> call, Response<YuGongResponse<YuGongRespData>> response) {
                        YuGongResponse<YuGongRespData> yuGongResponse = response.body();
                        LogUtils.i("获取数据 :" + gson.toJson(yuGongResponse));
                        // Null bodies, transport failures and error codes report on event 52 for
                        // every data type.
                        if (yuGongResponse == null) {
                            Event.newBuilder().type(52).result(false).content("network_error").send();
                            return;
                        }

                        if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                            YuGongRespData data = yuGongResponse.getData();
                            if (dataParam.getData_type().equals("voice_package")) {
                                Event.newBuilder().type(52).result(true).content(data).send();
                            } else if (dataParam.getData_type().equals("clean_record")) {
                                // Only the first file's URL is used, so an empty file list throws
                                // IndexOutOfBoundsException. A one-record list is built around
                                // that URL.
                                List<YuGongRespData.FileListBean> file_list = data.getFile_list();

                                List<CleanRecord> cleanRecord = new ArrayList<>();
                                CleanRecord record = new CleanRecord();
                                record.setUrl(file_list.get(0).getData_s3_url());
                                cleanRecord.add(record);

                                // The download and decode run on the pool thread, and the parsed
                                // record is delivered on event 72 rather than 52.
                                GetCloudFileRunnable getCloudFileRunnable = new GetCloudFileRunnable(cleanRecord, 72);
                                threadPoolExecutor.execute(getCloudFileRunnable);

                            } else if (dataParam.getData_type().equals("upgrade_package")) {
                                // Upgrade package details go out on event 199 as the raw response
                                // data.
                                Event.newBuilder().type(199).result(true).content(data).send();
                            }
                        } else {
                            String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                            Event.newBuilder().type(52).result(false).content(errorCode).send();
                        }
                    }

                    @Override
                    public void onFailure(Call<YuGongResponse<YuGongRespData>> call, Throwable t) {
                        Event.newBuilder().type(52).result(false).content("network_error").send();
                    }
                }
        );
    }


    /**
     * 获取清扫记录详情(地图)
     *
     * @param cleanRecordList
     */
    public void getRecordMapDetail(List<CleanRecord> cleanRecordList) {
        // A new GetRecordMapDetailList thread is started on each call. The records in the list are
        // filled in place and sent back on event 29.
        GetRecordMapDetailList getRecordMapDetail = new GetRecordMapDetailList(cleanRecordList);
        getRecordMapDetail.start();
    }

    /**
     * Resolves each record's download URL through the web service, waits until every request has
     * answered, then downloads and decodes the files one after another on this thread.
     */
    private class GetRecordMapDetailList extends Thread {
        List<CleanRecord> multiMapDetails;
        OkHttpClient okHttpClient;

        public GetRecordMapDetailList(List<CleanRecord> multiMapDetails) {
            this.multiMapDetails = multiMapDetails;
            // Each instance builds its own client with 10-second connect and write timeouts and a
            // 20-second read timeout.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }

        @Override
        public void run() {
            super.run();
            // The latch starts at the record count. Each request path counts it down exactly once:
            // null body, success, error code or transport failure. An empty list gives a zero
            // latch, so await returns at once and event 29 carries the empty list.
            final CountDownLatch countDownLatch = new CountDownLatch(multiMapDetails.size());
            //先获取详情列表url集合
            for (int i = 0; i < multiMapDetails.size(); i++) {
                final CleanRecord cleanRecord = multiMapDetails.get(i);
                // The request is the same resource_get payload as getData with data type
                // clean_record, keyed by each record's file name.
                YuGongPayloadData sendDataBag = YuGongPayloadData.newBuilder("resource_get")
                        .thing_name(getDeviceId())
                        .data_type("clean_record")
                        .file_name(cleanRecord.getFileName())
                        .mac(StringUtils.stringReplace(getFirmwareInfo().getMac().toLowerCase()))
                        .build();
                LogUtils.i("  : 获取数据 nn   :" + gson.toJson(sendDataBag));

                YuGongSdk.get().getWebService().getData(sendDataBag).enqueue(
                        new Callback<YuGongResponse<YuGongRespData>>() {
                            @Override
                            public void onResponse(Call<YuGongResponse<YuGongRespData>> call, Response<YuGongResponse<YuGongRespData>> response) {
                                YuGongResponse<YuGongRespData> yuGongResponse = response.body();
                                LogUtils.i("获取数据 :" + gson.toJson(yuGongResponse));
                                if (yuGongResponse == null) {
                                    Event.newBuilder().type(52).result(false).content("network_error").send();
                                    countDownLatch.countDown();
                                    return;
                                }
                                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                                    YuGongRespData data = yuGongResponse.getData();
                                    List<YuGongRespData.FileListBean> file_list = data.getFile_list();
                                    // Every file URL in the reply is written to the same record,
                                    // so when several files come back, the last one's URL is kept.
                                    for (YuGongRespData.FileListBean fileListBean : file_list) {
                                        cleanRecord.setUrl(fileListBean.getData_s3_url());
                                    }
                                } else {
                                    String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                                    Event.newBuilder().type(52).result(false).content(errorCode).send();
                                }
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onFailure(Call<YuGongResponse<YuGongRespData>> call, Throwable t) {
                                countDownLatch.countDown();
                            }
                        }
                );


            }

            try {
                // Blocks this background thread until every request has counted down. If the
                // thread is interrupted, the wait ends early and downloads start with whatever
                // URLs are set so far.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < multiMapDetails.size(); i++) {
                CleanRecord cleanRecord = multiMapDetails.get(i);
                // Records whose URL was never resolved are skipped but stay in the list sent on
                // event 29.
                if (cleanRecord.getUrl() == null) {
                    continue;
                }
                // An IOException from the network or an IllegalArgumentException from a malformed
                // URL ends only the current record. The loop continues with the next one.
                try {
                    Request request = new Request.Builder()
                            .url(cleanRecord.getUrl())
                            .get()
                            .build();

                    // execute() is a blocking call, which is why this work runs off the caller's
                    // thread. The response body bytes are handed to GyroMapDataParser.parseRecord,
                    // which fills the record in place.
                    okhttp3.Response response = okHttpClient.newCall(request).execute();
                    byte[] bytes = response.body().bytes();
                    LogUtils.ls("pathUrl ---response  : " + bytes);
                    GyroMapDataParser.parseRecord(cleanRecord, bytes);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // The whole input list is sent, including records that failed or were skipped, so
            // listeners must check each record's own fields.
            Event.newBuilder().type(29).result(true).content(multiMapDetails).send();
        }
    }

    /**
     * Takes records that already have URLs, downloads and parses each one, then sends the list on
     * the event type given to the constructor. Although it extends Thread, getData passes it to
     * the pool executor, which calls its run() on a pool thread.
     */
    private class GetCloudFileRunnable extends Thread {
        List<CleanRecord> multiMapDetails;
        int eventValue;
        OkHttpClient okHttpClient;

        public GetCloudFileRunnable(List<CleanRecord> multiMapDetails, int eventValue) {
            this.multiMapDetails = multiMapDetails;
            this.eventValue = eventValue;
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }

        @Override
        public void run() {
            super.run();


            // The same skip and per-record error rules as GetRecordMapDetailList apply, but there
            // is no URL lookup or latch because the URLs arrive already set.
            for (int i = 0; i < multiMapDetails.size(); i++) {
                CleanRecord cleanRecord = multiMapDetails.get(i);
                if (cleanRecord.getUrl() == null) {
                    continue;
                }
                try {
                    Request request = new Request.Builder()
                            .url(cleanRecord.getUrl())
                            .get()
                            .build();

                    okhttp3.Response response = okHttpClient.newCall(request).execute();
                    byte[] bytes = response.body().bytes();
                    LogUtils.ls("pathUrl ---response  : " + bytes);
                    GyroMapDataParser.parseRecord(cleanRecord, bytes);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // The event type comes from the constructor; getData passes 72.
            Event.newBuilder().type(eventValue).result(true).content(multiMapDetails).send();
        }
    }

    /*******************************获取  清扫记录*********************
     * @param param*/
    @Override
    public void getCleanRecord(GetCleanRecordParam param) {
        // The param is not read. The call always lists clean records through getDataList, which
        // replies on event 29, or on 54 for errors.
        DataParam dataParam = new DataParam();
        dataParam.setData_type("clean_record");
        getDataList(dataParam);
    }

    /*******************************获取  清扫记录详情*********************
     * @param param*/
    @Override
    public void getCleanRecordDetail(GetCleanRecordDetailParam param) {
        // Only the file name of the given record is used. getData then downloads that record's map
        // and replies on event 72.
        DataParam dataParam = new DataParam();
        dataParam.setData_type("clean_record");
        dataParam.setFile_name(param.getCleanRecord().getFileName());
        getData(dataParam);
    }

    @Override
    public void setDeviceCleanSettings(CleanSettingParam param) {
        LogUtils.i("setCleanSettings ---------------------------N5 ");
        // Each setting is sent only when its hasset flag is true, so one call can send zero to
        // three separate commands. Suction and breakpoint resume each arm the inherited
        // state-ignore counter.
        if (param.hasset_suction) {//吸力
            // The numeric suction level is converted back to the device's name string by
            // YuGongDataConverter before sending.
            String suctionString = YuGongDataConverter.getSuctionString(param.getSuction());
            YuGongChannelReqSuction yuGongChannelReqSuction = YuGongChannelReqSuction.newBuilder()
                    .sub_type(currentDevice.getProductId())
                    .thing_name(currentDevice.getDeviceId())
                    .fan_status(suctionString)
                    .build();
            LogUtils.i("N5 吸力 : " + new Gson().toJson(yuGongChannelReqSuction));
            YuGongSdk.get().sendCmd(yuGongChannelReqSuction);
            setIgnoreStateCount();
        }

        if (param.hasset_breakpointResume) {//断点续扫
            YuGongChannelReqBreakContinue yuGongChannelReqBreakContinue = YuGongChannelReqBreakContinue.newBuilder()
                    .sub_type(currentDevice.getProductId())
                    .thing_name(currentDevice.getDeviceId())
                    .continue_clean(param.isBreakpointResume())
                    .build();
            LogUtils.i("N5 断点续扫 : " + new Gson().toJson(yuGongChannelReqBreakContinue));
            YuGongSdk.get().sendCmd(yuGongChannelReqBreakContinue);
            setIgnoreStateCount();
        }

        if (param.hasset_lightSwitch) {//灯光
            // Light is handled through setLightControls, which arms the ignore counter itself.
            setLightControls(param.getLightSwitch());
        }

    }


    /**
     * 灯光控制
     *
     * @param isOpen
     */
    @Override
    public void setLightControls(boolean isOpen) {
        // Builds the light request from currentDevice's product and device ids, so a prior
        // parseDeviceData is required. It arms the ignore counter after sending.
        YuGongChannelReqLight yuGongChannelReqLight = YuGongChannelReqLight.newBuilder()
                .sub_type(currentDevice.getProductId())
                .thing_name(currentDevice.getDeviceId())
                .light(isOpen)
                .build();
        YuGongSdk.get().sendCmd(yuGongChannelReqLight);
        setIgnoreStateCount();
        LogUtils.i("N5 灯光指令下发 ：" + new Gson().toJson(yuGongChannelReqLight));
    }

    //发送指令
    public void sendToDevice(String key, Object value) {
        try {
            // Wraps one key/value pair in the send_to_device envelope. For example, startSweep
            // type 1 sends topic_payload {"working_status":"AutoClean"} together with thing_name
            // and sub_type.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("opt", "send_to_device");
            jsonObject.put("thing_name", getDeviceId());
            jsonObject.put("sub_type", getProductId());
            JSONObject topicPayload = new JSONObject();
            topicPayload.put(key, value);
            jsonObject.put("topic_payload", topicPayload);
            YuGongSdk.get().sendCmd(jsonObject);
            LogUtils.i("sendToDevice : " + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The shared ignore counter is set to 1 even when building the JSON failed and nothing was
        // sent.
        AppStatusConstant.ignoreStateCount = 1;
    }


    /*******************************清扫预约********************************************************/
    /******************************************************************************************/
    @Override
    public void getAppointment() {
        // Queries the schedule list with opt auto_task_get and this device id. Replies go out on
        // event 12; a null body goes on event 20, and a transport failure sends nothing.
        YuGongGetAppointmentList yuGongGetAppointmentList = new YuGongGetAppointmentList();
        yuGongGetAppointmentList.setOpt("auto_task_get");
        yuGongGetAppointmentList.setThing_name(getDeviceId());

        LogUtils.i("查询预约:" + gson.toJson(yuGongGetAppointmentList));
        YuGongSdk.get().getWebService().getAppointmentList(yuGongGetAppointmentList)
                .enqueue(new Callback<YuGongResponse<YuGongRespDataGetAppointment>>() {
                    @Override
                    public void onResponse(Call<YuGongResponse<YuGongRespDataGetAppointment>> call, Response<YuGongResponse<YuGongRespDataGetAppointment>> response) {
                        YuGongResponse<YuGongRespDataGetAppointment> yuGongResponse = response.body();
                        LogUtils.i("查询预约: 回复" + gson.toJson(yuGongResponse));
                        if (yuGongResponse == null) {
                            Event.newBuilder().type(20).result(false).content("network_error").send();
                            return;
                        }
                        if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                            List<Appointment> list = new ArrayList<>();

                            YuGongRespDataGetAppointment data = yuGongResponse.getData();
                            List<YuGongRespDataGetAppointment.AutoListBean> auto_list = data.getAuto_list();
                            // Each auto-task becomes an Appointment. The week mask is converted by
                            // GyroDataConverter.getRepeat, and is_on sets both the switch and the
                            // enabled flag.
                            for (int i = 0; i < auto_list.size(); i++) {

                                Appointment appointment = new Appointment();
                                YuGongRespDataGetAppointment.AutoListBean autoListBean = auto_list.get(i);
                                appointment.setRepeat(GyroDataConverter.getRepeat(autoListBean.getWeek_repeat()));//重复
                                appointment.setSwitch(autoListBean.getIs_on());//开关
                                appointment.setAutoId(autoListBean.getAuto_id());
                                // The server time is UTC hour and minute and is converted to local
                                // time before being turned into seconds. For example a local
                                // "08:30" becomes 8 × 3600 + 30 × 60 = 30600.
                                String UTCTime = autoListBean.getTimer_hour() + ":" + autoListBean.getTimer_minute();
                                String newTime = StringUtils.UTC2Local(UTCTime);//转换为本地时间
                                String hour = newTime.split(":")[0];
                                String min = newTime.split(":")[1];
                                int seconds = Integer.valueOf(hour) * 3600 + Integer.valueOf(min) * 60;

                                appointment.setTime(seconds);//时间
                                appointment.setEnable(autoListBean.getIs_on());//开关

                                YuGongRespDataGetAppointment.AutoListBean.CmdContentBean cmd_content = autoListBean.getCmd_content();
                                String working_status = cmd_content.getWorking_status();
                                // AutoClean maps to clean mode 0, EdgeClean to 1 and SpotClean to
                                // 2. Any other working_status leaves the mode at the Appointment
                                // default.
                                if (working_status.equals("AutoClean")) {
                                    appointment.setCleanMode(0);//自动清扫
                                } else if (working_status.equals("EdgeClean")) {
                                    appointment.setCleanMode(1);//沿轮廓清扫
                                } else if (working_status.equals("SpotClean")) {
                                    appointment.setCleanMode(2);//定点清扫
                                }

                                com.iot.product.sweeper.bean.CleanParam cleanParam = new com.iot.product.sweeper.bean.CleanParam();
                                //吸力
                                String fan_status = cmd_content.getFan_status();
                                // Quiet, Normal, Strong and Max become suction 1 to 4. Any other
                                // value, such as None, leaves the CleanParam default. A null
                                // fan_status or working_status throws NullPointerException.
                                if (fan_status.equals("Quiet")) {
                                    cleanParam.suction = 1;//轻音
                                } else if (fan_status.equals("Normal")) {
                                    cleanParam.suction = 2;//正常
                                } else if (fan_status.equals("Strong")) {
                                    cleanParam.suction = 3;//大吸力
                                } else if (fan_status.equals("Max")) {
                                    cleanParam.suction = 4;//超大吸力
                                }

                                appointment.setCleanParam(cleanParam);
                                list.add(appointment);
                            }
                            Event.newBuilder().type(12).result(true).content(list).send();
                        } else {
                            String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                            LogUtils.i("查询预约:" + gson.toJson(errorCode));
                            // On a server error, event 12 reports false with content "query", so
                            // listeners can tell which operation failed.
                            Event.newBuilder().type(12).result(false).content("query").send();
                        }
                    }

                    @Override
                    public void onFailure(Call<YuGongResponse<YuGongRespDataGetAppointment>> call, Throwable t) {

                    }
                });
    }

    @Override
    public void addAppointment(AddAppointmentParam param) {
        // GyroDataConverter builds the add payload from the appointment, and this device id is set
        // as its object id.
        YuGongGyroAddAppointment addAppointmentPayload = GyroDataConverter.getAddAppointmentPayload(param.getAppointment());
        addAppointmentPayload.setObject_id(getDeviceId());
        LogUtils.i("  添加预约:" + gson.toJson(addAppointmentPayload));

        YuGongSdk.get().getWebService().addAppointment(addAppointmentPayload).enqueue(new Callback<YuGongResponse<YuGongRespDataCommon>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                LogUtils.i("添加预约: 回复" + gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(20).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    // Success and failure both use event 12, with content "add" or "add fail". A
                    // null body uses event 20.
                    Event.newBuilder().type(12).result(true).content("add").send();
                } else {
                    String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                    LogUtils.i("添加预约:" + gson.toJson(errorCode));
                    Event.newBuilder().type(12).result(false).content("add fail").send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {

            }
        });
    }

    @Override
    public void changeAppointment(ChangeAppointmentParam param) {
        // Mirrors addAppointment with the modify payload, reporting "change" or "change fail" on
        // event 12 and a null body on event 20.
        YuGongGyroModifyAppointment modifyAppointmentPayload = GyroDataConverter.getModifyAppointmentPayload(param.getAppointment());
        modifyAppointmentPayload.setObject_id(getDeviceId());
        LogUtils.i("修改预约:" + gson.toJson(modifyAppointmentPayload));

        YuGongSdk.get().getWebService().modifyAppointment(modifyAppointmentPayload).enqueue(new Callback<YuGongResponse<YuGongRespDataCommon>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                LogUtils.i("修改预约: 回复" + gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(20).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    Event.newBuilder().type(12).result(true).content("change").send();
                } else {
                    String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                    LogUtils.i("修改预约:" + gson.toJson(errorCode));
                    Event.newBuilder().type(12).result(false).content("change fail").send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {

            }
        });
    }

    @Override
    public void switchAppointment(ChangeAppointmentParam param) {
        // Only the auto id and enabled flag are sent. The outcome, success or failure, goes on
        // event 11113 with content "switch"; only the result flag differs.
        YuGongPayloadSwitchAppointment payloadSwitchAppointment = YuGongPayloadSwitchAppointment.newBuilder()
                .auto_id(param.getAppointment().getAutoId())
                .is_on(param.getAppointment().isEnable())
                .build();
        LogUtils.i("预约开关:" + gson.toJson(payloadSwitchAppointment));
        YuGongSdk.get().getWebService().switchAppointment(payloadSwitchAppointment).enqueue(new Callback<YuGongResponse<YuGongRespDataCommon>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                LogUtils.i("预约开关: 回复" + gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(11113).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    Event.newBuilder().type(11113).result(true).content("switch").send();
                } else {
                    String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                    LogUtils.i("预约开关:" + gson.toJson(errorCode));
                    Event.newBuilder().type(11113).result(false).content("switch").send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {

            }
        });
    }

    @Override
    public void deleteAppointment(DeleteAppointmentParam param) {
        // Only the auto id is sent. The outcome uses event 11113 with content "delete" whether it
        // succeeded or not, as with the switch.
        YuGongPayloadDeleteAppointment deleteAppointment = YuGongPayloadDeleteAppointment.newBuilder()
                .auto_id(param.getAppointment().getAutoId())
                .build();
        LogUtils.i("删除预约:" + gson.toJson(deleteAppointment));
        YuGongSdk.get().getWebService().deleteAppointment(deleteAppointment).enqueue(new Callback<YuGongResponse<YuGongRespDataCommon>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                LogUtils.i("删除预约: 回复" + gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(11113).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    Event.newBuilder().type(11113).result(true).content("delete").send();
                } else {
                    String errorCode = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                    LogUtils.i("删除预约:" + gson.toJson(errorCode));
                    Event.newBuilder().type(11113).result(false).content("delete").send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {

            }
        });
    }
    /*******************************清扫预约********************************************************/
    /******************************************************************************************/


    @Override
    public void getQuiteTimeSettings() {
        // Delegates to the SDK, passing this product so the SDK can report back through it.
        YuGongSdk.get().getNoDisturb(this);
    }

    @Override
    public void getCleanRecordStatistics() {
        // Delegates the statistics query to the SDK with this product.
        YuGongSdk.get().getCleanStatistic(this);
    }

    @Override
    public void removeMultiMapList(RemoveMultiMapList value) {

    }

    @Override
    public void setQuiteTimeSettings(SetQuiteTimeParam setQuiteTimeParam) {
        // Turning on edits an existing quiet-time entry when one exists and otherwise adds a new
        // one. Turning off only switches the stored entry off and forces the device out of the
        // mode.
        if (setQuiteTimeParam.ismSwitch()) { //开-修改
            if (setQuiteTimeParam.isHasDisturbed()) { //修改  开关时间  二选一
                // The switch and the time edit are checked separately, so one call can switch the
                // entry on and also send new times.
                if (setQuiteTimeParam.hasSetSwitch()) {
                    YuGongSdk.get().switchNoDisturb(setQuiteTimeParam.ismSwitch(), setQuiteTimeParam.getUndisturbedId());
                    if (setQuiteTimeParam.ismSwitch()) {
                        Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY); //时
                        int minute = calendar.get(Calendar.MINUTE);//分

                        LogUtils.i("force switch disturbed hour is " + hour + " minute is " + minute + "=====" + setQuiteTimeParam.getStartHour() + ":" + setQuiteTimeParam.getStartMin());
                        // Both sides are seconds since midnight. A start of 22:00 is 79200, and at
                        // 23:15 the clock gives 83700, so the device is forced into the mode at
                        // once. At 21:00 (75600) nothing is forced and the schedule alone applies.
                        // The end time is not compared.
                        if (setQuiteTimeParam.getStartHour() * 3600 + setQuiteTimeParam.getStartMin() * 60 <= hour * 3600 + minute * 60) {
                            LogUtils.i("force switch disturbed true");
                            forceSwitchDisturbed(true);
                        }
                    }
                }

                if (setQuiteTimeParam.hasSetTime()) {
                    // GyroDataConverter builds the modify payload from the param and this product.
                    YuGongPayloadModifyNoDisturb modifyNoDisturbPayload = GyroDataConverter.getModifyNoDisturbPayload(setQuiteTimeParam, this);
                    YuGongSdk.get().modifyNoDisturb(modifyNoDisturbPayload);

                }

            } else { // 添加新勿扰模式
                // No existing entry: the converter builds an add payload and the SDK creates the
                // entry.
                YuGongPayloadAddNoDisturb addNoDisturbPayload = GyroDataConverter.getAddNoDisturbPayload(setQuiteTimeParam, this);
                YuGongSdk.get().addNoDisturb(addNoDisturbPayload);
            }
        } else {//关-勿扰开关
            // The stored entry is switched off, and the device is also told directly to leave the
            // mode so it stops without waiting for the schedule.
            YuGongSdk.get().switchNoDisturb(setQuiteTimeParam.ismSwitch(), setQuiteTimeParam.getUndisturbedId());
            LogUtils.i("force switch disturbed false");
            forceSwitchDisturbed(false);
        }
    }

    @Override
    public void resetComsuptionInfo(ResetComsuptionParam resetComsuptionParam) {
        // "resetFilter" becomes reset_filter and "resetSidebrush" becomes reset_side_brush. Any
        // other value leaves keyReset at its initial value, which is passed on unchanged. A null
        // reset throws NullPointerException.
        String reset = resetComsuptionParam.getReset();
        String keyReset = "";
        if (reset.equals("resetFilter")) {
            keyReset = "reset_filter";//滤网
        } else if (reset.equals("resetSidebrush")) {
            keyReset = "reset_side_brush";//边刷
        }
        YuGongSdk.get().setResetComsuptionInfo(currentDevice, keyReset);
    }


    @Override
    public void remoteControl(RemoteControlParam remoteControlParam) {
        // LEFT, RIGHT, FORWORD, BACKWORD and STOP map to move commands. A null or other motion
        // leaves the command as "0". Each call is sent at once with a fresh timestamp and does not
        // touch the ignore counter.
        RemoteControlParam.Movement motion = remoteControlParam.getMotion();
        String command = "0";
        if (motion == RemoteControlParam.Movement.LEFT) {
            command = "move_left";
        } else if (motion == RemoteControlParam.Movement.RIGHT) {
            command = "move_right";
        } else if (motion == RemoteControlParam.Movement.FORWORD) {
            command = "move_front";
        } else if (motion == RemoteControlParam.Movement.BACKWORD) {
            command = "move_back";
        } else if (motion == RemoteControlParam.Movement.STOP) {
            command = "move_stop";
        }
        YuGongChannelReqRemoteControl yuGongChannelReqRemoteControl = YuGongChannelReqRemoteControl.newBuilder()
                .sub_type(currentDevice.getProductId())
                .thing_name(currentDevice.getDeviceId())
                .notify_info("direction_control")
                .command(command)
                .timestamp_ms(StringUtils.dateToStamp())
                .build();
        LogUtils.i("send remoteControl data ：" + new Gson().toJson(yuGongChannelReqRemoteControl));
        YuGongSdk.get().sendCmd(yuGongChannelReqRemoteControl);
    }

    @Override
    public void stopRemoteControl() {

        // Stopping sends a working-status request with "move_stop" and a timestamp, not a
        // direction_control message like remoteControl uses.
        YuGongChannelReqWorkingStatus yuGongChannelReqWorkingStatus = YuGongChannelReqWorkingStatus.newBuilder()
                .sub_type(currentDevice.getProductId())
                .thing_name(currentDevice.getDeviceId())
                .workingStatus("move_stop")
                .ts(StringUtils.dateToStamp())
                .build();
        LogUtils.i("send stopRemoteControl data ：" + new Gson().toJson(yuGongChannelReqWorkingStatus));
        YuGongSdk.get().sendCmd(yuGongChannelReqWorkingStatus);

    }

    @Override
    public void locateDevice() {
        // Sends notify_info "find_robot" for currentDevice, which must already be set by
        // parseDeviceData.
        YuGongChannelReqLocateDevice yuGongChannelReqLocateDevice = YuGongChannelReqLocateDevice.newBuilder()
                .sub_type(currentDevice.getProductId())
                .thing_name(currentDevice.getDeviceId()).notify_info("find_robot")
                .build();
        LogUtils.i("N5 定位机器人： " + new Gson().toJson(yuGongChannelReqLocateDevice));
        YuGongSdk.get().sendCmd(yuGongChannelReqLocateDevice);
    }

    @Override
    public String getFaultMsgByCode(Context context, String msg) {
        String errorMsg = "";
        // The message is the decimal fault code stored by initRobotData. Text that is not a number
        // throws NumberFormatException, because nothing here catches it.
        switch (Integer.parseInt(msg)) {
            case 1:
                errorMsg = context.getString(R.string.U_Err_Gyro_1);
                break;
            case 2:
                errorMsg = context.getString(R.string.U_Err_Gyro_2);
                break;
            case 3:
                errorMsg = context.getString(R.string.U_Err_Gyro_3);
                break;
            case 4:
                errorMsg = context.getString(R.string.U_Err_Gyro_4);
                break;
            case 5:
                errorMsg = context.getString(R.string.U_Err_Gyro_5);
                break;
            case 6:
                errorMsg = context.getString(R.string.U_Err_Gyro_6);
                break;
            case 7:
                errorMsg = context.getString(R.string.U_Err_Gyro_7);
                break;
            case 8:
                errorMsg = context.getString(R.string.U_Err_Gyro_8);
                break;
            case 9:
                errorMsg = context.getString(R.string.U_Err_Gyro_9);
                break;
            case 10:
                errorMsg = context.getString(R.string.U_Err_Gyro_10);
                break;
            case 11:
                // Code 11 deliberately maps to an empty message instead of a resource string.
                errorMsg = "";
                break;
            case 12:
                errorMsg = context.getString(R.string.U_Err_Gyro_12);
                break;
            case 13:
                errorMsg = context.getString(R.string.U_Err_Gyro_13);
                break;
            default:
                // Code 0 and any other code not listed return a fixed literal text, not a string
                // resource, so it is not localised.
                errorMsg = "恢复正常";
                break;
        }
        return errorMsg;
    }

    @Override
    public String getErrorMsgByCode(Context context, String errorCode) {
        // Maps the error names produced by YuGongError and the "network_error" literal used by the
        // callbacks to localised strings. Unknown names, and null, give U_UnknownErr. CodeInvalid
        // and SendCodeFailError share the same message.
        Resources resources = context.getResources();
        String errorMsg = null;
        if ("network_error".equals(errorCode)) {
            errorMsg = resources.getString(R.string.U_T_Network_Err);
        } else if ("AccessPermissionError".equals(errorCode)) {
            errorMsg = resources.getString(R.string.L_T_IllegalUsers);
        } else if ("CountLimitError".equals(errorCode)) {
            errorMsg = resources.getString(R.string.U_T_Code_TimesLimit);
        } else if ("RateLimitError".equals(errorCode)) {
            errorMsg = resources.getString(R.string.U_T_Code_Frequently);
        } else if ("UserIsExist".equals(errorCode)) {
            errorMsg = resources.getString(R.string.L_T_Register_Un_Existed);
        } else if ("UserNotExist".equals(errorCode)) {
            errorMsg = resources.getString(R.string.U_T_Un_No);
        } else if ("CodeInvalid".equals(errorCode)) {
            errorMsg = resources.getString(R.string.U_T_Code_No);
        } else if ("CodeExpired".equals(errorCode)) {
            errorMsg = resources.getString(R.string.U_T_Code_Expired);
        } else if ("PasswordInvalid".equals(errorCode)) {
            errorMsg = resources.getString(R.string.L_T_Un_Err);
        } else if ("SendCodeFailError".equals(errorCode)) {
            errorMsg = resources.getString(R.string.U_T_Code_No);
        } else {
            errorMsg = resources.getString(R.string.U_UnknownErr);
        }
        return errorMsg;
    }

    @Override
    public void uploadLog() {

    }


    /**
     * Counts how many times the value can be halved before it drops below 2, starting from 1. This
     * gives the 1-based position of its highest set bit: 8 becomes 4, then 2, then 1, returning 4.
     * Values below 2, including 0 and negatives, return 1.
     */
    protected int getFaultCode(int Fault) {
        int i = 1;
        while (Fault >= 2) {
            Fault = Fault / 2;
            i++;
        }
        return i;
    }

    @Override
    public void sendTimeZoneToDevice() {

    }

}
