/*
 * Maps the shared IOTAccountService calls onto the YuGong cloud SDK; most calls are forwarded
 * unchanged to the YuGongSdk singleton, which makes the request. Where this class reports outcomes
 * itself, it posts Events rather than returning values. Device removal instead uses a
 * RemoveDeviceThread, which sends one delete request per device and waits on a latch until each
 * reply or failure is in. It then posts a single event that is true only if every removal
 * succeeded. The service is one instance reached through get().
 */
package com.iot.sdk.yugong;

import com.iot.base.bean.Device;
import com.iot.base.service.IOTAccountService;
import com.iot.base.service.Request;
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
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sdk.yugong.req.YuGongPayloadDeviceId;
import com.iot.sdk.yugong.resp.YuGongRespDataCommon;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 声明：宇工云相关平台接口实现类
 *
 */
public class YuGongAccountService implements IOTAccountService {

    /**
     * The holder class loads only when get() first touches it, and class initialization runs once,
     * so exactly one instance is created without explicit locking.
     */
    private static class InstanceHolder {
        public static final YuGongAccountService instance = new YuGongAccountService();
    }

    private YuGongAccountService() {

    }

    public static YuGongAccountService get() {
        return InstanceHolder.instance;
    }

    @Override
    public void getAuthCode(GetAuthCodeParam req) {
        YuGongSdk.get().sendVerifyCode(req);
    }

    @Override
    public void register(RegisterParam req) {
        YuGongSdk.get().register(req);
    }

    @Override
    public void login(LoginParam req) {
        YuGongSdk.get().login(req);
    }

    @Override
    public void bindEmail(BindAccountParam req) {

    }

    @Override
    public void bindMobile(BindAccountParam req) {

    }

    @Override
    public void changPassword(ChangePasswordParam req) {
        YuGongSdk.get().changePassword(req.getCountryCode(), req.getAccount(), req.getNewPassword(), req.getCode());
    }

	/**
	 * Reset uses the same SDK call and the same four fields as changPassword, so both behave
	 * alike.
	 */
	@Override
    public void resetPassword(ResetPasswordParam req) {
        YuGongSdk.get().changePassword(req.getCountryCode(), req.getAccount(), req.getNewPassword(), req.getCode());
    }

	@Override
	public boolean isLogin() {
		return YuGongSdk.get().isLogin();
	}

	/**
	 * Icon and nickname are handled independently: a request can upload the icon, rename, do both,
	 * or do nothing if neither was set.
	 */
	@Override
    public void modifyUserInfo(ModifyUserInfoParam req) {
        if (req.hasSetIcon()) {
            YuGongSdk.get().uploadProfile(req.getIcon());
        }
        if (req.hasSetNickname()) {
            YuGongSdk.get().renameUserNickName(req.getNickname());
        }
    }
    
    @Override
    public void getUserProfile(String userId) {
    	YuGongSdk.get().getProfilePicture(userId);
    }

	@Override
    public void getUserInfo() {
        YuGongSdk.get().getUserInfo();
    }

    @Override
    public void logout() {
        YuGongSdk.get().logout();
    }

    @Override
    public void cancelAccount(CancelAccountParam cancelAccountAccountParam) {
        YuGongSdk.get().cancelAccount(cancelAccountAccountParam);
    }

    @Override
	public void getNotification(GetNotificationParam getNotificationParam) {
		YuGongSdk.get().getMessageList(getNotificationParam);
	}

	@Override
	public void subscribeNotification() {

	}

	@Override
	public void hasNewNotification(Request request) {

	}

	@Override
	public void deleteNotification(DeleteNotificationParam req) {
		YuGongSdk.get().deleteMessageList(req);
	}

	@Override
    public void getDeviceList() {
        YuGongSdk.get().getDeviceList();
    }

    @Override
    public void removeSharedDevice(RemoveSharedDeviceParam req) {
        // 23: event type for removing shared devices
        if(req == null || req.getDeviceList() == null || req.getDeviceList().size() == 0) {
            // Without this guard an empty list would give a latch count of zero, await would
            // return at once, and the thread would report success.
            Event.newBuilder().type(23).result(false).content("illegal argument").send();
            return;
        }
        List<Device> devices = req.getDeviceList();
        // Removal runs on its own thread because RemoveDeviceThread blocks until all replies
        // arrive. Shared and own devices both send the user_thing_delete option and differ only in
        // the event type reported.
        RemoveDeviceThread deleteDeviceThread = new RemoveDeviceThread(devices, "user_thing_delete", 23);
        deleteDeviceThread.start();
    }

    @Override
    public void removeDevice(RemoveDeviceParam req) {
        // 22: event type for removing devices
        if(req == null || req.getDeviceList() == null || req.getDeviceList().size() == 0) {
            Event.newBuilder().type(22).result(false).content("illegal argument").send();
            return;
        }
        List<Device> devices = req.getDeviceList();
        RemoveDeviceThread deleteDeviceThread = new RemoveDeviceThread(devices, "user_thing_delete", 22);
        deleteDeviceThread.start();
    }
    
