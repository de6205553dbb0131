/*
 * Connects an app to one robot-cleaner cloud: init reads the configuration and builds the HTTP
 * clients, and the auth service then handles app verification, login, registration, verify codes
 * and password changes. A successful login stores the token, region and the returned API and
 * socket URLs in mSession and mConfig, builds the main Retrofit service at that API URL, and opens
 * the push channel. Later calls for the account, devices, messages, maps, consumables, quiet hours
 * and feedback use that service. Each result goes back to the caller as an Event with a numeric
 * type, a result flag and optional content. get().init(config) must run first, and login,
 * verifyAppAndLogin or a true isLogin() must come before any call that uses mWebService.
 */
package com.iot.sdk.yugong;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.iot.base.bean.CountryBean;
import com.iot.base.bean.Device;
import com.iot.base.bean.account.Account;
import com.iot.base.bean.account.UserFeedBack;
import com.iot.base.bean.message.IotMessage;
import com.iot.base.service.IOTProductManager;
import com.iot.base.service.req.CancelAccountParam;
import com.iot.base.service.req.ConfigRecordSaveParam;
import com.iot.base.service.req.FeedBackParam;
import com.iot.base.service.req.GetAuthCodeParam;
import com.iot.base.service.req.DeleteNotificationParam;
import com.iot.base.service.req.GetNotificationParam;
import com.iot.base.service.req.LoginParam;
import com.iot.base.service.req.RegisterParam;
import com.iot.base.service.req.RemoveSharedUserParam;
import com.iot.base.service.req.RenameDeviceParam;
import com.iot.base.service.req.ShareDeviceParam;
import com.iot.base.service.resp.ChangePasswordResponse;
import com.iot.base.service.resp.GetVerifyCodeResponse;
import com.iot.base.service.resp.LoginResponse;
import com.iot.base.service.resp.LogoutResponse;
import com.iot.base.service.resp.RegisterResponse;
import com.iot.common.utils.Base64Util;
import com.iot.common.utils.Event;
import com.iot.common.utils.FileUtils;
import com.iot.common.utils.LogUtils;
import com.iot.common.utils.SharedPrefsUtil;
import com.iot.common.utils.StringUtils;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.QuietHour;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sdk.IOTSdk;
import com.iot.sdk.SDKConfig;
import com.iot.sdk.yugong.bean.UndisturbedListBean;
import com.iot.sdk.yugong.bean.YuGongIotMessage;
import com.iot.sdk.yugong.bean.YuGongNoDisturbBean;
import com.iot.sdk.yugong.channel.YuGongWSSChannel;
import com.iot.sdk.yugong.channel.YuGongWSSChannelListener;
import com.iot.sdk.yugong.req.YuGongGetCleanRecordStatistics;
import com.iot.sdk.yugong.req.YuGongGetNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayload;
import com.iot.sdk.yugong.req.YuGongPayloadAddFeedback;
import com.iot.sdk.yugong.req.YuGongPayloadAddNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadCancelAccount;
import com.iot.sdk.yugong.req.YuGongPayloadChangePassword;
import com.iot.sdk.yugong.req.YuGongPayloadConfigRecordSave;
import com.iot.sdk.yugong.req.YuGongPayloadCreateDevice;
import com.iot.sdk.yugong.req.YuGongPayloadDeleteMessage;
import com.iot.sdk.yugong.req.YuGongPayloadDeleteNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadDevice;
import com.iot.sdk.yugong.req.YuGongPayloadDeviceId;
import com.iot.sdk.yugong.req.YuGongPayloadFactoryReset;
import com.iot.sdk.yugong.req.YuGongPayloadFeedbackUserClose;
import com.iot.sdk.yugong.req.YuGongPayloadFeedbackUserReply;
import com.iot.sdk.yugong.req.YuGongPayloadGetFeedback;
import com.iot.sdk.yugong.req.YuGongPayloadGetMultiMapDetail;
import com.iot.sdk.yugong.req.YuGongPayloadLogUpload;
import com.iot.sdk.yugong.req.YuGongPayloadLogin;
import com.iot.sdk.yugong.req.YuGongPayloadLoginAuthCode;
import com.iot.sdk.yugong.req.YuGongPayloadMessageListData;
import com.iot.sdk.yugong.req.YuGongPayloadModifyNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadRegister;
import com.iot.sdk.yugong.req.YuGongPayloadRemoveSharedUser;
import com.iot.sdk.yugong.req.YuGongPayloadRenameDevice;
import com.iot.sdk.yugong.req.YuGongPayloadRenameUserName;
import com.iot.sdk.yugong.req.YuGongPayloadResetComsuptionInfo;
import com.iot.sdk.yugong.req.YuGongPayloadSendVerifyCode;
import com.iot.sdk.yugong.req.YuGongPayloadShareDevice;
import com.iot.sdk.yugong.req.YuGongPayloadSwitchNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadUpdateFirmware;
import com.iot.sdk.yugong.req.YuGongPayloadUploadProfile;
import com.iot.sdk.yugong.req.YuGongPayloadUseVoicePackage;
import com.iot.sdk.yugong.req.YuGongPayloadVerifyApp;
import com.iot.sdk.yugong.resp.YuGongCleanRecordStatisticsRespData;
import com.iot.sdk.yugong.resp.YuGongRespCreateDevice;
import com.iot.sdk.yugong.resp.YuGongRespDataCommon;
import com.iot.sdk.yugong.resp.YuGongRespDataFeedbackDetail;
import com.iot.sdk.yugong.resp.YuGongRespDataFeedbackList;
import com.iot.sdk.yugong.resp.YuGongRespDataGetConsumption;
import com.iot.sdk.yugong.resp.YuGongRespDataGetCountryCode;
import com.iot.sdk.yugong.resp.YuGongRespDataGetMultiMapDetail;
import com.iot.sdk.yugong.resp.YuGongRespDataGetMultiMapList;
import com.iot.sdk.yugong.resp.YuGongRespDataGetNoDisturb;
import com.iot.sdk.yugong.resp.YuGongRespDataGetSharedUser;
import com.iot.sdk.yugong.resp.YuGongRespDataGetUserInfo;
import com.iot.sdk.yugong.resp.YuGongRespDataGetVoicePackageList;
import com.iot.sdk.yugong.resp.YuGongRespDataLogin;
import com.iot.sdk.yugong.resp.YuGongRespDataLoginWithAuthCode;
import com.iot.sdk.yugong.resp.YuGongRespDataVerifyApp;
import com.iot.sdk.yugong.resp.YuGongRespGetDeviceStatus;
import com.iot.sdk.yugong.resp.YuGongRespMessageListData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton SDK that also receives the channel's callbacks. onReceive and onConnectStatusChange
 * are invoked by wssChannel once connectChannel has registered this object.
 */
public class YuGongSdk extends IOTSdk<YuGongIOTListener> implements YuGongWSSChannelListener {
    /**
     * Main API service. It stays null until a login succeeds or isLogin() returns true, and a
     * successful logout sets it back to null, so calling a method that uses it outside that window
     * throws NullPointerException.
     */
    private YuGongWebService mWebService;
    /**
     * Holds the account, token, region, expiry and the two URLs. The request interceptor reads it
     * for every HTTP call, and isLogin() reads it back after a restart.
     */
    private YuGongLoginSession mSession;
    private Gson gson = new Gson();
    /**
     * Client shared by both Retrofit services and by getProfilePicture. Its interceptor stamps
     * every request with the session headers.
     */
    private OkHttpClient apiHttpClient;
    /**
     * Copy of apiHttpClient with no read timeout, handed to the push channel.
     */
    private OkHttpClient wssHttpClient;
    /**
     * Retrofit service bound to the auth base URL. It handles the calls made before login:
     * verify_app, country codes, verify codes, register, password change and both login kinds.
     */
    private YuGongWebService mAuthWebService;
    /**
     * Connection settings built in initConfig. login updates them with the API and socket URLs.
     */
    private YuGongWebServiceConfig mConfig;
    private Context mContext;
    private YuGongWSSChannel wssChannel;
    /**
     * Pool with 2 core and 3 maximum threads that keeps idle extra threads for 1 second and queues
     * up to 50 tasks. Once the queue is full and 3 threads are busy, execute rejects further tasks
     * with the default abort policy.
     */
    private ThreadPoolExecutor threadPoolExcutor = new ThreadPoolExecutor(2, 3, 1, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(50));


    /**
     * Private so that the only instance is the one created by InstanceHolder.
     */
    private YuGongSdk() {

    }

    /**
     * Returns the single instance. The JVM creates it the first time InstanceHolder is touched,
     * and class initialization makes that creation thread-safe.
     */
    public static YuGongSdk get() {
        return InstanceHolder.intance;
    }


    /**
     * Must run before any other call. The steps are ordered: initConfig calls
     * mSession.restoreToken, so the session must exist first, and initHttpService reads mConfig's
     * auth URL, so it must come after initConfig.
     */
    @Override
    public void init(SDKConfig config) {
        mContext = config.getContext();
        mSession = new YuGongLoginSession();
        accountService = YuGongAccountService.get();
        SharedPrefsUtil.init(mContext);
        initConfig(config);
        initHttpService();
    }

    public YuGongWebService getWebService() {
        return mWebService;
    }

    private void initConfig(SDKConfig config) {
        mSession.restoreToken();
        // The cast throws ClassCastException if the config passed in is not a YuGongSdkConfig.
        YuGongSdkConfig config1 = (YuGongSdkConfig) config;
        String appId = config1.getAppId();
        String appVersion = config1.getAppVersion();
        String clientId = config1.getClientId();
        String countryCode = config1.getCountryCode();
        String language = config1.getLanguage();

        String appName = config.getAppName();

        // Device identifier sent as the "terminal" header field, joined with underscores, for
        // example BRAND_PRODUCT_MODEL.
        String terminal = Build.BRAND + "_" + Build.PRODUCT + "_" + Build.MODEL;

        // The auth base URL depends on the app name; the system property "yugong.auth.url" can
        // point it elsewhere. Both literals end in "/", as Retrofit requires of a base URL.
        String authUrl = System.getProperty("yugong.auth.url", "HONOR".equals(appName) ? "https://auth-a.example/prod/auth2/" :
                "https://auth-b.example/prod/oauth/");

        // The country code gets a "00" prefix, so "86" is sent as "0086". constructReqHeader and
        // the auth-code login both reuse this prefixed form as calling_code.
        mConfig = YuGongWebServiceConfig.newBuilder()
                .appVersion(appVersion)
                .countryCode("00" + countryCode)
                .language(language)
                .clientId(clientId)
                .appId(appId)
                .authUrl(authUrl)
                .terminal(terminal)
                .build();

    }

