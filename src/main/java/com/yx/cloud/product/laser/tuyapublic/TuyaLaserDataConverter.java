/*
 * Takes a JSON object of data-point values reported by a robot vacuum and copies each key it
 * recognises into the current Robot model from AppContext, then sends Event messages so other
 * parts of the app can refresh. parseDp is the entry point and hands the string to initRobotData,
 * which checks every known key on its own, in a fixed order, so one payload can update many fields
 * and send many events. Several keys carry hex text that is turned into bytes and split into
 * command frames by TuyaPublicMapDataParser; the first byte of each frame picks a handler and the
 * remaining bytes are its payload. parseState turns textual status values into a numeric work
 * state, work mode and sub-state on the shared RobotStatus. A JSONException stops the remaining
 * keys, but any updates already made stay in place.
 */
package com.yx.cloud.product.laser.tuyapublic;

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
import com.iot.sweeper.AppContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only helper with no instance state; everything it changes lives on the Robot returned by
 * AppContext.get().getCurrentDevice().
 */
public class TuyaLaserDataConverter {
    /**
     * Tag for the android.util.Log calls; the LogUtils calls and the "disturb", "x333" and
     * "appointment" logs do not use it.
     */
    private static final String TAG = "TuyaPublicDataConverter";
    /**
     * Runs on the caller's thread and changes the shared Robot in place; the events it sends go
     * out before this call returns.
     */
    public static void parseDp(String dp){
        initRobotData(dp);
    }