    @Override
    public void getFeedback(FeedBackParam param) {
    	// 10: feedback detail, otherwise feedback list
    	if(param.getOption() == 10) {
    		// Only option 10 uses the feedback id; any other value loads the list.
    		YuGongSdk.get().getFeedbackDetail(param.getFeedbackId());
    	}else {
    		YuGongSdk.get().getFeedbackList();
    	}
    }
    
    @Override
    public void addFeedback(FeedBackParam req) {
    	// 1: add, 2: reply, 0: close
    	if(req.getOption() == 1) {
    		YuGongSdk.get().addFeedback(req);
    	}else if (req.getOption() == 2) {
    		YuGongSdk.get().replyFeedback(req);
    	}else if (req.getOption() == 0) {
    		// An option other than 0, 1 or 2 matches no branch, so no call is made.
    		YuGongSdk.get().closeFeedback(req);
    	}
    }

    /**
     * QR netconfig: the code carries the Wi-Fi and this session's token (event 111), with which
     * the robot that reads it joins the account in the cloud.
     */
    @Override
    public void addDevice(NetworkConfigParam req) {
        Event.newBuilder().type(111).result(true).content(YuGongSdk.get().getAccessToken()).send();
    }

    @Override
    public void createDevice(String deviceName) {
        YuGongSdk.get().createDevice(deviceName);
    }

    @Override
    public void configRecordSave(ConfigRecordSaveParam req) {
        YuGongSdk.get().configRecordSave(req);
    }

    @Override
    public void startScanDevice(ScanDeviceParam req) {

    }

    @Override
    public void stopScanDevice(ScanDeviceParam req) {

    }

	@Override
	public void checkAuthCode(CheckAuthCodeParam req) {

	}

    /**
     * The latch count equals the number of devices, and each reply or failure counts it down once.
     * The outcome is reported under the event type given.
     */
    public static class RemoveDeviceThread extends Thread {

        private CountDownLatch countDownLatch;
        private volatile boolean removeDeviceResult;
        private List<Device> deviceList;
        private String option;
        private int event;

        public RemoveDeviceThread(List<Device> deviceList, String option, int event) {
            // The result starts true, so the AND in setRemoveDeviceResult only ever turns it
            // false. For example, with three devices where the second fails, the latch goes from 3
            // to 0 and the event carries false.
            this.countDownLatch = new CountDownLatch(deviceList.size());
            this.deviceList = deviceList;
            this.removeDeviceResult = true;
            this.option = option;
            this.event = event;
        }
        
        @Override
        public void run() {
            // Every request is enqueued without waiting, so the loop ends before any reply
            // arrives.
            for (int i = 0; i < deviceList.size(); i++) {
                final Device device = deviceList.get(i);
                YuGongPayloadDeviceId yuGongPayloadDeviceId = YuGongPayloadDeviceId.newBuilder(option)
                                                            .thing_name(device.getDeviceId())
                                                            .build();
                YuGongSdk.get().getWebService().removeDevice(yuGongPayloadDeviceId).enqueue(new Callback<YuGongResponse<YuGongRespDataCommon>>() {
                    @Override
                    public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call,
                                           Response<YuGongResponse<YuGongRespDataCommon>> response) {
                        YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                        LogUtils.i("removeDevice current thread: " + Thread.currentThread().getName() );
                        // A null body, which Retrofit gives for an unsuccessful HTTP response,
                        // counts as a failure, as does a code other than success.
                        if(yuGongResponse == null) {
                            setRemoveDeviceResult(false);
                            LogUtils.i("removeDevice " + device.getDeviceId() + " : " + "false");
                        } else if(YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                            // Passing true leaves the combined result unchanged, since true AND x
                            // is x.
                            setRemoveDeviceResult(true);
                            LogUtils.i("removeDevice " + device.getDeviceId() + " : " + "true");
                        } else {
                            setRemoveDeviceResult(false);
                            LogUtils.i("removeDevice " + device.getDeviceId() + " : " + "false");
                        }
                        // The count-down comes after the result is recorded, so the waiting thread
                        // sees this device's outcome once await returns.
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable throwable) {
                        // Network or conversion errors also count as failure, and they still count
                        // down, so the wait can end.
                        setRemoveDeviceResult(false);
                        countDownLatch.countDown();
                    }
                });
            }

            try {
                // Blocks until every device has answered. If the wait is interrupted, the stack
                // trace is printed and the event goes out with the result combined so far.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Event.newBuilder().type(event).result(removeDeviceResult).send();
        }

        /**
         * synchronized keeps the read-then-AND step from losing an update when callbacks overlap.
         */
        private synchronized void setRemoveDeviceResult(boolean removeDeviceResult) {
            this.removeDeviceResult = this.removeDeviceResult && removeDeviceResult;
        }
    }
}
