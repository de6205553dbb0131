/*
 * Applies a JSON object of device data-point reports to a shared Robot model and announces each
 * change through Event messages typed by integer codes. parseDp is the entry point. Unless
 * AppStatusConstant.coundownIgnoreStateCount() returns true, it hands the object to initRobotData,
 * which checks each known key in a fixed order and writes the decoded value into the Robot's
 * status, settings, statistics, consumables, map or cache. Hex-encoded keys are split into command
 * frames by a map data parser, and the first byte of each frame picks how the rest is decoded. The
 * robot's cache data holds the last raw room-info, appointment, quiet-hour and switch values, so
 * some events fire only when a report differs from it. parseState turns the numeric status code
 * into work state, work mode and sub-state.
 */
package com.yx.cloud.product.laser.yxcloud;

import android.util.Log;

import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.common.utils.StringUtils;
import com.iot.product.sweeper.bean.Appointment;
import com.iot.product.sweeper.bean.CleanParam;
import com.iot.product.sweeper.bean.QuietHour;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.RobotStatus;
import com.iot.product.sweeper.bean.RoomCleanParam;
import com.iot.sweeper.param.MapNameParam;
import com.yx.cloud.AppStatusConstant;
import com.yx.cloud.product.laser.tuyapublic.TuyaLaserConstant;
import com.yx.cloud.product.laser.tuyapublic.TuyaPublicMapDataParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state of its own: both methods are static and all results land in the Robot passed in,
 * with earlier reports remembered only through that Robot's cache data.
 */
public class YxCloudLaserDataConverter {
    private static final String TAG = "YxCloudLaserDataConverter";
    /**
     * Returns without touching the robot whenever coundownIgnoreStateCount() reports true, so a
     * report arriving then is dropped rather than queued; otherwise the whole object is applied by
     * initRobotData.
     */
    public static void parseDp(Robot robot, JSONObject dps) {
        if(AppStatusConstant.coundownIgnoreStateCount()){
            return;
        }
        initRobotData(robot,dps);
    }

