/*
 * Drives one laser sweeper model through a cloud SDK. Commands leave through sendToDevice as JSON
 * messages, carrying either a plain data-point value or a hex-encoded binary frame built by
 * getProtocolPackage or getProtocolPackage1. Before packing, map points are converted to device
 * coordinates by YxCloudMapDataParser.getWorldPoint. Incoming channel messages go through
 * parseDeviceData, which updates the map, path, room, area, power and sweeper objects shared
 * through getMap() and then broadcasts an Event. Cloud resources (clean records, reusable maps,
 * firmware and voice packages) are listed, fetched and deleted over the SDK web service with
 * Retrofit callbacks, their files are downloaded with OkHttp on background threads, and results
 * reach callers as Event messages with numeric type codes rather than return values.
 */
package com.yx.cloud.product.laser.yxcloud;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.iot.base.bean.Device;
import com.iot.base.service.req.DataBag;
import com.iot.base.service.req.DataParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.common.utils.StringUtils;
import com.iot.common.utils.ZipUtil;
import com.iot.product.sweeper.bean.Appointment;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanAreaInfo;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.FirmwareUpdateInfo;
import com.iot.product.sweeper.bean.PathPoint;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.Room;
import com.iot.product.sweeper.bean.RoomCleanParam;
import com.iot.sdk.yugong.YuGongConstants;
import com.iot.sdk.yugong.YuGongError;
import com.iot.sdk.yugong.YuGongResponse;
import com.iot.sdk.yugong.YuGongSdk;
import com.iot.sdk.yugong.req.YuGongPayloadData;
import com.iot.sdk.yugong.req.YuGongPayloadDataList;
import com.iot.sdk.yugong.req.YuGongPayloadRemoveMultiMap;
import com.iot.sdk.yugong.req.YuGongPayloadSendUpgradeUrl;
import com.iot.sdk.yugong.req.YuGongPayloadSendVoiceBagUrl;
import com.iot.sdk.yugong.resp.DataListParam;
import com.iot.sdk.yugong.resp.YuGongRespData;
import com.iot.sdk.yugong.resp.YuGongRespDataCommon;
import com.iot.sdk.yugong.resp.YuGongRespDataList;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.AddAppointmentParam;
import com.iot.sweeper.param.ChangeAppointmentParam;
import com.iot.sweeper.param.CleanParam;
import com.iot.sweeper.param.CleanSettingParam;
import com.iot.sweeper.param.ClearCustomModeParam;
import com.iot.sweeper.param.DeleteAppointmentParam;
import com.iot.sweeper.param.GetCleanRecordDetailParam;
import com.iot.sweeper.param.GetCleanRecordParam;
import com.iot.sweeper.param.MapNameParam;
import com.iot.sweeper.param.MergeRoomParam;
import com.iot.sweeper.param.MultiMapSwitchParam;
import com.iot.sweeper.param.RemoteControlParam;
import com.iot.sweeper.param.RemoveMapParam;
import com.iot.sweeper.param.RemoveMultiMapList;
import com.iot.sweeper.param.RenameMapParam;
import com.iot.sweeper.param.RenameRoomParam;
import com.iot.sweeper.param.ResetComsuptionParam;
import com.iot.sweeper.param.SaveCustomModeParam;
import com.iot.sweeper.param.SaveMapParam;
import com.iot.sweeper.param.SetAreaParam;
import com.iot.sweeper.param.SetMapParam;
import com.iot.sweeper.param.SetQuiteTimeParam;
import com.iot.sweeper.param.SplitRoomParam;
import com.iot.sweeper.product.YuGongDefaultSweeperProduct;
import com.yx.cloud.AppStatusConstant;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.product.laser.tuyapublic.ParseResult;
import com.yx.cloud.product.laser.tuyapublic.TuyaLaserConstant;
import com.yx.cloud.utils.PathUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product binding for the device whose product id is PID. It fills the map, path and area objects
 * it gets from the base class through getMap(), and every device command it issues goes through
 * sendToDevice.
 */
public class X3_YXCLOUD extends YuGongDefaultSweeperProduct {
    public final static String PNAME = "X3";
    public final static String PID = "spark-980";


