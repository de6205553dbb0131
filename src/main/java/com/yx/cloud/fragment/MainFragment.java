/*
 * Drives the main robot status page inside MainActivity2. It reads the current device from
 * AppContext and paints its name, battery, clean time and area, work state, side-brush animation,
 * fault glow and firmware-upgrade banner, then reacts to device reports that arrive as EventBus
 * Event objects on the main thread. onCreateView sets the activity and robot, initView wires the
 * views and listeners, and initData resets cached values and calls initializationData, which
 * splits into the online path (deviceIsOnLine, then stateShow) or offLineState. stateShow turns
 * work state, sub-state and mode into status text and button labels and icons through the shared
 * fields mButStatus, mRechargeIcon and mCleanIcon. chargingShow then records the last mode, state
 * and battery so later reports repaint only on change.
 */
package com.yx.cloud.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.iot.base.service.req.DataParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.FirmwareUpdateInfo;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.activity.FirmwareUpgradeActivity;
import com.yx.cloud.activity.GyroFirmwareUpgradeActivity;
import com.yx.cloud.activity.MainActivity2;
import com.yx.cloud.base.LazyLoadFragment;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.AnimationtUtils;
import com.yx.cloud.utils.AppUtil;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.view.BatteryViewStatic;
import com.yx.cloud.view.BottomLayoutView;
import com.yx.cloud.view.LightAnimationUtils;
import com.yx.cloud.view.SetTextImageShow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnGestureListener and OnTouchListener so that touches on the bottom panel feed
 * mGestureDetector, whose onFling opens or closes the panel; the other gesture callbacks return
 * false or do nothing.
 */
public class MainFragment extends LazyLoadFragment implements GestureDetector.OnGestureListener, View.OnTouchListener {
    private static final int FLING_MIN_DISTANCE_TOUCH = 350;
    private static final String TAG = "MainFragment";
    /**
     * Minimum vertical travel in pixels between the first and second fling events before onFling
     * treats a swipe as open or close; a 40 px swipe is ignored, a 60 px swipe is acted on.
     */
    private static final int FLING_MIN_DISTANCE = 50;
    /**
     * onFling compares this with the absolute horizontal velocity, so a fling passes only when its
     * horizontal velocity is above zero.
     */
    private static final int FLING_MIN_VELOCITY = 0;
    /**
     * Static and assigned in onCreateView from getActivity(); nearly every UI call in this class
     * goes through it, so it must be set before initView runs.
     */
    private static MainActivity2 activity;

    private VelocityTracker mVelocityTracker;
    private float yVelocity; //竖直方向速度
    private int startX;
    public ImageView ivSwitchRobotIcon;
    public ImageView ivCustomerServiceIcon;
    public TextView tvMainSweepTime;
    public TextView tvMainSweepArea;
    public RelativeLayout mRlMainStateBg;
    public BatteryViewStatic mBatteryView;
    public TextView mTvSweepState;
    public LinearLayout mLLSweepState;
    public TextView mTvElseState;
    public RelativeLayout rlBottomLayoutViewBg;//底部弹出框
    public ImageView mStateAnimation;//状态背景
    public LinearLayout mRlFragmentBattery;
    public ImageView mAnimateSideBrush;
    public ImageView mAnimateSideBrushRight;
    public RotateAnimation rotate;
    public ImageView mIvChargringIcon;//充电图标
    public RelativeLayout mFirmwareUpdateLayout;
    public RelativeLayout mRlMainFragment;
    private CheckBox mCbCleanMop;//清扫拖布
    public LinearLayout mOfflineLayout;
    public ImageView mIvMianFramengIcon;
    private TextView mTvEquipmentSeriesName;
    private TextView mTvPower;
    public TextView mUpgradeDesc;
    public Button mUpdate_Now;
    private TextView tvAreaUnit; //单位
    public Robot robot;
    public GestureDetector mGestureDetector;
    public BottomLayoutView bottomLayoutView;
    public LinearLayout mainGuideLayout01;
    public RelativeLayout mainGuideLayout02;
    public LinearLayout mainGuideLayout03;
    public LinearLayout mainGuideLayout04;

    /**
     * Last dust-collection message handled by judgeDustState; only a code that differs from this
     * value can open the dust dialog.
     */
    private String dustSingState = "0";
    /**
     * Status text, button label and icon ids are fields rather than locals so that the state-1
     * sub-state branches and the base-station override can build them up before workingStatus or
     * setRechargeUiShowManage paints them.
     */
    private String mWorkingStatus = "";
    private String mButStatus = "";
    /**
     * Last fault code seen in event 86; a repeat of the same code skips the message update but
     * still refreshes the fault glow.
     */
    private String errorStr = "";
    /**
     * Snapshot of robot.isOnline() taken in initializationData; the handlers for clean stats,
     * faults, water and suction return early while it is false.
     */
    private boolean mIsOnLine = false;
    private boolean mSing = false;
    private int mRechargeIcon = 0;
    private int mCleanIcon = 0;
    /**
     * Battery level remembered by chargingShow; it keeps its value only when that value is 100 and
     * is otherwise stored as 0, which forces a repaint on the next report.
     */
    private int mBattery = 100;
    /**
     * Last mode and state painted by chargingShow. The reset value 1000 is written by initData,
     * initializationData and deviceIsOnLine so the next report counts as a change unless the
     * device itself reports 1000.
     */
    private int CurrentMode = 1000;
    private int CurrentState = 1000;
    /**
     * Set to 1 when event 86 reports a fault code other than "0" or "255", and to 0 for those two;
     * setFaultErrorLight keeps the glow on while it is non-zero, even when the work state is not
     * 4.
     */
    private int fault_error = 0;
    /**
     * Dust-collection hint dialog, created once and reused by dustCollectHintDialog.
     */
    private Dialog dialog;
    public Dialog guideDialog;
    /**
     * Per-product feature flags from AppContext.getConfig(), reloaded in initializationData;
     * branches read them with optBoolean and optInt, which give false or 0 for missing keys.
     */
    private JSONObject productConfig;
    private  String deviceName;
    private int equipmentType;
    private int regFrom;
    /**
     * Limits the repaint after a failed upgrade result (event 20) to one per initData call.
     */
    private int firmwareNumber = 0;
    private   int currentItem;
    private float touchDownY = 0;
    private float touchMoveY = 0;


    private int criticalValue = 50;//临界值


    @Override
    public void onSaveInstanceState(Bundle  outState) {

        super.onSaveInstanceState(outState);

    }

    /**
     * Standard fragment factory: the bundle becomes the fragment's arguments, so it survives the
     * platform re-creating the fragment.
     */
    public static MainFragment newInstance(Bundle bundle) {

         MainFragment fragment = new  MainFragment ();

        fragment.setArguments(bundle);

        return fragment;

    }


    @Override
    public View  onCreateView(LayoutInflater inflater,  ViewGroup container,   Bundle savedInstanceState)    {

        // The view from the base class is returned unchanged; initView looks up its children only
        // after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

          // activity and robot are assigned before initView because initView reads the robot's
          // product id and activity.binding, and the listeners it installs use both.
          activity = (MainActivity2) getActivity();

          robot = AppContext.get().getCurrentDevice();

        // Views and listeners are wired first, then initData resets the cached values and paints
        // the current device.
        initView();

        initData();

        return  view;

    }

    /**
     * Layout resource id handed to the lazy-loading base class for this page.
     */
    @Override
    protected  int  setContentView() {

        return  R.layout.main_frameng;
    }

