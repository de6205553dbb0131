/*
 * Shows the right-side device menu for the robot held by AppContext, choosing which rows appear
 * from the robot's online state and the product config, and sending row taps to other screens or
 * to dialogs. Device removal and factory reset show a loading dialog and then wait for results on
 * EventBus. onMessageEvent ends that flow by leaving the screen, showing a toast, or, for product
 * id "x5-max", sending an unbind request through AliHttpRequest_Runnable with up to three retries.
 * Registering in onCreate and unregistering in onDestroy bracket that wait, and onStart must have
 * set deviceType and tmallDeviceId before a removal result arrives.
 */
package com.yx.cloud.fragment;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.iot.base.bean.Device;
import com.iot.base.service.req.RemoveDeviceParam;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.iot.sweeper.param.MultiMapSwitchParam;
import com.iot.sweeper.param.RemoveMultiMapList;
import com.yx.cloud.R;
import com.yx.cloud.activity.AlarmClockActivity;
import com.yx.cloud.activity.CameraSettingsActivity;
import com.yx.cloud.activity.CleaningMopSettingsActivity;
import com.yx.cloud.activity.CleanRecordActivity;
import com.yx.cloud.activity.ConsumablesMaintainActivity;
import com.yx.cloud.activity.DustCollectingBarrelActivity;
import com.yx.cloud.activity.FirmwareUpgradeActivity;
import com.yx.cloud.activity.GyroFirmwareUpgradeActivity;
import com.yx.cloud.activity.MainBottomTabActivity;
import com.yx.cloud.activity.ProductGuideActivity;
import com.yx.cloud.activity.RemoteControlActivity;
import com.yx.cloud.activity.RobotSettingsActivity;
import com.yx.cloud.activity.SharEquipmentActivity;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.tmall.TmallUnbindDeviceParam;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.RightMenuBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.utils.AliHttpRequest_Runnable;
import com.yx.cloud.utils.CommonConfirmDialog2;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPreferencesList;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ThreadUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Extends BaseActivity, so it runs as an activity with its own lifecycle, and it is also the
 * single click listener for every menu row wired in initData.
 */
