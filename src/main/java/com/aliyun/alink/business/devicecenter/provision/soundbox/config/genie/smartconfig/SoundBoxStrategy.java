/*
 * Provisions a smart speaker onto WiFi: it fetches an auth code from a request service, then sends
 * the WiFi credentials and that code over up to three channels chosen by bits of the config model,
 * namely a WiFi sender, an encoded audio signal and BLE. While these run, a main-thread Handler
 * polls the service with every collected code once per time slice, until a response carries a
 * device id that becomes a DeviceInfo. BLE success messages and, in the tg environment,
 * EventBus-delivered ACCS messages trigger extra polls. Timeouts, retry limits and server or BLE
 * errors end the run through stopConfig and provisionResultCallback. startConfig must run first,
 * since it resets the shared state the later steps read.
 */
package com.aliyun.alink.business.devicecenter.provision.soundbox.config.genie.smartconfig;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ailabs.iot.bluetoothlesdk.SmartSpeakerBLEDevice;
import com.alibaba.ailabs.tg.UtilsConfig;
import com.alibaba.ailabs.tg.utils.BizUtils;
import com.alibaba.ailabs.tg.utils.StringUtils;
import com.alibaba.coin.module.AINetSoundConfig;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.LinkType;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.base.DCEnvHelper;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.channel.http.DCError;
import com.aliyun.alink.business.devicecenter.channel.http.IRequestCallback;
import com.aliyun.alink.business.devicecenter.channel.http.RequestServiceMgr;
import com.aliyun.alink.business.devicecenter.config.BaseProvisionStrategy;
import com.aliyun.alink.business.devicecenter.config.IConfigCallback;
import com.aliyun.alink.business.devicecenter.config.IConfigExtraCallback;
import com.aliyun.alink.business.devicecenter.config.IConfigStrategy;
import com.aliyun.alink.business.devicecenter.config.annotation.ConfigStrategy;
import com.aliyun.alink.business.devicecenter.config.model.DCAlibabaConfigParams;
import com.aliyun.alink.business.devicecenter.config.model.DCConfigParams;
import com.aliyun.alink.business.devicecenter.log.ALog;
import com.aliyun.alink.business.devicecenter.provision.soundbox.R;
import com.aliyun.alink.business.devicecenter.provision.soundbox.AccsMessageListener;
import com.aliyun.alink.business.devicecenter.provision.soundbox.GenieAccsSubscriber;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.ISoundBoxProvisionRequestService;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthCodeRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.request.GetAuthResultRequest;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.model.response.GetAuthResultResponse;
import com.aliyun.alink.business.devicecenter.provision.soundbox.channel.http.mtop.DefaultMtopSoundBoxProvisionRequestService;
import com.aliyun.alink.business.devicecenter.provision.soundbox.config.genie.smartconfig.ble.BleGenieSoundBoxConfig;
import com.aliyun.alink.business.devicecenter.provision.soundbox.BleScanListener;
import com.aliyun.alink.business.devicecenter.provision.soundbox.WifiNetConfig;
import com.aliyun.alink.business.devicecenter.track.DCUserTrack;
import com.aliyun.alink.business.devicecenter.utils.ContextHolder;
import com.aliyun.alink.business.devicecenter.utils.RuntimePermissionUtils;
import com.aliyun.alink.business.devicecenter.utils.TimerUtils;
import com.taobao.orange.OrangeConfig;
import com.ut.mini.UTAnalytics;
import com.ut.mini.internal.UTOriginalCustomHitBuilder;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

@ConfigStrategy(linkType = LinkType.ALI_GENIE_SOUND_BOX)
public class SoundBoxStrategy extends BaseProvisionStrategy implements IConfigStrategy {

    private static final String TAG = "SoundBoxStrategy";

    /**
     * 设置最大重试次数
     */
    private static final int MAX_RETRY_TIMES = 5;

    /**
     * 配网结果最大查询次数
     */
    private static final int MAX_QUERY_RESULT_TIMES = 20;

