/*
 * Base sweeper robot that sends device commands and account requests through the YuGongSdk
 * singleton. Device-level reads build a YuGongChannelReqDevice, addressed by product id as
 * sub_type and device id as thing_name, and hand it to sendCmd. Account, sharing, no-disturb,
 * consumable and firmware calls pass this product to an SDK method. Many overrides have empty
 * bodies, so those commands do nothing unless a subclass overrides them. Two one-shot counters are
 * armed by setter methods and consumed by countdown methods that subclasses call.
 */
package com.iot.sweeper.product;

import android.content.Context;

import com.iot.base.bean.Device;
import com.iot.base.service.req.DataBag;
import com.iot.base.service.req.DataParam;
import com.iot.base.service.req.GetNotificationParam;
import com.iot.base.service.req.RemoveDeviceParam;
import com.iot.base.service.req.RemoveSharedUserParam;
import com.iot.base.service.req.RenameDeviceParam;
import com.iot.base.service.req.ShareDeviceParam;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sdk.yugong.YuGongAccountService;
import com.iot.sdk.yugong.YuGongSdk;
import com.iot.sdk.yugong.req.YuGongChannelReqDevice;
import com.iot.sdk.yugong.req.YuGongPayloadAddNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadModifyNoDisturb;
import com.iot.sweeper.param.AddAppointmentParam;
import com.iot.sweeper.param.BaseStationSettingParam;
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
import com.iot.sweeper.param.MultiMapSwitchParam;
import com.iot.sweeper.param.RemoteControlParam;
import com.iot.sweeper.param.RemoveMapParam;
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
 * 定义雨工通道协议默认行为
 *
 */

public abstract class YuGongDefaultSweeperProduct extends Robot {
    /**
     * Kept between 0 and 1 by the helpers below: setIgnoreStateCount sets it to 1, and
     * coundownIgnoreStateCount lowers it only while it is positive, so it never goes negative.
     */
    protected int ignoreStateCount = 0;
    /**
     * Same 0..1 rule as ignoreStateCount, driven by setIgnoreMapCount and coundownIgnoreMapCount.
     */
    protected int ignoreMapCount = 0;


    /**
     * initConfig is overridable and runs here, before a subclass's field initializers and
     * constructor body, so an override must not depend on subclass fields.
     */
    protected YuGongDefaultSweeperProduct() {
        initConfig();
    }

    /**
     * Empty default, so constructing the base class sets nothing up.
     */
    @Override
    public void initConfig() {
        //nothing do here !!!
    }

    /**
     * The device argument is not passed on; the SDK singleton connects on its own.
     */
    @Override
    public void connectDevice(Device device) {
        YuGongSdk.get().connectDevice();
    }

    @Override
    public void disconnectDevice(Device device) {
        YuGongSdk.get().disconnectDevice();
    }

    /**
     * Fire-and-forget: the "sync_thing_status" request goes out through sendCmd and nothing is
     * returned here.
     */
    @Override
    public void getDeviceState() {
        YuGongChannelReqDevice req = YuGongChannelReqDevice.newBuilder()
                .sub_type(getProductId())
                .thing_name(getDeviceId())
                .opt("sync_thing_status")
                .build();

        YuGongSdk.get().sendCmd(req);
    }

    /**
     * Uses the same SDK call as getDeviceFirmwareInfo, so both requests fetch the device state.
     */
    @Override
    public void getDeviceCleanSettings() {
        YuGongSdk.get().getDeviceState(this);
    }

    @Override
    public void getMapList() {
        YuGongSdk.get().getMultiMapList(this);
    }

    @Override
    public void checkNewVersion(Device device) {
    }

    @Override
    public void sendUpgradeUrlToDevice(DataBag data) {
    }

    @Override
    public void sendVoiceBagUrlToDevice(DataBag data) {
    }

    @Override
    public void requestArea() {
    }

    @Override
    public void requestPath(GetPathParam pathParam) {
    }

    @Override
    public void requestRoom() {
    }

    /**
     * Built the same way as getDeviceState, with the "realtime_map_get" opt instead.
     */
    @Override
    public void requestMap() {
        YuGongChannelReqDevice req = YuGongChannelReqDevice.newBuilder()
                .sub_type(getProductId())
                .thing_name(getDeviceId())
                .opt("realtime_map_get")
                .build();

        YuGongSdk.get().sendCmd(req);

    }