    /**
     * Keys are tested one by one with has(), so a report may carry any subset and absent keys
     * leave the model unchanged. All reading happens inside one try, so the first JSONException (a
     * present key whose value has the wrong type, or malformed DEVICE_INFO text) stops processing
     * of every later key in this report, while keys already handled keep their updates.
     */
    private static void initRobotData(Robot robot, JSONObject dps) {
        LogUtils.i("aaaaaaaaaa 公版 DPParser dps: "+dps);

        try {
            if (dps.has(TuyaLaserConstant.SWITCH_GO)) {
                dps.getBoolean(TuyaLaserConstant.SWITCH_GO);
            }
            if (dps.has(TuyaLaserConstant.PAUSE)) {
                dps.getBoolean(TuyaLaserConstant.PAUSE);
            }
            if (dps.has(TuyaLaserConstant.SWITCH_CHARGE)) {
                dps.getString(TuyaLaserConstant.SWITCH_CHARGE);
            }
            if (dps.has(TuyaLaserConstant.MODE)) {
                // Starts from the current work mode, so a code outside the mapping below leaves
                // the mode as it was.
                int workMode = robot.getRobotStatus().getWorkMode();
                String workModeStr = dps.getString(TuyaLaserConstant.MODE);
                // A non-numeric MODE string makes Integer.parseInt throw NumberFormatException,
                // which the JSONException handler does not catch, so it propagates out of parseDp.
                int workModeInt = Integer.parseInt(workModeStr);
                // Maps codes 0 to 6 to work modes as 0→1, 1→3, 2→5, 3→5, 4→8, 5→6 and 6→4; for
                // example "2" and "3" both end as mode 5.
                if (workModeInt == 0) {
                    workMode = 1;
                } else if (2 == workModeInt) {
                    workMode = 5;
                } else if (1 == workModeInt) {
                    workMode = 3;
                } else if (4 == workModeInt) {
                    workMode = 8;
                } else if (6 == workModeInt) {
                    workMode = 4;
                } else if (3 == workModeInt) {
                    workMode = 5;
                } else if (5 == workModeInt) {
                    workMode = 6;
                }
                robot.getRobotStatus().setWorkMode(workMode);

            }
            if (dps.has(TuyaLaserConstant.STATUS)) {
                String status = dps.getString(TuyaLaserConstant.STATUS);
                // parseState also sets the work mode for several states and runs after the MODE
                // branch, so its value wins: a report with MODE "0" and STATUS "2" ends with work
                // mode 3, not 1.
                parseState(Integer.parseInt(status),robot);
            }
            if (dps.has(TuyaLaserConstant.CLEAN_TIME)) {
                int time = dps.getInt(TuyaLaserConstant.CLEAN_TIME);
                robot.getCleanStatistics().setCleanTime(time);
                //清洁时间/面积更新
                Event.newBuilder().type(78).send();
            }
            if (dps.has(TuyaLaserConstant.CLEAN_AREA)) {
                int area = dps.getInt(TuyaLaserConstant.CLEAN_AREA);
                robot.getCleanStatistics().setCleanArea(area);
                // Sends the same contentless event 78 as clean time, so listeners must read both
                // values back from getCleanStatistics(), and a report carrying both keys fires it
                // twice.
                Event.newBuilder().type(78).send();
            }
            if (dps.has(TuyaLaserConstant.RESIDUAL_ELECTRICITY)) {
                int electricity = dps.getInt(TuyaLaserConstant.RESIDUAL_ELECTRICITY);
                robot.getRobotStatus().setBattery(electricity);
                //电量通知
                Event.newBuilder().type(1012).content(electricity).send();
                // Event 1012 always carries the level, then exactly one of 1010 or 1011 follows,
                // split at 20: a level of 19 sends 1010, while 20 or more sends 1011.
                if(electricity < 20){
                    Event.newBuilder().type(1010).content(electricity).send();
                }else{
                    //剩余电量
                    Event.newBuilder().type(1011).content(electricity).send();
                }

            }

            if (dps.has(TuyaLaserConstant.SUCTION)) {
                // Suction and water level are read as strings and converted with Integer.parseInt,
                // so they share the NumberFormatException behaviour of MODE; each sends its own
                // event type with the new value.
                int wind = Integer.parseInt(dps.getString(TuyaLaserConstant.SUCTION));
                robot.getCleanSettings().setSuction(wind);
                //风量
                Event.newBuilder().result(true).type(83).content(wind).send();
            }
            if (dps.has(TuyaLaserConstant.CISTERN)) {
                int water = Integer.parseInt(dps.getString(TuyaLaserConstant.CISTERN));
                robot.getCleanSettings().setMopHumidity(water);
                //拖地水量
                Event.newBuilder().result(true).type(82).content(water).send();
            }
            if (dps.has(TuyaLaserConstant.COMMAND_TRANS)) {
                String data  = dps.getString(TuyaLaserConstant.COMMAND_TRANS);
                // The hex string becomes bytes that are split into frames; in every frame byte 0
                // is the command and the remaining bytes are copied into dstData, so dstData[i] is
                // frame byte i+1.
                List<byte[]> list = YxCloudMapDataParser.getCmdAndData(StringUtils.hexToByte(data));

                // A null or empty frame list skips the whole key without any event.
                if (list != null && list.size() > 0) {

                    for (int i = 0; i < list.size(); i++) {
                        byte cmd = list.get(i)[0];
                        byte[] dstData;
                        int mlen = list.get(i).length - 1;
                        dstData = new byte[mlen];
                        System.arraycopy(list.get(i), 1, dstData, 0, mlen);
                        // Commands are compared as signed bytes, hence the (byte) casts; 0x9B, for
                        // example, is -101 as a byte. A command with no case is skipped without
                        // logging or events.
                        switch (cmd) {
                            case (byte) 0x51:
                                //虚拟墙
                                Log.d(TAG, "aaaaaaaaaa 虚拟墙设置上报");
                                // Here and in most cases below dstData[0] is the result code, so a
                                // frame needs at least one byte after the command; a code with no
                                // matching if sends nothing.
                                if (dstData[0] == 1) {
                                    Log.d(TAG, "aaaaaaaaaa 虚拟墙设置上报成功");
                                    // Success carries robot.getMap().getArea() as content. Command
                                    // 0x52 sends exactly the same events 66 and 67, so a listener
                                    // cannot tell the two commands apart by event type.
                                    Event.newBuilder().type(66).result(true).content(robot.getMap().getArea()).send();

                                }
                                if (dstData[0] == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 虚拟墙设置上报失敗");
                                    Event.newBuilder().type(67).result(false).send();

                                }
                                break;
                            case (byte) 0x52:
                                Log.d(TAG, "aaaaaaaaaa 禁区设置上报");
                                if (dstData[0] == 1) {
                                    Log.d(TAG, "aaaaaaaaaa 禁区设置上报成功");
                                    Event.newBuilder().type(66).result(true).content(robot.getMap().getArea()).send();

                                }
                                if (dstData[0] == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 禁区设置上报失敗");
                                    Event.newBuilder().type(67).result(false).send();

                                }
                                break;
                            case (byte) 0x1D:
                                //房间分割
                                Log.d(TAG, "aaaaaaaaaa 房间分割上报");
                                // Code 1 sends 55; codes 0, 2 and 3 all send 56 with result true,
                                // so the specific reason is visible only in the log.
                                if (dstData[0] == 1) {
                                    Log.d(TAG,"aaaaaaaaaa 房间分割成功");
                                    Event.newBuilder().type(55).result(true).send();
                                }
                                if (dstData[0] == 0) {
                                    Log.d(TAG,"aaaaaaaaaa 房间分割失敗");
                                    Event.newBuilder().type(56).result(true).send();
                                }
                                if (dstData[0] == 2) {
                                    Log.d(TAG,"aaaaaaaaaa 分割失败（达到分区数量限制)");
                                    Event.newBuilder().type(56).result(true).send();
                                }
                                if (dstData[0] == 3) {
                                    Log.d(TAG,"aaaaaaaaaa 分割失败（分区面积过小）");
                                    Event.newBuilder().type(56).result(true).send();
                                }
                                break;
                            case (byte) 0x21:

                                if (dstData[0] == 1) {
                                    Log.d(TAG, "aaaaaaaaaa 房间分区恢复默认成功");
                                    // Success and failure use different event types, 1048 and
                                    // 1047, rather than one type with a result flag.
                                    Event.newBuilder().type(1048).result(true).send();
                                }
                                if (dstData[0] == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 房间分区恢复默认失敗");
                                    Event.newBuilder().type(1047).result(false).send();
                                }
                                break;
                            case (byte) 0x1F:
                                //房间合并
                                Log.d(TAG, "aaaaaaaaaa 房间合并上报");
                                // Code 1 sends 40, code 0 sends 41 with result false, code 2 sends
                                // 57, and code 3 reuses 41 but with result true, so a listener of
                                // 41 sees two different outcomes under one type.
                                if (dstData[0] == 1) {
                                    Log.d(TAG,"aaaaaaaaaa 房间合并成功");
                                    Event.newBuilder().type(40).result(true).send();
                                }
                                if (dstData[0] == 0) {
                                    Log.d(TAG,"aaaaaaaaaa 房间合并失敗");
                                    Event.newBuilder().type(41).result(false).send();
                                }
                                if (dstData[0] == 2) {
                                    Log.d(TAG,"aaaaaaaaaa 房间不相邻");
                                    Event.newBuilder().type(57).result(true).send();
                                }
                                if (dstData[0] == 3) {
                                    Log.d(TAG,"aaaaaaaaaa 合并后的房间面积太大");
                                    Event.newBuilder().type(41).result(true).send();
                                }
                                break;

                            case (byte) 0x23:
                                //房间自定义信息
                                if (YxCloudMapDataParser.parseCustomInfoData(robot.getMap().getRoom(), dstData).getCode() == 0) {
                                    Event.newBuilder().type(47).result(true).send();
                                }
                                break;
                            case (byte) 0x25:
                                //房间重命名
                                Log.d(TAG,"aaaaaaaaaa 房间重命名上报");
                                // Same pattern as 0x23: parseRoomNameData gets the room list and
                                // payload, and only a returned code of 0 sends event 45.
                                if (YxCloudMapDataParser.parseRoomNameData(robot.getMap().getRoom(), dstData).getCode() == 0) {
                                    Log.d(TAG,"aaaaaaaaaa 房间重命名上报成功");
                                    Event.newBuilder().type(45).result(true).send();
                                }
                                break;
                            case (byte) 0x2F:

                                Log.d(TAG,"aaaaaaaaaa setCurrent map");
                                // Both outcomes use event 59, told apart only by the result flag;
                                // the same holds for delete (event 63) below.
                                if(dstData[0] == 0x01 ){
                                    Event.newBuilder().type(59).result(true).send();
                                    Log.d(TAG, "setCurrent map success");
                                    Log.d(TAG,"aaaaaaaaaa setCurrent map success");
                                }
                                if(dstData[0] == 0x00 ){
                                    Event.newBuilder().type(59).result(false).send();
                                    Log.d(TAG, "setCurrent map fail");
                                    Log.d(TAG,"aaaaaaaaaa setCurrent map fail");
                                }
                                break;

                            case (byte) 0x2D:

                                if(dstData[0] == 0x01 ){
                                    Event.newBuilder().type(63).result(true).send();
                                    Log.d(TAG, "delete map success");
                                }
                                if(dstData[0] == 0x00 ){
                                    Event.newBuilder().type(63).result(false).send();
                                    Log.d(TAG, "delete map fail");
                                }
                                break;

                            case (byte) 0x2B:

                                // Codes 0 and 2 both send event 33 with result false, so the case
                                // where no slot is left to save in shows up only in the log.
                                if(dstData[0] == 0x01 ){
                                    Event.newBuilder().type(33).result(true).send();
                                    Log.d(TAG, "save map success");
                                }
                                if(dstData[0] == 0x00 ){
                                    Event.newBuilder().type(33).result(false).send();
                                    Log.d(TAG, "save map fail");
                                }
                                if(dstData[0] == 0x02 ){
                                    Event.newBuilder().type(33).result(false).send();
                                    Log.d(TAG, "save map no room to save");
                                }
                                break;
                            case (byte) 0x9B:
                                //障碍物/家具上报
                                Log.d(TAG, "aaaaaaaaaa 障碍物/家具上报");
                                // The robot's map object is cast to YxCloudLaserMap, so this case
                                // needs that map type; any other type throws ClassCastException,
                                // which the JSONException handler does not catch. On code 0 the
                                // furniture and object lists given to the parser are sent in two
                                // events.
                                if ( YxCloudMapDataParser.parseObstacleAndFurnitureData((YxCloudLaserMap) robot.getMap().getMap(), robot.getMap().getFurniture(), robot.getMap().getObjectList(), dstData).getCode() == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 障碍物/家具上报上报解析成功");
                                    Event.newBuilder().type(1045).result(true).content(robot.getMap().getFurniture()).send();
                                    Event.newBuilder().type(1046).result(true).content(robot.getMap().getObjectList()).send();
                                }
                                break;
                        }
                    }
                }
            }
            if (dps.has(TuyaLaserConstant.MAP_ROOM_INFO)) {
                Log.d(TAG, "aaaaaaaaaa 房间信息上报" );
                String roomInfoData = dps.getString(TuyaLaserConstant.MAP_ROOM_INFO);
                Log.d(TAG, "aaaaaaaaaa 房间信息上报===" + roomInfoData);
                // Event 1003 fires only when the raw string differs from the cached copy, yet the
                // cache is always overwritten, so an identical repeat is silent and the next
                // change is measured against the latest report.
                if (!roomInfoData.equals(robot.getCacheData().getRoomListInfo())) {
                    Event.newBuilder().type(1003).result(true).content(null).send();
                    Log.d(TAG, "aaaaaaaaaa 房间信息有修改" );
                }
                robot.getCacheData().setRoomListInfo(roomInfoData);

            }
            if (dps.has(TuyaLaserConstant.MAP_MAP_NAME_LIST)) {
                Log.d(TAG, "aaaaaaaaaa 多地图名字列表上报" );
                String map_name_list = dps.getString(TuyaLaserConstant.MAP_MAP_NAME_LIST);
                Log.d(TAG, "aaaaaaaaaa 多地图名字列表上报===" + map_name_list);
                // Uses the same frame splitting as COMMAND_TRANS; only frames with command 0x54
                // are decoded into the map name list, and event 611 carries that list.
                List<byte[]> list = YxCloudMapDataParser.getCmdAndData(StringUtils.hexToByte(map_name_list));
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        byte cmd = list.get(i)[0];
                        Log.d(TAG, "aaaaaaaaaa 多地图名字列表上报===cmd" + cmd);
                        byte[] dstData;
                        int mlen = list.get(i).length - 1;
                        dstData = new byte[mlen];
                        System.arraycopy(list.get(i), 1, dstData, 0, mlen);
                        switch (cmd) {
                            case (byte) 0x54:
                                Log.d(TAG, "aaaaaaaaaa 多地图名字列表上报成功" );
                                List<MapNameParam> mapNameList = YxCloudMapDataParser.parseMapNameListData(dstData);
                                Event.newBuilder().type(611).result(true).content(mapNameList).send();
                                break;

                        }
                    }
                }

            }
            if (dps.has(TuyaLaserConstant.EDGE_BRUSH)) {
                int edge = dps.getInt(TuyaLaserConstant.EDGE_BRUSH);
                // Consumable values are multiplied by 60 before storing, so a report of 5 is
                // stored as 300; the filter, mop and key "132" values below are scaled the same
                // way.
                robot.getConsumption().setSideBrushLife(edge * 60);

                // Every consumable update sends event 76 with the fixed content "X3", so one
                // report with several consumable keys fires it several times.
                Event.newBuilder().result(true).type(76).content("X3").send();
            }
            if (dps.has(TuyaLaserConstant.ROLL_BRUSH)) {
                int mainRoll = dps.getInt(TuyaLaserConstant.ROLL_BRUSH);
                robot.getConsumption().setMainBrushLife(mainRoll * 60);
                Event.newBuilder().result(true).type(76).content("X3").send();

            }
            if (dps.has(TuyaLaserConstant.FILTER)) {
                int filterTime = dps.getInt(TuyaLaserConstant.FILTER);
                robot.getConsumption().setStrainerLife(filterTime*60);

                Event.newBuilder().result(true).type(76).content("X3").send();

            }
            if (dps.has(TuyaLaserConstant.RAG_LIFE)) {
                int mopTime = dps.getInt(TuyaLaserConstant.RAG_LIFE);
                Log.d("disturb", "mopLife is " + mopTime * 60);
                robot.getConsumption().setMopLife(mopTime*60);
                Event.newBuilder().result(true).type(76).content("X3").send();

            }
            if (dps.has(TuyaLaserConstant.RAG_LIFE_RESET)) {
                dps.getBoolean(TuyaLaserConstant.RAG_LIFE_RESET);

            }

