/*
 * Settings screen with one toggle for the robot camera's AI obstacle avoidance. Turning the toggle
 * on sends the setting to the device at once. Turning it off first shows a confirmation dialog,
 * and confirming sends three separate requests that also switch off the air cleaner and home
 * environment recognition. A click does not change the button image; the image is redrawn from the
 * cached CameraSettings when EventBus delivers event type 113. For that reason the activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.CameraSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.AiAvoidanceActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIAvoidanceActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "AIAvoidanceActivity";
    private AiAvoidanceActivityBinding binding;
    private Robot robot;
    /**
     * Captured once in initData, then re-read on every click and on each type 113 event; it is
     * never fetched again.
     */
    private CameraSettings cameraSettings;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = AiAvoidanceActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The isRegistered guard avoids a second registration, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initData();
    }

    private void initData() {
        // Precondition: a current device is selected, because robot and its camera settings are
        // dereferenced directly.
        robot = AppContext.get().getCurrentDevice();
        cameraSettings = robot.getCameraSettings();
        if(cameraSettings.isAiAvoidanceSwitch()){
            binding.buttonAIAvoidance.setBackgroundResource(R.mipmap.switch_track_on);
        }else{
            binding.buttonAIAvoidance.setBackgroundResource(R.mipmap.switch_track_off);
        }

        binding.ivCameraAiobstacleReturn.setOnClickListener(this);
        binding.buttonAIAvoidance.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Returns early when RomUtils.isFastClick reports true, which drops repeated taps.
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = v.getId();

        if (id == R.id.iv_cameraAiobstacleReturn) {
            Intent_utils.backIntent(this);
        } else if (id == R.id.button_AIAvoidance) {
            // Branches on the cached switch value: on leads to the confirmation dialog, while off
            // sends the enable request directly without updating the button.
            if(cameraSettings.isAiAvoidanceSwitch()){
                aIThreeHintDialog(getString(R.string.MV_Video_AI_Close_Title),getString(R.string.off_AI_Three_content));

            }else{
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setAiAvoidanceSwitch(true).build());
            }
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // 113: AI 避障状态更新
        if (event.getType() == 113) {
            // Redraws from the same CameraSettings instance taken in initData.
            if(cameraSettings.isAiAvoidanceSwitch()){
                binding.buttonAIAvoidance.setBackgroundResource(R.mipmap.switch_track_on);
            }else{
                binding.buttonAIAvoidance.setBackgroundResource(R.mipmap.switch_track_off);
            }
        }
    }


    //关闭AI三项弹窗
    private void aIThreeHintDialog(String title,String content) {
        // Reuses the outlogin_dialog layout and replaces its title and content text.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.outlogin_dialog);
        // The window background is transparent, so only the layout's own drawn background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A tap outside the dialog does not dismiss it; the two buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        TextView confirmButton = dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView cancelButton = dialog.findViewById(R.id.btn_outLoginCancel);
        TextView tvDialogTitle = (TextView) dialog.findViewById(R.id.tv_dialogTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        tvDialogTitle.setText(title);
        tvContent.setText(content);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "11111111111111111111111111111: ");
                // Three separate requests, one switch each: air cleaner, home environment
                // recognition, then AI avoidance. The dialog closes right after they are sent,
                // without waiting for a reply.
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setAirCleanerSwitch(false).build());
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setHomeEnvironmentRecognitionSwitch(false).build());
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setAiAvoidanceSwitch(false).build());
                dialog.dismiss();

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "222222222222222222222222222: ");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