    /**
     * The robot is fetched once and reused for every key. Only JSONException is caught, so any
     * other runtime exception, such as an index error from a short frame or a failed cast, ends
     * the parse and reaches the caller.
     */
    private static void initRobotData(String dps) {
        Robot robot = AppContext.get().getCurrentDevice();
        LogUtils.i("aaaaaaaaaa 公版 DPParser dps: " + dps);
        try {
            // Malformed JSON throws here, before anything on the robot has been touched.
            JSONObject recv = new JSONObject(dps);
            if (recv.has(TuyaLaserConstant.SWITCH_GO)) {
                // getBoolean accepts a JSON boolean or the strings true/false; anything else
                // throws and skips every later key in this payload.
                boolean powerGo = recv.getBoolean(TuyaLaserConstant.SWITCH_GO);
                Log.i(TAG, "DP_ID_POWER_GO- : " + powerGo);
            }
            if (recv.has(TuyaLaserConstant.PAUSE)) {
                boolean pause = recv.getBoolean(TuyaLaserConstant.PAUSE);
            }
            if (recv.has(TuyaLaserConstant.SWITCH_CHARGE)) {
                String recharge = recv.getString(TuyaLaserConstant.SWITCH_CHARGE);
            }
            /**
             * 工作模式
             */
            if (recv.has(TuyaLaserConstant.MODE)) {
                // Starts from the mode already stored, so a mode string not listed below, such as
                // "spiral", leaves the work mode unchanged.
                int workMode = robot.getRobotStatus().getWorkMode();
                String mode = recv.getString(TuyaLaserConstant.MODE);
                if ("smart".equals(mode)) {
                    // Codes written here use the same numbering as parseState, so both paths leave
                    // the mode in one scheme.
                    workMode = 1;
                } else if ("pose".equals(mode)) {
                    // "pose" and "part" both give mode 5, the same value parseState uses for
                    // "part_clean" and "pointing".
                    workMode = 5;
                } else if ("zone".equals(mode)) {
                    workMode = 3;
                } else if ("chargego".equals(mode) || "goto_charge".equals(mode)) {
                    // Both charge spellings give mode 8.
                    workMode = 8;
                } else if ("select_room".equals(mode)) {
                    workMode = 4;
                } else if ("part".equals(mode)) {
                    workMode = 5;
                } else if ("wall_follow".equals(mode)) {
                    workMode = 6;
                }
                // Written back even when no branch matched, which just stores the old value again.
                robot.getRobotStatus().setWorkMode(workMode);
            }
            /**
             * 机器人工作状态
             */
            if (recv.has(TuyaLaserConstant.STATUS)) {
                String status = recv.getString(TuyaLaserConstant.STATUS);
                LogUtils.d("aaaaaaaaaa 状态---- : " + status);
                // MODE is handled above, so when a payload carries both keys, the work mode set by
                // parseState for statuses such as "smart" or "mop" replaces the one derived from
                // MODE.
                parseState(status, robot);
            }
            /**
             * 已经清扫时间
             */
            if (recv.has(TuyaLaserConstant.CLEAN_TIME)) {
                // The value is stored as received, with no unit change, unlike the total time
                // further down.
                int cleanTime = recv.getInt(TuyaLaserConstant.CLEAN_TIME);
                robot.getCleanStatistics().setCleanTime(cleanTime);
                // Event 78 is sent once per key, so a payload with both clean time and clean area
                // sends it twice.
                Event.newBuilder().type(78).send();
            }
            /**
             * 已经清扫面积
             */
            if (recv.has(TuyaLaserConstant.CLEAN_AREA)) {
                int cleanArea = recv.getInt(TuyaLaserConstant.CLEAN_AREA);
                robot.getCleanStatistics().setCleanArea(cleanArea);
                Event.newBuilder().type(78).send();
            }
            /**
             * 剩余电量
             */
            if (recv.has(TuyaLaserConstant.RESIDUAL_ELECTRICITY)) {
                int battery = recv.getInt(TuyaLaserConstant.RESIDUAL_ELECTRICITY);
                Log.d(TAG, "8 电量---- : " + battery);
                robot.getRobotStatus().setBattery(battery);
                // Event 1012 always carries the level; exactly one of 1010 or 1011 follows. For
                // example, 19 sends 1012 and then 1010, while 20 sends 1012 and then 1011.
                Event.newBuilder().type(1012).content(battery).send();
                if(battery < 20){
                    Event.newBuilder().type(1010).content(battery).send();
                }else {
                    Event.newBuilder().type(1011).content(battery).send();
                }
            }
            /**
             * 吸力
             */
            if (recv.has(TuyaLaserConstant.SUCTION)) {
                String suction = recv.getString(TuyaLaserConstant.SUCTION);
                Log.d(TAG, "9 吸力---- : " + suction);
                // Starts at 0, so an unknown suction string ends up at the same level as "closed".
                int suctionLevel = 0;
                if ("closed".equals(suction)) {
                    suctionLevel = 0;
                } else if ("gentle".equals(suction)) {
                    suctionLevel = 1;
                } else if ("normal".equals(suction)) {
                    suctionLevel = 2;
                } else if ("strong".equals(suction)) {
                    suctionLevel = 3;
                } else if ("max".equals(suction)) {
                    suctionLevel = 4;
                }
                robot.getCleanSettings().setSuction(suctionLevel);
                // The event content is the numeric level, not the original string.
                Event.newBuilder().result(true).type(83).content(suctionLevel).send();
            }

            /**
             * 水箱 -- 湿度
             */
            if (recv.has(TuyaLaserConstant.CISTERN)) {
                String steam = recv.getString(TuyaLaserConstant.CISTERN);
                // An unknown humidity string falls back to 0, the same as "closed".
                int steamLvl = 0;
                if ("closed".equals(steam)) {
                    steamLvl = 0;
                } else if ("low".equals(steam)) {
                    steamLvl = 1;
                } else if ("middle".equals(steam)) {
                    steamLvl = 2;
                } else if ("high".equals(steam)) {
                    steamLvl = 3;
                }
                robot.getCleanSettings().setMopHumidity(steamLvl);
                // Mop humidity has its own event type, 82, separate from the suction event 83.
                Event.newBuilder().result(true).type(82).content(steamLvl).send();
            }
            /**
             * 透传范畴
             */
            if (recv.has(TuyaLaserConstant.COMMAND_TRANS)) {
                String transitiveCategoryHex = recv.getString(TuyaLaserConstant.COMMAND_TRANS);
                // StringUtils.hex2byte turns the hex text into bytes, and getCmdAndData splits
                // them into frames; a null or empty list is skipped.
                byte[] transitiveCategory = StringUtils.hex2byte(transitiveCategoryHex);
                List<byte[]> listTransparent = TuyaPublicMapDataParser.getCmdAndData(transitiveCategory);
                if (listTransparent != null && listTransparent.size() > 0) {
                    for (int i = 0; i < listTransparent.size(); i++) {
                        // Each frame needs at least one byte for the command. Cases that read
                        // data[0] also need at least one payload byte after it.
                        byte cmd = listTransparent.get(i)[0];
                        // The payload copy drops the command byte, so data[0] is the first byte
                        // after it.
                        byte[] data = new byte[listTransparent.get(i).length - 1];
                        System.arraycopy(listTransparent.get(i), 1, data, 0, data.length);
                        // Switching on a signed byte means a command byte of 0x9B arrives as -101
                        // and matches that case below.
                        switch (cmd) {
                            case 43:// 保存地图结果
                                // Result byte 1 sends 33. Bytes 0 and 2 both send 303 and differ
                                // only in the log line. Any other value sends nothing.
                                if (data[0] == 1) {
                                    Event.newBuilder().type(33).result(true).send();
                                    Log.d(TAG, "save map success");
                                }
                                if (data[0] == 0) {
                                    Event.newBuilder().type(303).result(true).send();
                                    Log.d(TAG, "save map fail");
                                }
                                if (data[0] == 2) {
                                    Event.newBuilder().type(303).result(true).send();
                                    Log.d(TAG, "save map no room to save");
                                }
                                break;
                            case 41:// 划区清扫结果上报
                                // The robot's inner map object must be a TuyaLaserMap or the cast
                                // throws. The parser fills the robot's area list from the payload,
                                // and the event is sent only when the returned code is 0.
                                if (TuyaPublicMapDataParser.parseCleanAreaData((TuyaLaserMap) robot.getMap().getMap(), robot.getMap().getArea(), data)
                                        .getCode() == 0) {
                                    Event.newBuilder().type(1007).result(true).content(robot.getMap().getArea()).send();
                                    Log.d(TAG, "划区清扫上报");
                                }
                                break;
                            case 27:// 禁区设置上报
                                Log.d(TAG, "aaaaaaaaaa 禁区设置上报");
                                if (TuyaPublicMapDataParser.parseFrobidenAreaData((TuyaLaserMap) robot.getMap().getMap(), robot.getMap().getArea(), data)
                                        .getCode() == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 禁区设置上报解析成功");
                                    Event.newBuilder().type(1007).result(true).content(robot.getMap().getArea()).send();
                                    // Event 66 goes out only when the same payload has no key "1".
                                    // A report that comes with key "1" still sends 1007 but not
                                    // 66.
                                    if (!recv.has("1")) {
                                        Event.newBuilder().type(66).result(true).send();
                                    }
                                }
                                break;
                            case 19:// 虚拟墙设置上报
                                Log.d(TAG, "aaaaaaaaaa 虚拟墙设置上报");
                                // Virtual walls are written into the same area list as forbidden
                                // zones and send the same 1007 event with that list.
                                if (TuyaPublicMapDataParser.parseFrobidenLineData((TuyaLaserMap) robot.getMap().getMap(), robot.getMap().getArea(), data)
                                        .getCode() == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 虚拟墙设置上报解析成功");
                                    Event.newBuilder().type(1007).result(true).content(robot.getMap().getArea()).send();
                                    if (!recv.has("1")) {
                                        Event.newBuilder().type(66).result(true).send();
                                    }
                                }
                                break;
                            case 35:// 房间自定义数据上报
                                // Custom room data is written into the robot's room list; event 47
                                // is sent only when the parse returns code 0.
                                if (TuyaPublicMapDataParser.parseCustomInfoData(robot.getMap().getRoom(), data).getCode() == 0) {
                                    Event.newBuilder().type(47).result(true).send();
                                }
                                break;
                            case 37:// 房间重命名上报
                                Log.d(TAG, "aaaaaaaaaa 房间重命名上报");
                                // Room names are updated in the same room list; event 45 is sent
                                // only on code 0.
                                if (TuyaPublicMapDataParser.parseRoomNameData(robot.getMap().getRoom(), data).getCode() == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 房间重命名上报成功");
                                    Event.newBuilder().type(45).result(true).send();
                                }
                                break;
                            case 29:// 房间分割上报
                                Log.d(TAG, "aaaaaaaaaa 房间分割上报");
                                // Split result 1 sends 55 and 0 sends 56; other bytes send
                                // nothing.
                                if (data[0] == 1) {
                                    Log.d(TAG, "aaaaaaaaaa 房间分割成功");
                                    Event.newBuilder().type(55).result(true).send();
                                }
                                if (data[0] == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 房间分割失敗");
                                    Event.newBuilder().type(56).result(true).send();
                                }
                                break;
                            case 31:// 房间合并上报
                                Log.d(TAG, "aaaaaaaaaa 房间合并上报");
                                // Merge result 1 sends 40 with result true, 0 sends 41 with result
                                // false, and 2 sends 57; other bytes send nothing.
                                if (data[0] == 1) {
                                    Log.d(TAG, "aaaaaaaaaa 房间合并成功");
                                    Event.newBuilder().type(40).result(true).send();
                                }
                                if (data[0] == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 房间合并失敗");
                                    Event.newBuilder().type(41).result(false).send();
                                }
                                if (data[0] == 0x02) {
                                    Log.d(TAG, "aaaaaaaaaa 房间不相邻");
                                    Event.newBuilder().type(57).result(true).send();
                                }
                                break;
                            case -101:// 墙体障碍物/家具上报设置
                                Log.d(TAG, "aaaaaaaaaa 障碍物/家具上报");
                                // One payload fills both the furniture list and the object list,
                                // so both events are sent together, each with its own list, and
                                // only on code 0.
                                if (TuyaPublicMapDataParser.parseObstacleAndFurnitureData((TuyaLaserMap) robot.getMap().getMap(),
                                        robot.getMap().getFurniture(), robot.getMap().getObjectList(), data).getCode() == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 障碍物/家具上报上报解析成功");
                                    Event.newBuilder().type(1045).result(true).content(robot.getMap().getFurniture()).send();
                                    Event.newBuilder().type(1046).result(true).content(robot.getMap().getObjectList()).send();
                                }
                                break;
                            case 47://  changeCurrentMap  设置当前地图
                                Log.d(TAG, "aaaaaaaaaa setCurrent map");
                                // Current-map switch result 1 sends 59 and 0 sends 509; other
                                // bytes send nothing.
                                if (data[0] == 1) {
                                    Event.newBuilder().type(59).result(true).send();
                                    Log.d(TAG, "setCurrent map success");
                                    Log.d(TAG, "aaaaaaaaaa setCurrent map success");

                                }
                                if (data[0] == 0) {
                                    Event.newBuilder().type(509).result(true).send();
                                    Log.d(TAG, "setCurrent map fail");
                                    Log.d(TAG, "aaaaaaaaaa setCurrent map fail");
                                }
                                break;
                            case 45://  删除指定房间地图
                                // Both outcomes send event 63; only the result flag tells success
                                // from failure.
                                if (data[0] == 1) {
                                    Event.newBuilder().type(63).result(true).send();
                                    Log.d(TAG, "delete map success");
                                }
                                if (data[0] == 0) {
                                    Event.newBuilder().type(63).result(false).send();
                                    Log.d(TAG, "delete map fail");
                                }
                                break;
                            case 33://  房间分区恢复上报
                                // Restore result 1 sends 1048 with true and 0 sends 1047 with
                                // false.
                                if (data[0] == 1) {
                                    Log.d(TAG, "aaaaaaaaaa 房间分区恢复默认成功");
                                    Event.newBuilder().type(1048).result(true).send();
                                }
                                if (data[0] == 0) {
                                    Log.d(TAG, "aaaaaaaaaa 房间分区恢复默认失敗");
                                    Event.newBuilder().type(1047).result(false).send();
                                }
                                break;
                            // Unknown commands are dropped quietly, and the loop moves on to the
                            // next frame.
                            default:
                                break;
                        }
                    }
                }
            }
            /**
             * 边刷寿命
             */
            if (recv.has(TuyaLaserConstant.EDGE_BRUSH)) {
                int sideBrushLife = recv.getInt(TuyaLaserConstant.EDGE_BRUSH);
                // Consumable lives are multiplied by 60 before they are stored; for example, a
                // reported 120 is stored as 7200.
                robot.getConsumption().setSideBrushLife(sideBrushLife * 60);
                // All four consumable keys send the same event 76 with content "X3", one event per
                // key present.
                Event.newBuilder().result(true).type(76).content("X3").send();
            }
            /**
             * 滚刷寿命
             */
            if (recv.has(TuyaLaserConstant.ROLL_BRUSH)) {
                int mainBrushLife = recv.getInt(TuyaLaserConstant.ROLL_BRUSH);
                robot.getConsumption().setMainBrushLife(mainBrushLife * 60);
                Event.newBuilder().result(true).type(76).content("X3").send();
            }
            /**
             * 滤网寿命
             */
            if (recv.has(TuyaLaserConstant.FILTER)) {
                int strainerLife = recv.getInt(TuyaLaserConstant.FILTER);
                robot.getConsumption().setStrainerLife(strainerLife * 60);
                Event.newBuilder().result(true).type(76).content("X3").send();
            }
            /**
             * 拖布寿命
             */
            if (recv.has(TuyaLaserConstant.RAG_LIFE)) {
                int mopLife = recv.getInt(TuyaLaserConstant.RAG_LIFE);
                Log.d("disturb", "mopLife is " + mopLife);
                // Mop life is scaled by 60 like the other consumables.
                robot.getConsumption().setMopLife(mopLife * 60);
                Event.newBuilder().result(true).type(76).content("X3").send();
            }
            /**
             * 拖布寿命
             */
            if (recv.has(TuyaLaserConstant.RAG_LIFE)) {
                int mopLife = recv.getInt(TuyaLaserConstant.RAG_LIFE);
                Log.d("disturb", "mopLife is " + mopLife);
                robot.getConsumption().setMopLife(mopLife * 60);
                Event.newBuilder().result(true).type(76).content("X3").send();
            }
            /**
             * 拖布寿命清零
             */
            if (recv.has(TuyaLaserConstant.RAG_LIFE_RESET)) {
                boolean resetMopLife = recv.getBoolean(TuyaLaserConstant.RAG_LIFE_RESET);
            }
            /**
             * 勿扰
             */
            if (recv.has(TuyaLaserConstant.SWITCH_DISTURB)) {
                boolean disturb = recv.getBoolean(TuyaLaserConstant.SWITCH_DISTURB);
                // Only the first quiet-hour entry is ever read or changed here; any later entries
                // are left as they are.
                List<QuietHour> listQuiet = robot.getQuietHourList();
                if (listQuiet.size() > 0) {
                    listQuiet.get(0).setEnable(disturb);
                } else {
                    // When no entry exists, a default one is created. It repeats on days 0 to 6
                    // and runs from 72000 s (20 × 3600) to 28800 s (8 × 3600), so the end comes
                    // before the start and the window crosses midnight.
                    QuietHour quietHour = new QuietHour();
                    quietHour.setEnable(disturb);
                    Integer[] mArray = {0, 1, 2, 3, 4, 5, 6};
                    quietHour.setRepeat(java.util.Arrays.asList(mArray));
                    quietHour.setStartTime(20 * 3600);
                    quietHour.setEndTime(8 * 3600);
                    listQuiet.add(quietHour);
                }
                // The content here is the boolean switch state, whereas the quiet-time handler
                // below sends event 13 with the whole list.
                Event.newBuilder().result(true).type(13).content(disturb).send();
            }
            /**
             * 音量
             */
            if (recv.has(TuyaLaserConstant.VOLUME_SET)) {
                int volume = recv.getInt(TuyaLaserConstant.VOLUME_SET);
                // The volume is stored as received. Event 1006 is shared with carpet boost and
                // custom mode, but only this one carries a content value.
                robot.getCleanSettings().setVolume(volume);
                Event.newBuilder().result(true).type(1006).content(volume).send();
            }
            /**
             * 断点续扫
             */
            if (recv.has(TuyaLaserConstant.BREAK_CLEAN)) {
                boolean breakCleanFlag = recv.getBoolean(TuyaLaserConstant.BREAK_CLEAN);
                // The breakpoint-resume flag is stored without sending any event.
                robot.getCleanSettings().setBreakpointResume(breakCleanFlag);
            }
            /**
             * 故障告警
             */
            if (recv.has(TuyaLaserConstant.FAULT)) {
                int fault = recv.getInt(TuyaLaserConstant.FAULT);
                // The fault code is stored as its decimal text; for example, 3 becomes "3".
                robot.getRobotStatus().setError(fault + "");
                Event.newBuilder().type(86).result(true).send();
            }
            /**
             * 已清扫总面积
             */
            if (recv.has(TuyaLaserConstant.CLEAN_AREA_TOTAL)) {
                int historyArea = recv.getInt(TuyaLaserConstant.CLEAN_AREA_TOTAL);
                // The three total statistics each send event 77 on their own, so a payload with
                // all three sends it three times.
                robot.getCleanStatistics().setHistoryArea(historyArea);
                Log.d(TAG, "总清扫面积: " + historyArea);
                Event.newBuilder().type(77).result(true).send();
            }
            /**
             * 清扫总次数
             */
            if (recv.has(TuyaLaserConstant.CLEAN_COUNT_TOTAL)) {
                int cleanCount = recv.getInt(TuyaLaserConstant.CLEAN_COUNT_TOTAL);
                robot.getCleanStatistics().setCleanCount(cleanCount);
                Log.d(TAG, "总清扫次数: " + cleanCount);
                Event.newBuilder().type(77).result(true).send();
            }
            /**
             * 清扫总时间
             */
            if (recv.has(TuyaLaserConstant.CLEAN_TIME_TOTAL)) {
                // The total time is multiplied by 60 before storing, unlike the current clean
                // time; for example, 90 becomes 5400.
                int historyTime = recv.getInt(TuyaLaserConstant.CLEAN_TIME_TOTAL) * 60;
                robot.getCleanStatistics().setHistoryTime(historyTime);
                Log.d(TAG, "总清扫时间: " + historyTime);
                Event.newBuilder().type(77).result(true).send();
            }
            /**
             * 本地定时任务
             */
            if (recv.has(TuyaLaserConstant.CLEAN_THE_LOCAL_TIME)) {
                String mTuyaPoint = recv.getString(TuyaLaserConstant.CLEAN_THE_LOCAL_TIME);
                Log.d(TAG, "32 本地定时任务---- : " + StringUtils.hexStr2Str(mTuyaPoint));
                Log.d(TAG, "32 本地定时任务---- : " + mTuyaPoint);
                // The schedule frames go through the same hex-to-frame split used for the
                // pass-through key above.
                byte[] transitiveCategory = StringUtils.hex2byte(mTuyaPoint);
                List<byte[]> listTransparent = TuyaPublicMapDataParser.getCmdAndData(transitiveCategory);
                Log.d("x333", "data size is " + listTransparent.size());
                if (listTransparent != null && listTransparent.size() > 0) {
                    for (int i = 0; i < listTransparent.size(); i++) {
                        Log.d("x333", "sumdata" + i + " is " + StringUtils.bytesToHexString(listTransparent.get(i)));
                        byte cmd = listTransparent.get(i)[0];
                        Log.d("x333", "data" + i + "size is " + listTransparent.get(i).length + "=====cmd is " + cmd);
                        byte[] data = new byte[listTransparent.get(i).length - 1];
                        System.arraycopy(listTransparent.get(i), 1, data, 0, data.length);
                        // Only command 49 is handled; there is no default, so other frames are
                        // skipped.
                        switch (cmd) {
                            case 49:
                                List<Appointment> mList = new ArrayList<>();
                                // Byte 0 is never read. Byte 1 holds the entry count, and entries
                                // start at byte 2; a payload of one byte or fewer gives a count of
                                // 0.
                                int appointmentNum = data.length > 1 ? TuyaPublicMapDataParser.getValueFromData(data, 1, 1) : 0;
                                Log.d("appointment", "appointmentNum is " + appointmentNum);
                                int start = 2;
                                if (appointmentNum >= 1) {
                                    for (int k = 0; k < appointmentNum; k++) {
                                        // Each entry needs at least 5 header bytes: enable,
                                        // repeat, hour, minute and room count. If they don't fit,
                                        // the loop stops and earlier entries are kept.
                                        if (start + 5 > data.length) {
                                            break;
                                        }
                                        Appointment appointment = new Appointment();
                                        int appointmentEnable = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                        Log.d("appointment", "appointmentEnable is " + appointmentEnable);
                                        // Enable byte 1 or 0 sets the flag. Byte 2 marks the entry
                                        // expired and leaves enable at its default. Any other
                                        // value changes neither.
                                        if (appointmentEnable == 1) {
                                            appointment.setEnable(true);
                                        } else if (appointmentEnable == 0) {
                                            appointment.setEnable(false);
                                        } else if (appointmentEnable == 2) {
                                            appointment.setAppointmentExpired(true);
                                            Log.d("appointment", "appointmentEnable is " + appointment.isAppointmentExpired());
                                        }
                                        start++;
                                        byte repeatBit = data[start];
                                        start++;
                                        List<Integer> repeatList = new ArrayList<>();
                                        // The repeat byte becomes a string of bit characters,
                                        // split into single characters. The loop walks from the
                                        // last one back to index 1, so index 0 is never read.
                                        String repeat = StringUtils.byteToBit(repeatBit);
                                        String[] strings = repeat.split("");
                                        for (int w = strings.length - 1; w > 0; w--) {
                                            if (strings[w].equals("1")) {
                                                // A '1' at position w adds day 8 - w, except that w
                                                // = 1 adds 0. For example, a '1' at w = 7 adds day
                                                // 1, and a '1' at w = 2 adds day 6.
                                                if (w != 1) {
                                                    repeatList.add(8 - w);
                                                } else {
                                                    repeatList.add(0);
                                                }
                                            }
                                        }
                                        Log.d("appointment", "strings size " + strings.length);
                                        appointment.setRepeat(repeatList);
                                        Log.d("appointment", "repeat is " + repeat);
                                        int repeatHour = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                        Log.d("appointment", "startHour is " + repeatHour);
                                        start++;
                                        int repeatMinute = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                        start++;
                                        Log.d("appointment", "startMin is " + repeatMinute);
                                        // Converts the start time to seconds of the day; for
                                        // example, hour 7 and minute 30 give 7 × 3600 + 30 × 60 =
                                        // 27000.
                                        appointment.setTime(repeatHour * 3600 + repeatMinute * 60);
                                        appointment.initId();
                                        int roomCount = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                        Log.d("appointment", "roomCount is " + roomCount);
                                        start++;
                                        // A room count of 0 means a whole-house entry (clean mode
                                        // 0) with four trailing bytes: work mode, suction,
                                        // humidity and clean times. A count of n means room mode
                                        // (clean mode 1) with n room ids before those four bytes.
                                        if (roomCount == 0) {
                                            Log.d("appointment", "dst len is " + data.length);
                                            Log.d("appointment", "start  is " + start);
                                            CleanParam cleanParam = new CleanParam();
                                            // If the four whole-house bytes are missing, the break
                                            // leaves the entry loop. This entry is not added, and
                                            // neither is any entry after it.
                                            if (start + 4 <= data.length) {
                                                int workMode = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                                appointment.setWorkMode(workMode);
                                                appointment.setCleanMode(0);
                                                Log.d("appointment", "workMode is " + workMode);
                                                start++;
                                                int suction = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                                cleanParam.suction = suction;
                                                start++;
                                                Log.d("appointment", "suction is " + suction);
                                                int humidity = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                                cleanParam.humidity = humidity;
                                                start++;
                                                Log.d("appointment", "humidity is " + humidity);
                                                int cleanTimes = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                                start++;
                                                Log.d("appointment", "cleanTimes is " + cleanTimes);
                                                cleanParam.cleanTimes = cleanTimes;
                                                appointment.setCleanParam(cleanParam);
                                            } else {
                                                break;
                                            }
                                        } else if (roomCount > 0) {
                                            // Room mode needs roomCount + 4 more bytes. For
                                            // example, 2 rooms at start 7 need a length of at
                                            // least 13, or parsing stops without adding this
                                            // entry.
                                            if (start + roomCount + 4 > data.length) {
                                                break;
                                            }
                                            RoomCleanParam cleanParam = new RoomCleanParam();
                                            appointment.setCleanMode(1);
                                            List<Integer> roomIds = new ArrayList<>();
                                            for (int j = 0; j < roomCount; j++) {
                                                int roomId = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                                roomIds.add(roomId);
                                                Log.d("appointment", "roomId is " + roomId);
                                                start++;
                                            }
                                            cleanParam.setRoomIds(roomIds);
                                            int workMode = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                            appointment.setWorkMode(workMode);
                                            Log.d("appointment", "workMode is " + workMode);
                                            start++;
                                            int suction = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                            cleanParam.suction = suction;
                                            Log.d("appointment", "suction is " + suction);
                                            start++;
                                            int humidity = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                            cleanParam.humidity = humidity;
                                            Log.d("appointment", "humidity is " + humidity);
                                            start++;
                                            int cleanTimes = TuyaPublicMapDataParser.getValueFromData(data, start, 1);
                                            cleanParam.cleanTimes = cleanTimes;
                                            start++;
                                            Log.d("appointment", "cleanTimes is " + cleanTimes);
                                            appointment.setCleanParam(cleanParam);
                                        }
                                        mList.add(appointment);
                                    }
                                }
                                // The whole appointment list on the robot is replaced, even with
                                // an empty list when the count is 0. The new list is also sent as
                                // the content of event 12.
                                robot.setAppointmentList(mList);
                                Log.d("appointment", "mList size is " + mList.size());
                                Log.d("appointment", "mList is " + new Gson().toJson(mList));
                                Event.newBuilder().type(12).result(true).content(mList).send();
                                break;
                        }

                    }
                }
            }
            /**
             * 勿扰时间设置
             */
            if (recv.has(TuyaLaserConstant.DISTURB_TIME_SET)) {
                String mTuyaPoint = recv.getString(TuyaLaserConstant.DISTURB_TIME_SET);
                String dstData1 = StringUtils.hexStr2Str(mTuyaPoint);
                Log.d(TAG, "aaaaaaaaaa 勿扰" + dstData1);
                Log.d(TAG, mTuyaPoint + " ： 33 勿扰时间设置---- : " + dstData1);
                // The bytes are read from key "33" of the payload, and then split into frames like
                // the other hex keys.
                byte[] transitiveCategory = StringUtils.hex2byte(recv.getString("33"));
                List<byte[]> listTransparent = TuyaPublicMapDataParser.getCmdAndData(transitiveCategory);
                if (listTransparent != null && listTransparent.size() > 0) {
                    for (int i = 0; i < listTransparent.size(); i++) {
                        byte cmd = listTransparent.get(i)[0];
                        byte[] data = new byte[listTransparent.get(i).length - 1];
                        System.arraycopy(listTransparent.get(i), 1, data, 0, data.length);
                        switch (cmd) {
                            case 51:
                                List<QuietHour> quietHours = robot.getQuietHourList();
                                // Byte layout: the start hour and minute are at indexes 1 and 2,
                                // and the end hour and minute are at 4 and 5. Indexes 0 and 3 are
                                // not read, so the payload needs at least 6 bytes.
                                int startHour = TuyaPublicMapDataParser.getValueFromData(data, 1, 1);
                                int startMin = TuyaPublicMapDataParser.getValueFromData(data, 2, 1);
                                int endHour = TuyaPublicMapDataParser.getValueFromData(data, 4, 1);
                                int endMin = TuyaPublicMapDataParser.getValueFromData(data, 5, 1);
                                QuietHour quietHour = null;
                                if (quietHours.size() > 0) {
                                    quietHour = quietHours.get(0);
                                } else {
                                    // When there is no entry yet, one is added that is disabled
                                    // and repeats on days 0 to 6. Its times are set just below.
                                    quietHour = new QuietHour();
                                    quietHour.setEnable(false);
                                    Integer[] mArray = {0, 1, 2, 3, 4, 5, 6};
                                    quietHour.setRepeat(java.util.Arrays.asList(mArray));
                                    quietHours.add(quietHour);
                                }
                                // Times are in seconds of the day; for example, 22:00 gives 79200
                                // and 7:30 gives 27000, a window that crosses midnight.
                                quietHour.setStartTime(startHour * 3600 + startMin * 60);
                                quietHour.setEndTime(endHour * 3600 + endMin * 60);
                                Event.newBuilder().type(13).result(true).content(quietHours).send();
                                break;
                        }
                    }
                }
            }
            /**
             * 设备信息
             */
            if (recv.has(TuyaLaserConstant.DEVICE_INFO)) {
                // This value is hex text turned into a JSON string by StringUtils.hexStr2Str. A
                // null or empty result is skipped.
                String dstData2 = StringUtils.hexStr2Str(recv.getString(TuyaLaserConstant.DEVICE_INFO));
                Log.d(TAG, "34 设备信息---- : " + dstData2);
                if (dstData2 != null && !dstData2.equals("")) {
                    JSONObject jsonObject = new JSONObject(dstData2);
                    // Each of the six fields is read with getString, so if any one is missing the
                    // JSONException ends this parse and skips the later keys.
                    String IP = jsonObject.getString("IP");
                    String WiFi_Name = jsonObject.getString("WiFi_Name");
                    String Mac = jsonObject.getString("Mac");
                    String Firmware_Version = jsonObject.getString("Firmware_Version");
                    String Module_UUID = jsonObject.getString("Module_UUID");
                    String Device_SN = jsonObject.getString("Device_SN");
                    robot.getFirmwareInfo().setSsid(WiFi_Name);
                    robot.getFirmwareInfo().setMac(Mac);
                    robot.getFirmwareInfo().setIp(IP);
                    robot.getFirmwareInfo().setCompileVerions(Firmware_Version);
                    robot.getFirmwareInfo().setUuid(Module_UUID);
                    robot.getFirmwareInfo().setSn(Device_SN);
                }
            }
            /**
             * 语音包设置
             */
            if (recv.has(TuyaLaserConstant.VOICE_DATA)) {
                String dstData3 = recv.getString(TuyaLaserConstant.VOICE_DATA);
                Log.d(TAG, "35 语音包设置---- : " + dstData3);
                byte[] transitiveCategory = StringUtils.hex2byte(dstData3);
                // Unlike the other hex keys, getCmdAndData1 returns a single frame. Its first byte
                // is the command and the rest is the payload.
                byte[] data = TuyaPublicMapDataParser.getCmdAndData1(transitiveCategory);
                byte cmd = data[0];
                byte[] datas = new byte[data.length - 1];
                System.arraycopy(data, 1, datas, 0, datas.length);
                switch (cmd) {
                    case 53:
                        // The payload for command 53 is a 4-byte voice id, a status byte at index
                        // 4 and a progress byte at index 5, so it needs at least 6 bytes.
                        int id = TuyaPublicMapDataParser.getValueFromData(datas, 0, 4);
                        int status = TuyaPublicMapDataParser.getValueFromData(datas, 4, 1);
                        int progress = TuyaPublicMapDataParser.getValueFromData(datas, 5, 1);
                        Log.d(TAG, "35 语音包设置---- status: " + status);
                        Log.d(TAG, "35 语音包设置---- voiceId: " + id);
                        // The voice id is stored as its decimal text.
                        robot.getCleanSettings().setVoiceType("" + id);
                        robot.getCleanSettings().setVoiceBagStatus(status);
                        robot.getCleanSettings().setVoiceBagDownloadProgress(progress);
                        Event.newBuilder().type(65).result(true).send();
                        break;
                }
            }
            /**
             * 地毯增压
             */
            if (recv.has(TuyaLaserConstant.AUTO_BOOST)) {
                boolean dstData4 = recv.getBoolean(TuyaLaserConstant.AUTO_BOOST);
                Log.d(TAG, "45 地毯增压---- : " + dstData4);
                // Carpet boost and custom mode both send event 1006 with no content, the same type
                // that volume uses with a content value.
                robot.getCleanSettings().setCarpetPressurize(dstData4);
                Event.newBuilder().type(1006).result(true).send();
            }
            /**
             * 定制模式
             */
            if (recv.has(TuyaLaserConstant.CUSTOM_MODE_SWITCH)) {
                boolean dstData5 = recv.getBoolean(TuyaLaserConstant.CUSTOM_MODE_SWITCH);
                Log.d(TAG, "105 定制模式---- : " + dstData5);
                robot.getCleanSettings().setCustomSwitch(dstData5);
                Event.newBuilder().type(1006).result(true).send();
            }
            /**
             * 集尘频次
             */
            if (recv.has("37")) {
                // Key "37" is read as an integer and stored as decimal text, for example 2 becomes
                // "2". No event is sent.
                int dustBoxFrequency = recv.getInt("37");
                robot.getCleanSettings().setAutoDust("" + dustBoxFrequency);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the robot's status from one status string. The sub-state is first reset to 100 and
     * then overridden only by the position, relocation and map-creation statuses. For example,
     * "pos_unarrive" gives work state 0 with sub-state 120. A status not listed still resets the
     * sub-state to 100 but keeps the old work state and mode. Statuses that set no work mode, such
     * as "paused" or "charging", keep the mode already stored.
     */
    protected static void parseState(String status, Robot robot) {
        Log.d(TAG, "robot_state =state=====" + status);
        RobotStatus robotStatus = robot.getRobotStatus();
        robotStatus.setSubState(100);
        if ("sleep".equals(status)) {
            robotStatus.setWorkState(5);
        } else if ("standby".equals(status)) {
            robotStatus.setWorkState(0);
        } else if ("smart".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(1);
        } else if ("paused".equals(status)) {
            robotStatus.setWorkState(2);
        } else if ("select_room".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(4);
        } else if ("zone_clean".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(3);
        } else if ("part_clean".equals(status) || "pointing".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(5);
        } else if ("goto_charge".equals(status) || "tocharge".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(8);
        } else if ("mop".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(9);
        } else if ("fault".equals(status)) {
            robotStatus.setWorkState(4);
        } else if ("seek_dust_bucket".equals(status)) {
            robotStatus.setWorkState(10);
        } else if ("amicro_collect_dust".equals(status) || "collecting_dust".equals(status)) {
            robotStatus.setWorkState(9);
        } else if ("charging".equals(status) || "charge_done".equals(status)) {
            robotStatus.setWorkState(3);
        } else if ("drying_mop".equals(status)) {
            robotStatus.setWorkState(13);
        } else if ("cleaning_mop".equals(status)) {
            robotStatus.setWorkState(14);
        } else if ("goto_bs".equals(status)) {
            robotStatus.setWorkState(17);
        } else if ("goto_pos".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setSubState(118);
        } else if ("pos_arrived".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setSubState(119);
        } else if ("pos_unarrive".equals(status)) {
            robotStatus.setWorkState(0);
            robotStatus.setSubState(120);
        } else if ("direction_control".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setWorkMode(7);
        } else if ("repositing".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setSubState(122);
        } else if ("creating_map".equals(status)) {
            robotStatus.setWorkState(1);
            robotStatus.setSubState(123);
        }
    }

}
