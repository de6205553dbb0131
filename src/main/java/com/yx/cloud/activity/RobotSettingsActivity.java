/*
 * Shows and edits the settings of the current robot: its name, factory reset, breakpoint resume,
 * light, child lock, area unit and a quiet-hours window. initData reads the starting state from
 * the robot's clean settings and quiet-hour list, and product config flags decide which rows are
 * visible. User actions send requests through the product service, and the results come back as
 * EventBus events that onMessageEvent handles on the main thread to refresh the views. The
 * quiet-hour start and end live in four int fields that showQuiteHour keeps in step with the time
 * labels, while sendQuiteHour reads the time back from those labels. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.iot.base.service.req.RenameDeviceParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.product.sweeper.bean.QuietHour;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.iot.sweeper.param.SetQuiteTimeParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.RobotsettingsActivityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.TimeEntity;
import com.yx.cloud.view.TimeWheelLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RobotSettingsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "RobotSettingsActivity";
    private RobotsettingsActivityBinding binding;
    private LoadProgressDialog loadProgressDialog;
    /**
     * renamedialog serves both the rename prompt and the factory-reset prompt, and event 17
     * dismisses it if it is still showing; unitAredDialig is rebuilt on each tap of the unit row.
     */
    private Dialog renamedialog, unitAredDialig;
    /**
     * Unit chosen in the unit dialog: 0 for square meters, 1 for square feet. The confirm button
     * sends this value.
     */
    private int mUnitSettings;
    /**
     * Reassigned each time a time dialog opens; that dialog's confirm button reads the selected
     * hour and minute from it.
     */
    private TimeWheelLayout timeWheelLayout;
    private Robot robot;
    /**
     * The four fields hold the quiet window as last shown or picked. showQuiteHour and
     * setTimeDialog write them, and a tap on a time row opens the wheel at these values.
     */
    private int startTime_hour;
    private int startTime_minute;
    private int endTime_hour;
    private int endTime_minute;
    /**
     * Taken from the robot once in initData; events 1043 and 1044 read the child lock and unit
     * from this same object again instead of asking the robot for it.
     */
    private CleanSettings settings;
    /**
     * First entry of the robot's quiet-hour list, or an empty QuietHour. It supplies the repeat
     * days and ids copied into quiet-hour requests.
     */
    private QuietHour quietHour;
    private EditText mEtName;

    @Override
    public void onCreate() {
        binding = RobotsettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData runs after registering, so replies to the requests it triggers reach
        // onMessageEvent.
        initData();
    }

    @Override
    protected void onStart() {
        // Runs each time the activity becomes visible. The reply arrives as event 13, which
        // refreshes the switch and the time labels.
        super.onStart();
        // 获取免打扰设置
        AppContext.getProductService().getQuiteTimeSettings();
    }

    private void initData() {
        // Created before the no-device return, so the dialog exists even when no robot is current.
        loadProgressDialog = new LoadProgressDialog(this);
        robot = AppContext.get().getCurrentDevice();
        // With no current device, no listeners are attached, and views keep their layout defaults.
        if (null == robot) {
            return;
        }
        settings = robot.getCleanSettings();
        binding.rlEquipmentName.setVisibility(View.VISIBLE);
        binding.rlEquipmentMessage.setVisibility(View.VISIBLE);
        //获取不同智能设备的配置信息
        JSONObject jsonObject = AppContext.getConfig();
        // Each row's visibility follows one boolean from the product config; optBoolean gives
        // false when a key is absent, so a missing flag hides the row.
        DisplayUtil.show(binding.rlVolumeAdjustment, jsonObject.optBoolean(ProductConfigConstants.robotSetting_volume));
        DisplayUtil.show(binding.rlContinuousCleaning, jsonObject.optBoolean(ProductConfigConstants.robotSetting_break_continue));
        DisplayUtil.show(binding.rlDisturbMode, jsonObject.optBoolean(ProductConfigConstants.robotSetting_no_disturb));
        DisplayUtil.show(binding.rlSilentMode, jsonObject.optBoolean(ProductConfigConstants.robotSetting_silent));
        DisplayUtil.show(binding.rlRestoreFactorySettings, jsonObject.optBoolean(ProductConfigConstants.robotSetting_factoryset));
        DisplayUtil.show(binding.rlLight, jsonObject.optBoolean(ProductConfigConstants.robotSetting_light));
        DisplayUtil.show(binding.rlFirmwareAutoUpdate, jsonObject.optBoolean(ProductConfigConstants.hasFirmwareAutoUpdate));

        //单位面积
        DisplayUtil.show(binding.rlUnitArea, jsonObject.optBoolean(ProductConfigConstants.cleaning_unit_area));

        //童锁
        DisplayUtil.show(binding.rlChildLock, jsonObject.optBoolean(ProductConfigConstants.child_lock));


        String robotName = robot.getName();
        binding.tvDeviceName.setText(robotName);
        LogUtils.i("机器人 名称 11111111111: " + robotName);

        // 共享设备隐藏恢复出厂设置和固件自动更新
        if (robot.isShare()) {
            // Runs after the config-driven visibility calls, so for a shared device these two rows
            // stay hidden even when the config enables them; placing this earlier would let the
            // config show them again.
            binding.rlRestoreFactorySettings.setVisibility(View.GONE);
            binding.rlFirmwareAutoUpdate.setVisibility(View.GONE);
        }
        // A blank default, so sendQuiteHour has an object to copy from when the robot reports no
        // quiet hours.
        quietHour = new QuietHour();
        List<QuietHour> quietHourList = robot.getQuietHourList();
        if (quietHourList.size() > 0) {

            // Stored in the field, so sendQuiteHour copies its ids from this entry before event 13
            // arrives.
            quietHour = quietHourList.get(0);

            // Times are seconds from midnight. For example 79200 gives 79200/3600 = 22 hours and
            // 79200/60 = 1320, 1320 % 60 = 0 minutes, so 22:00; 30600 gives 8 hours and 510 % 60 =
            // 30, so 08:30.
            int start_hour = quietHour.getStartTime() / 3600;
            int start_minute = quietHour.getStartTime() / 60 % 60;
            int end_hour = quietHour.getEndTime() / 3600;
            int end_minute = quietHour.getEndTime() / 60 % 60;
            setQuiteHourSwitch(quietHour.isEnable());
            showQuiteHour(start_hour, start_minute, end_hour, end_minute);
        } else {
            //默认
            setQuiteHourSwitch(false);
            // With no stored entry the switch is off and 20:00 to 08:00 is shown. The start is
            // later than the end, so the next-day mark becomes visible.
            showQuiteHour(20, 0, 8, 0);
        }
        //初始化 获取本地单位面积配置
        if (jsonObject.optBoolean(ProductConfigConstants.cleaning_unit_area)) {
            // 0 shows square meters and 1 shows square feet; any other value leaves the label as
            // the layout sets it.
            int unitSettings = settings.getUnitSettings();
            if (unitSettings == 0) {
                binding.tvSquareMeter.setText(getString(R.string.MO_Square_Meter));
            } else if (1 == unitSettings) {
                binding.tvSquareMeter.setText(getString(R.string.MO_Square_Foot));
            }
        }

        // 勿扰模式开关点击事件
        binding.switchDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 代码设置的过滤
                if (!binding.switchDisturb.isPressed()) {
                    return;
                }
                loadProgressDialog.show();
                // The time rows show or hide at once, before any reply arrives.
                // sendQuiteHourSwitch reads the switch state, and the progress dialog stays up
                // until event 13 or 123 dismisses it.
                setQuiteHourSwitch(isChecked);
                sendQuiteHourSwitch();
            }
        });
        boolean breakpointResume = settings.isBreakpointResume();
        // The state is set before the listener is attached, so filling in the initial value sends
        // nothing.
        binding.remoteControlSwitchAutoBoost.setChecked(breakpointResume);
        binding.remoteControlSwitchAutoBoost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 代码设置的过滤
                if (!binding.remoteControlSwitchAutoBoost.isPressed()) {
                    return;
                }
                loadProgressDialog.show();
                // The progress dialog is left for event 123 to dismiss.
                sendAutoBoost(isChecked);
            }
        });

        binding.cbFirmwareAutoUpdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        if (jsonObject.optBoolean(ProductConfigConstants.robotSetting_light)) {
            boolean lightSwitch = settings.isLightSwitch();
            // Checked before the listener exists, so the initial value is not sent back as a
            // command.
            binding.cbLight.setChecked(lightSwitch);
            //灯开关监听
            binding.cbLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppContext.getProductService().setLightControls(isChecked);
                }
            });
        }
        //童锁
        if (jsonObject.optBoolean(ProductConfigConstants.child_lock)) {
            // Same order as the light switch: the initial value comes first, then the listener.
            binding.cbChildLockSwitch.setChecked(settings.isChildLock());
            //禁止屏幕操作
            binding.cbChildLockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The request carries only the child-lock flag set on the builder; event 1043
                    // later re-reads the value from settings.
                    CleanSettingParam cleanSettingParam = CleanSettingParam.newBuilder().childLock(isChecked).build();
                    AppContext.getProductService().setDeviceCleanSettings(cleanSettingParam);
                }
            });
        }


        // Every tappable row shares onClick, which tells them apart by view id.
        binding.ivGeneralSettingReturn.setOnClickListener(this);
        binding.rlEquipmentName.setOnClickListener(this);
        binding.rlVolumeAdjustment.setOnClickListener(this);
        binding.rlEquipmentMessage.setOnClickListener(this);
        binding.rlRestoreFactorySettings.setOnClickListener(this);
        binding.rlStartTime.setOnClickListener(this);
        binding.llEndTime.setOnClickListener(this);
        binding.rlUnitArea.setOnClickListener(this);


    }

    private void sendAutoBoost(boolean checked) {
        // Sends only the breakpoint-resume flag; event 123 closes the progress dialog that the
        // switch listener opened.
        CleanSettingParam robotSetting = CleanSettingParam.newBuilder().breakpointResume(checked).build();
        AppContext.getProductService().setDeviceCleanSettings(robotSetting);
    }

    @Override
    public void onClick(View v) {
        // A tap that RomUtils.isFastClick rejects does nothing, which keeps a double tap from
        // opening two dialogs.
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_generalSetting_return) {
            Intent_utils.backIntent(this);

        } else if (id == R.id.rl_equipment_Name) {
            // Type 1 opens the rename prompt and type 2 (below) opens the factory-reset prompt in
            // the same layout.
            setRobotNameDialog(1);

        } else if (id == R.id.rl_volume_Adjustment) {
            Intent_utils.enterIntent(this, VoiceVolumeSettingActivity.class);

        } else if (id == R.id.rl_equipmentMessage) {
            Intent_utils.enterIntent(this, EquipmentMessageActivity.class);

        } else if (id == R.id.rl_restoreFactorySettings) {
            setRobotNameDialog(2);

        } else if (id == R.id.rl_startTime) {
            // Passes the currently shown time, so the wheel opens at it.
            setTimeDialog("start", startTime_hour, startTime_minute);
        } else if (id == R.id.ll_endTime) {
            setTimeDialog("end", endTime_hour, endTime_minute);
        } else if (id == R.id.rl_unitArea) {
            setUnitAreaDialog();
        }
    }

    private void setUnitAreaDialog() {
        unitAredDialig = new Dialog(this);
        unitAredDialig.setContentView(R.layout.unit_ared_dialog);
        unitAredDialig.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        unitAredDialig.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = unitAredDialig.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        TextView btn_unitAreaConfirm = unitAredDialig.findViewById(R.id.btn_unitAreaConfirm);
        TextView btn_unitAreaCancel = unitAredDialig.findViewById(R.id.btn_unitAreaCancel);
        RadioGroup rg_squareMeterAndSquareFeet = unitAredDialig.findViewById(R.id.rg_squareMeterAndSquareFeet);
        RadioButton rb_square_meter = unitAredDialig.findViewById(R.id.rb_square_meter);
        RadioButton rb_square_feet = unitAredDialig.findViewById(R.id.rb_square_feet);
        // The unit is read from the current device each time the dialog opens. If it is neither 0
        // nor 1, mUnitSettings keeps the value from the previous dialog and no button starts
        // checked.
        Robot robot = AppContext.get().getCurrentDevice();
        if (robot != null) {
            int unitSettings = robot.getCleanSettings().getUnitSettings();
            LogUtils.i("单位面积 ：" + unitSettings);
            if (unitSettings == 0) {
                mUnitSettings = 0;
                rb_square_meter.setChecked(true);
            } else if (1 == unitSettings) {
                mUnitSettings = 1;
                rb_square_feet.setChecked(true);
            }
        }
        rg_squareMeterAndSquareFeet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button is checked on its own, and the checked one sets mUnitSettings. For
                // example, tapping square feet leaves only rb_square_feet checked, so
                // mUnitSettings becomes 1.
                if (rb_square_meter.isChecked()) {
                    LogUtils.i("选中 平方米");
                    mUnitSettings = 0;
                } else {
                    LogUtils.i("x 选中 平方米");
                }
                if (rb_square_feet.isChecked()) {
                    LogUtils.i("选中 平方英尺");
                    mUnitSettings = 1;
                } else {
                    LogUtils.i("x 选中 平方英尺");
                }
            }
        });
        btn_unitAreaConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes without waiting for a reply; the label on this screen changes
                // only when event 1044 arrives.
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setUnitSettings(mUnitSettings).build());
                unitAredDialig.dismiss();
            }
        });
        btn_unitAreaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitAredDialig.dismiss();
            }
        });
        unitAredDialig.show();
    }

    private void setRobotNameDialog(int type) {

        // A new dialog is built on every call, and the field points to the newest one.
        renamedialog = new Dialog(this);
        renamedialog.setContentView(R.layout.set_robotname_dialog);
        renamedialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        renamedialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = renamedialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        TextView tv_dialogTitle = (TextView) renamedialog.findViewById(R.id.tv_dialogTitle);
        TextView btn_robotNameConfirm = (TextView) renamedialog.findViewById(R.id.btn_robotNameConfirm);
        TextView btn_robotNameCancel = (TextView) renamedialog.findViewById(R.id.btn_robotNameCancel);
        mEtName = (EditText) renamedialog.findViewById(R.id.et_name);
        TextView tv_FactorySettings = (TextView) renamedialog.findViewById(R.id.tv_factorySettings);

        if (type == 2) {
            //恢复出厂设置提示框
            tv_dialogTitle.setText(getString(R.string.MO_FactoryReset));
            mEtName.setVisibility(View.GONE);
            tv_FactorySettings.setVisibility(View.VISIBLE);
            tv_FactorySettings.setText(getString(R.string.factory_state));

        } else {
            //设备改名提示框
            tv_dialogTitle.setText(getString(R.string.U_RobotName));
            mEtName.setVisibility(View.VISIBLE);
            // Pre-filled with the name shown on screen, trimmed, rather than with robot.getName().
            String robotName = binding.tvDeviceName.getText().toString().trim();
            mEtName.setText(robotName);
            tv_FactorySettings.setVisibility(View.GONE);
        }

        btn_robotNameConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against sending the reset or rename twice from a double tap.
                if (RomUtils.isFastClick()) {
                    return;
                }
                // For a factory reset the dialog stays open; event 17 closes it and leaves the
                // screen on success, or shows the failure text on failure.
                if (type == 2) {
                    //恢复出厂设置
                    AppContext.getProductService().factoryReset();
                } else {
                    //设备改名
                    String deviceName = mEtName.getText().toString().trim();
                    // A name that is empty after trimming shows a hint toast and keeps the dialog
                    // open for another try.
                    if (!TextUtils.isEmpty(deviceName)) {
                        binding.tvDeviceName.setText(deviceName);
                        // The pending name is kept in Constants.newRobotName so event 120 can show
                        // it and pass it on once the rename result arrives.
                        Constants.newRobotName = deviceName;

                        // 工具类设备改名
                        RenameDeviceParam param = new RenameDeviceParam();
                        param.setName(deviceName);
                        AppContext.getProductService().renameDevice(param);
                        renamedialog.dismiss();
                    } else {
                        ToastUtil.show(RobotSettingsActivity.this, getString(R.string.U_RobotName_Hint), Toast.LENGTH_SHORT);
                    }
                }

            }
        });
        btn_robotNameCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renamedialog.dismiss();
            }
        });
        renamedialog.show();

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Events are told apart by numeric type; any type not listed is ignored.
        switch (event.getType()) {
            // 勿扰模式事件
            case 13:
                // Closes the progress dialog that the quiet-hour switch opened.
                if (null != loadProgressDialog && loadProgressDialog.isShowing()) {
                    loadProgressDialog.dismiss();
                }
                List<QuietHour> quietHourList = robot.getQuietHourList();
                Log.i(TAG, "勿扰 上报 ---------------------" + quietHourList.size());
                // Takes the robot's first entry again and refreshes both the switch and the
                // labels. An empty list leaves the display as it was.
                if (quietHourList != null && quietHourList.size() > 0) {

                    quietHour = quietHourList.get(0);

                    int start_hour = quietHour.getStartTime() / 3600;
                    int start_minute = quietHour.getStartTime() / 60 % 60;
                    int end_hour = quietHour.getEndTime() / 3600;
                    int end_minute = quietHour.getEndTime() / 60 % 60;
                    setQuiteHourSwitch(quietHour.isEnable());
                    showQuiteHour(start_hour, start_minute, end_hour, end_minute);
                }
                break;

            // 设备改名后事件
            case 120:
                if (event.isResult()) {

                    // On success the name is shown, then re-sent as event 121 with the name as
                    // content. This activity is subscribed too, so case 121 below also handles it.
                    binding.tvDeviceName.setText(Constants.newRobotName);
                    Event.newBuilder()
                            .type(121)
                            .result(true)
                            .content(Constants.newRobotName)
                            .send();
                } else {
                    //改名失败弹窗提示
                    ToastUtil.show(this, getString(R.string.U_T_RobotName_Edit_No), Toast.LENGTH_SHORT);
                }
                break;
            // 设备改名后上报事件
            case 121:
                if (event.isResult()) {
                    // The content is the new name (event 120 above sends it).
                    robot.setName(event.getContent().toString());
                    // Keeps the robot object, the shared name field and the label in agreement.
                    Constants.newRobotName = robot.getName();
                    binding.tvDeviceName.setText(Constants.newRobotName);
                    LogUtils.d("controlDevice onDevInfoUpdat: " + robot.getName());
                }
                break;
            case 1301:
            case 1302:
            case 1304:
                // 获取免打扰设置
                AppContext.getProductService().getQuiteTimeSettings();
                break;
            case 17:
                // A failure shows the event content as a long toast. A success closes any open
                // rename or reset dialog, opens MainActivity2 and finishes this activity.
                if (!event.isResult()) {
                    ToastUtil.show(this, event.getContent().toString(), Toast.LENGTH_LONG);
                } else {
                    if (renamedialog != null && renamedialog.isShowing()) {
                        renamedialog.dismiss();
                    }
                    Intent_utils.enterIntent(this, MainActivity2.class);
                    finish();
                }
                break;
            case 90:
                if (event.isResult()) {
                    // The content is cast to Integer: 1 checks the box, 0 clears it, and any other
                    // value leaves it unchanged.
                    int hasFirmare = (Integer) event.getContent();
                    Log.i(TAG, "固件自动更新状态 11111111111111111111111: :" + hasFirmare);
                    if (hasFirmare == 1) {
                        binding.cbFirmwareAutoUpdate.setChecked(true);
                    } else if (hasFirmare == 0) {
                        binding.cbFirmwareAutoUpdate.setChecked(false);
                    }
                } else {
                    Log.i(TAG, "固件自动更新状态 2222222: :" + event.getContent().toString());
                }
                break;
            case 123:
                // Closes the progress dialog opened by the breakpoint-resume switch.
                loadProgressDialog.dismiss();
                break;
            case 1043:
                // Refreshes the child-lock switch from the shared settings object.
                boolean isChildLock = settings.isChildLock();
                binding.cbChildLockSwitch.setChecked(isChildLock);
                break;
            case 1044:
                // Same mapping as in initData: 0 shows meters and 1 shows feet.
                int unitSettings = settings.getUnitSettings();
                if (unitSettings == 0) {
                    binding.tvSquareMeter.setText(getString(R.string.MO_Square_Meter));
                } else if (1 == unitSettings) {
                    binding.tvSquareMeter.setText(getString(R.string.MO_Square_Foot));
                }
                break;
        }
    }

    private void setTimeDialog(String timeType, int hour, int minute) {
        // A fresh bottom sheet is built on each call, and timeWheelLayout is pointed at its wheel.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.time_bottomsheet_dialog, null);
        timeWheelLayout = bottomSheetView.findViewById(R.id.timeWheel_DialogLayout);
        TextView tv_timeCancel = (TextView) bottomSheetView.findViewById(R.id.tv_timeCancel);
        TextView tv_timeConfirm = (TextView) bottomSheetView.findViewById(R.id.tv_timeConfirm);

        // Both branches store the opening value in the matching pair of fields and start the wheel
        // at hour:minute with zero seconds.
        if ("start".equals(timeType)) {
            startTime_hour = hour;
            startTime_minute = minute;
            timeWheelLayout.setDefaultValue(TimeEntity.target(hour, minute, 0));
        } else {
            endTime_hour = hour;
            endTime_minute = minute;
            timeWheelLayout.setDefaultValue(TimeEntity.target(hour, minute, 0));
        }

        tv_timeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_timeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                // Only the edited end changes; the other end keeps its current field value.
                if ("start".equals(timeType)) {
                    startTime_hour = timeWheelLayout.getSelectedHour();
                    startTime_minute = timeWheelLayout.getSelectedMinute();
                } else {
                    endTime_hour = timeWheelLayout.getSelectedHour();
                    endTime_minute = timeWheelLayout.getSelectedMinute();
                }
                //显示勿扰
                showQuiteHour(startTime_hour, startTime_minute, endTime_hour, endTime_minute);
                //发送全部勿扰信息
                sendQuiteHour();
                dialog.dismiss();
            }
        });

        dialog.setContentView(bottomSheetView);

        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    private void sendQuiteHour() {
        // Labels are zero-padded, so parseInt("08") gives 8. If a label is not numeric, the caught
        // NumberFormatException means nothing is sent.
        String start_hour = binding.tvStartTimeHour.getText().toString().trim();
        String start_minute = binding.tvStartTimeMinute.getText().toString().trim();
        String end_hour = binding.tvEndTimeHour.getText().toString().trim();
        String end_minute = binding.tvEndTimeMinute.getText().toString().trim();
        try {
            SetQuiteTimeParam build = SetQuiteTimeParam.newBuilder()
                    .setTime(Integer.parseInt(start_hour), Integer.parseInt(start_minute), Integer.parseInt(end_hour), Integer.parseInt(end_minute))
                    .setSwitch(true).build();
            //动态组装数据
            // 星期
            build.setRepeat(quietHour.getRepeat());
            build.setUndisturbedId(quietHour.getUndisturbedId());
            build.setStartCondId(quietHour.getStartCondId());
            build.setEndCondId(quietHour.getEndCondId());

            // hasSetTime true with hasSetSwitch false marks this as a time change, the reverse of
            // sendQuiteHourSwitch.
            build.setHasDisturbed(true);
            build.setHasSetTime(true);
            build.setHasSetSwitch(false);
            LogUtils.i("勿扰数据 ：" + new Gson().toJson(build));
            AppContext.getProductService().setQuiteTimeSettings(build);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void sendQuiteHourSwitch() {

        // The switch value comes from the view, which setQuiteHourSwitch has already updated in
        // the listener.
        SetQuiteTimeParam build = SetQuiteTimeParam.newBuilder()
                .setSwitch(binding.switchDisturb.isChecked()).build();

        build.setHasSetTime(false);
        build.setHasSetSwitch(true);

        // When the robot already has an entry, its start time and id are reused and hasDisturbed
        // is true. Otherwise a 22:00 to 08:00 window is sent with hasDisturbed false.
        if (robot.getQuietHourList() != null && robot.getQuietHourList().size() > 0) {
            build.setStartHour(quietHour.getStartTime() / 3600);
            // % 3600 / 60 gives the same minute as / 60 % 60 used elsewhere. For example 30600 %
            // 3600 = 1800 and 1800 / 60 = 30.
            build.setStartMin(quietHour.getStartTime() % 3600 / 60);
            build.setUndisturbedId(quietHour.getUndisturbedId());
            build.setHasDisturbed(true);
        } else {
            build.setHasDisturbed(false);
            build.setStartHour(22);
            build.setStartMin(0);
            build.setEndHour(8);
            build.setEndMin(0);
        }

        AppContext.getProductService().setQuiteTimeSettings(build);
    }

    /**
     * Updates the four fields and the four labels together, so the fields and labels stay in step.
     */
    private void showQuiteHour(int start_hour, int start_minute, int end_hour, int end_minute) {
        startTime_hour = start_hour;
        startTime_minute = start_minute;
        endTime_hour = end_hour;
        endTime_minute = end_minute;
        setTime(binding.tvStartTimeHour, start_hour);
        setTime(binding.tvStartTimeMinute, start_minute);
        setTime(binding.tvEndTimeHour, end_hour);
        setTime(binding.tvEndTimeMinute, end_minute);
        // The window is compared in minutes of the day. 22:00 (1320) against 08:00 (480) crosses
        // midnight, so the next-day mark is shown; equal times or 08:00 to 22:00 hide it.
        if (start_hour * 60 + start_minute > end_hour * 60 + end_minute) {
            binding.tvDataSign.setVisibility(View.VISIBLE);
        } else {
            binding.tvDataSign.setVisibility(View.GONE);
        }
    }

    /**
     * The time rows and the two views beside them show only while quiet hours are on. The
     * setChecked calls here pass through the disturb listener's isPressed filter, so they send
     * nothing.
     */
    private void setQuiteHourSwitch(boolean quietHourIsСheck) {
        if (quietHourIsСheck) {
            binding.switchDisturb.setChecked(true);
            binding.rlStartTime.setVisibility(View.VISIBLE);
            binding.llEndTime.setVisibility(View.VISIBLE);
            binding.robotSetingView.setVisibility(View.VISIBLE);
            binding.robotSetingView2.setVisibility(View.VISIBLE);
        } else {
            binding.switchDisturb.setChecked(false);
            binding.rlStartTime.setVisibility(View.GONE);
            binding.llEndTime.setVisibility(View.GONE);
            binding.robotSetingView.setVisibility(View.GONE);
            binding.robotSetingView2.setVisibility(View.GONE);
        }
    }

    private void setTime(TextView tvTime, int hourAndminute) {
        // Pads to two digits: 5 becomes "05" and 12 stays "12". sendQuiteHour relies on parseInt
        // reading these labels back.
        tvTime.setText(hourAndminute < 10 ? "0" + hourAndminute : hourAndminute + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onCreate, so events stop reaching this activity once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