            if (dps.has("132")) {
                //滤网寿命
                int waterTankFilterLife = dps.getInt("132");
                LogUtils.i("--扫拖模块滤网-1111---" + waterTankFilterLife * 60);
                robot.getConsumption().setWaterTankFilterLife(waterTankFilterLife * 60);
                Event.newBuilder().result(true).type(76).content("X3").send();
            }

            if (dps.has(TuyaLaserConstant.SWITCH_DISTURB)) {
                //勿扰开关
                boolean disturbSwitch = dps.getBoolean(TuyaLaserConstant.SWITCH_DISTURB);
                // Acts only when the switch differs from the cached value, so a repeated report
                // sends no event and leaves the quiet-hour entry alone. Only the first entry of
                // the quiet-hour list is treated as the window.
                if (robot.getCacheData().isDisturbSwitch() != disturbSwitch) {
                    List<QuietHour> list = robot.getQuietHourList();
                    if (list.size() > 0) {
                        QuietHour quietHour = list.get(0);
                        quietHour.setEnable(disturbSwitch);
                    } else {
                        QuietHour quietHour = new QuietHour();
                        quietHour.setEnable(disturbSwitch);
                        // A new entry covers days 0 to 6 and defaults to a start of 20*3600 =
                        // 72000 and an end of 8*3600 = 28800, so its start is later than its end.
                        Integer[] day = {0, 1, 2, 3, 4, 5, 6};
                        quietHour.setRepeat(Arrays.asList(day));
                        quietHour.setStartTime(20 * 3600);
                        quietHour.setEndTime(8 * 3600);
                        list.add(quietHour);
                        // The window the robot keeps (DP 33) is read into the new entry again.
                        robot.getCacheData().setDisturbTime("");
                    }
                    // Here event 13 carries the boolean switch. If the entry was just created, the
                    // cleared time cache lets a DISTURB_TIME_SET value later in this same report
                    // (any non-empty string) overwrite the defaults.
                    Event.newBuilder().result(true).type(13).content(disturbSwitch).send();
                    robot.getCacheData().setDisturbSwitch(disturbSwitch);
                }
            }
            if (dps.has(TuyaLaserConstant.VOLUME_SET)) {
                int volume = dps.getInt(TuyaLaserConstant.VOLUME_SET);
                robot.getCleanSettings().setVolume(volume);
                Event.newBuilder().result(true).type(1006).content(volume).send();


            }
            if (dps.has(TuyaLaserConstant.BREAK_CLEAN)) {
                int breakClean = dps.getInt(TuyaLaserConstant.BREAK_CLEAN);
                // Any non-zero value turns breakpoint resume on; 2, for example, counts as on.
                boolean onOpen = (breakClean != 0);
                robot.getCleanSettings().setBreakpointResume(onOpen);
                Event.newBuilder().type(123).result(true).send();
            }
            if (dps.has(TuyaLaserConstant.FAULT)) {
                int fault = dps.getInt(TuyaLaserConstant.FAULT);
                // The FAULT value is stored as decimal text, so 12 becomes "12", and event 86
                // carries no content.
                robot.getRobotStatus().setError(fault+"");
                Event.newBuilder().type(86).result(true).send();


            }
            // Total area and count are stored as received, while total time below is multiplied by
            // 60, so 45 becomes 2700; all three send contentless event 77.
            if (dps.has(TuyaLaserConstant.CLEAN_AREA_TOTAL)) {
                int cleanArea = dps.getInt(TuyaLaserConstant.CLEAN_AREA_TOTAL);
                robot.getCleanStatistics().setHistoryArea(cleanArea);
                Event.newBuilder().type(77).result(true).send();

            }
            if (dps.has(TuyaLaserConstant.CLEAN_COUNT_TOTAL)) {
                int cleanCount = dps.getInt(TuyaLaserConstant.CLEAN_COUNT_TOTAL);
                robot.getCleanStatistics().setCleanCount(cleanCount);
                Event.newBuilder().type(77).result(true).send();
            }
            if (dps.has(TuyaLaserConstant.CLEAN_TIME_TOTAL)) {
                int cleanTime = dps.getInt(TuyaLaserConstant.CLEAN_TIME_TOTAL);
                robot.getCleanStatistics().setHistoryTime(cleanTime*60);
                Event.newBuilder().type(77).result(true).send();
            }
            if (dps.has(TuyaLaserConstant.CLEAN_THE_LOCAL_TIME)) {
                String appointmentData = dps.getString(TuyaLaserConstant.CLEAN_THE_LOCAL_TIME);
                // The whole appointment list is rebuilt only when the raw string differs from the
                // cached copy; the cache is then updated whether or not a 0x31 frame was found.
                if (!appointmentData.equals(robot.getCacheData().getAppointment())) {
                    Log.d(TAG, "32 本地定时任务---- : " + appointmentData);
                    // Unlike the other keys, this value is converted with hex2byt1 before being
                    // split into frames.
                    List<byte[]> list = YxCloudMapDataParser.getCmdAndData(StringUtils.hex2byt1(appointmentData));
                    Log.d("x333", "data size is " + list.size());
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            Log.d("x333", "sumdata" + i + " is " + StringUtils.byte2hex(list.get(i)));
                            byte cmd = list.get(i)[0];
                            Log.d("x333", "data" + i + "size is " + list.get(i).length + "=====cmd is " + cmd);
                            byte[] dstData;
                            int mlen = list.get(i).length - 1;
                            dstData = new byte[mlen];
                            System.arraycopy(list.get(i), 1, dstData, 0, mlen);
                            switch (cmd) {
                                // Layout after the command byte: index 0 is skipped and index 1 is
                                // the count. Each appointment then has an enable byte, a repeat
                                // bitmask byte, start hour and start minute, a room count, any
                                // room ids, and four bytes for work mode, suction, humidity and
                                // clean times. offset walks this layout one byte at a time.
                                case (byte) 0x31:
                                    // A fresh list replaces the robot's appointments, so entries
                                    // absent from the report are removed rather than merged.
                                    List<Appointment> mList = new ArrayList<>();
                                    // the appointment count is at index 1
                                    int offset = 1;
                                    int appointmentNum = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                    ++offset;
                                    Log.d("appointment", "appointmentNum is " + appointmentNum);
                                    if (appointmentNum >= 1) {
                                        for (int j = 0; j < appointmentNum; j++) {
                                            Appointment appointment = new Appointment();
                                            int appointmentEnable = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                            ++offset;
                                            Log.d("appointment", "appointmentEnable is " + appointmentEnable);
                                            // Values 1 and 0 set enable, and 2 marks the entry
                                            // expired while leaving enable at the Appointment
                                            // default; any other value changes neither.
                                            if (appointmentEnable == 1) {
                                                appointment.setEnable(true);
                                            } else if (appointmentEnable == 0) {
                                                appointment.setEnable(false);
                                            } else if (appointmentEnable == 2) {
                                                appointment.setAppointmentExpired(true);
                                                Log.d("appointment", "appointmentEnable is " + appointment.isAppointmentExpired());
                                            }
                                            byte repeat = dstData[offset];
                                            ++offset;
                                            List<Integer> repeatList = new ArrayList<>();
                                            String bitStr = StringUtils.byteToBit(repeat);
                                            String[] strings = bitStr.split("");
                                            // Walks the bit-string characters from the last index
                                            // down to 1: index w adds day 8-w and index 1 adds day
                                            // 0, while index 0 is never read. With 8 entries,
                                            // index 7 gives day 1, index 2 gives day 6 and index 1
                                            // gives day 0, so days are added in the order 1 to 6
                                            // and then 0.
                                            for (int w = strings.length - 1; w > 0; w--) {
                                                if (strings[w].equals("1")) {
                                                    if (w != 1) {
                                                        repeatList.add(8 - w);
                                                    } else {
                                                        repeatList.add(0);
                                                    }
                                                }
                                            }
                                            Log.d("appointment", "strings size " + strings.length);
                                            appointment.setRepeat(repeatList);
                                            Log.d("appointment", "repeat is " + bitStr);
                                            int startHour = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                            Log.d("appointment", "startHour is " + startHour);
                                            ++offset;
                                            int startMin = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                            Log.d("appointment", "startMin is " + startMin);
                                            ++offset;
                                            // Time is hour*3600 + minute*60, so 7 and 30 give
                                            // 25200 + 1800 = 27000.
                                            appointment.setTime(startHour * 3600 + startMin * 60);
                                            appointment.initId();
                                            int roomCount = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                            Log.d("appointment", "roomCount is " + roomCount);
                                            ++offset;
                                            if (roomCount == 0) {
                                                Log.d("appointment", "dst len is " + mlen);
                                                Log.d("appointment", "start  is " + offset);
                                                CleanParam cleanParam = new CleanParam();
                                                // This break leaves the j loop, not just the if. A
                                                // zero-room appointment with no bytes after its room
                                                // count is dropped together with any appointments
                                                // after it, while the list built so far is still
                                                // stored and announced.
                                                if (offset >= mlen) {
                                                    break;
                                                }
                                                int workMode = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                                appointment.setWorkMode(workMode);
                                                // Zero-room entries get clean mode 0 and a
                                                // CleanParam; entries with rooms get clean mode 1
                                                // and a RoomCleanParam holding the ids.
                                                appointment.setCleanMode(0);
                                                Log.d("appointment", "workMode is " + workMode);
                                                ++offset;
                                                int suction = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                                cleanParam.suction = suction;
                                                ++offset;
                                                Log.d("appointment", "suction is " + suction);
                                                int humidity = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                                cleanParam.humidity = humidity;
                                                ++offset;
                                                Log.d("appointment", "humidity is " + humidity);
                                                int cleanTimes = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                                ++offset;
                                                Log.d("appointment", "cleanTimes is " + cleanTimes);
                                                cleanParam.cleanTimes = cleanTimes;
                                                appointment.setCleanParam(cleanParam);
                                            } else if (roomCount > 0) {
                                                RoomCleanParam roomCleanParam = new RoomCleanParam();
                                                appointment.setCleanMode(1);
                                                List<Integer> roomIds = new ArrayList<>();
                                                // Room ids are one byte each, read in order, so the
                                                // four parameter bytes start roomCount bytes later:
                                                // with two rooms, work mode sits three bytes after
                                                // the room count.
                                                for (int x = 0; x < roomCount; x++) {
                                                    int roomId = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                                    roomIds.add(roomId);
                                                    Log.d("appointment", "roomId is " + roomId);
                                                    ++offset;
                                                }
                                                roomCleanParam.setRoomIds(roomIds);
                                                int workMode = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                                appointment.setWorkMode(workMode);
                                                Log.d("appointment", "workMode is " + workMode);
                                                ++offset;
                                                int suction = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                                roomCleanParam.suction = suction;
                                                Log.d("appointment", "suction is " + suction);
                                                ++offset;
                                                int humidity = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                                roomCleanParam.humidity = humidity;
                                                Log.d("appointment", "humidity is " + humidity);
                                                ++offset;
                                                int cleanTimes = TuyaPublicMapDataParser.getValueFromData(dstData, offset, 1);
                                                roomCleanParam.cleanTimes = cleanTimes;
                                                Log.d("appointment", "cleanTimes is " + cleanTimes);
                                                ++offset;
                                                appointment.setCleanParam(roomCleanParam);
                                            }
                                            mList.add(appointment);
                                        }
                                    }
                                    // Replaces the list even when the count is 0, and event 12
                                    // carries the new list.
                                    robot.setAppointmentList(mList);
                                    Log.d("appointment", "mList size is " + mList.size());
                                    Log.d("appointment", "mList is " + new Gson().toJson(mList));
                                    Event.newBuilder().type(12).result(true).content(mList).send();
                                    break;
                            }
                        }
                    }
                    robot.getCacheData().setAppointment(appointmentData);
                }
            }

            if (dps.has(TuyaLaserConstant.DISTURB_TIME_SET)) {
                String disturb_time = dps.getString(TuyaLaserConstant.DISTURB_TIME_SET);
                Log.d(TAG, " ： 33 勿扰时间设置---- : " + disturb_time);
                // Parsed only when the raw string differs from the cached time; the cache is
                // updated afterwards even when no 0x33 frame appears.
                if (!robot.getCacheData().getDisturbTime().equals(disturb_time)) {
                    Log.d(TAG, "aaaaaaaaaa 勿扰" + disturb_time);
                    // This branch splits frames with TuyaPublicMapDataParser.getCmdAndData and
                    // reads the value again by the literal key "33" rather than through the
                    // constant.
                    List<byte[]> list1 = TuyaPublicMapDataParser.getCmdAndData(StringUtils.hex2byt1(dps.getString("33")));
                    if (list1 != null && list1.size() > 0) {
                        for (int i = 0; i < list1.size(); i++) {
                            byte cmd = list1.get(i)[0];
                            //dp命令封装
                            byte[] dstData;
                            //指令长度
                            int mlen = list1.get(i).length - 1;
                            dstData = new byte[mlen];
                            System.arraycopy(list1.get(i), 1, dstData, 0, mlen);
                            Log.d(TAG, disturb_time + " ： 33 勿扰时间设置---- : " + cmd);
                            switch (cmd) {
                                case 0x33:
                                    List<QuietHour> list = robot.getQuietHourList();
                                    // Fixed offsets: start hour and minute are at 1 and 2, end
                                    // hour and minute at 4 and 5, and bytes 0 and 3 are skipped. A
                                    // window of 22:00 to 7:30 gives a start of 79200 and an end of
                                    // 27000.
                                    int startHour = TuyaPublicMapDataParser.getValueFromData(dstData, 1, 1);
                                    int startMin = TuyaPublicMapDataParser.getValueFromData(dstData, 2, 1);
                                    int endHour = TuyaPublicMapDataParser.getValueFromData(dstData, 4, 1);
                                    int endMin = TuyaPublicMapDataParser.getValueFromData(dstData, 5, 1);
                                    QuietHour quietHour;
                                    // Reuses the first quiet-hour entry, so the enable flag kept
                                    // by SWITCH_DISTURB survives; a new entry starts disabled on
                                    // all seven days.
                                    if (list.size() > 0) {
                                        quietHour = list.get(0);
                                    } else {
                                        quietHour = new QuietHour();
                                        quietHour.setEnable(false);
                                        Integer[] day = {0, 1, 2, 3, 4, 5, 6};
                                        quietHour.setRepeat(Arrays.asList(day));
                                        list.add(quietHour);
                                    }
                                    quietHour.setStartTime(startHour * 3600 + startMin * 60);
                                    quietHour.setEndTime(endHour * 3600 + endMin * 60);
                                    LogUtils.i("disturb: startHour: " + startHour + " startMin: " + startMin);
                                    LogUtils.i("disturb: endHour: " + endHour + " endMin: " + endMin);
                                    // Unlike the switch branch, which sends event 13 with a
                                    // boolean, this one sends event 13 with the whole quiet-hour
                                    // list, so listeners of 13 receive both content types.
                                    Event.newBuilder().type(13).result(true).content(list).send();
                                    break;
                            }
                        }
                    }
                    robot.getCacheData().setDisturbTime(disturb_time);
                }
            }

            if (dps.has(TuyaLaserConstant.DEVICE_INFO)) {
                String device_info = dps.getString(TuyaLaserConstant.DEVICE_INFO);
                // The value is itself JSON text. Each field is copied only when present, and
                // unparsable text throws JSONException, which stops processing of every later key.
                JSONObject jsonObject = new JSONObject(device_info);
                if (jsonObject.has("Device_SN")) {
                    String sn = jsonObject.getString("Device_SN");
                    robot.getFirmwareInfo().setSn(sn);
                }
                if (jsonObject.has("Firmware_Version")) {
                    String Firmware_Version = jsonObject.getString("Firmware_Version");
                    robot.getFirmwareInfo().setCompileVerions(Firmware_Version);
                }

                if (jsonObject.has("IP")) {
                    String ip = jsonObject.getString("IP");
                    robot.getFirmwareInfo().setIp(ip);
                }
                if (jsonObject.has("Mac")) {
                    String mac = jsonObject.getString("Mac");
                    robot.getFirmwareInfo().setMac(mac);
                }
                if (jsonObject.has("Module_UUID")) {
                    String module_UUID = jsonObject.getString("Module_UUID");
                    robot.getFirmwareInfo().setUuid(module_UUID);
                }
                if (jsonObject.has("WiFi_Name")) {
                    String wiFi_Name = jsonObject.getString("WiFi_Name");
                    robot.getFirmwareInfo().setSsid(wiFi_Name);
                }
            }
            if (dps.has(TuyaLaserConstant.VOICE_DATA)) {
                String voice_path = dps.getString(TuyaLaserConstant.VOICE_DATA);
                LogUtils.i("35 当前使用语音包---- : " + voice_path);
                // The voice value is stored without sending any event.
                robot.getCleanSettings().setCurrentLanguage(voice_path);


            }
            if (dps.has(TuyaLaserConstant.AUTO_BOOST)) {
                int boost = dps.getInt(TuyaLaserConstant.AUTO_BOOST);
                boolean onOpen = (boost != 0);
                // Non-zero means on. Carpet boost and the custom-mode switch below both send
                // contentless event 1006, the same type that volume sends with its level.
                robot.getCleanSettings().setCarpetPressurize(onOpen);
                Event.newBuilder().type(1006).result(true).send();
            }

            if (dps.has(TuyaLaserConstant.CUSTOM_MODE_SWITCH)) {
                LogUtils.i("105 定制模式--aaaa-- : ");
                int customSwitch = dps.getInt(TuyaLaserConstant.CUSTOM_MODE_SWITCH);
                boolean onOpen = (customSwitch != 0);
                LogUtils.i("105 定制模式---- : " + onOpen);
                robot.getCleanSettings().setCustomSwitch(onOpen);
                Event.newBuilder().type(1006).result(true).send();
            }
            if (dps.has("117")) {//尘盒状态
                boolean dustStatus = dps.getBoolean("117");
                // Dust box and tank status both send contentless event 79, so listeners read both
                // flags back from the clean settings.
                robot.getCleanSettings().setDustBoxStatus(dustStatus);
                Event.newBuilder().type(79).send();
            }
            if (dps.has("118")) {//水箱状态
                boolean tankStatus = dps.getBoolean("118");
                robot.getCleanSettings().setTankStatus(tankStatus);
                Event.newBuilder().type(79).send();
            }
            if (dps.has("185")) {//多地图开关
                boolean multiMapSwitch = dps.getBoolean("185");
                // Acts only on a change from the cached value; the cache and the clean setting are
                // then set to the same value and event 1038 is sent.
                if (robot.getCacheData().isMultiMapSwitchOpen() != multiMapSwitch) {
                    robot.getCacheData().setMultiMapSwitchOpen(multiMapSwitch);
                    robot.getCleanSettings().setOpenMultiMap(multiMapSwitch);
                    Event.newBuilder().type(1038).result(true).send();
                }
            }

            if (dps.has("37")) {

                int autoDust = dps.getInt("37");
                // Stored as decimal text without an event, so 1 becomes "1"; key "150" below is
                // likewise stored silently.
                robot.getCleanSettings().setAutoDust(autoDust+"");

            }
            if (dps.has("150")) {   //获取TmalDeivceID
                String deviceId = dps.getString("150");
                robot.setTmalDeviceId(deviceId);
            }
            if (dps.has("connected")) {   //连接状态
                String connected = dps.getString("connected");
                // Only the exact string "true" counts as online; any other value, such as "false"
                // or "True", sets the robot offline, and event 100000 carries the resulting
                // boolean.
                if ("true".equals(connected)) {
                    robot.setOnline(true);
                    Event.newBuilder().type(100000).result(true).content(true).send();
                } else {
                    robot.setOnline(false);
                    Event.newBuilder().type(100000).result(true).content(false).send();
                }
            }


        } catch (JSONException e) {
            // The error is only printed; updates made before the failing key stay on the robot.
            e.printStackTrace();
        }

    }
    /**
     * Maps one numeric status code onto the robot's status. A code with no branch changes neither
     * work state nor work mode, yet sub-state still becomes 100 and event 1004 is still sent.
     */
    protected static void parseState(int state,Robot robot) {
        LogUtils.i("robot_state =state====="+state);
        RobotStatus robotStatus = robot.getRobotStatus();
        // Reset before the branches so that any state that sets no sub-state of its own ends with
        // 100, clearing one left by an earlier report.
        robotStatus.setSubState(100);
        if (12 == state) {
            //自主充电,工作模式
            robotStatus.setWorkState(5);
        } else if (0 == state) {
            //空闲
            robotStatus.setWorkState(0);
        } else if (1 == state || 4 == state) {
            //自动清扫
            robotStatus.setWorkState(1);
            // States 1 and 4 both end as work state 1 with work mode 1.
            robotStatus.setWorkMode(1);
        } else if (5 == state) {
            //暂停,暂停状态
            robotStatus.setWorkState(2);
        } else if (16 == state) {
            //边刷卡住,避障/绕行
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(4);
        }  else if (2 == state) {
            //上墙,沿边
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(3);
        } else if (3 == state) {
            //重点,定点
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(5);
        } else if (9 == state) {
            //强力,增强
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(8);
        } else if ("mop".equals(state)) {
            //拖地
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(9);
        } else if (13 == state) {
            //充电中
            robotStatus.setWorkState(4);
        } else if ("seek_dust_bucket".equals(state)) {
            //寻集尘仓
            robotStatus.setWorkState(10);
        } else if (18 == state || "collecting_dust".equals(state)) {
            //集尘中
            robotStatus.setWorkState(9);
        } else if (10 == state || 11 == state) {
            //寻找基站
            robotStatus.setWorkState(3);
        } else if (20 == state) {
            //基站风干
            robotStatus.setWorkState(14);
        } else if (21 == state) {
            //基站烘干
            robotStatus.setWorkState(13);
        } else if (19 == state) {
            //自动换水洗布
            robotStatus.setWorkState(17);
        } else if (6 == state) {
            //正在去下一房间,清洁未完成
            robotStatus.setWorkState(1);
            // States 6, 7 and 17 keep work state 1 and only set a sub-state (118, 119 and 122),
            // leaving the work mode from MODE or an earlier report in place; state 8 sets work
            // state 0 with sub-state 120.
            robotStatus.setSubState(118);
        } else if (7 == state) {
            //正在去充电座,清洁未完成
            robotStatus.setWorkState(1);
            robotStatus.setSubState(119);
        } else if (8 == state) {
            //清扫结束,返回充电中
            robotStatus.setWorkState(0);
            robotStatus.setSubState(120);
        } else if (15 == state) {
            //SLAM模式
            robotStatus.setWorkState(1);
            // Work mode 7 comes only from this state: the MODE mapping in initRobotData yields
            // only 1, 3, 4, 5, 6 and 8.
            robotStatus.setWorkMode(7);
        } else if (17 == state) {
            //即将清洁下一房间
            robotStatus.setWorkState(1);
            robotStatus.setSubState(122);
        } else if ("creating_map".equals(state)) {
            //地图学习
            robotStatus.setWorkState(1);
            robotStatus.setSubState(123);
        } else if (22 == state) {
            //基站地刷充注水
            robotStatus.setWorkState(18);
        }
        LogUtils.d("aaaaaaaaaa 状态-- 发送-- MSG_ROBOT_STATE: ");
        // Event 1004 carries no content, so listeners read the new state back from
        // getRobotStatus().
        Event.newBuilder().type(1004).send();
    }
}