    /**
     * Looks up the page's views once and installs listeners for the mop toggle, the upgrade
     * button, the switch-robot and customer-service icons, and the bottom panel's unfold checkbox.
     */
    private void initView()  {

        LogUtils.i("initView***************  ");

        mBatteryView = (BatteryViewStatic) findViewById(R.id.batteryView);

        mIvMianFramengIcon =(ImageView)findViewById(R.id.iv_mianFrameng_icon);

        mTvEquipmentSeriesName = (TextView) findViewById(R.id.tv_equipmentSeriesName);

        mTvPower = (TextView) findViewById(R.id.tv_power);

        tvMainSweepTime = (TextView) findViewById(R.id.tv_sweepTime);

        tvMainSweepArea = (TextView) findViewById(R.id.tv_sweepArea);

        mTvSweepState = (TextView) findViewById(R.id.tv_sweepState);  //显示状态

        mLLSweepState = (LinearLayout) findViewById(R.id.ll_sweepState);//问号当底

        mTvElseState = (TextView) findViewById(R.id.tv_elseState); //其他状态

        mRlMainStateBg = (RelativeLayout) findViewById(R.id.rl_main_stateBg); //主界面 地图 背景

        mAnimateSideBrush = (ImageView)findViewById(R.id.animateSideBrush);//左侧刷
        mAnimateSideBrushRight = (ImageView)findViewById(R.id.animateSideBrush_right); //右侧刷

        mStateAnimation = (ImageView)findViewById(R.id.stateAnimation) ; //状态动画

        mRlFragmentBattery = (LinearLayout) findViewById(R.id.rl_fragmentBattery);
        mIvChargringIcon = (ImageView)findViewById(R.id.iv_chargringIcon) ;//充电图标

        mRlMainFragment = (RelativeLayout) findViewById(R.id.rl_mainFragment);

        mCbCleanMop = (CheckBox)findViewById(R.id.cb_cleanMop);//清扫拖布

        mOfflineLayout = (LinearLayout) findViewById(R.id.offline_layout);

        mFirmwareUpdateLayout = (RelativeLayout)findViewById(R.id.firmwareUpdate_layout);

        mUpgradeDesc = (TextView) findViewById(R.id.main_upgradeDesc) ;

        mUpdate_Now = (Button) findViewById(R.id.main_update_Now);

        ivSwitchRobotIcon = (ImageView)findViewById(R.id.iv_mainSwitchRobot_Icon);//切换机器人
        ivCustomerServiceIcon = (ImageView)findViewById(R.id.iv_customerServiceIcon); //客服

        bottomLayoutView = (BottomLayoutView)findViewById(R.id. bottom_layoutView);
        rlBottomLayoutViewBg = (RelativeLayout)findViewById(R.id.rl_bottom_layoutViewBg); //弹出层背景

        tvAreaUnit = (TextView)findViewById(R.id.tv_AreaUnit) ; //单位

        mCbCleanMop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed() is true only for a user touch. The setChecked calls made while
                // painting device state (deviceIsOnLine, event 80, states 13 and 17) therefore
                // change the box without sending a clean setting back to the device.
                if (!buttonView.isPressed()) return;
                if (isChecked) {
                    mCbCleanMop.setText(getString(R.string.BS_CleanMop_Cancel));
                } else {
                    mCbCleanMop.setText(getString(R.string.BS_CleanMop_Start));
                }

                Log.d(TAG, "清扫拖布***************  " + isChecked);
                // Sends the new mop-cleaning choice as a CleanSettingParam. The label was already
                // flipped locally above, and event 80 later rewrites both label and check state
                // from the robot's settings.
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().cleanMop(isChecked).build());
            }

        });

        mUpdate_Now.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(RomUtils.isFastClick())return;

                AppContext.getProductService().updateFirmware(); //升级机器人

                // The button's current text picks the target screen. U_Update opens the upgrade
                // page in "Update_Now" mode. O_Update_Btn, which ViewUpgradeTips sets during an
                // upgrade, opens it in "show_update_state" mode. canUpgradeFirmwareChannel chooses
                // GyroFirmwareUpgradeActivity over FirmwareUpgradeActivity.
                if (mUpdate_Now.getText().toString().equals(getString(R.string.U_Update))) {

                    // Products without canUpgradeFirmware stay on this page on the Update path.
                    if (!productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmware))  return;

                    if (productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmwareChannel)) {

                        Intent_utils.enterIntentContext(activity, GyroFirmwareUpgradeActivity.class, "type", "Update_Now");
                    } else {

                        Intent_utils.enterIntentContext(activity, FirmwareUpgradeActivity.class, "type", "Update_Now");
                    }
                }else if (mUpdate_Now.getText().toString().equals(getString(R.string.O_Update_Btn))){
                    if (productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmwareChannel)) {
                        Intent_utils.enterIntentContext(activity, GyroFirmwareUpgradeActivity.class, "type", "show_update_state");
                    }else {
                        Intent_utils.enterIntentContext(activity, FirmwareUpgradeActivity.class, "type", "show_update_state");
                    }
                }
            }
        });

        ivSwitchRobotIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.switchRobotIcon(mIvMianFramengIcon); //切换机器人
            }
        });

        ivCustomerServiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer-service link only when the required package is installed;
                // otherwise a long toast asks the user to install it.
                if (AppUtil.isPkgInstalled(activity, "com.tencent.mm")) {
                    Intent_utils.gotoShop(activity,"https://t.yiwise.com/bAvGQ8");
                }else {
                    Toast.makeText(activity, getString(R.string.install_WeChat),Toast.LENGTH_LONG).show();
                }
            }
        });

        bottomLayoutView.mCbMainBottomUnfold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user taps get past this guard. setChecked in onFling does not come from a
                // press, and the setChecked calls below set the value the box already has, so
                // neither re-runs this logic.
                if (!buttonView.isPressed()) return;

                android.util.Log.d(TAG, " : mCBMainUnfold********** : " + isChecked);
                // Collapsing cancels any pending water and suction timers and restores their
                // buttons before the panel closes, the same steps as the downward fling in
                // onFling.
                if (!isChecked) {//收起

                    if (bottomLayoutView.bun_time_water != null) {
                        bottomLayoutView.bun_time_water.cancel();
                        bottomLayoutView.recoverWaterBtn(); //关闭数据按钮
                    }

                    if (bottomLayoutView.bun_time_sucion != null) {
                        bottomLayoutView.bun_time_sucion.cancel();
                        bottomLayoutView.recoverSuctionBtn();
                    }
                    activity.binding.rlMain.setBackgroundResource(R.color.background_color);

                    activity.setBottomUiState("close", true ,"66");

                    bottomLayoutView.mCbMainBottomUnfold.setChecked(false);
                } else {//展开

                    activity.setBottomUiState("open", false ,"open 111");
                    bottomLayoutView.mCbMainBottomUnfold.setChecked(true);


                }
            }
        });

        // For products whose id differs from the "x5-max" literal, the settings menu container is
        // shown and the first-run guide is scheduled; a matching product gets neither here.
        if (! "x5-max".equals(robot.getProductId())) {//非切换机器人的
            ((View) activity.binding.ivRightMenu.getParent()).setVisibility(View.VISIBLE) ;//设备设置

            setGuideInterface("bbb");
        }
    }

    /**
     * Connects the bottom panel's touches to the gesture detector, then resets the cached mode,
     * state, battery, fault flag and upgrade-failure counter before painting.
     */
    private void initData() {

        mGestureDetector = new GestureDetector(this);
        bottomLayoutView.setOnTouchListener(this);
        bottomLayoutView.setFocusable(true);
        // onDown returns false, so the detector reports ACTION_DOWN as not consumed. Making the
        // panel clickable lets its own touch handling claim the gesture, so the later move and up
        // events that onFling needs still arrive.
        bottomLayoutView.setClickable(true);
        bottomLayoutView.setLongClickable(true);

        firmwareNumber = 0;
        CurrentMode = 1000;
        CurrentState = 1000;
        mBattery = 100;
        fault_error = 0;

        // An empty click_location is what lets event 19 open the new-version dialog.
        Constants.click_location = "";

        mRlMainStateBg.setVisibility(View.VISIBLE);
        // The activity's message list is emptied and hidden so no old messages stay on screen
        // after the repaint.
        activity.mMesListData.clear();
        activity.binding.mainMesList.setVisibility(View.GONE);
        LogUtils.i(Constants.ITEM_POSITION + " : initData***************  "  +currentItem);

        setRobotMessage(currentItem);
    }

    /**
     * Runs when this page becomes the selected one: the settings menu is shown, every cached value
     * is reset and the device is repainted, and the guide is scheduled only while the robot is
     * online.
     */
    @Override
    public void onPageSelect(int pos) {
        super.onPageSelect(pos);

        LogUtils.i(pos + " ====onPageSelect =========================================== ");

        ((View) activity.binding.ivRightMenu.getParent()).setVisibility(View.VISIBLE);

        initializationData("111");

        if (robot.isOnline()){

            setGuideInterface("aaa");
        }
    }

    @Override
    public void onPageUnselect(int pos) {

        super.onPageUnselect(pos);
    }

    /**
     * position is not read; every call resets the cached values and repaints from the current
     * robot.
     */
    public void setRobotMessage(int position) {

        initializationData("000");
    }

    /**
     * Full repaint from scratch. It resets the change-detection fields, reloads productConfig
     * before any branch reads it, paints the name, robot image and side brushes, then branches on
     * online status. The tag is only logged.
     */
    public void initializationData(String tag) {

        LogUtils.i(" ==== initializationData =========== " + tag);

        CurrentMode = 1000;
        CurrentState = 1000;
        mBattery = 100;
        fault_error = 0;
        errorStr = "";

        productConfig = AppContext.getConfig();

        DisplayUtil.show(ivSwitchRobotIcon,productConfig.optBoolean(ProductConfigConstants.hasMultiStyle));
        DisplayUtil.show(ivCustomerServiceIcon,productConfig.optBoolean(ProductConfigConstants.customerService));

         deviceName = robot.getName();
        mTvEquipmentSeriesName.setText(deviceName);

        LogUtils.i(deviceName+" , "+robot.getDeviceId()+" ====robot.getDeviceId() =========== "+robot.getProductId());

        // robot_Airview is read as an int and used directly as a drawable resource id.
        mIvMianFramengIcon.setImageResource(productConfig.optInt(ProductConfigConstants.robot_Airview));
        mAnimateSideBrush.setVisibility(View.VISIBLE);

        DisplayUtil.show(mAnimateSideBrushRight, productConfig.optBoolean(ProductConfigConstants.rightSideBrush));

        // Only assigned here, so the event handlers see this value until the next repaint.
        mIsOnLine = robot.isOnline();//在线

        LogUtils.i(tag + " :  ===静态=是否在线 =========== " + mIsOnLine);

        deviceIsOnLine(mIsOnLine, tag);

    }

    private void deviceIsOnLine(boolean isOnLine, String tag) {

        if (isOnLine) {  //在线

            // Reset again so that workingStatus and chargingShow, called from stateShow, treat the
            // current report as a change.
            CurrentState = 1000;
            CurrentMode = 1000;

            mRlFragmentBattery.setVisibility(View.VISIBLE); //电量
            mFirmwareUpdateLayout.setVisibility(View.GONE);
            mOfflineLayout.setVisibility(View.GONE); //离线状态

            // The bottom panel starts collapsed on every online repaint.
            activity.setBottomUiState("close", true , "88");  //底部栏不显示

            if (productConfig.optBoolean(ProductConfigConstants.hasWashMop)) {//带拖布

                mCbCleanMop.setVisibility(View.VISIBLE); //清扫拖布
                // This is a programmatic setChecked; the checkbox listener's isPressed guard keeps
                // it from sending a command.
                mCbCleanMop.setChecked(robot.getCleanSettings().isCleanMop()); //获取 清扫拖布 状态
            } else {

                mCbCleanMop.setVisibility(View.GONE); //清扫拖布
            }

            if (productConfig.optBoolean(ProductConfigConstants.hasMap)) {//带地图

                activity.isShowMapRead(robot);
            }

            bottomLayoutView.initializationData("static_open", "open");

            // Firmware handling runs only for devices that are not shared and are online. Until a
            // check has been recorded, an upgrade_package data request is sent. Once checked, a
            // stored firmware state of 1, 2 or 3 switches the page to the upgrade banner.
            if (!robot.isShare() && robot.isOnline()) {  // 如果固件信息没有检测 就检测
                LogUtils.i(" ====固件更新检测了：" + robot.getFirmwareUpdateInfo().isCheck() + " , State : " + robot.getFirmwareUpdateInfo().getUpgradeStatus());
                if (!robot.getFirmwareUpdateInfo().isCheck()) {
                    DataParam checkPackage = new DataParam();
                    checkPackage.setData_type("upgrade_package");
                    AppContext.getProductService().getDataList(checkPackage);
                }else {
                    int state = robot.getFirmwareUpdateInfo().getState();
                    if (state == 1 || state == 2 || state == 3) {
                        if (activity.firmware_dialog!=null && activity.firmware_dialog.isShowing()){
                            activity.firmware_dialog.dismiss();//关闭固件升级状态弹框
                        }

                        ViewUpgradeTips(); //显示升级动画
                    }
                }
            }

            setLookMapUiShowManage();//查看地图的按钮显示管理

            // Every online repaint dismisses the activity's firmware dialog when one exists.
            if (activity.firmware_dialog!=null)activity.firmware_dialog.dismiss();//关闭固件升级状态弹框

            stateShow();

        } else  {

            offLineState(); //离线状态
        }
    }

    /**
     * Runs on the main thread for each posted Event. The area unit label is refreshed for every
     * event type, then the switch handles each type. Cases that return instead of break simply end
     * the handler, because nothing follows the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {

        if (productConfig.optBoolean(ProductConfigConstants.cleaning_unit_area)) {

            // Unit setting 1 shows square feet; any other value, or a product without
            // cleaning_unit_area, shows square metres.
            if (1 == robot.getCleanSettings().getUnitSettings()) {

                tvAreaUnit.setText("ft\u00B2");
            } else {
                tvAreaUnit.setText("m\u00B2");
            }
        } else {
            tvAreaUnit.setText("m\u00B2");
        }

        switch (event.getType()) {

            case 19: { //固件版本检测返回

                // Handled only when the check succeeded and the device is not shared. The update
                // info is copied onto the robot and into Constants, then upgradeStatus is derived.
                // For upgrade type 0 it becomes 1 only when compareVersion returns 1 for the new
                // version against the compiled version; for other types it is taken from the
                // event. Example: type 0 and compareVersion gives 1, so status is 1 and the
                // new-version dialog appears.
                if (event.isResult() && !robot.isShare()) {

                    String compileVerions = robot.getFirmwareInfo().getCompileVerions();

                    FirmwareUpdateInfo updateInfo = (FirmwareUpdateInfo) event.getContent();

                    robot.getFirmwareUpdateInfo().setFileName(updateInfo.getFileName());
                    Constants.version = updateInfo.getNewVersion();
                    Constants.UpdateDesc = updateInfo.getDesc();
                    robot.getFirmwareUpdateInfo().setFirmwareType(updateInfo.getFirmwareType());
                    robot.getFirmwareUpdateInfo().setCurrentVersion(updateInfo.getCurrentVersion());

                    LogUtils.i("检测估计版本 返回  ------" + new Gson().toJson(updateInfo));

                    int upgradeStatus = 0;

                    if (updateInfo.getUpgradeType() == 0) {
                        if (AppUtil.compareVersion(Constants.version, compileVerions) == 1) {
                            upgradeStatus = 1; //有新版本
                        }
                    } else {
                        upgradeStatus = updateInfo.getUpgradeStatus();
                    }

                    robot.getFirmwareUpdateInfo().setUpgradeStatus(upgradeStatus);

                    // On channel-upgrade products, a stored firmware state of 1, 2 or 3 forces
                    // status 2, so an upgrade already in progress shows the banner instead of a
                    // new-version prompt.
                    if (productConfig.optBoolean(ProductConfigConstants.canUpgradeFirmwareChannel)) {

                        int firmwareState = robot.getFirmwareUpdateInfo().getState();

                        LogUtils.i("检测估计版本 state_ ------" + firmwareState);

                        if (firmwareState == 1 || firmwareState == 2 || firmwareState == 3) { //升级中
                            robot.getFirmwareUpdateInfo().setUpgradeStatus(2);
                            upgradeStatus = 2;
                        }
                    }

                    robot.getFirmwareUpdateInfo().setVersion(Constants.version);
                    robot.getFirmwareUpdateInfo().setDesc(Constants.UpdateDesc);
                    // Marked as checked so later online repaints skip the upgrade_package request
                    // and use the stored state instead.
                    robot.getFirmwareUpdateInfo().setCheck(true);

                    if (upgradeStatus == 0) {

                        mFirmwareUpdateLayout.setVisibility(View.GONE);

                    } else if (upgradeStatus == 1) { //新版本提示

                        LogUtils.i("检测估计版本 Type ------" + updateInfo.getUpgradeType());

                        mUpgradeDesc.setText(Constants.UpdateDesc);

                        String hintMessage = getString(R.string.MO_Firmware_New) + Constants.version + getString(R.string.MO_Firmware_New_Tip);

                        LogUtils.i(" : newVersionsHintDialog ------------555555555555-------------" + Constants.click_location);

                        // The dialog opens only while Constants.click_location is empty; initData
                        // clears it.
                        if (Constants.click_location.equals("")) {
                            activity.newVersionsHintDialog(activity, hintMessage, getString(R.string.MO_Firmware_New),
                                    getString(R.string.U_NoUpdate), getString(R.string.U_Update), Constants.version,
                                    Constants.UpdateDesc);
                        }

                    } else if (upgradeStatus == 2) { //升级中

                        // Progress is stored on the robot; this page itself only switches to the
                        // banner.
                        int progress = updateInfo.getProgress();

                        robot.getFirmwareUpdateInfo().setProgress(progress);

                        LogUtils.i("估计版本 升级中 进度 ------" + progress);

                        if (activity.firmware_dialog != null && activity.firmware_dialog.isShowing()) {
                            activity.firmware_dialog.dismiss();//关闭固件升级状态弹框
                        }

                        ViewUpgradeTips(); //显示升级动画
                    }
                }

                break;
            }

            case 121: //设备名称修改

                // Device renamed: the label takes the content's string form, while the deviceName
                // field keeps its earlier value.
                LogUtils.i(" : 设备名称修改变化::::::::::::::::::::::::::::::::::: " + event.getContent().toString());
                mTvEquipmentSeriesName.setText(event.getContent().toString()); //设备系列名称
                break;

            case 122: { //固件升级状态上报

                String content = (String) event.getContent();

                try {
                    JSONObject jsonObject = new JSONObject(content);

                    // Upgrade status reports arrive as JSON text, and anything whose func is not
                    // "upgrade" is ignored. Example: {"func":"upgrade","status":0} stores state 0,
                    // and receiveFirmwareUpgradeStatus then clears the upgrade status and
                    // repaints; a non-zero status shows the banner. Malformed JSON is only
                    // printed.
                    if (!jsonObject.has("func")) return;

                    if (!jsonObject.getString("func").equals("upgrade")) return;

                    int upgradeState = jsonObject.getInt("status");

                    robot.getFirmwareUpdateInfo().setState(upgradeState);

                    receiveFirmwareUpgradeStatus();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            }

            case 78: //清扫时间 面积上报

                LogUtils.i(" 清扫时间 面积上报 :" + robot.getCleanStatistics().getCleanTime() + " , " + robot.getCleanStatistics().getCleanArea());

                // Clean time and area are skipped while offline. Without showCleanArea the area
                // label shows "--" and the handler returns.
                if (!mIsOnLine) return;

                int cleanTime = robot.getCleanStatistics().getCleanTime();

                if (!productConfig.optBoolean(ProductConfigConstants.showCleanArea)) {

                    SetTextImageShow.setText(tvMainSweepTime, "" + cleanTime, tvMainSweepArea, "--");
                    return;
                }

                int cleanArea = robot.getCleanStatistics().getCleanArea();

                SetTextImageShow.setText(tvMainSweepTime, "" + cleanTime, tvMainSweepArea, "" + cleanArea);

                break;

            case 79:
            case 1006:

                // Types 79 and 1006 refresh the suction and water values only while the bottom
                // panel is open.
                if (Constants.isButtomOpen) {
                    bottomLayoutView.setSuctionWater();
                }

                break;

            case 1004:  //当前状态上报

                int state = robot.getFirmwareUpdateInfo().getState();

                LogUtils.i(mIsOnLine + " :   状态上报：：：：：：：：：：：：: 固件 ；" + state);

                // Work-state reports are ignored while the stored firmware state is 3; otherwise
                // the full status paint runs.
                if (state == 3) return;

                stateShow();

                break;

            case 124:  //正在升级中

                receiveFirmwareUpgradeStatus();
                break;

            case 80:  // 设备清扫设置

                // Label and check state follow the robot's cleanMop setting; the checkbox listener
                // ignores this change because it is not a press.
                boolean cleanMop = robot.getCleanSettings().isCleanMop();

                if (cleanMop) {
                    mCbCleanMop.setText(getString(R.string.BS_CleanMop_Cancel));

                } else {
                    mCbCleanMop.setText(getString(R.string.BS_CleanMop_Start));
                }

                mCbCleanMop.setChecked(cleanMop);

                break;

            case 86:   //故障状态上报

                // The message update runs only when the code differs from errorStr and the
                // firmware state is not 2. Codes "0" and "255" clear the activity's messages and
                // fault_error. Any other code is turned into a message by getFaultMsgByCode and
                // sets fault_error to 1. The glow is refreshed for every non-null code.
                if (!mIsOnLine) return;

                String error = robot.getRobotStatus().getError();

                if (error != null) {

                    if (!errorStr.equals(error)) {

                        errorStr = error;

                        if (robot.getFirmwareUpdateInfo().getState() != 2) {

                            LogUtils.i("清除故障  ==error : " + error);

                            if (error.equals("0") || error.equals("255")) {//正常状态
                                activity.mMesListData.clear();//清除数据

                                activity.setFaultState("恢复正常", 0, "0000");
                                fault_error = 0;
                            } else {//故障状态

                                String code = AppContext.getProductService().getFaultMsgByCode(activity, error);
                                LogUtils.i("动态故障  ==4444: " + code);
                                activity.setFaultState(code, 2, "111");  //故障代码与错误提示信息

                                fault_error = 1;
                            }
                        }
                    }

                    setFaultErrorLight(robot.getRobotStatus().getWorkState(), "故障");
                }

                break;

            case 20: //升级 更新结果

                LogUtils.i("固件版本更新成功 ------------------------------------------------------");

                // Success clears the upgrade status and the banner. Failure triggers one repaint
                // through setRobotMessage; firmwareNumber then stays 1 until initData runs, so
                // later failures only log.
                if (event.isResult()) {

                    robot.getFirmwareUpdateInfo().setCheck(true);

                    robot.getFirmwareUpdateInfo().setUpgradeStatus(0);

                    mFirmwareUpdateLayout.setVisibility(View.GONE);//关闭状态

                    activity.setBottomUiState("close", true ,"102");
                } else {

                    LogUtils.i("系统升级失败 ------------------------------------------------------");

                    if (firmwareNumber < 1) {
                        firmwareNumber = 1;
                        setRobotMessage(Constants.ITEM_POSITION);//刷新或找后台要数据
                    }

                }

                break;

            case 82: //拖布水量

                int state_  = robot.getFirmwareUpdateInfo().getState();

                // Ignored while offline or while the firmware state is 2. When the robot's water
                // level differs from the panel's mWater and the panel is open, any pending water
                // timer is cancelled and the button and values are redrawn.
                if (!mIsOnLine || state_ == 2) return;

                int WaterNumber = robot.getCleanSettings().getMopHumidity();

                if (WaterNumber != bottomLayoutView.mWater) {

                    LogUtils.i(WaterNumber + " : ++++++++++++++++水量+++++++++++++++++++ : " + bottomLayoutView.mWater);

                    if (Constants.isButtomOpen) {
                        if (bottomLayoutView.bun_time_water != null) {
                            bottomLayoutView.bun_time_water.cancel();
                        }
                        bottomLayoutView.recoverWaterBtn();
                        bottomLayoutView.setSuctionWater();//水量
                    }
                }

                break;

            case 83://吸力

                // Suction follows the same pattern as water, but the online and firmware-state
                // checks are separate and the timer is cancelled only if one exists.
                if (!mIsOnLine) return;

                LogUtils.i(" : ++++++++++++吸力+++++++++++++++1111+++++++++ : " + bottomLayoutView.mSuction);

               int state__ = robot.getFirmwareUpdateInfo().getState();

                if (state__ == 2) return;

                if (Constants.isButtomOpen) {

                    int suction = robot.getCleanSettings().getSuction();

                    if (suction != bottomLayoutView.mSuction) {

                        LogUtils.i(suction + " : ++++++++++++吸力++++++++++++++++++++++++ : " + bottomLayoutView.mSuction);

                        if (bottomLayoutView.bun_time_sucion != null) {
                            bottomLayoutView.bun_time_sucion.cancel();
                        }

                        bottomLayoutView.recoverSuctionBtn();
                        bottomLayoutView.setSuctionWater();//吸力
                    }
                }
                break;

            default:
                break;
        }
    }

    //设备状态显示(在线)
    public void stateShow() {

        // Paints the online status from work state, sub-state and mode. Most states delegate to
        // setRechargeUiShowManage. State 1 builds text and button resources for workingStatus, and
        // state 9 handles dust collection inline. chargingShow runs at the end of every online
        // call and also updates the change-detection fields.
        LogUtils.i(" :  stateShow ==：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：: ");

        if (!mIsOnLine) return;

        int state = robot.getRobotStatus().getWorkState();

        int sub_state = robot.getRobotStatus().getSubState();

        int mode = robot.getRobotStatus().getWorkMode();

        // Computed before any branch because selfCleaningHintDialog reads stateTransform to decide
        // whether its dialog may open.
        stateTransform = robotStateTransform(state);//转换状态

        LogUtils.i(mIsOnLine + " :  stateShow ==state: " + state +" : mode : "+mode);

        if (state == 5) {//休眠

            LogUtils.i("state ==5: ");
            setRechargeUiShowManage(state,activity.getString(R.string.H_State_Sleep),true);

        }else if (state == 0) { //待机

            LogUtils.i("state ==0: ");

            // In standby, sub-state 120 swaps in the PosUnarriveState text.
            if (sub_state==120){
                setRechargeUiShowManage(state,getString(R.string.device_state_msg_PosUnarriveState),true);
            }else {
                setRechargeUiShowManage(state,activity.getString(R.string.H_State_Stanby),true);
            }

        } else if (state == 1) {//清扫中

            // Sub-state 100 picks text and icons from the mode. Modes 8 and 7 set mSing true and
            // use the pause label; the cleaning modes set mSing false. A mode that is not listed
            // leaves these fields with their previous values.
            if (sub_state ==100){

                if (mode == 1) { //全局清扫
                    LogUtils.i("state ==1: ");

                    mWorkingStatus = activity.getString(R.string.U_AutoClean);

                    mSing = false;

                    mButStatus = activity.getString(R.string.H_Recharge_Start);

                    mRechargeIcon = R.mipmap.home_charge_invalid;

                    mCleanIcon = R.mipmap.pause_clean_icon;

                } else if (mode == 4) {//房间清扫

                    mWorkingStatus = activity.getString(R.string.U_RoomClean);

                    mSing = false;

                    mButStatus = activity.getString(R.string.H_Recharge_Start);

                    mRechargeIcon = R.mipmap.home_charge_invalid;

                    mCleanIcon = R.mipmap.pause_clean_icon;

                } else if (mode == 3) {//区域清扫

                    mWorkingStatus = activity.getString(R.string.U_ZoneClean);

                    mSing = false;

                    mButStatus = activity.getString(R.string.H_Recharge_Start);

                    mRechargeIcon = R.mipmap.home_charge_invalid;

                    mCleanIcon = R.mipmap.pause_clean_icon;

                } else  if (mode == 6) {//边扫

                    mWorkingStatus = activity.getString(R.string.U_EdgeClean);

                    mSing = false;

                    mButStatus = activity.getString(R.string.H_Recharge_Start);

                    mRechargeIcon = R.mipmap.home_charge_invalid;

                    mCleanIcon = R.mipmap.pause_clean_icon;

                } else  if (mode == 5) {//定点清扫

                    if (productConfig.optBoolean(ProductConfigConstants.isInxni)){

                        mWorkingStatus = activity.getString(R.string.U_SpotClean);

                    }else {

                        mWorkingStatus = activity.getString(R.string.U_SpotClean);
                    }

                    mSing = false;

                    mButStatus = activity.getString(R.string.H_Recharge_Start);

                    mRechargeIcon = R.mipmap.home_charge_invalid;

                    mCleanIcon = R.mipmap.pause_clean_icon;

                } else  if (mode == 8) {//返回充电

                    mWorkingStatus = activity.getString(R.string.H_State_Recharge);

                    mSing = true;

                    mButStatus = activity.getString(R.string.H_Recharge_Pause);

                    mRechargeIcon = R.mipmap.pause_recharge_icon;

                    mCleanIcon = R.mipmap.start_clean;

                } else  if (mode == 7) {//遥控

                    mWorkingStatus = activity.getString(R.string.U_RemoteMode);

                    mSing = true;

                    mButStatus = activity.getString(R.string.H_Recharge_Pause);

                    mRechargeIcon = R.mipmap.home_charge_invalid;

                    mCleanIcon = R.mipmap.start_clean;
                }
            }else if (sub_state ==119) { //到达

                mWorkingStatus = activity.getString(R.string.device_state_msg_PosArrivedState);//状态

                mSing = false;

                mButStatus = activity.getString(R.string.H_Recharge_Pause);

                mRechargeIcon = R.mipmap.home_charge_invalid;

                mCleanIcon = R.mipmap.pause_clean_icon;

            }else if (sub_state ==118) { //前往目标点

                LogUtils.i("state ==18: ");

                mWorkingStatus = activity.getString(R.string.device_state_msg_GotoPositionState);//状态

                mSing = false;

                mButStatus = activity.getString(R.string.H_Recharge_Pause);

                mRechargeIcon = R.mipmap.home_charge_invalid;

                mCleanIcon = R.mipmap.pause_clean_icon;

            }else  if (sub_state ==122){//正在定位

                LogUtils.i("state ==22: ");

                mWorkingStatus = activity.getString(R.string.H_State_Locate);

                mSing = false;

                mButStatus = activity.getString(R.string.H_Recharge_Pause);

                mRechargeIcon = R.mipmap.home_charge_invalid;

                mCleanIcon = R.mipmap.pause_clean_icon;

            }else  if (sub_state ==123){//正在建图

                LogUtils.i("state ==23: ");

                mWorkingStatus = activity.getString(R.string.U_NewMap);

                mSing = false;

                mButStatus = activity.getString(R.string.H_Recharge_Pause);

                mRechargeIcon = R.mipmap.home_charge_invalid;

                mCleanIcon = R.mipmap.pause_clean_icon;
            }
            // Base-station products replace the button label and charge icon in every state-1
            // case, after the sub-state choice is made.
            if (productConfig.optBoolean(ProductConfigConstants.rechargeBaseStation)) { //基站状态显示

                 mButStatus = activity.getString(R.string.BS_Btn);

                mRechargeIcon = R.mipmap.home_base_station_icon;
            }

            // workingStatus repaints only if mode or state differs from the last values
            // chargingShow stored, so a steady cleaning report does not reset the buttons.
            workingStatus(mode,state,mWorkingStatus,mSing,mButStatus,mRechargeIcon,mCleanIcon);

        } else  if (state == 2) {//暂停

            LogUtils.i("state ==2: ");

            setRechargeUiShowManage(state, activity.getString(R.string.U_Pause),false);
        }else if (state == 3) { //充电

            int battery_status = robot.getRobotStatus().getBattery();//电量状态

            LogUtils.i( battery_status + " : state ==3: ");

            // A battery of exactly 100 shows the full-charge text; any other value shows the
            // charging text.
            setRechargeUiShowManage(state, battery_status == 100 ? activity.getResources().getString(R.string.H_State_FullCharge) : activity.getResources().getString(R.string.H_State_Charging),true);

        }else if (state == 4) { //故障

            String error = robot.getRobotStatus().getError();

            // With a null error code the message is skipped, but the error state text is still
            // shown below.
            if (error != null) {

                String code = AppContext.getProductService().getFaultMsgByCode(activity, error);

                LogUtils.i("state ==4444: " + code);

                activity.setFaultState(code, 2, "2222");  //故障代码与错误提示信息
            }

            setRechargeUiShowManage(state, activity.getResources().getString(R.string.H_State_Error), true);

        } else if (state == 9) {//集尘中

            LogUtils.i("state ==9: ");

            // State 9 bypasses setRechargeUiShowManage and sets the recharge and clean-motion
            // buttons directly while dust is being collected.
            SetTextImageShow.setStateText(mTvSweepState, activity.getResources().getString(R.string.Collect_ing), mLLSweepState, mTvElseState, mRlMainStateBg, true, true);

            //除尘按钮禁用
            Drawable mainDrawable = AppCompatResources.getDrawable(activity, R.mipmap.collect_dust_prohibit_icon);
            mainDrawable.setBounds(0, 0, mainDrawable.getMinimumWidth(), mainDrawable.getMinimumHeight());
            bottomLayoutView.mTvMainRecharge.setCompoundDrawables(null, mainDrawable, null, null);//设置显示图片
            bottomLayoutView.mTvMainRecharge.setText(R.string.Finished_collecting_dust);//集尘完成
            bottomLayoutView.mTvMainRecharge.setTextColor(ContextCompat.getColor(activity, R.color.hint_gray));
            bottomLayoutView.mTvMainRecharge.setEnabled(false);
            bottomLayoutView.mTvMainRecharge.setEnabled(false);
            bottomLayoutView.mMainCleanMotionButton.setClickable(false);

            // Opens the shared self-cleaning dialog only when the state has just changed.
            selfCleaningHintDialog("集尘"); //集尘提示

            String dustMessage = robot.getRobotStatus().getMessage();//状态上报
            setLookMapUiShowManage();

            // A message other than "0" goes to judgeDustState, which reacts only when the code
            // changes.
            if (dustMessage != null) {
                if (!dustMessage.equals("0")) {

                    judgeDustState(dustMessage);
                }
            }

        } else if (state == 10) {

            LogUtils.i("state ==10: ");
            setRechargeUiShowManage(state, activity.getResources().getString(R.string.Collect_ing),true);

        } else if (state == 13) {//烘干拖布

            LogUtils.i("state ==13: ");

            // State 13 re-enables and unchecks the mop box; state 17 below checks and disables it.
            mCbCleanMop.setEnabled(true);//点击

            mCbCleanMop.setChecked(false);

            mCbCleanMop.setText(getString(R.string.BS_CleanMop_Start));

            if (productConfig.optBoolean(ProductConfigConstants.rechargeBaseStation)) { //基站状态显示

                setRechargeUiShowManage(state, activity.getResources().getString(R.string.H_State_Dry),true);
            }else {
                setRechargeUiShowManage(state, activity.getResources().getString(R.string.Drying_the_mop),true);
            }

        } else if (state == 14) {//清洗拖布

            LogUtils.i("state ==14: ");

            mCbCleanMop.setEnabled(true);

            selfCleaningHintDialog("清洗拖布中");

            setRechargeUiShowManage(state, activity.getResources().getString(R.string.device_state_msg_mop_cleaning),true);

        } else if (state == 17) {//回基站

            LogUtils.i("state ==17: ");
            mCbCleanMop.setChecked(true);
            mCbCleanMop.setText(getString(R.string.BS_CleanMop_Cancel));
            mCbCleanMop.setEnabled(false);
            if (productConfig.optBoolean(ProductConfigConstants.rechargeBaseStation)) { //基站状态显示

                setRechargeUiShowManage(state, activity.getResources().getString(R.string.BS_SelfClean_Start),true);

            }else {

                setRechargeUiShowManage(state, activity.getResources().getString(R.string.back_base),true);
            }

        }else if (state == 18) {//水箱加水中

            selfCleaningHintDialog("水箱加水中");

            setRechargeUiShowManage(state, activity.getResources().getString(R.string.BS_In_Water),true);

        }

        // Runs after every branch, including state 1, where workingStatus has already compared
        // against the old CurrentMode and CurrentState. Calling it earlier would make that
        // comparison always equal.
        chargingShow(mode,state);//充电显示
    }

    // 充电或者待机显示
    private void setRechargeUiShowManage(int state, String status,boolean show) {/*充电 除尘*/ /*待机  去充电  回基站  清洗拖布  烘干拖布*/

        // Sets the recharge button's text, icon and enabled state for non-cleaning states, then
        // paints the status text. With a dust barrel the button stays enabled: state 3 shows the
        // finished-collecting label (or the base-station label) and other states the start-charge
        // label. Without a barrel, states 3, 17, 14 and 13 get the prohibit icon and a disabled
        // grey button, and every other state gets the normal start-charge button.
        if (productConfig.optBoolean(ProductConfigConstants.hasDustCollectingBarrel)) {//带集尘

            if (state == 3) { //充电

                //状态为充电状态的时候 除尘按钮可用
                bottomLayoutView.mTvMainRecharge.setTextColor(ContextCompat.getColor(activity, R.color.textview_color2));
                bottomLayoutView.mTvMainRecharge.setEnabled(true);
                bottomLayoutView.mMainCleanMotionButton.setClickable(true);

                if (!productConfig.optBoolean(ProductConfigConstants.rechargeBaseStation)) {//非基站充电

                    mButStatus = activity.getResources().getString(R.string.Finished_collecting_dust);//集尘完成

                    mRechargeIcon = R.mipmap.collect_dust_icon;

                } else {//基站

                    mButStatus = activity.getString(R.string.BS_Btn);

                    mRechargeIcon = R.mipmap.home_base_station_icon;
                }
                mCleanIcon = R.mipmap.start_clean;

                LogUtils.i("setRechargeUiShowManage 444444444444444444444444    : ");
            } else {
                /**
                 * 除尘
                 * 除尘显示 可用
                 */
                bottomLayoutView.mTvMainRecharge.setTextColor(ContextCompat.getColor(activity, R.color.textview_color2));

                bottomLayoutView.mTvMainRecharge.setEnabled(true);

                bottomLayoutView.mMainCleanMotionButton.setClickable(true);

                if (!productConfig.optBoolean(ProductConfigConstants.rechargeBaseStation)) {//非基站充电

                    mButStatus = activity.getResources().getString(R.string.H_Recharge_Start);//开始充电
                    mRechargeIcon = R.mipmap.home_charge_invalid;

                } else {//基站

                    mButStatus = activity.getString(R.string.BS_Btn);

                    mRechargeIcon = R.mipmap.home_base_station_icon;
                }
                mCleanIcon = R.mipmap.start_clean;

            }

        } else if (state != 3 && state != 17 && state != 14 && state != 13) {
            LogUtils.i("setRechargeUiShowManage 55555555555555555555555555555555    : " + status);
            mButStatus = activity.getResources().getString(R.string.H_Recharge_Start);//开始充电
            mRechargeIcon = R.mipmap.home_charge_invalid;
            mCleanIcon = R.mipmap.start_clean;

            bottomLayoutView.mTvMainRecharge.setTextColor(ContextCompat.getColor(activity, R.color.textview_color2));
            bottomLayoutView.mTvMainRecharge.setEnabled(true);
            bottomLayoutView.mMainCleanMotionButton.setClickable(true);
        } else {//充电 回基站 清洗拖布中 烘干拖布中

            LogUtils.i("setRechargeUiShowManage 3333333333333333333333333    : ");

            /**
             * 充电按钮显示 灰色 不可点击
             */
            mButStatus = activity.getResources().getString(R.string.H_Recharge_Start);//开始充电
            mRechargeIcon = R.mipmap.home_charge_invalid_prohibit;
            mCleanIcon = R.mipmap.start_clean;

            bottomLayoutView.mTvMainRecharge.setTextColor(ContextCompat.getColor(activity, R.color.hint_gray));
            bottomLayoutView.mTvMainRecharge.setEnabled(false);
        }
        // The status text is painted after the choice above, then the button gets the
        // mRechargeIcon drawable and the mButStatus label.
        SetTextImageShow.setStateText(mTvSweepState, status, mLLSweepState, mTvElseState, mRlMainStateBg, show,true);

        Drawable mainDrawable = AppCompatResources.getDrawable(activity, mRechargeIcon);//设置充电装状态图标

        SetTextImageShow.clean_Recharge_StateShow(bottomLayoutView.mTvMainRecharge,mButStatus,mainDrawable,bottomLayoutView.mMainCleanMotionButton,mCleanIcon);
    }

    // 工作状态显示
    private void workingStatus(int mode, int state, String workingStatus, boolean  sing,String  mButStatus,int mRechargeIcon,int mCleanIcon) {

        // The parameters shadow the fields of the same names. Repaints only on a mode or state
        // change: status text, enabled recharge button with its icon and label, clean-motion icon,
        // and for mop products a reset, unchecked mop box. Example: state 1 with mode 1 after mode
        // 4 repaints; a second mode 1 report, after chargingShow has stored it, does nothing.
        LogUtils.i(CurrentMode +" , "+mode+" : MODE workingStatus  STATE: " + CurrentState+" , "+state);

        if (CurrentMode != mode || CurrentState != state) { //当模式不一致的时候，按钮状态还原 ，清扫可用

            LogUtils.i(mButStatus+"  ： workingStatus is null : " +mButStatus);

            /**
             * 正在清扫中
             * 显示暂停  （停止，暂停，继续）
             */
            bottomLayoutView.mTvMainRecharge.setTextColor(ContextCompat.getColor(activity, R.color.textview_color2));
            bottomLayoutView.mTvMainRecharge.setEnabled(true);
            bottomLayoutView.mMainCleanMotionButton.setClickable(true);
            // This text is set before clean_Recharge_StateShow, which receives mButStatus as the
            // label.
            bottomLayoutView.mTvMainRecharge.setText(activity.getResources().getString(R.string.H_Recharge_Start));

            SetTextImageShow.setStateText(mTvSweepState, workingStatus,mLLSweepState,mTvElseState,mRlMainStateBg, sing,true);

            Drawable mainDrawable = AppCompatResources.getDrawable(activity, mRechargeIcon);//设置充电装状态图标
            SetTextImageShow.clean_Recharge_StateShow(bottomLayoutView.mTvMainRecharge,mButStatus,mainDrawable,bottomLayoutView.mMainCleanMotionButton,mCleanIcon);

            if (productConfig.optBoolean(ProductConfigConstants.hasWashMop)){//带拖布

                mCbCleanMop.setText(activity.getResources().getString(R.string.BS_CleanMop_Start));
                mCbCleanMop.setChecked(false);
                mCbCleanMop.setVisibility(View.VISIBLE); //清扫拖布
            }
        }
    }

    //充电处理  state 当前机器人的状态   mode 模式
    private void chargingShow(int mode, int state) {

        // Battery text and gauge update on every call, whether or not the rest repaints.
        int battery = robot.getRobotStatus().getBattery();//电量

        mTvPower.setText(battery + "%");
        mBatteryView.setPower(battery, robot);//电量波形

        LogUtils.i(Constants.bun_time_mode+" :  chargingShow-----------   : " + battery + " : " + mBattery);

        // Repaints when mode or state changed, when battery is 19 or 20, or when battery differs
        // from mBattery. mBattery is stored as 0 for any level other than 100, so a level from 1
        // to 99 always passes the last test on the next call. Example: 57 is stored as 0, so the
        // next 57 repaints; 100 is stored as 100, so the next 100 with the same mode and state
        // skips.
        if (CurrentMode != mode || CurrentState != state || battery == 20 || battery == 19 || mBattery != battery) {

            Log.d(TAG, CurrentState + "隐藏  隐藏 隐藏 隐藏 隐藏 隐藏 隐藏: " + state +": mode : "+mode);

            standbyShow(state);

            // While Constants.bun_time_mode is set, the panel's mode selection is left alone;
            // otherwise an open panel re-runs selectMode on a mode or state change.
            if (!Constants.bun_time_mode) { //不在处理模式中

                if (CurrentMode != mode || CurrentState != state) {  //状态和模式与之前的状态模式不一样

                    LogUtils.i( mode + " 隐藏  隐藏 隐藏 隐藏 隐藏 隐藏 隐藏----------gghhhh--------------------------------: " + state);

                    if (Constants.isButtomOpen) { //底部弹出框已打开
                        bottomLayoutView.selectMode();//显示模式
                    }
                }
            }

            // Stored after the comparisons so that every test in this call used the previous
            // values.
            CurrentState = state;
            CurrentMode = mode;
            mBattery = battery;

            if (battery != 100) {//电池
                mBattery = 0;
            }
        }
    }

    //待机显示
    private void  standbyShow(int state) {

        // Dismisses the shared self-cleaning dialog for any state other than 18, 14 and 9, the
        // three states in stateShow that open it.
        if (state != 18 && state != 14 && state != 9) {

            if  (AppContext.selfCleaningDialog != null && AppContext.selfCleaningDialog.isShowing()){
                AppContext.selfCleaningDialog.dismiss();//关闭提示弹窗
            }
        }

        if (productConfig.optBoolean(ProductConfigConstants.hasWashMop)){//带拖布

            if(state == 14){//清洗拖布中

                mCbCleanMop.setVisibility(View.GONE);
            }else {
                mCbCleanMop.setVisibility(View.VISIBLE); //清扫拖布
            }
        }

        // The glow decision uses the work state together with fault_error.
        setFaultErrorLight(state,"1111111");//报错闪光

        if (state == 3) { //充电中

            int battery = robot.getRobotStatus().getBattery();//电量

            // The charging icon is visible only while the state is 3 and the battery is below 100.
            if (battery == 100) {

                mIvChargringIcon.setVisibility(View.GONE);
            }else {

                mIvChargringIcon.setVisibility(View.VISIBLE);//充电
            }

        }else {

            mIvChargringIcon.setVisibility(View.GONE);//充电
        }

        if (state == 5) { //休眠

            mStateAnimation.setVisibility(View.INVISIBLE);
        }

        // Side brushes animate in states 1 and 17 and stop otherwise; the right brush is touched
        // only on products with rightSideBrush.
        if (mIsOnLine) {//在线

             if (state == 1 || state == 17) {//清扫 回基站

                AnimationtUtils.setRotateAnimation(mAnimateSideBrush, 500L); //开始转动

                if (productConfig.optBoolean(ProductConfigConstants.rightSideBrush)){

                    AnimationtUtils.setRotateAnimationRight(mAnimateSideBrushRight, 500L); //开始转动
                }

            } else {

                AnimationtUtils.stopRotateAnimation();//电机停转 结束动画

                if (productConfig.optBoolean(ProductConfigConstants.rightSideBrush)){

                    AnimationtUtils.stopRotateAnimationRight();//电机停转 结束动画
                }
            }
        } else {

            AnimationtUtils.stopRotateAnimation();//电机停转 结束动画

            if (productConfig.optBoolean(ProductConfigConstants.rightSideBrush)){

                AnimationtUtils.stopRotateAnimationRight();//电机停转 结束动画
            }
        }
    }

    //设置故障闪烁 光圈
    private void setFaultErrorLight(int state,String tag) {
        // The glow stays on for work state 4 or a non-zero fault_error. Otherwise every type-2
        // entry is removed from the activity's message list, which is redisplayed after each
        // removal, and the glow is turned off.
        LogUtils.i(state +"-------setFaultErrorLight ----- "+fault_error +" , tag :"+tag);
        if (state == 4 || fault_error != 0) {//故障状态
            LightAnimationUtils.setLight(mStateAnimation,robot, true);
        }else {
            // Walking from the end keeps the indices valid while removing. With types [2, 1, 2],
            // index 2 goes first, then index 0, leaving [1].
            for (int i = activity.mMesListData.size() - 1; i >= 0; i--) {

                if (activity.mMesListData.get(i).getType() == 2) {//错误

                    activity.mMesListData.remove(i);
                    activity.messageListIsShow(activity.mMesListData);
                }
            }

            LightAnimationUtils.setLight(mStateAnimation, robot,false);
        }
    }

    //离线处理
    private void offLineState() {

        // Offline teardown: pending panel timers are stopped, the self-cleaning and firmware
        // dialogs closed and the panel collapsed. Then the battery, banner, mop box, charging icon
        // and glow are hidden and the brushes stopped.
        if (bottomLayoutView.bun_time_water != null) {
            bottomLayoutView.bun_time_water.cancel();
        }

        if (bottomLayoutView.bun_time_sucion != null) {
            bottomLayoutView.bun_time_sucion.cancel();
        }

        if ( AppContext.selfCleaningDialog!=null && AppContext.selfCleaningDialog.isShowing()){
            AppContext.selfCleaningDialog.dismiss();//关闭提示弹窗
        }

        LogUtils.i( "离线了-------------------------------------------------------------- ");

        if (activity.firmware_dialog!=null)activity.firmware_dialog.dismiss();//关闭固件升级状态弹框

        activity.setBottomUiState("close", false ,"99"); //关闭 不能设置状态

        mOfflineLayout.setVisibility(View.VISIBLE); //离线状态

        SetTextImageShow.setStateText(mTvSweepState,activity.getResources().getString(R.string.H_State_Offline), mLLSweepState,mTvElseState,mRlMainStateBg,true,false);

        activity.mMesListData.clear();//清除数据

        activity.binding.mainMesList.setVisibility(View.GONE);//提示信息隐藏

        mRlFragmentBattery.setVisibility(View.GONE); //电量界面隐藏

        mStateAnimation.clearAnimation();//故障 清除动画

        mStateAnimation.setVisibility(View.INVISIBLE);

        mFirmwareUpdateLayout.setVisibility(View.GONE); //有新版本

        mCbCleanMop.setVisibility(View.GONE); //清扫拖布

        mIvChargringIcon.setVisibility(View.GONE); //充电动画

        AnimationtUtils.stopRotateAnimation();//电机停转 结束动画

        if (productConfig.optBoolean(ProductConfigConstants.rightSideBrush)){

            AnimationtUtils.stopRotateAnimationRight();//电机停转 结束动画
        }

    }

    //地图显示管理
    private void setLookMapUiShowManage() {
        // With hasMap, the map button is enabled with the look-map icon and labelled check_map for
        // product_type 0, H_Map_Manage otherwise. Without a map, isInxni products show the
        // preferences button instead, and other products show a disabled grey map button.
        if (productConfig.optBoolean(ProductConfigConstants.hasMap)) {//带地图

            Drawable mainDrawables = AppCompatResources.getDrawable(activity, R.mipmap.look_map_icon);

            if (mainDrawables != null) {

                // Bounds must be set before setCompoundDrawables, which uses the drawable's bounds
                // as given.
                mainDrawables.setBounds(0, 0, mainDrawables.getMinimumWidth(), mainDrawables.getMinimumHeight());
                bottomLayoutView.mMainCheckMap.setCompoundDrawables(null, mainDrawables, null, null);
                bottomLayoutView.mMainCheckMap.setTextColor(ContextCompat.getColor(activity, R.color.textview_color2));
            }

            bottomLayoutView.mMainCheckMap.setEnabled(true);
            bottomLayoutView.mTvPreferences.setVisibility(View.GONE);
            bottomLayoutView.mMainCheckMap.setVisibility(View.VISIBLE);

            if (productConfig.optInt(ProductConfigConstants.product_type) == 0) {

                bottomLayoutView.mMainCheckMap.setText(activity.getResources().getString(R.string.check_map));

            } else {

                bottomLayoutView.mMainCheckMap.setText(activity.getResources().getString(R.string.H_Map_Manage));

            }

        } else {

            bottomLayoutView.mIvMapManagerNotRead.setVisibility(View.GONE);
            if (productConfig.optBoolean(ProductConfigConstants.isInxni)){

                bottomLayoutView.mMainCheckMap.setVisibility(View.GONE);
                bottomLayoutView.mTvPreferences.setVisibility(View.VISIBLE);

                Drawable mainDrawables = AppCompatResources.getDrawable(activity, R.mipmap.preferences_icon);
                mainDrawables.setBounds(0, 0, mainDrawables.getMinimumWidth(), mainDrawables.getMinimumHeight());
                bottomLayoutView.mTvPreferences.setCompoundDrawables(null, mainDrawables, null, null);

            }else {

                Drawable mainDrawables = AppCompatResources.getDrawable(activity, R.mipmap.look_map_look_map_icon_icon);
                mainDrawables.setBounds(0, 0, mainDrawables.getMinimumWidth(), mainDrawables.getMinimumHeight());
                bottomLayoutView.mMainCheckMap.setCompoundDrawables(null, mainDrawables, null, null);
                bottomLayoutView.mMainCheckMap.setText(activity.getResources().getString(R.string.check_map));
                bottomLayoutView.mMainCheckMap.setTextColor(ContextCompat.getColor(activity, R.color.hint_gray));

                bottomLayoutView.mMainCheckMap.setEnabled(false);
                bottomLayoutView.mTvPreferences.setVisibility(View.GONE);
                bottomLayoutView.mMainCheckMap.setVisibility(View.VISIBLE);
            }
        }
    }

    //集尘状态提示处理
     private void judgeDustState(String dust_sing) {

        // Acts only when the code differs from the last one, so the same dust message repeated in
        // later reports opens the dialog once.
        if (!dustSingState.equals(dust_sing)) { //不相等

            dustSingState = dust_sing;

            if ( dust_sing.equals("14") || dust_sing.equals("15") || dust_sing.equals("19") ||dust_sing.equals("18")||dust_sing.equals("20")||dust_sing.equals("21") ) {

                // Codes 14, 15, 19, 20 and 21 each map to their own string resource through the
                // nested conditional; the title passed is always empty.
                dustCollectHintDialog("" , dust_sing.equals("14") ? getString(R.string.dust_bag_full)  : dust_sing.equals("15") ? getString(R.string.no_dust_bags)  //尘袋不在位
                        : dust_sing.equals("19") ? getString(R.string.Frequent_dust ) : dust_sing.equals("20") ?  getString(R.string.Finished_collecting_dust)  : dust_sing.equals("21") ? getString(R.string.Dust_collecting_duct_blocked) :""
                                );
            }
        }
    }


    /**
     * 集尘提示弹窗
     */
    private void dustCollectHintDialog(String tilt, String hint) {
        // The dialog object is created once, and its content and listeners are rebuilt on every
        // call, so it shows the latest hint.
        if (dialog == null) {
            dialog = new Dialog(activity);
        }

        dialog.setContentView(R.layout.hint_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnHintConfirm = dialog.findViewById(R.id.btn_hintConfirm);
        TextView tilte = dialog.findViewById(R.id.tv_dialogHintTitle);
        TextView tv_hint_content = (TextView) dialog.findViewById(R.id.tv_hint_content);
        tilte.setText(tilt);
        tv_hint_content.setText(hint);
        btnHintConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Returning true consumes every key, including back, so only the confirm button closes the
        // dialog.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                return true;
            }
        });
        // The isShowing check stops a second show while the dialog is open; the new text has
        // already been applied.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 自清洁提示弹窗
     * 集尘
     * 清洗拖布中
     * 水箱加水中
     */
    private void selfCleaningHintDialog(String  tag) {

        LogUtils.i(AppContext.selfCleaningDialog+ " selfCleaningHintDialog ------------------------- "+tag);

        // Kept in AppContext so one dialog instance is shared and can be dismissed from
        // standbyShow and offLineState.
        if (AppContext.selfCleaningDialog == null) {
            AppContext.selfCleaningDialog = new Dialog(activity);
        }

        LogUtils.i(" selfCleaningHintDialog ----------vvvvvvvvvv--------------- "+AppContext.selfCleaningDialog);

        AppContext.selfCleaningDialog.setContentView(R.layout.self_cleaning_hint_dialog);
        AppContext.selfCleaningDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        AppContext.selfCleaningDialog.setCanceledOnTouchOutside(false);

        TextView tv_closeDialog = (TextView) AppContext.selfCleaningDialog.findViewById(R.id.tv_closeDialog);//关闭弹窗

        tv_closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContext.selfCleaningDialog.dismiss();
            }
        });

        AppContext.selfCleaningDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                return true;
            }
        });

        LogUtils.i(stateTransform+"  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>---- "+AppContext.selfCleaningDialog.isShowing());

        if (!AppContext.selfCleaningDialog.isShowing()) { //未显示

            // Shown only when robotStateTransform reported a state change for this report, so a
            // dismissed dialog does not reopen while the device stays in the same state.
            if (stateTransform) {//状态变化

                LogUtils.i("++++++++++++++++++++++++++ ");
                AppContext.selfCleaningDialog.show();//开启提示弹窗
            }
        }
    }

