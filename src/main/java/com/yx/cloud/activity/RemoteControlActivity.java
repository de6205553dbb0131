/*
 * Drives the current robot from an on-screen joystick and offers buttons to start, pause or resume
 * a type-5 clean, to send the robot to recharge, and to open the suction and mop settings dialog.
 * Joystick callbacks store the latest direction as a string in instruct and start setTimer. When
 * that timer finishes it launches a background thread that keeps sending instruct through the
 * product service until the joystick is released, then sends a stop. The spot-clean label and icon
 * come from the robot's work mode and state, set in initData and refreshed on each type 1004
 * EventBus event. Flags in the product config decide whether remote control is stopped before
 * several actions.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanParam;
import com.iot.sweeper.param.RemoteControlParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.RemotecontrolActivityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.CommonConfirmDialog2;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.CustomEditBottonDialog;
import com.yx.cloud.view.RockerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as the click listener for the four views wired at the end of initData, and as the
 * callback target of the settings dialog opened from the pattern button.
 */
public class RemoteControlActivity extends BaseActivity implements CustomEditBottonDialog.CallBackValue, View.OnClickListener {

    private static final String TAG = "RemoteControlActivity";
    /**
     * Looked up by id in onCreate; initData attaches the joystick listeners only when this view
     * was found.
     */
    private RockerView mController;
    private Dialog dialog;
    /**
     * Cached once in initData; onClick and onMessageEvent read its status again at call time, so
     * they see whatever that object currently holds.
     */
    private Robot robot;
    private CleanSettings settings;
    private RemotecontrolActivityBinding binding;
    /**
     * Product feature flags; optBoolean yields false and optInt yields 0 for a missing key, so
     * each optional behaviour below is off unless the config sets it.
     */
    private JSONObject productConfig;

