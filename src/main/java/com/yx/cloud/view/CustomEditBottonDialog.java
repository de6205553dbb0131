/*
 * A bottom-sheet dialog where the user picks a suction gear (0–4), a water gear (0–3) and a pass
 * count (1–3), and confirms to hand those three ints to a registered CallBackValue. onCreate
 * inflates the layout and calls showBottomDialog. That method binds views and shows or hides rows
 * from the product config JSON and the current robot's dust-box flag. It then attaches the radio
 * listeners and finally calls initData to check the buttons matching the constructor values. The
 * listeners, initData and the confirm handler share mSuction, mWater and mTimes, and the confirm
 * handler may overwrite suction or water with -1 before sending.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.RomUtils;

import org.json.JSONObject;

public class CustomEditBottonDialog extends BottomSheetDialog {
    private static final String TAG = "CustomEditBottonDialog";
    private TextView mTvFunctionTitle;
    private TextView mTvWaterTitle;
    private RadioGroup mRgPattern,mRgWater,mRgTimes,mBrushSpeed;
    RadioButton iv_pattern01, iv_pattern02, iv_pattern03, iv_pattern04, iv_pattern05;
    RadioButton iv_water01, iv_water02, iv_water03, iv_water04;
    private Button mBtnAlarmGlobalCleanAffirm;
    private TextView mTvAlarmPattern,mTvAlarmWater,mTvCleanTimes,mTvBrushSpeed;
    private Context mContext;
    /**
     * Copied from the robot's clean settings in showBottomDialog, but only when the config does
     * not combine tank and dust box; otherwise it stays false. Almost every label rule below
     * branches on it.
     */
    boolean dustBoxStatus = false;
    /**
     * Suction gear 0–4, tied in order to iv_pattern01..05; 0 by default and set to -1 on confirm
     * in one product case.
     */
    private int mSuction = 0;
    /**
     * Water gear 0–3, tied in order to iv_water01..04; set to -1 on confirm when a dust box is
     * fitted on a separate-tank product.
     */
    private int mWater = 0;
    /**
     * Pass count; only values 1–3 have a matching button in initData.
     */
    private int mTimes = 1;
    private CallBackValue callBackValue = null;
    private Robot robot;
    /**
     * Read once when the dialog object is built; every optBoolean lookup below returns false for a
     * key the config lacks.
     */
    private JSONObject productConfig = AppContext.getConfig();

    public CustomEditBottonDialog(Context context) {
        super(context, R.style.LoadProgressDialog);
        // showBottomDialog calls robot.getCleanSettings() for separate-tank products, so a current
        // device must exist by then.
        robot = AppContext.get().getCurrentDevice();
        this.mContext = context;
    }

    /**
     * Seeds the three values that initData turns into checked buttons once the dialog is created.
     */
    public CustomEditBottonDialog(Context context, int mSuction, int mWater,int mTimes) {
        this(context);
        this.mSuction = mSuction;
        this.mWater = mWater;
        this.mTimes = mTimes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before showBottomDialog, because every findViewById there
        // searches this layout.
        setContentView(R.layout.custom_edit_botton_dialog);
        showBottomDialog();
    }

    private void showBottomDialog() {
        // Stretches the sheet window over the full screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTvFunctionTitle = findViewById(R.id.tv_function_title);
        mTvWaterTitle = findViewById(R.id.tv_water_title);
        mRgPattern = findViewById(R.id.alarmG_radiogroup_pattern);
        mRgWater = findViewById(R.id.alarmG_radiogroup_water);
        mRgTimes = findViewById(R.id.radiogroup_times);
        mBrushSpeed = findViewById(R.id.radiogroup_brush_speed);
        mBtnAlarmGlobalCleanAffirm = findViewById(R.id.btn_alarmGlobalCleanAffirm);
        mTvAlarmPattern = findViewById(R.id.tv_alarmPattern);
        mTvAlarmWater = findViewById(R.id.tv_alarmWater);
        mTvCleanTimes = findViewById(R.id.tv_Times);
        mTvBrushSpeed = findViewById(R.id.tv_brush_speed);

        //Project configuration
        LinearLayout ll_alarmGlobalSuction = findViewById(R.id.ll_alarmGlobalSuction);
        LinearLayout ll_alarmGlobaWater = findViewById(R.id.ll_alarmGlobaWater);
        TextView tv_alarmGloba_MopHint = findViewById(R.id.tv_alarmGloba_MopHint);
        LinearLayout ll_Times = findViewById(R.id.ll_Times);
        LinearLayout ll_custom_cleanMode = findViewById(R.id.ll_custom_cleanMode);
        iv_pattern01 = findViewById(R.id.iv_pattern01);
        iv_pattern02 = findViewById(R.id.iv_pattern02);
        iv_pattern03 = findViewById(R.id.iv_pattern03);
        iv_pattern04 = findViewById(R.id.iv_pattern04);
        iv_pattern05 = findViewById(R.id.iv_pattern05);
        iv_water01 = findViewById(R.id.iv_water01);
        iv_water02 = findViewById(R.id.iv_water02);
        iv_water03 = findViewById(R.id.iv_water03);
        iv_water04 = findViewById(R.id.iv_water04);

        // Starts with the suction, water and times rows shown; the config and dust-box checks
        // below only hide or re-show from this base.
        ll_alarmGlobalSuction.setVisibility(View.VISIBLE);
        ll_alarmGlobaWater.setVisibility(View.VISIBLE);
        ll_Times.setVisibility(View.VISIBLE);
        tv_alarmGloba_MopHint.setVisibility(View.GONE);
        iv_pattern01.setVisibility(View.VISIBLE);

        boolean noneSuction = productConfig.optBoolean(ProductConfigConstants.cleanSetting_noneSuction);
        boolean hasDryMop = productConfig.optBoolean(ProductConfigConstants.cleanSetting_hasDryMop);

        // Water gear 0 follows the dry-mop flag and suction gear 0 follows the no-suction flag;
        // the dust-box branch below can still hide either one.
        DisplayUtil.show(iv_water01, hasDryMop);
        DisplayUtil.show(iv_pattern01, noneSuction);

        // Only separate-tank products adjust rows by dust-box state. With a dust box fitted, the
        // water row and suction gear 0 are hidden. Without one, the water row stays, water gear 0
        // is hidden and the suction row ends up visible. With moppingTwoGears that row keeps only
        // gears 1 and 2; otherwise it keeps gears 1 to 4.
        if (!productConfig.optBoolean(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox)) {
            dustBoxStatus = robot.getCleanSettings().isDustBoxStatus();
            mTvFunctionTitle.setText(mContext.getString(R.string.U_Suction_Title));
            mTvWaterTitle.setText(mContext.getString(R.string.U_Water_Title));
            if (dustBoxStatus) {
                mTvFunctionTitle.setText(mContext.getString(R.string.U_Suction_Title));
                tv_alarmGloba_MopHint.setVisibility(View.GONE);
                ll_alarmGlobaWater.setVisibility(View.GONE);
                iv_pattern01.setVisibility(View.GONE);
            } else {
                ll_alarmGlobaWater.setVisibility(View.VISIBLE);
                ll_alarmGlobalSuction.setVisibility(View.GONE);
                iv_water01.setVisibility(View.GONE);
                if(productConfig.optBoolean(ProductConfigConstants.moppingTwoGears)) {
                    ll_alarmGlobalSuction.setVisibility(View.VISIBLE);
                    iv_pattern01.setVisibility(View.GONE);
                    iv_pattern04.setVisibility(View.GONE);
                    iv_pattern05.setVisibility(View.GONE);
                }else {
                    ll_alarmGlobalSuction.setVisibility(View.VISIBLE);
                    iv_pattern01.setVisibility(View.GONE);
                }
            }
        }

        // These two checks run after the dust-box branch, so they can hide a row that branch made
        // visible.
        if (!productConfig.optBoolean(ProductConfigConstants.custom_water)) {//无水量设置
            ll_alarmGlobaWater.setVisibility(View.GONE);
        }
        if (!productConfig.optBoolean(ProductConfigConstants.custom_cleanTimes)) {//无清洁次数设置
            ll_Times.setVisibility(View.GONE);
        }

        // Updates the suction label and mSuction. On a separate-tank product without a dust box,
        // gears 0 and 1 get fixed texts and gears 2 to 4 a blank label. Otherwise each gear gets
        // its own string. moppingTwoGears then overrides gears 1 and 2. Example: separate tank, no
        // dust box, two-gear config, gear 2 tapped: the label is cleared, then set to U_Suction_2,
        // and mSuction becomes 2.
        mRgPattern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean isConbineWaterTankAndDustBox = productConfig.optBoolean(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox);
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.iv_pattern01:
                        Log.i(TAG, "iv_pattern01 ------");
                        if (!isConbineWaterTankAndDustBox&&!dustBoxStatus) {
                            mTvAlarmPattern.setText(mContext.getString(R.string.U_Suction_0));
                        }
                        mSuction = 0;
                        break;
                    case R.id.iv_pattern02:
                        Log.i(TAG, "iv_pattern02 ------");
                        if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                            mTvAlarmPattern.setText(mContext.getString(R.string.cleanSet_funState_open));
                        }else {
                            mTvAlarmPattern.setText(mContext.getString(R.string.U_Suction_1));
                        }
                        if(productConfig.optBoolean(ProductConfigConstants.moppingTwoGears)) {
                            mTvAlarmPattern.setText(mContext.getString(R.string.U_Suction_1));
                        }
                        mSuction = 1;
                        break;
                    case R.id.iv_pattern03:
                        Log.i(TAG, "iv_pattern03 ------");
                        if(!isConbineWaterTankAndDustBox&&!dustBoxStatus) {
                            mTvAlarmPattern.setText("");
                        }else{
                            mTvAlarmPattern.setText(mContext.getString(R.string.U_Suction_2));
                        }
                        if(productConfig.optBoolean(ProductConfigConstants.moppingTwoGears)) {
                            mTvAlarmPattern.setText(mContext.getString(R.string.U_Suction_2));
                        }
                        mSuction = 2;
                        break;
                    case R.id.iv_pattern04:
                        Log.i(TAG, "iv_pattern04 ------");
                        if(!isConbineWaterTankAndDustBox&&!dustBoxStatus) {
                            mTvAlarmPattern.setText("");
                        }else{
                            mTvAlarmPattern.setText(mContext.getString(R.string.U_Suction_3));
                        }
                        mSuction = 3;
                        break;
                    case R.id.iv_pattern05:
                        Log.i(TAG, "iv_pattern05 ------");
                        if(!isConbineWaterTankAndDustBox&&!dustBoxStatus) {
                            mTvAlarmPattern.setText("");
                        }else{
                            mTvAlarmPattern.setText(mContext.getString(R.string.U_Suction_4));
                        }
                        mSuction = 4;
                        break;
                }
            }
        });

        // Gears 1–3 always show their own water string whatever the product. Gear 0 clears the
        // label only on a separate-tank product without a dust box; otherwise the previous text
        // stays.
        mRgWater.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean isConbineWaterTankAndDustBox = productConfig.optBoolean(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox);
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.iv_water01:
                        Log.i(TAG, "iv_water01 ------");
                        if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                            mTvAlarmWater.setText("");
                        }
                        mWater = 0;
                        break;
                    case R.id.iv_water02:
                        Log.i(TAG, "iv_water02 ------");
                        mTvAlarmWater.setText(mContext.getString(R.string.U_Water_1));
                        if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                            mTvAlarmWater.setText(mContext.getString(R.string.U_Water_1));
                        }
                        mWater = 1;
                        break;
                    case R.id.iv_water03:
                        Log.i(TAG, "iv_water03 ------");
                        mTvAlarmWater.setText(mContext.getString(R.string.U_Water_2));
                        if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                            mTvAlarmWater.setText(mContext.getString(R.string.U_Water_2));
                        }
                        mWater = 2;
                        break;
                    case R.id.iv_water04:
                        Log.i(TAG, "iv_water04 ------");
                        mTvAlarmWater.setText(mContext.getString(R.string.U_Water_3));
                        if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                            mTvAlarmWater.setText(mContext.getString(R.string.U_Water_3));
                        }
                        mWater = 3;
                        break;
                }
            }
        });

        // Only three pass buttons exist, so after any user choice mTimes is 1, 2 or 3.
        mRgTimes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_once:
                        Log.i(TAG, "iv_once ------");
                        mTvCleanTimes.setText("x1");
                        mTimes = 1;
                        break;
                    case R.id.rb_twice:
                        Log.i(TAG, "iv_twice ------");
                        mTvCleanTimes.setText("x2");
                        mTimes = 2;
                        break;
                    case R.id.rb_three:
                        Log.i(TAG, "iv_three ------");
                        mTvCleanTimes.setText("x3");
                        mTimes = 3;
                        break;
                }
            }
        });

        // Changes only the brush-speed label; the callback carries suction, water and times alone.
        mBrushSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_brush_speed_close:
                        Log.i(TAG, "iv_speed_close ------");
                        mTvBrushSpeed.setText(mContext.getString(R.string.C_Close));
                        break;
                    case R.id.rb_brush_speed_quickly:
                        Log.i(TAG, "iv_speed_quickly ------");
                        mTvBrushSpeed.setText(mContext.getString(R.string.brush_speed_quickly));
                        break;
                    case R.id.rb_brush_speed_slow:
                        Log.i(TAG, "iv_speed_low ------");
                        mTvBrushSpeed.setText(mContext.getString(R.string.brush_speed_slow));
                        break;
                }
            }
        });

        mBtnAlarmGlobalCleanAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap returns here before both the callback and dismiss, so that
                // tap neither sends nor closes.
                if (RomUtils.isFastClick()) {
                    return;
                }
                boolean isConbineWaterTankAndDustBox = productConfig.optBoolean(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox);
                // With no registered callback the button just closes the dialog.
                if(callBackValue != null){
                    // The -1 overrides write into the fields themselves. Example: separate tank,
                    // no dust box, moppingTwoGears false, user picked water 3 with suction 2: the
                    // first test fails, the second sets mSuction to -1, and the callback gets (-1,
                    // 3, mTimes).
                    if(!isConbineWaterTankAndDustBox&&dustBoxStatus){
                        mWater = -1;
                    }
                    if(!isConbineWaterTankAndDustBox&&!dustBoxStatus && !productConfig.optBoolean(ProductConfigConstants.moppingTwoGears)) {
                        mSuction = -1;
                    }
                    callBackValue.SendCleanSetMessage(mSuction, mWater, mTimes);
                }
                CustomEditBottonDialog.this.dismiss();
            }
        });

        // The clean-mode block appears only when the config's carpet suction flag is true.
        DisplayUtil.show(ll_custom_cleanMode, productConfig.optBoolean(ProductConfigConstants.carpetSetting_suction));

        // design_bottom_sheet is the Material sheet container; making it transparent leaves only
        // the inflated layout's own background drawn.
        View view = getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);

        // Runs after the listeners are attached, so each setChecked or check in initData that
        // changes a button's state also fires its listener. The listener's label and field writes
        // then come after initData's own.
        initData();
    }

    private void showWorkModeView(int workMode) {

    }

    /**
     * Maps the stored values onto checked buttons and labels. An out-of-range suction or water
     * value falls back to gear 2 only on separate-tank products; on combined products nothing is
     * checked. Example: mWater 7 on a separate-tank product without a dust box checks iv_water03
     * and shows U_Water_2, and the water listener then sets mWater to 2.
     */
    private void initData() {
        Log.i(TAG, "initData : mSuction " + mSuction + " ; mWater : " + mWater + " ; mTimes : " + mTimes);
        boolean isConbineWaterTankAndDustBox = productConfig.optBoolean(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox);
        boolean moppingTwoGears = productConfig.optBoolean(ProductConfigConstants.moppingTwoGears);
        if (mSuction == 0) {
            if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                mTvAlarmPattern.setText(mContext.getString(R.string.C_Close));
            }
            // Setting C_Close first does not fix the final text: if this check changes state, the
            // listener replaces it with U_Suction_0 on a separate-tank product without a dust box.
            iv_pattern01.setChecked(true);
        } else if (1 == mSuction) {
            if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                mTvAlarmPattern.setText(mContext.getString(R.string.cleanSet_funState_open));
            }else{
                mTvAlarmPattern.setText(mContext.getString(R.string.U_Suction_1));
            }
            if(moppingTwoGears) {
                mTvAlarmPattern.setText(mContext.getString(R.string.U_Suction_1));
            }
            iv_pattern02.setChecked(true);
        } else if (2 == mSuction) {
            if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                mTvAlarmPattern.setText("");
            }else{
                mTvAlarmPattern.setText(R.string.U_Suction_2);
            }
            if(moppingTwoGears) {
                mTvAlarmPattern.setText(R.string.U_Suction_2);
            }
            iv_pattern03.setChecked(true);
        } else if (3 == mSuction) {
            if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                mTvAlarmPattern.setText("");
            }else{
                mTvAlarmPattern.setText(R.string.U_Suction_3);
            }
            iv_pattern04.setChecked(true);
        }  else if (4 == mSuction) {
            if(!isConbineWaterTankAndDustBox&&!dustBoxStatus){
                mTvAlarmPattern.setText("");
            }else{
                mTvAlarmPattern.setText(R.string.U_Suction_4);
            }
            iv_pattern05.setChecked(true);
        } else if(!isConbineWaterTankAndDustBox) {
            mTvAlarmPattern.setText(R.string.U_Suction_2);
            iv_pattern03.setChecked(true);
        }

        // An mTimes outside 1–3 checks no pass button and leaves the label untouched, and that
        // value is still sent unchanged on confirm.
        if (1 == mTimes) {
            mTvCleanTimes.setText("x1");
            mRgTimes.check(R.id.rb_once);
        } else if (2 == mTimes) {
            mTvCleanTimes.setText("x2");
            mRgTimes.check(R.id.rb_twice);
        } else if (3 == mTimes) {
            mTvCleanTimes.setText("x3");
            mRgTimes.check(R.id.rb_three);
        }

        // A fitted dust box on a separate-tank product returns here. That skips the water setup
        // and the final label clearing below.
        if(!isConbineWaterTankAndDustBox&&dustBoxStatus){
            return;
        }

        // Reached only for combined products or when no dust box is fitted. Water gear 0 clears
        // the label only in the second case.
        if (mWater == 0) {
            if(!isConbineWaterTankAndDustBox&&!dustBoxStatus) {
                mTvAlarmWater.setText("");
            }
            iv_water01.setChecked(true);
        } else if (1 == mWater) {
            mTvAlarmWater.setText(R.string.U_Water_1);
            iv_water02.setChecked(true);
        } else if (2 == mWater) {
            mTvAlarmWater.setText(R.string.U_Water_2);
            iv_water03.setChecked(true);
        }else if (3 == mWater) {
            mTvAlarmWater.setText(R.string.U_Water_3);
            iv_water04.setChecked(true);
        } else if(!isConbineWaterTankAndDustBox){
            mTvAlarmWater.setText(R.string.U_Water_2);
            iv_water03.setChecked(true);
        }

        // Both gears at 0 clears both labels, overriding any text set above or by the listeners
        // fired from the setChecked calls.
        if (mSuction == 0 && mWater == 0) {
            mTvAlarmPattern.setText("");
            mTvAlarmWater.setText("");
        }

    }

    /**
     * Holds a single callback; a later call replaces the earlier one, and passing null makes
     * confirm only close the dialog.
     */
    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }

    /**
     * Maps suction gears 0–4 to fixed names; any other value, including the -1 set on confirm,
     * gives null.
     */
    public String getFanString(int fan) {
        switch (fan) {
            case 0:
                return "mop";
            case 1:
                return "quiet";
            case 2:
                return "auto";
            case 3:
                return "strong";
            case 4:
                return "max";
            default:
                return null;
        }
    }

    /**
     * Same mapping for water gears 0–3; -1 and every other value give null.
     */
    public String getWaterString(int water) {
        switch (water) {
            case 0:
                return "sweep";
            case 1:
                return "low";
            case 2:
                return "mid";
            case 3:
                return "high";
            default:
                return null;
        }
    }

    /**
     * Called at most once per confirm tap. A -1 argument marks the setting the confirm handler
     * blanked for the current product and dust-box state.
     */
    public interface CallBackValue {
        void SendCleanSetMessage(int mSuction, int mWater, int mTimes);
    }
}