    @Override
    public void shareDevice(ShareDeviceParam shareDeviceParam) {
        YuGongSdk.get().shareDevice(this, shareDeviceParam);
    }

    @Override
    public void getSharedUser() {
        YuGongSdk.get().getShareUserList(this);
    }

    @Override
    public void removeSharedUser(RemoveSharedUserParam removeSharedUserParam) {
        YuGongSdk.get().removeShareUser(this, removeSharedUserParam);
    }

    @Override
    public void renameDevice(RenameDeviceParam param) {
        YuGongSdk.get().renameDevice(this, param);
    }

    /**
     * Rejects a null param, a null device list or an empty list. It sends a failed event of type
     * 22 with "illegal argument" and returns before any thread starts.
     */
    @Override
    public void removeDevice(RemoveDeviceParam removeDeviceParam) {
        if (removeDeviceParam == null || removeDeviceParam.getDeviceList() == null || removeDeviceParam.getDeviceList().size() == 0) {
            Event.newBuilder().type(22).result(false).content("illegal argument").send();
            return;
        }
        List<Device> removeDeviceList = removeDeviceParam.getDeviceList();
        // The deletion runs on a new thread started here, so this method returns at once. One
        // thread handles the whole list: a list of two devices starts one thread. The thread is
        // given the "user_thing_delete" opt and the same type code 22 used for the failure event
        // above.
        new YuGongAccountService.RemoveDeviceThread(removeDeviceList, "user_thing_delete", 22).start();

    }

    /**
     * The converter builds the add payload from the param and this product; the SDK call gets only
     * that payload.
     */
    @Override
    public void setQuiteTimeSettings(SetQuiteTimeParam param) {
        YuGongPayloadAddNoDisturb addNoDisturb = YuGongDataConverter.getAddNoDisturbPayload(param, this);

        YuGongSdk.get().addNoDisturb(addNoDisturb);
    }

    /**
     * Mirrors setQuiteTimeSettings but builds a modify payload and sends it with modifyNoDisturb.
     */
    @Override
    public void modifyNoDisturb(SetQuiteTimeParam param) {
        YuGongPayloadModifyNoDisturb modifyNoDisturb = YuGongDataConverter.getModifyNoDisturbPayload(param, this);

        YuGongSdk.get().modifyNoDisturb(modifyNoDisturb);
    }

    @Override
    public void getQuiteTimeSettings() {
        YuGongSdk.get().getNoDisturb(this);
    }

    /**
     * The id goes straight to the SDK with no check here.
     */
    @Override
    public void deleteNoDisturb(String id) {
        YuGongSdk.get().deleteNoDisturb(id);
    }

    @Override
    public void getConsumptionInfo() {
        YuGongSdk.get().getConsumption(this);
    }

    /**
     * param must be non-null, because getReset is called on it before the SDK sees anything.
     */
    @Override
    public void resetComsuptionInfo(ResetComsuptionParam param) {
        YuGongSdk.get().setResetComsuptionInfo(this, param.getReset());
    }

    @Override
    public void getVoiceList() {
        YuGongSdk.get().getVoicePackage(this);
    }

    @Override
    public void getCleanStatistic() {
        YuGongSdk.get().getCleanStatistic(this);
    }

    /**
     * Same request as getDeviceCleanSettings.
     */
    @Override
    public void getDeviceFirmwareInfo() {
        YuGongSdk.get().getDeviceState(this);
    }

    @Override
    public void updateFirmware() {
        YuGongSdk.get().updateFirmware(this);
    }

    /**
     * Unlike most SDK calls here, only the param is passed and this product is not.
     */
    @Override
    public void getDeviceMessage(GetNotificationParam param) {
        YuGongSdk.get().getMessageList(param);
    }

    /**
     * Empty default: no clean records are requested.
     */
    @Override
    public void getCleanRecord(GetCleanRecordParam param) {

    }

    /**
     * Empty default: incoming device data is ignored unless a subclass parses it.
     */
    @Override
    public void parseDeviceData(Device device, Object object) {

    }

    @Override
    public void pauseSweep() {

    }

    @Override
    public void stopSweep() {

    }

    @Override
    public void startSweep(CleanParam param) {

    }

    @Override
    public void continueSweep(CleanParam param) {

    }

