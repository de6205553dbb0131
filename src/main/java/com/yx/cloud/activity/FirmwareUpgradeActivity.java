/*
 * Shows the current robot's mainboard firmware version, checks the cloud for a newer package, and
 * drives and displays the upgrade. onStart calls initData each time the page becomes visible.
 * initData lays out the views from the "type" extra and the robot's stored FirmwareUpdateInfo
 * state. Tapping the upgrade button sets isCheck and requests the "upgrade_package" list; a
 * type-19 event with a newer version opens a confirm dialog, which requests the package file. A
 * type-199 event carries the file list, whose first URL is sent to the device, and type-122 events
 * report progress, success or failure. The robot's FirmwareUpdateInfo is written alongside the
 * views, so initData can rebuild the same state on the next start.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import com.yx.cloud.utils.AppUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 固件升级页面
 */
public class FirmwareUpgradeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "FirmwareUpgradeActivity";

    private FirmwareupgradeActivityBinding binding;
    /**
     * Version compiled into the robot, read again on each type-19 result and compared with
     * mVersions to decide the status.
     */
    private String currentVersion;
    /**
     * New-version dialog; newVersionsHintDialog replaces it with a fresh instance each time it
     * runs.
     */
    private Dialog dialog;
    /**
     * Value of the "type" intent extra; "rigth" selects the plain current-version layout in
     * initData, and any other value uses the stored upgrade state.
     */
    private String type;
    /**
     * Set by the upgrade button and cleared when the new-version dialog opens. While false, a
     * type-19 result that gets past the equal-version check only updates the stored state and
     * leaves the views alone.
     */
    private boolean isCheck = false;
    /**
     * Newest version reported by the last check; sent with the package URL, and after a successful
     * upgrade it becomes odlVersionNumber.
     */
    private String mVersions = "";
    /**
     * Package file name from a check that found a newer version; both dialogs request the package
     * by this name.
     */
    private String fileName;
    /**
     * Highest progress shown in the current upgrade, so the bar never moves backwards. After 40 then 35 the bar
     * stays at 40, though the percentage text at 435 still shows 35.
     */
    private int mProgress = 0;
    private Dialog upgradeFailDialog;
    private boolean upgradeFail = true;
    /**
     * Version treated as installed; a check that reports this same version goes straight to the
     * up-to-date button.
     */
    private String odlVersionNumber = "";
    private Robot robot;     //选择控制设备
    /**
     * Product settings: canUpgradeFirmware gates both dialog confirm buttons, and
     * firmwareUpgradeFail decides whether a failure opens the retry dialog.
     */
    private JSONObject productConfig;

    @Override
    public void onCreate() {
        // Only inflation and EventBus registration happen here; view setup is left to onStart so
        // it is redone on every return to the page.
        binding = FirmwareupgradeActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.i("FirmwareUpgradeActivity------onStart");
        // Runs on every start, so returning to the page rebuilds the views from the robot's stored
        // FirmwareUpdateInfo and sets the click listeners again.
        initData();

    }

    private void initData() {
        productConfig = AppContext.getConfig();
        robot = AppContext.get().getCurrentDevice();  //选择控制设备
        // The icon is a drawable resource id stored in the config under robot_transparent_icon;
        // optInt gives 0 when the key is missing.
        binding.ivFirmwareUpdateIcon.setImageResource(productConfig.optInt(ProductConfigConstants.robot_transparent_icon));

        String name = robot.getName();
        binding.tvEquipmenName.setText(name);
        binding.llWifiVersions.setVisibility(View.GONE); //WiFi

        type = getIntent().getStringExtra("type");

        // The "rigth" path shows the installed version, or "--" when it is null or empty, together
        // with the upgrade button, whatever the stored upgrade state.
        if (type.equals("rigth")) {
            String compileVerions = robot.getFirmwareInfo().getCompileVerions();
            if (compileVerions != null && !compileVerions.equals("")) {
                binding.tvVersions.setText(compileVerions); //主板
            } else {
                binding.tvVersions.setText("--");
            }

            binding.rlProgressBar.setVisibility(View.GONE);
            binding.btnVersionsUpgrade.setVisibility(View.VISIBLE);
            odlVersionNumber = compileVerions;

        } else {
            FirmwareUpdateInfo firmwareUpdateInfo = robot.getFirmwareUpdateInfo();
            int status = firmwareUpdateInfo.getState();
            odlVersionNumber = robot.getFirmwareInfo().getCompileVerions();
            // State 0 means nothing is pending, so the page shows the installed version and the
            // upgrade button.
            if (status == 0) {
                binding.tvVersions.setText(odlVersionNumber); //当前主板版本
                binding.rlProgressBar.setVisibility(View.GONE);
                binding.btnVersionsUpgrade.setVisibility(View.VISIBLE);
            } else if (status == 2 || status == 1) {
                String version = firmwareUpdateInfo.getVersion();
                String upgradeDesc = firmwareUpdateInfo.getDesc();
                binding.tvVersionsExplanation.setText(getString(R.string.MO_Update_To));//升级到
                binding.upgradeDesc.setText(upgradeDesc);
                binding.tvVersions.setText(version); //新版本
                binding.btnVersionsUpgrade.setVisibility(View.GONE);
                binding.rlProgressBar.setVisibility(View.VISIBLE);

            } else if (status == 3) {
                String upgradeVerion = firmwareUpdateInfo.getVersion();
                String upgradeDesc = firmwareUpdateInfo.getDesc();
                int progress = firmwareUpdateInfo.getProgress();
                binding.tvVersionsExplanation.setText(getString(R.string.MO_Update_To));//升级到
                binding.upgradeDesc.setText(upgradeDesc);
                binding.tvVersions.setText(upgradeVerion);
                binding.btnVersionsUpgrade.setVisibility(View.GONE);
                binding.rlProgressBar.setVisibility(View.VISIBLE);

                // A negative stored progress falls back to the progress held by the current device
                // in AppContext.
                if (progress > -1) {
                    binding.progressBar.setProgress(progress);
                    binding.tvProgressPercentage.setText(progress + "");
                } else {
                    int currentProgress = AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().getProgress();
                    binding.progressBar.setProgress(currentProgress);
                    binding.tvProgressPercentage.setText(currentProgress + "");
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
        int id = v.getId();
        if (id == R.id.iv_firmwareUpgradeReturn) {
            // click_location is reset to "" when leaving and set to "detect" when a check starts
            // from this page.
            Constants.click_location = "";
            Intent_utils.backIntent(this);
        } else if (id == R.id.btn_VersionsUpgrade) {
            LogUtils.i("开始检测 升级------");
            robot.getFirmwareInfo().getCompileVerions();
            binding.alarmLottieAnimation.setVisibility(View.VISIBLE);
            isCheck = true;

            Constants.click_location = "detect";
            DataParam dataParam = new DataParam();
            dataParam.setData_type("upgrade_package");
            // The type-19 branch of onMessageEvent handles the result of this list request.
            AppContext.getProductService().getDataList(dataParam);
        }
    }

    /**
     * 通过EventBus 订阅方式回来的 检测结果
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // On success a type-19 event carries a FirmwareUpdateInfo; on failure it carries an error
        // string, which is shown as a toast unless it is empty.
        if (event.getType() == 19) {
            binding.alarmLottieAnimation.setVisibility(View.GONE);
            if (event.isResult()) {
                FirmwareUpdateInfo firmwareUpdateInfo = (FirmwareUpdateInfo) event.getContent();
                robot.getFirmwareUpdateInfo().setCheck(true);
                int status = firmwareUpdateInfo.getUpgradeStatus();
                mVersions = firmwareUpdateInfo.getNewVersion();
                currentVersion = robot.getFirmwareInfo().getCompileVerions();
                robot.getFirmwareUpdateInfo().setFirmwareType(firmwareUpdateInfo.getFirmwareType());
                LogUtils.i("mVersions ------" + mVersions);
                // When the reported version equals the known installed one, the button becomes a
                // non-clickable up-to-date label and state 0 is stored, whether or not isCheck is
                // set.
                if (odlVersionNumber != null && odlVersionNumber.equals(mVersions)) {
                    binding.alarmLottieAnimation.setVisibility(View.GONE);
                    binding.btnVersionsUpgrade.setText(getString(R.string.MO_New_Current));
                    binding.btnVersionsUpgrade.setTextColor(getResources().getColor(R.color.textview_color3));
                    binding.btnVersionsUpgrade.setBackgroundResource(R.drawable.checked_btn_background2);
                    binding.btnVersionsUpgrade.setClickable(false);
                    robot.getFirmwareUpdateInfo().setState(0);
                    return;

                }

                // The comparison overrides the server's upgradeStatus only for results 1 and 0;
                // any other result keeps the reported status. For example, new 1.2.0 against
                // current 1.1.9 gives 1, so status becomes 1.
                int result = AppUtil.compareVersion(mVersions, currentVersion);  //   0 相等   1大于
                if (result == 1) {
                    status = 1;
                } else if (result == 0) {
                    status = 0;
                }

                LogUtils.i("status ------" + status);
                robot.getFirmwareUpdateInfo().setState(status);
                // The stored state has already been written above; without a check started by the
                // button, the views stay unchanged.
                if (!isCheck) {
                    return;
                }

                if (status == 0) {
                    binding.alarmLottieAnimation.setVisibility(View.GONE);
                    //版本为最新
                    binding.btnVersionsUpgrade.setText(getString(R.string.MO_New_Current));
                    binding.btnVersionsUpgrade.setTextColor(getResources().getColor(R.color.textview_color3));
                    binding.btnVersionsUpgrade.setBackgroundResource(R.drawable.checked_btn_background2);
                    binding.btnVersionsUpgrade.setClickable(false);

                    robot.getFirmwareUpdateInfo().setState(0);

                } else if (status == 1) {
                    binding.alarmLottieAnimation.setVisibility(View.GONE);
                    //有新版本
                    String version = firmwareUpdateInfo.getNewVersion();
                    mVersions = version;
                    fileName = firmwareUpdateInfo.getFileName();
                    // tvVersions keeps the installed version until the user confirms; the confirm
                    // handler then switches it to mVersions.
                    binding.tvVersions.setText(currentVersion);
                    binding.upgradeDesc.setText(firmwareUpdateInfo.getDesc());
                    LogUtils.i(isCheck + " : version ------" + version);

                    robot.getFirmwareUpdateInfo().setVersion(mVersions);
                    robot.getFirmwareUpdateInfo().setDesc(firmwareUpdateInfo.getDesc());  //有新版本

                    String hintMessage = getString(R.string.MO_Firmware_New) + "V" + version + getString(R.string.MO_Firmware_New_Tip);

                    // Clearing isCheck means a later type-19 result will not reopen the dialog
                    // without another tap.
                    if (isCheck) {
                        isCheck = false;
                        newVersionsHintDialog(this, hintMessage, getString(R.string.MO_Firmware_New)
                                , getString(R.string.U_NoUpdate), getString(R.string.U_Update));
                    }

                } else if (status == 2) {
                    //正在升级中
                    binding.btnVersionsUpgrade.setVisibility(View.GONE);
                    binding.rlProgressBar.setVisibility(View.VISIBLE);
                    // For status 2 the bar shows whatever progress the current device already
                    // holds, since this event carries none.
                    int progress = AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().getProgress();
                    binding.progressBar.setProgress(progress);

                    LogUtils.i("FirmwareUpgradeActivity" + "  升级中------");

                    robot.getFirmwareUpdateInfo().setVersion(mVersions);
                    robot.getFirmwareUpdateInfo().setDesc(firmwareUpdateInfo.getDesc());

                }

            } else {
                String errorMessage = (String) event.getContent();
                LogUtils.i("FirmwareUpgradeActivity" + "  检测 失败 ------ " + errorMessage);
                if (!TextUtils.isEmpty(errorMessage)) {
                    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
                }
            }

        } else if (event.getType() == 122) {
            //升级进度
            try {
                // Type-122 content is a JSON string such as
                // {"func":"upgrade","status":1,"progress":40}; messages whose func is missing or
                // other than "upgrade" are ignored.
                String Content = (String) event.getContent();
                JSONObject content = new JSONObject(Content);
                if (!content.has("func")) {
                    return;
                }

                String func = content.getString("func");
                if (!func.equals("upgrade")) {
                    return;
                }
                LogUtils.i("升级进度:" + Content);

                binding.btnVersionsUpgrade.setVisibility(View.GONE);
                binding.rlProgressBar.setVisibility(View.VISIBLE);

                // A status of 1 reports progress, 0 reports success, and any other value is
                // treated as failure.
                int upgradeStatus = content.getInt("status");
                if (upgradeStatus == 1) {
                    robot.getFirmwareUpdateInfo().setState(3);

                    int progress = content.getInt("progress");
                    binding.tvProgressPercentage.setText(progress + "");

                    LogUtils.i("FirmwareUpgradeActivity  progress------" + progress);
                    // Progress is stored on both the current device and the robot only when it
                    // rises above mProgress; 40 followed by 35 stores 40.
                    if (mProgress < progress) {
                        mProgress = progress;
                        AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().setProgress(progress);
                        binding.progressBar.setProgress(progress);
                        robot.getFirmwareUpdateInfo().setProgress(progress);
                    }

                } else if (upgradeStatus == 0) {
                    //升级成功
                    odlVersionNumber = mVersions;
                    mProgress = 0;
                    binding.alarmLottieAnimation.setVisibility(View.GONE);
                    robot.getFirmwareUpdateInfo().setState(0);  //无新版本
                    AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().setProgress(0);
                    binding.tvVersionsExplanation.setText(getString(R.string.MO_FirmwareVersio_Current));//当前版本
                    binding.btnVersionsUpgrade.setVisibility(View.VISIBLE);
                    binding.rlProgressBar.setVisibility(View.GONE);

                    binding.btnVersionsUpgrade.setText(getString(R.string.MO_Update_Ok));
                    binding.btnVersionsUpgrade.setEnabled(true);
                    binding.btnVersionsUpgrade.setBackgroundResource(R.drawable.checked_btn_background);

                } else {
                    binding.alarmLottieAnimation.setVisibility(View.GONE);
                    robot.getFirmwareUpdateInfo().setState(0);  //无新版本
                    //升级失败
                    upgradeFail = false;
                    // The progress reset mirrors the success branch, so a retried upgrade can show
                    // low values again.
                    mProgress = 0;
                    AppContext.get().getCurrentDevice().getFirmwareUpdateInfo().setProgress(0);
                    LogUtils.i("系统升级失败 ------");
                    binding.btnVersionsUpgrade.setVisibility(View.VISIBLE);
                    binding.rlProgressBar.setVisibility(View.GONE);

                    binding.btnVersionsUpgrade.setText(getString(R.string.MO_Update_No));//升级失败 点击重试
                    // The button is disabled here; a retry is offered only through
                    // upgradeFailHintDialog, which is shown when the product config sets
                    // firmwareUpgradeFail.
                    binding.btnVersionsUpgrade.setEnabled(false);
                    binding.btnVersionsUpgrade.setBackgroundResource(R.drawable.checked_btn_background3);

                    if (productConfig.optBoolean(ProductConfigConstants.firmwareUpgradeFail)) {
                        upgradeFailHintDialog(this);
                    }
                }

            } catch (JSONException e) {
                // A malformed string, or a missing "status" or "progress" key, throws
                // JSONException; the event is then dropped after printing the stack trace.
                e.printStackTrace();
            }
        } else if (event.getType() == 199) {
            // Type 199 carries the package file list. A null or empty list ends handling;
            // otherwise only the first entry's URL is sent, with mVersions and the firmware type
            // saved by the last check.
            YuGongRespData yuGongRespData = (YuGongRespData) event.getContent();
            List<YuGongRespData.FileListBean> fileList = yuGongRespData.getFile_list();
            if (fileList == null || fileList.isEmpty()) {
                return;
            }
            String url = fileList.get(0).getData_s3_url();
            DataBag dataBag = new DataBag();
            dataBag.setType(fileList.get(0).getData_name());
            dataBag.setUrl(url);
            dataBag.setVersion(mVersions);
            dataBag.setType(robot.getFirmwareUpdateInfo().getFirmwareType());
            AppContext.getProductService().sendUpgradeUrlToDevice(dataBag);
        }
    }

    /**
     * 升级失败的提示框
     *
     * @param context
     */
    private void upgradeFailHintDialog(Context context) {
        // A new dialog is built for each failure, and touching outside it does not close it.
        upgradeFailDialog = new Dialog(context);
        upgradeFailDialog.setContentView(R.layout.upgrade_fail_hint_dialog);
        upgradeFailDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        upgradeFailDialog.setCanceledOnTouchOutside(false);

        TextView dialogY = upgradeFailDialog.findViewById(R.id.btn_outLoginConfirm);
        TextView dialogN = upgradeFailDialog.findViewById(R.id.btn_outLoginCancel);

        dialogY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }

                // When canUpgradeFirmware is false, retry does nothing and the dialog stays open;
                // unlike the new-version dialog, no toast is shown.
                if (!productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmware)) {
                    return ;
                }

                upgradeFail = true;

                // Constants.ITEM_POSITION is set to -1 before each package request, as the
                // new-version dialog also does.
                Constants.ITEM_POSITION = -1;

                DataParam dataParam = new DataParam();
                dataParam.setData_type("upgrade_package");
                dataParam.setFile_name(fileName);
                // Requests the single package named by the last check's fileName with getData,
                // unlike the list request made by the upgrade button.
                AppContext.getProductService().getData(dataParam);

                upgradeFailDialog.dismiss();
            }
        });

        dialogN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgradeFailDialog.dismiss();
            }
        });

        // The isShowing guard avoids calling show on a dialog that is already visible.
        if (!upgradeFailDialog.isShowing()) {
            upgradeFailDialog.show();
        }
    }


    /**
     * 升级的弹出框
     */
    private void newVersionsHintDialog(Context context, String content, String title, String cancel, String confirm) {
        // Reuses the outlogin_dialog layout and its confirm and cancel button ids, filling in the
        // title, body and button texts from the arguments.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        TextView dialogY = dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView dialogN = dialog.findViewById(R.id.btn_outLoginCancel);
        TextView tv_dialogTitle = dialog.findViewById(R.id.tv_dialogTitle);  //标题
        TextView tv_content = dialog.findViewById(R.id.tv_content);           //内容

        tv_dialogTitle.setText(title);
        tv_content.setText(content);

        dialogN.setText(cancel);
        dialogY.setText(confirm);
        dialogY.setTextColor(getResources().getColor(R.color.button_color2));

        dialogY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                // If the product cannot upgrade firmware, a toast explains the refusal and the
                // dialog stays open.
                if (!productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmware)) {
                    ToastUtil.show(FirmwareUpgradeActivity.this,getString(R.string.MO_T_Update_Err),0);
                    return ;
                }

                Constants.ITEM_POSITION = -1;

                binding.tvVersionsExplanation.setText(getString(R.string.MO_Update_To));
                // The target version is shown before any progress arrives; progress and the final
                // result come later through type-122 events.
                binding.tvVersions.setText(mVersions);

                DataParam dataParam = new DataParam();
                dataParam.setData_type("upgrade_package");
                dataParam.setFile_name(fileName);
                AppContext.getProductService().getData(dataParam);
                // Switches to the progress layout right after the request, so the button cannot
                // start a second check while the package is being fetched.
                binding.btnVersionsUpgrade.setVisibility(View.GONE);
                binding.rlProgressBar.setVisibility(View.VISIBLE);

                dialog.dismiss();
            }
        });

        dialogN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same as the return icon: it clears click_location and uses
        // backIntent instead of the default handling, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 是否触发按键为back键
            Constants.click_location = "";
            Intent_utils.backIntent(this);
            return true;
        } else { // 如果不是back键正常响应
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("onDestroy " + " onDestroy ");
        // Unregistering stops the type 19, 122 and 199 events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);  //解除EventBus
        }
    }

}
