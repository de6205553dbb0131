/*
 * Lets the user share the current device with another account. A default country code is chosen
 * from the system language. The share button is enabled only once the account field holds at least
 * two characters. Sharing sends a ShareDeviceParam through the product service, and the outcome
 * arrives as a type 999 EventBus event. The country code can be replaced by picking one in
 * CountryActivity, which answers through onActivityResult. The EventBus subscription lasts from
 * onCreate to onDestroy.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.iot.base.service.req.ShareDeviceParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CountryCodeBean;
import com.yx.cloud.country.CountryActivity;
import com.yx.cloud.databinding.AccountshareActivityBinding;
import com.yx.cloud.utils.AnimationtUtils;
import com.yx.cloud.utils.CountryCodeUtils;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountShareActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AccountShareActivity";

    private AccountshareActivityBinding binding;
    private String contryCode;

    @Override
    public void onCreate() {
        // The binding is assigned inside this call so that initData and every listener can use its
        // views.
        setContentView((binding = AccountshareActivityBinding.inflate(getLayoutInflater())).getRoot());
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(AccountShareActivity.this)) {
            EventBus.getDefault().register(this);
        }

        initData();
    }

    private void initData() {
        // This is the fallback code, kept only when no country in the list matches the language's
        // region part.
        contryCode = CountryCodeUtils.getCountryZipCode(this);
        // This takes characters 3 to 5, so a value such as "en-US" gives "US". A string shorter
        // than five characters throws here.
        String local = LanguageUtils.getSystemLanguage(this).substring(3, 5);
        List<CountryCodeBean> list = CountryCodeUtils.getCountryCodeList(this);
        // The loop has no break, so when several entries share the locale, the last one wins.
        for (int i = 0; i < list.size(); i++) {
            if (local.equals(list.get(i).getLocale() + "")) {
                LogUtils.i(list.get(i).getCode() + ": tvCountryCode :" + list.get(i).getName());
                contryCode = list.get(i).getCode() + "";
            }
        }
        binding.tvAccountShareContry.setText(contryCode);
        binding.btnAccountsShareButton.setEnabled(false);
        binding.etShareAccounts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // The field must contain something besides spaces and be longer than one
                // character. For example, " a" (length 2, trimmed to "a") enables the button,
                // while "a" (length 1) does not.
                if (!"".equals(s.toString().trim()) && s.length() > 1) {
                    binding.btnAccountsShareButton.setEnabled(true);
                } else {
                    binding.btnAccountsShareButton.setEnabled(false);
                }

            }
        });
        // In power-save mode no listener is attached, so after a share the button comes back only
        // through onMessageEvent.
        if (!AnimationtUtils.isPowerSaveMode(this)) {
            binding.lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the loading animation ends, the button is enabled again even if no
                    // result has arrived yet.
                    binding.btnAccountsShareButton.setEnabled(true);
                    binding.lottieAnimationView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        initLestener();
    }

    private void initLestener() {
        binding.ivAccountShareReturn.setOnClickListener(this);
        binding.btnAccountsShareButton.setOnClickListener(this);
        binding.llAccountShareLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick()) {

        } else {
            switch (view.getId()) {
                case R.id.iv_accountShareReturn:
                    Intent_utils.backIntent(AccountShareActivity.this);
                    break;
                case R.id.ll_accountShareLayout:
                    Intent intent1 = new Intent(AccountShareActivity.this, CountryActivity.class);
                    // Request code 1 is the one onActivityResult checks before taking the picked
                    // country.
                    startActivityForResult(intent1, 1);
                    break;
                case R.id.btn_accountsShareButton:

                    Log.d(TAG, "=========分享====== :1111");
                    binding.lottieAnimationView.setVisibility(View.VISIBLE);
                    binding.lottieAnimationView.playAnimation();
                    // The button is disabled so that a second share cannot be sent while this one
                    // is pending.
                    binding.btnAccountsShareButton.setEnabled(false);
                    String account = binding.etShareAccounts.getText().toString().trim();

                    String deviceID = AppContext.get().getCurrentDevice().getDeviceId();

                    List<String> deviceIDList = new ArrayList<>();

                    deviceIDList.add(deviceID);

                    // The code is read back from the label so that a country picked in
                    // CountryActivity replaces the computed default.
                    contryCode = binding.tvAccountShareContry.getText().toString().trim();
                    ShareDeviceParam params = new ShareDeviceParam();
                    params.setAccount(account);
                    params.setCountryCode(contryCode);
                    params.setDevIds(deviceIDList);
                    params.setAutoSharing(true);
                    AppContext.getProductService().shareDevice(params);

                    Log.d(TAG, "=========分享====== :");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // The loader is hidden and the button enabled for every event, including types this screen
        // does not handle.
        binding.lottieAnimationView.setVisibility(View.GONE);
        binding.btnAccountsShareButton.setEnabled(true);
        switch (event.getType()) {

            case 999:
                // On success the screen shows a toast and closes. On failure the event content is
                // turned into a message through getErrorMsgByCode.
                if (event.isResult()) {
                    Log.d(TAG, "=========分享====== :");
                    ToastUtil.show(this, getString(R.string.MO_T_ShareUn_Ok), Toast.LENGTH_LONG);
                    Intent_utils.backIntent(this);
                } else {
                    Log.d(TAG, "=========分享======失败 :");
                    ToastUtil.show(this, AppContext.getProductService().getErrorMsgByCode(this, event.getContent() + ""), Toast.LENGTH_LONG);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "-------------------------");
        // Only a pick returned with result code 2 changes the label. Any other result keeps the
        // current code.
        if (requestCode == 1 && resultCode == 2) {
            String countryCode = data.getStringExtra("countryCode");

            binding.tvAccountShareContry.setText(countryCode + "");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(AccountShareActivity.this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