    /**
     * Returns the first entry whose code equals countryCode, ignoring case, or null when no entry
     * matches. countryCode must not be null, because equalsIgnoreCase is called on it.
     */
    private CountryBean getCountryByCountryCode(List<CountryBean> list, String countryCode) {
        CountryBean country = null;
        try {
            for (CountryBean countryBean : list) {
                if (countryCode.equalsIgnoreCase(countryBean.getCountryCode())) {
                    country = countryBean;
                    break;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return country;
    }

    /**
     * 初始化 网络服务
     */
    private void initHttpService() {
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                .build();

        // Timeouts of 5 s to connect and 8 s to read and write apply to every API call. A call
        // that runs past them ends in onFailure and is reported as "network_error".
        apiHttpClient = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(1, 5, TimeUnit.MINUTES))
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS)
                .connectionSpecs(Collections.singletonList(spec))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {

                        // Read on every request, so the systemId header is always "android_"
                        // followed by this device's Android ID.
                        String androidId = Settings.System.getString(mContext.
                                getContentResolver(), Settings.Secure.ANDROID_ID);

                        String systemId = "android_" + androidId;

                        LogUtils.i("session:" + mSession.toString());
                        // Headers are taken from mSession at request time, so a token saved by
                        // verifyAppAndLogin or login applies to the very next request. A null
                        // token or region goes out as the text "null", because of the string
                        // concatenation.
                        return chain.proceed(chain.request().newBuilder()
                                .header("token", "" + mSession.getAccessToken())
                                .header("region", mSession.getRegion() + "")
                                .header("systemId", systemId)
                                .build());
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();

        // Built once at init. Later logins never rebuild it, because the auth URL does not depend
        // on the login result.
        mAuthWebService = new Retrofit.Builder()
                .client(apiHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .baseUrl(mConfig.getAuthUrl())
                .build()
                .create(YuGongWebService.class);

        // A read timeout of 0 turns the read timeout off, so an idle push connection is not
        // dropped after the API client's 8 s limit. The connection pool, TLS spec and interceptors
        // are shared with apiHttpClient.
        wssHttpClient = apiHttpClient.newBuilder().readTimeout(0, TimeUnit.SECONDS).build();

        // The channel is created here but only opened by connectChannel, after a login or a true
        // isLogin().
        wssChannel = new YuGongWSSChannel(mContext, wssHttpClient, mConfig);


    }


    /**
     * Passes each raw channel message to the listener unchanged. synchronized delivers messages
     * one at a time, and a message that arrives while no listener is set is dropped.
     */
    @Override
    public synchronized void onReceive(String s) {
        if (iotListener != null) {
            iotListener.onMessageReceive(s);
        }

    }

    /**
     * Status changes are only logged and are not forwarded to the listener.
     */
    @Override
    public void onConnectStatusChange(boolean status) {
        LogUtils.i("channel status : " + status);
    }

    public synchronized void connectDevice() {

    }

    public synchronized void disconnectDevice() {


    }


    /**
     * Closes the push channel only. The saved session is left alone, so isLogin() can still
     * restore it later.
     */
    @Override
    public void destroy() {
        disconnectChannel();
    }

    /**
     * Two-step login. verify_app first yields a temporary token, which is saved to the session so
     * the interceptor sends it with the login request that follows. The login itself then reports
     * event 3. A failure at the verify step also posts event 3 with result false and no content.
     */
    public void verifyAppAndLogin(LoginParam loginParam) {
        // No account is known yet, so the header's account field goes out as the text "null".
        YuGongReqHeader yuGongReqHeader = constructReqHeader(null);

        YuGongPayloadVerifyApp payload = YuGongPayloadVerifyApp.newBuilder()
                .app_secret("YOUR_APP_SECRET")
                .app_name("RobotCleaner")
                .build();

        YuGongReq yuGongReq = YuGongReq.newBuilder()
                .header(yuGongReqHeader)
                .payload(payload)
                .build();

        mAuthWebService.verify_app(yuGongReq).enqueue(new Callback<YuGongResponse<YuGongRespDataVerifyApp>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataVerifyApp>> call, retrofit2.Response<YuGongResponse<YuGongRespDataVerifyApp>> response) {
                YuGongResponse<YuGongRespDataVerifyApp> yuGongResponse = response.body();
                LogUtils.i("verify_app code: " + (yuGongResponse == null ? null : yuGongResponse.getCode()));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(3).result(false).send();
                    return;
                }

                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {

                    YuGongRespDataVerifyApp data = yuGongResponse.getData();

                    // Saves the verify token with the region set to "verify_app" and empty URLs.
                    // The expiry is now plus expired_time seconds times 1000: 3600 s gives
                    // 3,600,000 ms.
                    mSession.saveToken(loginParam.getAccount(), data.getToken(), "verify_app"
                            , System.currentTimeMillis() + data.getExpired_time() * 1000, "", "");
                    // Chained only on success, so login runs only after the verify token is in the
                    // session.
                    login(loginParam);
                } else {
                    Event.newBuilder().type(3).result(false).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataVerifyApp>> call, Throwable t) {
                t.printStackTrace();
                Event.newBuilder().type(3).result(false).send();

            }
        });
    }

    /**
     * Fetches the country list from the auth service and posts event 11111 with a list of
     * CountryBean. A missing body or a failed call sends "network_error". A rejected call sends
     * the text YuGongError maps from the server message.
     */
    public void getCountryCode() {
        YuGongReqHeader yuGongReqHeader = constructReqHeader(null);

        YuGongPayload payload = YuGongPayload.build("get_country_codes");

        YuGongReq yuGongReq = YuGongReq.newBuilder()
                .header(yuGongReqHeader)
                .payload(payload)
                .build();

        mAuthWebService.getCountryCode(yuGongReq).enqueue(new Callback<YuGongResponse<YuGongRespDataGetCountryCode>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataGetCountryCode>> call, retrofit2.Response<YuGongResponse<YuGongRespDataGetCountryCode>> response) {
                YuGongResponse<YuGongRespDataGetCountryCode> yuGongRespDataGetCountryCodeYuGongResponse = response.body();
                if (null == yuGongRespDataGetCountryCodeYuGongResponse) {
                    Event.newBuilder().type(11111).result(false).content("network_error").send();
                    return;
                }

                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongRespDataGetCountryCodeYuGongResponse.getCode()) {
                    LogUtils.i(yuGongRespDataGetCountryCodeYuGongResponse.getData().toString());
                    YuGongRespDataGetCountryCode data = yuGongRespDataGetCountryCodeYuGongResponse.getData();
                    List<CountryBean> list = new ArrayList<>();
                    // Copies each entry, with calling_code stored as the bean's country number.
                    // Each code, name and number is carried over exactly as the server sent it.
                    for (YuGongRespDataGetCountryCode.CountryListBean countryBean : data.getCountry_list()) {
                        CountryBean cb = new CountryBean();
                        cb.setCountryCode(countryBean.getCountry_code());
                        cb.setCountryName(countryBean.getCountry_name());
                        cb.setCountryNumber(countryBean.getCalling_code());
                        list.add(cb);
                    }
                    Event.newBuilder().type(11111).result(true).content(list).send();
                } else {
                    String error = yuGongRespDataGetCountryCodeYuGongResponse.getMsg();
                    String errorMessage = YuGongError.getInterfaceErrorInfo(error);
                    LogUtils.i(yuGongRespDataGetCountryCodeYuGongResponse.getMsg());
                    Event.newBuilder().type(11111).result(false).content(errorMessage).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataGetCountryCode>> call, Throwable t) {
                t.printStackTrace();
                Event.newBuilder().type(11111).result(false).content("network_error").send();
            }
        });


    }

    /**
     * Requests a verify code and reports event 2. The verify code's purpose comes from the param
     * type. The error codes are -11 for an unsupported type (no request is sent), -3 for an empty
     * body and -2 for a network failure. Any other failure code comes from YuGongError's mapping
     * of the server message.
     */
    public void sendVerifyCode(GetAuthCodeParam authCodeParam) {
        String intent = "";

        // Type 1 maps to "register", types 3 and 4 both map to "change_password", and -1 maps to
        // "user_cancel". Every other type is refused here.
        if (authCodeParam.getType() == 1) {
            intent = "register";
        } else if (authCodeParam.getType() == 4 || authCodeParam.getType() == 3) {
            intent = "change_password";
        } else if (authCodeParam.getType() == -1) {
            intent = "user_cancel";
        } else {
            GetVerifyCodeResponse setVerifyCodeResponse = new GetVerifyCodeResponse();
            setVerifyCodeResponse.setErrorCode(-11);
            Event.newBuilder().type(2).result(false).content(setVerifyCodeResponse).send();
            return;
        }


        // The account the code is meant for travels in the request header, not in the payload.
        YuGongReqHeader yuGongReqHeader = constructReqHeader(authCodeParam.getAccount());
        YuGongPayload payload = YuGongPayloadSendVerifyCode
                .newBuilder()
                .intent(intent)
                .build();

        YuGongReq yuGongReq = YuGongReq.newBuilder()
                .header(yuGongReqHeader)
                .payload(payload)
                .build();

        // Overrides both CommonRespCallback methods so that event 2 carries a
        // GetVerifyCodeResponse error code instead of the shared text error.
        CommonRespCallback yuGongRespCallback = new CommonRespCallback(2) {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, retrofit2.Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                LogUtils.i("sendVerifyCode:" + gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    GetVerifyCodeResponse setVerifyCodeResponse = new GetVerifyCodeResponse();
                    setVerifyCodeResponse.setErrorCode(-3);
                    Event.newBuilder().type(event).result(false).content(setVerifyCodeResponse).send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    Event.newBuilder().type(event).result(true).send();
                } else {
                    GetVerifyCodeResponse setVerifyCodeResponse = new GetVerifyCodeResponse();
                    setVerifyCodeResponse.setErrorCode(YuGongError.getVerifyCodeErrorCode(yuGongResponse.getMsg()));
                    Event.newBuilder().type(event).result(false).content(setVerifyCodeResponse).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {
                LogUtils.i("sendVerifyCode:" + "error_network");
                GetVerifyCodeResponse setVerifyCodeResponse = new GetVerifyCodeResponse();
                setVerifyCodeResponse.setErrorCode(-2);
                Event.newBuilder().type(event).result(false).content(setVerifyCodeResponse).send();


            }
        };
        mAuthWebService.sendVerifyCode(yuGongReq).enqueue(yuGongRespCallback);
    }


    /**
     * Registers the header's account with a password and a verify code from sendVerifyCode, and
     * reports event 1. Errors arrive as a RegisterResponse code: -3 for an empty body, -2 for a
     * network failure, or otherwise the value mapped from the server message.
     */
    public void register(RegisterParam registerParam) {
        YuGongReqHeader yuGongReqHeader = constructReqHeader(registerParam.getAccount());
        YuGongPayload yuGongPayload = YuGongPayloadRegister
                .newBuilder()
                .pwd(registerParam.getPassword())
                .verify_code(registerParam.getCode())
                .build();

        YuGongReq yuGongReq = YuGongReq.newBuilder()
                .header(yuGongReqHeader)
                .payload(yuGongPayload)
                .build();


        // The error code on rejection comes from YuGongError.getRegisterCodeErrorCode, a different
        // table from the one the other calls use.
        CommonRespCallback yuGongRespCallback = new CommonRespCallback(1) {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, retrofit2.Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                LogUtils.i("register:" + gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    RegisterResponse registerResponse = new RegisterResponse();
                    registerResponse.setErrorCode(-3);
                    Event.newBuilder().type(event).result(false).content(registerResponse).send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    Event.newBuilder().type(event).result(true).send();
                } else {
                    RegisterResponse registerResponse = new RegisterResponse();
                    registerResponse.setErrorCode(YuGongError.getRegisterCodeErrorCode(yuGongResponse.getMsg()));
                    Event.newBuilder().type(event).result(false).content(registerResponse).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {
                LogUtils.i("register:gson.toJson(result)");
                RegisterResponse registerResponse = new RegisterResponse();
                registerResponse.setErrorCode(-2);
                Event.newBuilder().type(event).result(false).content(registerResponse).send();

            }
        };
        mAuthWebService.register(yuGongReq).enqueue(yuGongRespCallback);
    }

    /**
     * Sets a new password for the account, authorized by a verify code, and reports event 5. The
     * error codes are -3 for an empty body and -2 for a network failure, and
     * YuGongError.getErrorCode maps any other rejection.
     */
    public void changePassword(String dialCode, String account, String newPassword, String verifyCode) {
        YuGongReqHeader yuGongReqHeader = constructReqHeader(account);
        YuGongPayload yuGongPayload = YuGongPayloadChangePassword
                .newBuilder()
                .pwd(newPassword)
                .verify_code(verifyCode)
                .build();

        YuGongReq yuGongReq = YuGongReq.newBuilder()
                .header(yuGongReqHeader)
                .payload(yuGongPayload)
                .build();

        CommonRespCallback yuGongRespCallback = new CommonRespCallback(5) {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, retrofit2.Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                if (yuGongResponse == null) {
                    ChangePasswordResponse changePasswordResponse = new ChangePasswordResponse();
                    changePasswordResponse.setErrorCode(-3);
                    Event.newBuilder().type(event).result(false).content(changePasswordResponse).send();
                    return;
                }

                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    Event.newBuilder().type(event).result(true).send();
                } else {
                    ChangePasswordResponse changePasswordResponse = new ChangePasswordResponse();
                    changePasswordResponse.setErrorCode(YuGongError.getErrorCode(yuGongResponse.getMsg()));
                    Event.newBuilder().type(event).result(false).content(changePasswordResponse).send();
                }

            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {
                ChangePasswordResponse changePasswordResponse = new ChangePasswordResponse();
                changePasswordResponse.setErrorCode(-2);
                Event.newBuilder().type(event).result(false).content(changePasswordResponse).send();
            }
        };

        mAuthWebService.changePassword(yuGongReq).enqueue(yuGongRespCallback);
    }

    /**
     * Logs in by one of two routes, reporting event 3 either way. Login type 0 uses account and
     * password, and type 3 uses an auth code. Any other login type sends nothing and posts no
     * event. On success, each route updates the URLs, saves the session, rebuilds mWebService and
     * opens the channel before posting success.
     */
    public void login(LoginParam loginParam) {
        if (loginParam.getLoginType() == 0) {
            YuGongReqHeader yuGongReqHeader = constructReqHeader(loginParam.getAccount());
            // For a password login the password is read from the param's code field.
            YuGongPayload payload = YuGongPayloadLogin
                    .newBuilder()
                    .pwd(loginParam.getCode())
                    .build();
            YuGongReq yuGongReq = YuGongReq.newBuilder()
                    .header(yuGongReqHeader)
                    .payload(payload)
                    .build();

            mAuthWebService.login(yuGongReq).enqueue(new Callback<YuGongResponse<YuGongRespDataLogin>>() {
                @Override
                public void onResponse(Call<YuGongResponse<YuGongRespDataLogin>> call, retrofit2.Response<YuGongResponse<YuGongRespDataLogin>> response) {
                    YuGongResponse<YuGongRespDataLogin> yuGongResponse = response.body();
                    LogUtils.i("login :" + (yuGongResponse == null ? null : yuGongResponse.getCode()));
                    if (yuGongResponse == null) {
                        LoginResponse loginResponse = new LoginResponse();
                        // An empty body is reported as a LoginResponse whose code is mapped from
                        // "ServiceErrorException", so that callers receive a code rather than a
                        // bare failure.
                        loginResponse.setErrorCode(YuGongError.getLoginErrorCode("ServiceErrorException"));
                        Event.newBuilder().type(3).result(false).content(loginResponse).send();
                        return;
                    }

                    if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                        YuGongRespDataLogin data = yuGongResponse.getData();

                        // A trailing "api" is cut off: a value of ".../prod/api" becomes
                        // ".../prod/". Retrofit rejects a base URL that does not end in "/", so
                        // the URL left over is expected to end in "/". lastIndexOf finds the
                        // suffix itself, because endsWith has already confirmed it.
                        String baseUrl = data.getApi_url();
                        //切掉路径
                        if (baseUrl.endsWith("api")) {
                            baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf("api"));
                        }

                        // The URLs are stored in mConfig before the token is saved, because
                        // saveToken reads them back from mConfig to store them with the session.
                        mConfig.setWsUrl(baseUrl);
                        mConfig.setWssUrl(data.getWss_url());

                        // Replaces the verify token, if there is one, with the login token and its
                        // region. The expiry works like verify_app: expired_time seconds times
                        // 1000, added to the current time in ms.
                        mSession.saveToken(loginParam.getAccount(), data.getToken(), data.getRegion_name()
                                , System.currentTimeMillis() + data.getExpired_time() * 1000
                                , mConfig.getWsUrl(), mConfig.getWssUrl());

                        // The main service is rebuilt for every login, because the API URL can
                        // differ per account or region.
                        mWebService = new Retrofit.Builder()
                                .client(apiHttpClient)
                                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                                .baseUrl(mConfig.getWsUrl())
                                .build()
                                .create(YuGongWebService.class);

                        // The channel opens before event 3 is posted, so listeners already have a
                        // connection when they see success.
                        connectChannel();

                        Event.newBuilder().type(3).result(true).send();
                    } else {
                        LoginResponse loginResponse = new LoginResponse();
                        loginResponse.setErrorCode(YuGongError.getLoginErrorCode(yuGongResponse.getMsg()));
                        Event.newBuilder().type(3).result(false).content(loginResponse).send();
                    }
                }

                @Override
                public void onFailure(Call<YuGongResponse<YuGongRespDataLogin>> call, Throwable t) {
                    LogUtils.i("login fail:");
                    t.printStackTrace();
                    LoginResponse loginResponse = new LoginResponse();
                    loginResponse.setErrorCode(YuGongError.getLoginErrorCode("network_error"));
                    Event.newBuilder().type(3).result(false).content(loginResponse).send();
                }
            });

        } else if (loginParam.getLoginType() == 3) {
            //auth code 登录
            YuGongReqHeader header = YuGongReqHeader.newBuilder()
                    .app_version(mConfig.getAppVersion())
                    .app_name(mConfig.getAppId())
                    .build();

            // The auth-code login sends a shorter header than constructReqHeader, with only the
            // app version and name, and moves the account into the payload as thing_name. The sub
            // type is derived from the param's extra field.
            YuGongPayloadLoginAuthCode authCode = YuGongPayloadLoginAuthCode.newBuilder()
                    .auth_code(loginParam.getCode())
                    .thing_name(loginParam.getAccount())
                    .sub_type(getSubTypeByHornorProduct(loginParam.getExtra()))
                    .calling_code(mConfig.getCountryCode())
                    .language(mConfig.getLanguage())
                    .build();

            YuGongReq yuGongReq = YuGongReq.newBuilder()
                    .header(header)
                    .payload(authCode)
                    .build();

            // Handles success and failure exactly as the password route does, but parses the
            // auth-code response type.
            mAuthWebService.loginWithAuthCode(yuGongReq).enqueue(new Callback<YuGongResponse<YuGongRespDataLoginWithAuthCode>>() {
                @Override
                public void onResponse(Call<YuGongResponse<YuGongRespDataLoginWithAuthCode>> call, retrofit2.Response<YuGongResponse<YuGongRespDataLoginWithAuthCode>> response) {
                    YuGongResponse<YuGongRespDataLoginWithAuthCode> yuGongResponse = response.body();
                    LogUtils.i("login :" + (yuGongResponse == null ? null : yuGongResponse.getCode()));
                    if (yuGongResponse == null) {
                        LoginResponse loginResponse = new LoginResponse();
                        loginResponse.setErrorCode(YuGongError.getLoginErrorCode("ServiceErrorException"));
                        Event.newBuilder().type(3).result(false).content(loginResponse).send();
                        return;
                    }

                    if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                        YuGongRespDataLoginWithAuthCode data = yuGongResponse.getData();

                        String baseUrl = data.getApi_url();
                        //切掉路径
                        if (baseUrl.endsWith("api")) {
                            baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf("api"));
                        }

                        mConfig.setWsUrl(baseUrl);
                        mConfig.setWssUrl(data.getWss_url());

                        mSession.saveToken(loginParam.getAccount(), data.getToken(), data.getRegion_name()
                                , System.currentTimeMillis() + data.getExpired_time() * 1000
                                , mConfig.getWsUrl(), mConfig.getWssUrl());

                        mWebService = new Retrofit.Builder()
                                .client(apiHttpClient)
                                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                                .baseUrl(mConfig.getWsUrl())
                                .build()
                                .create(YuGongWebService.class);

                        connectChannel();

                        Event.newBuilder().type(3).result(true).send();
                    } else {
                        LoginResponse loginResponse = new LoginResponse();
                        loginResponse.setErrorCode(YuGongError.getLoginErrorCode(yuGongResponse.getMsg()));
                        Event.newBuilder().type(3).result(false).content(loginResponse).send();
                    }
                }

                @Override
                public void onFailure(Call<YuGongResponse<YuGongRespDataLoginWithAuthCode>> call, Throwable t) {
                    LogUtils.i("login fail:");
                    t.printStackTrace();
                    LoginResponse loginResponse = new LoginResponse();
                    loginResponse.setErrorCode(YuGongError.getLoginErrorCode("network_error"));
                    Event.newBuilder().type(3).result(false).content(loginResponse).send();
                }
            });
        }


    }

    /**
     * 根据 product 返回 subType
     */
    private String getSubTypeByHornorProduct(String product) {
        // "GTD6" maps to "rob-00" and "DPIZ" to "rob-01". Anything else, null included, falls back
        // to "rob-00".
        if ("GTD6".equals(product)) {
            return "rob-00";
        }

        if ("DPIZ".equals(product)) {
            return "rob-01";
        }
        return "rob-00";
    }

    /** The session's token, by which the cloud knows the account (sent as the "token" header). */
    public String getAccessToken() {
        return mSession.getAccessToken();
    }

    /**
     * Checks whether the saved session is still valid. If it is, the call restores the saved API
     * and socket URLs, rebuilds mWebService and reopens the channel before returning true. It does
     * this every time it returns true, so the call has side effects and is not a pure check.
     */
    public boolean isLogin() {
        boolean effective = mSession.isEffective();
        if (effective) {
            mConfig.setWsUrl(mSession.getWsUrl());
            mConfig.setWssUrl(mSession.getWssUrl());

            mWebService = new Retrofit.Builder()
                    .client(apiHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .baseUrl(mConfig.getWsUrl())
                    .build()
                    .create(YuGongWebService.class);

            connectChannel();
        }
        return effective;
    }

    /**
     * Fetches the profile and posts event 8 with an Account holding the account, calling code,
     * nickname and picture URL. A failure sends "network_error" or the mapped server message.
     */
    public void getUserInfo() {
        YuGongPayload payload = YuGongPayload.build("user_info_get");
        mWebService.getUserInfo(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataGetUserInfo>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataGetUserInfo>> call, retrofit2.Response<YuGongResponse<YuGongRespDataGetUserInfo>> response) {
                YuGongResponse<YuGongRespDataGetUserInfo> yuGongResponse = response.body();
                if (yuGongResponse == null) {
                    Event.newBuilder().type(8).result(false).content("network_error").send();
                    return;
                }

                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    YuGongRespDataGetUserInfo data = yuGongResponse.getData();
                    Account account = new Account();

                    String user_account = data.getUser_account();
                    // 账号格式可能为 "区号-账号"
                    if (user_account.contains("-")) {
                        // Only the part after the first "-" is kept: "86-12345" becomes "12345",
                        // and "a-b-c" would become "b".
                        account.setAccount(user_account.split("-")[1]);
                    } else {
                        account.setAccount(user_account);
                    }
                    account.setExtra(data.getCalling_code());

                    account.setNickname(data.getNickname());
                    account.setHeadPicUrl(data.getProfile());
                    Event.newBuilder().type(8).result(true).content(account).send();
                } else {
                    String error = yuGongResponse.getMsg();
                    String errorMessage = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(8).result(false).content(errorMessage).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataGetUserInfo>> call, Throwable t) {
                Event.newBuilder().type(8).result(false).content("network_error").send();
            }
        });
    }

    /**
     * Uploads the file at path as base64 text and reports event 26 through CommonRespCallback. The
     * whole file is read into memory before encoding. A missing file posts the mapped
     * "file_not_exist" text at once and sends no request.
     */
    public void uploadProfile(String path) {
        File file = new File(path);
        String base64Data;
        try {
            base64Data = Base64Util.rawToBase64(FileUtils.readInputStream(new FileInputStream(file)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            String errorMessage = YuGongError.getInterfaceErrorInfo("file_not_exist");
            Event.newBuilder().type(26).result(false).content(errorMessage).send();
            return;
        }
        YuGongPayloadUploadProfile payload = YuGongPayloadUploadProfile.newBuilder().data(base64Data).build();
        mWebService.uploadProfile(payload).enqueue(new CommonRespCallback(26));
    }

    /**
     * Downloads the picture at url on apiHttpClient, so the session headers and the TLS-only spec
     * apply to it too. The result arrives as event 16.
     */
    public void getProfilePicture(String url) {
        Request request = new Request.Builder().url(url).build();

        // OkHttp hands every HTTP response, error statuses included, to onResponse. Only a
        // transport failure reaches onFailure, which posts the exception message.
        apiHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Event.newBuilder().type(16).result(false).content(e.getMessage()).send();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // BitmapFactory returns null for bytes it cannot decode, so event 16 can report
                // true while carrying a null bitmap.
                byte[] data = response.body().bytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                Event.newBuilder().type(16).result(true).content(bitmap).send();
            }
        });
    }

    /**
     * Deletes the account, authorized by password and verify code, and reports event 39. The
     * session is not cleared here.
     */
    public void cancelAccount(CancelAccountParam cancelAccountParam) {
        YuGongPayloadCancelAccount pl = YuGongPayloadCancelAccount.newBuilder()
                .pwd(cancelAccountParam.getPassword())
                .verify_code(cancelAccountParam.getAuthCode())
                .build();

        LogUtils.i("注销账号");
        mWebService.cancelAccount(pl).enqueue(new CommonRespCallback(39));
    }

    public void getDeviceList() {
        YuGongReqHeader yuGongReqHeader = constructReqHeader();

        YuGongPayload payload = YuGongPayload.build("user_thing_list_get");

        YuGongReq yuGongReq = YuGongReq.newBuilder()
                .header(yuGongReqHeader)
                .payload(payload)
                .build();

        // Calls after login send only the payload. The account is identified by the token and
        // region headers that the interceptor adds.
        mWebService.getDeviceList(payload).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    Event.newBuilder().type(7).result(false).content("network_error").send();
                    return;
                }
                try {
                    // The body is read as raw JSON rather than as a typed response. Code 1 means
                    // success, and any other code passes "msg" through YuGongError.
                    JSONObject object = new JSONObject(responseBody.string());
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (1 == code) {
                        JSONObject data = object.getJSONObject("data");
                        List<Device> list = parseDeviceList(data);

                        Event.newBuilder().type(7).result(true).content(list).send();
                    } else {
                        String error = YuGongError.getInterfaceErrorInfo(msg);
                        Event.newBuilder().type(7).result(false).content(error).send();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String error = YuGongError.getInterfaceErrorInfo("data error");
                    Event.newBuilder().type(7).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Event.newBuilder().type(7).result(false).content("network_error").send();
            }
        });
    }

    /**
     * Turns the thing_list array into Device objects. Each entry is built by IOTProductManager
     * from its sub_type, and then its id, name, share flag, firmware fields and online state are
     * filled in. The getString and getBoolean calls throw JSONException when a key is missing, and
     * the whole list fails with it.
     */
    public List<Device> parseDeviceList(JSONObject dataBean) throws JSONException {
        List<Device> deviceList = new ArrayList<>();
        JSONArray jsonArray = dataBean.getJSONArray("thing_list");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject deviceJson = jsonArray.getJSONObject(i);
            String subType = deviceJson.getString("sub_type");
            // An entry whose sub_type IOTProductManager does not recognize yields null and is left
            // out, so the list can be shorter than thing_list.
            Device product = IOTProductManager.getProduct(subType);
            if (product != null) {
                product.setDeviceId(deviceJson.getString("thing_name"));
                product.setName(deviceJson.getString("thing_nickname"));
                // An entry with is_admin false belongs to another account, so the device is marked
                // as shared.
                product.setShare(!deviceJson.getBoolean("is_admin"));
                product.setProductId(subType);

                product.getFirmwareInfo().setMac(deviceJson.getString("mac"));
                product.getFirmwareInfo().setCompileVerions(deviceJson.getString("firmware_version"));
                product.getFirmwareInfo().setMcuVersion(deviceJson.getString("hardware_version"));
                //thing_status
                JSONObject thingStatus = deviceJson.getJSONObject("thing_status");
                // optString turns a JSON boolean true into "true", so the device counts as online
                // whether "connected" arrives as a boolean or as a string.
                product.setOnline("true".equals(thingStatus.optString("connected")));
                //模拟 device data json
                JSONObject pushData = new JSONObject();
                pushData.put("notify_info", "thing_status_update");
                pushData.put("thing_status", thingStatus);
                product.setData(pushData.toString());

                //解析下设备状态
                product.parseDeviceData(product, pushData.toString());

                LogUtils.i("device status: " + product.getData());
                deviceList.add(product);
            }

        }
        return deviceList;
    }

    /**
     * Asks the cloud for a thing's current status and applies it to currentDevice in place.
     * Success posts no event; only errors post event 1004.
     */
    public void getDeviceState(Device currentDevice) {
        YuGongPayloadDevice payload = YuGongPayloadDevice.newBuilder("sync_thing_status")
                .sub_type(currentDevice.getProductId()).thing_name(currentDevice.getDeviceId()).build();
        mWebService.getDeviceStatus(payload).enqueue(new Callback<YuGongResponse<YuGongRespGetDeviceStatus>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespGetDeviceStatus>> call, retrofit2.Response<YuGongResponse<YuGongRespGetDeviceStatus>> response) {
                YuGongResponse<YuGongRespGetDeviceStatus> yuGongResponse = response.body();
                LogUtils.i(gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(1004).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    YuGongRespGetDeviceStatus data = yuGongResponse.getData();
                    // Applied as the same thing_status_update message the cloud pushes.
                    if (data != null && data.getThing_status() != null) {
                        try {
                            JSONObject pushData = new JSONObject();
                            pushData.put("notify_info", "thing_status_update");
                            // The typed status is converted back to JSON with Gson so it can be
                            // placed in the synthetic push message.
                            pushData.put("thing_status", new JSONObject(gson.toJson(data.getThing_status())));
                            currentDevice.parseDeviceData(currentDevice, pushData.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String error = yuGongResponse.getMsg();
                    error = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(1004).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespGetDeviceStatus>> call, Throwable t) {
                Event.newBuilder().type(1004).result(false).content("network_error").send();
            }
        });
    }


    /**
     * Renames the thing on the cloud and reports event 120. currentDevice's own name is not
     * changed here.
     */
    public void renameDevice(Device currentDevice, RenameDeviceParam renameDeviceParam) {
        YuGongPayloadRenameDevice payload = YuGongPayloadRenameDevice
                .newBuilder()
                .thing_nickname(renameDeviceParam.getName())
                .thing_name(currentDevice.getDeviceId())
                .build();

        mWebService.renameDevice(payload).enqueue(new CommonRespCallback(120));
    }

    /**
     * Deletes the device from this account and reports event 22, the same event type factoryReset
     * uses.
     */
    public void removeDevice(Device currentDevice) {
        YuGongPayloadDeviceId payload = YuGongPayloadDeviceId.newBuilder("user_thing_delete").thing_name(currentDevice.getDeviceId()).build();
        mWebService.removeDevice(payload).enqueue(new CommonRespCallback(22));
    }

    /**
     * Same request as the single-argument version, but the caller supplies the callback, and with
     * it the event type and the handling.
     */
    public void removeDevice(Device currentDevice, CommonRespCallback commonRespCallback) {
        YuGongPayloadDeviceId payload = YuGongPayloadDeviceId.newBuilder("user_thing_delete").thing_name(currentDevice.getDeviceId()).build();
        mWebService.removeDevice(payload).enqueue(commonRespCallback);
    }

    /**
     * Updates the account nickname and reports event 31. A failure carries a base Response whose
     * error code comes from YuGongError.getErrorCode, and a rejection also puts the raw server
     * message in its data.
     */
    public void renameUserNickName(String name) {
        YuGongPayloadRenameUserName payload = YuGongPayloadRenameUserName.newBuilder("user_nickname_update")
                .nickname(name).build();
        LogUtils.i("修改昵称 ： " + new Gson().toJson(payload));
        int event = 31;
        mWebService.renameUserNickName(payload).enqueue(new CommonRespCallback(event) {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, retrofit2.Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                if (yuGongResponse == null) {
                    // An empty body is mapped as "network_error", the same as a transport failure.
                    com.iot.base.service.Response resp = new com.iot.base.service.Response();
                    resp.setErrorCode(YuGongError.getErrorCode("network_error"));
                    Event.newBuilder().type(event).result(false).content(resp).send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    Event.newBuilder().type(event).result(true).send();
                } else {
                    com.iot.base.service.Response resp = new com.iot.base.service.Response();
                    resp.setErrorCode(YuGongError.getErrorCode(yuGongResponse.getMsg()));
                    resp.setData(yuGongResponse.getMsg());
                    Event.newBuilder().type(event).result(false).content(resp).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {
                com.iot.base.service.Response resp = new com.iot.base.service.Response();
                resp.setErrorCode(YuGongError.getErrorCode("network_error"));
                Event.newBuilder().type(event).result(false).content(resp).send();
            }
        });
    }

    /**
     * Sends the factory-reset request with the thing's id and MAC and reports event 22. The MAC
     * comes from the firmware info that parseDeviceList filled in.
     */
    public void factoryReset(Device currentDevice) {
        YuGongPayloadFactoryReset payload = YuGongPayloadFactoryReset.newBuilder("refactory").thing_name(currentDevice.getDeviceId()).mac(currentDevice.getFirmwareInfo().getMac()).build();
        LogUtils.i("恢复出厂设置 ： " + new Gson().toJson(payload));
        mWebService.factoryReset(payload).enqueue(new CommonRespCallback(22));
    }

    /**
     * Shares the thing with the target account and reports event 999.
     */
    public void shareDevice(Device currentDevice, ShareDeviceParam shareDeviceParam) {
        YuGongPayloadShareDevice payload = YuGongPayloadShareDevice
                .newBuilder()
                .target(shareDeviceParam.getAccount())
                .thing_name(currentDevice.getDeviceId())
                .build();
        LogUtils.i("设备分享 ： " + new Gson().toJson(payload));
        mWebService.shareDevice(payload).enqueue(new CommonRespCallback(999));
    }

    /**
     * Lists the accounts a thing is shared with and posts event 998 with one Account per user.
     * Only user_account is copied onto each.
     */
    public void getShareUserList(Device currentDevice) {
        YuGongPayloadDeviceId payload = YuGongPayloadDeviceId.newBuilder("thing_share_get").thing_name(currentDevice.getDeviceId()).build();
        mWebService.getSharedUser(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataGetSharedUser>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataGetSharedUser>> call, retrofit2.Response<YuGongResponse<YuGongRespDataGetSharedUser>> response) {
                YuGongResponse<YuGongRespDataGetSharedUser> yuGongResponse = response.body();
                if (yuGongResponse == null) {
                    Event.newBuilder().type(998).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    List<Account> list = new ArrayList<>();
                    YuGongRespDataGetSharedUser data = yuGongResponse.getData();
                    LogUtils.i("查询分享 接口 : --> " + new Gson().toJson(data));
                    List<YuGongRespDataGetSharedUser.UserListBean> userList = data.getUser_list();
                    // The list must be present in a successful reply, because size() is called on
                    // it unchecked.
                    for (int i = 0; i < userList.size(); i++) {
                        Account a = new Account();
                        a.setAccount(userList.get(i).getUser_account());
                        list.add(a);
                    }

                    Event.newBuilder().type(998).result(true).content(list).send();
                } else {
                    String error = yuGongResponse.getMsg();
                    error = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(998).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataGetSharedUser>> call, Throwable t) {
                Event.newBuilder().type(998).result(false).content("network_error").send();
            }
        });
    }

    /**
     * Removes one shared user, identified by the param's user id, from the thing and reports event
     * 997.
     */
    public void removeShareUser(Device currentDevice, RemoveSharedUserParam removeSharedUserParam) {
        YuGongPayloadRemoveSharedUser payload = YuGongPayloadRemoveSharedUser
                .newBuilder()
                .target(removeSharedUserParam.getUserId())
                .thing_name(currentDevice.getDeviceId())
                .build();
        mWebService.removeSharedUser(payload).enqueue(new CommonRespCallback(997));
    }

    /**
     * Fetches the thing's voice packages and posts event 54 with the response data object
     * unchanged.
     */
    public void getVoicePackage(Device currentDevice) {
        YuGongPayloadDevice payload = YuGongPayloadDevice
                .newBuilder("voice_package_get")
                .thing_name(currentDevice.getDeviceId())
                .sub_type(currentDevice.getProductId())
                .build();
        LogUtils.i("语言列表 ww  :" + gson.toJson(payload));
        mWebService.getVoicePackageList(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataGetVoicePackageList>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataGetVoicePackageList>> call, retrofit2.Response<YuGongResponse<YuGongRespDataGetVoicePackageList>> response) {
                YuGongResponse<YuGongRespDataGetVoicePackageList> yuGongResponse = response.body();
                LogUtils.i("语言列表 :" + gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(54).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    YuGongRespDataGetVoicePackageList data = yuGongResponse.getData();
                    Event.newBuilder().type(54).result(true).content(data).send();
                } else {
                    String error = yuGongResponse.getMsg();
                    error = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(54).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataGetVoicePackageList>> call, Throwable t) {
                Event.newBuilder().type(54).result(false).content("network_error").send();
            }
        });
    }


    /**
     * Sends a payload the caller has already built and reports event 154.
     */
    public void useVoicePackage(YuGongPayloadUseVoicePackage payload) {
        mWebService.useVoicePackage(payload).enqueue(new CommonRespCallback(154));
    }

    /**
     * Enables a firmware upgrade for the thing and reports event 37. The app_version field is set
     * to the literal "1.0.0", not to mConfig's app version.
     */
    public void updateFirmware(Device currentDevice) {
        YuGongPayloadUpdateFirmware payload = YuGongPayloadUpdateFirmware
                .newBuilder("upgrade_package_enable")
                .thing_name(currentDevice.getDeviceId())
                .sub_type(currentDevice.getProductId())
                .app_version("1.0.0")
                .build();
        mWebService.updateFirmware(payload).enqueue(new CommonRespCallback(37));
    }

    public void getMessageList(GetNotificationParam getNotificationParam) {
        // Start and end times are divided by 1000 to turn milliseconds into the seconds the cloud
        // expects: 90,000 ms becomes 90. from_index comes from the param's offset.
        YuGongPayloadMessageListData payload = YuGongPayloadMessageListData
                .newBuilder()
                .opt("query_push_msg")
                .thing_name(getNotificationParam.getDeviceId())
                .start_timestamp(getNotificationParam.getStartTime() / 1000L)
                .end_timestamp(getNotificationParam.getEndTime() / 1000L)
                .from_index(getNotificationParam.getOffset())
                .build();
        LogUtils.i("消息 通知 json ：" + new Gson().toJson(payload));

        // Parsed as raw JSON, like getDeviceList. The device id is passed to parseIOTMessage
        // because the message entries themselves do not carry it.
        mWebService.getMessageListData(payload).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    Event.newBuilder().type(55).result(false).content("network_error").send();
                    return;
                }
                try {
                    String jsonStr = responseBody.string();


                    LogUtils.i("消息 通知 ：" + jsonStr);

                    JSONObject object = new JSONObject(jsonStr);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (1 == code) {
                        JSONObject data = object.getJSONObject("data");
                        List<IotMessage> list = parseIOTMessage(data, getNotificationParam.getDeviceId());
                        Event.newBuilder().type(55).result(true).content(list).send();
                    } else {
                        String error = YuGongError.getInterfaceErrorInfo(msg);
                        Event.newBuilder().type(55).result(false).content(error).send();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Event.newBuilder().type(55).result(false).content("network_error").send();
                } catch (JSONException e) {
                    e.printStackTrace();
                    String error = YuGongError.getInterfaceErrorInfo("data error");
                    Event.newBuilder().type(55).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Event.newBuilder().type(55).result(false).content("network_error").send();
            }
        });
    }

    /**
     * Deletes a thing's messages (DELETE_BY_DEVICE: the ids hold its device id) or the messages
     * with the given ids; event 27 carries the request's type as its extra.
     */
    public void deleteMessageList(DeleteNotificationParam param) {
        // In device mode only the first id is used, as the thing name, so the list must hold at
        // least one element. Otherwise the whole list is sent as event ids.
        boolean byDevice = param.getType() == DeleteNotificationParam.DELETE_BY_DEVICE;
        YuGongPayloadDeleteMessage payload = YuGongPayloadDeleteMessage
                .newBuilder(YuGongConstants.OPT_DELETE_PUSH_MES)
                .thing_name(byDevice ? param.getIds().get(0) : null)
                .event_ids(byDevice ? null : param.getIds())
                .build();
        mWebService.deleteMessageList(payload).enqueue(new CommonRespCallback(27, param.getType()));
    }


    /**
     * Builds YuGongIotMessage entries from msg_list, tagging each with deviceId and keeping only
     * the "zh" and "en" texts that are not empty. A missing msg_list, c_time or event_type throws
     * JSONException.
     */
    public List<IotMessage> parseIOTMessage(JSONObject dataBean, String deviceId) throws JSONException {
        JSONArray list = dataBean.getJSONArray("msg_list");
        List<IotMessage> arrayList = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject msgListBean = list.getJSONObject(i);
            YuGongIotMessage message = new YuGongIotMessage(mContext);
            // This type is only a default. The event_type read further down always replaces it.
            message.setType(1);
            message.setId(msgListBean.optString("event_id"));
            message.setDeviceId(deviceId);
            JSONObject contentObject = msgListBean.optJSONObject("event_content");

            // The map is attached before it is filled, and the message keeps the same map
            // instance, so the puts below still reach it. A message with no event_content ends up
            // with an empty map.
            HashMap<String, String> map = new HashMap<>();
            message.setContentLanguage(map);

            if (contentObject != null) {
                String zh = contentObject.optString("zh");
                if (!TextUtils.isEmpty(zh)) {
                    map.put("zh", zh);
                }

                String en = contentObject.optString("en");
                if (!TextUtils.isEmpty(en)) {
                    map.put("en", en);
                }
            }

            // c_time is in seconds. Multiplying by the long 1000L keeps the product from
            // overflowing an int: 1,000,000,000 s becomes 1,000,000,000,000 ms.
            message.setTime(msgListBean.getInt("c_time") * 1000L);
            message.setType(msgListBean.getInt("event_type"));


            arrayList.add(message);


        }

        return arrayList;
    }

    /**
     * Converts a typed message list into plain IotMessage objects. Unlike the JSON overload, it
     * copies c_time as it is, without turning seconds into ms, and sets neither the device id nor
     * the language map.
     */
    public List<IotMessage> parseIOTMessage(YuGongRespMessageListData respMessageListData) {
        List<YuGongRespMessageListData.MsgListBean> msgList = respMessageListData.getMsg_list();
        List<IotMessage> arrayList = new ArrayList<>();
        for (int i = 0; i < msgList.size(); i++) {
            YuGongRespMessageListData.MsgListBean msg = msgList.get(i);
            IotMessage message = new IotMessage();
            message.setId(msg.getEvent_id());
            message.setContent(msg.getContent());
            message.setTime(msg.getC_time());
            message.setType(msg.getEvent_type());

            arrayList.add(message);
        }

        return arrayList;
    }

    /**
     * Fetches a thing's clean totals and writes them into the Robot's clean statistics. It then
     * posts event 1008 with no content, so listeners have to read the totals from the device.
     */
    public void getCleanStatistic(Device currentDevice) {
        YuGongGetCleanRecordStatistics payload = new YuGongGetCleanRecordStatistics();
        payload.setOpt("get_clean_record_statistics");
        payload.setThing_name(currentDevice.getDeviceId());
        LogUtils.i("清扫统计 payload " + new Gson().toJson(payload));
        mWebService.getCleanRecordStatistics(payload).enqueue(new Callback<YuGongResponse<YuGongCleanRecordStatisticsRespData>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongCleanRecordStatisticsRespData>> call, retrofit2.Response<YuGongResponse<YuGongCleanRecordStatisticsRespData>> response) {
                YuGongResponse<YuGongCleanRecordStatisticsRespData> yuGongResponse = response.body();
                if (yuGongResponse == null) {
                    Event.newBuilder().type(1008).result(false).content("network_error").send();
                    return;
                }
                // An empty body or a reply code other than 1 is treated as failure.
                if (YuGongConstants.RESP_CODE_SUCCESS != yuGongResponse.getCode()) {
                    String error = YuGongError.getInterfaceErrorInfo(yuGongResponse.getMsg());
                    Event.newBuilder().type(1008).result(false).content(error).send();
                    return;
                }
                YuGongCleanRecordStatisticsRespData data = yuGongResponse.getData();

                LogUtils.i("清扫统计: resp" + new Gson().toJson(data));

                // currentDevice must be a Robot; any other Device type throws ClassCastException
                // here.
                Robot robot = (Robot) currentDevice;
                // The area is truncated to a whole number: 12.7 becomes 12.
                robot.getCleanStatistics().setHistoryArea((int) data.getTotal_area().floatValue());
                robot.getCleanStatistics().setHistoryTime(data.getTotal_time());
                robot.getCleanStatistics().setCleanCount(data.getTotal_times());
                Event.newBuilder().type(1008).result(true).send();
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongCleanRecordStatisticsRespData>> call, Throwable t) {
                LogUtils.i("清扫统计 payload " + t.getMessage());
                Event.newBuilder().type(1008).result(false).content("network_error").send();
            }
        });
    }

    /**
     * Fetches the list of saved maps and then the detail of each one. The final event 51 is posted
     * by GetMultiMapDetailList, not here; only errors are posted from here.
     */
    public void getMultiMapList(Device currentDevice) {
        YuGongPayloadDevice payload = YuGongPayloadDevice
                .newBuilder("reuse_map_list_get")
                .thing_name(currentDevice.getDeviceId())
                .sub_type(currentDevice.getProductId())
                .build();

        mWebService.getMultiMapList(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataGetMultiMapList>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataGetMultiMapList>> call, retrofit2.Response<YuGongResponse<YuGongRespDataGetMultiMapList>> response) {
                YuGongResponse<YuGongRespDataGetMultiMapList> yuGongResponse = response.body();

                if (yuGongResponse == null) {
                    Event.newBuilder().type(51).result(false).content("network_error").send();
                    return;
                }

                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    List<YuGongRespDataGetMultiMapList.MapListBean> mapList = yuGongResponse.getData().getMap_list();

                    getMultiMapDetail(currentDevice, mapList);

                } else {
                    String error = yuGongResponse.getMsg();
                    error = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(51).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataGetMultiMapList>> call, Throwable t) {
                Event.newBuilder().type(51).result(false).content("network_error").send();
            }
        });
    }

    /**
     * Starts a new thread for each call, so the wait for every detail never blocks the caller.
     */
    public void getMultiMapDetail(Device currentDevice, List<YuGongRespDataGetMultiMapList.MapListBean> mapList) {
        GetMultiMapDetailList getMultiMapDetailList = new GetMultiMapDetailList(currentDevice, mapList);
        getMultiMapDetailList.start();
    }

    /**
     * multi map detail
     */
    private class GetMultiMapDetailList extends Thread {
        /**
         * Lists this thread's result and its inputs. The list is created empty in the constructor
         * and is sent as the content of event 51.
         */
        List<CleanRecord> multiMapDetails;
        List<YuGongRespDataGetMultiMapList.MapListBean> mapListBeans;
        Device currentDevice;

        public GetMultiMapDetailList(Device currentDevice, List<YuGongRespDataGetMultiMapList.MapListBean> mapListBeans) {
            this.mapListBeans = mapListBeans;
            multiMapDetails = new ArrayList<>();
            this.currentDevice = currentDevice;
        }

        /**
         * Fires one detail request per map all at once and waits on a latch until each one has
         * completed. It then posts event 51 with result true even if some requests failed. With an
         * empty list the latch starts at 0, so await returns at once. The wait happens on this
         * separate thread because Retrofit on Android delivers callbacks on the main thread, and
         * waiting there would block those callbacks.
         */
        @Override
        public void run() {
            super.run();
            int mapCount = mapListBeans.size();
            // One count per map. Every outcome, whether success, empty body, error code or network
            // failure, must call countDown exactly once, or await never returns.
            CountDownLatch countDownLatch = new CountDownLatch(mapCount);
            for (int i = 0; i < mapCount; i++) {
                YuGongRespDataGetMultiMapList.MapListBean mapListBean = mapListBeans.get(i);
                YuGongPayloadGetMultiMapDetail payload = YuGongPayloadGetMultiMapDetail.newBuilder()
                        .thing_name(currentDevice.getDeviceId())
                        .sub_type(currentDevice.getProductId())
                        .map_id(mapListBean.getMap_id())
                        .build();
                mWebService.getMultiMapDetail(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataGetMultiMapDetail>>() {
                    @Override
                    public void onResponse(Call<YuGongResponse<YuGongRespDataGetMultiMapDetail>> call, retrofit2.Response<YuGongResponse<YuGongRespDataGetMultiMapDetail>> response) {
                        YuGongResponse<YuGongRespDataGetMultiMapDetail> yuGongResponse = response.body();
                        if (yuGongResponse == null) {
                            countDownLatch.countDown();
                            return;
                        }
                        if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                            YuGongRespDataGetMultiMapDetail data = yuGongResponse.getData();
                            if (data != null) {
                                data.getMap_data();
                            }

                        } else {
                            String error = yuGongResponse.getMsg();
                            error = YuGongError.getInterfaceErrorInfo(error);
                        }

                        countDownLatch.countDown();
                    }

                    @Override
                    public void onFailure(Call<YuGongResponse<YuGongRespDataGetMultiMapDetail>> call, Throwable t) {
                        //自减
                        countDownLatch.countDown();
                    }
                });
            }

            try {
                // If the thread is interrupted, the wait ends early and event 51 is still posted.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Event.newBuilder().type(51).result(true).content(multiMapDetails).send();
        }
    }

    private class GetMultiMapDetailListRunnable implements Runnable {
        private List<YuGongRespDataGetMultiMapList.MapListBean> mapListBeans;

        public GetMultiMapDetailListRunnable(List<YuGongRespDataGetMultiMapList.MapListBean> mapListBeans) {
            this.mapListBeans = mapListBeans;
        }

        @Override
        public void run() {
            for (YuGongRespDataGetMultiMapList.MapListBean mapListBean : mapListBeans) {

            }
        }
    }

    /**
     * Shared callback for calls whose reply carries no useful data. It posts the given event type
     * with result true, or with false and either "network_error" or the mapped server message.
     * Subclasses override both methods to attach typed error codes and reuse the event field.
     */
    public static class CommonRespCallback implements Callback<YuGongResponse<YuGongRespDataCommon>> {
        /**
         * Event type posted for every outcome. It is public so that anonymous subclasses can use
         * it.
         */
        public int event;
        /**
         * Optional value attached to every event this callback posts; it is null when the
         * one-argument constructor is used.
         */
        public Object extra;

        public CommonRespCallback(int ev) {
            event = ev;
        }

        public CommonRespCallback(int ev, Object extra) {
            event = ev;
            this.extra = extra;
        }

        @Override
        public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, retrofit2.Response<YuGongResponse<YuGongRespDataCommon>> response) {

            YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
            if (yuGongResponse == null) {
                Event.newBuilder().type(event).result(false).content("network_error").extra(extra).send();
                return;
            }
            if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                Event.newBuilder().type(event).result(true).extra(extra).send();
            } else {
                String error = yuGongResponse.getMsg();
                error = YuGongError.getInterfaceErrorInfo(error);
                Event.newBuilder().type(event).result(false).content(error).extra(extra).send();
            }
        }

        @Override
        public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {
            Event.newBuilder().type(event).result(false).content("network_error").extra(extra).send();
        }
    }

    /**
     * Fetches a thing's consumable items and posts event 76 with the response data object
     * unchanged.
     */
    public void getConsumption(Device device) {
        YuGongPayloadDevice payload = YuGongPayloadDevice.newBuilder("get_consumable_items")
                .thing_name(device.getDeviceId())
                .sub_type(device.getProductId())
                .build();
        mWebService.getConsumption(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataGetConsumption>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataGetConsumption>> call, retrofit2.Response<YuGongResponse<YuGongRespDataGetConsumption>> response) {
                YuGongResponse<YuGongRespDataGetConsumption> yuGongResponse = response.body();
                LogUtils.i("getConsumption success" + gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(76).result(false).content("network_error").send();
                    return;
                }

                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    YuGongRespDataGetConsumption data = yuGongResponse.getData();
                    Event.newBuilder().type(76).result(true).content(data).send();
                } else {
                    String error = yuGongResponse.getMsg();
                    error = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(76).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataGetConsumption>> call, Throwable t) {
                t.printStackTrace();
                Event.newBuilder().type(76).result(false).content("network_error").send();
            }
        });
    }

    /**
     * Sends a consumable reset for the thing, with the item named by notify, and reports event 77.
     * The opt is set in the payload's constructor.
     */
    public void setResetComsuptionInfo(Device device, String notify) {
        YuGongPayloadResetComsuptionInfo payload = new YuGongPayloadResetComsuptionInfo("");
        payload.setSub_type(device.getProductId());
        payload.setThing_name(device.getDeviceId());
        payload.setNotify_info(notify);
        LogUtils.i("耗材 复位 " + new Gson().toJson(payload));
        mWebService.setResetConsumption(payload).enqueue(new CommonRespCallback(77));
    }

    /**
     * Sends a caller-built quiet-hour payload as given and reports event 1301.
     */
    public void addNoDisturb(YuGongPayloadAddNoDisturb payload) {
        LogUtils.i("勿扰添加 payload " + new Gson().toJson(payload));
        mWebService.addNoDisturb(payload).enqueue(new CommonRespCallback(1301));
    }

    /**
     * Sends a caller-built quiet-hour change and reports event 1304.
     */
    public void modifyNoDisturb(YuGongPayloadModifyNoDisturb payload) {
        LogUtils.i("勿扰修改 payload " + new Gson().toJson(payload));
        mWebService.modifyNoDisturb(payload).enqueue(new CommonRespCallback(1304));
    }

    /**
     * Fetches the thing's quiet-hour tasks and turns each into a QuietHour with start and end
     * times converted to local seconds since midnight. It stores the list and the switch state on
     * the Robot, then posts event 13 with the list. device must be a Robot.
     */
    public void getNoDisturb(Device device) {
        YuGongGetNoDisturb payload = new YuGongGetNoDisturb();
        payload.setOpt("undisturbed_task_get");
        payload.setThing_name(device.getDeviceId());
        LogUtils.i("勿扰获取 payload " + new Gson().toJson(payload));
        mWebService.getNoDisturb(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataGetNoDisturb>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataGetNoDisturb>> call, retrofit2.Response<YuGongResponse<YuGongRespDataGetNoDisturb>> response) {
                YuGongResponse<YuGongRespDataGetNoDisturb> yuGongResponse = response.body();
                LogUtils.i("获取勿扰 result " + new Gson().toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(13).result(false).content("network_error").send();
                    return;
                }

                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    YuGongRespDataGetNoDisturb data = yuGongResponse.getData();
                    List<QuietHour> quietHourList = new ArrayList<>();

                    if (null != data) {
                        List<YuGongNoDisturbBean.UndisturbedListBean> undisturbed_list = data.getUndisturbed_list();
                        // A null data object or an empty task list gives an empty quietHourList
                        // and switches quiet hours off further down.
                        if (undisturbed_list != null && undisturbed_list.size() > 0) {
                            for (YuGongNoDisturbBean.UndisturbedListBean undisturbedListBean : undisturbed_list) {
                                QuietHour quietHour = new QuietHour();
                                quietHour.setEnable(undisturbedListBean.getIs_on());
                                quietHour.setUndisturbedId(undisturbedListBean.getUndisturbed_id());

                                List<UndisturbedListBean> undisturbed_list1 = undisturbedListBean.getUndisturbed_list();
                                if (undisturbed_list1 != null) {
                                    for (UndisturbedListBean undisturbedListBean1 : undisturbed_list1) {
                                        // The start entry sets the repeat days, the start
                                        // condition id and the start time, and the end entry sets
                                        // the end condition id and end time. Entries with any
                                        // other name are ignored.
                                        if (undisturbedListBean1.getUndisturbed_name().equals("undisturbed_start")) {
                                            quietHour.setRepeat(undisturbedListBean1.getWeek_repeat());
                                            quietHour.setStartCondId(undisturbedListBean1.getCond_id());
                                            // The cloud gives the hour and minute in UTC, and
                                            // UTC2Local shifts them to the phone's zone before
                                            // they are split on ":".
                                            String utc = undisturbedListBean1.getTimer_hour() + ":" + undisturbedListBean1.getTimer_minute();
                                            String localTime = StringUtils.UTC2Local(utc);

                                            String[] times = localTime.split(":");
                                            // Seconds since midnight: a local "7:30" gives 7 *
                                            // 3600 + 30 * 60 = 27000.
                                            quietHour.setStartTime(Integer.valueOf(times[0]) * 3600 + Integer.valueOf(times[1]) * 60);

                                        } else if (undisturbedListBean1.getUndisturbed_name().equals("undisturbed_end")) {
                                            quietHour.setEndCondId(undisturbedListBean1.getCond_id());
                                            String utc = undisturbedListBean1.getTimer_hour() + ":" + undisturbedListBean1.getTimer_minute();
                                            String localTime = StringUtils.UTC2Local(utc);
                                            String[] times = localTime.split(":");
                                            quietHour.setEndTime(Integer.valueOf(times[0]) * 3600 + Integer.valueOf(times[1]) * 60);
                                        }
                                    }
                                }

                                quietHourList.add(quietHour);
                            }
                        }
                    }
                    Robot robot = (Robot) device;
                    // The robot's quiet-hour switch follows the first task's enable flag. Any
                    // later tasks do not affect it.
                    if (quietHourList.size() > 0) {
                        robot.getCacheData().setDisturbSwitch(quietHourList.get(0).isEnable());
                    } else {
                        robot.getCacheData().setDisturbSwitch(false);
                    }
                    robot.setQuietHourList(quietHourList);
                    Event.newBuilder().type(13).result(true).content(quietHourList).send();
                } else {
                    String error = yuGongResponse.getMsg();
                    error = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(13).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataGetNoDisturb>> call, Throwable t) {
                Event.newBuilder().type(13).result(false).content("network_error").send();
            }
        });
    }

    /**
     * Turns one quiet-hour task on or off by id and reports event 1302.
     */
    public void switchNoDisturb(boolean enable, String undisturbedId) {
        YuGongPayloadSwitchNoDisturb payload = new YuGongPayloadSwitchNoDisturb("undisturbed_task_switch");
        payload.setIs_on(enable);
        payload.setUndisturbed_id(undisturbedId);
        LogUtils.i("勿扰开关 payload " + new Gson().toJson(payload));
        mWebService.switchNoDisturb(payload).enqueue(new CommonRespCallback(1302));
    }

    /**
     * Deletes one quiet-hour task by id and reports event 1302, the same event type
     * switchNoDisturb uses.
     */
    public void deleteNoDisturb(String undisturbedId) {
        YuGongPayloadDeleteNoDisturb payload = new YuGongPayloadDeleteNoDisturb("undisturbed_task_delete");
        payload.setUndisturbed_id(undisturbedId);
        mWebService.deleteNoDisturb(payload).enqueue(new CommonRespCallback(1302));
    }

    /**
     * Logs out and reports event 4. Only a successful reply closes the channel, clears the session
     * and drops mWebService. After a failure the session stays usable, and the LogoutResponse
     * error code comes from YuGongError.getLogoutError.
     */
    public void logout() {
        YuGongPayload payload = YuGongPayload.build("user_logout");
        mWebService.logout(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataCommon>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataCommon>> call, retrofit2.Response<YuGongResponse<YuGongRespDataCommon>> response) {
                YuGongResponse<YuGongRespDataCommon> yuGongResponse = response.body();
                if (yuGongResponse == null) {
                    LogoutResponse logoutResponse = new LogoutResponse();
                    logoutResponse.setErrorCode(YuGongError.getLogoutError("network_error"));
                    Event.newBuilder().type(4).result(false).content(logoutResponse).send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    // The channel is closed before the session is cleared, so no push is delivered
                    // under an account that has already been cleared.
                    disconnectChannel();
                    mSession.clear();
                    mWebService = null;
                    Event.newBuilder().type(4).result(true).send();
                } else {
                    LogoutResponse logoutResponse = new LogoutResponse();
                    logoutResponse.setErrorCode(YuGongError.getLogoutError(yuGongResponse.getMsg()));
                    logoutResponse.setData(yuGongResponse.getMsg());
                    Event.newBuilder().type(4).result(false).content(logoutResponse).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataCommon>> call, Throwable t) {
                LogoutResponse logoutResponse = new LogoutResponse();
                logoutResponse.setErrorCode(YuGongError.getLogoutError("network_error"));
                Event.newBuilder().type(4).result(false).content(logoutResponse).send();
            }
        });
    }

    /**
     * Registers a new thing of subType with the phone's time-zone offset in seconds, then posts
     * event 114 with the created-device data on success.
     */
    public void createDevice(String subType) {
        TimeZone tz = TimeZone.getDefault();
        String gmt = tz.getDisplayName(false, TimeZone.SHORT);
        // The offset is parsed from the short display name when that name looks like
        // "GMT+08:00". Splitting on either sign gives ["GMT", "08:00"], and 8 * 3600 = 28800
        // seconds. Only the hour part is used, so "GMT+05:30" also yields 18000 rather than 19800.
        String[] gmts = gmt.split("[+-]");
        // Plain "GMT" (an offset of zero) has no sign and no hours.
        String[] gmtSs = (gmts.length > 1 ? gmts[1] : "0").split(":");
        int offset = Integer.parseInt(gmtSs[0]) * 60 * 60;
        // 西时区为负偏移
        if (gmt.contains("-")) {
            // "GMT-05:00" first gives 5 * 3600 = 18000, which becomes -18000 here.
            offset = -offset;
        }
        // Names such as "PST" carry no offset; the whole hours of the raw offset are used instead.
        if (!gmt.startsWith("GMT")) {
            // A raw offset of -28,800,000 ms becomes -28,800,000 / 3,600,000 = -8, then -8 * 3600
            // = -28800. Integer division drops partial hours, so 19,800,000 ms gives 18000.
            offset = tz.getRawOffset() / 3600000 * 3600;
        }
        LogUtils.i(" 创建设备 获取系统时区   ：" + gmt + " , " + offset);
        YuGongPayloadCreateDevice payload = YuGongPayloadCreateDevice
                .newBuilder()
                .opt("thing_create")
                .sub_type(subType)
                .time_offset_second(offset)
                .build();
        LogUtils.i("配网 创建设备 ：" + new Gson().toJson(payload));
        mWebService.createDevice(payload).enqueue(new Callback<YuGongResponse<YuGongRespCreateDevice>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespCreateDevice>> call, retrofit2.Response<YuGongResponse<YuGongRespCreateDevice>> response) {
                YuGongResponse<YuGongRespCreateDevice> yuGongResponse = response.body();
                LogUtils.ls("配网 创建设备返回 数据 :" + gson.toJson(yuGongResponse));
                if (yuGongResponse == null) {
                    Event.newBuilder().type(114).result(false).content("network_error").send();
                    return;
                }
                LogUtils.ls("配网 创建设备返回 -------------------------- :");
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    YuGongRespCreateDevice data = yuGongResponse.getData();

                    LogUtils.ls("配网 创建设备返回 -------------------------- 111:");
                    Event.newBuilder().type(114).result(true).content(data).send();
                } else {
                    LogUtils.ls("配网 创建设备返回 -------------------------- 222:");
                    String error = yuGongResponse.getMsg();
                    error = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(114).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespCreateDevice>> call, Throwable t) {
                LogUtils.ls("配网 创建设备返回 数据 失败:");
                Event.newBuilder().type(114).result(false).content("network_error").send();
            }
        });
    }

    public void configRecordSave(ConfigRecordSaveParam configRecordSaveParam) {
        // Records the result of a network-setup attempt, and reports event 115. The timestamp is
        // taken at call time from StringUtils.dateToStamp(), not from the param.
        YuGongPayloadConfigRecordSave payload = YuGongPayloadConfigRecordSave
                .newBuilder()
                .address(configRecordSaveParam.getAddress())
                .thing_name(configRecordSaveParam.getThing_name())
                .timestamp(StringUtils.dateToStamp())
                .mac(configRecordSaveParam.getMac())
                .reason(configRecordSaveParam.getReason())
                .result(configRecordSaveParam.getResult())
                .sub_type(configRecordSaveParam.getSub_type())
                .build();
        LogUtils.ls("配网 保存222 : " + new Gson().toJson(payload));
        mWebService.configRecord(payload).enqueue(new CommonRespCallback(115));
    }

    /**
     * Asks the cloud to collect the thing's log upload and reports event 162.
     */
    public void uploadLog(Device currentDevice) {
        YuGongPayloadLogUpload payload = YuGongPayloadLogUpload
                .newBuilder()
                .thing_name(currentDevice.getDeviceId())
                .sub_type(currentDevice.getProductId())
                .build();

        mWebService.uploadLog(payload).enqueue(new CommonRespCallback(162));
    }

    /**
     * Fetches the account's feedback threads and posts event 87 with one UserFeedBack per thread.
     */
    public void getFeedbackList() {
        YuGongPayloadGetFeedback payload = YuGongPayloadGetFeedback
                .newBuilder("get_feedbacks_list")
                .build();

        mWebService.getFeedbackList(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataFeedbackList>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataFeedbackList>> call, retrofit2.Response<YuGongResponse<YuGongRespDataFeedbackList>> response) {
                YuGongResponse<YuGongRespDataFeedbackList> yuGongResponse = response.body();
                if (yuGongResponse == null) {
                    Event.newBuilder().type(87).result(false).content("network_error").send();
                    return;
                }

                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    List<UserFeedBack> userFeedBacks = parseUserFeedbackList(yuGongResponse.getData());
                    Event.newBuilder().type(87).result(true).content(userFeedBacks).send();
                } else {
                    String error = yuGongResponse.getMsg();
                    error = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(87).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataFeedbackList>> call, Throwable t) {
                Event.newBuilder().type(87).result(false).content("network_error").send();
            }

            // A null or empty feedbacks_list gives an empty list rather than an error.
            private List<UserFeedBack> parseUserFeedbackList(YuGongRespDataFeedbackList data) {
                List<UserFeedBack> userFeedBackList = new ArrayList<>();
                List<YuGongRespDataFeedbackList.FeedbacksListBean> feedbasListBeanList = data.getFeedbacks_list();
                if (feedbasListBeanList != null && feedbasListBeanList.size() > 0) {
                    for (int i = 0; i < feedbasListBeanList.size(); i++) {
                        YuGongRespDataFeedbackList.FeedbacksListBean feedbacksListBean = feedbasListBeanList.get(i);
                        UserFeedBack userFeedBack = new UserFeedBack();
                        userFeedBack.setId(feedbacksListBean.getFeedback_id());
                        userFeedBack.setContent(feedbacksListBean.getMessage());
                        // The timestamp is narrowed to an int with intValue().
                        userFeedBack.setTime(feedbacksListBean.getU_timestamp().intValue());
                        userFeedBack.setProductId(feedbacksListBean.getProduct_id());
                        // A type of "APP" maps to 1, and any other type, including null, maps to
                        // 0. addFeedback uses the reverse mapping when it sends a type.
                        userFeedBack.setType(
                                "APP".equals(feedbacksListBean.getFeedback_type()) ? 1 : 0);
                        userFeedBack.setUserId(feedbacksListBean.getUser_account());

                        userFeedBackList.add(userFeedBack);
                    }
                }
                return userFeedBackList;
            }
        });
    }

    /**
     * Fetches one feedback thread's messages and posts event 88 with one UserFeedBack per chat
     * record.
     */
    public void getFeedbackDetail(String feedbackId) {
        YuGongPayloadGetFeedback payload = YuGongPayloadGetFeedback
                .newBuilder("get_feedback_detail")
                .feedback_id(feedbackId)
                .build();

        mWebService.getFeedbackDetail(payload).enqueue(new Callback<YuGongResponse<YuGongRespDataFeedbackDetail>>() {
            @Override
            public void onResponse(Call<YuGongResponse<YuGongRespDataFeedbackDetail>> call, retrofit2.Response<YuGongResponse<YuGongRespDataFeedbackDetail>> response) {
                YuGongResponse<YuGongRespDataFeedbackDetail> yuGongResponse = response.body();
                if (yuGongResponse == null) {
                    Event.newBuilder().type(88).result(false).content("network_error").send();
                    return;
                }
                if (YuGongConstants.RESP_CODE_SUCCESS == yuGongResponse.getCode()) {
                    List<UserFeedBack> userFeedBacks = parseUserFeedback(yuGongResponse.getData());
                    Event.newBuilder().type(88).result(true).content(userFeedBacks).send();
                } else {
                    String error = yuGongResponse.getMsg();
                    error = YuGongError.getInterfaceErrorInfo(error);
                    Event.newBuilder().type(88).result(false).content(error).send();
                }
            }

            @Override
            public void onFailure(Call<YuGongResponse<YuGongRespDataFeedbackDetail>> call, Throwable t) {
                Event.newBuilder().type(88).result(false).content("network_error").send();
            }

            private List<UserFeedBack> parseUserFeedback(YuGongRespDataFeedbackDetail data) {
                List<UserFeedBack> userFeedBackList = new ArrayList<>();
                List<YuGongRespDataFeedbackDetail.ChatRecordsBean> list = data.getChat_records();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        YuGongRespDataFeedbackDetail.ChatRecordsBean chatRecordsBean = list.get(i);
                        UserFeedBack userFeedBack = new UserFeedBack();
                        userFeedBack.setId(chatRecordsBean.getFeedback_id());
                        userFeedBack.setContent(chatRecordsBean.getMessage());
                        userFeedBack.setTime(chatRecordsBean.getTimestamp().intValue());
                        // Any sender other than "Assistant", null included, is marked owner 1,
                        // meaning the message is counted as the user's.
                        userFeedBack.setOwner(!"Assistant".equals(chatRecordsBean.getSender()) ? 1 : 0);
                        userFeedBackList.add(userFeedBack);
                    }
                }
                return userFeedBackList;
            }
        });
    }

    /**
     * Opens a new feedback thread with no product id and reports event 89.
     */
    public void addFeedback(FeedBackParam feedBackParam) {
        // Param type 0 sends "DEVICE", and any other value sends "APP".
        String type = feedBackParam.getType() == 0 ? "DEVICE" : "APP";
        YuGongPayloadAddFeedback payload = YuGongPayloadAddFeedback
                .newBuilder()
                .feedback_type(type)
                .content(feedBackParam.getContent())
                .product_id("")
                .build();
        mWebService.addFeedback(payload).enqueue(new CommonRespCallback(89));
    }

    /**
     * Adds the user's reply to an existing thread and reports event 89, the same event type as
     * adding and closing feedback.
     */
    public void replyFeedback(FeedBackParam feedBackParam) {
        YuGongPayloadFeedbackUserReply payload = YuGongPayloadFeedbackUserReply
                .newBuilder()
                .feedback_id(feedBackParam.getFeedbackId())
                .reply_content(feedBackParam.getContent())
                .build();
        mWebService.replyFeedback(payload).enqueue(new CommonRespCallback(89));
    }

    public void closeFeedback(FeedBackParam feedBackParam) {
        // The param's content carries the score as text. Integer.parseInt throws
        // NumberFormatException for anything non-numeric, and no request is sent.
        YuGongPayloadFeedbackUserClose payload = YuGongPayloadFeedbackUserClose
                .newBuilder()
                .feedback_id(feedBackParam.getFeedbackId())
                .user_score(Integer.parseInt(feedBackParam.getContent()))
                .build();
        mWebService.closeFeedback(payload).enqueue(new CommonRespCallback(89));
    }


    /**
     * Uses the session's account, for the auth calls made after the account is already known.
     */
    private YuGongReqHeader constructReqHeader() {
        return constructReqHeader(mSession.getAccount());
    }

    private YuGongReqHeader constructReqHeader(String account) {
        // An empty or null account is sent as the text "null" so that the field is always present.
        return YuGongReqHeader.newBuilder()
                .app_version(mConfig.getAppVersion())
                .app_name(mConfig.getAppId())
                .calling_code(mConfig.getCountryCode())
                .account(TextUtils.isEmpty(account) ? "null" : account)
                .language(mConfig.getLanguage())
                .client_id(mConfig.getClientId())
                .terminal(mConfig.getTerminal())
                .build();
    }


    /**
     * The listener is registered before the channel opens, so messages that arrive right after
     * opening reach onReceive. A second call opens the channel again with the same listener.
     */
    private void connectChannel() {
        wssChannel.registerDirectiveListener(this);
        wssChannel.open();
    }

    /**
     * Unregisters first, so that no message reaches onReceive while the channel is closing.
     */
    private void disconnectChannel() {
        wssChannel.unregisterDirectiveListener(this);
        wssChannel.close();
    }

    /**
     * Serializes the object to JSON with Gson and sends the text over the push channel.
     */
    public void sendCmd(Object payload) {
        String data = gson.toJson(payload);
        wssChannel.send(data);
    }

    /**
     * A JSONObject is sent as its own JSON text rather than through Gson, which would serialize
     * the object's internal fields instead.
     */
    public void sendCmd(JSONObject payload) {
        wssChannel.send(payload.toString());
    }

    private String getDeviceTypeByProduct(String productId) {
        return "sweeper";
    }

    private static class InstanceHolder {
        /**
         * Created when get() first touches this holder class, which makes the singleton lazy and
         * thread-safe without locking.
         */
        private static YuGongSdk intance = new YuGongSdk();
    }


    /**
     * Downloads the data file behind each clean record, one at a time, and stores the bytes on the
     * record. It blocks on each request, so it must run off the main thread.
     */
    private class GetCloudFileRunnable implements Runnable {

        private List<CleanRecord> recordList;
        private OkHttpClient okHttpClient;

        public GetCloudFileRunnable(List<CleanRecord> recordList) {
            this.recordList = recordList;
            // Its own client, with longer timeouts than the API client (10 s to connect and write,
            // 20 s to read) and none of the session headers or the TLS restriction.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }

        @Override
        public void run() {
            Request request;
            // Failures are per record: a download error or an invalid URL is logged, and that
            // record keeps its old data while the loop moves on.
            for (int i = 0; i < recordList.size(); i++) {
                CleanRecord cleanRecord = recordList.get(i);
                String pathUrl = cleanRecord.getUrl();
                LogUtils.ls("pathUrl ---request: " + pathUrl);
                try {
                    request = new Request.Builder()
                            .url(pathUrl)
                            .get()
                            .build();

                    // execute() blocks until the response arrives, and bytes() reads the whole
                    // body into memory.
                    ResponseBody responseBody = okHttpClient.newCall(request).execute().body();
                    byte[] bytes = responseBody.bytes();
                    LogUtils.ls("pathUrl ---response  : " + bytes);
                    cleanRecord.setData(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