    private static final int FLAG_GET_AUTH_INFO = 1001;
    /**
     * Message codes handled by mBaseHandler. The two STEP delays are in milliseconds: WiFi is
     * deferred 20000 ms, then 8000 ms more if BLE is still connected.
     */
    public static final int WHAT_DELAY_WIFI_CONNECT_STEP1 = 8448;
    public static final int WHAT_DELAY_WIFI_CONNECT_STEP2 = 8449;
    public static final int DELAY_WIFI_CONNECT_STEP1 = 20000;
    public static final int DELAY_WIFI_CONNECT_STEP2 = 8000;
    public static final int WHAT_DELAY_QUERY_AUTH_RESULT = 8450;
    private Context appContext;

    private WifiNetConfig mNetConfig;
    private AINetSoundConfig mSoundConfig;
    private BleGenieSoundBoxConfig mBleConfig;
    /**
     * This counter is shared by auth-code retries and result query counting, and it is reset when
     * a run starts and when an auth code arrives.
     */
    private AtomicInteger mCurrentRetryTimes = new AtomicInteger(0);
    /**
     * Milliseconds between result queries. initRequestTimeSlice sets it on each run and caps it at
     * 5000.
     */
    private int mTimeSlice = 5000;
    /**
     * Copied from the config params in startConfig. When it is non-empty, WiFi and sound can be
     * deferred or dropped in favour of BLE. It is also passed to the BLE start and copied into the
     * reported DeviceInfo.
     */
    private String mMac = "";
    private String mUserId;
    /**
     * Every fetched auth code is added, and the set is cleared only when a run starts. Result queries send the whole
     * set, and doWifiConnect starts WiFi once with each code.
     */
    private Set<String> mAuthCodes = new HashSet<>();
    /**
     * startConfig clears it, and cancelConnectDevice and provisionSuccess set it. Late callbacks,
     * such as auth codes, ACCS messages, BLE success and query retries, check it so that they do
     * nothing after the run has ended.
     */
    private AtomicBoolean mProvisionFinished = new AtomicBoolean(false);
    /**
     * Created on the first tg-environment run and kept across runs. It is registered with EventBus
     * in each startConfig and unregistered in stopConfig.
     */
    private GenieAccsSubscriber mGenieAccsSubscriber = null;

    /**
     * Does no setup. The Context constructor is the one that fills appContext and registers the
     * request service.
     */
    public SoundBoxStrategy() {}

