/*
 * Runs a phone-number login through the aligeniessp SDK models and, once it succeeds, hands the
 * scanned device on to SelectWIFIActivity. Requests go through one shared AliHttpRequest_Runnable.
 * Their results come back as EventBus events, which onMessageEvent handles on the main thread.
 * Each case of its switch stores what the reply gave and starts the next request, in this order:
 * session, verification code, authorised-user list, account login, token authentication, then user
 * info. Results are kept in static INXNIConstant fields and in SharedPrefsUtil. Later requests
 * read the session id and access token from INXNIConstant, not from this activity. A Lottie
 * spinner is shown when a chain starts and hidden by the handlers that end it.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.aliyun.aligeniessp_1_0.models.AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithAligenieUserInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithTaobaoUserInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithThirdUserInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessAuthenticateResponseBody;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessSendVerificationCodeResponseBody;
import com.aliyun.aligeniessp_1_0.models.FindUserlistToAuthLoginWithPhoneNumberResponseBody;
import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.tmall.AuthorizedLogin;
import com.yx.cloud.databinding.BindTaobaoAccountActivityBinding;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.utils.AliHttpRequest_Runnable;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RegularCheckUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ThreadUtils;
import com.yx.cloud.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 手机号绑定淘宝账号
 */
