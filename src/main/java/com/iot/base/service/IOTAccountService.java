/*
 * Lists the account and device-list operations a platform backend implements: auth codes,
 * registration, login, profile, notifications, adding, removing and scanning devices, and
 * feedback. Every method except isLogin returns void, so callers learn outcomes only from later
 * events. Most take one param object from the req package; a few take a string, a platform Request
 * or nothing.
 */
package com.iot.base.service;

import com.iot.base.service.req.BindAccountParam;
import com.iot.base.service.req.CancelAccountParam;
import com.iot.base.service.req.ChangePasswordParam;
import com.iot.base.service.req.CheckAuthCodeParam;
import com.iot.base.service.req.ConfigRecordSaveParam;
import com.iot.base.service.req.DeleteNotificationParam;
import com.iot.base.service.req.FeedBackParam;
import com.iot.base.service.req.GetAuthCodeParam;
import com.iot.base.service.req.GetNotificationParam;
import com.iot.base.service.req.LoginParam;
import com.iot.base.service.req.ModifyUserInfoParam;
import com.iot.base.service.req.NetworkConfigParam;
import com.iot.base.service.req.RegisterParam;
import com.iot.base.service.req.RemoveDeviceParam;
import com.iot.base.service.req.RemoveSharedDeviceParam;
import com.iot.base.service.req.ResetPasswordParam;
import com.iot.base.service.req.ScanDeviceParam;

/**
 * 声明：账号及设备列表服务接口。Results arrive as Events.
 */
public interface IOTAccountService {

    /**
     * The param's int type picks what the code is for, as GetAuthCodeParam lists.
     */
    void getAuthCode(GetAuthCodeParam req);

    void checkAuthCode(CheckAuthCodeParam req);

    void register(RegisterParam req);

    void login(LoginParam req);

    /**
     * The one synchronous answer here: the login state comes back directly instead of through an
     * event.
     */
    boolean isLogin();

    void logout();

    void cancelAccount(CancelAccountParam req);

    /**
     * Takes the same BindAccountParam as bindMobile, so the method chosen, not the param, tells
     * which kind of account is bound.
     */
    void bindEmail(BindAccountParam req);

    void bindMobile(BindAccountParam req);

    void changPassword(ChangePasswordParam req);

    void resetPassword(ResetPasswordParam req);

    void modifyUserInfo(ModifyUserInfoParam req);

    void getUserProfile(String userId);

    void getUserInfo();

    void getNotification(GetNotificationParam req);

    void subscribeNotification();

    /**
     * Takes the platform's own Request rather than a req-package param, so the caller must build
     * an SDK-specific request.
     */
    void hasNewNotification(Request request);

    void deleteNotification(DeleteNotificationParam req);

    void getDeviceList();

    /**
     * The NetworkConfigParam carries the SSID and password of the Wi-Fi network for the new
     * device.
     */
    void addDevice(NetworkConfigParam req);

    void createDevice(String deviceName);

    void configRecordSave(ConfigRecordSaveParam req);

    void removeDevice(RemoveDeviceParam req);

    void removeSharedDevice(RemoveSharedDeviceParam req);

    /**
     * ScanDeviceParam has no fields, so a scan is controlled only by calling this and
     * stopScanDevice as a pair.
     */
    void startScanDevice(ScanDeviceParam req);

    void stopScanDevice(ScanDeviceParam req);

    void getFeedback(FeedBackParam req);

    void addFeedback(FeedBackParam req);
}
