/*
 * Declares the HTTP endpoints of a cloud service as a Retrofit interface. Retrofit generates an
 * implementation in which each method builds a POST request, serializes its argument as the body
 * and returns a Call that has not yet run. Requests go to one of two paths relative to the base
 * URL: "." for the methods that wrap their payload in YuGongReq, and "api" for the rest, which
 * post the payload object itself. Most methods decode the reply into YuGongResponse with a data
 * type specific to the operation, while two return the raw body. Nothing is sent until the caller
 * runs the returned Call.
 */
package com.iot.sdk.yugong;

import com.iot.sdk.yugong.req.YuGongGetAppointmentList;
import com.iot.sdk.yugong.req.YuGongGetCleanRecordStatistics;
import com.iot.sdk.yugong.req.YuGongGetNoDisturb;
import com.iot.sdk.yugong.req.YuGongGyroAddAppointment;
import com.iot.sdk.yugong.req.YuGongGyroModifyAppointment;
import com.iot.sdk.yugong.req.YuGongPayload;
import com.iot.sdk.yugong.req.YuGongPayloadAddFeedback;
import com.iot.sdk.yugong.req.YuGongPayloadAddNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadCancelAccount;
import com.iot.sdk.yugong.req.YuGongPayloadChangePassword;
import com.iot.sdk.yugong.req.YuGongPayloadCheckFirmwareUpgrade;
import com.iot.sdk.yugong.req.YuGongPayloadConfigRecordSave;
import com.iot.sdk.yugong.req.YuGongPayloadCreateDevice;
import com.iot.sdk.yugong.req.YuGongPayloadData;
import com.iot.sdk.yugong.req.YuGongPayloadDataList;
import com.iot.sdk.yugong.req.YuGongPayloadDeleteAppointment;
import com.iot.sdk.yugong.req.YuGongPayloadDeleteCleanRecord;
import com.iot.sdk.yugong.req.YuGongPayloadDeleteMultiMap;
import com.iot.sdk.yugong.req.YuGongPayloadDeleteNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadDevice;
import com.iot.sdk.yugong.req.YuGongPayloadDeviceId;
import com.iot.sdk.yugong.req.YuGongPayloadFactoryReset;
import com.iot.sdk.yugong.req.YuGongPayloadFeedbackUserClose;
import com.iot.sdk.yugong.req.YuGongPayloadFeedbackUserReply;
import com.iot.sdk.yugong.req.YuGongPayloadGetCleanRecordDetail;
import com.iot.sdk.yugong.req.YuGongPayloadGetFeedback;
import com.iot.sdk.yugong.req.YuGongPayloadGetMultiMapDetail;
import com.iot.sdk.yugong.req.YuGongPayloadGyroSendMcuUpgradeUrl;
import com.iot.sdk.yugong.req.YuGongPayloadGyroSendWifiUpgradeUrl;
import com.iot.sdk.yugong.req.YuGongPayloadLogUpload;
import com.iot.sdk.yugong.req.YuGongPayloadLogin;
import com.iot.sdk.yugong.req.YuGongPayloadLoginAuthCode;
import com.iot.sdk.yugong.req.YuGongPayloadDeleteMessage;
import com.iot.sdk.yugong.req.YuGongPayloadMessageListData;
import com.iot.sdk.yugong.req.YuGongPayloadModifyNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadRegister;
import com.iot.sdk.yugong.req.YuGongPayloadRemoveMultiMap;
import com.iot.sdk.yugong.req.YuGongPayloadRemoveSharedUser;
import com.iot.sdk.yugong.req.YuGongPayloadRenameDevice;
import com.iot.sdk.yugong.req.YuGongPayloadRenameMultiMap;
import com.iot.sdk.yugong.req.YuGongPayloadRenameRoom;
import com.iot.sdk.yugong.req.YuGongPayloadRenameUserName;
import com.iot.sdk.yugong.req.YuGongPayloadResetComsuptionInfo;
import com.iot.sdk.yugong.req.YuGongPayloadSendUpgradeUrl;
import com.iot.sdk.yugong.req.YuGongPayloadSendVerifyCode;
import com.iot.sdk.yugong.req.YuGongPayloadSendVoiceBagUrl;
import com.iot.sdk.yugong.req.YuGongPayloadShareDevice;
import com.iot.sdk.yugong.req.YuGongPayloadSwitchAppointment;
import com.iot.sdk.yugong.req.YuGongPayloadSwitchNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadUpdateFirmware;
import com.iot.sdk.yugong.req.YuGongPayloadUploadProfile;
import com.iot.sdk.yugong.req.YuGongPayloadUseVoicePackage;
import com.iot.sdk.yugong.req.YuGongPayloadVerifyApp;
import com.iot.sdk.yugong.resp.YuGongCleanRecordStatisticsRespData;
import com.iot.sdk.yugong.resp.YuGongRespCreateDevice;
import com.iot.sdk.yugong.resp.YuGongRespData;
import com.iot.sdk.yugong.resp.YuGongRespDataCheckFirmwareUpgrade;
import com.iot.sdk.yugong.resp.YuGongRespDataCommon;
import com.iot.sdk.yugong.resp.YuGongRespDataFeedbackDetail;
import com.iot.sdk.yugong.resp.YuGongRespDataFeedbackList;
import com.iot.sdk.yugong.resp.YuGongRespDataGetAppointment;
import com.iot.sdk.yugong.resp.YuGongRespDataGetCleanRecord;
import com.iot.sdk.yugong.resp.YuGongRespDataGetCleanRecordDetail;
import com.iot.sdk.yugong.resp.YuGongRespDataGetCleanStatistic;
import com.iot.sdk.yugong.resp.YuGongRespDataGetConsumption;
import com.iot.sdk.yugong.resp.YuGongRespDataGetCountryCode;
import com.iot.sdk.yugong.resp.YuGongRespDataGetMultiMapDetail;
import com.iot.sdk.yugong.resp.YuGongRespDataGetMultiMapList;
import com.iot.sdk.yugong.resp.YuGongRespDataGetNoDisturb;
import com.iot.sdk.yugong.resp.YuGongRespDataGetSharedUser;
import com.iot.sdk.yugong.resp.YuGongRespDataGetUserInfo;
import com.iot.sdk.yugong.resp.YuGongRespDataGetVoicePackageList;
import com.iot.sdk.yugong.resp.YuGongRespDataList;
import com.iot.sdk.yugong.resp.YuGongRespDataLogin;
import com.iot.sdk.yugong.resp.YuGongRespDataLoginWithAuthCode;
import com.iot.sdk.yugong.resp.YuGongRespDataVerifyApp;
import com.iot.sdk.yugong.resp.YuGongRespGetDeviceStatus;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The interface holds no state. Each returned Call can run once, either through execute() on the
 * calling thread or through enqueue() with a callback, and clone() gives a fresh Call for a retry.
 * The converter that the Retrofit instance was built with serializes each body and decodes each
 * reply.
 */
