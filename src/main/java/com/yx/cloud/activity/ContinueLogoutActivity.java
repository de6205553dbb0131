/*
 * Lets a user confirm cancellation of the account passed in by the caller, by entering a
 * verification code and the password. initData reads the "type", "userAccount" and "contryCode"
 * extras, fills and locks the account field, and adds text watchers that enable the confirm button
 * only when every field is long enough. Requesting a code starts a 60-second countdown on that
 * button and calls the account service, and confirming validates the input and calls
 * cancelAccount. Both replies come back as EventBus events in onMessageEvent. On success it shows
 * a cancelled panel, then opens LoginActivity after a 2-second timer.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.iot.base.service.req.CancelAccountParam;
import com.iot.base.service.req.GetAuthCodeParam;
import com.iot.base.service.resp.GetVerifyCodeResponse;
import com.iot.common.utils.Event;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.ContinuelogoutActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RegularCheckUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContinueLogoutActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ContinueLogoutActivity";
    /**
     * Taken from the intent at start, then overwritten in onClick by the account format check just
     * before cancellation is requested.
     */
    private String type;
    /**
     * Each timer field is non-null only while its timer is pending, and the null checks before
     * creating one keep a second copy from starting.
     */
    private TimeCount time;
    private TimeCountCode timeCode;
    private String userAccount,mContryCode;
    private ContinuelogoutActivityBinding binding;

    @Override
    public void onCreate() {
        binding = ContinuelogoutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        userAccount = getIntent().getStringExtra("userAccount");
        mContryCode = getIntent().getStringExtra("contryCode");
        // The account is shown but disabled so it cannot be edited. setText runs before the
        // watcher below is added, so it does not trigger the enable check, and the confirm button
        // starts disabled.
        binding.etCancelAccountPhonenum.setText(userAccount);
        binding.etCancelAccountPhonenum.setEnabled(false);
        binding.btnConfirmLogout.setEnabled(false);

        binding.etCancelAccountPhonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables confirm only when this field is non-blank, the code has at least 4
                // characters and the password at least 6. Each of the three watchers checks the
                // other two fields, so the button is re-evaluated whichever field changes.
                if (!"".equals(s.toString().trim())&&binding.etVerificationCode.length()>=4&&binding.etCancelAccountPassWord.length()>=6){
                    binding.btnConfirmLogout.setEnabled(true);
                }else {
                    binding.btnConfirmLogout.setEnabled(false);
                }
            }
        });

        binding.etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In this watcher the account must have at least 6 characters and the password at
                // least 6, so a shorter account keeps the button disabled even with a valid code.
                if (!"".equals(s.toString().trim())&&binding.etCancelAccountPhonenum.length()>=6&&binding.etCancelAccountPassWord.length()>=6){
                    binding.btnConfirmLogout.setEnabled(true);
                }else {
                    binding.btnConfirmLogout.setEnabled(false);
                }
            }
        });

        binding.etCancelAccountPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password watcher requires an account of at least 6 characters and a code of
                // at least 4, besides a non-blank password.
                if (!"".equals(s.toString().trim())&&binding.etCancelAccountPhonenum.length()>=6&&binding.etVerificationCode.length()>=4){
                    binding.btnConfirmLogout.setEnabled(true);
                }else {
                    binding.btnConfirmLogout.setEnabled(false);
                }
            }
        });


        binding.ivCancelAccountReturn.setOnClickListener(this);
        binding.tvCancelAccountGetVerificationCode.setOnClickListener(this);
        binding.btnConfirmLogout.setOnClickListener(this);
        binding.tbCancelAccountPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.tb_password_hide:
                binding.etCancelAccountPhonenum.setText("");
                break;
            case R.id.tb_cancelAccountPassword:
                // Switches the password field between plain and masked text to match the toggle.
                // It then puts the cursor at the length of the trimmed text, so editing continues
                // at the end.
                if (binding.tbCancelAccountPassword.isChecked()){
                    binding.etCancelAccountPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    binding.etCancelAccountPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                binding.etCancelAccountPassWord.setSelection(binding.etCancelAccountPassWord.getText().toString().trim().length());
                break;
            case R.id.iv_Cancel_Account_Return://返回
                Intent_utils.backIntent(this);
                break;
            case R.id.tv_cancelAccountGetVerificationCode://获取验证码
                Log.d(TAG,"    IIIIIIIII-a-ccccccccccccccccccccccccc---"+mContryCode);
                // This local shadows the field of the same name and re-reads the locked account
                // text that is shown.
                String userAccount = binding.etCancelAccountPhonenum.getText().toString().trim();

                if (userAccount.equals("")){
                    ToastUtil.show(this,"account is empty ",Toast.LENGTH_SHORT);
                    return;
                }
                // A new countdown starts only if none is running, while the code request below is
                // sent either way. Each tick of the countdown makes this view unclickable, which
                // blocks further taps until onFinish.
                if(timeCode == null){
                    timeCode = new TimeCountCode(60000, 1000);
                    timeCode.start();
                }
                GetAuthCodeParam param = new GetAuthCodeParam();
                String coutry = mContryCode;
                param.setAccount(userAccount);
                param.setCountryCode(coutry);
                param.setType(-1);
                // The reply arrives asynchronously; only a failure is acted on, in case 2 of
                // onMessageEvent.
                AppContext.getAccountService().getAuthCode(param);
                break;
            case R.id.btn_confirmLogout://确认注销
                String userName = binding.etCancelAccountPhonenum.getText().toString().trim();
                String pwd = binding.etCancelAccountPassWord.getText().toString().trim();
                String verificationCode = binding.etVerificationCode.getText().toString().trim();
                // The password is checked before the code, so when both are empty only the
                // password message is shown.
                if(pwd.isEmpty()){
                    Toast.makeText(this, getString(R.string.U_T_Pw_Null), Toast.LENGTH_LONG).show();
                    return;
                }
                if(verificationCode.isEmpty()){
                    Toast.makeText(this, getString(R.string.U_T_Code_No), Toast.LENGTH_LONG).show();
                    return;
                }
                //判断手机号或邮箱
                if (RegularCheckUtils.isMobile(userName)){
                    // A mobile pattern is tried first and then email; anything matching neither
                    // stops here with a format message, and no request is sent.
                    type = "phone";
                }else if (RegularCheckUtils.isEmail(userName)){
                    type = "emall";
                }else{
                    Toast.makeText(this, getString(R.string.U_T_Un_NoFormat), Toast.LENGTH_LONG).show();
                    return;
                }
                // The request carries the account, code and password, and its outcome arrives as
                // event type 39.
                CancelAccountParam params = CancelAccountParam.newBuilder()
                        .account(userName)
                        .authCode(verificationCode)
                        .password(pwd)
                        .build();

                AppContext.getAccountService().cancelAccount(params);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Runs on the main thread because of ThreadMode.MAIN, so views and toasts can be used
        // directly.
        switch (event.getType()) {
            case 39:
                Log.d(TAG,"    vvvvvvvv- xxxxx 注销 注销---");
                if (event.isResult()){
                    binding.llAccountHasBeenCancelled.setVisibility(View.VISIBLE);
                    // The null check keeps a repeated success event from starting a second
                    // 2-second timer before LoginActivity opens.
                    if(time == null){
                        time = new TimeCount(2000, 1000);
                        time.start();
                    }
                }else{
                    ToastUtil.show(this, getString(R.string.continuelogout_failed), Toast.LENGTH_SHORT);
                }
                break;
            case 2:// 获取验证码
                // Only failures are handled, since the countdown already runs after a request. The
                // content is cast to GetVerifyCodeResponse, so a failed event of this type must
                // carry one. Each listed error code maps to its own message, and any other code
                // falls back to the unknown-error text.
                if (!event.isResult()) {
                    GetVerifyCodeResponse response = (GetVerifyCodeResponse) event.getContent();
                    // 获取验证码失败的错误码
                    if(response.getErrorCode() == -14){
                        ToastUtil.showShort(this, getString(R.string.L_T_Register_Un_Existed));
                    }else if(response.getErrorCode() == -15){
                        ToastUtil.showShort(this, getString(R.string.U_T_Un_No));
                    }else if(response.getErrorCode() == -13){
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_TimesLimit));
                    }else if(response.getErrorCode() == -12){
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_Frequently));
                    }else if(response.getErrorCode() == -4){
                        ToastUtil.showShort(this, getString(R.string.U_T_Un_NoFormat));
                    }else if(response.getErrorCode() == -2){
                        ToastUtil.showShort(this, getString(R.string.U_T_Network_Err));
                    }else if(response.getErrorCode() == -3){
                        ToastUtil.showShort(this, getString(R.string.U_T_Server_Err));
                    }else{
                        ToastUtil.showShort(this, getString(R.string.U_UnknownErr));
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time!=null){
            time = null;
        }
        if (timeCode!=null){
            // Cancelling stops further onTick and onFinish calls that would otherwise update views
            // of the destroyed activity.
            timeCode.cancel();
            timeCode = null;
        }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
    /**
     * Countdown for the get-code button. Each tick keeps the button unclickable and shows the
     * seconds left. onFinish restores the label and clickability, and clears timeCode so the next
     * request can start a fresh countdown.
     */
    class TimeCountCode extends CountDownTimer {

        public TimeCountCode(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔

        }

        @Override
        public void onFinish() {// 计时完毕时触发
            binding.tvCancelAccountGetVerificationCode.setText(getResources().getString(R.string.U_GetCode_Btn));
            binding.tvCancelAccountGetVerificationCode.setClickable(true);
            timeCode = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            binding.tvCancelAccountGetVerificationCode.setClickable(false);
            // millisUntilFinished / 1000 is integer division, so 59500 ms shows "(59)".
            binding.tvCancelAccountGetVerificationCode.setText(getResources().getString(R.string.U_AgainGet_Btn) + "(" + millisUntilFinished / 1000 + ")");
        }
    }



    /**
     * One-shot 2-second delay after a successful cancellation. onTick does nothing, and onFinish
     * opens LoginActivity and clears the field without finishing this activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔

        }

        @Override
        public void onFinish() {// 计时完毕时触发

            Intent intent = new Intent(ContinueLogoutActivity.this, LoginActivity.class);
            startActivity(intent);
            time = null;

        }

        @Override
        public void onTick(long millisUntilFinished) {


        }
    }


}
