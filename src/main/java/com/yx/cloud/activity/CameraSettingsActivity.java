/*
 * Shows the current device's three camera feature switches as opened or not-yet-opened labels, and
 * opens a separate screen for each feature. The activity registers with EventBus in onStart and
 * unregisters in onStop, so it only gets updates while it is visible. Each start re-reads the
 * settings from AppContext's current device, and an event of type 113 re-reads them again on the
 * main thread. Clicks are filtered by RomUtils.isFastClick before they are routed by view id.
 */
package com.yx.cloud.activity;

import android.view.View;

import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.CameraSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.CameraSettingsActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraSettingsActivity extends BaseActivity implements View.OnClickListener {
    private CameraSettingsActivityBinding binding;

    /**
     * Both fields are overwritten on every setInitialization call, so they hold the device object
     * from the last start or the last type-113 event.
     */
    private Robot robot;
    private CameraSettings cameraSettings;

    @Override
    protected void onCreate() {
        binding = CameraSettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs on every start, not just on creation, so coming back to this screen repaints the
        // labels from the latest settings.
        initData();
    }

    private void initData() {
        binding.ivCameraSettingsReturn.setOnClickListener(this);
        binding.llAIAvoidance.setOnClickListener(this);
        binding.llHomeEnvironment.setOnClickListener(this);
        binding.llLiveVideo.setOnClickListener(this);

        setInitialization();
    }

    /**
     * All three rows follow the same rule: a true switch shows the opened string in button_color1,
     * and a false one shows the go-open string in textview_color1. A new feature row needs a
     * matching block here and a case in onClick.
     */
    private void setInitialization() {
        robot = AppContext.get().getCurrentDevice();
        cameraSettings = robot.getCameraSettings();
        if (cameraSettings.isAiAvoidanceSwitch()) {
            binding.tvAiThreeState.setTextColor(getResources().getColor(R.color.button_color1));
            binding.tvAiThreeState.setText(getString(R.string.U_Opended));
        } else {
            binding.tvAiThreeState.setTextColor(getResources().getColor(R.color.textview_color1));
            binding.tvAiThreeState.setText(getString(R.string.U_GO_Open));
        }

        if (cameraSettings.isHomeEnvironmentRecognitionSwitch()) {
            binding.tvHomeState.setTextColor(getResources().getColor(R.color.button_color1));
            binding.tvHomeState.setText(getString(R.string.U_Opended));
        } else {
            binding.tvHomeState.setTextColor(getResources().getColor(R.color.textview_color1));
            binding.tvHomeState.setText(getString(R.string.U_GO_Open));
        }

        if (cameraSettings.isLiveVideoSwitch()) {
            binding.tvRealTimeVideoState.setTextColor(getResources().getColor(R.color.button_color1));
            binding.tvRealTimeVideoState.setText(getString(R.string.U_Opended));
        } else {
            binding.tvRealTimeVideoState.setTextColor(getResources().getColor(R.color.textview_color1));
            binding.tvRealTimeVideoState.setText(getString(R.string.U_GO_Open));
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever RomUtils.isFastClick reports true, so that click reaches none of
        // the cases below.
        if (RomUtils.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.iv_cameraSettingsReturn: {
                Intent_utils.backIntent(CameraSettingsActivity.this);
                break;
            }
            case R.id.ll_AI_Avoidance: {
                // AI-3D避障
                Intent_utils.enterIntent(CameraSettingsActivity.this, AIAvoidanceActivity.class);
                break;
            }
            case R.id.ll_home_Environment: {
                // 居家环境识别
                Intent_utils.enterIntent(CameraSettingsActivity.this, HomeEnvironmentRecognitionActivity.class);
                break;
            }
            case R.id.ll_live_Video: {
                // 实时视频
                Intent_utils.enterIntent(CameraSettingsActivity.this, RealTimeVideoActivity.class);
                break;
            }
        }
    }

    /**
     * EventBus订阅移动通知要调用的方法
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            // Only type 113 is handled and every other type is ignored. The subscription runs on
            // the main thread, so the labels can be updated directly.
            case 113:
                setInitialization();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Guarded like the registration in onStart, so nothing is unregistered when this instance
        // is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