    @Override
    public void startRecharge() {

    }

    @Override
    public void continueRecharge() {

    }

    @Override
    public void pauseRecharge() {

    }

    @Override
    public void stopRecharge() {

    }

    @Override
    public void setArea(SetAreaParam setAreaParam) {
    }

    /**
     * Always returns null here, so callers must handle a missing fault message.
     */
    @Override
    public String getFaultMsgByCode(Context context, String code) {
        return null;
    }

    @Override
    public void factoryReset() {
        YuGongSdk.get().factoryReset(this);
    }

    @Override
    public void getDataList(DataParam dataParam) {

    }

    @Override
    public void getData(DataParam dataParam) {

    }

    @Override
    public void getCleanRecordDetail(GetCleanRecordDetailParam param) {

    }

    @Override
    public void remoteControl(RemoteControlParam param) {

    }

    @Override
    public void startRemoteControl() {

    }

    @Override
    public void stopRemoteControl() {

    }

    @Override
    public void locateDevice() {

    }

    @Override
    public void setDeviceCleanSettings(CleanSettingParam param) {

    }

    @Override
    public void getMapListDetail(List<CleanRecord> list) {

    }

    @Override
    public void deleteCleanRecord(DeleteCleanRecordParam param) {

    }

    @Override
    public void saveMap(SaveMapParam param) {

    }

    @Override
    public void collectDust() {

    }

    @Override
    public void getAppointment() {

    }

    @Override
    public void addAppointment(AddAppointmentParam param) {

    }

    @Override
    public void changeAppointment(ChangeAppointmentParam param) {

    }

    @Override
    public void switchAppointment(ChangeAppointmentParam param) {

    }

    @Override
    public void deleteAppointment(DeleteAppointmentParam param) {

    }

    @Override
    public void getBaseStationInfo() {

    }

    @Override
    public void setBaseStationSetting(BaseStationSettingParam param) {

    }


    @Override
    public void renameMap(RenameMapParam param) {

    }

    @Override
    public void sendAliveHeartbeat() {

    }

    /**
     * Assigns rather than increments, so two calls in a row still arm only one ignore.
     */
    protected void setIgnoreStateCount() {
        this.ignoreStateCount = 1;
    }

    protected void setIgnoreMapCount() {
        this.ignoreMapCount = 1;
    }

    /**
     * Example: after setIgnoreStateCount the count is 1. The first call returns true and drops it
     * to 0, and the next call returns false and leaves it at 0.
     */
    protected boolean coundownIgnoreStateCount() {
        if (ignoreStateCount > 0) {
            ignoreStateCount--;
            return true;
        } else return false;
    }

    /**
     * Same one-shot behaviour as coundownIgnoreStateCount, applied to ignoreMapCount.
     */
    protected boolean coundownIgnoreMapCount() {
        if (ignoreMapCount > 0) {
            ignoreMapCount--;
            return true;
        } else return false;
    }

    @Override
    public void setLightControls(boolean isOn) {

    }

    @Override
    public void resetMap() {

    }

    @Override
    public void saveMapListNames(List<MapNameParam> reqs) {

    }

    @Override
    public void removeMap(RemoveMapParam removeMapParam) {

    }

    @Override
    public void setCurrentMap(SetMapParam setMapParam) {

    }

    @Override
    public void setVoice(SetVoicePackageParam setVoicePackageParam) {

    }

    @Override
    public void saveCustomMode(SaveCustomModeParam saveCustomModeParam) {

    }

    @Override
    public void switchCustomMode(boolean isOn) {

    }

    @Override
    public void clearCustomMode(ClearCustomModeParam clearCustomModeParam) {

    }

    @Override
    public void renameRoom(RenameRoomParam renameRoomParam) {

    }

    @Override
    public void mergeRoom(MergeRoomParam mergeRoomParam) {

    }

    @Override
    public void resetRoom() {

    }

    @Override
    public void splitRoom(SplitRoomParam splitRoomParam) {

    }

    @Override
    public void intelligentPartition() {

    }

    @Override
    public void multiMapSwitch(MultiMapSwitchParam multiMapSwitchParam) {

    }

    /**
     * Empty default, like the other unimplemented commands: the log upload does nothing unless a
     * subclass overrides it.
     */
    @Override
    public void uploadLog() {

    }
}