    @Override
    public void onCreate() {
        // The binding is inflated before setContentView so the views reached through binding are
        // the ones shown on screen.
        binding = RemotecontrolActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);// 订阅者
        }
        /* RockerView 小车摇杆 */
        mController = findViewById(R.id.Nav_Controller);
        // Must be assigned before initData, which reads flags from it to pick the spot-clean
        // label.
        productConfig = AppContext.getConfig();
        initData();
    }

    private void initData() {
        // Takes the current device from the app context; its clean settings and status are read
        // from here on.
        robot = AppContext.get().getCurrentDevice();
        settings = robot.getCleanSettings();
        int workMode = robot.getRobotStatus().getWorkMode();
        int workState = robot.getRobotStatus().getWorkState();
        // Example: mode 5 with state 1 shows the Pause text and pause icon; mode 5 with state 2
        // falls to the else branch, whose text depends on the isInxni flag.
        if ((workMode == 5) && (workState == 1)) {
            binding.tvRemoteControlSpotCleaning.setText(getString(R.string.U_Pause));
            binding.ivPartClean.setImageResource(R.mipmap.partial_cleaning_pause);
        } else {
            if (productConfig.optBoolean(ProductConfigConstants.isInxni)) {
                binding.tvRemoteControlSpotCleaning.setText(getString(R.string.U_SpotClean));
            } else {
                binding.tvRemoteControlSpotCleaning.setText(getString(R.string.U_Part_Cleaning));
            }
            binding.ivPartClean.setImageResource(R.mipmap.partial_cleaning);
        }
        if (mController != null) {
            //触发周期 ：CALL_BACK_MODE_STATE_CHANGE（摇动的循环回调）  CALL_BACK_MODE_MOVE(触发OnAngleChangeListener)
            mController.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
            //八个方向回调
            mController.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
                @Override
                public void onStart() {//开始回调

                    Log.d(TAG, "摇动方向 : 开始 开始 : ");
                    // touchTag must be true before the timer fires, or the sender loop started
                    // from setTimer would exit at once.
                    touchTag = true;
                    setTimer.start();
                }

                @Override
                public void direction(RockerView.Direction direction) {//方向回调
                    switch (direction) {
                        case DIRECTION_LEFT:
                        case DIRECTION_UP_LEFT:
                        case DIRECTION_DOWN_LEFT:
                            instruct = "left";
                            binding.ivLeft.setVisibility(View.VISIBLE);
                            binding.ivRight.setVisibility(View.INVISIBLE);
                            binding.ivUp.setVisibility(View.INVISIBLE);
                            break;
                        case DIRECTION_RIGHT:
                        case DIRECTION_UP_RIGHT:
                        case DIRECTION_DOWN_RIGHT:
                            instruct = "right";
                            binding.ivLeft.setVisibility(View.INVISIBLE);
                            binding.ivRight.setVisibility(View.VISIBLE);
                            binding.ivUp.setVisibility(View.INVISIBLE);
                            break;
                        case DIRECTION_UP:
                            instruct = "forward";
                            binding.ivLeft.setVisibility(View.INVISIBLE);
                            binding.ivRight.setVisibility(View.INVISIBLE);
                            binding.ivUp.setVisibility(View.VISIBLE);
                            break;
                        case DIRECTION_DOWN:
                            // Pulling down is sent as a stop command rather than a reverse motion,
                            // and no arrow is shown for it.
                            instruct = "stop";
                            binding.ivLeft.setVisibility(View.INVISIBLE);
                            binding.ivRight.setVisibility(View.INVISIBLE);
                            binding.ivUp.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            break;
                    }

                }

                @Override
                public void onFinish() {//结束回调
                    // Clearing touchTag ends the sender loop, which then sends one STOP;
                    // cancelling the timer means a release within its short window starts no
                    // sender thread.
                    touchTag = false;
                    instruct = "stop";
                    /* 摇杆结束时隐藏全部方向指示 */
                    binding.ivLeft.setVisibility(View.INVISIBLE);
                    binding.ivRight.setVisibility(View.INVISIBLE);
                    binding.ivUp.setVisibility(View.INVISIBLE);
                    binding.ivDown.setVisibility(View.INVISIBLE);
                    setTimer.cancel();
                }
            });
        }
        // Each of these views is handled by the switch in onClick.
        binding.ivControlReturn.setOnClickListener(this);
        binding.llRemoteControlRecharge.setOnClickListener(this);
        binding.llRemoteControlPattern.setOnClickListener(this);
        binding.llRemoteControlPartialCleaning.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps on any of the buttons are ignored through this shared debounce.
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_controlReturn:
                /* go back */
                onBackPressed();
                break;
            case R.id.ll_remoteControlPattern:
                /* 模式,清扫设置 */
                CleanSettings cleanSettings = AppContext.get().getCurrentDevice().getCleanSettings();
                int suction = cleanSettings.getSuction();
                int mopHumidity = cleanSettings.getMopHumidity();
                CustomEditBottonDialog customEditBottonDialog = new CustomEditBottonDialog(this, suction, mopHumidity, 1);
                customEditBottonDialog.show();
                customEditBottonDialog.setCallBackValue(this);
                break;
            case R.id.ll_remoteControl_PartialCleaning:
                /* 局部清扫，暂停/继续局部清扫 */
                int workState = robot.getRobotStatus().getWorkState();
                int workMode = robot.getRobotStatus().getWorkMode();
                // In state 3 no command is sent; the toast text depends on the isInxni flag.
                if (workState == 3) {
                    getString(R.string.U_T_RemoteMode_SpotClean);
                    ToastUtil.show(this, productConfig.optBoolean(ProductConfigConstants.isInxni) ? getString(R.string.U_T_RemoteMode_SpotClean) : getString(R.string.U_Part_Cleaning_Tip), Toast.LENGTH_SHORT);
                    return;
                }
                // When spotCleanStopControl is set, remote control is stopped before any of the
                // clean commands below.
                if (productConfig.optBoolean(ProductConfigConstants.spotCleanStopControl)) {
                    AppContext.getProductService().stopRemoteControl();
                }
                // Decision table: state 1 with mode 5 pauses, state 1 with mode 8 pauses recharge
                // then starts a type-5 clean, state 1 with any other mode asks for confirmation;
                // state 2 with mode 5 resumes only when product_type is non-zero, and every
                // remaining case starts a type-5 clean. Example: product_type 0, mode 5, state 2
                // starts a new type-5 clean instead of continuing.
                if (workState == 1) {//暂停继续清扫
                    if (workMode == 5) {
                        AppContext.getProductService().pauseSweep();
                    } else if (workMode == 8) {
                        AppContext.getProductService().pauseRecharge();
                        CleanParam cleanParam = new CleanParam();
                        cleanParam.setType(5);
                        AppContext.getProductService().startSweep(cleanParam);
                    } else {
                        // 其他任务运行中 如需切换工作模式 提示是否退出当前任务
                        currentTaskDialog(getResources().getString(R.string.H_EndTask));
                    }
                } else if (workState == 2) {//继续清扫
                    if (workMode == 5) {
                        if (productConfig.optInt(ProductConfigConstants.product_type) != 0) {
                            AppContext.getProductService().continueSweep(null);
                        } else {
                            CleanParam cleanParam = new CleanParam();
                            cleanParam.setType(5);
                            AppContext.getProductService().startSweep(cleanParam);
                        }
                    } else {
                        CleanParam cleanParam = new CleanParam();
                        cleanParam.setType(5);
                        AppContext.getProductService().startSweep(cleanParam);
                    }
                } else {
                    CleanParam cleanParam = new CleanParam();
                    cleanParam.setType(5);
                    AppContext.getProductService().startSweep(cleanParam);
                }
                break;
            case R.id.ll_remoteControlRecharge:
                /* 回充 */
                outRemoteControlDialog(getResources().getString(R.string.MO_Recharge_Tip));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; remote control is stopped only when
        // backStopControl is set, then Intent_utils.backIntent is called.
        super.onBackPressed();
        if (productConfig.optBoolean(ProductConfigConstants.backStopControl)) {
            AppContext.getProductService().stopRemoteControl();
        }
        Intent_utils.backIntent(this);
    }

    @Override
    public void SendCleanSetMessage(int suction, int water, int times) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only event type 1004 triggers a refresh; it repeats the label and icon choice made in
        // initData.
        if (event.getType() == 1004) {
            int workMode = robot.getRobotStatus().getWorkMode();
            int workState = robot.getRobotStatus().getWorkState();
            if ((workMode == 5) && (workState == 1)) {
                binding.tvRemoteControlSpotCleaning.setText(getString(R.string.U_Pause));
                binding.ivPartClean.setImageResource(R.mipmap.partial_cleaning_pause);
            } else {
                if (productConfig.optBoolean(ProductConfigConstants.isInxni)) {
                    binding.tvRemoteControlSpotCleaning.setText(getString(R.string.U_SpotClean));
                } else {
                    binding.tvRemoteControlSpotCleaning.setText(getString(R.string.U_Part_Cleaning));
                }
                binding.ivPartClean.setImageResource(R.mipmap.partial_cleaning);
            }
        }
    }

    /**
     * 回充dialog
     */
    private void outRemoteControlDialog(String title) {
        // Stored in the field so the confirm handler can dismiss this same dialog.
        dialog = new Dialog(this);// 创建自定义样式dialog
        dialog.setContentView(R.layout.content_centered_dialog);
        // A transparent window background leaves only the layout's own shape visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);// 点击外部不可取消
        TextView btn_centered_Confirm = (TextView) dialog.findViewById(R.id.btn_centered_Confirm);
        TextView btn_centered_Cancel = (TextView) dialog.findViewById(R.id.btn_centered_Cancel);
        TextView tv_centered_dialogTitle = (TextView) dialog.findViewById(R.id.tv_centered_dialogTitle);
        tv_centered_dialogTitle.setText(title);
        btn_centered_Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                //停止遥控后延时再回充
                if (productConfig.optBoolean(ProductConfigConstants.rechargeStopControl)) {
                    AppContext.getProductService().stopRemoteControl();
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Log.i(TAG, "AAAAAA---开始回充-- ");
                AppContext.getProductService().startRecharge();
                Intent_utils.enterIntent(RemoteControlActivity.this, MainActivity2.class);
                dialog.dismiss();
                RemoteControlActivity.this.finish();
            }
        });
        btn_centered_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 尘盒dialog
     *
     * @param aTitle
     * @param aContent
     */
    private void dustCollectHintDialog(String aTitle, String aContent) {
        // Shows a title and content with a single confirm button; the key listener below consumes
        // every key, including back, so only that button closes it.
        final Dialog dialog1 = new Dialog(this);// 创建自定义样式dialog
        dialog1.setContentView(R.layout.hint_dialog);
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog1.setCanceledOnTouchOutside(false);// 点击外部不可取消
        TextView btn_hintConfirm = (TextView) dialog1.findViewById(R.id.btn_hintConfirm);
        TextView tv_dialogHintTitle = (TextView) dialog1.findViewById(R.id.tv_dialogHintTitle);
        TextView tv_hint_content = (TextView) dialog1.findViewById(R.id.tv_hint_content);
        tv_dialogHintTitle.setText(aTitle);
        tv_hint_content.setText(aContent);
        btn_hintConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // setOnClickListener replaces the listener set just above, so tapping confirm dismisses
        // the dialog.
        btn_hintConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true marks every key event as handled, so the dialog cannot be
                // cancelled by a key press.
                return true;
            }
        });
        dialog1.show();
    }

    //摇杆周期回调
    CountDownTimer setTimer = new CountDownTimer(50, 100) {

        @Override
        public void onTick(long millisUntilFinished) {
            Log.d(TAG, " : setTimer :                  onTick ");
        }

        @Override
        public void onFinish() {
            Log.d(TAG, " : setTimer :                  onFinish ");
            // Assigning the volatile field before start makes the new thread the only one whose
            // loop condition holds; a sender from an earlier touch exits on its next check.
            thread = new Thread(runnable);
            thread.start();
        }
    };

    /**
     * Counts 16 s in one-second ticks, then shows the dust-collection hint dialog on the UI
     * thread.
     */
    CountDownTimer dust_timer = new CountDownTimer(16000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            RemoteControlActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dustCollectHintDialog("", getResources().getString(R.string.Finished_collecting_dust));
                }
            });

        }
    };


    //一直发送遥控指令
    private volatile boolean touchTag = true;
    /**
     * An empty or unrecognised value matches no branch in the sender loop, so a param with no
     * motion set is sent.
     */
    private String instruct = "";
    /**
     * Holds the most recent sender; the loop compares itself against this field to decide whether
     * it is still the active sender.
     */
    private volatile Thread thread;
    private final Runnable runnable = new Runnable() {
        @Override

        public void run() {
            // The loop resends the latest instruct every 500 ms until the shake onFinish clears
            // touchTag or a newer sender thread takes over. A change of direction therefore
            // reaches the robot on the next pass, up to 500 ms later.
            while (touchTag && thread == Thread.currentThread()) {
                Log.d(TAG, "runnable :                   " + instruct);
                // A new param is built on every pass, so each send carries only the direction read
                // in that pass.
                RemoteControlParam param = new RemoteControlParam();
                if (instruct.equals("left")) {
                    param.setMotion(RemoteControlParam.Movement.LEFT);
                } else if (instruct.equals("right")) {
                    param.setMotion(RemoteControlParam.Movement.RIGHT);
                } else if (instruct.equals("forward")) {
                    param.setMotion(RemoteControlParam.Movement.FORWORD);
                } else if (instruct.equals("stop")) {
                    param.setMotion(RemoteControlParam.Movement.STOP);
                }
                AppContext.getProductService().remoteControl(param);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // STOP is sent only when the loop ended because the joystick was released; a sender
            // replaced by a newer thread exits without sending anything.
            if (!touchTag) {
                RemoteControlParam param = new RemoteControlParam();
                param.setMotion(RemoteControlParam.Movement.STOP);
                AppContext.getProductService().remoteControl(param);
            }
        }
    };



    /**
     * 确认是否结束当前任务并开始局部清扫
     */
    private void currentTaskDialog(String title) {
        // Confirming stops the running task and then starts a type-5 clean; cancelling sends
        // nothing, and both callbacks return true.
        CommonConfirmDialog2.newBuilder().
                context(this).
                message(title).
                confirmCallback(new CommonConfirmDialog2.ConfirmCallback() {
                    @Override
                    public boolean onConfirm() {
                        AppContext.getProductService().stopSweep();
                        CleanParam cleanParam = new CleanParam();
                        cleanParam.setType(5);
                        AppContext.getProductService().startSweep(cleanParam);
                        return true;
                    }

                    @Override
                    public boolean onCancel() {
                        return true;
                    }
                }).build().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "退出遥控模式 ");
        // Unregisters only if still registered, matching the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
