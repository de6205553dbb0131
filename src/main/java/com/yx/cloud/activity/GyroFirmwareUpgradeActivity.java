/*
 * Shows the current device's firmware version and runs a check-then-upgrade flow for it. Each
 * onStart fills the screen from the device's FirmwareInfo and FirmwareUpdateInfo, and the intent
 * extra "type" chooses between a plain version view and a view of an upgrade already under way.
 * Tapping the upgrade button sets isCheck and asks the product service for "upgrade_package" data.
 * Replies come back as EventBus events that onMessageEvent handles on the main thread, keyed by
 * event type. A check result that offers a new version opens a confirm dialog whose confirm button
 * requests the package by file name; a type 199 event then sends the first file's URL to the
 * device, and types 124 and 20 report progress and the final outcome.
 */
package com.yx.cloud.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.iot.base.service.req.DataBag;
import com.iot.base.service.req.DataParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.FirmwareUpdateInfo;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sdk.yugong.resp.YuGongRespData;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.FirmwareupgradeActivityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GyroFirmwareUpgradeActivity extends BaseActivity implements View.OnClickListener {

    private FirmwareupgradeActivityBinding binding;
    private static final String TAG = "GyroFirmwareUpgradeActivity";
    private String type;
    private Robot robot;
    /**
     * Set by the upgrade button and cleared only when the new-version dialog opens; type 19
     * results that arrive while it is false update the robot's FirmwareUpdateInfo but leave the
     * screen unchanged.
     */
    private boolean isCheck = false;
    /**
     * New version from the latest check result; it is shown in the dialog, stored on the robot,
     * sent with the package URL, and copied to odlVersionNumber once the upgrade succeeds.
     */
    private String mVersions = "";
    private int mProgress = 0;
    private boolean upgradeFail = true;
    private Dialog dialog;
    /**
     * Version the screen treats as installed: the compile version at start, replaced by mVersions
     * after a successful upgrade.
     */
    private String odlVersionNumber = "";
    /**
     * Product settings from AppContext, read for the icon resource and for the canUpgradeFirmware
     * flag that gates the dialog's confirm button.
     */
    private JSONObject productConfig;
    /**
     * Compile version read from the robot at each check result; it is shown in the main version
     * field when the upgrade type is 0.
     */
    private String currentVersion;
    /**
     * Package file name from the check result; the dialog's confirm button passes it to getData.
     */
    private String fileName;
  
    
    @Override
    public void onCreate() {
        binding = FirmwareupgradeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus delivers the check, progress and result events to onMessageEvent; the
        // isRegistered guard keeps a repeated onCreate from registering twice, and onDestroy
        // undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
       
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG,"FirmwareUpgradeActivity------onStart");
        // Runs on every onStart, so returning to the screen rebuilds it from the current device's
        // stored firmware state and attaches the click listeners again.
        initData();
    }

    private void initData() {
        productConfig = AppContext.getConfig();
        robot = AppContext.get().getCurrentDevice();

        binding.ivFirmwareUpdateIcon.setImageResource(productConfig.optInt(ProductConfigConstants.robot_transparent_icon));
        String productModel = robot.getName();
        binding.tvEquipmenName.setText(productModel);
        binding.tvWifiVersions.setText(": V" +robot.getFirmwareInfo().getWifiVersion());

        // The extra decides the view: "rigth" shows only the installed version and the upgrade
        // button, and any other value shows what FirmwareUpdateInfo.getState() records.
        type = getIntent().getStringExtra("type");
        if (type.equals("rigth")) {
            String compileVerions = robot.getFirmwareInfo().getCompileVerions();
            LogUtils.i("----- eeeeee >  "+compileVerions);
            // An empty version shows "--" instead of a blank field.
            if ("".equals(compileVerions) || compileVerions == null) {
                binding.tvVersions.setText("--");
            } else {
                binding.tvVersions.setText(compileVerions);
            }
            binding.rlProgressBar.setVisibility(View.GONE);
            binding.btnVersionsUpgrade.setVisibility(View.VISIBLE);
            odlVersionNumber = compileVerions;
        } else {
            FirmwareUpdateInfo firmwareUpdateInfo = robot.getFirmwareUpdateInfo();
            int state = firmwareUpdateInfo.getState();
            odlVersionNumber = robot.getFirmwareInfo().getCompileVerions();
            // State 0 shows the installed version with the button; 1 or 2 show the target version
            // and description above the progress bar; 3 does the same and also restores the saved
            // progress. Any other state changes none of these views.
            if (state == 0) {
                binding.tvVersions.setText(odlVersionNumber);
                binding.rlProgressBar.setVisibility(View.GONE);
                binding.btnVersionsUpgrade.setVisibility(View.VISIBLE);
            } else if (state == 2 || state == 1) {
                String version = firmwareUpdateInfo.getVersion();
                String desc = firmwareUpdateInfo.getDesc();
                binding.tvVersionsExplanation.setText(getString(R.string.MO_Update_To));
                binding.upgradeDesc.setText(desc);
                binding.tvVersions.setText(version);
                binding.btnVersionsUpgrade.setVisibility(View.GONE);
                binding.rlProgressBar.setVisibility(View.VISIBLE);
            } else if (state == 3) {
                String version = firmwareUpdateInfo.getVersion();
                String desc = firmwareUpdateInfo.getDesc();
                int progress = firmwareUpdateInfo.getProgress();
                LogUtils.i("升级中 -----进度 ： "+progress);
                binding.tvVersionsExplanation.setText(getString(R.string.MO_Update_To));
                binding.upgradeDesc.setText(desc);
                binding.tvVersions.setText(version);
                binding.btnVersionsUpgrade.setVisibility(View.GONE);
                binding.rlProgressBar.setVisibility(View.VISIBLE);
                // A progress of -1 or less is not shown; the value kept on AppContext's current
                // device is used instead, e.g. -1 here with 40 stored gives a bar at 40.
                if (progress > -1) {
                    binding.progressBar.setProgress(progress);
                    binding.tvProgressPercentage.setText(progress + "");
                } else {
                    int progress1 = AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().getProgress();
                    binding.progressBar.setProgress(progress1);
                    binding.tvProgressPercentage.setText(progress1 + "");
                }
            }
        }

        binding.ivFirmwareUpgradeReturn.setOnClickListener(this);
        binding.btnVersionsUpgrade.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_firmwareUpgradeReturn:
                // Leaving clears the shared click_location, as the hardware back key does in
                // onKeyDown; starting a check sets it to "detect".
                Constants.click_location = "";
                Intent_utils.backIntent(this);
                break;
            case R.id.btn_VersionsUpgrade:
                LogUtils.i("开始检测 升级------");
                // The reply does not come back from this call; it arrives later as a type 19
                // event, which hides this busy animation whether it succeeds or fails.
                binding.alarmLottieAnimation.setVisibility(View.VISIBLE);
                isCheck = true;
                Constants.click_location = "detect";

                DataParam param = new DataParam();
                param.setData_type("upgrade_package");
                AppContext.getProductService().getDataList(param);
                break;
        }
    }

    /**
     * ThreadMode.MAIN makes every branch run on the main thread, so views may be touched directly.
     * Event types not tested below are ignored.
     */
    @SuppressLint("SetTextI18n")
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.getType() == 19) {

            binding.alarmLottieAnimation.setVisibility(View.GONE);
            if (event.isResult()) {
                FirmwareUpdateInfo info = (FirmwareUpdateInfo) event.getContent();

                LogUtils.i(" 检测估计版本 ------"+new Gson().toJson(info));

                // The check flag and firmware type are stored on the robot before the isCheck
                // test, so a result that arrives without a tap on the button still updates them.
                robot.getFirmwareUpdateInfo().setCheck(true);
                int upgradeStatus = info.getUpgradeStatus();
                mVersions = info.getNewVersion();
                currentVersion = robot.getFirmwareInfo().getCompileVerions();
                robot.getFirmwareUpdateInfo().setFirmwareType(info.getFirmwareType());
                if(!isCheck){
                    return;
                }
                // Status 0 turns the button into a non-clickable label and sets the stored state
                // to 0, which makes later type 124 progress events return early.
                if (upgradeStatus == 0) {
                    binding.alarmLottieAnimation.setVisibility(View.GONE);
                    binding.btnVersionsUpgrade.setText(getString(R.string.MO_New_Current));
                    binding.btnVersionsUpgrade.setTextColor(getResources().getColor(R.color.textview_color3));
                    binding.btnVersionsUpgrade.setBackgroundResource(R.drawable.checked_btn_background2);
                    binding.btnVersionsUpgrade.setClickable(false);
                    robot.getFirmwareUpdateInfo().setState(0);

                } else if (upgradeStatus == 1) {
                    binding.alarmLottieAnimation.setVisibility(View.GONE);
                    fileName = info.getFileName();
                    // Upgrade type 0 keeps the installed version in the main field; any other type
                    // shows the new version in the Wi-Fi field, e.g. mVersions "2.1" gives ":
                    // V2.1".
                    if(info.getUpgradeType() == 0 ){
                        binding.tvVersions.setText(currentVersion);
                    }else{
                        binding.tvWifiVersions.setText(": V" +mVersions);
                    }
                    binding.upgradeDesc.setText(info.getDesc());
                    LogUtils.i(isCheck + " : version ------" + mVersions);

                    robot.getFirmwareUpdateInfo().setVersion(mVersions);
                    robot.getFirmwareUpdateInfo().setDesc(info.getDesc());
                    // The message is MO_Firmware_New, then "V" and the version, then
                    // MO_Firmware_New_Tip; for "2.1" the middle reads "V2.1".
                    String Firmware_New = getString(R.string.MO_Firmware_New) + "V" + mVersions + getString(R.string.MO_Firmware_New_Tip);

                    if (isCheck) {
                        // Clearing isCheck before showing the dialog makes later type 19 events
                        // skip the screen updates, so repeated results do not open more dialogs.
                        isCheck = false;
                        LogUtils.i("kkkkkkkkkkkkkkkkkkkkkkkkkkkk");
                        newVersionsHintDialog(this, Firmware_New, getString(R.string.MO_Firmware_New), getString(R.string.U_NoUpdate), getString(R.string.U_Update));
                    }
                } else if (upgradeStatus == 2) {
                    // Status 2 replaces the button with the progress bar, set to the progress
                    // stored on the current device, and records the version and description on the
                    // robot.
                    binding.btnVersionsUpgrade.setVisibility(View.GONE);
                    binding.rlProgressBar.setVisibility(View.VISIBLE);
                    int progress = AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().getProgress();
                    binding.progressBar.setProgress(progress);

                    Log.i(TAG,"FirmwareUpgradeActivity  升级中------");
                    robot.getFirmwareUpdateInfo().setVersion(mVersions);
                    robot.getFirmwareUpdateInfo().setDesc(info.getDesc());
                }

            } else {
                // On failure the content is an error string; a null or empty one shows no toast.
                String errMsg = (String) event.getContent();
                if (!TextUtils.isEmpty(errMsg)) {
                    Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show();
                }
            }
        } else if (event.getType() == 20) {
            LogUtils.i("固件版本更新成功 ------------------------------------------------------");
            // Type 20 content is "success" or "failed"; any other string, or a false result,
            // leaves the screen as it is. Both outcomes reset the stored upgrade status and
            // progress to 0 and bring the button back.
            if (event.isResult()) {
                String stateInfo = (String) event.getContent();
                if ("success".equals(stateInfo)) {
                    // The new version becomes the one treated as installed.
                    odlVersionNumber = mVersions;
                    binding.alarmLottieAnimation.setVisibility(View.GONE);
                    robot.getFirmwareUpdateInfo().setUpgradeStatus(0);
                    AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().setProgress(0);
                    binding.tvVersionsExplanation.setText(getString(R.string.MO_FirmwareVersio_Current));
                    binding.btnVersionsUpgrade.setVisibility(View.VISIBLE);
                    binding.rlProgressBar.setVisibility(View.GONE);
                    binding.btnVersionsUpgrade.setText(getString(R.string.MO_Update_Ok));
                    binding.btnVersionsUpgrade.setEnabled(true);
                    binding.btnVersionsUpgrade.setBackgroundResource(R.drawable.checked_btn_background);
                } else if ("failed".equals(stateInfo)) {
                    binding.alarmLottieAnimation.setVisibility(View.GONE);
                    robot.getFirmwareUpdateInfo().setUpgradeStatus(0);
                    upgradeFail = false;
                    AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().setProgress(0);
                    Log.i(TAG,"系统升级失败 ------");
                    binding.btnVersionsUpgrade.setVisibility(View.VISIBLE);
                    binding.rlProgressBar.setVisibility(View.GONE);
                    binding.btnVersionsUpgrade.setText(getString(R.string.MO_Update_No));
                    // After a failure the button stays disabled with the MO_Update_No text, and
                    // initData does not enable it again.
                    binding.btnVersionsUpgrade.setEnabled(false);
                    binding.btnVersionsUpgrade.setBackgroundResource(R.drawable.checked_btn_background3);
                }
            }
        } else if (event.getType() == 124) {
            if (event.isResult()) {
                // Progress is ignored while the stored state is 0, the value a "no newer version"
                // check result sets.
                if(robot.getFirmwareUpdateInfo().getState() == 0){
                    return;
                }
                int progress = (Integer) event.getContent();
                int state = robot.getFirmwareUpdateInfo().getState();
                LogUtils.i(state+" :  FirmwareUpgradeActivity  progress------" + progress);
                binding.btnVersionsUpgrade.setVisibility(View.GONE);
                binding.rlProgressBar.setVisibility(View.VISIBLE);

                // States 1 and 2 label the bar MO_Downing and state 3 MO_Installing. A progress of
                // 0 or less keeps the old numbers. The value goes both to AppContext's current
                // device and to robot, so initData can restore it in state 3.
                if (state == 1 || state == 2) {
                    if (progress > 0) {
                        binding.tvProgress.setText(getString(R.string.MO_Downing));
                        binding.tvProgressPercentage.setText(progress + "");
                        AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().setProgress(progress);
                        binding.progressBar.setProgress(progress);
                        robot.getFirmwareUpdateInfo().setProgress(progress);
                    }
                } else if (state == 3) {
                    if (progress > 0) {
                        binding.tvProgress.setText(getString(R.string.MO_Installing));
                        binding.tvProgressPercentage.setText(progress + "");
                        AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().setProgress(progress);
                        binding.progressBar.setProgress(progress);
                        robot.getFirmwareUpdateInfo().setProgress(progress);
                    }
                }
            }
        } else if (event.getType() == 199) {
            // Without a successful result and a non-empty file list nothing is sent to the device.
            if (!event.isResult()) {
                return;
            }
            YuGongRespData content = (YuGongRespData) event.getContent();
            List<YuGongRespData.FileListBean> file_list = content.getFile_list();
            if (file_list == null || file_list.isEmpty()) {
                return;
            }
            // Only the first file is used. The bag takes its URL, mVersions, the file name stored
            // on the robot's FirmwareUpdateInfo, and as its type the firmware type, because the
            // second setType replaces the first.
            String data_s3_url = file_list.get(0).getData_s3_url();
            DataBag bean = new DataBag();
            bean.setType(file_list.get(0).getData_name());
            bean.setUrl(data_s3_url);
            bean.setVersion(mVersions);
            bean.setFile_name(robot.getFirmwareUpdateInfo().getFileName());
            bean.setType(robot.getFirmwareUpdateInfo().getFirmwareType());
            AppContext.getProductService().sendUpgradeUrlToDevice(bean);
        }
    }

    //    升级提示框
    @SuppressLint("SetTextI18n")
    private void newVersionsHintDialog(Context context, String message, String title, String cancel, String affirm) {
        // A new Dialog is built from the outlogin_dialog layout on each call and kept in the
        // dialog field so both buttons can dismiss it. Touches outside it do not close it.
        LogUtils.i("newVersionsHintDialog--------------");
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView outLoginConfirm = (TextView) dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView outLoginCancel = (TextView) dialog.findViewById(R.id.btn_outLoginCancel);
        TextView tv_dialogTitle = dialog.findViewById(R.id.tv_dialogTitle);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_dialogTitle.setText(title);
        tv_content.setText(message);
        outLoginCancel.setText(cancel);
        outLoginConfirm.setText(affirm);
        outLoginConfirm.setTextColor(getResources().getColor(R.color.button_color2));
        outLoginConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                // If the product config does not allow firmware upgrades, a toast is shown and the
                // dialog stays open.
                if(!productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmware)){
                    ToastUtil.show(GyroFirmwareUpgradeActivity.this,getString(R.string.MO_T_Update_Err),Toast.LENGTH_SHORT);
                    return;
                }

                // Confirm shows the target version, requests the package by the file name from the
                // check, and swaps the button for the progress bar before closing the dialog.
                Constants.ITEM_POSITION = -1;
                binding.tvVersionsExplanation.setText(getString(R.string.MO_Update_To));
                binding.tvVersions.setText(mVersions);
                DataParam param = new DataParam();
                param.setData_type("upgrade_package");
                param.setFile_name(fileName);
                AppContext.getProductService().getData(param);
                binding.btnVersionsUpgrade.setVisibility(View.GONE);
                binding.rlProgressBar.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        outLoginCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
        LogUtils.i("newVersionsHintDialog--------------show");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling is skipped and navigation
        // goes through Intent_utils.backIntent, as it does for the return icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Constants.click_location = "";
            Intent_utils.backIntent(GyroFirmwareUpgradeActivity.this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("onDestroy  onDestroy ");
        // Matches the registration in onCreate, so a destroyed screen gets no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
