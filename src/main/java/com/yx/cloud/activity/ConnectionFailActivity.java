/*
 * Offers the ways out of a failed pairing attempt: go back, open a help screen, or restart pairing
 * by another route. The route depends on a saved robot series. "bluetooth" opens
 * AddEquipmentActivity. Any other value saves the pairing mode as EZ or AP and opens
 * SelectSeriesActivity, passing on the device type this screen was started with.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.view.View;

import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.ConnectionfailActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

/**
 * 连接新机失败 加载
 */
public class ConnectionFailActivity extends BaseActivity implements View.OnClickListener {

    private ConnectionfailActivityBinding binding;

    @Override
    public void onCreate() {
        binding = ConnectionfailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        binding.ivConnFailedReturn.setOnClickListener(this);
        binding.tvConnectFail.setOnClickListener(this);
        binding.btnConnectFail.setOnClickListener(this);
        binding.btnSwitchNetwork.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps so a double tap cannot open two screens.
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_connFailed_Return:// 点击 返回
                Intent_utils.backIntent(this);
                break;
            case R.id.tv_connectFail:// 检查问题
                startActivity(new Intent(ConnectionFailActivity.this, ExamineHelpActivity.class));
                break;
            case R.id.btn_switchNetwork:// 切换配网方式
                Intent intent;
                if (SharedPrefsUtil.getValue(this, "ROBOT_SERIES", "robot_series", "").equals("bluetooth")) {
                    intent = new Intent(ConnectionFailActivity.this, AddEquipmentActivity.class);
                    intent.putExtra("switchNetwork", "switchNetwork");
                } else {
                    // Saves the mode back so that only "EZ" is kept; any other or missing value
                    // becomes "AP".
                    if (SharedPrefsUtil.getValue(this, "EZandAP", "EZandAP", "").equals("EZ")) {
                        SharedPrefsUtil.putValue(this, "EZandAP", "EZandAP", "EZ");
                    } else {
                        SharedPrefsUtil.putValue(this, "EZandAP", "EZandAP", "AP");
                    }
                    intent = new Intent(ConnectionFailActivity.this, SelectSeriesActivity.class);
                    intent.putExtra("switchNetwork", "fail");
                    // Forwards the device type this screen received, which is null if the starter
                    // gave none.
                    intent.putExtra("device_type", getIntent().getStringExtra("device_type"));
                }
                startActivity(intent);
                // Closes this screen, so going back from the new pairing flow does not return
                // here.
                finish();
                break;
        }
    }
}
