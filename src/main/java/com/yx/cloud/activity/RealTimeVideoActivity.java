/*
 * Shows the current device's camera settings: the live video switch, drawn as an on or off
 * background image, and the video reminder checkbox. It also links to security settings and the
 * video policy. Each change is sent through setDeviceCleanSettings as a CleanSettingParam that
 * holds only the changed field. The screen is redrawn when a type 113 event arrives, always
 * reading the cameraSettings object captured in initData.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.CameraSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.RealtimevideoActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealTimeVideoActivity extends BaseActivity implements View.OnClickListener {

    private RealtimevideoActivityBinding binding;
    private Robot robot;
    private CameraSettings cameraSettings;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = RealtimevideoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    private void initData() {
        robot = AppContext.get().getCurrentDevice();
        cameraSettings = robot.getCameraSettings();
        // The live switch is a plain view whose background image shows its state; it has no
        // checked state of its own.
        if (cameraSettings.isLiveVideoSwitch()) {
            binding.realtimeVodeoState.setBackgroundResource(R.mipmap.switch_track_on);
        } else {
            binding.realtimeVodeoState.setBackgroundResource(R.mipmap.switch_track_off);
        }
        // The checkbox is set before its listener is attached, so showing the stored value does
        // not send a setting back to the device.
        binding.VodeoRemind.setChecked(cameraSettings.isVideoReminderSwitch());
        binding.VodeoRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CleanSettingParam cleanSettingParam = CleanSettingParam.newBuilder()
                        .setVideoReminderSwitch(isChecked)
                        .build();
                AppContext.getProductService().setDeviceCleanSettings(cleanSettingParam);
            }
        });

        binding.ivCameraRealTimeReturn.setOnClickListener(this);
        binding.rlSecuritySettings.setOnClickListener(this);
        binding.rlVideoPolicy.setOnClickListener(this);
        binding.realtimeVodeoState.setOnClickListener(this);
        binding.rlSecuritySettings.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick())
            return;
        int id = view.getId();
        if (id == R.id.iv_cameraRealTimeReturn) {
            Intent_utils.backIntent(RealTimeVideoActivity.this);
        } else if (id == R.id.rl_securitySettings) {
            Intent_utils.enterIntent(RealTimeVideoActivity.this, SecuritySettingsActivity.class);
        } else if (id == R.id.rl_videoPolicy) {
            Intent_utils.enterIntentContext(RealTimeVideoActivity.this, VideoPolicyActivity.class, "Policy", "video");
        } else if (id == R.id.realtimeVodeoState) {
            // Turning live video off sends the change at once. Turning it on sends nothing from
            // here and only shows the hint dialog with the live video title and description.
            if (cameraSettings.isLiveVideoSwitch()) {
                CleanSettingParam cleanSettingParam = CleanSettingParam.newBuilder()
                        .setLiveVideoSwitch(false)
                        .build();
                AppContext.getProductService().setDeviceCleanSettings(cleanSettingParam);
            } else {
                realTimeVideoHintDialog(getString(R.string.MV_Video_LiveVideo_Title),
                        getString(R.string.MV_Video_LiveVideo_DesInfo1));
            }
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Rereads the cameraSettings object from initData, so the views change only if that object
        // has been updated. If setChecked here changes the checkbox value, it fires the reminder
        // listener, which sends that value to the device.
        if (event.getType() == 113) {
            if (cameraSettings.isLiveVideoSwitch()) {
                binding.realtimeVodeoState.setBackgroundResource(R.mipmap.switch_track_on);
            } else {
                binding.realtimeVodeoState.setBackgroundResource(R.mipmap.switch_track_off);
            }
            binding.VodeoRemind.setChecked(cameraSettings.isVideoReminderSwitch());
        }
    }

    /**
     * Builds a one-button hint dialog from hint_dialog; the confirm button only dismisses it.
     */
    private void realTimeVideoHintDialog(String title, String content) {
        final Dialog dialog = new Dialog(RealTimeVideoActivity.this);
        dialog.setContentView(R.layout.hint_dialog);
        // A transparent window background leaves only the layout's own drawing visible, and
        // touches outside the dialog do not close it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btn_hintConfirm = dialog.findViewById(R.id.btn_hintConfirm);
        final TextView tv_dialogHintTitle = dialog.findViewById(R.id.tv_dialogHintTitle);
        TextView tv_hintContent = dialog.findViewById(R.id.tv_hint_content);
        // The title view is made visible before it is filled, whatever its default visibility in
        // the layout.
        tv_dialogHintTitle.setVisibility(View.VISIBLE);
        tv_dialogHintTitle.setText(title);
        tv_hintContent.setText(content);
        btn_hintConfirm.setText(getString(R.string.U_Ok_Btn));

        btn_hintConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i("11111111111111111111111111111: ");
                dialog.dismiss();
            }

        });

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in onCreate, so no events reach the destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
