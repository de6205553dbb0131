/*
 * Confirms an account-cancellation request. It takes the account string passed in the intent,
 * decides whether it is a phone number or an email, and forwards it with the stored country code
 * to ContinueLogoutActivity.
 */
package com.yx.cloud.activity;

import android.view.View;
import android.widget.Toast;

import com.iot.base.bean.account.Account;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.CancelaccountActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RegularCheckUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

/**
 * @Description: 注销账户页面
 */
public class CancelAccountActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = CancelAccountActivity.class.getSimpleName();
    private CancelaccountActivityBinding binding;

    private String userAccount;//手机号或者邮箱
    private String contryCode;//国际前缀
    private Account account;

    private String mType;
    private String mPhone_mEmail;
    private String mContryCode;
    private String mPhone;
    private String mEmail;

    @Override
    public void onCreate() {
        setContentView((binding = CancelaccountActivityBinding.inflate(getLayoutInflater())).getRoot());
        initData();
    }

    private void initData() {
        userAccount = getIntent().getStringExtra("userAccount");
        // Reads the country code saved in the user_name preferences at login. When none was saved
        // an empty string is used, and it is passed on unchanged.
        mContryCode = SharedPrefsUtil.getValue(this, "user_name", "contryCode", "");//登录时存放的国家区号
        binding.ivAccountManagCancelAccountReturn.setOnClickListener(this);
        binding.btnCancelAccountConfirm.setOnClickListener(this); //确认注销账号
    }

    @Override
    public void onClick(View v) {

        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_Cancel_Account_Confirm: {
                // An empty account does nothing on confirm: no toast and no navigation.
                if (!userAccount.equals("")) {
                    // The mobile check runs first, so a string that passes both checks is sent as
                    // phoneNumer. A string that passes neither shows the format toast and stays on
                    // this screen.
                    if (RegularCheckUtils.isMobile(userAccount)) {
                        mType = "phoneNumer";
                    } else if (RegularCheckUtils.isEmail(userAccount)) {
                        mType = "email";
                    } else {
                        Toast.makeText(this, getString(R.string.U_T_Un_NoFormat), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The next screen gets three extras: type, userAccount and contryCode.
                    Intent_utils.enterIntentContextString_3(CancelAccountActivity.this, ContinueLogoutActivity.class, "type", mType, "userAccount", userAccount, "contryCode", mContryCode);
                }
                break;
            }
            case R.id.iv_accountManag_Cancel_Account_Return: {
                Intent_utils.backIntent(CancelAccountActivity.this);
                break;
            }
        }
    }


}