    /**
     * Runs the GetCloudFileRunnable downloads off the caller's thread, with two core threads, at
     * most three, and idle extra threads dropped after one second. At most 50 tasks can wait in
     * the queue; with three running and 50 waiting, execute refuses the next task and the default
     * handler throws RejectedExecutionException.
     */
    private ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 3, 1, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(50));
    /**
     * Shared serializer used only to render payloads and responses into log lines.
     */
    private Gson gson = new Gson();

    /**
     * The YxCloud map and path implementations are installed before anything else runs.
     * parseDeviceData casts getMap().getMap() and getMap().getPath() back to YxCloudLaserMap and
     * YxCloudLaserPath, so other types here would make those casts fail.
     */
    protected X3_YXCLOUD() {
        getMap().setMap(new YxCloudLaserMap());
        getMap().setPath(new YxCloudLaserPath());
        setProductId(PID);
        getProduct().setProductName(PNAME);
        getProduct().setProductIcon(R.mipmap.robot_icon_pic_x3);
    }
    @Override
    public void setDeviceId(String deviceId) {
        // The airview configuration is looked up by device id, so it is stored only after the base
        // class has recorded the id. If X3CloudConfig throws JSONException, the entry is left out
        // of the configure map and the error is only printed.
        super.setDeviceId(deviceId);
        try {
            product.getConfigureMap().put(ProductConfigConstants.robot_Airview, X3CloudConfig.getRobotAirview(deviceId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for every message from the device channel; o must be a JSON string. A message
     * without notify_info is either a command response carrying func, forwarded as event 122, or
     * is dropped. Notifications dispatch on notify_info: map_data rebuilds the shared map state
     * and sends event 1001, thing_status_update goes to parseDp, and device_reset sends event
     * 100001 or 100002. Only JSONException is caught; it is printed, and any shared state updated
     * before it stays updated.
     */
    @Override
    public void parseDeviceData(Device device,Object o) {


        try {
            LogUtils.i("receive channel data:" + o);

            JSONObject root = new JSONObject((String) o);

            if (!root.has("notify_info")) {//非通知信息
                if(!root.has("func")) {//  response 信息
                    return;
                }
                // The raw string is forwarded rather than the parsed object, so listeners must
                // parse it again.
                Event.newBuilder().type(122).result(true)
                        .content(o).send();
                return;
            }

            //通知事件
            String notify_info = root.getString("notify_info");

            if (notify_info.equals("map_data")) {
                // coundownIgnoreMapCount is inherited. While it returns true, the frame is dropped
                // without touching the map and without sending any event.
                if (coundownIgnoreMapCount()) {
                    LogUtils.i("abandon map data : " + ignoreMapCount);
                    return;
                }

                // The map arrives in three layers. Base64 text decodes to compressed bytes,
                // decompression gives a JSON object, and that object's mapStr field holds the
                // binary map frame as a hex string.
                String mapDataBase64 = root.getString("map_data");
                if (mapDataBase64 == null) {
                    return;
                }
                byte[] zipdata = Base64.decode(mapDataBase64, Base64.DEFAULT);

                byte[] decoded = null;
                // An empty decode ends the handling silently: no event is sent, so listeners keep
                // the last map they received.
                if (zipdata == null || zipdata.length == 0) {
                    LogUtils.i( "map data is null");
                    return;
                } else {
                    decoded = ZipUtil.decompress(zipdata);
                    String str = new String(decoded);
                    JSONObject object = new JSONObject(str);
                    String mapStr;
                    if (object.has("mapStr")) {
                        mapStr = object.getString("mapStr");
                    } else {
                        mapStr = null;
                    }

                    // A frame without mapStr is ignored in the same way. After this branch,
                    // decoded holds the binary frame that every parser call below reads.
                    if (mapStr == null) {
                        return;
                    }
                    decoded = StringUtils.hexToByte(mapStr);
                }

                // parseMapData fills the YxCloudLaserMap, path and area objects in place and
                // returns a code. Code 0 leads to the full refresh below and -2 wipes every shared
                // layer. Any other code skips both branches but still reaches the event at the
                // end.
                ParseResult parseResult = YxCloudMapDataParser.parseMapData((YxCloudLaserMap) getMap().getMap(), (YxCloudLaserPath) getMap().getPath(), getMap().getArea(), decoded);
                LogUtils.i("YxCloud map result is" + parseResult.getCode());

                if (parseResult.getCode() == 0) {// map data update
                    LogUtils.i("YxCloud map data refresh");
                    YxCloudLaserMap ladarmap = (YxCloudLaserMap) getMap().getMap();

                    // The charging dock marker copies the dock position and heading parsed into
                    // the map object.
                    getMap().getPower().setX(ladarmap.dockerPosX);
                    getMap().getPower().setY(ladarmap.dockerPosY);
                    LogUtils.i("YxCloud power location x ==  " + ladarmap.dockerPosX + "y == " + ladarmap.dockerPosY);

                    getMap().getPower().setRotation((float) ladarmap.dockertheta);

                    //路径数据和机器人位置
                    int lastIndex = getMap().getPath().destPathPoints.size() - 1;
                    // This first pose update reads the path points held before parsePathData runs
                    // below. The pose is written again after the path is reparsed, so it ends on
                    // the new path. The heading comes from PathUtils.getRotationFromPath over the
                    // same point list.
                    if (lastIndex >= 0) {
                        PathPoint point = getMap().getPath().destPathPoints.get(lastIndex);
                        float r = PathUtils.getRotationFromPath(getMap().getPath().destPathPoints);
                        getMap().getSweeper().set(point.x, point.y, r);
                    }
                    //房间
                    if (ladarmap.tempRoomData != null && ladarmap.tempRoomData.length > 0) {
                        // Room outlines are rebuilt from tempRoomData into getMap().getRoom(), and
                        // each room in ladarmap.room then passes its center to the shared room
                        // with the same id. When roomsId is null or empty, or there is no room
                        // data at all, the shared room list is emptied.
                        YxCloudMapDataParser.parseRoomData((YxCloudLaserMap) getMap().getMap(), getMap().getRoom(), ladarmap.tempRoomData);
                        if (ladarmap.roomsId != null && ladarmap.roomsId.size() > 0) {
                            // Rooms are paired by id across both lists; a room with no partner in
                            // the other list is left as it is.
                            for (int i = 0; i < ladarmap.room.size(); i++) {
                                for (int j = 0; j < getMap().getRoom().size(); j++) {
                                    if (ladarmap.room.get(i).getId() == getMap().getRoom().get(j).getId()) {
                                        getMap().getRoom().get(j).setCenter(ladarmap.room.get(i).getCenter());
                                    }
                                }
                            }
                        } else {
                            getMap().getRoom().clear();
                        }
                    } else {
                        getMap().getRoom().clear();
                    }

                    //路径
                    ParseResult pathResult = YxCloudMapDataParser.parsePathData((YxCloudLaserMap) getMap().getMap(), (YxCloudLaserPath) getMap().getPath(), decoded);
                    Log.d("path refresh", "pathResult code is " + pathResult.getCode());
                    // Path code 0 places the sweeper on the last path point, or at 0,0 with
                    // heading 0 when the new path is empty. Code -3 clears both the path and the
                    // sweeper, and any other code leaves them as they were.
                    if (pathResult.getCode() == 0) {
                        YxCloudLaserPath ladarPath = (YxCloudLaserPath) getMap().getPath();
                        if (ladarPath.destPathPoints.size() > 0) {
                            PathPoint point = ladarPath.destPathPoints.get(ladarPath.destPathPoints.size() - 1);
                            float r = PathUtils.getRotationFromPath(getMap().getPath().destPathPoints);
                            getMap().getSweeper().set(point.x, point.y, r);
                        } else
                            getMap().getSweeper().set(0, 0, 0);
                        Log.d("path refresh", "send MSG_ROBOT_PATH msg");
                        LogUtils.i("tuyapublic sweeper xy : " + getMap().getSweeper().x + " " + getMap().getSweeper().y);
                    } else if (pathResult.getCode() == -3) {
                        getMap().getPath().clear();
                        getMap().getSweeper().clear();

                    }

                    //禁区
                    YxCloudMapDataParser.parseRecordForbidenLineData((YxCloudLaserMap) getMap().getMap(), getMap().getArea(), decoded);
                    // Forbidden lines (the call just above), forbidden areas and clean areas are
                    // all read from the same decoded frame into getMap().getArea().
                    YxCloudMapDataParser.parseRecordForbidenAreaData((YxCloudLaserMap) getMap().getMap(), getMap().getArea(), decoded);

                    YxCloudMapDataParser.parseRecordCleanAreaData((YxCloudLaserMap) getMap().getMap(), getMap().getArea(), decoded);

                    int workMode = getRobotStatus().getWorkMode();

                    // Clean-area shapes parsed just above are kept only while
                    // getRobotStatus().getWorkMode() returns 3. In any other mode they are removed
                    // from the shared area list right after parsing.
                    if (workMode != 3) {
                        YxCloudMapDataParser.clearCleanArea(getMap().getArea());
                    }

                } else if (parseResult.getCode() == -2) {//清除地图数据
                    // Code -2 empties every shared layer and sets mapData to null, so listeners of
                    // the event below see an empty map instead of the previous one.
                    LogUtils.i("YxCloud  map clear" + parseResult.getCode());
                    getMap().getRoom().clear();
                    getMap().getArea().clear();
                    getMap().getPath().clear();
                    getMap().getSweeper().clear();
                    getMap().getPower().clear();
                    getMap().getMap().mapData = null;
                }

                // Sent after a refresh, after a clear, and for any other parse code as well. The
                // early returns above are the only map_data paths that send no event.
                Event.newBuilder().type(1001).result(true).content(getMap().getMap()).send();
            } else if (notify_info.equals("thing_status_update")) {


                parseDp(root);
            } else if (notify_info.equals("device_reset")) {
                LogUtils.i("重置 广播了。。。。。");
                // factory_reset is required: getBoolean throws JSONException when it is missing,
                // which ends the handling with no event. MyApplication.recvActive only chooses
                // between event 100002 and event 100001; both carry the flag.
                boolean factory_reset = root.getBoolean("factory_reset");
                if (!MyApplication.recvActive) {
                    Event.newBuilder().type(100002).result(true)
                            .content(factory_reset).send();
                } else {
                    Event.newBuilder().type(100001).result(true)
                            .content(factory_reset).send();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a thing_status_update message. While the inherited coundownIgnoreStateCount check
     * returns true, the update is dropped. Otherwise the thing_status object is handed to
     * YxCloudLaserDataConverter.parseDp together with this product. A missing thing_status throws
     * JSONException, which parseDeviceData catches.
     */
    public void parseDp(JSONObject root) throws JSONException {

        if (coundownIgnoreStateCount()) {
            LogUtils.i("abandon state data : " + ignoreStateCount);
            return;
        }

        JSONObject state = root.getJSONObject("thing_status");
        YxCloudLaserDataConverter.parseDp(this, state);
    }

    @Override
    public void initConfig() {
        // The base configuration is set up first, so X3CloudConfig works on a configure map that
        // already holds the base entries.
        super.initConfig();
        X3CloudConfig.initConfig(getProduct().getConfigureMap(),this);
    }

    /**
     * Dispatches on cleanParam.getType(): 1 turns SWITCH_GO on, 3 sends a zone frame, 4 sends a
     * room frame and 5 sets MODE to 3. Any other type sends nothing.
     */
    @Override
    public void startSweep(CleanParam cleanParam) {
        int type = cleanParam.getType();

        if (type == 1) {//自动清扫
            sendToDevice(TuyaLaserConstant.SWITCH_GO, true);
        } else if (type == 3) {//指定区域清扫
            zoneClean(cleanParam);
        } else if (type == 4) {
            roomClean(cleanParam);
        } else if (type == 5) {
            sendToDevice(TuyaLaserConstant.MODE, 3);
        }
    }






    /**
     * continueSweep and continueRecharge send the identical command, PAUSE set to false. Likewise,
     * pauseSweep and pauseRecharge both set PAUSE to true.
     */
    @Override
    public void continueSweep(CleanParam cleanParam) {
        sendToDevice(TuyaLaserConstant.PAUSE, false);
    }

    @Override
    public void pauseSweep() {
        sendToDevice(TuyaLaserConstant.PAUSE, true);
    }

    /**
     * Stopping a sweep or a recharge turns off SWITCH_GO or SWITCH_CHARGE, the same keys that the
     * matching start methods turn on.
     */
    @Override
    public void stopSweep() {
        sendToDevice(TuyaLaserConstant.SWITCH_GO, false);
    }

    @Override
    public void startRecharge() {
        sendToDevice(TuyaLaserConstant.SWITCH_CHARGE, true);
    }

    @Override
    public void pauseRecharge() {
        sendToDevice(TuyaLaserConstant.PAUSE, true);
    }

    @Override
    public void continueRecharge() {
        sendToDevice(TuyaLaserConstant.PAUSE, false);
    }

    @Override
    public void stopRecharge() {
        sendToDevice(TuyaLaserConstant.SWITCH_CHARGE, false);
    }

    /**
     * Asks the device to save its current map using a one-byte payload 0x01 in the long-length
     * frame. The result is AB 00, the length 2 in the four-byte field, then 2A 01 and the checksum
     * 0x2A + 0x01 = 0x2B.
     */
    @Override
    public void saveMap(SaveMapParam saveMapParam) {
        List<Byte> list = new ArrayList<>();

        byte save_map = 0x01;

        list.add(save_map);

        //当长度大于0时进行拼装说明
        if (list.size() > 0) {
            byte[] array = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                array[i] = list.get(i).byteValue();
            }
            byte[] temp = getProtocolPackage1((byte) 0x2A, array);
            String hex_data = StringUtils.byte2hex(temp);
            sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
        }
    }

    /**
     * Dust collection now: the same data point the base station's "collect dust" sends.
     */
    @Override
    public void collectDust() {
        sendToDevice(TuyaLaserConstant.DUST_COLLECTION_SWITCH, true);
    }

    @Override
    public void resetMap() {
        sendToDevice(TuyaLaserConstant.RESET_MAP, true);
    }

    /**
     * The payload for frame 0x2E is the map id from StringUtils.intToByteArray, then the byte
     * length of the UTF-8 URL in the same integer encoding, then the URL bytes.
     * getProtocolPackage1 is needed because a payload longer than 254 bytes does not fit the
     * one-byte length of getProtocolPackage.
     */
    @Override
    public void setCurrentMap(SetMapParam setMapParam) {
        List<Byte> list = new ArrayList<>();
        byte[] mapid_bytes = StringUtils.intToByteArray(setMapParam.getMapId());
        for (int i = 0; i < mapid_bytes.length; i++) {
            list.add(mapid_bytes[i]);

        }
        byte[] url_bytes = null;
        try {
            // UTF-8 is supported on every Java platform, so the catch below does not run in
            // practice and url_bytes is set. The length written is the byte count, which is larger
            // than the character count for non-ASCII URLs.
            url_bytes = setMapParam.getUrl().getBytes("utf-8");
            Log.d("ZW", "url is " + new String(url_bytes, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] bytesLenth = StringUtils.intToByteArray(url_bytes.length);

        for (int i = 0; i < bytesLenth.length; i++) {
            list.add(bytesLenth[i]);

        }

        for (int i = 0; i < url_bytes.length; i++) {
            list.add(url_bytes[i]);

        }


        if (list.size() > 0) {
            byte[] array = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                array[i] = list.get(i).byteValue();
            }
            byte[] temp = getProtocolPackage1((byte) 0x2E, array);
            String hex_data = StringUtils.byte2hex(temp);
            sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
        }

    }

    /**
     * Two independent steps. Frame 0x2C with the map id goes to the device, and then the reuse_map
     * file is deleted in the cloud; the cloud request is made whether or not the device acted.
     */
    @Override
    public void removeMap(RemoveMapParam removeMapParam) {
        byte[] mapid_bytes = StringUtils.intToByteArray(removeMapParam.getMapId());
        if (mapid_bytes.length > 0) {
            byte[] temp = getProtocolPackage1((byte) 0x2C, mapid_bytes);
            String hex_data = StringUtils.byte2hex(temp);
            sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
        }

        DataParam param = new DataParam();
        param.setData_type("reuse_map");
        param.setFile_name(removeMapParam.getFileName());
        deleteData(param);
    }

    /**
     * Only deletes the cloud files, in one batch request; unlike removeMap, it sends no frame to
     * the device.
     */
    @Override
    public void removeMultiMapList(RemoveMultiMapList removeMultiMapList) {
        DataListParam param = new DataListParam();
        param.setData_type("reuse_map");
        param.setFile_names(removeMultiMapList.getFileNames());
        deleteDataList(param);
    }

    /**
     * The keep-alive is the REQUEST data point set to 1; like every command, it also sets
     * ignoreStateCount to 1 through sendToDevice.
     */
    @Override
    public void sendAliveHeartbeat() {
        sendToDevice(TuyaLaserConstant.REQUEST,1);
    }


    /**
     * Builds frame 0x28 from the temporary zones in the clean parameters. Byte 0 is the clean
     * count and byte 1 the zone count; each zone then adds a point-count byte and four bytes per
     * point (x, then y, each two bytes from convertShortToTwoBytes). Entries whose CleanAreaInfo
     * type is not 0 are skipped. Example: one four-corner zone cleaned twice gives 02 01 04
     * followed by 16 coordinate bytes, 19 bytes in all.
     */
    public void zoneClean(CleanParam cleanParam) {
        // Points are converted with the map of AppContext's current device, not through this
        // instance's getMap().
        Robot robot = AppContext.get().getCurrentDevice();

        List<Byte> list = new ArrayList<>();
        // These two placeholder bytes reserve the header and are overwritten with set() as zones
        // are appended. If no zone qualifies they stay 00 00, and a frame with zero zones is still
        // sent.
        list.add((byte) 0x00);//清扫次数

        //区域数
        list.add((byte) 0x00);

        int index = 0;
        for (CleanParam.SweepParam param : cleanParam.getSweepParamList()) {
            CleanParam.AreaSweepParam areaSweepParam = (CleanParam.AreaSweepParam) param;
            CleanAreaInfo info = (CleanAreaInfo) areaSweepParam.getArea();

            /*******临时区域部分********/
            if (info.getType() != 0)
                continue;

            //清扫次数
            int cleanTime = info.getCleanTimes();
            // Each zone overwrites byte 0, so the clean count sent is that of the last qualifying
            // zone. The cast keeps only the low eight bits.
            list.set(0, (byte) (cleanTime & 0xff));
            Log.d("nnn", "set clean times is " + cleanTime);
            //区域数量
            index++;
            // The zone count is stored as one byte, so it holds its value only up to 255.
            list.set(1, (byte) index);

            List<Double> border = info.getBorder();

            //区域点
            list.add((byte) (border.size() / 2));

            // The border is a flat list of x,y pairs (x0, y0, x1, y1, ...). The integer division
            // ignores an odd trailing value.
            for (int i = 0; i < border.size() / 2; i++) {
                double x = border.get(i * 2);
                double y = border.get(i * 2 + 1);

                PointF pt = new PointF((float) x, (float) y);
                // getWorldPoint returns the device coordinates as shorts, with x at index 0 and y
                // at index 1.
                ArrayList<Short> world_pt = YxCloudMapDataParser.getWorldPoint(pt, (YxCloudLaserMap) robot.getMap().getMap());
                short cloudX = world_pt.get(0);
                short cloudY = world_pt.get(1);

                byte[] x_bytes = StringUtils.convertShortToTwoBytes(cloudX);
                byte[] y_bytes = StringUtils.convertShortToTwoBytes(cloudY);


                list.add(x_bytes[0]);
                list.add(x_bytes[1]);

                list.add(y_bytes[0]);
                list.add(y_bytes[1]);
            }
        }

        if (list.size() > 0) {
            byte[] array = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                array[i] = list.get(i).byteValue();
            }
            // Zone frames use the short frame with a one-byte length, so the payload must stay at
            // 254 bytes or less. With four-point zones that allows 14 zones (2 + 14 × 17 = 240);
            // 15 zones would need 257.
            byte[] temp = getProtocolPackage((byte) 0x28, array);
            String hex_data = StringUtils.byte2hex(temp);
            sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
        }
    }


    /**
     * Builds frame 0x14 for room cleaning: clean count, room count, then one byte per room id. The
     * list needs at least one entry because the clean count is read from the first room, and every
     * entry must be a RoomSweepParam. Example: rooms 3 and 7 with one pass give 01 02 03 07.
     */
    private void roomClean(CleanParam cleanParam) {
        List<Byte> list_helper = new ArrayList<>();
        List<CleanParam.SweepParam> selectedRoom = cleanParam.getSweepParamList();
        int room_number = selectedRoom.size();
        Log.d("selectedRoom", "selectedRoom size is" + room_number);
        //房间总数
        list_helper.add((byte) (room_number & 0xff));
        //清扫次数取第一个房间的设置
        byte cleantime = (byte) (((CleanParam.RoomSweepParam) selectedRoom.get(0)).cleanSettings.getCleanTimes() & 0xff);
        // list_helper is [count, ids...]. Only its ids are copied below and the count is
        // recomputed from its size, so its first byte is never sent as is.
        for (int i = 0; i < selectedRoom.size(); i++) {
            //所有房间
            list_helper.add((byte) (((CleanParam.RoomSweepParam) selectedRoom.get(i)).room.getId() & 0xff));
        }

        List<Byte> roomCleanData = new ArrayList<>();
        roomCleanData.add(cleantime);
        // allCleanRooenNum
        roomCleanData.add((byte) (list_helper.size() - 1));
        for (int j = 1; j < list_helper.size(); j++) {
            roomCleanData.add(list_helper.get(j));
        }

        if (roomCleanData.size() > 0) {
            byte[] array = new byte[roomCleanData.size()];
            for (int i = 0; i < roomCleanData.size(); i++) {
                array[i] = roomCleanData.get(i).byteValue();
            }
            byte[] temp = getProtocolPackage((byte) 0x14, array);
            String hex_data = StringUtils.byte2hex(temp);
            sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
        }
    }

    /**
     * Frame 0x24 renames one room with a fixed 22-byte payload: 01 for one room, the room id byte,
     * the name length, then the UTF-8 name padded with zeros to 19 bytes. Example: a 7-byte name
     * gives 01, the id, 07, the 7 name bytes and 12 zero bytes.
     */
    @Override
    public void renameRoom(RenameRoomParam renameRoomParam) {
        List<Byte> list = new ArrayList<>();
        byte[] roomName_bytes = null;
        try {
            roomName_bytes = renameRoomParam.name.getBytes("utf-8");
            Log.d("ZW", "room name is " + new String(roomName_bytes, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        int roomNameLenth = 0;
        // Length rule: a name of 1 to 19 bytes keeps its own length, a longer name is cut to its
        // first 19 bytes, and an empty name gives length 0 followed by 19 zero bytes.
        if (roomName_bytes != null && roomName_bytes.length > 0 && roomName_bytes.length <= 19) {
            roomNameLenth = roomName_bytes.length;
        } else if (roomName_bytes.length > 19)
            roomNameLenth = 19;
        list.add((byte) 0x01); //总房间数
        list.add((byte) renameRoomParam.roomId); //roomId
        list.add((byte) roomNameLenth); //roomName length
        for (int i = 0; i < roomNameLenth; i++)
            list.add(roomName_bytes[i]);
        for (int i = 0; i < 19 - roomNameLenth; i++)
            list.add((byte) 0x00);
        byte[] data = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            data[i] = list.get(i).byteValue();
        }
        byte[] temp = getProtocolPackage((byte) 0x24, data);
        String hex_data = StringUtils.byte2hex(temp);
        sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
    }

    /**
     * Frame 0x1C splits a room along a line. The payload is the room id byte, then start x, start
     * y, end x and end y, each two bytes after conversion to device coordinates, 9 bytes in total.
     */
    @Override
    public void splitRoom(SplitRoomParam splitRoomParam) {
        Robot robot = AppContext.get().getCurrentDevice();
        // Both endpoints are converted with the map of AppContext's current device.
        YxCloudLaserMap map = (YxCloudLaserMap) robot.getMap().getMap();
        List<Byte> list = new ArrayList<>();
        list.add((byte) splitRoomParam.roomId);

        PointF pointF1 = splitRoomParam.point1;
        ArrayList<Short> point_temp = YxCloudMapDataParser.getWorldPoint(pointF1, map);

        short start_x = point_temp.get(0);
        short start_y = point_temp.get(1);

        byte[] start_x_bytes = StringUtils.convertShortToTwoBytes(start_x);
        byte[] start_y_bytes = StringUtils.convertShortToTwoBytes(start_y);

        list.add(start_x_bytes[0]);
        list.add(start_x_bytes[1]);

        list.add(start_y_bytes[0]);
        list.add(start_y_bytes[1]);

        PointF pointF2 = splitRoomParam.point2;

        point_temp = YxCloudMapDataParser.getWorldPoint(pointF2, map);
        short end_x = point_temp.get(0);
        short end_y = point_temp.get(1);

        byte[] end_x_bytes = StringUtils.convertShortToTwoBytes(end_x);
        byte[] end_y_bytes = StringUtils.convertShortToTwoBytes(end_y);

        list.add(end_x_bytes[0]);
        list.add(end_x_bytes[1]);

        list.add(end_y_bytes[0]);
        list.add(end_y_bytes[1]);
        byte[] array = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i).byteValue();
        }
        byte[] temp = getProtocolPackage((byte) 0x1C, array);
        String hex_data = StringUtils.byte2hex(temp);
        sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
    }

    /**
     * Frame 0x1E merges two rooms given as a pair of id bytes, and each long id keeps only its low
     * byte. Example: rooms 3 and 5 give AA 00 03 1E 03 05 26, where the checksum is 0x1E + 3 + 5 =
     * 0x26.
     */
    @Override
    public void mergeRoom(MergeRoomParam mergeRoomParam) {
        List<Byte> list = new ArrayList<>();

        long id1 = mergeRoomParam.room1;
        long id2 = mergeRoomParam.room2;

        list.add((byte) id1);
        list.add((byte) id2);

        byte[] array = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i).byteValue();
        }
        byte[] temp = getProtocolPackage((byte) 0x1E, array);
        String hex_data = StringUtils.byte2hex(temp);
        sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
    }

    /**
     * Back to the robot's own room partition: frame 0x20, answered by 0x21.
     */
    @Override
    public void resetRoom() {
        sendToDevice(TuyaLaserConstant.COMMAND_TRANS, StringUtils.byte2hex(getProtocolPackage((byte) 0x20, new byte[]{0x01})));
    }

    /**
     * Frame 0x22 carries the room count followed by one 5-byte record per room. Clearing writes
     * the room id, three 0xFF bytes and 01. saveCustomMode uses the same frame but puts the room's
     * suction, humidity, 0xFF and clean count in those slots. Example: two rooms give 1 + 2 × 5 =
     * 11 payload bytes.
     */
    @Override
    public void clearCustomMode(ClearCustomModeParam clearCustomModeParam) {
        List<byte[]> roomSetting = new ArrayList<>();
        for (Room room : clearCustomModeParam.getRoomList()) {
            byte id = (byte) room.getId();
            byte[] bytes = new byte[]{id, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0x01};
            roomSetting.add(bytes);
        }
        //合并各房间信息
        byte[] temp = new byte[roomSetting.size() * 5];
        // Records are copied back to back at offset i × 5. data then holds the count at index 0
        // and the records from index 1 on.
        for (int i = 0; i < roomSetting.size(); i++) {
            byte[] bytes = roomSetting.get(i);
            System.arraycopy(roomSetting.get(i), 0, temp, i * 5, bytes.length);
        }
        //得到房间总数
        byte[] data = new byte[temp.length + 1];
        data[0] = (byte) clearCustomModeParam.getRoomList().size();
        //得到拼接好的字节数组
        System.arraycopy(temp, 0, data, 1, temp.length);

        byte[] temp_2 = getProtocolPackage((byte) 0x22, data);
        String hex_data = StringUtils.byte2hex(temp_2);
        sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
    }

    /**
     * Same 0x22 layout as clearCustomMode. Each setting is cast to a byte, so values must fit in 0
     * to 255.
     */
    @Override
    public void saveCustomMode(SaveCustomModeParam saveCustomModeParam) {
        List<byte[]> roomSetting = new ArrayList<>();
        for (Room room : saveCustomModeParam.getRoomList()) {
            byte id = (byte) room.getId();
            byte[] bytes = new byte[]{id, (byte) room.getSuction(), (byte) room.getHumidity(), (byte) 0xFF, (byte) room.getCleanTimes()};
            roomSetting.add(bytes);
        }
        //合并各房间信息
        byte[] temp = new byte[roomSetting.size() * 5];
        for (int i = 0; i < roomSetting.size(); i++) {
            byte[] bytes = roomSetting.get(i);
            System.arraycopy(roomSetting.get(i), 0, temp, i * 5, bytes.length);
        }
        //得到房间总数
        byte[] data = new byte[temp.length + 1];
        data[0] = (byte) saveCustomModeParam.getRoomList().size();
        //得到拼接好的字节数组
        System.arraycopy(temp, 0, data, 1, temp.length);


        byte[] temp_2 = getProtocolPackage((byte) 0x22, data);
        String hex_data = StringUtils.byte2hex(temp_2);
        sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
    }


    /**
     * Sends two frames built from the area list: 0x12 for areas of type 3, and 0x1A for types 1
     * and 5; type 0 is skipped. Each payload starts with a count byte added before the loop, so
     * both frames are always sent, with count 0 when there is no area of that kind.
     */
    @Override
    public void setArea(SetAreaParam areaParam) {
        Robot robot = AppContext.get().getCurrentDevice();
        List<Byte> list_nos = new ArrayList<>();
        List<Byte> list_speed = new ArrayList<>();

        int num_no = 0;
        int num_speed = 0;

        list_nos.add((byte) num_no);
        list_speed.add((byte) num_speed);

        for (AreaInfo areaInfo : areaParam.getAreaList()) {

            if (areaInfo.getType() == 0)
                continue;

            // A type-3 record carries only coordinates, four bytes per point, with no point count
            // of its own. The byte at index 0 counts areas, not points.
            if (areaInfo.getType() == 3) {

                num_no = num_no + 1;
                //禁区数量
                list_nos.set(0, (byte) num_no);


                List<Double> border = areaInfo.getBorder();
                for (int i = 0; i < border.size() / 2; i++) {
                    double x = border.get(i * 2);
                    double y = border.get(i * 2 + 1);

                    PointF pointF = new PointF((float) x, (float) y);
                    ArrayList<Short> world_pt = YxCloudMapDataParser.getWorldPoint(pointF, (YxCloudLaserMap) robot.getMap().getMap());
                    short cloudX = world_pt.get(0);
                    short cloudY = world_pt.get(1);

                    //指定区域x,y的数据
                    byte[] x_bytes = StringUtils.convertShortToTwoBytes(cloudX);
                    byte[] y_bytes = StringUtils.convertShortToTwoBytes(cloudY);
                    //  x
                    list_nos.add(x_bytes[0]);
                    list_nos.add(x_bytes[1]);
                    // y
                    list_nos.add(y_bytes[0]);
                    list_nos.add(y_bytes[1]);

                }


            }
            // A type 1 or type 5 record is a type byte (0x00 for type 1, 0x02 for type 5), a
            // point-count byte, then four bytes per point. Example: one four-point type-5 area
            // gives 01 02 04 followed by 16 coordinate bytes.
            if (areaInfo.getType() == 1 || areaInfo.getType() == 5) {

                num_speed = num_speed + 1;
                //禁区数量
                list_speed.set(0, (byte) num_speed);

                //禁区类型
                byte forbidden_type = 0x00;
                if (areaInfo.getType() == 5) {
                    forbidden_type = 0x02;
                } else if (areaInfo.getType() == 1) {
                    forbidden_type = 0x0;
                }
                list_speed.add(forbidden_type);


                List<Double> border = areaInfo.getBorder();

                //指定区域点  数量
                list_speed.add((byte) (border.size() / 2));

                for (int i = 0; i < border.size() / 2; i++) {
                    double x = border.get(i * 2);
                    double y = border.get(i * 2 + 1);

                    PointF pointF = new PointF((float) x, (float) y);
                    ArrayList<Short> world_pt = YxCloudMapDataParser.getWorldPoint(pointF, (YxCloudLaserMap) robot.getMap().getMap());
                    short cloudX = world_pt.get(0);
                    short cloudY = world_pt.get(1);

                    //指定区域x,y的数据
                    byte[] x_bytes = StringUtils.convertShortToTwoBytes(cloudX);
                    byte[] y_bytes = StringUtils.convertShortToTwoBytes(cloudY);
                    //  x
                    list_speed.add(x_bytes[0]);
                    list_speed.add(x_bytes[1]);
                    // y
                    list_speed.add(y_bytes[0]);
                    list_speed.add(y_bytes[1]);

                }


            }


        }

        if (list_nos.size() > 0) {
            byte[] array = new byte[list_nos.size()];
            for (int i = 0; i < list_nos.size(); i++) {
                array[i] = list_nos.get(i).byteValue();
            }
            byte[] temp = getProtocolPackage((byte) 0x12, array);
            String hex_data = StringUtils.byte2hex(temp);
            sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
        }

        if (list_speed.size() > 0) {
            byte[] array = new byte[list_speed.size()];
            for (int i = 0; i < list_speed.size(); i++) {
                array[i] = list_speed.get(i).byteValue();
            }
            byte[] temp = getProtocolPackage((byte) 0x1A, array);
            String hex_data = StringUtils.byte2hex(temp);
            sendToDevice(TuyaLaserConstant.COMMAND_TRANS, hex_data);
        }


    }

    /**
     * The switch and the time window are independent: either may be sent alone, and when both are
     * set two commands go out, the switch first.
     */
    @Override
    public void setQuiteTimeSettings(SetQuiteTimeParam setQuiteTimeParam) {
        if (setQuiteTimeParam.hasSetSwitch()) {//勿扰模式开关
            sendToDevice(TuyaLaserConstant.SWITCH_DISTURB, setQuiteTimeParam.ismSwitch());
        }


        if (!setQuiteTimeParam.hasSetTime())
            return;

        int start_hour = setQuiteTimeParam.getStartHour();
        int start_min = setQuiteTimeParam.getStartMin();
        int end_hour = setQuiteTimeParam.getEndHour();
        int end_min = setQuiteTimeParam.getEndMin();

        // The offset is the standard offset in whole hours, truncated toward zero and without
        // daylight saving. For example, +05:30 gives 5, and -03:30 gives -3, which is sent as the
        // byte 0xFD.
        int tz_offset = TimeZone.getDefault().getRawOffset() / 3600000;


        List<Byte> list = new ArrayList<>();

        //时区偏移
        list.add((byte) (tz_offset & 0xff));

        // The payload is seven bytes: offset, start hour, start minute, 00, end hour, end minute,
        // 00.
        list.add((byte) (start_hour & 0xff));
        list.add((byte) (start_min & 0xff));
        list.add((byte) 0x00);

        list.add((byte) (end_hour & 0xff));
        list.add((byte) (end_min & 0xff));
        list.add((byte) 0x00);


        if (list.size() > 0) {
            byte[] array = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                array[i] = list.get(i).byteValue();
            }
            byte[] temp = getProtocolPackage((byte) 0x32, array);
            String hex_data = StringUtils.byte2hex(temp);
            // This frame is sent under the literal key 33 instead of COMMAND_TRANS.
            sendToDevice("33", hex_data);
        }
    }

    /**
     * Posts the firmware download location to the device through the cloud web service, and every
     * outcome is reported as event 20. Success carries the response data. A null body or a
     * transport failure carries network_error, and a non-success code carries the text from
     * YuGongError.getInterfaceErrorInfo.
     */
    @Override
    public void sendUpgradeUrlToDevice(DataBag dataBag) {
       final YuGongPayloadSendUpgradeUrl payload = YuGongPayloadSendUpgradeUrl.newBuilder("send_message_to_device")
                .thing_name(getDeviceId()).
                        dataBag(dataBag)
                .build();
        LogUtils.i("  发消息给设备 数据   :" + gson.toJson(payload));
        //向服务器发送下载升级文件  url接口
        YuGongSdk.get().getWebService().sendUpgradeUrlToDevice(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataCommon>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> mCommonResponse = response.body();
                LogUtils.i( "发消息给设备 数据 :"+gson.toJson(mCommonResponse));
                if (mCommonResponse == null) {
                    Event.newBuilder().type(20).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == mCommonResponse.getCode().intValue()) {

                    YuGongRespDataCommon data = mCommonResponse.getData();
                    Event.newBuilder().type(20).result(true).content(data).send();

                } else {
                    String err = YuGongError.getInterfaceErrorInfo(mCommonResponse.getMsg());
                    Event.newBuilder().type(20).result(false).content(err).send();
                }

            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {
                Event.newBuilder().type(20).result(false).content("network_error").send();
            }
        });

    }

    /**
     * Voice package counterpart of sendUpgradeUrlToDevice; a received response is reported through
     * the same event 20 in the same way.
     */
    @Override
    public void sendVoiceBagUrlToDevice(DataBag dataBag) {
        final YuGongPayloadSendVoiceBagUrl payload = YuGongPayloadSendVoiceBagUrl.newBuilder("send_message_to_device")
                .thing_name(getDeviceId()).
                        dataBag(dataBag)
                .build();
        LogUtils.i("  发消息给设备 数据   :" + gson.toJson(payload));
        YuGongSdk.get().getWebService().sendVoiceBagUrlToDevice(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataCommon>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> mCommonResponse = response.body();
                LogUtils.i( "发消息给设备 数据 :"+gson.toJson(mCommonResponse));
                if (mCommonResponse == null) {
                    Event.newBuilder().type(20).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == mCommonResponse.getCode().intValue()) {

                    YuGongRespDataCommon data = mCommonResponse.getData();
                    Event.newBuilder().type(20).result(true).content(data).send();

                } else {
                    String err = YuGongError.getInterfaceErrorInfo(mCommonResponse.getMsg());
                    Event.newBuilder().type(20).result(false).content(err).send();
                }

            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {

            }
        });
    }

    /**
     * First step of the map list chain. getDataList with reuse_map turns each resource into a
     * CleanRecord and passes the list to getMultiMapDetail, which resolves the download URLs and
     * sends event 51.
     */
    @Override
    public void getMapList() {
        DataParam param = new DataParam();
        param.setData_type("reuse_map");
        getDataList(param);
    }

    /**
     * Each record with a URL is downloaded on the pool and parsed with parseMultiMap, then event
     * 32 is sent with the whole list. Records get their URL in the event 51 step; any record
     * without one is skipped.
     */
    @Override
    public void getMapListDetail(List<CleanRecord> multiMapDetails) {
        GetCloudFileRunnable cloudFileRunnable = new GetCloudFileRunnable(multiMapDetails, 32);
        threadPoolExecutor.execute(cloudFileRunnable);
    }

    @Override
    public void renameMap(RenameMapParam param) {
    }

    /**
     * Frame 0x53, sent under MAP_MAP_NAME_LIST, holds a map count byte and then, for each map, its
     * id byte, a name length byte and a 19-byte zero-padded UTF-8 name, 21 bytes per map. Example:
     * one map with a 4-byte name gives 01, the id, 04, the 4 name bytes and 15 zeros.
     */
    @Override
    public void saveMapListNames(List<MapNameParam> mapNameParams) {
        List<Byte> list = new ArrayList<>();
        for (MapNameParam param : mapNameParams) {
            byte[] mapName_bytes = null;
            try {
                mapName_bytes = param.getMapName().getBytes("utf-8");
                Log.d("ZW", "room name is " + new String(mapName_bytes, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The length starts at 19, so a name longer than 19 bytes keeps its first 19. A name
            // of 1 to 19 bytes uses its own length, and an empty name ends at 0.
            int mapNameLenth = 19;
            if (mapName_bytes != null && mapName_bytes.length > 0 && mapName_bytes.length <= 19) {
                mapNameLenth = mapName_bytes.length;
            } else if (mapName_bytes.length <= 19)
                mapNameLenth = 0;

            list.add((byte) param.getMapId()); //mapId
            list.add((byte) mapNameLenth); //mapName length
            for (int i = 0; i < mapNameLenth; i++)
                list.add(mapName_bytes[i]);
            for (int i = 0; i < 19 - mapNameLenth; i++)
                list.add((byte) 0x00);
        }


        // One extra byte holds the map count at index 0. The long-length frame carries more than
        // the 12 maps (1 + 12 × 21 = 253 bytes) that the one-byte length of the short frame could
        // hold.
        int dataLength = list.size() + 1;
        byte[] data = new byte[dataLength];
        data[0] = (byte) mapNameParams.size();
        int index = 1;
        for (int i = 0; i < list.size(); i++) {
            data[index++] = list.get(i).byteValue();
        }

        if (dataLength > 0) {
            byte[] temp = getProtocolPackage1((byte) 0x53, data);
            String hex_data = StringUtils.byte2hex(temp);
            sendToDevice(TuyaLaserConstant.MAP_MAP_NAME_LIST, hex_data);
        }

    }

    /**
     * Resolves download URLs for the reuse_map records on a new thread and sends event 51 once
     * every lookup has answered.
     */
    public void getMultiMapDetail(List<CleanRecord> multiMapDetails) {
        GetMultiMapDetailList getMultiMapDetailList = new GetMultiMapDetailList(multiMapDetails);
        getMultiMapDetailList.start();
    }

    /**
     * Lists the cloud resources of param's data type and reports them by type: voice_package as
     * event 54 with the raw list, clean_record as event 29 with CleanRecords, reuse_map through
     * the getMultiMapDetail chain, and upgrade_package as event 19. A null body, a failed call or
     * a non-success code is event 54 whatever the type.
     */
    @Override
    public void getDataList(final DataParam param) {
        // The MAC is lowercased and passed through StringUtils.stringReplace;
        // getFirmwareInfo().getMac() must be non-null before any cloud request can be built.
        final YuGongPayloadDataList payload = YuGongPayloadDataList.newBuilder("resource_list_get")
                .thing_name(getDeviceId())
                .data_type(param.getData_type())
                .mac(StringUtils.stringReplace(getFirmwareInfo().getMac().toLowerCase()))
                .build();
        LogUtils.i("  : 数据列表 ww  :" + gson.toJson(payload));
        YuGongSdk.get().getWebService().getDataList(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataList>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataList>> call, Response<YuGongResponse<YuGongRespDataList>> response) {
                YuGongResponse<YuGongRespDataList> mCommonResponse = response.body();
                LogUtils.i("数据列表 :" + gson.toJson(mCommonResponse));
                if (mCommonResponse == null) {
                    Event.newBuilder().type(54).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == mCommonResponse.getCode().intValue()) {
                    YuGongRespDataList mYuGongRespDataList = mCommonResponse.getData();
                    if (param.getData_type().equals("voice_package")) {
                        Event.newBuilder().type(54).result(true).content(mYuGongRespDataList).send();
                    } else if (param.getData_type().equals("clean_record")) {
                        List<CleanRecord> cleanRecords = new ArrayList<>();
                        cleanRecords.clear();
                        List<YuGongRespDataList.ResourceListBean> resource_list = mYuGongRespDataList.getResource_list();
                        // The list is walked from the end, so the last resource returned becomes
                        // the first record in the event.
                        for (int i = resource_list.size() - 1; i >= 0; i--) {
                            YuGongRespDataList.ResourceListBean mResourceListBean = resource_list.get(i);
                            //文件名依次包含日期、时间、清扫时长和面积，以下划线分隔
                            String file_name = mResourceListBean.getFile_name();
                            // File name parts are read by position. Part 1 YYYYMMDD becomes
                            // YYYY-MM-DD, part 2 hhmmss becomes hh:mm:ss (083015 becomes
                            // 08:30:15), and parts 3 and 4 are parsed as integers for clean time
                            // and area; part 0 is not read. A name with fewer than five parts
                            // throws.
                            String[] split = file_name.split("_");
                            String date = split[1].substring(0, 4) + "-" + split[1].substring(4, 6) + "-" + split[1].substring(6, 8);
                            String time = split[2].substring(0, 2) + ":" + split[2].substring(2, 4) + ":" + split[2].substring(4, 6);
                            String dateTime = date + "  " + time;
                            int cleanTime = Integer.valueOf(split[3]);
                            int area = Integer.valueOf(split[4]);

                            CleanRecord cleanRecord = new CleanRecord();
                            cleanRecord.setStartTime(dateTime);
                            cleanRecord.setCleanTime(cleanTime);
                            cleanRecord.setArea(area);
                            // Every record is marked setIsDoneNormal(1) and keeps its file name,
                            // which getCleanRecordDetail later uses to fetch the file.
                            cleanRecord.setIsDoneNormal(1);
                            cleanRecord.setFileName(mResourceListBean.getFile_name());
                            cleanRecords.add(cleanRecord);

                        }
                        Event.newBuilder().type(29).result(true).content(cleanRecords).send();
                    } else if (param.getData_type().equals("reuse_map")) {
                        List<CleanRecord> cleanRecords = new ArrayList<>();
                        List<YuGongRespDataList.ResourceListBean> resource_list = mYuGongRespDataList.getResource_list();
                        for (int i = 0; i < resource_list.size(); i++) {
                            YuGongRespDataList.ResourceListBean mResourceListBean = resource_list.get(i);
                            // describe_file is a JSON string. Only resources whose JSON has MapID
                            // become records, with MapID as the id and an optional name. An
                            // unparsable entry is printed and skipped, and the rest of the list is
                            // still read.
                            String describe_file = mResourceListBean.getDescribe_file();
                            try {
                                JSONObject jsonObject = new JSONObject(describe_file);
                                if (jsonObject.has("MapID")) {
                                    CleanRecord cleanRecord = new CleanRecord();
                                    int mapId = jsonObject.getInt("MapID");
                                    cleanRecord.setId(String.valueOf(mapId));
                                    if (jsonObject.has("name")) {
                                        cleanRecord.setName(jsonObject.getString("name"));
                                    }

                                    cleanRecord.setFileName(mResourceListBean.getFile_name());
                                    cleanRecords.add(cleanRecord);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // At this point the records hold only id, name and file name;
                        // getMultiMapDetail adds the URLs.
                        getMultiMapDetail(cleanRecords);
                    } else if (param.getData_type().equals("upgrade_package")) {
                        List<YuGongRespDataList.ResourceListBean> resource_list = mYuGongRespDataList.getResource_list();
                        LogUtils.i( "upgrade_package " + new Gson().toJson(resource_list));
                        // Only the first resource is used, and its describe_file text serves as
                        // both the description and the new version.
                        if (resource_list.size() > 0) {
                            LogUtils.i( "固件升级的状态 ： " + resource_list.get(0).getPush_type());
                            YuGongRespDataList.ResourceListBean mResourceListBean = resource_list.get(0);
                           String describe_file = mResourceListBean.getDescribe_file();
                            String file_name = mResourceListBean.getFile_name();
                            FirmwareUpdateInfo firmwareUpdateInfo = new FirmwareUpdateInfo();
                            firmwareUpdateInfo.setFirmwareType("chassis");  //固件类型
                            firmwareUpdateInfo.setFileName(file_name);  // 固件文件名
                            firmwareUpdateInfo.setDesc(describe_file);
                            firmwareUpdateInfo.setUpgradeStatus(1);
                            firmwareUpdateInfo.setState(1);
                            firmwareUpdateInfo.setNewVersion(describe_file);
                            firmwareUpdateInfo.setUpgradeType(0);  //升级方式
                            Event.newBuilder().type(19).result(true).content(firmwareUpdateInfo).send();
                        } else {
                            Event.newBuilder().type(19).result(false).send();
                        }

                    }

                } else {
                    String err = YuGongError.getInterfaceErrorInfo(mCommonResponse.getMsg());
                    Event.newBuilder().type(54).result(false).content(err).send();
                }

            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataList>> call, Throwable t) {
                LogUtils.i( "数据列表 失败 :" + "network_error");
                Event.newBuilder().type(54).result(false).content("network_error").send();
            }
        });

    }


    /**
     * Fetches one cloud resource. voice_package gives event 52, clean_record downloads the first
     * file's URL on the pool and sends event 72 with the parsed record, and upgrade_package gives
     * event 199. Every kind of failure is reported as event 52.
     */
    @Override
    public void getData(final DataParam param) {
        final YuGongPayloadData payload = YuGongPayloadData.newBuilder("resource_get")
                .thing_name(getDeviceId())
                .data_type(param.getData_type())
                .file_name(param.getFile_name())
                .mac(StringUtils.stringReplace(getFirmwareInfo().getMac().toLowerCase()))
                .build();
        LogUtils.i("  : 获取数据 nn   :" + gson.toJson(payload));
        YuGongSdk.get().getWebService().getData(payload).enqueue(new Callback<YuGongResponse<YuGongRespData>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespData>> call, Response<YuGongResponse<YuGongRespData>> response) {
                YuGongResponse<YuGongRespData> mCommonResponse = response.body();
                LogUtils.i("获取数据 :" + gson.toJson(mCommonResponse));
                if (mCommonResponse == null) {
                    Event.newBuilder().type(52).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == mCommonResponse.getCode().intValue()) {
                    YuGongRespData mYuGongRespData = mCommonResponse.getData();
                    if (param.getData_type().equals("voice_package")) {
                        Event.newBuilder().type(52).result(true).content(mYuGongRespData).send();
                    } else if (param.getData_type().equals("clean_record")) {
                        // Only file_list.get(0) is used. The record built here holds just a URL;
                        // GetCloudFileRunnable with event 72 downloads that file and passes it to
                        // parseRecord.
                        List<YuGongRespData.FileListBean> file_list = mYuGongRespData.getFile_list();
                        List<CleanRecord> cleanRecords = new ArrayList<>();
                        CleanRecord cleanRecord = new CleanRecord();
                        cleanRecord.setUrl(file_list.get(0).getData_s3_url());
                        cleanRecords.add(cleanRecord);
                        GetCloudFileRunnable cloudFileRunnable = new GetCloudFileRunnable(cleanRecords, 72);
                        threadPoolExecutor.execute(cloudFileRunnable);
                    } else if (param.getData_type().equals("upgrade_package")) {
                        Event.newBuilder().type(199).result(true).content(mYuGongRespData).send();
                    }
                } else {
                    String err = YuGongError.getInterfaceErrorInfo(mCommonResponse.getMsg());
                    Event.newBuilder().type(52).result(false).content(err).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespData>> call, Throwable t) {
                Event.newBuilder().type(52).result(false).content("network_error").send();
            }
        });

    }

    /**
     * Deletes one cloud file. Success sends event 63 only when the type is reuse_map, and a null
     * body or a non-success code sends event 52.
     */
    public void deleteData(final DataParam param) {
        final YuGongPayloadData payload = YuGongPayloadData.newBuilder("resource_delete")
                .thing_name(getDeviceId())
                .data_type(param.getData_type())
                .file_name(param.getFile_name())
                .mac(StringUtils.stringReplace(getFirmwareInfo().getMac().toLowerCase()))
                .build();
        LogUtils.i("  : 删除数据 nn   :" + gson.toJson(payload));
        YuGongSdk.get().getWebService().deleteData(payload).enqueue(new Callback<YuGongResponse<YuGongRespData>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespData>> call, Response<YuGongResponse<YuGongRespData>> response) {
                YuGongResponse<YuGongRespData> mCommonResponse = response.body();
                LogUtils.i( "删除数据 :" + gson.toJson(mCommonResponse));
                if (mCommonResponse == null) {
                    Event.newBuilder().type(52).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == mCommonResponse.getCode().intValue()) {
                    if (param.getData_type().equals("reuse_map")) {
                        Event.newBuilder().type(63).result(true).content(null).send();
                    }
                } else {
                    String err = YuGongError.getInterfaceErrorInfo(mCommonResponse.getMsg());
                    Event.newBuilder().type(52).result(false).content(err).send();
                }

            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespData>> call, Throwable t) {
            }
        });

    }


    /**
     * Batch form of deleteData with the same events; all file names go in one
     * resource_batch_delete request.
     */
    public void deleteDataList(final DataListParam param) {
        final YuGongPayloadRemoveMultiMap payload = YuGongPayloadRemoveMultiMap.newBuilder("resource_batch_delete")
                .thing_name(getDeviceId())
                .data_type(param.getData_type())
                .file_list(param.getFile_names())
                .mac(StringUtils.stringReplace(getFirmwareInfo().getMac().toLowerCase()))
                .build();
        LogUtils.i("  : 删除数据 nn   :" + gson.toJson(payload));
        YuGongSdk.get().getWebService().deleteDataList(payload).enqueue(new Callback<YuGongResponse<YuGongRespData>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespData>> call, Response<YuGongResponse<YuGongRespData>> response) {
                YuGongResponse<YuGongRespData> mCommonResponse = response.body();
                LogUtils.i("删除数据 :" + gson.toJson(mCommonResponse));
                if (mCommonResponse == null) {
                    Event.newBuilder().type(52).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == mCommonResponse.getCode().intValue()) {
                    if (param.getData_type().equals("reuse_map")) {
                        Event.newBuilder().type(63).result(true).content(null).send();
                    }
                } else {
                    String err = YuGongError.getInterfaceErrorInfo(mCommonResponse.getMsg());
                    Event.newBuilder().type(52).result(false).content(err).send();
                }

            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespData>> call, Throwable t) {
            }
        });

    }

    @Override
    public void multiMapSwitch(MultiMapSwitchParam multiMapSwitchParam) {
        sendToDevice(TuyaLaserConstant.MULTI_MAP_SWITCH, multiMapSwitchParam.isOpen());
    }

    /**
     * Lists every clean_record file through getDataList; the answer arrives as event 29.
     */
    @Override
    public void getCleanRecord(GetCleanRecordParam getCleanRecordParam) {
        DataParam param = new DataParam();
        param.setData_type("clean_record");
        getDataList(param);
    }

    /**
     * Uses the file name kept from the list step. The answer is event 72, carrying a list that
     * holds the one parsed record.
     */
    @Override
    public void getCleanRecordDetail(GetCleanRecordDetailParam getCleanRecordDetailParam) {
        DataParam param = new DataParam();
        param.setData_type("clean_record");
        param.setFile_name(getCleanRecordDetailParam.getCleanRecord().getFileName());
        getData(param);
    }

    /**
     * Sends one command for each field whose hasset flag is set, in this order, so a parameter
     * with several fields produces several messages. Carpet boost, breakpoint resume and custom
     * mode are sent as 1 or 0, while fine brush and auto dust are sent as booleans.
     */
    @Override
    public void setDeviceCleanSettings(CleanSettingParam param) {
        LogUtils.i( "setCleanSettings ---------------------------yyy ");
        if (param.hasset_volume) {
            sendToDevice(TuyaLaserConstant.VOLUME_SET, param.getVolume());
        }
        if (param.hasset_suction) {
            sendToDevice(TuyaLaserConstant.SUCTION, param.getSuction());
        }
        if (param.hasset_mopHumidity) {
            sendToDevice(TuyaLaserConstant.CISTERN, param.getMopHumidity());
        }
        if (param.hasset_carpetPressurize) {
            sendToDevice(TuyaLaserConstant.AUTO_BOOST, param.isCarpetPressurize() ? 1 : 0);
        }
        if (param.hasset_fineBrush) {
            sendToDevice(TuyaLaserConstant.Y_MOP, param.isFineBrush());
        }
        if (param.hasset_autoDust) {
            sendToDevice(TuyaLaserConstant.DUST_COLLECTION_SWITCH, param.isAutoDust());
        }
        if (param.hasset_autoDust_frequency) {
            sendToDevice(TuyaLaserConstant.DUST_COLLECTION_NUM, param.getAutoDustFrequency());
        }

        if (param.hasset_breakpointResume) {
            sendToDevice(TuyaLaserConstant.BREAK_CLEAN, param.isBreakpointResume() ? 1 : 0);
        }

        if (param.hasset_customSwitch) {
            sendToDevice(TuyaLaserConstant.CUSTOM_MODE_SWITCH, param.isCustomSwitch() ? 1 : 0);
        }

        if (param.hasset_tmallDrviceId) {
            String tmallDrviceId = param.getTmallDrviceId();
            sendToDevice(TuyaLaserConstant.TMALL_DRVICE_ID, tmallDrviceId);
        }


    }

    @Override
    public void sendTimeZoneToDevice() {
        // The whole hours of the standard offset are sent: GMT+08:00 sends 8, GMT-05:00 sends -5,
        // and the minutes are dropped.
        String id = TimeZone.getDefault().getDisplayName(false, 0);
        LogUtils.i(" : 系统时区 222  ：" + id);
        int hours = TimeZone.getDefault().getRawOffset() / 3600000;
        LogUtils.i(" : 系统时区 33  ：" + hours);
        sendToDevice(TuyaLaserConstant.TIME_ZONE, hours);
    }

    /**
     * Single path for every device command. It builds a JSON message with opt
     * send_message_to_device, the device id as thing_name, the product id as sub_type, and the
     * given key and value, then hands it to YuGongSdk.sendCmd. Binary frames arrive here as hex
     * strings under a key such as COMMAND_TRANS. A JSONException skips the send and is only
     * printed.
     */
    public void sendToDevice(String key, Object value) {
        LogUtils.i("sendToDevice : " + key + " - " + value);
        JSONObject data = new JSONObject();
        try {
            data.put("opt", "send_message_to_device");
            data.put("thing_name", getDeviceId());
            data.put("sub_type", getProductId());
            data.put(key, value);
            YuGongSdk.get().sendCmd(data);

            LogUtils.i("sendToDevice : " + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This runs after the try, so AppStatusConstant.ignoreStateCount becomes 1 after every
        // call, including one whose message could not be built.
        AppStatusConstant.ignoreStateCount =1;

    }


    /**
     * Reports the appointment list held by the base class as event 12; no request goes to the
     * device.
     */
    @Override
    public void getAppointment() {
        List<Appointment> appointment = getAppointmentList();
        Log.d("getAppointmentList", "mList is " + new Gson().toJson(appointment));
        Event.newBuilder().type(12).result(true).content(appointment).send();
    }

    /**
     * Add, change and delete all edit a copy of the current list and resend the whole schedule
     * through constructAppointment.
     */
    @Override
    public void addAppointment(AddAppointmentParam addAppointmentParam) {
        List<Appointment> appointments = new ArrayList<>(getAppointmentList());
        Appointment newAppointment = addAppointmentParam.getAppointment();
        appointments.add(newAppointment);
        constructAppointment(appointments);
    }

    @Override
    public void changeAppointment(ChangeAppointmentParam changeAppointmentParam) {
        List<Appointment> appointments = new ArrayList<>(getAppointmentList());
        // Only the first entry with a matching id is replaced; when none matches, the list is
        // resent unchanged.
        for (int i = 0; i < appointments.size(); i++) {
            if (appointments.get(i).getId() == changeAppointmentParam.getAppointment().getId()) {
                appointments.set(i, changeAppointmentParam.getAppointment());
                break;
            }
        }
        constructAppointment(appointments);
    }

    @Override
    public void deleteAppointment(DeleteAppointmentParam deleteAppointmentParam) {
        List<Appointment> appointments = new ArrayList<>(getAppointmentList());
        for (int i = 0; i < appointments.size(); i++) {
            if (appointments.get(i).getId() == deleteAppointmentParam.getAppointment().getId()) {
                appointments.remove(i);
                break;
            }
        }
        constructAppointment(appointments);
    }

    /**
     * Turning an appointment on or off is sent as a full change of that entry.
     */
    @Override
    public void switchAppointment(ChangeAppointmentParam changeAppointmentParam) {
        changeAppointment(changeAppointmentParam);
    }

    /**
     * Frame 0x30, sent under key 32, carries the whole schedule. It holds the time zone offset in
     * hours and the appointment count, then for each appointment: enable flag, repeat mask, hour,
     * minute, room count, room ids, clean mode, suction, humidity and a closing 01. Deleting the
     * last appointment still sends the offset followed by a count of 00.
     */
    private void constructAppointment(List<Appointment> appointments) {

        List<Byte> list = new ArrayList<>();
        int helpListSize = appointments.size();
        if (helpListSize >= 0) {
            int tz_offset = TimeZone.getDefault().getRawOffset() / 3600000;
            int appointNum = appointments.size();
            list.add((byte) (tz_offset & 0xff));
            list.add((byte) (appointNum & 0xff));
            for (int i = 0; i < appointNum; i++) {

                byte enableValue;
                Appointment info = appointments.get(i);
                if (info.isEnable()) {
                    enableValue = 0x01;
                } else {
                    enableValue = 0x00;
                }

                list.add(enableValue);
                //重复标志：0对应0x40，n对应1 << (n - 1)
                byte repeat_flag;
                List<Integer> list_repeat = info.getRepeat();
                // Repeat days fold into one mask, where day 0 sets 0x40 and day n sets bit n-1.
                // Example: days 1, 3 and 5 give 0x01 | 0x04 | 0x10 = 0x15, and an empty list gives
                // 0x00.
                if (list_repeat.size() > 0) {
                    byte repeat_byte_all = 0x00;
                    for (int integer : list_repeat) {
                        byte repeat_byte;
                        if (integer == 0) {
                            repeat_byte = (byte) 0x40;
                        } else {
                            repeat_byte = (byte) (1 << (integer - 1));
                        }
                        repeat_byte_all = (byte) (repeat_byte_all | repeat_byte);
                    }
                    Log.d("repeat", "repeat is " + StringUtils.byteToBit(repeat_byte_all));
                    repeat_flag = repeat_byte_all;
                } else {
                    repeat_flag = 0x00;
                }
                list.add(repeat_flag);
                // time counts seconds from midnight; 30600 gives hour 8 and minute 30.
                int time = info.getTime();
                int hour = time / 3600;
                int min = (time % 3600) / 60;

                list.add((byte) (hour & 0xff));
                list.add((byte) (min & 0xff));

                com.iot.product.sweeper.bean.CleanParam cleanParam = info.getCleanParam();
                int clean_mode = info.getCleanMode();
                List<Integer> roomIdList = new ArrayList<>();
                // Only clean mode 1 reads room ids, and getCleanParam() must then be a
                // RoomCleanParam. Any other mode sends room count 0 and no ids.
                if (clean_mode == 1) {
                    roomIdList = ((RoomCleanParam) cleanParam).getRoomIds();
                }
                if (roomIdList != null && roomIdList.size() != 0) {
                    list.add((byte) (roomIdList.size() & 0xff));
                    for (Integer ids : roomIdList) {
                        int roomId = ids;
                        Log.d("roomId", "roomId is " + roomId);
                        list.add((byte) (roomId & 0xff));
                    }

                    int suction_num = appointments.get(i).getCleanParam().suction;
                    int humidity = appointments.get(i).getCleanParam().humidity;
                    // The mode byte is derived from suction and humidity: 2 when only humidity is
                    // set, 1 when only suction is set, and 0 when both or neither are. Example:
                    // suction 2 with humidity 0 gives 1.
                    int clean_mode_i = 0;
                    if (suction_num == 0 && humidity != 0) {
                        clean_mode_i = 2;
                    } else if (suction_num != 0 && humidity == 0) {
                        clean_mode_i = 1;
                    }
                    list.add((byte) (clean_mode_i & 0xff));
                    list.add((byte) (suction_num & 0xff));
                    list.add((byte) (humidity & 0xff));
                    list.add((byte) 0x01);
                } else {
                    list.add((byte) 0x00);

                    int suction_num = appointments.get(i).getCleanParam().suction;
                    int humidity = appointments.get(i).getCleanParam().humidity;
                    int clean_mode_i = 0;
                    if (suction_num == 0 && humidity != 0) {
                        clean_mode_i = 2;
                    } else if (suction_num != 0 && humidity == 0) {
                        clean_mode_i = 1;
                    }
                    list.add((byte) (clean_mode_i & 0xff));
                    list.add((byte) (suction_num & 0xff));
                    list.add((byte) (humidity & 0xff));

                    list.add((byte) 0x01);
                }

            }
        }


        if (list.size() > 0) {
            byte[] array = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                array[i] = list.get(i).byteValue();
            }
            byte[] temp = getProtocolPackage((byte) 0x30, array);
            String hex_data = StringUtils.byte2hex(temp);
            // Like the quiet time frame, this one is sent under a literal key rather than
            // COMMAND_TRANS.
            sendToDevice("32", hex_data);
        }
    }

    /**
     * Direction codes are sent under key 12: forward 0, backward 1, left 2, right 3, stop 4. A
     * motion that matches none of these leaves dir at 0.
     */
    @Override
    public void remoteControl(RemoteControlParam remoteControlParam) {
        int dir = 0;
        if (remoteControlParam.getMotion() == RemoteControlParam.Movement.LEFT) {
            dir = 0x02;
        } else if (remoteControlParam.getMotion() == RemoteControlParam.Movement.RIGHT) {
            dir = 0x03;
        } else if (remoteControlParam.getMotion() == RemoteControlParam.Movement.FORWORD) {
            dir = 0x00;
        } else if (remoteControlParam.getMotion() == RemoteControlParam.Movement.BACKWORD) {
            dir = 0x01;
        } else if (remoteControlParam.getMotion() == RemoteControlParam.Movement.STOP) {
            dir = 0x04;
        }
        sendToDevice("12", dir);
    }

    @Override
    public void stopRemoteControl() {
        sendToDevice("12", 0x04);
    }

    /**
     * Maps the reset name to its data point and turns it on; a name outside the five listed
     * matches no branch.
     */
    @Override
    public void resetComsuptionInfo(ResetComsuptionParam resetComsuptionParam) {
        String reset = resetComsuptionParam.getReset();

        String name = "";

        if (reset.equals("resetFilter")) {
            name = TuyaLaserConstant.RESET_FILTER;
        } else if (reset.equals("resetSidebrush"))
            name = TuyaLaserConstant.RESET_EDGE_BRUSH;
        else if (reset.equals("resetMainbrush"))
            name = TuyaLaserConstant.RESET_ROLL_BRUSH;
        else if (reset.equals("waterTankFilter"))
            name = TuyaLaserConstant.WATER_TANKFI_LTER_RESET;
        else if (reset.equals("mop"))
            name = TuyaLaserConstant.RAG_LIFE_RESET;

        sendToDevice(name, true);
    }

    /**
     * Locate uses the literal key 11 set to true.
     */
    @Override
    public void locateDevice() {
        sendToDevice("11", true);
    }

    /**
     * Long-length frame of 8 + n bytes: AB, 00, a four-byte length at indexes 2 to 5 taken from
     * intToByteArray(n + 1), which counts dp and data, dp at index 6, the n data bytes, and a
     * checksum.
     */
    public byte[] getProtocolPackage1(byte dp, byte[] dpData) {
        //第一帧
        byte[] data = new byte[8 + dpData.length];
        data[0] = (byte) 0xab;
        data[1] = 0x00; //不分帧
        byte[] length_byte = StringUtils.intToByteArray(dpData.length + 1);//包括dp和数据
        System.arraycopy(length_byte, 0, data, 2, length_byte.length);
        data[6] = dp;
        System.arraycopy(dpData, 0, data, 7, dpData.length);
        // The checksum is the sum of dp and all data bytes, keeping the low eight bits. Java bytes
        // are signed, so 0xFF adds -1, but the low eight bits still equal the unsigned sum modulo
        // 256; dp 0x2A with data 01 gives 0x2B.
        int sum = dp;
        for (int i = 0; i < dpData.length; i++)
            sum += dpData[i];
        data[data.length - 1] = (byte) (sum & 0xff);
        return data;
    }

    /**
     * Short frame of 5 + n bytes: AA, 00, a one-byte length n + 1 covering dp and data, dp, the
     * data, and the same checksum as getProtocolPackage1. The cast keeps eight bits, so the
     * payload must stay at 254 bytes or less.
     */
    public byte[] getProtocolPackage(byte dp, byte[] dpData) {
        //第一帧
        byte[] data = new byte[5 + dpData.length];
        data[0] = (byte) 0xaa;
        data[1] = 0x00; //不分帧
        int PakgeLength = dpData.length + 1;
        Log.d("pppppp", "appointment dataLen is " + PakgeLength);
        data[2] = (byte) PakgeLength;//包括dp和数据
        data[3] = dp;
        System.arraycopy(dpData, 0, data, 4, dpData.length);
        int sum = dp;
        for (int i = 0; i < dpData.length; i++)
            sum += dpData[i];
        data[data.length - 1] = (byte) (sum & 0xff);
        return data;
    }

    @Override
    public void getCleanRecordStatistics() {
    }

    /**
     * The device is told to upload first and the cloud request starts second; both happen on every
     * call.
     */
    @Override
    public void uploadLog() {
        sendToDevice(TuyaLaserConstant.UPLOADlOG, true);
        YuGongSdk.get().uploadLog(this); // the cloud's answer is event 162, which the device info screen waits for
    }

    /**
     * faultCode must be a decimal integer string, since Integer.parseInt throws
     * NumberFormatException otherwise. Codes 1 to 29 map to U_Err_1 to U_Err_29, and other codes
     * get no message text.
     */
    @Override
    public String getFaultMsgByCode(Context context, String faultCode) {
        String errorStr = "";
        int i = Integer.parseInt(faultCode);
        switch (i) {
            case 1:
                errorStr = context.getResources().getString(R.string.U_Err_1);
                break;
            case 2:
                errorStr = context.getResources().getString(R.string.U_Err_2);
                break;
            case 3:
                errorStr = context.getResources().getString(R.string.U_Err_3);
                break;
            case 4:
                errorStr = context.getResources().getString(R.string.U_Err_4);
                break;
            case 5:
                errorStr = context.getResources().getString(R.string.U_Err_5);
                break;
            case 6:
                errorStr = context.getResources().getString(R.string.U_Err_6);
                break;
            case 7:
                errorStr = context.getResources().getString(R.string.U_Err_7);
                break;
            case 8:
                errorStr = context.getResources().getString(R.string.U_Err_8);
                break;
            case 9:
                errorStr = context.getResources().getString(R.string.U_Err_9);
                break;
            case 10:
                errorStr = context.getResources().getString(R.string.U_Err_10);
                break;
            case 11:
                errorStr = context.getResources().getString(R.string.U_Err_11);
                break;
            case 12:
                errorStr = context.getResources().getString(R.string.U_Err_12);
                break;
            case 13:
                errorStr = context.getResources().getString(R.string.U_Err_13);
                break;
            case 14:
                errorStr = context.getResources().getString(R.string.U_Err_14);
                break;
            case 15:
                errorStr = context.getResources().getString(R.string.U_Err_15);
                break;
            case 16:
                errorStr = context.getResources().getString(R.string.U_Err_16);
                break;
            case 17:
                errorStr = context.getResources().getString(R.string.U_Err_17);
                break;
            case 18:
                errorStr = context.getResources().getString(R.string.U_Err_18);
                break;
            case 19:
                errorStr = context.getResources().getString(R.string.U_Err_19);
                break;
            case 20:
                errorStr = context.getResources().getString(R.string.U_Err_20);
                break;
            case 21:
                errorStr = context.getResources().getString(R.string.U_Err_21);
                break;
            case 22:
                errorStr = context.getResources().getString(R.string.U_Err_22);
                break;
            case 23:
                errorStr = context.getResources().getString(R.string.U_Err_23);
                break;
            case 24:
                errorStr = context.getResources().getString(R.string.U_Err_24);
                break;
            case 25:
                errorStr = context.getResources().getString(R.string.U_Err_25);
                break;
            case 26:
                errorStr = context.getResources().getString(R.string.U_Err_26);
                break;
            case 27:
                errorStr = context.getResources().getString(R.string.U_Err_27);
                break;
            case 28:
                errorStr = context.getResources().getString(R.string.U_Err_28);
                break;
            case 29:
                errorStr = context.getResources().getString(R.string.U_Err_29);
                break;
        }
        return errorStr;
    }

    /**
     * Maps cloud error names to localized text. CodeInvalid and SendCodeFailError share one
     * string, and an unknown or null code falls back to U_UnknownErr.
     */
    @Override
    public String getErrorMsgByCode(Context context, String errorCode) {
        String errorStr;
        Resources resources = context.getResources();
        if ("network_error".equals(errorCode)) {
            errorStr = resources.getString(R.string.U_T_Network_Err);
        } else if ("AccessPermissionError".equals(errorCode)) {
            errorStr = resources.getString(R.string.L_T_IllegalUsers);
        } else if ("CountLimitError".equals(errorCode)) {
            errorStr = resources.getString(R.string.U_T_Code_TimesLimit);
        } else if ("RateLimitError".equals(errorCode)) {
            errorStr = resources.getString(R.string.U_T_Code_Frequently);
        } else if ("UserIsExist".equals(errorCode)) {
            errorStr = resources.getString(R.string.L_T_Register_Un_Existed);
        } else if ("UserNotExist".equals(errorCode)) {
            errorStr = resources.getString(R.string.U_T_Un_No);
        } else if ("CodeInvalid".equals(errorCode)) {
            errorStr = resources.getString(R.string.U_T_Code_No);
        } else if ("CodeExpired".equals(errorCode)) {
            errorStr = resources.getString(R.string.U_T_Code_Expired);
        } else if ("PasswordInvalid".equals(errorCode)) {
            errorStr = resources.getString(R.string.L_T_Un_Err);
        } else if ("SendCodeFailError".equals(errorCode)) {
            errorStr = resources.getString(R.string.U_T_Code_No);
        } else {
            errorStr = resources.getString(R.string.U_UnknownErr);
        }
        return errorStr;
    }

    /**
     * Returns the 1-based position of the highest set bit by halving until the value is below 2.
     * Example: 40 halves to 20, 10, 5, 2 and 1, five steps, so the result is 6 (bit value 32).
     * Inputs 0, 1 and negative values all return 1.
     */
    protected int getFaultCode(int mFaultCode) {
        //返回最高置位的位序号（从1开始）
        int code = 1;
        int a = mFaultCode;
        while (a >= 2) {
            a = a / 2;
            code += 1;
        }
        return code;
    }

    /**
     * Values 0 to 4 are returned unchanged, and any other value returns 0.
     */
    public static int getFanStringZw(int fan) {
        int fan_value = 0;
        switch (fan) {
            case 0:
                fan_value = 0;
                break;
            case 1:
                fan_value = 1;
                break;
            case 2:
                fan_value = 2;
                break;
            case 3:
                fan_value = 3;
                break;
            case 4:
                fan_value = 4;
                break;
        }
        return fan_value;
    }

    /**
     * Levels 0 to 3 map to closed, low, middle and high. Any other value returns null, so callers
     * must handle null.
     */
    public String getWaterStringZw(int water) {
        String water_value = null;
        switch (water) {
            case 0:
                water_value = "closed";
                break;
            case 1:
                water_value = "low";
                break;
            case 2:
                water_value = "middle";
                break;
            case 3:
                water_value = "high";
                break;
        }
        return water_value;
    }

    /**
     * Background thread that issues one resource_get per reuse_map record and stores the URL of
     * the file named reuseMap.bin into that record. It sends event 51 with the same list once
     * every request has answered.
     */
    private class GetMultiMapDetailList extends Thread {

        List<CleanRecord> multiMapDetails;
        OkHttpClient okHttpClient;

        public GetMultiMapDetailList(List<CleanRecord> multiMapDetails) {
            this.multiMapDetails = multiMapDetails;
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }

        @Override
        public void run() {
            super.run();
            // The latch starts at the record count, and each callback path counts down once (null
            // body, success or error code, failure), so await returns after all answers. With an
            // empty list it returns at once, and event 51 carries an empty list.
            final CountDownLatch countDownLatch = new CountDownLatch(multiMapDetails.size());

            for (int i = 0; i < multiMapDetails.size(); i++) {
                final CleanRecord cleanRecord = multiMapDetails.get(i);
                final YuGongPayloadData payload = YuGongPayloadData.newBuilder("resource_get")
                        .thing_name(getDeviceId())
                        .data_type("reuse_map")
                        .file_name(cleanRecord.getFileName())
                        .mac(StringUtils.stringReplace(getFirmwareInfo().getMac().toLowerCase()))
                        .build();
                LogUtils.i("  : 获取数据 nn   :" + gson.toJson(payload));
                YuGongSdk.get().getWebService().getData(payload).enqueue(new Callback<YuGongResponse<YuGongRespData>>() {
                    @Override
                    public void onResponse(Call<YuGongResponse<YuGongRespData>> call, Response<YuGongResponse<YuGongRespData>> response) {
                        YuGongResponse<YuGongRespData> mCommonResponse = response.body();
                        LogUtils.i("获取数据 :" + gson.toJson(mCommonResponse));
                        if (mCommonResponse == null) {
                            Event.newBuilder().type(52).result(false).content("network_error").send();
                            countDownLatch.countDown();
                            return;
                        }
                        if (YuGongConstants.RESP_CODE_SUCCESS == mCommonResponse.getCode().intValue()) {
                            YuGongRespData mYuGongRespData = mCommonResponse.getData();
                            List<YuGongRespData.FileListBean> file_list = mYuGongRespData.getFile_list();

                            for (YuGongRespData.FileListBean bean : file_list) {//遍历
                                // The first file named reuseMap.bin is used. A record with no such
                                // file keeps a null URL and is later skipped by
                                // GetCloudFileRunnable.
                                if (bean.getData_name().equals("reuseMap.bin")) {
                                    cleanRecord.setUrl(bean.getData_s3_url());
                                    break;
                                }
                            }
                        } else {
                            String err = YuGongError.getInterfaceErrorInfo(mCommonResponse.getMsg());
                            Event.newBuilder().type(52).result(false).content(err).send();
                        }
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onFailure(Call<YuGongResponse<YuGongRespData>> call, Throwable t) {
                        countDownLatch.countDown();
                    }
                });
            }

            try {
                // Only this worker thread blocks here. An interrupt is printed, and event 51 is
                // then sent with whatever URLs have arrived.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Event.newBuilder().type(51).result(true).content(multiMapDetails).send();
        }
    }

    /**
     * Downloads one record's file synchronously, parses it with parseRecord and sends event 72
     * with that single record. IOException and IllegalArgumentException are printed, and in that
     * case no event is sent.
     */
    private class GetCleanRecordFileRunnable implements Runnable {
        private OkHttpClient okHttpClient;
        private CleanRecord record;

        public GetCleanRecordFileRunnable(CleanRecord record) {
            this.record = record;
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }

        @Override
        public void run() {
            CleanRecord record = this.record;
            String pathUrl = record.getUrl();
            com.iot.common.utils.LogUtils.ls("pathUrl ---request: " + pathUrl);
            try {
                Request request = new Request.Builder()
                        .url(pathUrl)
                        .get()
                        .build();
                // execute() blocks until the whole body is read, so run must stay off the main
                // thread.
                byte[] data = okHttpClient.newCall(request).execute().body().bytes();
                com.iot.common.utils.LogUtils.ls("pathUrl ---response  : " + data);
                YxCloudMapDataParser.parseRecord(record, data);
                Event.newBuilder().type(72).result(true).content(record).send();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException i) {
                i.printStackTrace();
            }
        }
    }


    /**
     * Extends Thread but is handed to threadPoolExecutor.execute, so run executes on a pool thread
     * rather than on a thread of its own. eventValue both selects the parser (72 uses parseRecord,
     * anything else uses parseMultiMap) and becomes the event type sent at the end.
     */
    private class GetCloudFileRunnable extends Thread {
        List<CleanRecord> multiMapDetails;
        OkHttpClient okHttpClient;
        int eventValue;

        public GetCloudFileRunnable(List<CleanRecord> multiMapDetails, int event) {
            this.multiMapDetails = multiMapDetails;
            this.eventValue = event;
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }

        @Override
        public void run() {
            super.run();
            for (int i = 0; i < multiMapDetails.size(); i++) {
                CleanRecord record = multiMapDetails.get(i);
                // Records without a URL are skipped. A failed download or parse is printed and the
                // loop moves on, so the final event still carries every record.
                if (record.getUrl() != null) {
                    try {
                        Request request = new Request.Builder()
                                .url(record.getUrl())
                                .get()
                                .build();
                        byte[] data = okHttpClient.newCall(request).execute().body().bytes();
                        com.iot.common.utils.LogUtils.ls("pathUrl ---response  : " + data);
                        if (eventValue == 72) {
                            YxCloudMapDataParser.parseRecord(record, data);
                        } else {
                            YxCloudMapDataParser.parseMultiMap(record, data);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Sent once after the loop, with the same list object that was passed to the
            // constructor.
            Event.newBuilder().type(eventValue).result(true).content(multiMapDetails).send();
        }
    }


}
