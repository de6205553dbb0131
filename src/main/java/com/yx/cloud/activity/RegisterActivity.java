/*
 * Registers a new account by phone number or e-mail. initData picks the country from the system
 * language and sets the account hint. It also attaches one TextWatcher that enables the register
 * button only when all four fields are long enough. The resend label starts a 60-second TimeCount
 * and asks for a code. The register button checks the account format, the matching passwords and
 * the agreement box before it sends the request. Both answers arrive through EventBus on the main
 * thread, and a successful registration saves the account and country code for the login screen
 * and reopens it. account and mCountryCode are shared by the click handlers and the event handler.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.iot.base.service.req.GetAuthCodeParam;
import com.iot.base.service.req.RegisterParam;
import com.iot.base.service.resp.GetVerifyCodeResponse;
import com.iot.base.service.resp.RegisterResponse;
import com.iot.common.utils.Event;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CountryCodeBean;
import com.yx.cloud.country.CountryActivity;
import com.yx.cloud.databinding.RegisterActivityBinding;
import com.yx.cloud.utils.AtyContainer;
import com.yx.cloud.utils.CountryCodeUtils;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.RegularCheckUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册界面: phone or e-mail by country, a verify code sent with the register intent (type 1),
 * the password twice and the agreement box. The code comes back as event 2, the registration as
 * event 1 (both sent by the SDK's register flow).
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "RegisterActivity";
    /**
     * Set in onCreate before anything reads it; the watcher, the timer and the event handler all
     * reach the views through it.
     */
    private RegisterActivityBinding binding;
    /**
     * Null whenever no countdown runs; onFinish sets it back to null and onDestroy cancels one
     * still running.
     */
    private TimeCount time;
    /**
     * Refreshed from the input on each resend and register click and read again when the
     * registration result arrives, so the saved name is the one last submitted.
     */
    private String account;//注册账号
    /**
     * Stays null when no country matches the system language; it is then passed as null to both
     * requests and the e-mail hint is shown.
     */
    private String mCountryCode;//手机区号

    @Override
    public void onCreate() {
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus rejects registering the same subscriber twice, so the check comes first;
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    private void initData() {
        // As on the login screen, characters 3 and 4 of the system language pick the country.
        String language = LanguageUtils.getSystemLanguage(this).substring(3, 5);
        // The first bean whose locale equals that two-letter part sets the country name and code,
        // e.g. a language value shaped like "zh_CN" gives "CN". The "" + prefix turns a null
        // locale into "null" instead of failing. Without a match the label keeps its layout text.
        ArrayList arrayList = CountryCodeUtils.getCountryCodeList(this);
        for (int i = 0; i < arrayList.size(); i++) {
            CountryCodeBean bean = (CountryCodeBean) arrayList.get(i);
            if (language.equals("" + bean.getLocale())) {
                binding.tvCountrycodeCode.setText(bean.getName());
                mCountryCode = "" + bean.getCode();
                break;
            }
        }
        // Runs after the loop so the hint follows whatever code the loop chose.
        setHintByCountryCode();
        // Starts disabled, because the watcher only runs once some text changes.
        binding.btnGoRegister.setEnabled(false);

        // One watcher serves all four fields and recomputes the whole gate on each change,
        // whichever field changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same gate as the retrieve-password screen: an account, a code of at least 4
                // characters and two passwords of at least 6.
                boolean hasAccount = !"".equals(binding.etRegisterPhonenum.getText().toString().trim());
                ((View) binding.ivClear.getParent()).setVisibility(hasAccount ? View.VISIBLE : View.INVISIBLE);
                // The account is trimmed but the other lengths are not; e.g. a non-blank account,
                // a 4-character code and two 6-character passwords enable the button, while a
                // 3-character code keeps it off.
                binding.btnGoRegister.setEnabled(hasAccount && binding.etRegisterVerificationCode.length() >= 4
                        && binding.etRegisterSetNewPassWord.length() >= 6 && binding.etRegisterNewPassWord.length() >= 6);
            }
        };
        binding.etRegisterPhonenum.addTextChangedListener(watcher);
        binding.etRegisterVerificationCode.addTextChangedListener(watcher);
        binding.etRegisterSetNewPassWord.addTextChangedListener(watcher);
        binding.etRegisterNewPassWord.addTextChangedListener(watcher);

        // Every click of these views goes through onClick and its fast-click guard.
        binding.ivNewRegisterReturn.setOnClickListener(this);
        binding.rlRegisterSelectRegion.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.tvFindResend.setOnClickListener(this);
        binding.tbRegisterSetPassword.setOnClickListener(this);
        binding.tbRegisterAffirmPassword.setOnClickListener(this);
        binding.btnGoRegister.setOnClickListener(this);
        initAgreement();
    }

    /**
     * The agreement box links the terms and the privacy policy, as on the login screen. A label
     * without one of the link words gets no link for it.
     */
    private void initAgreement() {
        // The spans are laid over the label's current text, and the spanned copy then replaces it.
        String strPrivacy = binding.cbxRegisterAgreeProtocol.getText().toString();
        SpannableString spannableString = new SpannableString(strPrivacy);
        // Each call searches the label for the localized link word; the last argument is the value
        // the opened screen receives.
        addLink(spannableString, strPrivacy, getString(R.string.L_Privacy_Llink_Serve), "Server");
        addLink(spannableString, strPrivacy, getString(R.string.L_Privacy_Llink_Privacy), "Privacy");
        // LinkMovementMethod is what delivers touches on the label to its ClickableSpans; without
        // it the links would not react.
        binding.cbxRegisterAgreeProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cbxRegisterAgreeProtocol.setText(spannableString);
    }

    /**
     * Only the first occurrence of link gets spans, e.g. label "Agree to Terms" with link "Terms"
     * gives start 9 and end 14.
     */
    private void addLink(SpannableString spannableString, String text, String link, final String page) {
        int start = text.indexOf(link);
        if (start < 0) {
            return;
        }
        int end = start + link.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens ServerAndPrivacyActivity with the extra "Server_Privacy" set to page.
                Intent_utils.enterIntentContext(RegisterActivity.this, ServerAndPrivacyActivity.class, "Server_Privacy", page);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline; the colour comes from the second span over the
                // same range.
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.button_color2)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void setHintByCountryCode() {
        // Only China registers by phone; every other country by e-mail.
        if ("86".equals(mCountryCode)) {
            binding.etRegisterPhonenum.setHint(getString(R.string.U_Un_Hint));
        } else {
            binding.etRegisterPhonenum.setHint(getString(R.string.MY_Email));
        }
    }

    @Override
    public void onClick(View v) {
        // A click that RomUtils.isFastClick reports as too soon is dropped, for every button on
        // the screen.
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_newRegister_return:
                finish();
                break;
            case R.id.rl_register_selectRegion:
                // Request code 1 is what onActivityResult matches.
                startActivityForResult(new Intent(this, CountryActivity.class), 1);
                break;
            case R.id.iv_clear:
                binding.etRegisterPhonenum.setText("");
                break;
            case R.id.tv_find_resend:
                account = binding.etRegisterPhonenum.getText().toString().trim();
                // Either a mobile number or an e-mail passes; failing here means neither the
                // countdown starts nor a request is sent.
                if (!RegularCheckUtils.isMobile(account) && !RegularCheckUtils.isEmail(account)) {
                    ToastUtil.showShort(this, getString(R.string.U_T_Un_NoFormat));
                    return;
                }
                // A countdown already running is kept rather than restarted, while the request
                // below is still sent.
                if (time == null) {
                    time = new TimeCount(60000, 1000);
                    time.start();
                }
                GetAuthCodeParam getAuthCodeParam = new GetAuthCodeParam();
                getAuthCodeParam.setAccount(account);
                getAuthCodeParam.setCountryCode(mCountryCode);
                getAuthCodeParam.setType(1);// 1: register
                // The answer comes back as event type 2 in onMessageEvent.
                AppContext.getAccountService().getAuthCode(getAuthCodeParam);
                break;
            case R.id.tb_register_setPassword:
                togglePassword(binding.tbRegisterSetPassword.isChecked(), binding.etRegisterSetNewPassWord);
                break;
            case R.id.tb_register_AffirmPassword:
                togglePassword(binding.tbRegisterAffirmPassword.isChecked(), binding.etRegisterNewPassWord);
                break;
            case R.id.btn_GoRegister:
                register();
                break;
        }
    }

    private void togglePassword(boolean masked, android.widget.EditText editText) {
        // Checked means masked text, as on the retrieve-password screen.
        if (masked) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Puts the cursor at the end after the input type change; the trimmed length never exceeds
        // the text length, so the index stays in range.
        editText.setSelection(editText.getText().toString().trim().length());
    }

    private void register() {
        // The checks run in a fixed order: account format, matching passwords, agreement box. Only
        // the first one that fails is shown. The code length is not checked here; the button gate
        // already requires 4 characters.
        account = binding.etRegisterPhonenum.getText().toString().trim();
        String code = binding.etRegisterVerificationCode.getText().toString().trim();
        // Both passwords are trimmed before comparing and sending, so "abc123 " and "abc123"
        // match.
        String password = binding.etRegisterSetNewPassWord.getText().toString().trim();
        String password2 = binding.etRegisterNewPassWord.getText().toString().trim();
        if (!RegularCheckUtils.isMobile(account) && !RegularCheckUtils.isEmail(account)) {
            Toast.makeText(this, getString(R.string.U_T_Un_NoFormat), Toast.LENGTH_LONG).show();
        } else if (!password.equals(password2)) {
            Toast.makeText(this, getString(R.string.U_T_Pw_NoAgain), Toast.LENGTH_LONG).show();
        } else if (!binding.cbxRegisterAgreeProtocol.isChecked()) {
            Toast.makeText(this, getString(R.string.L_T_Agree_Privacy), Toast.LENGTH_LONG).show();
        } else {
            RegisterParam registerParam = new RegisterParam();
            registerParam.setAccount(account);
            registerParam.setPassword(password);
            registerParam.setCode(code);
            registerParam.setCountryCode(mCountryCode);
            // The result comes back as event type 1 in onMessageEvent.
            AppContext.getAccountService().register(registerParam);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Type 1 is the registration answer and type 2 the code answer; on failure the content is
        // cast to that flow's response type.
        switch (event.getType()) {
            case 1:
                if (event.isResult()) {
                    ToastUtil.showShort(this, getString(R.string.L_T_Register_Ok));
                    // The new account and its country are stored where the login screen reads
                    // them, then the login screen is opened afresh with the account filled in.
                    SharedPrefsUtil.putValue(this, "user_name", "username", account);
                    SharedPrefsUtil.putValue(this, "user_name", "contryCode", mCountryCode);
                    AtyContainer.getInstance().finishAllActivity();
                    Intent_utils.enterIntent(this, LoginActivity.class);
                } else {
                    // On failure the event content is read as a RegisterResponse to pick the
                    // message.
                    RegisterResponse registerResponse = (RegisterResponse) event.getContent();
                    int errorCode = registerResponse.getErrorCode();
                    if (errorCode == RegisterResponse.ERROR_USER_EXIST) {
                        ToastUtil.showShort(this, getString(R.string.L_T_Register_Un_Existed));
                    } else if (errorCode == RegisterResponse.ERROR_VERIFY_CODE) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_No));
                    } else if (errorCode == RegisterResponse.ERROR_VERIFY_CODE_EXPIRED) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_Expired));
                    } else if (errorCode == -2) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Network_Err));
                    } else if (errorCode == -3) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Server_Err));
                    } else {
                        ToastUtil.showShort(this, getString(R.string.U_UnknownErr));
                    }
                }
                break;
            case 2:
                // A successful code request shows nothing; the running countdown is its only
                // feedback.
                if (!event.isResult()) {
                    GetVerifyCodeResponse getVerifyCodeResponse = (GetVerifyCodeResponse) event.getContent();
                    int errorCode = getVerifyCodeResponse.getErrorCode();
                    // -14 gets the same message as ERROR_USER_EXIST in the registration flow.
                    if (errorCode == -14) {
                        ToastUtil.showShort(this, getString(R.string.L_T_Register_Un_Existed));
                    } else if (errorCode == -13) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_TimesLimit));
                    } else if (errorCode == -12) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Code_Frequently));
                    } else if (errorCode == -2) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Network_Err));
                    } else if (errorCode == -3) {
                        ToastUtil.showShort(this, getString(R.string.U_T_Server_Err));
                    } else {
                        ToastUtil.showShort(this, getString(R.string.U_T_GetCode_No));
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CountryActivity answers with result code 2 and the code and name of the chosen country.
        if (requestCode == 1 && resultCode == 2) {
            binding.tvCountrycodeCode.setText(data.getStringExtra("countryName"));
            mCountryCode = data.getStringExtra("countryCode");
            // The hint is refreshed because the new code may switch between phone and e-mail
            // entry.
            setHintByCountryCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            // Cancelling stops onTick and onFinish from touching the views after the screen is
            // gone.
            time.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * An inner class rather than a static one, so it can reach the activity's binding and
     * resources.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Repeated on each tick, so the label stays unclickable for the whole countdown.
            binding.tvFindResend.setClickable(false);
            // Whole seconds by integer division, e.g. 59400 ms left shows "(59)".
            binding.tvFindResend.setText(getResources().getString(R.string.U_AgainGet_Btn) + "(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            binding.tvFindResend.setText(getResources().getString(R.string.U_GetCode_Btn));
            binding.tvFindResend.setClickable(true);
            // Clearing the field lets the next resend click start a fresh countdown.
            time = null;
        }
    }
}