public interface YuGongWebService {
    //login
    @POST(".")
    Call<YuGongResponse<YuGongRespDataLogin>> login(@Body YuGongReq<YuGongPayloadLogin> payloadLogin);

    /**
     * Like login, this posts a wrapped payload to the base URL itself. The two differ only in the
     * payload class and in the type the reply data is decoded into.
     */
    @POST(".")
    Call<YuGongResponse<YuGongRespDataLoginWithAuthCode>> loginWithAuthCode(@Body YuGongReq<YuGongPayloadLoginAuthCode> payloadLoginAuthCode);

    //verify_app
    @POST(".")
    Call<YuGongResponse<YuGongRespDataVerifyApp>> verify_app(@Body YuGongReq<YuGongPayloadVerifyApp> payloadLoginAuthCode);

    /**
     * Retrofit requires the base URL to end in a slash, so "api" resolves to that URL with "api"
     * appended, while "." resolves to the base URL itself. Every "api" method posts to the same
     * URL, so only the body sets one operation apart from another.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> logout(@Body YuGongPayload payloadLogin);

    /**
     * The request line and body type are the same as for logout, getUserInfo and getDeviceList.
     * Any difference between these requests lies in the field values the caller sets on the
     * payload.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> polling(@Body YuGongPayload payloadLogin);

    /**
     * Sent to "." with the YuGongReq wrapper, like login and register. YuGongRespDataCommon is
     * shared by many operations here and below, so code that reads it cannot expect fields
     * specific to one operation.
     */
    @POST(".")
    Call<YuGongResponse<YuGongRespDataCommon>> sendVerifyCode(@Body YuGongReq<YuGongPayloadSendVerifyCode> payloadSendVerifyCode);

