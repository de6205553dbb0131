/*
 * Resets an account password, or changes it when opened with a user_account extra: it asks the
 * account service for a verification code, then submits the account, code, new password and
 * dialing code. initData picks a default dialing code from the system language, adds text watchers
 * that gate the submit button on field lengths, and wires the click handlers. Service replies
 * arrive later as EventBus events on the main thread: type 2 carries a failed code request and
 * type 5 the reset result. A shared TimeCount field locks the get-code button for 60 seconds and
 * is cleared when the countdown finishes or the screen is destroyed.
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

import com.iot.base.service.req.GetAuthCodeParam;
import com.iot.base.service.req.ResetPasswordParam;
import com.iot.base.service.resp.ChangePasswordResponse;
import com.iot.base.service.resp.GetVerifyCodeResponse;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CountryCodeBean;
import com.yx.cloud.country.CountryActivity;
import com.yx.cloud.databinding.RetrievepasswordActivityBinding;
import com.yx.cloud.utils.AtyContainer;
import com.yx.cloud.utils.CountryCodeUtils;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.RegularCheckUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找回密码界面
 */
public class RetrievePasswordActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "RetrievePasswordActivity";
    private RetrievepasswordActivityBinding binding;
    /**
     * Running resend countdown, or null when none is running; a non-null value stops a second tap
     * from starting another timer.
     */
    private TimeCount time;
    /**
     * Account kind chosen on submit from the account's format: mobile is tested before email.
     */
    private String type;//找回密码账号类型
    private String account;//找回密码账号
    private String newPassWord;//新密码
    private String verificationCode;//验证码
    /**
     * Dialing code sent with both the code request and the reset. It starts as the locale match
     * found in initData, stays null if no entry matches, and is replaced by the country picker's
     * result.
     */
    private String mCountryCode;//手机区号


    @Override
    public void onCreate() {
        binding = RetrievepasswordActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The registration check keeps a repeated onCreate from registering the same subscriber
        // twice, which greenrobot EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    private void initData() {
        // Takes the two characters at index 3 and 4 of the system language string, which are
        // compared with each country entry's locale.
        String language = LanguageUtils.getSystemLanguage(this).substring(3, 5);
        ArrayList arrayList = CountryCodeUtils.getCountryCodeList(this);

        String name = null;
        // Linear scan that stops at the first match; if nothing matches, the region label keeps
        // its layout text and mCountryCode stays null.
        for (int i = 0; i < arrayList.size(); i++) {
            if (language.equals("" + ((CountryCodeBean) arrayList.get(i)).getLocale())) {
                //匹配系统语言对应的国家
                name = ((CountryCodeBean) arrayList.get(i)).getName();
                LogUtils.i("-------------------------tvCountryCode :" + ((CountryCodeBean) arrayList.get(i)).getName());
                binding.tvRetrieveSelectRegion.setText(name);
                mCountryCode = "" + ((CountryCodeBean) arrayList.get(i)).getCode();
                break;
            }
        }
        // Submit starts disabled, and only the text watchers below can enable it.
        binding.btnFindNext.setEnabled(false);

        String userAccount = getIntent().getStringExtra("user_account");
        // Edit mode: titles switch to the edit strings, and the arrow and the clear control's
        // container are hidden. The region picker and account field are locked, and an empty extra
        // leaves the field blank but still locked.
        if (userAccount != null) {
            binding.tvPassWordTitle.setText(R.string.U_Pw_Edit);
            binding.btnFindNext.setText(R.string.MY_Pw_Edit);
            binding.ivRetrieveArrow.setVisibility(View.GONE);
            ((View) binding.tbPasswordHide.getParent()).setVisibility(View.GONE);
            binding.rlRetrieveSelectRegion.setEnabled(false);
            binding.etFindPhonenum.setEnabled(false);
            if (!userAccount.equals("")) {
                binding.etFindPhonenum.setText(userAccount);
            }
        }

        // Enables submit only when the account is non-blank, the code has at least 4 characters
        // and both password fields have at least 6. For example, account "a", code "123" and
        // passwords "123456" keep it disabled because the code has only 3 characters.
        binding.etFindPhonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!"".equals(s.toString().trim()) && binding.etVerificationCode.length() >= 4 && binding.etSubmitSetNewPassWord.length() >= 6 && binding.etSubmitNewPassWord.length() >= 6) {
                    binding.btnFindNext.setEnabled(true);
                } else {
                    binding.btnFindNext.setEnabled(false);
                }
            }
        });
        // The password and code watchers repeat the same test but check their own field's length
        // first. Their non-blank check applies to their own field, so an empty account is caught
        // by the isEmpty check in onClick rather than here.
        binding.etSubmitSetNewPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 6) {
                    binding.btnFindNext.setEnabled(false);
                } else {
                    if (!"".equals(s.toString().trim()) && binding.etVerificationCode.length() >= 4 && binding.etSubmitSetNewPassWord.length() >= 6 && binding.etSubmitNewPassWord.length() >= 6) {
                        binding.btnFindNext.setEnabled(true);
                    } else {
                        binding.btnFindNext.setEnabled(false);
                    }
                }

            }
        });
        binding.etSubmitNewPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 6) {
                    binding.btnFindNext.setEnabled(false);
                } else {
                    if (!"".equals(s.toString().trim()) && binding.etVerificationCode.length() >= 4 && binding.etSubmitSetNewPassWord.length() >= 6 && binding.etSubmitNewPassWord.length() >= 6) {
                        binding.btnFindNext.setEnabled(true);
                    } else {
                        binding.btnFindNext.setEnabled(false);
                    }
                }
            }
        });
        // The code watcher uses 4 characters as its minimum, while both password watchers use 6.
        binding.etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 4) {
                    binding.btnFindNext.setEnabled(false);
                } else {
                    if (!"".equals(s.toString().trim()) && binding.etVerificationCode.length() >= 4 && binding.etSubmitSetNewPassWord.length() >= 6 && binding.etSubmitNewPassWord.length() >= 6) {
                        binding.btnFindNext.setEnabled(true);
                    } else {
                        binding.btnFindNext.setEnabled(false);
                    }
                }
            }
        });
        binding.ivRetrievePWReturn.setOnClickListener(this);
        binding.btnFindNext.setOnClickListener(this);
        binding.rlRetrieveSelectRegion.setOnClickListener(this);
        binding.tbPasswordHide.setOnClickListener(this);
        binding.tvRetrievePassWordGetVerificationCode.setOnClickListener(this);
        binding.tbSubmitSetPassword.setOnClickListener(this);
        binding.tbSubmitAffirmPassword.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The click is dropped when RomUtils.isFastClick returns true, before any field is read or
        // any request is sent.
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_retrieve_PW_return:
                finish();
                break;
            case R.id.rl_Retrieve_selectRegion:
                Intent intent = new Intent(this, CountryActivity.class);
                // Request code 1 is matched in onActivityResult, which reads the chosen code and
                // name.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_find_next:
                Log.d(TAG, "    IIIIIIIII-a----");
                // Checks run in order: empty account, mismatched passwords, then account format.
                // The first failure shows a long toast and nothing is sent.
                account = binding.etFindPhonenum.getText().toString().trim();
                verificationCode = binding.etVerificationCode.getText().toString().trim();
                newPassWord = binding.etSubmitSetNewPassWord.getText().toString().trim();
                String newPassWord2 = binding.etSubmitNewPassWord.getText().toString().trim();//确认新密码
                if (account.isEmpty()) {
                    Toast.makeText(this, getString(R.string.U_T_Un_NoFormat), Toast.LENGTH_LONG).show();
                } else if (!newPassWord.equals(newPassWord2)) {
                    Toast.makeText(this, getString(R.string.U_T_Pw_NoAgain), Toast.LENGTH_LONG).show();
                } else {
                    if (RegularCheckUtils.isMobile(account)) {
                        type = "phone";
                    } else if (RegularCheckUtils.isEmail(account)) {
                        type = "emall";
                    } else {
                        Toast.makeText(this, getString(R.string.U_T_Un_NoFormat), Toast.LENGTH_LONG).show();
                        // This break leaves the switch, so an account that is neither a mobile
                        // number nor an email never reaches the service.
                        break;
                    }
                    ResetPasswordParam resetPasswordParam = new ResetPasswordParam();
                    resetPasswordParam.setAccount(account);
                    // After the equality check both password strings are equal, so sending the
                    // confirmation copy sends the same value.
                    resetPasswordParam.setNewPassword(newPassWord2);
                    resetPasswordParam.setCountryCode(mCountryCode);
                    resetPasswordParam.setCode(verificationCode);
                    // Because the format checks above passed, account type 2 here always means an
                    // email account.
                    if (RegularCheckUtils.isMobile(account)) {
                        resetPasswordParam.setAccountType(1);
                    } else
                        resetPasswordParam.setAccountType(2);
                    // The outcome is not returned here; it arrives as an event of type 5 in
                    // onMessageEvent.
                    AppContext.getAccountService().resetPassword(resetPasswordParam);
                }
                break;
            case R.id.tb_password_hide:
                // This control clears the account field, and its container is hidden in edit mode.
                binding.etFindPhonenum.setText("");
                break;
            case R.id.tv_retrievePassWordGetVerificationCode:
                // A countdown that is already running is kept, but the code request below is still
                // sent on every tap that reaches this branch.
                if (time == null) {
                    time = new TimeCount(60000, 1000);
                    time.start();
                }
                account = binding.etFindPhonenum.getText().toString().trim();
                GetAuthCodeParam getAuthCodeParam = new GetAuthCodeParam();
                getAuthCodeParam.setAccount(account);
                getAuthCodeParam.setCountryCode(mCountryCode);
                getAuthCodeParam.setType(3);
                // Only failures of this request are handled, as events of type 2.
                AppContext.getAccountService().getAuthCode(getAuthCodeParam);
                break;
            case R.id.tb_submit_setPassword:
                if (binding.tbSubmitSetPassword.isChecked()) {
                    // When checked, the text is masked as a password; when unchecked, it is shown.
                    // The cursor is then put back at the end of the trimmed text.
                    binding.etSubmitSetNewPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.etSubmitSetNewPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                binding.etSubmitSetNewPassWord.setSelection(binding.etSubmitSetNewPassWord.getText().toString().trim().length());
                break;
            case R.id.tb_submit_AffirmPassword:
                if (binding.tbSubmitAffirmPassword.isChecked()) {
                    // Same toggle for the confirmation field, driven by its own toggle button.
                    binding.etSubmitNewPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.etSubmitNewPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                binding.etSubmitNewPassWord.setSelection(binding.etSubmitNewPassWord.getText().toString().trim().length());
                break;
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // For type 2 only failures are handled; a successful code request shows nothing here
        // because the countdown already started on tap.
        switch (event.getType()) {
            case 2:
                if (!event.isResult()) {
                    GetVerifyCodeResponse getVerifyCodeResponse = (GetVerifyCodeResponse) event.getContent();
                    // Each known error code maps to its own string, and any other value falls
                    // through to the generic unknown-error message.
                    if (getVerifyCodeResponse.getErrorCode() == -14) {
                        ToastUtil.showShort(this, getString(R.string.L_T_Register_Un_Existed));
                    } else if (getVerifyCodeResponse.getErrorCode() == -15) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Un_No));
                    } else if (getVerifyCodeResponse.getErrorCode() == -13) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_TimesLimit));
                    } else if (getVerifyCodeResponse.getErrorCode() == -12) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_Frequently));
                    } else if (getVerifyCodeResponse.getErrorCode() == -4) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Un_NoFormat));
                    } else if (getVerifyCodeResponse.getErrorCode() == -2) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Network_Err));
                    } else if (getVerifyCodeResponse.getErrorCode() == -3) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Server_Err));
                    } else {
                        ToastUtil.showShort(this, getString(R.string.U_UnknownErr));
                    }
                }
                break;
            case 5:
                // On success every activity tracked by AtyContainer is closed before login opens,
                // so the user cannot navigate back to this screen.
                if (event.isResult()) {
                    Toast.makeText(this, getString(R.string.U_T_EditPw_Success), Toast.LENGTH_SHORT).show();
                    // 完成重置密码, 返回登录界面
                    AtyContainer.getInstance().finishAllActivity();
                    Intent_utils.enterIntent(this, LoginActivity.class);
                } else {
                    // The content is cast to ChangePasswordResponse only in the failure branch.
                    // The error codes here map to different strings than the same numbers do for
                    // type 2, e.g. -12 means an expired code here.
                    ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) event.getContent();
                    if (changePasswordResponse.getErrorCode() == -11) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_No));
                    } else if (changePasswordResponse.getErrorCode() == -12) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_Expired));
                    } else if (changePasswordResponse.getErrorCode() == -14) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Un_No));
                    } else if (changePasswordResponse.getErrorCode() == -2) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Network_Err));
                    } else if (changePasswordResponse.getErrorCode() == -3) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Server_Err));
                    } else {
                        ToastUtil.showShort(this, getString(R.string.U_UnknownErr));
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Result code 2 carries countryCode and countryName extras; any other result code
                // leaves the current region and dialing code unchanged.
                if (resultCode == 2) {
                    String str = data.getStringExtra("countryCode");
                    String str1 = data.getStringExtra("countryName");
                    binding.tvRetrieveSelectRegion.setText(str1);
                    mCountryCode = str;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling stops pending ticks that would otherwise update the button through binding
        // after the screen is gone.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }

    /**
     * Countdown bound to the get-code button; as an inner class it reaches binding and can reset
     * the outer time field.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            binding.tvRetrievePassWordGetVerificationCode.setClickable(false);
            // Shows whole seconds by integer division, e.g. 59400 ms left shows (59).
            binding.tvRetrievePassWordGetVerificationCode.setText(getResources().getString(R.string.U_AgainGet_Btn) + "(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            binding.tvRetrievePassWordGetVerificationCode.setText(getResources().getString(R.string.U_GetCode_Btn));
            binding.tvRetrievePassWordGetVerificationCode.setClickable(true);
            // Clearing the field lets the next tap start a fresh 60-second countdown.
            time = null;
        }
    }

}
