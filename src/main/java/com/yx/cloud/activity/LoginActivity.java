/*
 * Runs the account login screen. On creation it registers with EventBus and the WeChat API, picks
 * a default country from the system language, restores the last saved account, wires the input
 * watchers and click handlers, styles the agreement links and shows a consent dialog. The login
 * button is enabled only while both fields hold non-blank text and the password is at least six
 * characters long. Tapping it sends a LoginParam to the account service. onMessageEvent then
 * either saves the session flags and opens MainBottomTabActivity, or shows an error toast. Picking
 * a country goes through CountryActivity and updates mCountryCode, the input hint and the stored
 * code.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.iot.base.service.req.LoginParam;
import com.iot.base.service.resp.LoginResponse;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CountryCodeBean;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.country.CountryActivity;
import com.yx.cloud.databinding.LoginActivityBinding;
import com.yx.cloud.utils.AtyContainer;
import com.yx.cloud.utils.CountryCodeUtils;
import com.yx.cloud.utils.DialogUtils;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LoginActivity";

    private LoginActivityBinding binding;

    /**
     * Country code sent with each login and persisted. It stays null when no country entry matches
     * the system language, until the user picks one.
     */
    private String mCountryCode;
    /**
     * phoneOrEmail is captured on each login tap and saved after a successful login. username is
     * the account read back from preferences.
     */
    private String phoneOrEmail, username;
    /**
     * Static, so every instance shares it. Each onCreate replaces it with a newly created API
     * object.
     */
    private static IWXAPI WXapi;
    private long mExitTime;

    private Dialog policyPrivacy_dialog;
    /**
     * Created lazily on the first login tap and reused afterwards. onMessageEvent dismisses it.
     */
    private LoadProgressDialog loadProgressDialog;

    @Override
    public void onCreate() {

        // The binding must exist before initData runs, because initData reads and wires every view
        // through it.
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without this registration, onMessageEvent never receives login results. onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        // The API is created and registered with the app id before any sendReq in the WeChat click
        // branch.
        WXapi = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID, true);
        WXapi.registerApp(Constants.WECHAT_APP_ID);
        initData();
    }

    private void initData() {

        // Keeps characters 3 and 4 of the language string. For a value shaped like "en_US", this
        // yields "US", which is compared to each entry's locale.
        String languageType = LanguageUtils.getSystemLanguage(this).substring(3, 5);

        ArrayList<CountryCodeBean> listCode = CountryCodeUtils.getCountryCodeList(this);
        // The loop never breaks, so if several entries share the locale, the last one wins. If
        // none match, the label and mCountryCode keep their previous values.
        for (int i = 0; i < listCode.size(); i++) {
            if (languageType.equals(listCode.get(i).getLocale() + "")) {
                String countryName = listCode.get(i).getName();
                LogUtils.i(listCode.get(i).getCode() + ": tvCountryCode :" + listCode.get(i).getName());

                binding.tvCountrycodeCode.setText(countryName);
                mCountryCode = listCode.get(i).getCode() + "";
            }
        }

        setHintByCountryCode();

        // Stores the default code under the same key that onActivityResult later overwrites.
        SharedPrefsUtil.putValue(LoginActivity.this, Constants.CONTRYCODE, "contryCode", mCountryCode);

        LogUtils.i("-------------------------initData");

        // The empty default lets the length check below treat "nothing saved" like an empty name.
        username = SharedPrefsUtil.getValue(LoginActivity.this, "user_name", "username", "");
        // 读取保存的用户名并显示
        if (username.length() > 0) {
            ((View) binding.loginClearPassWord.getParent()).setVisibility(View.VISIBLE);
            // The watchers are attached only after this, so restoring the name does not run the
            // enable logic. The button stays disabled until a password is typed.
            binding.etLoginPhonenum.setText(username);
        }

        // 登录按钮默认不可用
        binding.btnLogin.setEnabled(false);

        // Starts masked, matching the unchecked toggle that onClick reads.
        binding.tbPasswordHide.setChecked(false);
        binding.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        binding.etLoginPhonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.i("-------------------------账号监听 :");
                // Trimming makes whitespace-only input count as empty.
                boolean isUserNameEmpty = "".equals(editable.toString().trim());
                if (!isUserNameEmpty) {
                    ((View) binding.loginClearPassWord.getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((View) binding.loginClearPassWord.getParent()).setVisibility(View.INVISIBLE);
                }
                // 判断控件的状态
                boolean isPasswordEmpty = "".equals(binding.etLoginPassword.getText().toString().trim());

                // Emptiness uses trimmed text but the length uses the raw text. For example,
                // account "abc" with password "12345" disables the button, and "123456" enables
                // it.
                if (isPasswordEmpty || isUserNameEmpty || binding.etLoginPassword.length() < 6)
                    binding.btnLogin.setEnabled(false);
                else
                    binding.btnLogin.setEnabled(true);
            }
        });

        binding.etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 判断控件的状态
                boolean isUserNameEmpty = "".equals(binding.etLoginPhonenum.getText().toString().trim());
                // From here on, this flag is also true when the password is blank, so one test
                // covers both fields.
                isUserNameEmpty = isUserNameEmpty || "".equals(editable.toString().trim());

                // Same rule as the account watcher. Either watcher can flip the button, depending
                // on which field changed last.
                if (isUserNameEmpty || binding.etLoginPassword.length() < 6)
                    binding.btnLogin.setEnabled(false);
                else
                    binding.btnLogin.setEnabled(true);
            }
        });

        // Each listener routes to the switch in onClick, keyed by view id.
        binding.btnLogin.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tbPasswordHide.setOnClickListener(this);
        binding.ivWeChatLoing.setOnClickListener(this);
        binding.rlLoginCountry.setOnClickListener(this);
        binding.loginClearPassWord.setOnClickListener(this);

        String strPrivacy = binding.cbxLoginAgreeProtocol.getText().toString();
        SpannableString spannableString = new SpannableString(strPrivacy);
        String stringServer = getString(R.string.L_Privacy_Llink_Serve);
        // Offsets locate the service-terms link inside the localized checkbox label. The spans
        // below cover [start, end).
        int startServe = strPrivacy.indexOf(stringServer);//起始位置
        int endServe = startServe + stringServer.length();
        String stringPrivacy = getString(R.string.L_Privacy_Llink_Privacy);
        int startPrivacy = strPrivacy.indexOf(stringPrivacy);//起始位置
        int endPrivacy = startPrivacy + stringPrivacy.length();

        // Opens the terms page with extra "Server_Privacy" set to "Server". Dropping the underline
        // leaves the color span as the only link styling.
        ClickableSpan clickServe = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent_utils.enterIntentContext(LoginActivity.this, ServerAndPrivacyActivity.class, "Server_Privacy", "Server");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // Same as clickServe, but passes "Privacy" so the same activity shows the privacy text.
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent_utils.enterIntentContext(LoginActivity.this, ServerAndPrivacyActivity.class, "Server_Privacy", "Privacy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickServe, startServe, endServe, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickPrivacy, startPrivacy, endPrivacy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置颜色
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.button_color2)), startServe, endServe, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.button_color2)), startPrivacy, endPrivacy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.cbxLoginAgreeProtocol.setMovementMethod(LinkMovementMethod.getInstance());//使链接可点击
        binding.cbxLoginAgreeProtocol.setText(spannableString);

        // Runs on every creation of this screen, whatever was stored from an earlier choice.
        policyPrivacyDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery of events to a destroyed activity. The check avoids unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LogUtils.i("---------login----------------onDestroy");
    }

    @Override
    public void onClick(View v) {
        // 避免快速点击事件
        if (RomUtils.isFastClick()) return;

        switch (v.getId()) {
            // Despite its id, this clears the account field. The account watcher then hides this
            // button's parent and disables login.
            case R.id.login_clearPassWord:
                binding.etLoginPhonenum.setText("");
                break;

            case R.id.btn_login:
                // 获取输入框内的信息
                phoneOrEmail = binding.etLoginPhonenum.getText().toString().trim();
                String password = binding.etLoginPassword.getText().toString().trim();
                CountryCodeUtils.getCountryZipCode(this);

                // Repeats the watcher's guard inside the handler itself.
                if (password.isEmpty()) {
                    ToastUtil.show(this, getString(R.string.U_T_Pw_Null), 1);
                    return;
                }

                // The agreement box must be ticked. Otherwise a long toast is shown and no request
                // is sent.
                if (!binding.cbxLoginAgreeProtocol.isChecked()) {
                    Toast.makeText(this, getString(R.string.L_T_Agree_Privacy), Toast.LENGTH_LONG).show();
                    return;
                }

                if (loadProgressDialog == null)
                    loadProgressDialog = new LoadProgressDialog(LoginActivity.this);
                loadProgressDialog.show();

                LoginParam param = new LoginParam();

                param.setAccount(phoneOrEmail);
                // Login type 0 is sent with the password placed in the code field.
                param.setLoginType(0);
                param.setCode(password);
                param.setCountryCode(mCountryCode);

                // Nothing is returned here. The progress dialog stays up until onMessageEvent
                // handles an event of type 3.
                AppContext.getAccountService().login(param);
                break;
            case R.id.tv_register:
                Intent_utils.enterIntent(LoginActivity.this, RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                Intent_utils.enterIntent(LoginActivity.this, RetrievePasswordActivity.class);
                break;

            case R.id.tb_password_hide:
                //点击切换密码的明文/密文显示
                if (binding.tbPasswordHide.isChecked()) {
                    Log.d(TAG, "visible is checked " + binding.tbPasswordHide.isChecked());
                    binding.etLoginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    Log.d(TAG, "invisible is checked " + binding.tbPasswordHide.isChecked());
                    binding.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type moves the cursor, so this puts it back at the end. The
                // trimmed length never exceeds the raw length, so the index is valid.
                binding.etLoginPassword.setSelection(binding.etLoginPassword.getText().toString().trim().length());
                break;

            case R.id.rl_loginCountry:
                // Request code 1 is the value onActivityResult checks.
                startActivityForResult(new Intent(this, CountryActivity.class), 1);
                break;

            case R.id.iv_WeChatLoing:
                // The tap is ignored silently when the WeChat app is not installed.
                if (WXapi == null || !WXapi.isWXAppInstalled()) {
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo";
                // Hands the auth request to the WeChat app. The log line below runs at once, not
                // when authorization returns.
                WXapi.sendReq(req);
                LogUtils.i("微信登录-------------------------返回了: ");
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event content) {
        // Dismisses the shared progress dialog for every event, whatever its type.
        DialogUtils.dismissProgressDialog();

        // Only type 3 events are handled; all other types are ignored after the dismissal above.
        if (content.getType() == 3) {
            if (loadProgressDialog != null) loadProgressDialog.dismiss();
            if (content.isResult()) {
                SharedPrefsUtil.putValue(LoginActivity.this, "user", "first_login", true);
                SharedPrefsUtil.putValue(LoginActivity.this, Constants.ISLOG, "isLog", true);

                // The account and country saved here are what initData restores on the next visit.
                SharedPrefsUtil.putValue(this, "user_name", "username", phoneOrEmail);//存放账户名
                SharedPrefsUtil.putValue(this, "user_name", "contryCode", mCountryCode);//存放国家区号
                SharedPrefsUtil.putValue(LoginActivity.this, "isFirstRun", "isFirstRun", true);

                Intent_utils.enterIntent(this, MainBottomTabActivity.class);//进入设备界面
                // Finishing keeps back navigation from the main screen from returning to login.
                finish();

            } else {
                // On failure the content is cast to LoginResponse. Codes -10, -16 and -3 get their
                // own messages; -2 and any other code share U_UnknownErr.
                LoginResponse response = (LoginResponse) content.getContent();
                if (response.getErrorCode() == -2)
                    ToastUtil.showShort(this, getString(R.string.U_UnknownErr));
                else if (response.getErrorCode() == -10)
                    ToastUtil.showShort(this, getString(R.string.L_T_Un_Err));
                else if (response.getErrorCode() == -16)
                    ToastUtil.showShort(LoginActivity.this, getString(R.string.U_T_Un_No));
                else if (response.getErrorCode() == -3)
                    ToastUtil.showShort(this, getString(R.string.U_T_Server_Err));
                else
                    ToastUtil.showShort(this, getString(R.string.U_UnknownErr));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 2 is accepted. Any other result, such as backing out of
        // the picker, leaves the country unchanged.
        if (requestCode == 1 && resultCode == 2) {
            // 获取返回的国家地区号
            String countryName = data.getStringExtra("countryName");
            String contryCode = data.getStringExtra("countryCode");
            LogUtils.i(countryName + "  : " + contryCode + "------------------------- aaaa: ");

            // Also updates the static Constants.contryCode, so code reading that field sees the
            // new choice.
            Constants.contryCode = contryCode;
            mCountryCode = contryCode;
            setHintByCountryCode();

            binding.tvCountrycodeCode.setText(countryName);
            SharedPrefsUtil.putValue(LoginActivity.this, Constants.CONTRYCODE, "contryCode", mCountryCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes every activity through AtyContainer instead of returning to a previous
        // screen. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.i("-------------------LoginActivity------ onKeyDown : ");
            AtyContainer.getInstance().finishAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setHintByCountryCode() {
        // mCountryCode may be null when no country matched. Only "86" gets the U_Un_Hint hint; every
        // other code, or none, gets the email hint.
        if (!"86".equals(mCountryCode))
            binding.etLoginPhonenum.setHint(getString(R.string.MY_Email));
        else
            binding.etLoginPhonenum.setHint(getString(R.string.U_Un_Hint));
    }

    private void policyPrivacyDialog() {
        policyPrivacy_dialog = new Dialog(this);
        policyPrivacy_dialog.setContentView(R.layout.disclaimer_dialog);
        policyPrivacy_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With both cancel paths blocked, the dialog closes only through agree or reject.
        policyPrivacy_dialog.setCancelable(false);
        policyPrivacy_dialog.setCanceledOnTouchOutside(false);

        TextView agree = policyPrivacy_dialog.findViewById(R.id.btn_agree);
        TextView reject = policyPrivacy_dialog.findViewById(R.id.btn_reject);

        TextView server = policyPrivacy_dialog.findViewById(R.id.tv_disclaimerServer);
        TextView privacy = policyPrivacy_dialog.findViewById(R.id.tv_disclaimerPrivacy);

        server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                Intent_utils.enterIntentContext(LoginActivity.this, ServerAndPrivacyActivity.class, "Server_Privacy", "Server");
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                Intent_utils.enterIntentContext(LoginActivity.this, ServerAndPrivacyActivity.class, "Server_Privacy", "Privacy");
            }
        });

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                // Stores consent as true and just closes the dialog, leaving the login screen
                // usable.
                SharedPrefsUtil.putValue(LoginActivity.this, "ServerAndPrivacySign", "ServerAndPrivacySign", true);
                policyPrivacy_dialog.dismiss();
            }
        });

        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                // Stores the refusal and then closes every activity, which ends the app's screens.
                SharedPrefsUtil.putValue(LoginActivity.this, "ServerAndPrivacySign", "ServerAndPrivacySign", false);
                policyPrivacy_dialog.dismiss();
                AtyContainer.getInstance().finishAllActivity();
            }
        });

        policyPrivacy_dialog.show();
    }
}