public class BindTaobaoAccountActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "BindTaobaoAccountActivity";

    BindTaobaoAccountActivityBinding binding;
    /**
     * Null whenever no resend countdown is running. Case 96 starts a timer only when this is null,
     * and TimeCount.onFinish and onDestroy set it back to null, so repeated code replies cannot
     * stack timers.
     */
    private TimeCount time;
    private String mCountryCode;
    private String mAccessToken;
    /**
     * Counts failed user-info replies in case 107. Nothing in this activity resets it, so once it
     * reaches 3 no further retries are sent.
     */
    private int AligenieUserInfo;
    private BluetoothScanDeviceBean deviceBean;
    private String network, deviceType;

    /**
     * Created lazily and shared by every step of the chain. onDestroy passes it to
     * ThreadUtils.removeThread.
     */
    private AliHttpRequest_Runnable runnable;

    private MyApplication application;

    @Override
    public void onCreate() {
        binding = BindTaobaoAccountActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration must happen before any request starts, because every reply reaches the
        // activity only through onMessageEvent. The isRegistered check avoids the exception
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (null == runnable) {
            runnable = new AliHttpRequest_Runnable();
        }
        initData();
    }

    private void initData() {
        application = (MyApplication) getApplicationContext();
        // The region is fixed at "+86". It is sent with both the verification-code request and the
        // authorised-user list query.
        mCountryCode = "+86";
        // The device bean and device type are only carried through. Case 107 forwards them to
        // SelectWIFIActivity after user info arrives.
        deviceBean = (BluetoothScanDeviceBean) getIntent().getSerializableExtra("bluetoothData");
        network = getIntent().getStringExtra("network");
        deviceType = getIntent().getStringExtra("device_type");
        // Next is enabled only when the trimmed phone is non-empty and the code has exactly 6
        // characters. Both watchers test the same rule, so editing either field re-evaluates it.
        // Example: a phone number with code "12345" keeps the button disabled, a sixth digit
        // enables it, and a seventh disables it again.
        binding.etBindPhoneNum.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!"".equals(s.toString().trim()) && binding.etEtBindVerificationCode.length() == 6) {
                    binding.btnBindNext.setEnabled(true);
                } else {
                    binding.btnBindNext.setEnabled(false);
                }
            }
        });
        binding.etEtBindVerificationCode.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!"".equals(binding.etBindPhoneNum.getText().toString().trim()) && s.length() == 6) {
                    binding.btnBindNext.setEnabled(true);
                } else {
                    binding.btnBindNext.setEnabled(false);
                }
            }
        });
        binding.ivALiBindReturn.setOnClickListener(this);
        binding.tvBindTaobaoGetVerificationCod.setOnClickListener(this);
        binding.btnBindNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that RomUtils.isFastClick reports as too quick are dropped, so a double tap does
        // not start two request chains.
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_ALiBind_return) {
            Intent_utils.backIntent(this);
        } else if (id == R.id.tv_bindTaobaoGetVerificationCod) {
            // Getting a code starts with an auth_login request. It carries the scene code,
            // third-party user type and user id from INXNIConstant. Case 95 takes the session id
            // from that reply and asks for the SMS code.
            binding.tmallBindAccountLottie.playAnimation();
            binding.tmallBindAccountLottie.setVisibility(View.VISIBLE);
            if (null == runnable) {
                runnable = new AliHttpRequest_Runnable();
            }
            AuthorizedLogin login = new AuthorizedLogin();
            login.setSceneCode(INXNIConstant.SCENE_CODE);
            login.setThirdUserType(INXNIConstant.THIRUSER_TYPE);
            login.setThirdUserIdentifier(INXNIConstant.USER_ID);
            runnable.initialization("auth_login", login);
        } else if (id == R.id.btn_bindNext) {
            binding.tmallBindAccountLottie.playAnimation();
            binding.tmallBindAccountLottie.setVisibility(View.VISIBLE);
            String userPhoneNumber = binding.etBindPhoneNum.getText().toString().trim();
            String verificationCode = binding.etEtBindVerificationCode.getText().toString().trim();
            // The number's format is checked only here, not in the watchers. A non-empty but
            // malformed number therefore enables Next, and is rejected at this point with the
            // spinner hidden again. The query uses the session id last stored in
            // INXNIConstant.SESSION_ID, which case 95 sets when a code is requested.
            if (RegularCheckUtils.isMobile(userPhoneNumber)) {
                AuthorizedLogin login = new AuthorizedLogin();
                login.setPhoneNumber(userPhoneNumber);
                login.setRegion(mCountryCode);
                login.setVerificationCode(verificationCode);
                login.setSessionId(INXNIConstant.SESSION_ID);
                if (null == runnable) {
                    runnable = new AliHttpRequest_Runnable();
                }
                runnable.initialization("auth_login_user_list", login);
            } else {
                binding.tmallBindAccountLottie.pauseAnimation();
                binding.tmallBindAccountLottie.setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.U_T_Un_NoFormat), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Each success branch casts getContent to the SDK response type for its step. Several failure
     * branches instead show getContent as a String message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            // Cases 100, 105 and 98 each obtain a login access token: for a TAOBAO-type account,
            // an ALIGENIE-type account, or an account generated from the phone number. Each one
            // stores the token in INXNIConstant.ACCESS_TOKEN and the expiry in SharedPrefsUtil. It
            // then sends an authentication request with that token.
            case 100:
                if (event.isResult()) {
                    Log.d("taobao", "SECUSSE");
                    AuthLoginWithTaobaoUserInfoResponseBody data = (AuthLoginWithTaobaoUserInfoResponseBody) event.getContent();
                    String loginStateAccessToken = data.getResult().getLoginStateAccessToken();
                    INXNIConstant.ACCESS_TOKEN = loginStateAccessToken;
                    SharedPrefsUtil.putValue(this, "TMALL_ACCESS_TOKEN", "tmall_access_token", INXNIConstant.ACCESS_TOKEN);
                    SharedPrefsUtil.putValue(this, "TMALL_AUTHENTICATION_TIME", "tmall_authentication_time", data.getResult().getExpiredTimeLong());
                    Log.i(TAG, "初次3，通过淘宝 类型 账号进行登录 结果返回");
                    //二次鉴权
                    AuthorizedLogin login = new AuthorizedLogin();
                    login.setAccessToken(loginStateAccessToken);
                    runnable.initialization("authentication", login);
                } else {
                    Log.d("taobao", "FAIL");
                    binding.tmallBindAccountLottie.pauseAnimation();
                    binding.tmallBindAccountLottie.setVisibility(View.GONE);
                    ToastUtil.show(this, (String) event.getContent(), Toast.LENGTH_SHORT);
                }
                break;
            case 105:
                if (event.isResult()) {
                    AuthLoginWithAligenieUserInfoResponseBody data = (AuthLoginWithAligenieUserInfoResponseBody) event.getContent();
                    String loginStateAccessToken = data.getResult().getLoginStateAccessToken();
                    INXNIConstant.ACCESS_TOKEN = loginStateAccessToken;
                    SharedPrefsUtil.putValue(this, "TMALL_ACCESS_TOKEN", "tmall_access_token", INXNIConstant.ACCESS_TOKEN);
                    SharedPrefsUtil.putValue(this, "TMALL_AUTHENTICATION_TIME", "tmall_authentication_time", data.getResult().getExpiredTimeLong());
                    Log.i(TAG, "初次3，通过精灵 类型 账号进行登录 结果返回");
                    AuthorizedLogin login = new AuthorizedLogin();
                    login.setAccessToken(loginStateAccessToken);
                    runnable.initialization("authentication", login);
                } else {
                    binding.tmallBindAccountLottie.pauseAnimation();
                    binding.tmallBindAccountLottie.setVisibility(View.GONE);
                    ToastUtil.show(this, (String) event.getContent(), Toast.LENGTH_SHORT);
                }
                break;
            // On success the nickname is saved, and SelectWIFIActivity is started with network
            // forced to "bluetooth", source "X5" and the scanned device; then this screen
            // finishes. On failure the counter is raised before the test, so only the first two
            // failures retry. Failures 1 and 2 give counts 1 and 2, which are below 3; failure 3
            // gives 3 and nothing more is sent.
            case 107:
                if (event.isResult()) {
                    String result = (String) event.getContent();
                    INXNIConstant.TMALL_USER_NICK_NAME = result;
                    Log.i(TAG, " 获取三方绑定的精灵账号信息 结果返回  :" + result);
                    SharedPrefsUtil.putValue(this, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", result);
                    Intent intent = new Intent(this, SelectWIFIActivity.class);
                    intent.putExtra("network", "bluetooth");
                    intent.putExtra("source", "X5");
                    intent.putExtra("bluetoothData", deviceBean);
                    intent.putExtra("device_type", deviceType);
                    startActivity(intent);
                    finish();
                } else {
                    AligenieUserInfo++;
                    if (AligenieUserInfo < 3) {
                        AuthorizedLogin login = new AuthorizedLogin();
                        login.setAccessToken(INXNIConstant.ACCESS_TOKEN);
                        runnable.initialization("aligenie_user_info", login);
                    }
                }
                break;
            case 99:
                // The spinner is hidden before the result is checked. On code 200, the reply's
                // open id, encode type, encode key and scene code overwrite the INXNIConstant
                // statics, and only the open id is persisted. The new scene code is what the next
                // get-code tap sends. Any other code blanks the stored token and user info and
                // shows the code with its message.
                binding.tmallBindAccountLottie.pauseAnimation();
                binding.tmallBindAccountLottie.setVisibility(View.GONE);
                if (event.isResult()) {
                    EcologyOpennessAuthenticateResponseBody data = (EcologyOpennessAuthenticateResponseBody) event.getContent();
                    Integer code = data.getCode();
                    String message = data.getMessage();
                    Log.i(TAG, "初次4， : 鉴权AccessToken是否有效 结果返回  :" + code + " : " + message);
                    if (200 == code) {
                        EcologyOpennessAuthenticateResponseBody.EcologyOpennessAuthenticateResponseBodyResult result = data.getResult();
                        INXNIConstant.USER_OPEN_ID = result.getUserOpenId();
                        INXNIConstant.ENCODETYPE = result.getEncodeType();
                        INXNIConstant.ENCODEKEY = result.getEncodeKey();
                        INXNIConstant.SCENE_CODE = result.getSceneCode();
                        SharedPrefsUtil.putValue(this, "TMALL_USER_OPEN_ID", "tmall_user_open_id", INXNIConstant.USER_OPEN_ID);
                        AuthorizedLogin login = new AuthorizedLogin();
                        login.setAccessToken(INXNIConstant.ACCESS_TOKEN);
                        runnable.initialization("aligenie_user_info", login);
                    } else {
                        SharedPrefsUtil.putValue(this, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", "");
                        SharedPrefsUtil.putValue(this, "TMALL_ACCESS_TOKEN", "tmall_access_token", "");
                        ToastUtil.show(this, code + " : " + message, Toast.LENGTH_SHORT);
                    }
                }
                break;
            case 98:
                if (event.isResult()) {
                    AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody data = (AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody) event.getContent();
                    String accessToken = data.getResult().getLoginStateAccessToken();
                    INXNIConstant.ACCESS_TOKEN = accessToken;
                    SharedPrefsUtil.putValue(this, "TMALL_ACCESS_TOKEN", "tmall_access_token", INXNIConstant.ACCESS_TOKEN);
                    SharedPrefsUtil.putValue(this, "TMALL_AUTHENTICATION_TIME", "tmall_authentication_time", data.getResult().getExpiredTimeLong());
                    Log.i(TAG, "初次3，通过手机号生成精灵账号进行登录 结果返回");
                    //二次鉴权
                    AuthorizedLogin login = new AuthorizedLogin();
                    login.setAccessToken(accessToken);
                    runnable.initialization("authentication", login);
                } else {
                    binding.tmallBindAccountLottie.pauseAnimation();
                    binding.tmallBindAccountLottie.setVisibility(View.GONE);
                    ToastUtil.show(this, (String) event.getContent(), Toast.LENGTH_SHORT);
                }
                break;
            // Code 5140003 sends phoneNumber_login with the stored session id. Code 10000007 shows
            // the wrong-code message. Any other code takes the first entry of the user list. Its
            // encrypted identifier goes to the ALIGENIE or TAOBAO login request according to its
            // user type; any other type starts nothing.
            case 97:
                if (event.isResult()) {
                    FindUserlistToAuthLoginWithPhoneNumberResponseBody data = (FindUserlistToAuthLoginWithPhoneNumberResponseBody) event.getContent();
                    if (data.getCode() == 5140003) {
                        if (null == runnable) {
                            runnable = new AliHttpRequest_Runnable();
                        }
                        runnable.initialization("phoneNumber_login", INXNIConstant.SESSION_ID);
                    } else if (data.getCode() == 10000007) {
                        binding.tmallBindAccountLottie.pauseAnimation();
                        binding.tmallBindAccountLottie.setVisibility(View.GONE);
                        ToastUtil.show(this, getString(R.string.U_T_Code_No), Toast.LENGTH_SHORT);
                    } else {
                        FindUserlistToAuthLoginWithPhoneNumberResponseBody.FindUserlistToAuthLoginWithPhoneNumberResponseBodyResult result = data.getResult();
                        List<FindUserlistToAuthLoginWithPhoneNumberResponseBody.FindUserlistToAuthLoginWithPhoneNumberResponseBodyResultUserListToAuthLogin> userListToAuthLogins = result.getUserListToAuthLogin();
                        String userIdentifier = userListToAuthLogins.get(0).getEncryptedUserIdentifier();
                        String userType = userListToAuthLogins.get(0).getUserType();
                        Log.i(TAG, "初次2，获取已授权登录的用户 sessionid :" + INXNIConstant.SESSION_ID);
                        Log.i(TAG, "初次2，获取已授权登录的用户 userIdentifier :" + userIdentifier);
                        Log.i(TAG, "初次2，获取已授权登录的用户 userType :" + userType);
                        if (null == runnable) {
                            runnable = new AliHttpRequest_Runnable();
                        }
                        if ("ALIGENIE".equals(userType)) {
                            runnable.initialization("genie_acciunt_login", userIdentifier);
                        } else if ("TAOBAO".equals(userType)) {
                            runnable.initialization("taobao_account_login", userIdentifier);
                        }
                    }
                    Log.i(TAG, "初次2，获取已授权登录的用户列表 结果返回  :" + new Gson().toJson(data));
                } else {
                    binding.tmallBindAccountLottie.pauseAnimation();
                    binding.tmallBindAccountLottie.setVisibility(View.GONE);
                    ToastUtil.show(this, "查询用户列表失败", Toast.LENGTH_SHORT);
                }
                break;
            case 96:
                binding.tmallBindAccountLottie.pauseAnimation();
                binding.tmallBindAccountLottie.setVisibility(View.GONE);
                if (event.isResult()) {
                    // The timer runs 60000 ms with a 1000 ms tick, so the resend label counts down
                    // about once per second for a minute.
                    if (time == null) {
                        time = new TimeCount(60000, 1000);
                        time.start();
                    }
                    EcologyOpennessSendVerificationCodeResponseBody data = (EcologyOpennessSendVerificationCodeResponseBody) event.getContent();
                    Log.i(TAG, "初次 1，手机号授权登录,获取验证码结果返回  :" + new Gson().toJson(data));
                } else {
                    ToastUtil.show(this, (String) event.getContent() + " " + getString(R.string.U_T_GetCode_No), Toast.LENGTH_SHORT);
                }
                break;
            // Only reply code 5140001 continues. The session id is saved to
            // INXNIConstant.SESSION_ID, and the code request sends it with the phone field read at
            // this moment. The number must therefore already be typed when the user taps get-code.
            case 95:
                if (event.isResult()) {
                    AuthLoginWithThirdUserInfoResponseBody data = (AuthLoginWithThirdUserInfoResponseBody) event.getContent();
                    Integer code = data.code;
                    Log.i(TAG, "授权登录 结果返回  :" + new Gson().toJson(data));
                    if (code == 5140001) {
                        INXNIConstant.SESSION_ID = data.getDataObj().getSessionId();
                        String phone = binding.etBindPhoneNum.getText().toString().trim();
                        AuthorizedLogin login = new AuthorizedLogin();
                        login.setSessionId(INXNIConstant.SESSION_ID);
                        login.setPhoneNumber(phone);
                        login.setRegion(mCountryCode);
                        runnable.initialization("verification_code", login);
                    }
                } else {
                    binding.tmallBindAccountLottie.pauseAnimation();
                    binding.tmallBindAccountLottie.setVisibility(View.GONE);
                    ToastUtil.show(this, "bindUser: " + getString(R.string.U_T_GetCode_No), Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * The button is made unclickable on every tick. The label shows whole seconds left by
         * integer division, e.g. 59400 ms gives "59s" followed by the retry text.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvBindTaobaoGetVerificationCod.setClickable(false);
            binding.tvBindTaobaoGetVerificationCod.setText(millisUntilFinished / 1000 + "s" + getResources().getString(R.string.U_AgainGet_Btn));
        }

        /**
         * Restores the label and clickability, and clears time so that case 96 can start a fresh
         * countdown.
         */
        @Override
        public void onFinish() {
            binding.tvBindTaobaoGetVerificationCod.setText(getResources().getString(R.string.U_GetCode_Btn));
            binding.tvBindTaobaoGetVerificationCod.setClickable(true);
            time = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick from touching views after destruction. Unregistering
        // stops late replies from reaching a finished screen.
        if (null != runnable) {
            ThreadUtils.getInstance().removeThread(runnable);
        }
        if (null != time) {
            time.cancel();
            time = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