    @POST(".")
    Call<YuGongResponse<YuGongRespDataCommon>> register(@Body YuGongReq<YuGongPayloadRegister> payloadRegister);

    /**
     * The other account operations in this interface go to "." wrapped, but this one goes to "api"
     * with its payload unwrapped.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> cancelAccount(@Body YuGongPayloadCancelAccount payloadCancelAccount);

    /**
     * The only "." method whose wrapped payload is the base YuGongPayload type rather than a
     * subclass.
     */
    @POST(".")
    Call<YuGongResponse<YuGongRespDataGetCountryCode>> getCountryCode(@Body YuGongReq<YuGongPayload> payload);

    @POST(".")
    Call<YuGongResponse<YuGongRespDataCommon>> changePassword(@Body YuGongReq<YuGongPayloadChangePassword> payloadChangePassword);

    /**
     * Returns the raw OkHttp body with no YuGongResponse decoding, so the caller parses it. The
     * caller must also close it to release the connection. For a non-2xx status, Retrofit's body()
     * is null and the content is in errorBody().
     */
    @POST("api")
    Call<ResponseBody> getMessageListData(@Body YuGongPayloadMessageListData payloadMessageListData);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> deleteMessageList(@Body YuGongPayloadDeleteMessage payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetUserInfo>> getUserInfo(@Body YuGongPayload payload);

    /**
     * Like getMessageListData, this returns an undecoded ResponseBody that the caller must parse
     * and close.
     */
    @POST("api")
    Call<ResponseBody> getDeviceList(@Body YuGongPayload payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespCreateDevice>> createDevice(@Body YuGongPayloadCreateDevice payloadCreateDevice);

    /**
     * deleteData and getData take the same payload class, post to the same URL and decode into the
     * same YuGongRespData. Whether a request reads or deletes depends only on what the payload
     * carries.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespData>> deleteData(@Body YuGongPayloadData payloadData);

    @POST("api")
    Call<YuGongResponse<YuGongRespData>> getData(@Body YuGongPayloadData payloadData);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> uploadLog(@Body YuGongPayloadLogUpload payloadLogUpload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> factoryReset(@Body YuGongPayloadFactoryReset payloadFactoryReset);

    /**
     * Takes the multi-map removal payload but decodes into YuGongRespData, the same reply type as
     * deleteData and getData, not the common type that deleteMultiMap uses.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespData>> deleteDataList(@Body YuGongPayloadRemoveMultiMap yuGongPayloadRemoveMultiMap);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataList>> getDataList(@Body YuGongPayloadDataList payloadDataList);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> updateFirmware(@Body YuGongPayloadUpdateFirmware payloadUpdateFirmware);

    /**
     * Returns a dedicated reply type, unlike updateFirmware above, which only gets the common
     * reply.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataCheckFirmwareUpgrade>> checkFirmwareUpgrade(@Body YuGongPayloadCheckFirmwareUpgrade payload);

    /**
     * YuGongPayloadDevice is the body for six read operations: device status, clean records, clean
     * statistics, consumption, multi-map list and voice package list. One payload instance can
     * therefore serve any of them.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespGetDeviceStatus>> getDeviceStatus(@Body YuGongPayloadDevice payloadDevice);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetCleanRecord>> getCleanRecordList(@Body YuGongPayloadDevice payload);

    /**
     * Takes its own payload class rather than the shared device payload that the record list uses.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetCleanRecordDetail>> getCleanRecordDetail(@Body YuGongPayloadGetCleanRecordDetail payload);

    /**
     * Separate from getCleanStatistic below. It has its own request class and its own reply class.
     */
    @POST("api")
    Call<YuGongResponse<YuGongCleanRecordStatisticsRespData>> getCleanRecordStatistics(@Body YuGongGetCleanRecordStatistics payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> deleteCleanRecordList(@Body YuGongPayloadDeleteCleanRecord payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetCleanStatistic>> getCleanStatistic(@Body YuGongPayloadDevice payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetConsumption>> getConsumption(@Body YuGongPayloadDevice payload);

    /**
     * Uses the reset payload class as named, and the reply carries only common data.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> setResetConsumption(@Body YuGongPayloadResetComsuptionInfo payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> renameDevice(@Body YuGongPayloadRenameDevice payloadRenameDevice);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> shareDevice(@Body YuGongPayloadShareDevice payloadShareDevice);

    /**
     * getSharedUser and removeDevice take the same YuGongPayloadDeviceId class, so the same body
     * type serves a read and a removal.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetSharedUser>> getSharedUser(@Body YuGongPayloadDeviceId payloadDeviceId);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> removeSharedUser(@Body YuGongPayloadRemoveSharedUser payloadRemoveSharedUser);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> renameUserNickName(@Body YuGongPayloadRenameUserName payloadRenameUserName);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> removeDevice(@Body YuGongPayloadDeviceId payloadDeviceId);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> renameRoom(@Body YuGongPayloadRenameRoom payloadRenameRoom);

    /**
     * Goes to the same URL as deleteDataList but with a different payload class, and it gets the
     * common reply instead of YuGongRespData.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> deleteMultiMap(@Body YuGongPayloadDeleteMultiMap yuGongPayloadDeleteMultiMap);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetMultiMapList>> getMultiMapList(@Body YuGongPayloadDevice payloadDevice);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> renameMultiMap(@Body YuGongPayloadRenameMultiMap yuGongPayloadRenameMultiMap);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetMultiMapDetail>> getMultiMapDetail(@Body YuGongPayloadGetMultiMapDetail payloadGetMultiMapDetail);

    /**
     * getFeedbackList and getFeedbackDetail share YuGongPayloadGetFeedback. Only the reply type
     * differs, list versus detail.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataFeedbackList>> getFeedbackList(@Body YuGongPayloadGetFeedback getFeedbackList);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataFeedbackDetail>> getFeedbackDetail(@Body YuGongPayloadGetFeedback getFeedbackList);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> addFeedback(@Body YuGongPayloadAddFeedback payloadAddFeedback);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> replyFeedback(@Body YuGongPayloadFeedbackUserReply payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> closeFeedback(@Body YuGongPayloadFeedbackUserClose payload);

    /**
     * The appointment operations (list, add, modify, delete, switch) each take their own request
     * class. Only the list call returns data beyond the common reply.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetAppointment>> getAppointmentList(@Body YuGongGetAppointmentList payloadModifyAppointment);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> addAppointment(@Body YuGongGyroAddAppointment payloadModifyAppointment);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> modifyAppointment(@Body YuGongGyroModifyAppointment payloadModifyAppointment);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> deleteAppointment(@Body YuGongPayloadDeleteAppointment payloadDeleteAppointment);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> switchAppointment(@Body YuGongPayloadSwitchAppointment payloadSwitchAppointment);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> configRecord(@Body YuGongPayloadConfigRecordSave configRecord);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> uploadProfile(@Body YuGongPayloadUploadProfile payload);

    /**
     * There are three upgrade-URL senders: a general one here, plus MCU and WiFi variants further
     * down. Each has its own payload class and all get the common reply.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> sendUpgradeUrlToDevice(@Body YuGongPayloadSendUpgradeUrl payload);

    /**
     * Voice packages are listed with the shared device payload. sendVoiceBagUrlToDevice and
     * useVoicePackage then act on a device with their own payload classes.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetVoicePackageList>> getVoicePackageList(@Body YuGongPayloadDevice payloadDevice);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> sendVoiceBagUrlToDevice(@Body YuGongPayloadSendVoiceBagUrl payloadDevice);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> sendUpgradeUrlToMcuDevice(@Body YuGongPayloadGyroSendMcuUpgradeUrl payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> sendUpgradeUrlToWifiDevice(@Body YuGongPayloadGyroSendWifiUpgradeUrl payload);

    /**
     * The no-disturb operations (get, add, delete, switch, modify) mirror the appointment set,
     * with a dedicated request class per operation.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataGetNoDisturb>> getNoDisturb(@Body YuGongGetNoDisturb payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> addNoDisturb(@Body YuGongPayloadAddNoDisturb payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> deleteNoDisturb(@Body YuGongPayloadDeleteNoDisturb payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> switchNoDisturb(@Body YuGongPayloadSwitchNoDisturb payload);

    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> modifyNoDisturb(@Body YuGongPayloadModifyNoDisturb payload);

    /**
     * This is the last endpoint. Adding another operation means one more annotated method here
     * with its path, body class and reply type; no other code in this interface changes.
     */
    @POST("api")
    Call<YuGongResponse<YuGongRespDataCommon>> useVoicePackage(@Body YuGongPayloadUseVoicePackage payloadDevice);
}