public class MenuRightFragment extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MenuRightFragment";
    /**
     * Created in onCreate before anything else touches a view; every view access in this class
     * goes through it.
     */
    private RightMenuBinding binding;
    /**
     * Re-read from AppContext in both initData and onStart; the event handler uses deviceType and
     * tmallDeviceId rather than this object.
     */
    private Robot robot;
    /**
     * Product flags read with optBoolean, which yields false for a missing key, so a product whose
     * config lacks a flag gets that row hidden.
     */
    private JSONObject productConfig;
    /**
     * Filled only in the online branch of initData, where it seeds the multi-map checkbox.
     */
    private CleanSettings settings;
    /**
     * Product id captured in onStart; it decides whether a successful removal also needs the extra
     * unbind step.
     */
    private String deviceType;
    /**
     * Created lazily on the first unbind request and reused for each retry; onDestroy hands it to
     * ThreadUtils for removal.
     */
    private AliHttpRequest_Runnable runnable;
    /**
     * Counts failed unbind replies; it is reset to 0 only when the retries are used up.
     */
    private int unbindDevice = 0;
    /**
     * Stays empty unless the current product id is "x5-max", in which case onStart copies the
     * device's id into it.
     */
    private String tmallDeviceId = "";
    /**
     * Replaced each time showLoadingDialog runs; the result branches of onMessageEvent dismiss
     * whichever instance is current.
     */
    private LoadProgressDialog loadProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RightMenuBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        // The guard keeps a recreated instance from registering twice, which EventBus rejects with
        // an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Runs before onStart, so the menu is built from the device AppContext reports at creation
        // time.
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-read on every start, so the ids used by the removal flow follow the device that is
        // current when the screen becomes visible.
        robot=AppContext.get().getCurrentDevice();
        deviceType = robot.getProductId();
        if("x5-max".equals(deviceType)){
            tmallDeviceId = robot.getTmalDeviceId();
            Log.i(TAG, "tmallDeviceId ww-------- : "+tmallDeviceId);
        }

        // Publishes the device id through a shared static before any removal can be requested from
        // this screen.
        Constants.DELETE_DEVICE_ID = robot.getDeviceId();
        AppContext.getProductService().getQuiteTimeSettings();

    }
    private void showLoadingDialog(){
        // Dismissing first keeps two loading dialogs from stacking when removal or reset is tapped
        // again.
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
        // The second constructor argument is passed through as is.
        loadProgressDialog = new LoadProgressDialog(this,6);
        loadProgressDialog.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end of the loading animation is treated as a network timeout; a timeout
                // toast is shown, and this callback does not dismiss the dialog.
                Log.i(TAG, "动画执行完毕--------------------------------------------- : ");
                ToastUtil.showShort(MenuRightFragment.this,R.string.U_T_NetworkTimeout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        loadProgressDialog.show();
    }
    private void initData() {
        robot=AppContext.get().getCurrentDevice();
        productConfig = AppContext.getConfig();
        // Offline robots get only the rows that need no live connection; the else branch hides the
        // rest.
        if (robot.isOnline()){
            binding.llRightMenuRemoteControl.setVisibility(View.VISIBLE);
            binding.llRightMenuPositionRobot.setVisibility(View.VISIBLE);
            binding.llRightMenuAppointmentTime.setVisibility(View.VISIBLE);
            binding.llRightMenuRobotSetting.setVisibility(View.VISIBLE);
            // DisplayUtil.show toggles the row from the boolean, so each optional row here follows
            // one product flag.
            DisplayUtil.show(binding.llRightMenuConsumablesMaintain,
                    productConfig.optBoolean(ProductConfigConstants.hasConsumablesMaintain));
            // Sharing and firmware rows depend on the hasShare flag; a device with isShare true
            // hides both the share row and the firmware row.
            if (productConfig.optBoolean(ProductConfigConstants.hasShare)) {
                boolean share = robot.isShare();
                if (!share){
                    Robot robot=AppContext.get().getCurrentDevice();
                    if (robot != null) {
                        // An upgrade status of 1 shows the firmware marker; any other value makes
                        // it INVISIBLE, which keeps its space in the layout.
                        if (robot.getFirmwareUpdateInfo().getUpgradeStatus()==1){
                            binding.ivFirmwareUpgradeRead.setVisibility(View.VISIBLE);
                        }else {
                            binding.ivFirmwareUpgradeRead.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                DisplayUtil.show(binding.llRightMenuSharEquipment, !share);
                DisplayUtil.show(binding.llRightMenuFirmwareUpgrade, !share);
            } else {
                // When sharing is unsupported only the share row is hidden here; the firmware row
                // keeps whatever visibility the layout gives it.
                binding.llRightMenuSharEquipment.setVisibility(View.GONE);
            }
            DisplayUtil.show(binding.llRightMenuMultiMapSwitch,productConfig.optBoolean(ProductConfigConstants.robotSetting_multiMap));
            DisplayUtil.show(binding.llRightMenuDustCollectingBarrel, productConfig.optBoolean(ProductConfigConstants.hasDustCollectingBarrel));
            DisplayUtil.show(binding.llRightMenuCameraVideo, productConfig.optBoolean(ProductConfigConstants.hasCameraVideo));
            DisplayUtil.show(binding.llRightMenuCleaningMopSettings, productConfig.optBoolean(ProductConfigConstants.cleaning_mop_settings));

            // The checkbox is set from the stored setting before the listener is attached, so this
            // initial state sends no command to the robot.
            settings = robot.getCleanSettings();
            binding.cbMultiMapSwitch.setChecked(settings.isOpenMultiMap());
            binding.cbMultiMapSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning multi-map off needs confirmation, while turning it on is sent at
                    // once in the else branch.
                    if (isChecked == false) {
                        CommonConfirmDialog2.newBuilder()
                                .context(MenuRightFragment.this)
                                .message(MenuRightFragment.this.getString(R.string.MO_MultiMap_Close))
                                .confirmCallback(new CommonConfirmDialog2.ConfirmCallback() {
                                    @Override
                                    public boolean onConfirm() {
                                        MultiMapSwitchParam multiMapSwitchParam = new MultiMapSwitchParam();
                                        multiMapSwitchParam.setOpen(isChecked);
                                        AppContext.get().getCurrentDevice().multiMapSwitch(multiMapSwitchParam);
                                        // After closing multi-map the map list is requested again
                                        // so the stored maps reflect the new mode.
                                        AppContext.getProductService().getMapList();
                                        return true;
                                    }

                                    @Override
                                    public boolean onCancel() {
                                        // Cancelling restores the check, which fires this listener
                                        // again with isChecked true; that call takes the else
                                        // branch and sends an open request.
                                        binding.cbMultiMapSwitch.setChecked(true);
                                        return true;
                                    }
                                })

                                .build()
                                .show();
                    } else {
                        // Opening multi-map sends the switch straight to the current device, with
                        // no map list refresh.
                        MultiMapSwitchParam multiMapSwitchParam = new MultiMapSwitchParam();
                        multiMapSwitchParam.setOpen(isChecked);
                        AppContext.get().getCurrentDevice().multiMapSwitch(multiMapSwitchParam);
                    }
                }
            });
        }else {
            // Every row that needs the robot online is hidden, along with the multi-map checkbox
            // itself.
            binding.llRightMenuDustCollectingBarrel.setVisibility(View.GONE);
            binding.llRightMenuCameraVideo.setVisibility(View.GONE);
            binding.llRightMenuCleaningMopSettings.setVisibility(View.GONE);
            binding.llRightMenuConsumablesMaintain.setVisibility(View.GONE);
            binding.llRightMenuSharEquipment.setVisibility(View.GONE);
            binding.llRightMenuFirmwareUpgrade.setVisibility(View.GONE);
            binding.llRightMenuRemoteControl.setVisibility(View.GONE);
            binding.llRightMenuPositionRobot.setVisibility(View.GONE);
            binding.llRightMenuAppointmentTime.setVisibility(View.GONE);
            binding.llRightMenuRobotSetting.setVisibility(View.GONE);
            binding.cbMultiMapSwitch.setVisibility(View.GONE);
        }
        //不论是否在线都显示
        binding.llRightMenuCleanRecord.setVisibility(View.VISIBLE);
        binding.llRightMenuProductGuide.setVisibility(View.VISIBLE);
        binding.llRightMenuRemoveEquipment.setVisibility(View.VISIBLE);

        // Listeners are attached whether or not a row is visible; a hidden row cannot be tapped,
        // so this is harmless.
        binding.llRightMenuAppointmentTime.setOnClickListener(this);
        binding.llRightMenuCleanRecord.setOnClickListener(this);
        binding.llRightMenuRemoteControl.setOnClickListener(this);
        binding.llRightMenuSharEquipment.setOnClickListener(this);
        binding.llRightMenuConsumablesMaintain.setOnClickListener(this);
        binding.llRightMenuProductGuide.setOnClickListener(this);
        binding.llRightMenuFirmwareUpgrade.setOnClickListener(this);
        binding.llRightMenuPositionRobot.setOnClickListener(this);
        binding.llRightMenuRemoveEquipment.setOnClickListener( this);
        binding.llRightMenuRobotSetting.setOnClickListener(this);
        binding.llRightMenuDustCollectingBarrel.setOnClickListener(this);
        binding.llCameraSettings.setOnClickListener(this);
        binding.llRightMenuCleaningMopSettings.setOnClickListener(this);

        binding.ivRightMenuReturn.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // One fast-click check covers every row, so a double tap cannot open two screens or two
        // dialogs.
        if (RomUtils.isFastClick()){ return;}
        switch (view.getId()) {
            case R.id.iv_rightMenuReturn:
                Intent_utils.backIntent(MenuRightFragment.this);
                break;
            case R.id.ll_rightMenuAppointmentTime:
                Intent_utils.enterIntent(MenuRightFragment.this, AlarmClockActivity.class);
                break;
            case R.id.ll_rightMenuCleanRecord:
                Intent_utils.enterIntent(MenuRightFragment.this, CleanRecordActivity.class);
                break;
            case R.id.ll_rightMenuRemoteControl:
                Intent_utils.enterIntent(MenuRightFragment.this, RemoteControlActivity.class);
                break;
            case R.id.ll_rightMenuSharEquipment:
                Intent_utils.enterIntent(MenuRightFragment.this, SharEquipmentActivity.class);
                break;
            case R.id.ll_rightMenuConsumablesMaintain:
                Intent_utils.enterIntent(MenuRightFragment.this, ConsumablesMaintainActivity.class);
                break;
            case R.id.ll_rightMenuProductGuide:
                Intent_utils.enterIntent(MenuRightFragment.this, ProductGuideActivity.class);
                break;
            case R.id.ll_rightMenuFirmwareUpgrade:
                // The firmware screen is chosen by the canUpgradeFirmwareChannel flag; both
                // screens get the extra "type" set to the same literal string.
                if(productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmwareChannel)){
                    Intent_utils.enterIntentContext(MenuRightFragment.this, GyroFirmwareUpgradeActivity.class,"type", "rigth");
                }else {
                    Intent_utils.enterIntentContext(MenuRightFragment.this, FirmwareUpgradeActivity.class,"type", "rigth");
                }
                break;
            case R.id.ll_rightMenuPositionRobot:
                // The find-robot prompt is used as the dialog title, since locateRobotDialog hides
                // the content line.
                locateRobotDialog(getResources().getString(R.string.MO_FindRobot_Tip));
                break;
            case R.id.ll_rightMenuRobotSetting:
                Intent_utils.enterIntent(MenuRightFragment.this, RobotSettingsActivity.class);
                break;
            case R.id.ll_rightMenuRemoveEquipment:
                deleteEquipmentAndClearDataDialog();
                break;
            case R.id.ll_rightMenu_DustCollectingBarrel:
                Intent_utils.enterIntent(MenuRightFragment.this, DustCollectingBarrelActivity.class);
                break;
            case R.id.ll_cameraSettings:
                Intent_utils.enterIntent(MenuRightFragment.this, CameraSettingsActivity.class);
                break;
            case R.id.ll_rightMenu_cleaningMopSettings:
                Intent_utils.enterIntent(MenuRightFragment.this, CleaningMopSettingsActivity.class);
                break;
        }
    }

    /**
     * Single-button information dialog; the confirm button only closes it, and outside taps do
     * nothing.
     */
    private void hintDialog(String title, String content) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.hint_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_hintConfirm);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dialogHintTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_hint_content);
        tvTitle.setText(title);
        tvContent.setText(content);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**烘干水盒**/
    private void mopDryDialog(String title, String content) {
        // Same layout as hintDialog, but the title is forced visible before its text is set.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.hint_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dialogHintTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_hint_content);
        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_hintConfirm);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(content);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**烘盒**/
    private void airDryImmediatelyDialog(String title, String content) {
        // Two-button dialog; only the confirm button changes the robot, by sending a clean setting
        // with dryState true.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dialogTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_outLoginCancel);
        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_outLoginConfirm);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(content);
        btnConfirm.setTextColor(getResources().getColor(R.color.button_color2));

        btnCancel.setOnClickListener(new View.OnClickListener() {   //关闭按钮
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {  //立即烘干
            @Override
            public void onClick(View v) {
                // Only dryState is set on the builder, so this request carries just the drying
                // command.
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder()
                                .dryState(true)
                        .build());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //查找机器人提醒
    private void locateRobotDialog(String title) {
        // Confirming sends locateDevice and closes the dialog; cancelling closes it with no
        // request.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.content_centered_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_centered_Confirm);
        TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_centered_Cancel);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_centered_dialogTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_centered_dialogContent);

        tvTitle.setText(title);
        tvContent.setVisibility(View.GONE);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContext.getProductService().locateDevice();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 删除设备, 删除并清楚数据dialog
     */
    private void deleteEquipmentAndClearDataDialog() {
        // Bottom-anchored sheet with three choices; outside taps do not close it, so the user must
        // pick one.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.delete_device_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDeleteDevice = dialog.findViewById(R.id.tv_delete_device);   //删除设备
        TextView tvDeleteAndClearData = dialog.findViewById(R.id.tv_delete_and_clear_data); //恢复出厂设置
        tvDeleteAndClearData.setText(R.string.MO_FactoryReset);
        AppContext.getConfig();
        TextView tvCancel = dialog.findViewById(R.id.tv_delete_device_cancel);

        tvDeleteDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice has its own fast-click guard because taps inside the dialog bypass
                // the one in onClick.
                if (RomUtils.isFastClick()){ return;}
                // The loading dialog is shown before the request so the result branch of
                // onMessageEvent has an instance to dismiss.
                showLoadingDialog();
                Robot currentDevice = AppContext.get().getCurrentDevice();
                // RemoveDeviceParam takes a list; here it always holds just the current robot.
                List<Device> devices = new ArrayList<>();
                devices.add(currentDevice);
                RemoveDeviceParam removeDeviceParam = new RemoveDeviceParam();
                removeDeviceParam.setDeviceList(devices);
                AppContext.getProductService().removeDevice(removeDeviceParam);

                dialog.dismiss();
            }
        });

        tvDeleteAndClearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()){ return;}
                AppContext.get().getCurrentDevice();
                showLoadingDialog();
                // Factory reset is sent through the product service after the loading dialog
                // appears, and the sheet closes without waiting for a result.
                AppContext.getProductService().factoryReset();
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    };

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Events are told apart by their numeric type; types not listed here are ignored.
        switch (event.getType()) {
            case 51:     //删除多地图
                // The content is cast to a list of CleanRecord and the record whose id equals the
                // current map id is dropped, so the map in use is kept; for ids "3", "5", "7" with
                // current map 5, the files of 3 and 7 are sent for removal.
                ArrayList<CleanRecord> cleanRecordEfen = (ArrayList<CleanRecord>) event.getContent();
                for (int i = 0; i < cleanRecordEfen.size(); i++) {
                    if(cleanRecordEfen.get(i).getId().equals(String.valueOf(AppContext.get().getCurrentDevice().getMap().getMap().mapId))){
                        cleanRecordEfen.remove(i);
                    }
                }

                ArrayList<String> fileNames = new ArrayList<>();
                for (CleanRecord record : cleanRecordEfen) {
                    fileNames.add(record.getFileName());
                }
                RemoveMultiMapList removeMultiMapList = new RemoveMultiMapList();
                removeMultiMapList.setFileNames(fileNames);
                AppContext.getProductService().removeMultiMapList(removeMultiMapList);
                break;
            case 17:
            case 22:     //删除设备结果
                // On success the saved robot picture entries are cleared using the current device
                // list.
                if (event.isResult()) {
                    SharedPreferencesList.switchRobotPicture(MenuRightFragment.this, "delete", "", AppContext.get().getDeviceList(), "delete");
                    // For "x5-max" the screen stays open after removal and waits for the unbind
                    // result, which arrives under type 109.
                    if("x5-max".equals(deviceType)){
                        SharedPreferencesList.switchRobotPictureX5(MenuRightFragment.this, "delete", "", null, tmallDeviceId);

                        INXNIConstant.USER_OPEN_ID = SharedPrefsUtil.getValue(MenuRightFragment.this,
                                "TMALL_USER_OPEN_ID",
                                "tmall_user_open_id", "");
                        TmallUnbindDeviceParam param = new TmallUnbindDeviceParam();
                        param.setUserOpenId(INXNIConstant.USER_OPEN_ID);
                        param.setDeviceId(tmallDeviceId);

                        if (runnable == null) {
                            runnable = new AliHttpRequest_Runnable();
                        }
                        runnable.initialization("unbind_device", param);
                    }else{
                        // Other products finish the flow here by closing the loading dialog and
                        // returning to MainBottomTabActivity.
                        loadProgressDialog.dismiss();
                        Intent_utils.backIntent(MenuRightFragment.this, MainBottomTabActivity.class);
                    }
                } else {
                    // On a failed removal only a toast is shown, and the user stays on this
                    // screen.
                    ToastUtil.show(MenuRightFragment.this, getString(R.string.MM_T_Delete_No), Toast.LENGTH_SHORT);
                }
                break;
            case 109:
                if (event.isResult()) {
                    // A successful unbind closes the loading dialog and leaves the screen.
                    loadProgressDialog.dismiss();
                    Intent_utils.backIntent(MenuRightFragment.this);
                } else {
                    // 失败时最多重试三次天猫解绑
                    unbindDevice++;
                    // The counter is raised before the check: failures one to three each send a
                    // new request, and the fourth failure, with count 4, gives up.
                    if(unbindDevice <= 3){
                        // The open id is read again from shared preferences on every retry, the
                        // same way the first request reads it.
                        INXNIConstant.USER_OPEN_ID = SharedPrefsUtil.getValue(MenuRightFragment.this,
                                "TMALL_USER_OPEN_ID",
                                "tmall_user_open_id", "");
                        TmallUnbindDeviceParam param = new TmallUnbindDeviceParam();
                        param.setUserOpenId(INXNIConstant.USER_OPEN_ID);
                        param.setDeviceId(tmallDeviceId);

                        if (runnable == null) {
                            runnable = new AliHttpRequest_Runnable();
                        }
                        runnable.initialization("unbind_device", param);
                    }else{
                        loadProgressDialog.dismiss();
                        // Resetting the counter lets a later removal on this screen start again
                        // with three retries.
                        unbindDevice=0;
                        // The failure content from the event is shown as is before leaving the
                        // screen.
                        ToastUtil.show(MenuRightFragment.this, event.getContent().toString(), Toast.LENGTH_SHORT);
                        Intent_utils.backIntent(MenuRightFragment.this);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // backIntent runs for the back key, and the key is still passed on to the default
            // handling.
            Intent_utils.backIntent(MenuRightFragment.this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (runnable != null) {
            // The unbind runnable exists only if an "x5-max" removal was attempted, hence the null
            // check.
            ThreadUtils.getInstance().removeThread(runnable);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops EventBus from delivering removal or unbind results to a
            // destroyed screen.
            EventBus.getDefault().unregister(this);
        }
        Log.i(TAG, "-onPause----------------------------");
    }

}