//  固件升级
    public void ViewUpgradeTips() {

        // Switches the page into upgrade mode. Messages are cleared, the battery hidden and the
        // status set to O_Update. The banner is shown with the in-progress tip, and the upgrade
        // button is relabelled O_Update_Btn, which makes its click open the status view.
        activity.mMesListData.clear();//清除数据

        activity.binding.mainMesList.setVisibility(View.GONE);//提示信息隐藏

        mRlFragmentBattery.setVisibility(View.GONE); //电量界面隐藏

        SetTextImageShow.setStateText(mTvSweepState, activity.getResources().getString(R.string.O_Update), mLLSweepState, mTvElseState, mRlMainStateBg, true,false);

        mFirmwareUpdateLayout.setVisibility(View.VISIBLE); //有新版本
        mUpgradeDesc.setText(R.string.O_Update_Tip);
        mUpdate_Now.setText(R.string.O_Update_Btn);

        activity.setBottomUiState("close", false ,"100");  //关闭设置

        LogUtils.i( "动态 升级状态 --4444444444444444444444444444444----");
    }

    // 返回升级状态  只升级 无新版本提示
    private void receiveFirmwareUpgradeStatus() {

        // Firmware state 0 clears the upgrade status and repaints the whole page. Any other state
        // shows the banner, returning early when the banner is already visible.
        if (robot.getFirmwareUpdateInfo().getState() == 0) { //已经升级完成

            robot.getFirmwareUpdateInfo().setUpgradeStatus(0);
            //刷新
            setRobotMessage(Constants.ITEM_POSITION);

        } else {  //升级中
            if (mFirmwareUpdateLayout.getVisibility() == View.VISIBLE) return;

            if (activity.firmware_dialog!=null && activity.firmware_dialog.isShowing()){
                activity.firmware_dialog.dismiss();//关闭固件升级状态弹框
            }

            ViewUpgradeTips(); //显示升级动画
        }
    }

    /**
     * Result of robotStateTransform for the latest stateShow call.
     */
    private boolean stateTransform ;//状态是否转换

    /**
     * 转换状态
     */
    private boolean  robotStateTransform(int state){

        // The last state is stored on the robot object rather than in the fragment, with -1
        // meaning none yet. Example: saved -1 and state 9 stores 9 and returns true; a following 9
        // returns false; then 3 stores 3 and returns true.
        int save_state = robot.getSaveState();//转换状态

        if (save_state==-1){  //第一次起来

            robot.setSaveState(state);
            return  true;
        }

        if (state==save_state) return false;

        robot.setSaveState(state);
        return  true;
    }

    /**
     * 刷新 指引
     */
    private void setGuideInterface(String tag) {

        // The isGuide preference is read once, before the thread starts, and a true value skips
        // the guide.
        boolean isGuide = SharedPrefsUtil.getValue(activity, "isGuide", "isGuide", false);

        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.i(tag + " : 指引界面 ------" + isGuide);

                if (isGuide == false) {
                    int location[] = new int[2]; //屏幕坐标
                    // Polls every 300 ms, with no limit on attempts, until the switch-robot icon
                    // has a non-zero y position on screen.
                    do { //存在加载慢的情况，休眠一下 再获取
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        ivSwitchRobotIcon.getLocationOnScreen(location);

                        LogUtils.i(" : BaseStationFragment======= ======== location : " + location[0] +" , "+location[1]);

                    } while ((location[1] == 0));

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The flag is written as the dialog is built, so later calls that read
                            // it skip the guide.
                            SharedPrefsUtil.putValue(activity, "isGuide", "isGuide", true);

                             guideDialog = new Dialog(activity);
                            guideDialog.setContentView(R.layout.main_guide_dialog);
                            guideDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            guideDialog.setCanceledOnTouchOutside(false);
                            // -1 for both dimensions is MATCH_PARENT, making the guide cover the
                            // whole window.
                            guideDialog.getWindow().setLayout(-1, -1);

                            mainGuideLayout01 = guideDialog.findViewById(R.id.main_guide_layout01);
                            mainGuideLayout02 = guideDialog.findViewById(R.id.main_guide_layout02);
                            mainGuideLayout03 = guideDialog.findViewById(R.id.main_guide_layout03);
                            mainGuideLayout04 = guideDialog.findViewById(R.id.main_guide_layout04);
                            int statusBarHeight = getStatusBarHeight(activity);

                            Log.d(TAG, "BaseStation Main======= ======== location :" + location[1]);

                            ivSwitchRobotIcon.getLocationOnScreen(location);

                            // The location is measured again on the UI thread and shifted up by
                            // the status bar height, so layout04 lines up with the switch-robot
                            // icon inside the full-window dialog.
                            mainGuideLayout04.setY((location[1])-statusBarHeight);

                            // Taps on any guide layer go to the activity, which therefore must
                            // implement View.OnClickListener.
                            mainGuideLayout01.setOnClickListener( activity);
                            mainGuideLayout02.setOnClickListener( activity);
                            mainGuideLayout03.setOnClickListener( activity);
                            mainGuideLayout04.setOnClickListener( activity);
                            guideDialog.show();
                        }
                    });
                }
            }
        }).start();

    }

    //获取状态栏的高度
    private int getStatusBarHeight(Activity activity) {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when the name is not found, and then the fixed fallback is returned.
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = 150;
        }
        return result;
    }

    /**
     * Returning false here is why initData makes the panel clickable: the panel must claim the
     * down event itself.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {


    }

    @Override
    public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {

        // An upward fling means the first event's y exceeds the second's by more than
        // FLING_MIN_DISTANCE. Example: down at y 800 and up at 700 gives 100 > 50, so a collapsed
        // panel opens. The reverse difference closes an open panel after cancelling the water and
        // suction timers.
        if (firstEvent.getY() - secondEvent.getY() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) { // 上滑

            if (!bottomLayoutView.mCbMainBottomUnfold.isChecked()) {//展开

                activity.setBottomUiState("open", false ,"open 222");
                bottomLayoutView.mCbMainBottomUnfold.setChecked(true);
            }

        } else if (secondEvent.getY() - firstEvent.getY() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) { // 下滑

            if (bottomLayoutView.mCbMainBottomUnfold.isChecked()) { //收起

                if (bottomLayoutView.bun_time_water != null) {
                    bottomLayoutView.bun_time_water.cancel();
                    bottomLayoutView.recoverWaterBtn();
                }//关闭数据按钮

                if (bottomLayoutView.bun_time_sucion != null) {
                    bottomLayoutView.bun_time_sucion.cancel();
                    bottomLayoutView.recoverSuctionBtn();
                }

                activity.setBottomUiState("close", true ,"444");

                bottomLayoutView.mCbMainBottomUnfold.setChecked(false);
            }
        }

        // The fling is reported as consumed whether or not it changed the panel.
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every bottom-panel touch goes through the gesture detector, and its return value decides
        // whether this listener consumed the event.
        return mGestureDetector.onTouchEvent(event) ;
    }

}