    /**
     * 初始化设置http请求服务实现
     *
     * @param context
     */
    public SoundBoxStrategy(Context context) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // held for the life of the strategy.
        appContext = context.getApplicationContext();
        if (UtilsConfig.getInstance().getAppContext() == null) {
            UtilsConfig.getInstance().setAppContext(appContext);
        }
        // Registers the MTOP-backed service only when this flag is on. Otherwise getAuthCode and
        // getAuthResult depend on some other registration under the same name.
        if (DCEnvHelper.hasMTopAbilitiAB()) {
            ISoundBoxProvisionRequestService.registerRequestService(new DefaultMtopSoundBoxProvisionRequestService());
        }
    }

    @Override
    public String getProvisionType() {
        return null;
    }

    @Override
    public boolean isSupport() {
        return false;
    }

    @Override
    public boolean needWiFiSsidPwd() {
        return true;
    }

    @Override
    public boolean hasExtraPrepareWork() {
        return false;
    }

    @Override
    public void doExtraPrepareWork(IConfigExtraCallback callback) {

    }

    @Override
    public void preConfig(IConfigCallback callback, DCConfigParams configParams) {
        ALog.i(TAG, "preConfig");
    }

    @Override
    public void startConfig(IConfigCallback callback, DCConfigParams configParams) throws Exception {
        ALog.i(TAG, "startConfig() called with: callback = [" + callback + "], configParams = [" + configParams + "]");
        mConfigCallback = callback;
        // These three resets let one instance run again. A finished flag left at true from a
        // previous run would make every auth code and query in this run be ignored.
        mProvisionFinished.set(false);
        mCurrentRetryTimes.set(0);
        mAuthCodes.clear();
        if (!(configParams instanceof DCAlibabaConfigParams)) {
            // Rejected params end the run before the timer starts, so this error is reported at
            // once with no device info.
            provisionErrorInfo = new DCErrorCode("ParamsError", 101621).setMsg("参数错误").setSubcode(60204);
            provisionResultCallback(null);
            return;
        }
        DCUserTrack.addTrackData("provisionStarted", "true");
        String timeoutMsg = appContext.getString(R.string.query_provision_result_timeout);
        // This timeout error is preset so that any ending without a more specific error reports
        // it. That includes the provision timer firing and polling reaching its query limit, which
        // itself reports nothing.
        provisionErrorInfo = new DCErrorCode("ProvisionTimeout", 101621, 3005, timeoutMsg);

        mConfigParams = (DCAlibabaConfigParams)configParams;
        if (DCEnvHelper.isTgEnv()) {
            // The listener ignores the message content, which it only logs, and treats every ACCS
            // message as a cue to query the result now instead of waiting for the next time slice.
            if (mGenieAccsSubscriber == null) { mGenieAccsSubscriber = new GenieAccsSubscriber(new AccsMessageListener() {
                @Override
                public void onReceiveAccsMsg(String message) {
                    boolean provisionFinished = mProvisionFinished.get();
                    ALog.i(TAG, "onReceiveAccsMsg: provisionFinished = " + provisionFinished + "， uuid " + message);
                    if (!provisionFinished) {
                        getAuthResult();
                    } else ALog.i(TAG, "provision has finished");
                }
            });}
            ALog.i(TAG, "register event bus");
            // The same subscriber object is registered again on every tg-environment start.
            // stopConfig therefore has to run before the next startConfig.
            EventBus.getDefault().register(mGenieAccsSubscriber);
        }

        mMac = mConfigParams.mac;
        initRequestTimeSlice();
        // On timeout the run is stopped first, so that pending WiFi steps and the audio, WiFi and
        // BLE senders end before the error is reported.
        startProvisionTimer(new TimerUtils.ITimerCallback() {
            @Override
            public void onTimeout() {
                ALog.i(TAG, "onTimeout...");
                stopConfig();

                // This fallback is needed only if a success has already cleared the preset error.
                if (provisionErrorInfo == null) {
                    String topTip = appContext.getString(R.string.query_provision_result_timeout);
                    provisionErrorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101621, 3005, topTip);
                }
                provisionResultCallback(null);
            }
        });

        getAuthCode(mConfigParams.deviceId);
    }

    @Override
    public void continueConfig(Map ext) {
        ALog.i(TAG, "continueConfig");
    }

    @Override
    public void stopConfig() {
        ALog.w(TAG, "stopConfig");
        // cancelConnectDevice sets the finished flag before the timer stops, so callbacks already
        // in flight see the run as over.
        cancelConnectDevice();
        stopProvisionTimer();
        if (DCEnvHelper.isTgEnv() && mGenieAccsSubscriber != null) {
            ALog.i(TAG, "unregister event bus");
            EventBus.getDefault().unregister(mGenieAccsSubscriber);
        }
    }

    private void getAuthCode(String deviceId) {
        ALog.i(TAG, "getAuthCode: " + deviceId);
        // The service is looked up by name on each call rather than cached, so a registration made
        // after construction is still found.
        ISoundBoxProvisionRequestService mRequestService = (ISoundBoxProvisionRequestService)RequestServiceMgr.getInstance()
            .getRequestService("soundBoxProvisionRequestService");
        if (mRequestService == null) {
            ALog.e(TAG, "soundBoxProvisionRequestService is null");
            provisionErrorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101608, 60301, "soundBoxProvisionRequestService not init");
            provisionResultCallback(null);
            return;
        }

        GetAuthCodeRequest mRequest = GetAuthCodeRequest.builder().deviceId(deviceId).build();
        mRequestService.getAuthCode(mRequest, new IRequestCallback() {
            @Override
            public void onSuccess(Object token) {
                // The service's success payload is cast directly to the auth code string.
                handleAuthCodeSuccess((String) token);
            }

            @Override
            public void onFail(DCError error, Object errMsg) {
                handleAuthCodeFail(error, (String) errMsg);
            }

            public void handleAuthCodeSuccess(String token) {
                onGetAuthCodeSuccess(token);
            }

            public void handleAuthCodeFail(DCError error, String errMsg) {
                ALog.e(TAG, "get authCode onFail " + error.toString());
                onGetAuthCodeFailed();
            }
        });
    }

    private void onGetAuthCodeSuccess(String token) {
        if (mProvisionFinished.get()) {
            ALog.i(TAG, "onGetAuthCodeSuccess: provision has finished");
            return;
        }
        // Resetting here gives result polling a fresh budget of queries for this code, separate
        // from the auth-code attempts that came before.
        mCurrentRetryTimes.set(0);
        ALog.i(TAG, "token = " + token);
        mAuthCodes.add(token);

        startProvision(mConfigParams.userId, token, mConfigParams.ssid, mConfigParams.password, mConfigParams.genieProvisionModel);
    }

    private void onGetAuthCodeFailed() {
        // The counter starts at 0, so failures 1 through 4 retry at once without delay. The fifth
        // failure yields 5, which is not below MAX_RETRY_TIMES, so it gives up after five attempts
        // in total.
        if (mCurrentRetryTimes.incrementAndGet() < MAX_RETRY_TIMES) {
            getAuthCode(mConfigParams.deviceId);
        } else {
            stopConfig();
            String topTip = appContext.getString(R.string.fetch_auth_code_too_many_times);
            provisionErrorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101621).setMsg(topTip).setSubcode(3004);
            provisionResultCallback(null);
        }
    }

    /**
     * 开始配网
     * configType 按位开启：1 WiFi配网，2 声波配网，4 蓝牙配网
     * @param token
     */
    private void startProvision(String userId, String token, String ssid, String password, int configType) {
        ALog.i(TAG, "do doConnectDevice:" + configType + ", ssid: "+ ssid + ", model: " + configType);

        // Example: model 5 (binary 101) sets the WiFi and BLE flags and clears sound. Model 7
        // enables all three.
        boolean wifiFlag = (configType & 1) > 0;
        boolean soundFlag = (configType & 2) > 0;
        boolean bleFlag = (configType & 4) > 0;

        Context context = ContextHolder.getInstance().getAppContext();
        ALog.i(TAG, "android.os.Build.MODEL = " + Build.MODEL);
        //兼容性过差，直接返回false，蓝牙不支持
        if (TextUtils.equals(Build.MODEL, "MI 2S")) {
            ALog.e(TAG, "BLE is not supported by MI 2S");
            bleFlag = false;
        } else if (!RuntimePermissionUtils.hasPermission(context, RuntimePermissionUtils.Permission.LOCATION)) {
            // Without location permission BLE cannot be used. If BLE was the only method
            // requested, the run fails with this error. Otherwise BLE is just dropped and the
            // remaining methods continue.
            if (bleFlag && !wifiFlag && !soundFlag) {
                stopConfig();
                String msg = appContext.getString(R.string.provision_exception);
                provisionErrorInfo = new DCErrorCode("ParamsError", 101621, 3025, msg);
                provisionResultCallback(null);
                return;
            }
            bleFlag = false;
        }
        boolean wifiStart = false, soundStart = false, bleStart = false;
        // bleFlag here is the adjusted value, so when BLE was dropped, WiFi and sound start at
        // once instead of being deferred.
        if (wifiFlag) {wifiStart = startWifiProvision(bleFlag, configType, ssid, password, userId, token);}
        if (soundFlag) {soundStart = startSoundProvision(bleFlag, configType, ssid, password, userId, token);}
        else {
            // When sound provisioning is not requested, the sound player still plays its
            // background music. This also makes mSoundConfig non-null, so cancelConnectDevice
            // stops that audio.
            mSoundConfig = AINetSoundConfig.getInstance(appContext);
            mSoundConfig.playBgm(true);
        }
        if (bleFlag) {bleStart = startBleProvision(ssid, password, userId, token);}
        else hitConnectEvent("denied");

        // startWifiProvision returns true in every branch, so setting bit 1 always starts polling.
        // Only a run with no WiFi and where sound and BLE both fail to start reaches the error
        // below.
        if (wifiStart || soundStart || bleStart) {
            //按时间片间隔查询配网结果，最多查询20次
            mBaseHandler.sendEmptyMessageDelayed(WHAT_DELAY_QUERY_AUTH_RESULT, mTimeSlice);
        } else {
            stopConfig();
            String msg = appContext.getString(R.string.provision_exception);
            provisionErrorInfo = new DCErrorCode("ParamsError", 101621, 3024, msg + ", 设备类型" + configType);
            provisionResultCallback(null);
        }
    }

    private void cancelConnectDevice() {
        ALog.w(TAG, "cancel connect device !!!");
        // Only the deferred WiFi steps are removed. A queued result query stays queued, but the
        // flag set next makes provisionSuccess return early and stops further retries being
        // scheduled.
        mBaseHandler.removeMessages(WHAT_DELAY_WIFI_CONNECT_STEP1);
        mBaseHandler.removeMessages(WHAT_DELAY_WIFI_CONNECT_STEP2);
        mProvisionFinished.set(true);

        if (mNetConfig != null) {
            ALog.i(TAG, "stop wifi provision !!!");
            mNetConfig.stop();
        }
        if (mSoundConfig != null) {
            ALog.i(TAG, "stop sound provision !!!");
            mSoundConfig.stopPlayAudio();
        }
        // This SDK check matches the one in startBleProvision, which only creates mBleConfig on
        // API 19 and above.
        if (mBleConfig != null && Build.VERSION.SDK_INT >= 19) {
            ALog.i(TAG, "stop ble provision !!!");
            mBleConfig.stop();
        }

        // The error is only logged here. Reporting is left to the caller of stopConfig.
        if(provisionErrorInfo != null) {
            ALog.i(TAG, "current retry result times: " + mCurrentRetryTimes.get() + ", provisionErrorInfo: " + JSON.toJSONString(provisionErrorInfo));
        }
    }

    private boolean startWifiProvision(boolean bleFlag, int configType, String ssid, String password, String userId, String token) {
        if (mNetConfig == null) mNetConfig = WifiNetConfig.getInstance();
        // A WiFi-only model (exactly 1) or a run without BLE starts WiFi at once. Deferral applies
        // only when BLE is in use.
        if (configType == 1) {
            ALog.i(TAG, "start wifi provision immediately");
            mNetConfig.start(ssid, password, userId, token);
        } else if (!bleFlag) {
            ALog.i(TAG, "start wifi provision");
            mNetConfig.start(ssid, password, userId, token);
        } else if (Build.VERSION.SDK_INT > 18 && (!TextUtils.isEmpty(mMac) || (mBleConfig != null && mBleConfig.isConnected()))) {
            hitConnectEvent("wifi_3s");
            ALog.i(TAG, "start wifi provision 3s later");
            mBaseHandler.sendEmptyMessageDelayed(WHAT_DELAY_WIFI_CONNECT_STEP1, DELAY_WIFI_CONNECT_STEP1);
        } else {
            ALog.i(TAG, "start wifi provision");
            mNetConfig.start(ssid, password, userId, token);
        }
        // The result is true even when WiFi was only scheduled, because the deferred start will
        // still happen.
        return true;
    }

    private boolean startSoundProvision(boolean bleFlag, int configType, String ssid, String password, String userId, String token) {
        boolean result = false;
        try {
            if (mSoundConfig == null) {
                mSoundConfig = AINetSoundConfig.getInstance(ContextHolder.getInstance().getAppContext());
            }
            if (configType == 2) {
                ALog.i(TAG, "start sound provision");
                mSoundConfig.startEncodeAndPlayAudio(ssid, password, userId, token);
                result = true;
            } else if (!bleFlag) {
                ALog.i(TAG, "start sound provision");
                mSoundConfig.startEncodeAndPlayAudio(ssid, password, userId, token);
                result = true;
            } else if (Build.VERSION.SDK_INT > 18 && (!TextUtils.isEmpty(mMac) || (mBleConfig != null && mBleConfig.isConnected()))) {
                hitConnectEvent("sound_close");
                ALog.i(TAG, "close sound config");
                mSoundConfig.playBgm(true);
            } else {
                ALog.i(TAG, "start sound provision");
                mSoundConfig.startEncodeAndPlayAudio(ssid, password, userId, token);
                result = true;
            }
        } catch (Exception e) {
            ALog.e(TAG, "do doConnectDevice: thrown exception:" + Log.getStackTraceString(e));
        }
        return result;
    }

    private boolean startBleProvision(String ssid, String password, String userId, String token) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (mBleConfig == null)
                mBleConfig = BleGenieSoundBoxConfig.getInstance();

            Context context = ContextHolder.getInstance().getAppContext();
            mBleConfig.setListener(new BleScanListener() {
                // Each call to startBleProvision installs a new listener with its own flag. The
                // scan-success status is therefore sent at most once per start, however many
                // devices are found.
                final AtomicBoolean scanReported = new AtomicBoolean(false);

                @Override
                public void onFoundDevice(SmartSpeakerBLEDevice device) {
                    if (device == null) return;
                    ALog.i(TAG, "onFoundDevice " + device.getWifiMacAddress());
                    if (mConfigCallback != null && !scanReported.get()) {
                        scanReported.set(true);
                        mConfigCallback.onStatus(ProvisionStatus.SOUND_BOX_SCAN_DEVICE_SUCCESS);
                    }
                }

                @Override
                public void onReceiveSuccessMsg() {
                    ALog.i(TAG, "onReceiveSuccessMsg from gatt");
                    if (!mProvisionFinished.get()) {
                        if (mConfigCallback != null) mConfigCallback.onStatus(ProvisionStatus.SOUND_BOX_CONNECT_CLOUD_SUCCESS);
                        // A success reported over BLE triggers an immediate result query instead
                        // of waiting for the next time slice.
                        getAuthResult();
                    }
                }

                @Override
                public void onReceiveErrorMsg(int errorCode, String errorMsg) {
                    ALog.i(TAG, "onReceiveErrorMsg " + errorCode + ", " + errorMsg);
                    // BLE errors stop the other methods and are reported at once with the
                    // device's own code.
                    SoundBoxStrategy.this.stopConfig();
                    provisionErrorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101621, errorCode, errorMsg);
                    provisionResultCallback(null);
                }
            });
            // The method's result is this return value, so a failed BLE start counts as not
            // started in startProvision.
            boolean writeResult = mBleConfig.start(
                context,
                ssid, password, userId, token, mMac);
            if (writeResult) ALog.i(TAG, "start ble provision");
            return writeResult;
        } else {
            ALog.e(TAG, "BLE NetConfig from Version 19");
            return false;
        }
    }

    /**
     * The Handler is bound to the main looper, so deferred WiFi steps and result queries run on
     * the main thread whichever thread scheduled them.
     */
    private Handler mBaseHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_DELAY_WIFI_CONNECT_STEP2:
                    ALog.i(TAG, "start wifi provision 8s now");
                    doWifiConnect();
                    return true;
                case WHAT_DELAY_WIFI_CONNECT_STEP1:
                    // After the 20000 ms wait, an open BLE link earns 8000 ms more before WiFi
                    // starts, 28000 ms in total. Otherwise WiFi starts now.
                    if (mBleConfig != null && mBleConfig.isConnected()) {
                        hitConnectEvent("wifi_8s");
                        mBaseHandler.sendEmptyMessageDelayed(WHAT_DELAY_WIFI_CONNECT_STEP2, DELAY_WIFI_CONNECT_STEP2);
                    } else {
                        ALog.i(TAG, "start wifi provision 3s now");
                        doWifiConnect();
                    }
                    return true;
                case WHAT_DELAY_QUERY_AUTH_RESULT:
                    getAuthResult();
                    return false;
                default:
                    return false;
            }
        }
    });

    /**
     * Starts the WiFi sender once for each non-empty auth code collected in this run. It is
     * reached only through the STEP1 path that startWifiProvision schedules after setting
     * mNetConfig.
     */
    private void doWifiConnect() {
        //TODO authToken是否有可能为空？
        for (String authCode : mAuthCodes) {
            if (StringUtils.isEmpty(authCode)) continue;
            if (mConfigParams != null) {
                mNetConfig.start(mConfigParams.ssid, mConfigParams.password, mConfigParams.userId, authCode);
            }
        }
    }

    private void getAuthResult() {
        ALog.i(TAG, "getAuthResult, currentRetryTime: " + mCurrentRetryTimes.get());

        ISoundBoxProvisionRequestService mRequestService = (ISoundBoxProvisionRequestService)RequestServiceMgr.getInstance()
            .getRequestService("soundBoxProvisionRequestService");
        if (mRequestService == null) {
            provisionErrorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101608, 60301,
                "soundBoxProvisionRequestService not init");
            provisionResultCallback(null);
            return;
        }

        // The query carries every code collected since startConfig, so a device that picked up any
        // of them can be matched.
        GetAuthResultRequest mRequest = GetAuthResultRequest.builder().authCodes(mAuthCodes).build();

        mRequestService.getAuthResult(mRequest, new IRequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleAuthResultSuccess((GetAuthResultResponse) data);
            }

            @Override
            public void onFail(DCError error, Object data) {
                handleAuthResultFail(error, (GetAuthResultResponse) data);
            }

            public void handleAuthResultSuccess(GetAuthResultResponse data) {
                onGetAuthResultSuccess(data);
            }

            public  void handleAuthResultFail(DCError dcError, GetAuthResultResponse data) {
                // These two server codes end the run with their own subcodes and the server's
                // message. Any other failure, including a null error, is retried like an empty
                // result.
                if (dcError != null && "FAIL_BIZ_DEVICE_ALREADY_BINDED".equalsIgnoreCase(dcError.code)) {
                    SoundBoxStrategy.this.stopConfig();
                    provisionErrorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101621, 3010, dcError.message);
                    provisionResultCallback(null);
                } else if (dcError != null && "FAIL_BIZ_DEVICE_NETWORK_RECONFIG_FAILED".equalsIgnoreCase(dcError.code)) {
                    SoundBoxStrategy.this.stopConfig();
                    provisionErrorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101621, 3011, dcError.message);
                    provisionResultCallback(null);
                } else {
                    onGetAuthResultFailed(dcError);
                }
            }
        });
    }

    private void onGetAuthResultSuccess(GetAuthResultResponse data) {
        ALog.i(TAG, "query auth result " + JSON.toJSONString(data));
        // A non-empty device id is the only signal of success. An empty one means the device has
        // not finished provisioning yet.
        if (!TextUtils.isEmpty(data.getDeviceId())) {
            provisionSuccess(data);
        } else {
            //查询成功没有数据，代表设备还没有配网成功，需要重试
            if (!mProvisionFinished.get() && mCurrentRetryTimes.incrementAndGet() < MAX_QUERY_RESULT_TIMES) {
                mBaseHandler.sendEmptyMessageDelayed(WHAT_DELAY_QUERY_AUTH_RESULT, mTimeSlice);
            }else
                ALog.i(TAG, "query auth result with provision status " + mProvisionFinished.get() + ", query times " + mCurrentRetryTimes.get());
        }
    }

    private void onGetAuthResultFailed(DCError dcError) {
        ALog.i(TAG, "query auth result failed " + dcError);
        // When the limit is reached nothing is reported here. The provision timer later reports
        // the preset timeout error.
        if (!mProvisionFinished.get() && mCurrentRetryTimes.incrementAndGet() < MAX_QUERY_RESULT_TIMES) {
            mBaseHandler.sendEmptyMessageDelayed(WHAT_DELAY_QUERY_AUTH_RESULT, mTimeSlice);
        } else ALog.i(TAG, "query auth result with provision status " + mProvisionFinished.get() + ", query times " + mCurrentRetryTimes.get());
    }

    private void provisionSuccess(GetAuthResultResponse data) {
        // This guard stops a second success, such as from a BLE-triggered and a timed query both
        // returning, from reporting twice. The flag is set before stopConfig, which sets it again.
        if (mProvisionFinished.get()) {
            ALog.i(TAG, "provisionSuccess: provision has finished");
            return;
        } else mProvisionFinished.set(true);
        ALog.i(TAG, "provisionSuccess: " + data.getDeviceId());
        mCurrentRetryTimes.set(0);
        // The error is cleared before stopConfig so the cancel log is skipped and the final
        // callback carries only the device info.
        provisionErrorInfo = null;
        stopConfig();

        if (DCEnvHelper.isTgEnv())
            BizUtils.joinAuthInfoModelDeviceIds(data.getDeviceId());
        ALog.i(TAG, "config success");
        DeviceInfo deviceInfo = new DeviceInfo();
        // An empty product key is replaced by a fixed placeholder. An empty device name falls back
        // to the device id.
        deviceInfo.productKey = TextUtils.isEmpty(mConfigParams.productKey) ? "makeupPK" : mConfigParams.productKey;
        deviceInfo.deviceName = TextUtils.isEmpty(data.getDeviceName()) ? data.getDeviceId() : data.getDeviceName();
        deviceInfo.deviceId = data.getDeviceId();
        deviceInfo.mac = mMac;
        deviceInfo.setExtraDeviceInfo("isAlipayMode", isAlipayMode(data));
        provisionResultCallback(deviceInfo);
    }

    private boolean isAlipayMode(GetAuthResultResponse data) {
        if (data == null) return false;
        // Returns true only when both the product id and the sub-model id equal 32. A null
        // response gives false.
        return data.getDeviceProductId() == 32 && data.getDeviceSubModelId() == 32;
    }

    /**
     * Sends one custom analytics hit whose event name is the alias. The aliases used are "denied",
     * "wifi_3s", "sound_close" and "wifi_8s".
     */
    private void hitConnectEvent(String alias) {
        UTOriginalCustomHitBuilder builder =
            new UTOriginalCustomHitBuilder("Page_wifi_3_working", 19999, alias, null, null, null);
        // build key-value map
        builder.setProperty("spm", "a21156.8769764");
        // tracker
        UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
    }

    private void initRequestTimeSlice() {
        //非tg环境
        if (!DCEnvHelper.isTgEnv()) {
            // Outside the tg environment the slice is fixed at 5000 ms, and remote config is not
            // read.
            mTimeSlice = 5000;
            ALog.e(TAG, "is not tg Env hasTGBleScanAbilityAB() " + DCEnvHelper.hasTGBleScanAbilityAB() + ", DCEnvHelper.hasMTopAbilitiAB() " + DCEnvHelper.hasMTopAbilitiAB());
            return;
        }

        //tgenie环境
        String tgenieUrl = OrangeConfig.getInstance().getCustomConfig("tgenie_url", "");
        // With no remote config the method returns before the cap, so mTimeSlice keeps whatever it
        // already held: 5000 on a new instance, or the previous run's value.
        if (TextUtils.isEmpty(tgenieUrl)) {
            ALog.i(TAG, "tgenieUrl is empty");
            return;
        }

        try {
            JSONObject jsonObject = JSONObject.parseObject(tgenieUrl);
            if (jsonObject != null && jsonObject.containsKey("qps_link_timeslice")) {
                String qpsTime = jsonObject.getString("qps_link_timeslice");
                if (!TextUtils.isEmpty(qpsTime)) {
                    // The config value is in seconds. For example, "2" gives 2000 ms, while "8"
                    // gives 8000 ms and is cut to 5000 below. Only the upper bound is enforced, so
                    // "0" gives 0 ms.
                    mTimeSlice = Integer.valueOf(qpsTime) * 1000;
                    ALog.i(TAG, "time slice of orange is " + mTimeSlice);
                }
            }
        } catch (JSONException | NumberFormatException ex) {
            ex.printStackTrace();
            ALog.e(TAG, "parse exception " + ex.getMessage());
            // Malformed JSON or a non-numeric value falls back to 3000 ms.
            mTimeSlice = 3000;
        }

        //时间片的qps最大5秒，不能超出5秒
        if (mTimeSlice > 5000) mTimeSlice = 5000;
        ALog.i(TAG, "mTimeSlice = " + mTimeSlice);

    }
}
