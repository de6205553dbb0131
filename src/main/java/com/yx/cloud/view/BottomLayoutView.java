/*
 * Bottom control panel of the main screen for a sweeping robot. It inflates its layout, registers
 * itself as the shared click, long-click and checked listener for most controls, and turns user
 * input into product-service calls such as start, pause, continue and stop sweep, recharge, and
 * clean-setting changes. Device state flows the other way through public sync methods
 * (initializationData, setSuctionWater, setCcustomMode, refreshRoom, selectMode), which read the
 * current Robot from AppContext and update the widgets. The chosen clean type, the last chosen tab
 * and the *_record fields are shared across both paths. Most input handlers check isPressed, so
 * programmatic setChecked during a sync does not send a command back to the device.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.Room;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanParam;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.activity.CustomModeActivity;
import com.yx.cloud.activity.MainActivity2;
import com.yx.cloud.activity.MapManagerActivity;
import com.yx.cloud.activity.RoomEditActivity;
import com.yx.cloud.adapter.RoomEditAdapter;
import com.yx.cloud.bean.CleanModeParam;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.CommonConfirmDialog2;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance serves as the listener for radio groups, plain clicks and long clicks; onClick and
 * onLongClick branch on the view id, and onCheckedChanged branches on the group id.
 */
public class BottomLayoutView extends LinearLayout implements RadioGroup.OnCheckedChangeListener,//radiogroup 的点击事件
        View.OnClickListener,View.OnLongClickListener{
    private static final String TAG="BottomLayoutView";
    /**
     * Mirrors whether the panel is expanded; the preferences branch of onClick sets it to match
     * each open or close request sent to the activity.
     */
    public CheckBox mCbMainBottomUnfold;
    /**
     * The constructor fills this by casting its Context. It is then used as the Context for
     * dialogs, toasts, intents, colors and the room adapter, and to reach mainFragment.
     */
    private MainActivity2 mainActivity;

    /**
     * The five clean-type buttons. The cleanModeBgShowNN methods set their highlight look, and the
     * cleanModeCheckNN methods set which of them stays clickable.
     */
    public Button mRbMainHouseClean;
    public Button mRbMainChooseRoom;
    public Button mRbMainSpotClean;
    public Button mRbMainSweepAlongWall;
    public Button mRbMainQuickCleaning;
    private RelativeLayout mRlMainBottomCustomMode;
    private RelativeLayout mRlMainBottomSterilizationMode;
    private RelativeLayout mRlMainBottomWipingMode;
    /**
     * Holds the room clean-times choice (x1 or x2). setCleaningTimes stores the choice in the
     * robot's temporary parameters, and later room sweep requests read it back.
     */
    private RadioGroup mRgMainBottomFrequency;
    private RadioGroup mRgMainBottomBackwashFrequency;
    /**
     * Grid of rooms shown for the choose-room type; the adapter set on it keeps track of which
     * rooms are selected.
     */
    private RecyclerView mRlMainBottomRoomListView;
    public LinearLayout mLlMainBottomBackwashFrequency;
    public LinearLayout mLlMainBottomBaseStationWater;
    public NestedScrollView mMainButtomScrollView;
    /**
     * Built in initView with the host activity. getSelectRoom returns the selected room ids that
     * the start button matches against the map's rooms.
     */
    private RoomEditAdapter mRoomAdapter;

    /**
     * Water-amount buttons; 01 to 04 map to mopHumidity values 0 to 3 in both switchWater and
     * setWater.
     */
    public RadioButton mRbMainBaseStationWater01;
    public RadioButton mRbMainBaseStationWater02;
    public RadioButton mRbMainBaseStationWater03 ,mRbMainBaseStationWater04;
    public LinearLayout mLlMainBottomSuction;
    /**
     * Backwash-frequency buttons for the values 10, 20 and 30 that setBackwashFrequency sends.
     */
    public RadioButton mRbMainBackwashFrequency10,mRbMainBackwashFrequency20,mRbMainBackwashFrequency30;
    public CheckBox mCbMainSupercharge;
    public CheckBox mCbMainFineRub;
    public CheckBox mCbMainCustomMade;
    public LinearLayout mRgMainPattern;
    /**
     * Suction-level buttons for levels 0 to 4. Their parent mRgMainPattern is a LinearLayout, not
     * a RadioGroup, so the code keeps them exclusive by setting all five checked states every
     * time.
     */
    public RadioButton mRbMainPattern011,mRbMainPattern022,mRbMainPattern033;
    public RadioButton mRbMainPattern044,mRbMainPattern055;

    /**
     * Pending indicators, one per suction level. switchingSuction shows the one for the level just
     * sent; setSuction hides all of them when a report arrives, and recoverSuctionBtn hides them
     * on timeout.
     */
    public RelativeLayout mRbPatternBar011,mRbPatternBar022,mRbPatternBar033,mRbPatternBar044,mRbPatternBar055;
    private RelativeLayout mRlPatternOne,mRlPatternThree,mRlPatternFour;
    /**
     * Pending indicators for the water buttons. recoverWaterBtn touches all four only after
     * checking 011 for null.
     */
    public RelativeLayout mRlBaseStationwateBar011,mRlBaseStationwateBar022;
    public RelativeLayout mRlBaseStationwateBar033,mRlBaseStationwateBar044;
    /**
     * Container for the room list and clean-times choice. Most tab switches hide it; the
     * choose-room paths show it.
     */
    public LinearLayout mMainCleanType;
    private TextView mMainBottomRoomEdit;
    public Button mMainCleanMotionButton;
    private TextView mMainBottomCustomizeEdit;
    public TextView mMainCheckMap;
    public TextView mTvMainRecharge;

    public TextView mTvPreferences;
    public LinearLayout mMainButtonLayout;
    /**
     * The tab the user last chose: "" for none, or "houseClean", "chooseRoom", "spotClean",
     * "sweepAlongWall" or "quickClean". onClick writes it, changeTab maps it back to a clean type,
     * and selectMode uses "" to decide whether to apply a default tab.
     */
    public String mStateMode = "";
    /**
     * A snapshot of the device status. Each handler that branches on status reads it again from
     * robot.getRobotStatus() first, so stale values are not used across events.
     */
    private int workState,workMode;
    /**
     * The last device fetched from AppContext. setCleaningTimes, setCleanMode, clearSelectRoom and
     * the auto-carpet branch read it without fetching it again, so an earlier handler or sync must
     * already have set it.
     */
    private Robot robot;
    public RadioButton rb_mainBottomRoomx1;
    public RadioButton rb_mainBottomRoomx2;
    /**
     * Holds the clean type the user picked (1 whole house, 4 chosen rooms, 5 spot, 6 along wall)
     * between the tab tap and the start button. For chosen rooms it also holds the sweep list.
     */
    private CleanModeParam cleanModeParam=new CleanModeParam();
    /**
     * The request object that is actually sent. It is reused across sends, so a sweep list set for
     * one request stays in it until a later room or continue request replaces it.
     */
    private CleanParam param = new CleanParam();

    /**
     * Created empty in initData and passed to the adapter with every updateData call.
     */
    private List<Integer> mSelectdRoomIds; // 记录每次点击选中的房间id，

    private RelativeLayout mLlMainBottomAutoBoost;

    public ImageView mIvMapManagerNotRead;

    private RadioGroup rg_BaseStation_waterLayout, rg_mainBottomCleanMode;
    public LinearLayout ll_mainBottomCarpetSetting, ll_mainBottomSmartBlanket, ll_mainBottomAutoBlanket,ll_mainBottomCleanMode;
    private TextView tv_mainBottomSmartBlanket1, tv_mainBottomSmartBlanket2;
    private TextView tv_mainBottomAutoBlanket1, tv_mainBottomAutoBlanket2;
    public RadioButton  rb_SweepDragMode,rb_dragOnlyMode,rb_scanOnlyMode;
    /**
     * The suction and water values read in the most recent setSuctionWater call.
     */
    public int mSuction, mWater;

    /**
     * -1 means nothing has been shown yet, so the first device report always passes the equality
     * guards in setCcustomMode and setSuction. Example: suction_record is -1 and the report is 2,
     * so the UI updates and the record becomes 2; a second report of 2 returns early.
     */
    private int cleanMode=-1,suction_record=-1;
    /**
     * Same guard for setWater: -1 means no water level has been applied yet.
     */
    private int water_record=-1;

    //逻辑处理
    public TimeCountSuction bun_time_sucion;
    /**
     * Timeout timers. TimeCountSuction waits for a suction change to be confirmed, TimeCountMode
     * holds the Constants.bun_time_mode flag after a task switch, and TimeCountWater restores the
     * water controls when its countdown finishes.
     */
    public TimeCountWater bun_time_water;
    public TimeCountMode bun_time_mode;

    /**
     * The last switch states pushed into the custom-mode and carpet-pressurize check boxes.
     * setCcustomMode calls setChecked only when a report differs from these.
     */
    private boolean carpetPressurize_record = false, customSwitch_record = false;

    /**
     * Only the two-argument constructor inflates the layout and binds the views. With this one
     * every view field stays null and mainActivity is never set.
     */
    public BottomLayoutView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML. initView must run before initData, because initData
     * registers listeners on the fields that initView fills.
     */
    public BottomLayoutView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LogUtils.i(" : BottomLayoutView*************************** : ");
        LayoutInflater inflater =(LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       // Inflating with this as root attaches the layout's children directly to this LinearLayout,
       // so the returned view is this view itself.
       View view=inflater.inflate(R.layout.main_bottom_layout,this);

        // A host that is not MainActivity2 makes this cast throw ClassCastException. It has to
        // come before initView, which builds the adapter and the grid manager from mainActivity.
        mainActivity=(MainActivity2)context;

       initView(view);
       initData();
    }


    /**
     * Binds every widget by id. It also creates the room adapter and a three-column grid, so rooms
     * are laid out three to a row.
     */
    private void initView(View view){
        mMainButtonLayout=(LinearLayout)view. findViewById(R.id. main_bottom);
        mCbMainBottomUnfold = (CheckBox) view.findViewById(R.id.cb_mainUnfold);
        mRbMainHouseClean=(Button) view.findViewById(R.id.rb_mainHouseClean);
        mRbMainChooseRoom=(Button)view.  findViewById(R.id. rb_mainChooseRoom);
        mRbMainSpotClean=(Button) view. findViewById(R.id. rb_mainSpotClean);
        mRbMainSweepAlongWall=(Button) view.findViewById(R.id. rb_mainSweepAlongWall);
        mRbMainQuickCleaning=(Button)view.  findViewById(R.id. rb_mainQuickCleaning);
        mRlMainBottomCustomMode=(RelativeLayout) view. findViewById(R.id. rl_mainBottomCustomMode);
        mRlMainBottomSterilizationMode=(RelativeLayout) view. findViewById(R.id. rl_mainBottomSterilizationMode);
        mRlMainBottomWipingMode=(RelativeLayout) view. findViewById(R.id. rl_mainBottomWipingMode);
        mRgMainBottomFrequency=(RadioGroup)view.  findViewById(R.id. rg_mainBottomFrequency);
        mRgMainBottomBackwashFrequency=(RadioGroup)view.  findViewById(R.id.main_radiogroup_BackwashFrequency);
        mRlMainBottomRoomListView=(RecyclerView)view. findViewById(R.id. main_bottom_roomList);
        mRoomAdapter=new RoomEditAdapter(mainActivity);
        mRlMainBottomRoomListView.setAdapter(mRoomAdapter);
        GridLayoutManager manager=new GridLayoutManager(mainActivity,3);
        mRlMainBottomRoomListView.setLayoutManager(manager);
        mLlMainBottomBackwashFrequency = (LinearLayout) view.findViewById(R.id.ll_mainBottomBackwashFrequency);
        mLlMainBottomBaseStationWater = (LinearLayout) view.findViewById(R.id.ll_mainBottomBaseStationWater);
        mMainButtomScrollView = (NestedScrollView) view.findViewById(R.id.mainButtomScrollView);
        // 清扫类型
        mMainCleanType=(LinearLayout)view.findViewById(R.id.ll_cleanType);
        mRlPatternOne = (RelativeLayout)view.findViewById(R.id.rl_patternOne);
        mRlPatternThree  =  (RelativeLayout)view.findViewById(R.id.rl_patternThree);
        mRlPatternFour = (RelativeLayout)view.findViewById(R.id.rl_patternFour);
        mRbMainPattern011=(RadioButton)view. findViewById(R.id.iv_main_pattern011);
        mRbMainPattern022 = (RadioButton) view.findViewById(R.id.iv_main_pattern022);
        mRbMainPattern033 = (RadioButton) view.findViewById(R.id.iv_main_pattern033);
        mRbMainPattern044 = (RadioButton) view.findViewById(R.id.iv_main_pattern044);
        mRbMainPattern055=(RadioButton)view. findViewById(R.id.iv_main_pattern055);

        mRbPatternBar011 = (RelativeLayout)view.findViewById(R.id.rl_patternBar011);
        mRbPatternBar022 = (RelativeLayout)view.findViewById(R.id.rl_patternBar022);
        mRbPatternBar033 = (RelativeLayout)view.findViewById(R.id.rl_patternBar033);
        mRbPatternBar044  = (RelativeLayout)view.findViewById(R.id.rl_patternBar044);
        mRbPatternBar055 = (RelativeLayout)view.findViewById(R.id.rl_patternBar055);

        rg_BaseStation_waterLayout = (RadioGroup)view. findViewById(R.id.rg_BaseStation_waterLayout);
        mRbMainBaseStationWater01 = (RadioButton) view.findViewById(R.id.iv_main_BaseStation_water01);
        mRbMainBaseStationWater02 = (RadioButton)view. findViewById(R.id.iv_main_BaseStation_water02);
        mRbMainBaseStationWater03 = (RadioButton)view. findViewById(R.id.iv_main_BaseStation_water03);
        mRbMainBaseStationWater04 = (RadioButton)view. findViewById(R.id.iv_main_BaseStation_water04);

        mRbMainBackwashFrequency10 = (RadioButton) view.findViewById(R.id.iv_main_BackwashFrequency10);
        mRbMainBackwashFrequency20 = (RadioButton) view.findViewById(R.id.iv_main_BackwashFrequency20);
        mRbMainBackwashFrequency30 = (RadioButton) view.findViewById(R.id.iv_main_BackwashFrequency30);
        mCbMainSupercharge = (CheckBox) view.findViewById(R.id.cb_main_supercharge);
        mCbMainFineRub = (CheckBox) view.findViewById(R.id.cb_main_fineRub);
        mCbMainCustomMade = (CheckBox) view.findViewById(R.id.cb_customMade);
        mRgMainPattern=(LinearLayout) view.findViewById(R.id.main_radiogroup_pattern);

        mMainBottomRoomEdit =(TextView) view. findViewById(R.id.main_bottom_roomEdit);
        mMainCleanMotionButton =(Button)view.findViewById(R.id.mainCleanMotionButton);
        mMainBottomCustomizeEdit =  (TextView) view.findViewById(R.id.main_bottom_customizeEdit);
        mMainCheckMap = (TextView) view.findViewById(R.id.tv_checkMap);
        mTvPreferences = (TextView) view.findViewById(R.id.tv_preferences);

        mLlMainBottomSuction = (LinearLayout) view.findViewById(R.id.ll_mainBottomSuction);
        mTvMainRecharge = (TextView) view.findViewById(R.id.tv_mainRechargeState);
        mLlMainBottomAutoBoost = (RelativeLayout) view.findViewById(R.id.ll_mainBottomAutoBoost);
        mIvMapManagerNotRead = (ImageView) view.findViewById(R.id.iv_map_manager_not_read);

        rb_mainBottomRoomx1 = (RadioButton) view.findViewById(R.id.rb_mainBottomRoomx1);
        rb_mainBottomRoomx2 = (RadioButton) view.findViewById(R.id.rb_mainBottomRoomx2);

        ll_mainBottomCarpetSetting = (LinearLayout) view.findViewById(R.id.ll_mainBottomCarpetSetting);
        ll_mainBottomSmartBlanket = (LinearLayout) view.findViewById(R.id.ll_mainBottomSmartBlanket);
        ll_mainBottomAutoBlanket = (LinearLayout) view.findViewById(R.id.ll_mainBottomAutoBlanket);
        tv_mainBottomSmartBlanket1 = (TextView) view.findViewById(R.id.tv_mainBottomSmartBlanket1);
        tv_mainBottomSmartBlanket2 = (TextView) view.findViewById(R.id.tv_mainBottomSmartBlanket2);
        tv_mainBottomAutoBlanket1 = (TextView) view.findViewById(R.id.tv_mainBottomAutoBlanket1);
        tv_mainBottomAutoBlanket2 = (TextView) view.findViewById(R.id.tv_mainBottomAutoBlanket2);

        ll_mainBottomCleanMode = (LinearLayout) view.findViewById(R.id.ll_mainBottom_CleanMode);
        rg_mainBottomCleanMode = (RadioGroup) view.findViewById(R.id.rg_mainBottomCleanMode);

        rb_SweepDragMode = (RadioButton) view.findViewById(R.id.rb_SweepDragMode);
        rb_dragOnlyMode = (RadioButton) view.findViewById(R.id.rb_dragOnlyMode);
        rb_scanOnlyMode = (RadioButton) view.findViewById(R.id.rb_scanOnlyMode);

    }


    /**
     * Wires the input side. The five suction buttons each send a new level only when it differs
     * from the device's stored suction. The radio groups and most buttons route to this view's own
     * handlers, and the three check boxes send their switch directly to the product service.
     */
    private void initData(){
        LogUtils.i(" : initData****33333*********************** : ");
        mRbMainPattern011.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // When RomUtils.isFastClick reports a quick repeat
                                                     // tap, the handler returns before any device call.
                                                     if (RomUtils.isFastClick()) return;
                                                     robot = AppContext.get().getCurrentDevice();
                                                     // Tapping the level the device already reports sends
                                                     // nothing. Example: stored suction is 2, so tapping
                                                     // 033 does nothing, while tapping 022 calls
                                                     // switchingSuction(1).
                                                     if (robot.getCleanSettings().getSuction() != 0) {
                                                         switchingSuction(0);
                                                     }
                                                 }
                                             }
        );
        mRbMainPattern022.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     if (RomUtils.isFastClick()) return;
                                                     robot = AppContext.get().getCurrentDevice();
                                                     if (robot.getCleanSettings().getSuction() != 1) {
                                                         switchingSuction(1);
                                                     }
                                                 }
                                             }
        );
        mRbMainPattern033.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     if (RomUtils.isFastClick()) return;
                                                     robot = AppContext.get().getCurrentDevice();
                                                     if (robot.getCleanSettings().getSuction() != 2) {
                                                         switchingSuction(2);
                                                     }
                                                 }
                                             }
        );
        mRbMainPattern044.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     if (RomUtils.isFastClick()) return;
                                                     robot = AppContext.get().getCurrentDevice();
                                                     if (robot.getCleanSettings().getSuction() != 3) {
                                                         switchingSuction(3);
                                                     }
                                                 }
                                             }
        );
        mRbMainPattern055.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     if (RomUtils.isFastClick()) return;
                                                     robot = AppContext.get().getCurrentDevice();
                                                     if (robot.getCleanSettings().getSuction() != 4) {
                                                         switchingSuction(4);
                                                     }
                                                 }
                                             }
        );

        mRgMainPattern.setOnClickListener(this);
        // These four radio groups share onCheckedChanged, which chooses the setter by group id.
        mRgMainBottomBackwashFrequency.setOnCheckedChangeListener(this);
        mRgMainBottomFrequency.setOnCheckedChangeListener(this);
        rg_mainBottomCleanMode.setOnCheckedChangeListener(this);
        rg_BaseStation_waterLayout.setOnCheckedChangeListener(this);

        mMainBottomRoomEdit.setOnClickListener(this);
        mMainBottomCustomizeEdit.setOnClickListener(this);
        // The start and recharge buttons have both listeners. onLongClick returns true, so on
        // Android a long press is consumed and the plain click does not also fire.
        mMainCleanMotionButton.setOnLongClickListener(this);
        mMainCleanMotionButton.setOnClickListener(this);
        mTvMainRecharge.setOnLongClickListener(this);
        mTvMainRecharge.setOnClickListener(this);
        mMainCheckMap.setOnClickListener(this);
        mTvPreferences.setOnClickListener(this);
        mRbMainHouseClean.setOnClickListener(this);
        mRbMainChooseRoom.setOnClickListener(this);
        mRbMainSpotClean.setOnClickListener(this);
        mRbMainSweepAlongWall.setOnClickListener(this);
        mRbMainQuickCleaning.setOnClickListener(this);

        ll_mainBottomSmartBlanket.setOnClickListener(this);
        ll_mainBottomAutoBlanket.setOnClickListener(this);

        // isPressed is true only for a touch by the user. setCcustomMode checks this box with
        // setChecked, which fires the listener with isPressed false, so a sync never echoes the
        // switch back to the device.
        mCbMainCustomMade.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (buttonView.isPressed()) {
                            LogUtils.i("定制模式开关 : " + isChecked);
                            AppContext.getProductService().setDeviceCleanSettings(
                                    CleanSettingParam.newBuilder().customSwitch(isChecked).build());
                        }

            }
        });

        // Same isPressed rule as the custom-mode box; setCcustomMode sets this box on every sync,
        // so without the guard each report would resend fineBrush.
        mCbMainFineRub.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    LogUtils.i("精擦模式 : " + isChecked);
                    AppContext.getProductService().setDeviceCleanSettings(
                            CleanSettingParam.newBuilder().fineBrush(isChecked).build());
                }

            }
        });

        // Same isPressed guard, so the carpet-pressurize state written by setCcustomMode is not
        // sent back.
        mCbMainSupercharge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()){
                    AppContext.getProductService().setDeviceCleanSettings(
                            CleanSettingParam.newBuilder().carpetPressurize(isChecked).build());
                }
            }
        });

        // Created last; room handlers and the sync methods pass this list to the adapter.
        mSelectdRoomIds =new ArrayList<>();
    }


    //    长按回充结束或者长按清扫结束
    @Override
    public boolean onLongClick(View v) {
        // The device state is read first, because both branches depend on it.
        robot = AppContext.get().getCurrentDevice();
        workState = robot.getRobotStatus().getWorkState();
        workMode = robot.getRobotStatus().getWorkMode();
        switch (v.getId()) {
            case R.id.mainCleanMotionButton:
                // Long-pressing start offers to end the task only while cleaning (1) or paused (2)
                // and not in recharge mode (8). In any other state the press is consumed and
                // nothing happens.
                if (workState == 1 || workState == 2) {
                    if (workMode != 8) {
                        showLongClickDialog("是否结束清扫", 1);
                    }
                }
                break;
            case R.id.tv_mainRechargeState:
                LogUtils.i(workMode + " : 长按回充****jjjjjjjjjjjjjjj*********************** : " + workState);
                // The recharge label offers to end recharging only in states 1 or 2 while mode is
                // 8.
                if ((workState == 1 || workState == 2) &&
                        workMode == 8) {
                    showLongClickDialog("是否结束回充", 2);

                }
                break;
            default:
                break;
        }
        // Returning true consumes the long press, so onClick does not also run.
        return true;
    }


    @Override
    public void onClick(View v) {

        // A single fast-click gate covers every id handled below.
        if (RomUtils.isFastClick()) return;
        int id=v.getId();
        // The two editor links open activities in their own if chain. Their ids match nothing in
        // the chain below, so they fall through it with no further effect.
        if (id == R.id.main_bottom_roomEdit) { // 房间编辑
            Intent_utils.enterIntent(mainActivity, RoomEditActivity.class);
        } else if (id == R.id.main_bottom_customizeEdit) { // 自定义模式编辑
            Intent_utils.enterIntent(mainActivity, CustomModeActivity.class);
        }

        // Toggles the panel based on Constants.isButtomOpen and updates the unfold check box on
        // the fragment's bottomLayoutView to match the new state.
        if (id == R.id.tv_preferences) { // 清扫偏好
            if (Constants.isButtomOpen) {
                mainActivity.setBottomUiState("close",true,"160");
                mainActivity.mainFragment.bottomLayoutView.mCbMainBottomUnfold.setChecked(false);
            } else {
                mainActivity.setBottomUiState("open",false,"open 333");
                mainActivity.mainFragment.bottomLayoutView.mCbMainBottomUnfold.setChecked(true);
            }
        } else if (id == R.id.tv_checkMap) { // 查看地图
            // Sets "map_manage_not_read" to false in the "notread" preferences before opening map
            // management for a result tagged "map".
            SharedPrefsUtil.putValue(mainActivity, "notread", "map_manage_not_read", false);
            Intent_utils.enterIntentResult(mainActivity, MapManagerActivity.class, "map");

        } else if (id == R.id.tv_mainRechargeState) {//回充
            // When the product config enables rechargeBaseStation, a base-station dialog replaces
            // direct commands, and room selection is not reset. Both branches then close the
            // panel.
            if (AppContext.getConfig().optBoolean(ProductConfigConstants.rechargeBaseStation)) {
                BottomBaseStationDialogLayout dialog = new BottomBaseStationDialogLayout();
                dialog.show(mainActivity.getSupportFragmentManager(), "ssss");
            } else {
                // The label text doubles as state: when it reads the Finished_collecting_dust
                // string, a tap starts dust collection instead of any recharge command.
                if (mTvMainRecharge.getText().toString().trim().equals(mainActivity.getString(R.string.Finished_collecting_dust))) {
                    AppContext.getProductService().collectDust();
                } else {
//                    回充
                    robot = AppContext.get().getCurrentDevice();
                    if (robot == null) {
                        LogUtils.i("回充*************************** get robot is null ");
                        return;
                    }
                    workState = robot.getRobotStatus().getWorkState();
                    workMode = robot.getRobotStatus().getWorkMode();
                    LogUtils.i("回充***************************  " + workState + " , " + workMode);
                    // Recharge toggling: recharging (state 1, mode 8) pauses it, paused recharge
                    // (state 2, mode 8) continues it, and any other state starts a new recharge.
                    // Example: state 2 with mode 8 calls continueRecharge.
                    if (workState == 1 && workMode == 8) { // 回充进行中
                        robot.pauseRecharge();
                    } else if (workState == 2 && workMode == 8) { // 回充中暂停
                        robot.continueRecharge();
                    } else {
                        robot.startRecharge();
                    }
                }
                // Resets the room clean-times choice to x1 and refreshes the room list once the
                // recharge command is sent.
                clearSelectRoom(); // 清除选择房间状态
            }
            mainActivity.setBottomUiState("close",true,"回充");
        } else if (id == R.id.mainCleanMotionButton) {//清扫指令发送

            // The start button sends one of several commands, depending on work state, work mode
            // and product type.
            robot = AppContext.get().getCurrentDevice();
            if (robot == null) {
                LogUtils.i("清扫指令发送*************************** get robot is null ");
                return;
            }
            workState = robot.getRobotStatus().getWorkState();
            workMode = robot.getRobotStatus().getWorkMode();

            LogUtils.i(workState + " : 清扫指令发送****4444444*********************** : " + workMode);
            // While dust collection runs (state 9), only a toast is shown. The return skips
            // clearSelectRoom and the panel close, so the panel stays as it is.
            if (workState == 9){ // 集尘中提示
                ToastUtil.show(mainActivity,mainActivity.getResources().getString(R.string.Collect_ing),Toast.LENGTH_LONG);
                return;
            }
            // During cleaning (state 1), a tap pauses. The exception is mode 8 (recharging), where
            // the tap starts a sweep with the stored type instead.
            if (workState == 1) { // 清扫中，点击暂停
                if (workMode == 8) {
                    // A non-zero product_type forces the whole-house type 1. With product_type 0
                    // the stored type is kept; for example, a stored 5 sends a spot sweep.
                    if (robot.getConfig().optInt(ProductConfigConstants.product_type) != 0) {
                        cleanModeParam.setType(1); // 全局清扫
                    }
                    param.setType(cleanModeParam.getType());
                    AppContext.getProductService().startSweep(param);
                } else {
                    AppContext.getProductService().pauseSweep();
                }
            } else if (workState == 2) { // 暂停中，继续清扫
                // Paused in any mode other than 8 or 7: non-zero product types resume with
                // continueSweep; product_type 0 starts a sweep with the stored type.
                if (workMode != 8 && workMode != 7) {
                    if (robot.getConfig().optInt(ProductConfigConstants.product_type) != 0) {
                        LogUtils.i(" : 清扫指令发送****开始继续*********************** : ");
                        List<AreaInfo> list = AppContext.get().getCurrentDevice().getMap().getArea();
                        List<CleanParam.SweepParam> sweepParamList = new ArrayList<>();
                        // Only map areas whose getType() is 0 are added. Example: three areas with
                        // types 0, 1 and 0 give two AreaSweepParam entries.
                        for (AreaInfo item : list) {
                            if (item.getType() == 0) {
                                CleanParam.AreaSweepParam sweepParam = new CleanParam.AreaSweepParam();
                                sweepParam.setArea(item);
                                sweepParamList.add(sweepParam);
                            }
                        }
                        // The resumed request uses the device's current work mode as its type, not
                        // cleanModeParam.
                        param.setType(workMode);
                        param.setSweepParamList(sweepParamList);
                        AppContext.getProductService().continueSweep(param);

                    } else {
                        param.setType(cleanModeParam.getType());
                        AppContext.getProductService().startSweep(param);
                    }
                }else{
                    // Types 1, 5 and 6 pass through unchanged; any other stored type falls back to
                    // 1 in the final else. Example: a stored type of 3 is sent as 1.
                    if (cleanModeParam.getType() == 1) { // 全局清扫
                        cleanModeParam.setType(1);
                    } else if (cleanModeParam.getType() == 4) { // 选择房间
                        // Selected ids are matched against the map's rooms. The inner loop stops
                        // at the first id match, so the result follows selection order, and ids
                        // missing from the map are dropped. Example: selection [5, 2] against map
                        // ids 2, 3, 5 gives room 5, then room 2.
                        List<Integer> mChooseIndex = mRoomAdapter.getSelectRoom();
                        List<Room> rooms = AppContext.get().getCurrentDevice().getMap().getRoom(); // 全部的房间
                        List<Room> mChooseRoom = new ArrayList<>(); // 记录选中的rooms
                        for (int index : mChooseIndex) {
                            for (int i = 0; i < rooms.size(); i++) {
                                if (index == rooms.get(i).getId()) {
                                    mChooseRoom.add(rooms.get(i));
                                    break;
                                }
                            }
                        }
                        // If no selected id matches a map room, the method returns before
                        // startSweep and before clearSelectRoom, so the selection and the open
                        // panel survive for another try.
                        if (mChooseRoom.size() <= 0) {
                            ToastUtil.show(mainActivity, mainActivity.getString(R.string.MM_T_SelectRoom), 0);
                            return;
                        }
                        List<CleanParam.SweepParam> sweepParamList = new ArrayList<>();
                        for (Room room : mChooseRoom) {
                            CleanParam.RoomSweepParam sweepParam = new CleanParam.RoomSweepParam();
                            sweepParam.setRoom(room);
                            // Each room gets a fresh CleanSettings carrying only its clean times,
                            // which come from the temporary room frequency (1 or 2, set by
                            // setCleaningTimes).
                            CleanSettings cleanSettings = new CleanSettings();
                            cleanSettings.setCleanTimes(
                                    robot.getSetTemporaryPara().getRoomFrequency());
                            sweepParam.setCleanSettings(cleanSettings);
                            sweepParamList.add(sweepParam);
                        }
                        cleanModeParam.setType(4);
                        cleanModeParam.setSweepParamList(sweepParamList);
                        // The list is stored both in cleanModeParam and in param, and param is
                        // what startSweep sends.
                        param.setSweepParamList(sweepParamList);
                    } else if (cleanModeParam.getType() == 5){ // 局部清扫
                        cleanModeParam.setType(5);
                    } else if (cleanModeParam.getType() == 6) { // 沿墙清扫
                        cleanModeParam.setType(6);
                    } else {
                        cleanModeParam.setType(1);
                    }
                    param.setType(cleanModeParam.getType());
                    AppContext.getProductService().startSweep(param); // 开始扫地

                }
                //            没有工作
            } else {
                // This branch covers every state other than 1, 2 and 9, and always starts a new
                // sweep unless the room or spot checks below return early.
                LogUtils.i(" : 清扫指令发送****5555555555555555*********************** : " + cleanModeParam.getType());
                if (cleanModeParam.getType() == 1) { // 全局清扫
                    cleanModeParam.setType(1);
                } else if (cleanModeParam.getType() == 4) { // 选择房间
                    LogUtils.i(" : 选区清扫****5555555555555555*********************** : ");
                    List<Integer> mChooseIndex = mRoomAdapter.getSelectRoom();
                    List<Room> rooms = AppContext.get().getCurrentDevice().getMap().getRoom(); // 全部的房间
                    List<Room> mChooseRoom = new ArrayList<>(); // 记录选中的rooms
                    for (int index : mChooseIndex) {
                        for (int i = 0; i < rooms.size(); i++) {
                            if (index == rooms.get(i).getId()) {
                                mChooseRoom.add(rooms.get(i));
                                break;
                            }
                        }
                    }
                    if (mChooseRoom.size() <= 0) {
                        ToastUtil.show(mainActivity, mainActivity.getString(R.string.MM_T_SelectRoom), 0);
                        return;
                    }

                    List<CleanParam.SweepParam> sweepParamList = new ArrayList<>();
                    for (Room room : mChooseRoom) {
                        CleanParam.RoomSweepParam sweepParam = new CleanParam.RoomSweepParam();
                        sweepParam.setRoom(room);
                        CleanSettings cleanSettings = new CleanSettings();
                        cleanSettings.setCleanTimes(
                                robot.getSetTemporaryPara().getRoomFrequency());
                        sweepParam.setCleanSettings(cleanSettings);
                        sweepParamList.add(sweepParam);
                    }
                    cleanModeParam.setType(4);
                    cleanModeParam.setSweepParamList(sweepParamList);
                    param.setSweepParamList(sweepParamList);
                } else if (cleanModeParam.getType() == 5){ // 局部清扫
                    LogUtils.i(" : 清扫指令发送****888888888888888888*********************** : ");
                    cleanModeParam.setType(5);
                    // A spot sweep is refused while charging (state 3). The toast and return leave
                    // the type at 5 and skip the send.
                    if (workState == 3) {

                        ToastUtil.show(mainActivity, mainActivity.getString(R.string.U_Part_Cleaning_Tip), 0);
                        return;
                    }
                } else if (cleanModeParam.getType() == 6) { // 沿墙清扫
                    cleanModeParam.setType(6);
                }else {
                    LogUtils.i(" : 清扫指令发送****99999999999999999999999*********************** : ");
                    cleanModeParam.setType(1);
                }

                param.setType(cleanModeParam.getType());
                AppContext.getProductService().startSweep(param); // 开始扫地
            }
            // Reached only after a command has been sent. Room choice returns to x1, the list is
            // refreshed, and the panel closes; the early returns above skip both steps.
            clearSelectRoom(); // 清除选择房间状态
            mainActivity.setBottomUiState("close",true,"清扫");

        } else if (id == R.id.rb_mainHouseClean) { // 全局清扫
            // Selecting whole house records select mode 1 on the device object before any status
            // check, so roomSelect can restore this highlight later.
            robot = AppContext.get().getCurrentDevice();
            if (robot == null) {
                LogUtils.i("全局清扫*************************** get robot is null ");
                return;
            }
            robot.getSetTemporaryPara().setSelectMode(1);
            workState = robot.getRobotStatus().getWorkState();
            workMode = robot.getRobotStatus().getWorkMode();

            mStateMode = "houseClean";
            LogUtils.i(workMode + " : 选择 全局清扫****33333*********************** : " + workState);

            // While a non-recharge task is cleaning or paused, the user must confirm ending it;
            // the tab change then happens in changeTab after stopSweep.
            if ((workState == 1 || workState == 2) &&
                    workMode != 8) { // 清扫中 暂停中 点击全局需要，提示是否结束当前任务
                currentTaskDialog(mainActivity.getString((R.string.H_EndTask)), mStateMode);
            } else { // 回充中需暂停为全局清扫
                // Both sides highlight whole house. Only non-zero product types also pause an
                // active recharge.
                if (workMode == 8 && workState == 1) {
                    if (robot.getConfig().optInt(ProductConfigConstants.product_type) != 0) {
                        AppContext.getProductService().pauseRecharge();
                        cleanModeBgShow01();
                    }else{
                        cleanModeBgShow01();
                    }
                }else{
                    cleanModeBgShow01();
                }
            }
            // This runs right after the dialog is shown, because showing a dialog does not wait
            // for the user. Even if the user later cancels, the type is already 1 and the
            // whole-house button is already unclickable.
            mMainCleanType.setVisibility(View.GONE);
            cleanModeParam.setType(1);
            cleanModeCheck01();

            clearSelectRoom(); // 清除选择房间状态
        } else if (id == R.id.rb_mainChooseRoom) { // 选择房间，打开房间选择列表进行扫地
            LogUtils.i(" :选择 选区清扫****33333*********************** : ");
            robot = AppContext.get().getCurrentDevice();
            if (robot == null) {
                LogUtils.i("选区清扫*************************** get robot is null ");
                return;
            }
            // Select mode 2 is written even when the map has no rooms and only the toast below
            // appears.
            robot.getSetTemporaryPara().setSelectMode(2);
            // Uses copies, so refreshing the adapter does not hand it the map's own Room objects.
            List<Room> rooms = getCopyRooms();
            if (rooms.size() == 0) {
                ToastUtil.show(mainActivity, mainActivity.getString(R.string.MM_Room_NoContent), 0);
            } else {
                workState = robot.getRobotStatus().getWorkState();
                workMode = robot.getRobotStatus().getWorkMode();
                mStateMode = "chooseRoom";

                LogUtils.i(workMode + " : 选区清扫****33333*********************** : " + workState);
                if ((workState == 1 || workState == 2) &&
                        workMode != 8) { // 清扫中 暂停中
                    currentTaskDialog(mainActivity.getString((R.string.H_EndTask)), mStateMode);
                } else { // 回充中需暂停为全局清扫
                    // While recharging, this path highlights the tab and shows the room container
                    // but does not refresh the list; the other path updates the adapter before
                    // highlighting.
                    if (workMode == 8 && workState == 1) {
                        LogUtils.i(" :选择 选区清扫****ggggggg*********************** : ");
                        if (robot.getConfig().optInt(ProductConfigConstants.product_type) != 0) {
                            AppContext.getProductService().pauseRecharge();
                            cleanModeBgShow02();
                        }else{
                            cleanModeBgShow02();
                        }
                    } else {
                        if (rooms.size() > 0) {
                            mRoomAdapter.updateData(rooms, mSelectdRoomIds); // 更新房间数据
                            mMainCleanType.setVisibility(View.VISIBLE); // 显示清扫类型
                            cleanModeBgShow02();
                        }
                    }
                }
                // Type 4 is set whenever rooms exist, including while the confirm dialog is still
                // open.
                cleanModeParam.setType(4);
                cleanModeCheck02();
            }

        } else if (id == R.id.rb_mainSpotClean) { // 局部清扫
            robot = AppContext.get().getCurrentDevice();
            if (robot == null) {
                LogUtils.i("局部清扫*************************** get robot is null ");
                return;
            }
            workState = robot.getRobotStatus().getWorkState();
            workMode = robot.getRobotStatus().getWorkMode();

            //充电环境下不允许点击
            if (robot.getConfig().optInt(ProductConfigConstants.product_type) == 0){
                if (workState == 3){ // 充电状态
                    ToastUtil.show(mainActivity,mainActivity.getString(R.string.U_T_Charg_ModeSelect_Tip),Toast.LENGTH_SHORT);
                    return;
                }
            }
            robot.getSetTemporaryPara().setSelectMode(3);

            if (robot == null) {
                LogUtils.i("局部清扫*************************** get robot is null ");
                return;
            }

            mStateMode = "spotClean";
            LogUtils.i(workMode + " : 局部清扫****33333*********************** : " + workState);
            if ((workState == 1 || workState == 2) &&
                    workMode != 8) { // 清扫中 暂停中
                // Same confirm-then-switch flow as whole house; type 5 and the unclickable spot
                // button below are applied without waiting for the dialog.
                currentTaskDialog(mainActivity.getString((R.string.H_EndTask)), mStateMode);
            } else { // 回充中需暂停为全局清扫
                if (workMode == 8 && workState == 1) {
                    if (robot.getConfig().optInt(ProductConfigConstants.product_type) != 0) {
                        AppContext.getProductService().pauseRecharge();
                        cleanModeBgShow03();
                    }else{
                        cleanModeBgShow03();
                    }
                }else{
                    cleanModeBgShow03();
                }
            }
            mMainCleanType.setVisibility(View.GONE);
            cleanModeParam.setType(5);

            cleanModeCheck03();
            LogUtils.i("局部清扫");
            clearSelectRoom(); // 清除选择房间状态
        } else if (id == R.id.rb_mainSweepAlongWall) { // 沿墙清扫
            robot = AppContext.get().getCurrentDevice();
            if (robot == null) {
                LogUtils.i("沿墙清扫*************************** get robot is null ");
                return;
            }
            workState = robot.getRobotStatus().getWorkState();
            workMode = robot.getRobotStatus().getWorkMode();
            //充电环境下不允许点击
            if (robot.getConfig().optInt(ProductConfigConstants.product_type) == 0){
                if (workState == 3){ // 充电状态
                    ToastUtil.show(mainActivity,mainActivity.getString(R.string.U_T_Charg_ModeSelect_Tip),Toast.LENGTH_SHORT);
                    return;
                }
            }

            mStateMode = "sweepAlongWall";
            robot.getSetTemporaryPara().setSelectMode(4);

            if ((workState == 1 || workState == 2) &&
                    workMode != 8) { // 清扫中 暂停中
                currentTaskDialog(mainActivity.getString((R.string.H_EndTask)), mStateMode);
            } else { // 回充中需暂停为全局清扫
                if (workMode == 8 && workState == 1) {
                    if (robot.getConfig().optInt(ProductConfigConstants.product_type) != 0) {
                        AppContext.getProductService().pauseRecharge();
                        cleanModeBgShow04();
                    }else{
                        cleanModeBgShow04();
                    }
                }else{
                    cleanModeBgShow04();
                }
            }
            mMainCleanType.setVisibility(View.GONE);
            cleanModeParam.setType(6);
            cleanModeCheck04();
            LogUtils.i("沿墙清扫");
            clearSelectRoom(); // 清除选择房间状态
        } else if (id == R.id.rb_mainQuickCleaning) { // 快速清扫
            // Quick clean is the only tab that skips the confirm dialog on product_type 0. While a
            // task runs, it switches the tab directly through changeTab.
            robot = AppContext.get().getCurrentDevice();
            if (robot == null) {
                LogUtils.i("快速清扫*************************** get robot is null ");
                return;
            }
            mStateMode = "quickClean";
            workState = robot.getRobotStatus().getWorkState();
            workMode = robot.getRobotStatus().getWorkMode();
            robot.getSetTemporaryPara().setSelectMode(5);
            if ((workState == 1 || workState == 2) &&
                    workMode != 8) { // 清扫中 暂停中
                if (robot.getConfig().optInt(ProductConfigConstants.product_type) != 0) {
                    currentTaskDialog(mainActivity.getString((R.string.H_EndTask)), mStateMode);
                } else {
                    cleanModeBgShow05();
                    changeTab(mStateMode);
                }
            } else { // 回充中需暂停为全局清扫
                if (workMode == 8 && workState == 1) {
                    if (robot.getConfig().optInt(ProductConfigConstants.product_type) != 0) {
                        AppContext.getProductService().pauseRecharge();
                        cleanModeBgShow05();
                    }else{
                        cleanModeBgShow05();
                    }
                }else{
                    cleanModeBgShow05();
                }
            }

            mMainCleanType.setVisibility(View.GONE);
            // Quick clean stores type 6, the same value as along-wall, so the start button sends
            // the same type for both.
            cleanModeParam.setType(6);
            cleanModeCheck05();
            clearSelectRoom(); // 清除选择房间状态

        } else if (id == R.id.ll_mainBottomSmartBlanket) { // 智能地毯
            // Sends carpet setting 0 and highlights smart carpet at once, without waiting for the
            // device to confirm.
            AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setCarpetSetting(0).build());
            smartBlanket();
        } else if (id == R.id.ll_mainBottomAutoBlanket) { // 自动地毯
            // Auto carpet is refused while the camera settings report the device on a carpet; the
            // stored robot field is used here without fetching it again.
            if (robot.getCameraSettings().isOnCarpet()) {
                ToastUtil.show(mainActivity, mainActivity.getString(R.string.T_Device_carpet_needRemove), Toast.LENGTH_SHORT);
                return;
            }
            AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setCarpetSetting(1).build());
            autoBlanket();
        }

    }
    /**
     * 提示是否结束当前任务，确认后停止清扫并切换模式
     *
     * @param message
     * @param type
     */
    private void currentTaskDialog(String message, final String type) {
        // On confirm: raises Constants.bun_time_mode for the 2000 ms TimeCountMode run (1000 ms
        // ticks), stops the sweep and applies the tab. On cancel, select mode returns to 0, but
        // the caller has already changed the type and the clickability.
        CommonConfirmDialog2.newBuilder()
                .context(mainActivity)
                .message(message)
                .confirmCallback(new CommonConfirmDialog2.ConfirmCallback() {
                    @Override
                    public boolean onConfirm() {
                        Constants.bun_time_mode = true;
                        // The timer is created on first use and reused by later confirmations.
                        if (bun_time_mode == null) {
                            bun_time_mode = new TimeCountMode(2000, 1000);
                        }
                        bun_time_mode.start();
                        AppContext.getProductService().stopSweep();
                        changeTab(type); // 切换当前清扫状态
                        return true;
                    }

                    @Override
                    public boolean onCancel() {
                        robot = AppContext.get().getCurrentDevice();
                        robot.getSetTemporaryPara().setSelectMode(0);
                        return true;
                    }
                })
                .build()
                .show();
    }

    /**
     * 切换模式需要进行切换视图
     */
    private void changeTab(String mode) {
        // Maps a tab name back to its highlight, clean type and room-container visibility. An
        // unknown name changes nothing. "chooseRoom" with an empty map or a null adapter also
        // changes nothing.
        if (mode.equals("houseClean")) {
            cleanModeBgShow01();
            cleanModeParam.setType(1);
            mMainCleanType.setVisibility(View.GONE);
        } else if (mode.equals("chooseRoom")) {
            List<Room> rooms = getCopyRooms();
            if (rooms.size() > 0) {
                if (mRoomAdapter != null) {
                    mRoomAdapter.updateData(rooms, mSelectdRoomIds);

                    cleanModeParam.setType(4);
                    mMainCleanType.setVisibility(View.VISIBLE);
                    cleanModeBgShow02();
                }
            }
        } else if (mode.equals("spotClean")) {
            mMainCleanType.setVisibility(View.GONE);
            cleanModeParam.setType(5);
            cleanModeBgShow03();
        } else if (mode.equals("sweepAlongWall")) {
            mMainCleanType.setVisibility(View.GONE);
            cleanModeParam.setType(6);
            cleanModeBgShow04();
        } else if (mode.equals("quickClean")){
            mMainCleanType.setVisibility(View.GONE);
            // Same type 6 as along-wall, matching the quick-clean branch of onClick.
            cleanModeParam.setType(6);
            cleanModeBgShow05();
        }
    }
    /**
     * Called after a map update. With no device it returns; with no rooms it leaves the buttons as
     * they are. Otherwise roomSelect restores the tab look and refreshes the list, and the list is
     * then updated again here.
     */
    public void refreshRoom() { // 地图更新 重新获取房间
        if (AppContext.get().getCurrentDevice() == null) return;
        List<Room> rooms = getCopyRooms();
        if (rooms.size() > 0) {
            roomSelect();
            mRoomAdapter.updateData(rooms, mSelectdRoomIds); // 更新当前房间
        }
    }

    /**
     * A、洗地频率
     * B、房间清扫次数
     * C、清扫模式
     * D、基站水量
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Routes by group id. Each setter first checks isPressed on the checked button, so
        // programmatic checks during sync send nothing.
        switch (group.getId()) {
            case R.id.main_radiogroup_BackwashFrequency: // 基站-洗地频率
                setBackwashFrequency(group, checkedId);
                break;

            case R.id.rg_mainBottomFrequency: // 清扫遍数
                setCleaningTimes(group, checkedId);
                break;
            case R.id.rg_mainBottomCleanMode: // 清扫模式
                setCleanMode(group, checkedId);
                break;
            case R.id.rg_BaseStation_waterLayout: // 基站水量
                switchWater(group, checkedId);
                break;

            default:
                break;
        }

    }

    /**
     * 设置基站水量
     *
     * @param group
     * @param checkedId
     */
    private void switchWater(RadioGroup group, int checkedId) {
        // setWater checks these buttons programmatically, which fires this listener with an
        // unpressed button, so the return stops a sync from resending the value.
        if (!group.findViewById(checkedId).isPressed()) return;
        // An id outside the four buttons leaves 0, so mopHumidity 0 is sent.
        int waterLayout = 0;
        if (checkedId == R.id.iv_main_BaseStation_water01) {
            waterLayout = 0;
        } else if (checkedId == R.id.iv_main_BaseStation_water02) {
            waterLayout = 1;
        } else if (checkedId == R.id.iv_main_BaseStation_water03) {
            waterLayout = 2;
        }else if(checkedId == R.id.iv_main_BaseStation_water04){
            waterLayout = 3;
        }
        LogUtils.i("基站 : " + waterLayout);
        AppContext.getProductService().setDeviceCleanSettings(
                CleanSettingParam.newBuilder().mopHumidity(waterLayout).build());

    }

    

    /**
     * 吸力切换
     *
     * @param suction
     */
    private void switchingSuction( int suction){
            // Applies the change to the UI before the device confirms it. All five buttons are
            // disabled and a 15 s timeout is armed; setSuction later hides the indicator and
            // cancels the timeout, and on timeout TimeCountSuction shows a failure toast and
            // re-enables the buttons through recoverSuctionBtn.
            mRbMainPattern011.setEnabled(false);
            mRbMainPattern022.setEnabled(false);
            mRbMainPattern033.setEnabled(false);
            mRbMainPattern044.setEnabled(false);
            mRbMainPattern055.setEnabled(false);
            // Created once and reused by later suction changes.
            if (bun_time_sucion == null) {
                bun_time_sucion = new TimeCountSuction(15000, 1000);
            }
            bun_time_sucion.start();
            // Exactly one indicator is shown and one button checked for levels 0 to 4. Example:
            // suction 3 shows bar 044 and checks 044 only. A value outside 0 to 4 changes no
            // buttons but is still sent below.
            if (suction == 0) { // 不吸
                mRbPatternBar011.setVisibility(VISIBLE);
                mRbPatternBar022.setVisibility(GONE);
                mRbPatternBar033.setVisibility(GONE);
                mRbPatternBar044.setVisibility(GONE);
                mRbPatternBar055.setVisibility(GONE);
                mRbMainPattern011.setChecked(true);
                mRbMainPattern022.setChecked(false);
                mRbMainPattern033.setChecked(false);
                mRbMainPattern044.setChecked(false);
                mRbMainPattern055.setChecked(false);
            } else if (suction == 1) { // 弱
                mRbPatternBar011.setVisibility(GONE);
                mRbPatternBar022.setVisibility(VISIBLE);
                mRbPatternBar033.setVisibility(GONE);
                mRbPatternBar044.setVisibility(GONE);
                mRbPatternBar055.setVisibility(GONE);
                mRbMainPattern011.setChecked(false);
                mRbMainPattern022.setChecked(true);
                mRbMainPattern033.setChecked(false);
                mRbMainPattern044.setChecked(false);
                mRbMainPattern055.setChecked(false);
            } else if (suction == 2) { // 中
                mRbPatternBar011.setVisibility(GONE);
                mRbPatternBar022.setVisibility(GONE);
                mRbPatternBar033.setVisibility(VISIBLE);
                mRbPatternBar044.setVisibility(GONE);
                mRbPatternBar055.setVisibility(GONE);
                mRbMainPattern011.setChecked(false);
                mRbMainPattern022.setChecked(false);
                mRbMainPattern033.setChecked(true);
                mRbMainPattern044.setChecked(false);
                mRbMainPattern055.setChecked(false);
            } else if (suction == 3) { // 强
                mRbPatternBar011.setVisibility(GONE);
                mRbPatternBar022.setVisibility(GONE);
                mRbPatternBar033.setVisibility(GONE);
                mRbPatternBar044.setVisibility(VISIBLE);
                mRbPatternBar055.setVisibility(GONE);
                mRbMainPattern011.setChecked(false);
                mRbMainPattern022.setChecked(false);
                mRbMainPattern033.setChecked(false);
                mRbMainPattern044.setChecked(true);
                mRbMainPattern055.setChecked(false);
            }else if(suction == 4){
                mRbPatternBar011.setVisibility(GONE);
                mRbPatternBar022.setVisibility(GONE);
                mRbPatternBar033.setVisibility(GONE);
                mRbPatternBar044.setVisibility(GONE);
                mRbPatternBar055.setVisibility(VISIBLE);
                mRbMainPattern011.setChecked(false);
                mRbMainPattern022.setChecked(false);
                mRbMainPattern033.setChecked(false);
                mRbMainPattern044.setChecked(false);
                mRbMainPattern055.setChecked(true);
            }
            LogUtils.i("下发 吸力选择: " + suction);
            AppContext.getProductService().setDeviceCleanSettings(
                    CleanSettingParam.newBuilder().suction(suction).build());
        }



    /**
     * 清理次数选择
     *
     * @param group
     * @param checkedId
     */
    private void setCleaningTimes(RadioGroup group, int checkedId) {
        // Stores 1 or 2 in the robot's temporary parameters, not on the device. Room sweep
        // requests read it, roomSelect restores it, and clearSelectRoom resets it to 1.
        if (!group.findViewById(checkedId).isPressed()) return;
        if (checkedId == R.id.rb_mainBottomRoomx1) {
            robot.getSetTemporaryPara().setRoomFrequency(1);
        } else if (checkedId == R.id.rb_mainBottomRoomx2) {
            robot.getSetTemporaryPara().setRoomFrequency(2);
        }

    }

    /**
     * 自清洗频率控制 10 20 30
     *
     * @param group
     * @param checkedId
     */
    private void setBackwashFrequency(RadioGroup group, int checkedId) {
        // An id outside the three buttons leaves frequency 0, which is then sent.
        if (!group.findViewById(checkedId).isPressed()) return;
        int frequency = 0;
        if (checkedId == R.id.iv_main_BackwashFrequency10) { // 10
            frequency = 10;
        } else if (checkedId == R.id.iv_main_BackwashFrequency20) { // 20
            frequency = 20;
        } else if (checkedId == R.id.iv_main_BackwashFrequency30) { // 30
            frequency = 30;
        }
        AppContext.getProductService().setDeviceCleanSettings(
                CleanSettingParam.newBuilder().backwashFrequency(frequency).build());
    }

    private void setCleanMode(RadioGroup group, int checkedId) {
        // The device's last suction and water values are reused for the parts each mode keeps.
        // Example: stored suction 3 and water 1, choosing mop-only sends suction 0, then
        // mopHumidity 1, then workMode 2, and hides the suction section.
        if (!group.findViewById(checkedId).isPressed()) return;
        // This local workMode shadows the field, so the status snapshot used by onClick is not
        // changed here.
        int workMode = 0, suction = 0, water = 0;
        if (checkedId == R.id.rb_SweepDragMode) { // 扫拖模式
            suction = robot.getCleanSettings().getSuction(); // 上一次下发的吸力值
            water = robot.getCleanSettings().getMopHumidity(); // 上一次下发的水量
            workMode = 0;

            mLlMainBottomSuction.setVisibility(View.VISIBLE);
            mLlMainBottomBaseStationWater.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rb_dragOnlyMode) { // 仅拖地模式
            suction = 0;
            water = robot.getCleanSettings().getMopHumidity(); // 上一次下发的水量
            workMode = 2;


            mLlMainBottomBaseStationWater.setVisibility(View.VISIBLE);
            mLlMainBottomSuction.setVisibility(View.GONE);
        } else if (checkedId == R.id.rb_scanOnlyMode) { // 仅扫地模式
            suction = robot.getCleanSettings().getSuction(); // 上一次下发的吸力值
            water = 0;
            workMode = 1;

            mLlMainBottomSuction.setVisibility(View.VISIBLE);
            mLlMainBottomBaseStationWater.setVisibility(View.GONE);
        }
        LogUtils.i("工作2x清扫模式 下发 吸力 水量 " + suction + " , " + water);
        // The three settings go out as separate commands, in the order suction, water, work mode.
        AppContext.getProductService().setDeviceCleanSettings(
                CleanSettingParam.newBuilder().suction(suction).build());

        AppContext.getProductService().setDeviceCleanSettings(
                CleanSettingParam.newBuilder().mopHumidity(water).build());
        AppContext.getProductService().setDeviceCleanSettings(
                CleanSettingParam.newBuilder().setWorkMode(workMode).build());

    }
    /**
     * 清扫模式初始化
     * @param cleanMode
     */
    private void setCleanModeInitialize(int cleanMode) {
        // Mode 0 is sweep and mop, 1 sweep only, 2 mop only. Any other value changes nothing. The
        // setChecked calls fire setCleanMode, whose isPressed check stops a resend.
        LogUtils.i("清扫模式 " + cleanMode);
        if (cleanMode == 0) { // 扫拖模式
             rb_SweepDragMode.setChecked(true);
             mLlMainBottomSuction.setVisibility(View.VISIBLE);
             mLlMainBottomBaseStationWater.setVisibility(View.VISIBLE);
        } else if(1 == cleanMode){ // 仅扫模式
             rb_scanOnlyMode.setChecked(true);
             mLlMainBottomSuction.setVisibility(View.VISIBLE);
             mLlMainBottomBaseStationWater.setVisibility(View.GONE);
        }else if (2 == cleanMode) { // 仅拖模式
             rb_dragOnlyMode.setChecked(true);
             mLlMainBottomSuction.setVisibility(View.GONE);
             mLlMainBottomBaseStationWater.setVisibility(View.VISIBLE);

        }

    }
    /**
     * 初始化进行解析
     *
     * @param tag
     * @param isInitialize
     */
    public void initializationData(String tag, String isInitialize) {
        // Only tags "static_open" and "static" apply the layout and the tab sync; isInitialize is
        // only logged, and nothing runs without a device.
        Robot robot = AppContext.get().getCurrentDevice();
        LogUtils.i(tag + " : initializationData*************************** : " + isInitialize);
        if (robot == null) return;
        if (tag.equals("static_open") || tag.equals("static")) {
            setCleanSettingLayout(robot.getConfig());
            selectMode();
        }
    }

    /**
     * 根据产品配置显示清扫设置项
     *
     * @param config
     */
    private void setCleanSettingLayout(JSONObject config) {
        // Each item is shown or hidden from a product-config boolean. optBoolean returns false for
        // a missing key, so features absent from the config stay hidden. The carpet-setting block
        // and the clean-mode block share the carpetSetting_suction key.
        DisplayUtil.show(mRbMainChooseRoom, config.optBoolean(ProductConfigConstants.cleanSetting_chooseRoom)); // 选择房间
        DisplayUtil.show(mRbMainSpotClean, config.optBoolean(ProductConfigConstants.cleanSetting_spotClean)); // 局部清扫
        DisplayUtil.show(mRbMainSweepAlongWall, config.optBoolean(ProductConfigConstants.cleanSetting_edgeClean)); // 沿墙清扫
        DisplayUtil.show(mRbMainQuickCleaning, config.optBoolean(ProductConfigConstants.cleanSetting_quickClean)); // 快速清扫

        DisplayUtil.show(mRlMainBottomCustomMode, config.optBoolean(ProductConfigConstants.cleanSetting_customMode)); // 清扫偏好-自定义模式
        DisplayUtil.show(mRlMainBottomSterilizationMode, config.optBoolean(ProductConfigConstants.cleanSetting_sterilizeMode)); // 清扫偏好 -灭菌模式
        DisplayUtil.show(mRlMainBottomWipingMode, config.optBoolean(ProductConfigConstants.cleanSetting_fineRub)); // 清扫偏好 - 精擦模式

        DisplayUtil.show(mRlPatternOne, config.optBoolean(ProductConfigConstants.cleanSetting_noneSuction)); // 清扫偏好 - 不吸
        DisplayUtil.show(mLlMainBottomBackwashFrequency,config.optBoolean(ProductConfigConstants.cleanSetting_selfCleaningFrequency)); //清扫偏好- 自清洗频率 10/20/30次
        DisplayUtil.show(mLlMainBottomAutoBoost, config.optBoolean(ProductConfigConstants.cleanSetting_carpetPressurization));// 清扫偏好-地毯增压
        DisplayUtil.show(mLlMainBottomBaseStationWater, config.optBoolean(ProductConfigConstants.cleanSetting_mopWater)); // 基站-水量
        DisplayUtil.show(mRbMainBaseStationWater01, config.optBoolean(ProductConfigConstants.cleanSetting_hasDryMop)); // 是否有烘干
        DisplayUtil.show(mLlMainBottomSuction,config.optBoolean(ProductConfigConstants.cleanSetting_suction));//吸力
        DisplayUtil.show(ll_mainBottomCarpetSetting,config.optBoolean(ProductConfigConstants.carpetSetting_suction));//地毯设置
        DisplayUtil.show(ll_mainBottomCleanMode,config.optBoolean(ProductConfigConstants.carpetSetting_suction));//清扫模式
        DisplayUtil.show(mRlPatternFour,config.optBoolean(ProductConfigConstants.cleanSetting_Max_Suction_show));//最大吸力
    }

    /**
     * 同步吸力、水量等清扫设置的显示
     */
    public void setSuctionWater() {
        // Chooses which of the suction and water sections to show from hardware flags in the
        // config, then the device's tank and dust-box state. It ends with setCcustomMode, so each
        // call also syncs the switches and the carpet state.
        Robot robot = AppContext.get().getCurrentDevice();
        if (robot == null) return;
        JSONObject config=  robot.getConfig();
        CleanSettings cleanSettings = robot.getCleanSettings();
        mSuction = cleanSettings.getSuction();
        mWater = cleanSettings.getMopHumidity();
        int bacthWash = cleanSettings.getBackwashFrequency(); // 洗拖块频率

        LogUtils.i(mSuction + " suction*************************** water: " + mWater);
        boolean isConimeWaterTankAndDustBox = config.optBoolean(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox); //水箱设计
        // In the combined design, section visibility comes from setCleanSettingLayout. Only the
        // dry-mop water button and the no-suction button are toggled here.
        if (isConimeWaterTankAndDustBox) { // 组合水箱设计
            setSuction(mSuction); // 吸力n
            setWater(mWater); // 根据水量返回值进行切换
            setBackWaskFrequency(bacthWash);
            mRbMainBaseStationWater01.setVisibility(config.optBoolean(ProductConfigConstants.cleanSetting_hasDryMop) ? View.VISIBLE : View.GONE); // 是否有烘干
            mRbMainPattern011.setVisibility(config.optBoolean(ProductConfigConstants.cleanSetting_noneSuction) ? View.VISIBLE : View.GONE);
        } else { // 无水箱设计或单独吸力控制
            if (config.optBoolean(ProductConfigConstants.cleanSetting_OnlySuctionShown)) { //单独吸力显示
                mLlMainBottomSuction.setVisibility(View.VISIBLE); // 显示吸力
                mLlMainBottomBaseStationWater.setVisibility(View.GONE); // 不显示水量
                setSuction(mSuction);
                //地毯设置模式 吸力
            }else if (config.optBoolean(ProductConfigConstants.carpetSetting_suction)){
                setSuction(mSuction);
                setWater(mWater);
            } else {
//                根据水箱状态和尘盒状态决定显示
                boolean isWaterTanBox= cleanSettings.isTankStatus();
                boolean isDustBox = cleanSettings.isDustBoxStatus();
                LogUtils.i(isWaterTanBox +" ：水箱状态*************************** " + "尘盒状态: " + isDustBox);
                // A dust box alone hides the water section and applies suction only, whatever the
                // tank state.
                if (isDustBox) { // 有灰尘盒（表示单独吸力）
                    mLlMainBottomBaseStationWater.setVisibility(View.GONE);
                    mLlMainBottomSuction.setVisibility(View.VISIBLE);
                    setSuction(mSuction);

                } else { // 无灰尘盒
                    if (isWaterTanBox) { // 有水箱
                        mLlMainBottomSuction.setVisibility(View.VISIBLE);
                        mLlMainBottomBaseStationWater.setVisibility(View.VISIBLE);
                        setSuction(mSuction);
                        setWater(mWater);

                    } else{
                        mLlMainBottomSuction.setVisibility(View.GONE);
                        mLlMainBottomBaseStationWater.setVisibility(View.GONE);
                    }
                }
            }
        }
        setCcustomMode();
    }

    /**
     * 定制模式设置
     * true：自定义清扫
     * false：自动清扫
     */
    public void setCcustomMode() {

        // Syncs the switch check boxes and, when the config enables carpet settings, the clean
        // mode and the carpet highlight. With no current device it returns at once.
        Robot robot = AppContext.get().getCurrentDevice();
        if (robot == null) return;
        JSONObject config = robot.getConfig();
        CleanSettings cleanSettings = robot.getCleanSettings();
        boolean customSwitch = cleanSettings.isCustomSwitch(); // 定制模式
        // customSwitch_record starts false, so a first report of false leaves the check box as it
        // was inflated.
        if (customSwitch_record != customSwitch) {
            LogUtils.i(customSwitch + " 定制模式 *************************** ");
            customSwitch_record = customSwitch;
            mCbMainCustomMade.setChecked(customSwitch); // 自定义清扫
        }

        boolean carpetPressurize = cleanSettings.isCarpetPressurize(); // 地毯增压
        boolean fineBrush = cleanSettings.isFineBrush(); // 精擦模式
        // The fine-rub box is re-synced on every report, independently of the carpet pressurize
        // value.
        if(carpetPressurize_record != carpetPressurize){
            carpetPressurize_record = carpetPressurize;
            LogUtils.i( "*************************** 地毯增压: " +carpetPressurize);
            mCbMainSupercharge.setChecked(carpetPressurize);
        }
        mCbMainFineRub.setChecked(fineBrush); // 精擦模式

        //地毯设置 开启
        if (config.optBoolean(ProductConfigConstants.carpetSetting_suction)){
            int workMode = cleanSettings.getWorkMode();
            // cleanMode starts at -1, so the first report always initializes the clean-mode radio;
            // later reports repeat it only when the mode changes.
            if (cleanMode != workMode){ // 与下位机同步
                cleanMode = workMode;
                setCleanModeInitialize(workMode);
            }
            int carpetSetting = cleanSettings.getCarpetSetting(); // 地毯设置 0-智能地毯 1-自动地毯
            // Carpet values other than 0 and 1 leave the highlight as it is.
            if (carpetSetting == 0){
                smartBlanket();
            } else if (carpetSetting == 1){
                autoBlanket();
            }
        }

    }

    /**
     * 切换水量显示
     *
     * @param water
     */
    private void setWater(int water) {
        // Guarded by water_record, which starts at -1 so the first report always applies. Values
        // outside 0 to 3 update the record but check no button. Checking one button of the
        // RadioGroup unchecks the others, and the resulting listener call is stopped by
        // switchWater's isPressed test.
        if(water_record == water) return;

        water_record = water;
        LogUtils.i(water_record+ " qqqqq: setWater() jjjj : " + water);
        if (water == 0) { // 低
            mRbMainBaseStationWater01.setChecked(true);
        } else if (water == 1) { // 中
            mRbMainBaseStationWater02.setChecked(true);
        } else if(water == 2){ // 高
            mRbMainBaseStationWater03.setChecked(true);
        } else if(water == 3){ // 强
            mRbMainBaseStationWater04.setChecked(true);
        }

    }

    /**
     * 切换当前吸力
     *
     * @param suction
     */
    private void setSuction(int suction) {
        LogUtils.i("suction : " + suction);
        // A report equal to the last applied value returns before the cancel below, so a pending
        // 15 s timeout keeps running. Example: 2 is shown, the user taps 4, and the device keeps
        // reporting 2, so onFinish still fires.
        if(suction_record == suction) return;

        suction_record = suction;
        // Any new value hides every indicator, which ends the pending state started by
        // switchingSuction.
        mRbPatternBar011.setVisibility(GONE);
        mRbPatternBar022.setVisibility(GONE);
        mRbPatternBar033.setVisibility(GONE);
        mRbPatternBar044.setVisibility(GONE);
        mRbPatternBar055.setVisibility(GONE);
        if (suction == 0) { // 不吸
            mRbMainPattern011.setChecked(true);
            mRbMainPattern022.setChecked(false);
            mRbMainPattern033.setChecked(false);
            mRbMainPattern044.setChecked(false);
            mRbMainPattern055.setChecked(false);
        } else if (suction == 1) { // 弱
            mRbMainPattern011.setChecked(false);
            mRbMainPattern022.setChecked(true);
            mRbMainPattern033.setChecked(false);
            mRbMainPattern044.setChecked(false);
            mRbMainPattern055.setChecked(false);
        } else if (suction == 2) { // 中
            mRbMainPattern011.setChecked(false);
            mRbMainPattern022.setChecked(false);
            mRbMainPattern033.setChecked(true);
            mRbMainPattern044.setChecked(false);
            mRbMainPattern055.setChecked(false);
        } else if (suction == 3) { // 强
            mRbMainPattern011.setChecked(false);
            mRbMainPattern022.setChecked(false);
            mRbMainPattern033.setChecked(false);
            mRbMainPattern044.setChecked(true);
            mRbMainPattern055.setChecked(false);
        } else if (suction == 4) { // 最大
            mRbMainPattern011.setChecked(false);
            mRbMainPattern022.setChecked(false);
            mRbMainPattern033.setChecked(false);
            mRbMainPattern044.setChecked(false);
            mRbMainPattern055.setChecked(true);
        }


       // Cancelling here prevents the failure toast once the device has reported a new level.
       if (bun_time_sucion != null) {
            bun_time_sucion.cancel();
        }
    }

    /**
     * No record guard; values other than 10, 20 and 30 leave the group unchanged.
     */
    public void setBackWaskFrequency(int frequency){
        if (frequency == 10){
            mRbMainBackwashFrequency10.setChecked(true);
        }else if (frequency == 20) {
            mRbMainBackwashFrequency20.setChecked(true);
        }else if (frequency == 30){
            mRbMainBackwashFrequency30.setChecked(true);
        }
    }

    /**
     * With no rooms, the choose-room button is greyed (its clickability is untouched) and the
     * custom-mode and room controls are hidden. Otherwise the stored select mode 0 to 5 picks the
     * highlight, mode 2 also restores the x1/x2 choice, and the room list is refreshed.
     */
    public void roomSelect() {
        robot = AppContext.get().getCurrentDevice();
        List<Room> rooms = getCopyRooms();
        if(rooms.size() == 0){
            mRlMainBottomCustomMode.setVisibility(GONE);
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_prohibit_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.hint_gray));
            mMainBottomCustomizeEdit.setVisibility(GONE);
            mMainCleanType.setVisibility(GONE);
        }else{
            mRlMainBottomCustomMode.setVisibility(VISIBLE);
            // This local cleanMode shadows the field used by setCcustomMode, so that sync state is
            // not touched.
            int cleanMode = robot.getSetTemporaryPara().getSelectMode();
            int roomFrequency = robot.getSetTemporaryPara().getRoomFrequency();
            if (cleanMode == 2) { // 选择房间，恢复清扫次数
                cleanModeBgShow02();
                if(roomFrequency ==1){
                    rb_mainBottomRoomx1.setChecked(true);
                }else if (roomFrequency ==2) {
                    rb_mainBottomRoomx2.setChecked(true);
                }
            } else if (cleanMode == 1) { // 全局清扫
                cleanModeBgShow01();
            }else if (cleanMode == 3){
                cleanModeBgShow03();
            }else if (cleanMode == 4){
                cleanModeBgShow04();
            }else if (cleanMode == 5){
                cleanModeBgShow05();
            }else if (cleanMode == 0){
                cleanModeBgShow00();
            }
            mRbMainChooseRoom.setClickable(true);
            mMainBottomCustomizeEdit.setVisibility(View.VISIBLE);
            mRoomAdapter.updateData(rooms, mSelectdRoomIds);
        }
    }

    private List<Room> getCopyRooms() {
        // Builds new Room objects that copy only id and name, with order reset to 0, so the
        // adapter works on its own objects. This reads the current device without a null check, so
        // callers need a device; refreshRoom checks for one first.
        List<Room> rooms = AppContext.get().getCurrentDevice().getMap().getRoom();
        List<Room> roomList = new ArrayList<>();

        for (int i = 0; i < rooms.size(); i++) {
            Room room = new Room();
            room.setId(rooms.get(i).getId());
            room.setName(rooms.get(i).getName());
            room.setOrder(0);
            roomList.add(room);
        }
        return roomList;
    }

    //    dialog弹框
    private void showLongClickDialog(String message, final int type) {
        // Type 1 stops the sweep; any other type stops the recharge. Cancel does nothing.
        CommonConfirmDialog2.newBuilder()
                .context(mainActivity)
                .message(message)
                .confirmCallback(new CommonConfirmDialog2.ConfirmCallback() {
                    @Override
                    public boolean onConfirm() {
                        if (type == 1) { // 结束当前清扫
                            AppContext.getProductService().stopSweep(); // 停止清扫
                        } else { // 取消回充
                            AppContext.getProductService().stopRecharge(); // 结束回充
                        }
                        return true;
                    }

                    @Override
                    public boolean onCancel() {
                        return true;
                    }
                })
                .build()
                .show();
    }


    /**
     * mStateMode 打开程序初始化状态
     * workState 工作状态
     * workMode 工作模式
     */
    public void selectMode() {
        // Aligns the tabs with the device when the panel initializes. Cleaning or paused in modes
        // 1, 3, 4, 5 or 6 clears the chosen tab and shows none highlighted. Recharging or paused
        // recharge applies a default only when the user has not picked a tab. Any other state
        // falls back to whole house when no tab was picked.
        robot = AppContext.get().getCurrentDevice();
        if (robot == null) {
            LogUtils.i("selectMode*************************** get robot is null ");
            return;
        }
        int workState = robot.getRobotStatus().getWorkState();
        int workMode = robot.getRobotStatus().getWorkMode();
        LogUtils.i(workState + "  selectMode*************************** : " + workMode);
        // Example: state 2 with mode 5 sets type 1, clears mStateMode, and leaves all five buttons
        // unhighlighted and clickable.
        if (((workState == 1 || workState == 2) && (workMode == 4
                || workMode == 1 || workMode == 3
                || workMode == 5 || workMode == 6))) {
            cleanModeParam.setType(1);
            mStateMode = "";
            robot.getSetTemporaryPara().setSelectMode(0);

            cleanModeBgShow00();
            //正在回冲
        } else if (workState == 1 && workMode == 8) {
            // Example: state 1, mode 8 with mStateMode "spotClean" only makes every button
            // clickable, so the spot highlight stays.
            if(mStateMode.equals("")){
                cleanModeBgShow01();
                robot.getSetTemporaryPara().setSelectMode(1);
                mStateMode = "";
                cleanModeCheck01();
            }else{
                cleanModeCheck00();
            }
        } else if(workState == 2 && workMode == 8){
            // A paused recharge with no chosen tab records select mode 0 and shows no highlight.
            if(mStateMode.equals("")){
                robot.getSetTemporaryPara().setSelectMode(0);
                cleanModeBgShow00();
            }else{
                cleanModeCheck00();
            }

        } else {
            LogUtils.i("  selectMode*************************** :hhhh " + mStateMode);
            // Idle or any other combination: with no tab chosen, whole house becomes the default
            // type and highlight.
            if (mStateMode.equals("")) {

                cleanModeParam.setType(1);
                robot.getSetTemporaryPara().setSelectMode(1);
                cleanModeBgShow01();
                cleanModeCheck01();
            }else{
                cleanModeCheck00();
            }
        }
    }


    /**
     * No tab highlighted and all five buttons clickable. Choose-room is greyed when the map has no
     * rooms; this reads the map's own list, not the copies.
     */
    private void cleanModeBgShow00(){
        LogUtils.i("  cleanModeBgShow00*************************** : ");
        mRbMainHouseClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainHouseClean.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
        List<Room> rooms = AppContext.get().getCurrentDevice().getMap().getRoom();
        if(rooms.size() > 0 ){
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
            mRbMainChooseRoom.setClickable(true);
        }else{
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_prohibit_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.hint_gray));
        }
        mRbMainSpotClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSpotClean.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainSweepAlongWall.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSweepAlongWall.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainQuickCleaning.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainQuickCleaning.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainHouseClean.setClickable(true);
        mRbMainChooseRoom.setClickable(true);
        mRbMainSpotClean.setClickable(true);
        mRbMainSweepAlongWall.setClickable(true);
        mRbMainQuickCleaning.setClickable(true);
        mMainCleanType.setVisibility(GONE);
    }

    /**
     * Highlights whole house and resets the other four looks; clickability is left to
     * cleanModeCheck01.
     */
    private void cleanModeBgShow01(){
        mRbMainHouseClean.setBackgroundResource(R.mipmap.button_bg_selector_icon);
        mRbMainHouseClean.setTextColor(ContextCompat.getColor(mainActivity, R.color.background_color));

        List<Room> rooms = AppContext.get().getCurrentDevice().getMap().getRoom();
        LogUtils.i("  cleanModeBgShow01*************************** : " + rooms.size());
        if(rooms.size() > 0 ){
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
            mRbMainChooseRoom.setClickable(true);
        }else{
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_prohibit_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.hint_gray));
        }
        mRbMainSpotClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSpotClean.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainSweepAlongWall.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSweepAlongWall.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainQuickCleaning.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainQuickCleaning.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mMainCleanType.setVisibility(GONE);
    }
    private void cleanModeBgShow02(){
        // The only highlight method that shows the room container; it does not check how many
        // rooms exist.
        mMainCleanType.setVisibility(View.VISIBLE); // 显示清扫类型
        mRbMainHouseClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainHouseClean.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
        mRbMainChooseRoom.setBackground(getResources().getDrawable(R.mipmap.button_bg_selector_icon));
        mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.background_color));
        mRbMainSpotClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSpotClean.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainSweepAlongWall.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSweepAlongWall.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainQuickCleaning.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainQuickCleaning.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        LogUtils.i("  cleanModeBgShow02*************************** : ");
    }
    /**
     * Highlights spot clean and hides the room container.
     */
    private void cleanModeBgShow03(){
        LogUtils.i("局部清扫 cleanModeBgShow03");
        mRbMainHouseClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainHouseClean.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
        List<Room> rooms = AppContext.get().getCurrentDevice().getMap().getRoom();
        if(rooms.size() > 0 ){
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
            mRbMainChooseRoom.setClickable(true);
        }else{
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_prohibit_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.hint_gray));
        }
        mRbMainSpotClean.setBackgroundResource(R.mipmap.button_bg_selector_icon);
        mRbMainSpotClean.setTextColor(ContextCompat.getColor(mainActivity,R.color.background_color));
        mRbMainSweepAlongWall.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSweepAlongWall.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainQuickCleaning.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainQuickCleaning.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mMainCleanType.setVisibility(GONE);
    }
    /**
     * Highlights along-wall and hides the room container.
     */
    private void cleanModeBgShow04(){
        mRbMainHouseClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainHouseClean.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));

        List<Room> rooms = AppContext.get().getCurrentDevice().getMap().getRoom();
        if(rooms.size() > 0 ){
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
            mRbMainChooseRoom.setClickable(true);
        }else{
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_prohibit_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.hint_gray));
        }
        mRbMainSpotClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSpotClean.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainSweepAlongWall.setBackgroundResource(R.mipmap.button_bg_selector_icon);
        mRbMainSweepAlongWall.setTextColor(ContextCompat.getColor(mainActivity,R.color.background_color));
        mRbMainQuickCleaning.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainQuickCleaning.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));

        mMainCleanType.setVisibility(GONE);
    }
    /**
     * Highlights quick clean and hides the room container.
     */
    private void cleanModeBgShow05(){
        mRbMainHouseClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainHouseClean.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
        List<Room> rooms = AppContext.get().getCurrentDevice().getMap().getRoom();
        if(rooms.size() > 0 ){
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
            mRbMainChooseRoom.setClickable(true);
        }else{
            mRbMainChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_prohibit_icon);
            mRbMainChooseRoom.setTextColor(ContextCompat.getColor(mainActivity, R.color.hint_gray));
        }
        mRbMainSpotClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSpotClean.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainSweepAlongWall.setBackgroundResource(R.mipmap.button_bg_default_icon);
        mRbMainSweepAlongWall.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        mRbMainQuickCleaning.setBackgroundResource(R.mipmap.button_bg_selector_icon);
        mRbMainQuickCleaning.setTextColor(ContextCompat.getColor(mainActivity,R.color.background_color));

        mMainCleanType.setVisibility(GONE);
    }

    /**
     * Makes every button clickable. cleanModeCheck02 does the same, so choose-room can be tapped
     * again to reopen the list.
     */
    private void cleanModeCheck00() {
        LogUtils.i("  selectMode***************************cleanModeCheck00 : " );
        mRbMainHouseClean.setClickable(true);
        mRbMainChooseRoom.setClickable(true);
        mRbMainSpotClean.setClickable(true);
        mRbMainSweepAlongWall.setClickable(true);
        mRbMainQuickCleaning.setClickable(true);
    }
    /**
     * Makes the active button unclickable, so tapping the current type again does nothing. 03, 04
     * and 05 follow the same pattern for their own buttons.
     */
    private void cleanModeCheck01(){
        LogUtils.i("  selectMode***************************cleanModeCheck01 : ");
        mRbMainHouseClean.setClickable(false);
        mRbMainChooseRoom.setClickable(true);
        mRbMainSpotClean.setClickable(true);
        mRbMainSweepAlongWall.setClickable(true);
        mRbMainQuickCleaning.setClickable(true);
    }
    private void cleanModeCheck02(){
        mRbMainHouseClean.setClickable(true);
        mRbMainChooseRoom.setClickable(true);
        mRbMainSpotClean.setClickable(true);
        mRbMainSweepAlongWall.setClickable(true);
        mRbMainQuickCleaning.setClickable(true);
    }
    private void cleanModeCheck03(){
        mRbMainHouseClean.setClickable(true);
        mRbMainChooseRoom.setClickable(true);
        mRbMainSpotClean.setClickable(false);
        mRbMainSweepAlongWall.setClickable(true);
        mRbMainQuickCleaning.setClickable(true);
    }
    private void cleanModeCheck04(){
        mRbMainHouseClean.setClickable(true);
        mRbMainChooseRoom.setClickable(true);
        mRbMainSpotClean.setClickable(true);
        mRbMainSweepAlongWall.setClickable(false);
        mRbMainQuickCleaning.setClickable(true);

    }
    private void cleanModeCheck05(){
        mRbMainHouseClean.setClickable(true);
        mRbMainChooseRoom.setClickable(true);
        mRbMainSpotClean.setClickable(true);
        mRbMainSweepAlongWall.setClickable(true);
        mRbMainQuickCleaning.setClickable(false);
    }


    private void clearSelectRoom() {
        // Resets room clean times to 1 and checks x1, then rebuilds the list from fresh copies so
        // it shows the latest room names. The robot field must already be set.
        robot.getSetTemporaryPara().setRoomFrequency(1);
        rb_mainBottomRoomx1.setChecked(true); // 只选一个选择框
        List<Room> rooms = getCopyRooms();
        mRoomAdapter.updateData(rooms, mSelectdRoomIds); // 更新数据，房间编辑以最新地图房间名为准
    }


    /**
     * Hides the water pending indicators and re-enables the four water buttons; TimeCountWater
     * calls it on timeout, and the null check on 011 guards the whole block.
     */
    public void recoverWaterBtn(){
        LogUtils.i(" : ++++++++++++++++水量+++++++++++++++++++ : "+"恢复吸力 水量 按钮状态");
        if (mRlBaseStationwateBar011 != null) {
            mRlBaseStationwateBar011.setVisibility(View.GONE);
            mRlBaseStationwateBar022.setVisibility(View.GONE);
            mRlBaseStationwateBar033.setVisibility(View.GONE);
            mRlBaseStationwateBar044.setVisibility(GONE);

            mRbMainBaseStationWater01.setEnabled(true);
            mRbMainBaseStationWater02.setEnabled(true);
            mRbMainBaseStationWater03.setEnabled(true);
            mRbMainBaseStationWater04.setEnabled(true);
        }

    }

    /**
     * Undoes the disabling done by switchingSuction. TimeCountSuction calls it on timeout, and the
     * null check on 011 guards the whole block.
     */
    public void recoverSuctionBtn(){
        if (mRbPatternBar011 != null) {
            mRbPatternBar011.setVisibility(View.GONE);
            mRbPatternBar022.setVisibility(View.GONE);
            mRbPatternBar033.setVisibility(View.GONE);
            mRbPatternBar044.setVisibility(GONE);
            mRbPatternBar055.setVisibility(View.GONE);

            mRbMainPattern011.setEnabled(true);
            mRbMainPattern022.setEnabled(true);
            mRbMainPattern033.setEnabled(true);
            mRbMainPattern044.setEnabled(true);
            mRbMainPattern055.setEnabled(true);
        }
    }


    //    地毯设置
    private void smartBlanket() {
        // Smart and auto carpet use mirrored styles: the active option gets the selector
        // background with white and background-colored text, and the other gets the default look.
        tv_mainBottomSmartBlanket1.setTextColor(ContextCompat.getColor(mainActivity,R.color.white));
        tv_mainBottomSmartBlanket2.setTextColor(ContextCompat.getColor(mainActivity,R.color.background_color));
        tv_mainBottomAutoBlanket1.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color2));
        tv_mainBottomAutoBlanket2.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color3));
        ll_mainBottomSmartBlanket.setBackgroundResource(R.mipmap.button_bg_selector_icon);
        ll_mainBottomAutoBlanket.setBackgroundResource(R.mipmap.button_bg_default_icon);
    }

    private void autoBlanket() {
        tv_mainBottomSmartBlanket1.setTextColor(ContextCompat.getColor(mainActivity, R.color.textview_color2));
        tv_mainBottomSmartBlanket2.setTextColor(ContextCompat.getColor(mainActivity,R.color.textview_color3));
        tv_mainBottomAutoBlanket1.setTextColor(ContextCompat.getColor(mainActivity, R.color.white));
        tv_mainBottomAutoBlanket2.setTextColor(ContextCompat.getColor(mainActivity, R.color.background_color));
        ll_mainBottomSmartBlanket.setBackgroundResource(R.mipmap.button_bg_default_icon);
        ll_mainBottomAutoBlanket.setBackgroundResource(R.mipmap.button_bg_selector_icon);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN goes to the fragment's gesture detector, so it sees where a swipe
        // begins even over child buttons. Returning the superclass result means this view does not
        // take over the touch stream.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 判断横滑
            mainActivity.mainFragment.mGestureDetector.onTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }


    //    15秒定时器
    public class TimeCountSuction extends CountDownTimer {
        public TimeCountSuction(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.i("onTick-------TimeCount-------------- ");
        }


        @Override
        public void onFinish() {
            LogUtils.i("onFinish-------onFinish-------------- ");
            // After the failure toast, the buttons are re-enabled and suction_record is set to -1,
            // so setSuctionWater re-applies the device's level even if it equals the old record.
            // Example: tapping 4 while the device stays at 2 checks button 022 again.
            ToastUtil.show(mainActivity, getResources().getString(R.string.U_T_SetNo), Toast.LENGTH_LONG);
            recoverSuctionBtn();
            suction_record = -1;
            setSuctionWater();

        }
    }

    /**
     * Same timeout pattern for water, but water_record is not reset, so a report equal to the last
     * applied level leaves the buttons as they are.
     */
    public class TimeCountWater extends CountDownTimer {
        public TimeCountWater(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.i("onTick-------TimeCount-------------- ");
        }


        @Override
        public void onFinish() {
            LogUtils.i("onFinish-------onFinish-------------- ");
            ToastUtil.show(mainActivity, getResources().getString(R.string.U_T_SetNo), Toast.LENGTH_LONG);
            recoverWaterBtn();
            setSuctionWater();

        }
    }
    /**
     * Lowers Constants.bun_time_mode when the countdown started in currentTaskDialog ends.
     */
    public class TimeCountMode extends CountDownTimer {
        public TimeCountMode(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.i("onTick-------TimeCount Mode-------------- ");
        }


        @Override
        public void onFinish() {
            Constants.bun_time_mode = false;

        }
    }


}
