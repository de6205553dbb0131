/*
 * Shows a bottom sheet with a robot base station's tank and dust bag status, and lets the user
 * change its cleaning settings or start station actions. On view creation it reads the current
 * device and product config from AppContext, binds the widgets, fills radio groups and labels from
 * the device's CleanSettings and RobotStatus, then attaches listeners. User choices go out through
 * AppContext.getProductService(), either as a CleanSettingParam or as recharge calls, and every
 * action button hides the sheet afterward. Between onStart and onPause the fragment listens on
 * EventBus and redraws the matching widgets when a device update arrives. The same widgets are set
 * both from device data and by the user, so each radio listener sends a command only when the
 * chosen button is pressed.
 */
package com.yx.cloud.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.RomUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements both listener interfaces itself, so initData can register this fragment on all radio
 * groups and action buttons, and onCheckedChanged and onClick dispatch by view id.
 */
public class BottomBaseStationDialogLayout extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Product config JSON; only the automaticCleanTime entry is read, to show or hide the auto
     * dust frequency row.
     */
    private JSONObject config;
    /**
     * Current device, fetched in initData; its RobotStatus is read again each time a label or an
     * action depends on the work state.
     */
    private Robot robot;
    /**
     * Settings object taken from the robot once in initData; the 1006, 1040 and 1041 event
     * branches read from this same reference.
     */
    private CleanSettings cleanSettings;

    /**
     * Creates a fragment with no arguments; all data comes from AppContext when the view is built.
     */
    public static BottomBaseStationDialogLayout getInstance() {
        BottomBaseStationDialogLayout fragment = new BottomBaseStationDialogLayout();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain BottomSheetDialog; its size, background and expanded state are adjusted in
        // onStart, once the sheet container exists.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        return dialog;
    }



    /**
     * Set in onStart from the sheet container; onClick and the back button use it to hide the
     * sheet.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    private View view;
    private LinearLayout llAutomaticCleanTime;
    private LinearLayout llBackwashFrequency;
    private RadioButton rbAutomaticCleanTimesOne;
    private RadioButton rbAutomaticCleanTimesTwo;
    private RadioButton rbAutomaticCleanTimesThree;
    private RadioGroup rgAutomaticCleanTimes;
    private RadioGroup rgDryingTime;
    private RadioButton rgDryingTimeTwo;
    private RadioButton rgDryingTimeThree;
    private RadioButton rgDryingTimeFour;
    private RadioButton rbBackwashFrequency10;
    private RadioButton rbBackwashFrequency20;
    private RadioButton rbBackwashFrequency30;
    private RadioGroup rgCleanMopBackwashFrequency;

    private RadioGroup rgCleanTimes;
    private RadioButton rgCleanTimesOne;
    private RadioButton rgCleanTimesTwo;
    private RadioButton rgCleanTimesThree;

    private LinearLayout llBaseWorkModeLayout;

    private RadioButton rbReturnCharge;
    private RadioButton rbReturnSelfCleaning;

    private LinearLayout llBaseWorkStatusLayout;
    private RadioButton rbDustImmediately;
    private RadioButton rbInstantDrying;
    private RadioButton rbCleaningMop;

    private Context mContext;

    private ImageView ivBaseShimizuBoxState;
    private ImageView ivBaseSewageBoxState;
    private ImageView ivBaseDustBagState;
    private TextView tvBaseShimizuBoxState;
    private TextView tvBaseSewageBoxState;
    private TextView tvBaseDustBagState;
    private CheckBox dust_switch;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        Log.e("TAG", "onCreateView: " );
        view = inflater.inflate(R.layout.bottombasestation_dialog_layout, container, false);
        // initViews must run first, because initData dereferences the fields it fills.
        initViews(view);
        initData();
        return view;
    }

    @Override
    public void onStart() {
        Log.e("TAG", "onStart: " );
        super.onStart();
        // onStart runs again each time the fragment returns to the foreground, and onPause
        // unregisters; the check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        /**
         * 设置透明背景
         */
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Looks up the sheet container through the dialog's delegate; if it is missing, the
        // sizing, expansion and back button wiring below are all skipped.
        FrameLayout bottomSheet = dialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        // Fixes the sheet height at 90 percent of the screen; for example, a 2400 px screen gives
        // 2160 px.
        layoutParams.height = getPeekHeight();
        bottomSheet.setLayoutParams(layoutParams);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // Peek height matches the sheet height, so even the collapsed state shows the whole sheet.
        behavior.setPeekHeight(getPeekHeight());
        NestedScrollView scrollView = bottomSheet.findViewById(R.id.scrollView);
        // The scroll view gets 80 percent of the sheet height, cut down to whole pixels: 2160 px
        // gives 1728 px. The 40 top margin is raw pixels, as LayoutParams take them.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getPeekHeight() * 0.8));
        ((LinearLayout.LayoutParams) params).topMargin=40;
        scrollView.setLayoutParams(params);
        // Opens fully expanded rather than at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        view.findViewById(R.id.re_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes when its sheet reaches the hidden state, the same as a swipe
                // down.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
    }

    /**
     * Only binds views; listeners and initial values are applied in initData.
     */
    private void initViews(View view) {

        ivBaseShimizuBoxState = view.findViewById(R.id.iv_base_shimizuBoxState);
        tvBaseShimizuBoxState = view.findViewById(R.id.tv_base_shimizuBoxState);
        ivBaseSewageBoxState = view.findViewById(R.id.iv_base_sewageBoxState);
        tvBaseSewageBoxState = view.findViewById(R.id.tv_base_sewageBoxState);
        ivBaseDustBagState = view.findViewById(R.id.iv_base_dustBagState);
        tvBaseDustBagState = view.findViewById(R.id.tv_base_dustBagState);
        dust_switch = view.findViewById(R.id.dust_switch);
        rgCleanMopBackwashFrequency = (RadioGroup)view.findViewById(R.id.rg_cleanMop_BackwashFrequency);
        rbBackwashFrequency10 = (RadioButton)view.findViewById(R.id.rb_BackwashFrequency10);
        rbBackwashFrequency20 = (RadioButton)view.findViewById(R.id.rb_BackwashFrequency20);
        rbBackwashFrequency30 = (RadioButton)view.findViewById(R.id.rb_BackwashFrequency30);
        llAutomaticCleanTime = (LinearLayout) view.findViewById(R.id.ll_automaticCleanTime);
        llBackwashFrequency = (LinearLayout) view.findViewById(R.id.ll_backwashFrequency);
        rgCleanTimes = (RadioGroup) view.findViewById(R.id.rg_cleanTimes);
        rgCleanTimesOne = (RadioButton) view.findViewById(R.id.rg_cleanTimesOne);
        rgCleanTimesTwo = (RadioButton) view.findViewById(R.id.rg_cleanTimesTwo);
        rgCleanTimesThree = (RadioButton) view.findViewById(R.id.rg_cleanTimesThree);
        rgDryingTime = (RadioGroup) view.findViewById(R.id.rg_dryingTime);
        rgDryingTimeTwo = view.findViewById(R.id.rg_dryingTimeTwo);
        rgDryingTimeThree = view.findViewById(R.id.rg_dryingTimeThree);
        rgDryingTimeFour = view.findViewById(R.id.rg_dryingTimeFour);
        llBaseWorkModeLayout = (LinearLayout) view.findViewById(R.id.ll_baseWorkModeLayout);
        rbReturnCharge = (RadioButton) view.findViewById(R.id.rb_returnCharge);
        rbReturnSelfCleaning = (RadioButton) view.findViewById(R.id.rb_ReturnSelfCleaning);
        llBaseWorkStatusLayout = (LinearLayout) view.findViewById(R.id.ll_baseWorkStatusLayout);
        rbDustImmediately = (RadioButton) view.findViewById(R.id.rb_DustImmediately);
        rbInstantDrying = (RadioButton) view.findViewById(R.id.rb_InstantDrying);
        rbCleaningMop = (RadioButton) view.findViewById(R.id.rb_CleaningMop);
        rgAutomaticCleanTimes = (RadioGroup) view.findViewById(R.id.rg_automaticCleanTimes);

        rbAutomaticCleanTimesOne = (RadioButton) view.findViewById(R.id.rb_automaticCleanTimesOne);
        rbAutomaticCleanTimesTwo = (RadioButton) view.findViewById(R.id.rb_automaticCleanTimesTwo);
        rbAutomaticCleanTimesThree = (RadioButton) view.findViewById(R.id.rb_automaticCleanTimesThree);

    }

    private void initData() {
        robot = AppContext.get().getCurrentDevice();
        config = AppContext.getConfig();
        // The auto dust frequency row shows only when the product config has a true
        // automaticCleanTime entry; optBoolean gives false when the key is absent.
        DisplayUtil.show(llAutomaticCleanTime,config.optBoolean(ProductConfigConstants.automaticCleanTime));
        // Listeners are attached before the initial values are set, so the setChecked calls below
        // also reach onCheckedChanged; the isPressed checks there keep those calls from being sent
        // back to the device.
        rgCleanMopBackwashFrequency.setOnCheckedChangeListener(this);
        rgCleanTimes.setOnCheckedChangeListener(this);
        rgDryingTime.setOnCheckedChangeListener(this);

        // Click listeners fire on every tap, even when the button is already checked, so a
        // repeated action still sends its command.
        rbDustImmediately.setOnClickListener(this);
        rbInstantDrying.setOnClickListener(this);
        rbCleaningMop.setOnClickListener(this);
        rbReturnCharge.setOnClickListener(this);
        rbReturnSelfCleaning.setOnClickListener(this);
        rgAutomaticCleanTimes.setOnCheckedChangeListener(this);

        cleanSettings = robot.getCleanSettings();
        // 水箱，尘盒状态
        waterTankDustBagState(cleanSettings.getBaseStationStatus());
        // The switch is off only when autoDust is exactly "0"; null or any other value, such as
        // "2", turns it on. The same string also picks the frequency radio button below.
        if("0".equals(cleanSettings.getAutoDust())){
            dust_switch.setChecked(false);
        }else{
            dust_switch.setChecked(true);
        }

        // 回清水间隔
        setBackWaskFrequency(cleanSettings.getBackwashFrequency());
        // 拖布清洗次数
        setCleanMopTimes(cleanSettings.getCleanMopFrequency());
        // 烘干时间
        dryingTime(cleanSettings.getDryingTime());
        // 尘盒自动集尘频率
        setAutomaticDustCollectionFrequency(cleanSettings.getAutoDust());
        // 基站工作状态
        workStatus();
        // 回充按钮
        returnChargeState();
        // 自清洁
        selfCleaningState();

        // Attached after the setChecked above, so the initial state is not sent; the isPressed
        // check also ignores later programmatic changes. On sends frequency 1, off sends 0.
        dust_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                LogUtils.i(" isChecked ---------- " + isChecked);
                if(isChecked){
                    AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().autoDustFrequency(1).build());
                }else{
                    AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().autoDustFrequency(0).build());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // When RomUtils.isFastClick reports true, the click is dropped before any command is sent.
        if (RomUtils.isFastClick()) return;
        switch (v.getId()) {
            // 尘盒立即集尘
            case R.id.rb_DustImmediately:
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().autoDust(true).build());
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            // 立即烘干
            case R.id.rb_InstantDrying:
                // The label decides the direction: selfCleaningState shows the start text unless
                // the work state is 13, so a start label sends dryState(true) and the end label
                // sends false.
                if(rbInstantDrying.getText().toString().equals(getString(R.string.BS_Dry_Start))){
                    AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().dryState(true).build());
                }else{
                    AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().dryState(false).build());
                }
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            // 拖布清洗
            case R.id.rb_CleaningMop:
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().cleanMop(true).build());
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            // 基站返充
            case R.id.rb_returnCharge:
                // Recharge and self-cleaning go through baseStationWorkStatus, which picks start
                // or stop from the current label or work state.
                baseStationWorkStatus("charging");
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            // 基站自清洁
            case R.id.rb_ReturnSelfCleaning:
                baseStationWorkStatus("selfCleaning");
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event eventBean) {
        switch (eventBean.getType()) {
            // 基站状态上报
            case 116:
                // Type 116 re-reads the status string from the robot rather than from the stored
                // cleanSettings.
                waterTankDustBagState(robot.getCleanSettings().getBaseStationStatus());
                break;
            // Types 1006, 1041 and 1040 redraw the backwash, mop cleaning and drying radio groups
            // from the stored cleanSettings; the resulting setChecked calls are not sent back
            // because no button is pressed.
            case 1006:
                setBackWaskFrequency(cleanSettings.getBackwashFrequency());
                break;
            case 1041:
                setCleanMopTimes(cleanSettings.getCleanMopFrequency());
                break;
            case 1040:
                dryingTime(cleanSettings.getDryingTime());
                break;
            // 工作模式/状态变化
            case 1004:
                // Type 1004 refreshes the recharge, self-clean and drying labels from the robot's
                // current work state and mode.
                returnChargeState();
                selfCleaningState();
                break;
            default:
                break;
        }
    }

    // 回清洗频率，自动集尘频率，拖布清洁频率，拖布烘干时间单选按钮
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // All four radio groups share this listener; the group id picks which setting is converted
        // and sent.
        switch (group.getId()) {
            // 尘盒自动集尘频率
            case R.id.rg_automaticCleanTimes:
                LogUtils.i("sendToDevice         setAutomaticDustCollectionFrequency1111");
                setAutomaticDustCollectionFrequency(group, checkedId);
                break;
            // 回清洗频率
            case R.id.rg_cleanMop_BackwashFrequency:
                setBackwashFrequency(group, checkedId);
                break;
            // 清洁拖布次数
            case R.id.rg_cleanTimes:
                setCleanTimes(group, checkedId);
                break;
            // 拖布烘干时间
            case R.id.rg_dryingTime:
                setDryingTime(group, checkedId);
                break;
        }
    }


    // 水箱尘盒等状态
    private void waterTankDustBagState(String str) {
        // Expects exactly six characters; null, empty or any other length leaves all three rows
        // untouched.
        if (str == null || str.equals("") || str.length() != 6) return;
        // The string holds three two-character codes: fresh water tank, sewage tank, dust bag. For
        // "000102" the fresh water tank shows normal with a green icon, the sewage tank abnormal
        // with a yellow icon, and the dust bag absent with a yellow icon.
        String shimizuBoxState = str.substring(0, 2);
        String sewageBoxState = str.substring(2, 4);
        String dustBagState = str.substring(4, 6);
        // A code other than "00", "01" or "02" matches no branch, so that row keeps its previous
        // icon and text.
        LogUtils.i(">>>> shimizuBox: " + shimizuBoxState + " sewageBox: " + sewageBoxState + " dustBag: " + dustBagState);
        // 清水箱
        if ("00".equals(shimizuBoxState)) {
            tvBaseShimizuBoxState.setText(getString(R.string.BS_State_FreshWaterTank_Normal));
            ivBaseShimizuBoxState.setImageResource(R.mipmap.green_icon);
        } else if ("01".equals(shimizuBoxState)) {
            ivBaseShimizuBoxState.setImageResource(R.mipmap.yellow_icon);
            tvBaseShimizuBoxState.setText(getString(R.string.BS_State_FreshWaterTank_Abnormal));
        } else if ("02".equals(shimizuBoxState)) {
            ivBaseShimizuBoxState.setImageResource(R.mipmap.yellow_icon);
            tvBaseShimizuBoxState.setText(getString(R.string.BS_State_FreshWaterTank_Absent));
        }
        // 污水箱
        if ("00".equals(sewageBoxState)) {
            ivBaseSewageBoxState.setImageResource(R.mipmap.green_icon);
            tvBaseSewageBoxState.setText(getString(R.string.BS_State_SewageTank_Normal));
        } else if ("01".equals(sewageBoxState)) {
            ivBaseSewageBoxState.setImageResource(R.mipmap.yellow_icon);
            tvBaseSewageBoxState.setText(getString(R.string.BS_State_SewageTank_Abnormal));
        } else if ("02".equals(sewageBoxState)) {
            ivBaseSewageBoxState.setImageResource(R.mipmap.yellow_icon);
            tvBaseSewageBoxState.setText(getString(R.string.BS_State_SewageTank_Absent));
        }
        // 尘盒
        if ("00".equals(dustBagState)) {
            ivBaseDustBagState.setImageResource(R.mipmap.green_icon);
            tvBaseDustBagState.setText(getString(R.string.BS_State_DustBag_Normal));
        } else if ("01".equals(dustBagState)) {
            ivBaseDustBagState.setImageResource(R.mipmap.yellow_icon);
            tvBaseDustBagState.setText(getString(R.string.BS_State_DustBag_Abnormal));
        } else if ("02".equals(dustBagState)) {
            ivBaseDustBagState.setImageResource(R.mipmap.yellow_icon);
            tvBaseDustBagState.setText(getString(R.string.BS_State_DustBag_Absent));
        }
    }

    // 尘盒自动集尘频率
    public void setAutomaticDustCollectionFrequency(String movement) {
        // Maps the device's "1", "2" or "3" to a button; any other value checks nothing and leaves
        // the previous selection.
        if ("1".equals(movement)) {
            rbAutomaticCleanTimesOne.setChecked(true);
        } else if ("2".equals(movement)) {
            rbAutomaticCleanTimesTwo.setChecked(true);
        } else if ("3".equals(movement)) {
            rbAutomaticCleanTimesThree.setChecked(true);
        }
    }

    /**
     * Inverse of the method above: only a pressed button sends, and its id becomes frequency 1, 2
     * or 3.
     */
    private void setAutomaticDustCollectionFrequency(RadioGroup g, int id) {
        LogUtils.i("sendToDevice         setAutomaticDustCollectionFrequency 222");
        // setChecked from device data also fires this listener; isPressed is true only for a user
        // touch, so values just received are not echoed back.
        if (!g.findViewById(id).isPressed()) {
            return;
        }
        // An id matching none of the three buttons leaves the value at 0, and 0 is still sent.
        int fre = 0;
        if (id == R.id.rb_automaticCleanTimesOne) {
           fre = 1;
        } else if (id == R.id.rb_automaticCleanTimesTwo) {
            fre = 2;
        } else if (id == R.id.rb_automaticCleanTimesThree) {
            fre = 3;
        }
        AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().autoDustFrequency(fre).build());
    }

    // 拖布清洗频率
    public void setBackWaskFrequency(int frequency) {
        // Only 10, 20 or 30 check a button; other values leave the group as it was.
        if (frequency == 10) {
            rbBackwashFrequency10.setChecked(true);
        } else if (frequency == 20) {
            rbBackwashFrequency20.setChecked(true);
        } else if (frequency == 30) {
            rbBackwashFrequency30.setChecked(true);
        }
    }
    /**
     * Sends the pressed button as 10, 20 or 30 through backwashFrequency, the inverse of
     * setBackWaskFrequency.
     */
    private void setBackwashFrequency(RadioGroup g, int id) {
        if (!g.findViewById(id).isPressed()) {
            return;
        }
        int fre = 0;
        if (id == R.id.rb_BackwashFrequency10) {
            fre = 10;
        } else if (id == R.id.rb_BackwashFrequency20) {
            fre = 20;
        } else if (id == R.id.rb_BackwashFrequency30) {
            fre = 30;
        }
        AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().backwashFrequency(fre).build());
    }

    // 清洁拖布次数
    public void setCleanMopTimes(int cy) {
        // Counts 1 to 3 map to the three buttons; anything else leaves the group unchanged.
        if (cy == 1) {
            rgCleanTimesOne.setChecked(true);
        } else if (cy == 2) {
            rgCleanTimesTwo.setChecked(true);
        } else if (cy == 3) {
            rgCleanTimesThree.setChecked(true);
        }
    }

    /**
     * Sends the pressed button's count, 1 to 3, through setCleanMopFrequency; the check below
     * skips changes made by setCleanMopTimes.
     */
    private void setCleanTimes(RadioGroup g, int id) {
        if (!g.findViewById(id).isPressed()) {
            return;
        }
        int cy = 0;
        if (id == R.id.rg_cleanTimesOne) {
            cy = 1;
        } else if (id == R.id.rg_cleanTimesTwo) {
            cy = 2;
        } else if (id == R.id.rg_cleanTimesThree) {
            cy = 3;
        }
        AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setCleanMopFrequency(cy).build());
    }

    // 拖布烘干时间
    public void dryingTime(String time) {
        // Null or an unknown level checks no button; "low", "middle" and "high" map, in order, to
        // the Two, Three and Four buttons.
        if(time!=null){
            if(time.equals("low")){
                rgDryingTimeTwo.setChecked(true);
            }else  if(time.equals("middle")) {
                rgDryingTimeThree.setChecked(true);
            }else  if(time.equals("high")) {
                rgDryingTimeFour.setChecked(true);
            }
        }
    }
    /**
     * Sends the level string for the pressed button, using the same three words dryingTime
     * accepts, so a value maps back to the same button when the device reports it.
     */
    private void setDryingTime(RadioGroup g, int id) {
        if (!g.findViewById(id).isPressed()) {
            return;
        }
        // Starts empty, so an unmatched id sends an empty string.
        String time = "";
        if (id == R.id.rg_dryingTimeTwo) {
            time = "low";
        } else if (id == R.id.rg_dryingTimeThree) {
            time = "middle";
        }else if (id == R.id.rg_dryingTimeFour) {
            time = "high";
        }
        AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setDryingTime(time).build());
    }

    // 基站工作状态
    private void baseStationWorkStatus(String tag) {
        // For charging, the button label set by returnChargeState decides: the start label calls
        // startRecharge, and any other label calls pauseRecharge.
        if ("charging".equals(tag)) {
            //返充
            if(rbReturnCharge.getText().toString().equals(getString(R.string.BS_Recharge_Start))){
                AppContext.getProductService().startRecharge();

            }else{
                AppContext.getProductService().pauseRecharge();

            }
        } else if ("selfCleaning".equals(tag)) {
            // Self-cleaning reads the live work state instead of the label: state 17 sends
            // setSelfCleaning(false), and every other state sends true. This matches
            // selfCleaningState, which shows the end label only in state 17.
            int selfCleaningWorkState = robot.getRobotStatus().getWorkState();
            LogUtils.i("返回自清洁 1111111111111: " + selfCleaningWorkState);
            if (selfCleaningWorkState == 17) {
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setSelfCleaning(false).build());
            } else {
                AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().setSelfCleaning(true).build());
            }
        }
    }
    //基站模式修改
    private void workStatus() {
        // Work states 3, 18, 14, 13 and 9 show the status actions (dust, dry, mop) and hide the
        // mode actions (recharge, self-clean); every other state shows the reverse. It is called
        // only from initData.
        int baseWorkState = robot.getRobotStatus().getWorkState();
        if (baseWorkState == 3 || baseWorkState == 18 || baseWorkState == 14 || baseWorkState == 13
                || baseWorkState == 9) {
            llBaseWorkModeLayout.setVisibility(View.GONE);
            llBaseWorkStatusLayout.setVisibility(View.VISIBLE);
        } else {
            llBaseWorkModeLayout.setVisibility(View.VISIBLE);
            llBaseWorkStatusLayout.setVisibility(View.GONE);
        }
    }
    private void selfCleaningState() {
        // Sets two labels from one work state: 17 gives the self-clean end text with the button
        // unchecked, otherwise the start text with it checked; 13 gives the drying end text, which
        // onClick compares to choose the drying command.
        int workState = robot.getRobotStatus().getWorkState();
        LogUtils.i("返回自清洁 上报 : " + workState);
        if (workState == 17) {
            rbReturnSelfCleaning.setText(getString(R.string.BS_SelfClean_End));

            rbReturnSelfCleaning.setChecked(false);
        } else {
            rbReturnSelfCleaning.setText(getString(R.string.BS_SelfClean_Start));
            rbReturnSelfCleaning.setChecked(true);
        }
        if (workState == 13) {
            rbInstantDrying.setText(R.string.BS_Dry_End);
        } else {
            rbInstantDrying.setText(R.string.BS_Dry_Start);
        }
    }
    //返充按钮
    private void returnChargeState() {
        LogUtils.i("回充按钮 returnChargeState ");
        // Only work state 1 together with work mode 8 shows the pause label, so the next tap calls
        // pauseRecharge; every other combination shows the start label and leads to startRecharge.
        int baseWorkState = robot.getRobotStatus().getWorkState();
        int baseWorkMode = robot.getRobotStatus().getWorkMode();
        if(baseWorkState==1&&baseWorkMode==8){
            rbReturnCharge.setText(getString(R.string.BS_Recharge_Pause));
            rbReturnCharge.setChecked(false);
        }else{
            rbReturnCharge.setText(getString(R.string.BS_Recharge_Start));
            rbReturnCharge.setChecked(true);

        }
    }

    /**
     * 返回Dialog最大高度
     */
    protected int getPeekHeight() {
        // Integer division rounds the tenth down, so a 2345 px screen gives 2345 - 234 = 2111 px.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //设置弹窗高度为屏幕高度的9/10
        return peekHeight - peekHeight / 10;
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onStart, so events stop reaching the fragment once it
        // leaves the foreground; onStart registers again when it returns.
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }


}
