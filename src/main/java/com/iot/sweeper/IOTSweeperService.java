/*
 * Declares the commands the app can send to a connected sweeper, from state and remote control
 * through cleaning, recharge, maps, rooms, appointments, quiet times, records and consumables.
 * Each method declared here returns void, so no result comes back through a return value and
 * callers must get results some other way. AppContext hands out the connected Robot as this type
 * through getProductService, which throws IllegalStateException until connectDevice has been given
 * a device.
 */
package com.iot.sweeper;

import com.iot.base.service.IOTProductService;
import com.iot.base.service.req.GetNotificationParam;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.sweeper.param.AddAppointmentParam;
import com.iot.sweeper.param.ChangeAppointmentParam;
import com.iot.sweeper.param.CleanParam;
import com.iot.sweeper.param.CleanSettingParam;
import com.iot.sweeper.param.ClearCustomModeParam;
import com.iot.sweeper.param.DeleteAppointmentParam;
import com.iot.sweeper.param.DeleteCleanRecordParam;
import com.iot.sweeper.param.GetCleanRecordDetailParam;
import com.iot.sweeper.param.GetCleanRecordParam;
import com.iot.sweeper.param.GetPathParam;
import com.iot.sweeper.param.MapNameParam;
import com.iot.sweeper.param.MergeRoomParam;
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
import com.iot.sweeper.param.SetVoicePackageParam;
import com.iot.sweeper.param.SplitRoomParam;

import java.util.List;

/**
 * An implementation must also supply everything from IOTProductService and both base-station
 * calls; Robot, which AppContext returns as this type, is assignable to it.
 */
public interface IOTSweeperService extends IOTProductService, IOTSweeperBaseStationService {

    /**
     * 获取设备状态
     */
    void getDeviceState();

    /**
     * 定位设备
     */
    void locateDevice();

    /**
     * 发送遥控指令
     */
    void remoteControl(RemoteControlParam param);

    /**
     * 灯光控制开关
     */
    void setLightControls(boolean enable);

    /**
     * 开始遥控
     */
    void startRemoteControl();

    /**
     * 结束遥控
     */
    void stopRemoteControl();

    /**
     * 发送保活心跳
     */
    void sendAliveHeartbeat();

    /**
     * 获取清扫配置
     */
    void getDeviceCleanSettings();

    /**
     * 设置清扫配置
     */
    void setDeviceCleanSettings(CleanSettingParam param);

    /**
     * 获取免打扰设置
     */
    void getQuiteTimeSettings();

    /**
     * 设置免打扰设置
     */
    void setQuiteTimeSettings(SetQuiteTimeParam param);

    /**
     * 设置当前地图
     */
    void setCurrentMap(SetMapParam setMapParam);

    /**
     * 获得地图列表
     */
    void getMapList();

    /**
     * Takes a list of CleanRecord rather than a param object like most calls here; the interface
     * sets no rule for an empty or null list, so that is left to each implementation.
     */
    void getMapListDetail(List<CleanRecord> list);

    /**
     * 获得房间列表
     */
    void requestRoom();

    /**
     * 请求区域地图
     */
    void requestArea();

    /**
     * 设置自定义区域
     *
     * @param setAreaParam 自定义区域
     */
    void setArea(SetAreaParam setAreaParam);

    /**
     * 请求轨迹列表
     */
    void requestPath(GetPathParam getPathParam);

    /**
     * 请求地图
     */
    void requestMap();

    /**
     * 开始扫地
     */
    void startSweep(CleanParam param);

    /**
     * 暂停扫地
     */
    void pauseSweep();

    /**
     * 停止扫地
     */
    void stopSweep();

    /**
     * 开始回充
     */
    void startRecharge();

    /**
     * 停止回充
     */
    void stopRecharge();

    /**
     * 暂停回充
     */
    void pauseRecharge();

    /**
     * 继续回充
     */
    void continueRecharge();

    /**
     * 重置地图
     */
    void resetMap();

    /**
     * 重置房间
     */
    void resetRoom();

    /**
     * 继续清扫
     */
    void continueSweep(CleanParam param);

    /**
     * Takes no argument, so it cannot narrow the request, and like every call declared here its
     * result does not come back as a return value.
     */
    void getVoiceList();

    /**
     * 设置语音包
     */
    void setVoice(SetVoicePackageParam setVoicePackageParam);

    /**
     * 设置免打扰时段
     */
    void modifyNoDisturb(SetQuiteTimeParam param);

    /**
     * 删除免打扰时段
     */
    void deleteNoDisturb(String noDisturbId);

    /**
     * 智能分区
     */
    void intelligentPartition();

    /**
     * 保存建图
     */
    void saveMap(SaveMapParam param);

    /**
     * 重命名地图
     */
    void renameMap(RenameMapParam param);

    /**
     * 移除地图
     */
    void removeMap(RemoveMapParam param);

    /**
     * 保存地图房间名称
     */
    void saveMapListNames(List<MapNameParam> mapNameParam);

    /**
     * 获取预约记录
     */
    void getAppointment();

    /**
     * 增加预约
     */
    void addAppointment(AddAppointmentParam param);

    /**
     * 删除预约
     */
    void deleteAppointment(DeleteAppointmentParam param);

    /**
     * 改变预约
     */
    void changeAppointment(ChangeAppointmentParam param);

    /**
     * 切换预约
     */
    void switchAppointment(ChangeAppointmentParam param);

    /**
     * 清除自定义模式
     */
    void clearCustomMode(ClearCustomModeParam param);

    /**
     * 是否使用自定义模式
     */
    void switchCustomMode(boolean enable);

    /**
     * 保存自定义模式
     */
    void saveCustomMode(SaveCustomModeParam param);


    /**
     * 合并房间
     */
    void mergeRoom(MergeRoomParam param);

    /**
     * 拆分房间
     */
    void splitRoom(SplitRoomParam param);

    /**
     * 重命名房间
     */
    void renameRoom(RenameRoomParam param);

    /**
     * 同步时区
     */
    void sendTimeZoneToDevice();

    /**
     * 上传Log
     */
    void uploadLog();

    /**
     * 获取清扫统计
     */
    void getCleanStatistic();

    /**
     * 获取清扫记录统计
     */
    void getCleanRecordStatistics();

    /**
     * 清扫记录
     */
    void getCleanRecord(GetCleanRecordParam param);

    /**
     * 清扫记录详情
     */
    void getCleanRecordDetail(GetCleanRecordDetailParam param);

    /**
     * 删除一条清扫记录
     */
    void deleteCleanRecord(DeleteCleanRecordParam param);

    /**
     * 重置耗材
     */
    void resetComsuptionInfo(ResetComsuptionParam param);

    /**
     * 获取耗材信息
     */
    void getConsumptionInfo();

    /**
     * 收尘
     */
    void collectDust();

    /**
     * 消息盒子
     */
    void getDeviceMessage(GetNotificationParam param);
}
