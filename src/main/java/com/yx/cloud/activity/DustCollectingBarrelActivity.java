/*
 * Shows and edits a robot's dust-collection settings: the auto-dust switch, the 1/2/3 frequency
 * tiles, the dust suction level and the dust duration, and offers a button that starts dust
 * collection at once. initData fills the screen once from the current device's cached
 * CleanSettings and the product config, and then wires the listeners. Each user change is sent
 * straight to the product service as a CleanSettingParam. Device replies arrive as EventBus events
 * in onMessageEvent, which updates the frequency highlight, the button state and the result
 * dialogs. The EventBus registration made in onCreate is removed in onDestroy.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.DustcollectingbarrelActivityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DustCollectingBarrelActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag for the plain android.util.Log calls. The LogUtils calls do not use it.
     */
    private static final String TAG = "DustCollectingBarrelActivity";

    private DustcollectingbarrelActivityBinding binding;

    /**
     * Snapshot of the current device taken in initData. onMessageEvent reads the device again from
     * AppContext instead of using this field.
     */
    private Robot robot;
    private JSONObject productConfig;
    /**
     * Stays null when no current device exists, so the code that restores the saved values from it
     * is guarded.
     */
    private  CleanSettings settings;

    /**
     * Last frequency received through event 69. It starts at -1 so that the first event is always
     * applied, because real frequencies are not negative. Taps on the tiles do not update it.
     */
    private int frequency= -1;
    /**
     * Last status message acted on while the work state is 9. It starts at "0" so that any real
     * message differs on first arrival and is handled once.
     */
    String singState ="0";
    private LoadProgressDialog loadProgressDialog;
    /**
     * The most recent hint dialog. It is kept so that a new hint can dismiss the old one and so
     * that dispatchKeyEvent can check whether a hint is showing.
     */
    private Dialog dialog;
    /**
     * Product name from the config. Only "ZW2X" changes behaviour: the frequency row follows the
     * switch, and any nonzero auto-dust value counts as on.
     */
    private String deviceType;
    @Override
    public void onCreate() {

        binding = DustcollectingbarrelActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initData();
    }

    /**
     * Order matters here: all checked states are set before the switch and radio-group listeners
     * exist, so restoring saved values sends nothing back to the device.
     */
    private void initData(){
        if(loadProgressDialog==null){
            loadProgressDialog = new LoadProgressDialog(this);
        }
        robot = AppContext.get().getCurrentDevice();
        if (robot != null) {
            productConfig = AppContext.getConfig();
            // For ZW2X the frequency row's visibility set here is overridden just below by the
            // auto-dust value. Suction and time rows share one config flag.
            DisplayUtil.show(binding.llDustCollectionSettings, productConfig.optBoolean(ProductConfigConstants.carpetSetting_suction));
            DisplayUtil.show(binding.llDustSuction, productConfig.optBoolean(ProductConfigConstants.dustSuction_time));
            DisplayUtil.show(binding.llDustTime, productConfig.optBoolean(ProductConfigConstants.dustSuction_time));
            settings = robot.getCleanSettings();
            String autoDust = settings.getAutoDust();
            LogUtils.i("集尘 ： "  +autoDust);
            deviceType = productConfig.optString(ProductConfigConstants.productName);
            // On ZW2X, "0" means off and "1" to "3" are frequencies. Another nonzero value turns
            // the switch on but highlights no tile.
            if("ZW2X".equals(deviceType)){
                if(autoDust.equals("0")){
                    binding.dustSwitch.setChecked(false);
                    binding.llDustCollectionSettings.setVisibility(View.GONE);
                }else{
                    binding.dustSwitch.setChecked(true);
                    binding.llDustCollectionSettings.setVisibility(View.VISIBLE);
                    if(autoDust.equals("1")){
                        setDustCollectionFrequencySettings("1");
                    }else if(autoDust.equals("2")){
                        setDustCollectionFrequencySettings("2");
                    }else if(autoDust.equals("3")){
                        setDustCollectionFrequencySettings("3");
                    }
                }
            }else{
                // On other products only exactly "1" counts as on. For example, a stored "2" shows
                // the switch off.
                if(autoDust.equals("1")){
                    binding.dustSwitch.setChecked(true);
                }else{
                    binding.dustSwitch.setChecked(false);
                }
            }
            int workState = robot.getRobotStatus().getWorkState();
            // Only work state 3 hides the hint and enables the collect-now button. Every other
            // state disables the button.
            if(workState!=3){
                binding.tvRobotIsNotCharging.setVisibility(View.VISIBLE);
                binding.btnDustImmediately.setEnabled(false);
            }else{
                binding.tvRobotIsNotCharging.setVisibility(View.GONE);
                binding.btnDustImmediately.setEnabled(true);
            }

        }

        binding.dustSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is false for setChecked calls made in code, so only a real touch sends
                // a command.
                if(!buttonView.isPressed()){
                    return;
                }
                Log.i(TAG," isChecked ---------- "+ isChecked);
                if(isChecked){
                    // Turning the switch on always sends frequency 1. The tile highlight then
                    // waits for the device to confirm through event 69, because nothing highlights
                    // it here.
                    if("ZW2X".equals(deviceType)){
                        binding.llDustCollectionSettings.setVisibility(View.VISIBLE);
                    }
                    AppContext.getProductService()
                            .setDeviceCleanSettings(CleanSettingParam.newBuilder().autoDustFrequency(1)
                                    .build());
                }else{
                    if("ZW2X".equals(deviceType)){
                        binding.llDustCollectionSettings.setVisibility(View.GONE);
                    }
                    AppContext.getProductService()
                            .setDeviceCleanSettings(CleanSettingParam.newBuilder().autoDustFrequency(0)
                                    .build());
                }
            }
        });
        loadProgressDialog.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The progress dialog opened by the collect-now button closes itself when its
                // animation ends. judgeDustState can also close it earlier.
                loadProgressDialog.dismiss();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        binding.ivDustcolleCtingReturn.setOnClickListener(this);
        binding.btnDustImmediately.setOnClickListener(this);
        binding.llDustCollectionSettings1Time.setOnClickListener(this);
        binding.llDustCollectionSettings2Time.setOnClickListener(this);
        binding.llDustCollectionSettings3Time.setOnClickListener(this);
        if (settings != null) {
        // This runs for every product type. The method ignores values other than "1" to "3", so a
        // "0" keeps the layout's default tile styling.
        setDustCollectionFrequencySettings(settings.getAutoDust());

        String dustSuction = settings.getDustSuction();
        // The device strings are "low", "middle" and "high", the same values that setDustSuction
        // and setDustTime send back. An unknown or null value leaves no radio button checked.
        if ("low".equals(dustSuction)) {
            binding.rgDustSuctionLow.setChecked(true);
        } else if ("middle".equals(dustSuction)) {
            binding.rgDustSuctionMedium.setChecked(true);
        } else if ("high".equals(dustSuction)) {
            binding.rgDustSuctionHigh.setChecked(true);
        }
        String dustTime = settings.getDustTime();
        if ("low".equals(dustTime)) {
            binding.rgDustTimeShort.setChecked(true);
        } else if ("middle".equals(dustTime)) {
            binding.rgDustTimeMedium.setChecked(true);
        } else if ("high".equals(dustTime)) {
            binding.rgDustTimeLong.setChecked(true);
        }
        }


        // The radio-group listeners are added only after the saved values are checked above.
        // Otherwise restoring them would resend each value to the device.
        binding.rgDustSuction.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setDustSuction(checkedId);
            }
        });

        binding.rgDustTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setDustTime(checkedId);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Taps that RomUtils treats as too fast are dropped, so repeated taps do not send
        // duplicate commands.
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_dustcolleCtingReturn) {  //返回
            Intent_utils.backIntent(this);
        } else if (id == R.id.btn_DustImmediately) {  //立即集尘
            // The button stays unclickable until event 1004 arrives and makes it clickable again.
            // This stops a second collect request while one is pending.
            binding.btnDustImmediately.setClickable(false);
            loadProgressDialog.show();
            AppContext.getProductService().collectDust();
        } else if (id == R.id.ll_DustCollectionSettings_1_Time) {
            // The chosen frequency is sent and the tile is highlighted at once. The highlight does
            // not wait for the device's confirming event 69.
            AppContext.getProductService()
                    .setDeviceCleanSettings(CleanSettingParam.newBuilder()
                            .autoDustFrequency(1)
                            .build());
            setDustCollectionFrequencySettings("1");
        } else if (id == R.id.ll_DustCollectionSettings_2_Time) {
            AppContext.getProductService()
                    .setDeviceCleanSettings(CleanSettingParam.newBuilder()
                            .autoDustFrequency(2)
                            .build());
            setDustCollectionFrequencySettings("2");
        } else if (id == R.id.ll_DustCollectionSettings_3_Time) {
            AppContext.getProductService()
                    .setDeviceCleanSettings(CleanSettingParam.newBuilder()
                            .autoDustFrequency(3)
                            .build());
            setDustCollectionFrequencySettings("3");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        switch (event.getType()){
            // The content must be an Integer, because the cast unboxes it. Example: frequency -1
            // and content 2 set frequency to 2 and highlight tile 2. A later 2 is ignored until
            // another value arrives.
            case 69:  //设置集尘 频率
                int autoDust =(int) event.getContent();
                if(frequency!=autoDust){
                    frequency = autoDust;
                    LogUtils.i(" 集尘次数------- "+autoDust);
                    setDustCollectionFrequencySettings(""+autoDust);
                }
                break;
            case 1004:
                LogUtils.i(" wwwwwwwwwwwwwwwwwwwwwwwwwwwwww ---2222------- ");
                // Every 1004 event makes the collect-now button clickable again, whatever the work
                // state. It undoes the setClickable(false) from onClick.
                binding.btnDustImmediately.setClickable(true);
                // Here the device is read again from AppContext, because the robot field is only
                // the snapshot from initData.
                int workState = AppContext.get().getCurrentDevice().getRobotStatus().getWorkState();
                if(workState==3){
                    binding.tvRobotIsNotCharging.setVisibility(View.GONE);
                    binding.btnDustImmediately.setEnabled(true);
                }else if(workState==9){
                    LogUtils.i(" wwwwwwwwwwwwwwwwwwwwwwwwwwwwww ---11111------- ");
                    String message = AppContext.get().getCurrentDevice().getRobotStatus().getMessage();
                    if(!singState.equals(message)){
                        singState = message;
                        judgeDustState(message);
                    }
                }else{
                    binding.tvRobotIsNotCharging.setVisibility(View.VISIBLE);
                    binding.btnDustImmediately.setEnabled(false);
                }
                break;
        }
    }

    //吸力
    private void setDustSuction(int checkedId){
        // An id outside the three buttons sends an empty string. The three known ids map to the
        // same low/middle/high strings that initData reads.
        String dustSuction = "";

        if (checkedId == R.id.rg_dustSuctionLow) {
            dustSuction = "low";
        } else if (checkedId == R.id.rg_dustSuctionMedium) {
            dustSuction = "middle";
        } else if (checkedId == R.id.rg_dustSuctionHigh) {
            dustSuction = "high";
        }
        LogUtils.i(" 集尘吸力------- "+ dustSuction);
        AppContext.getProductService()
                .setDeviceCleanSettings(CleanSettingParam.newBuilder()
                        .setDustSuction(dustSuction)
                        .build());
    }

    //集尘时长
    private void setDustTime(int checkedId){
        // Same mapping as setDustSuction: short, medium and long send "low", "middle" and "high".
        // Any other id sends an empty string.
        String dustTime = "";

        if (checkedId == R.id.rg_dustTimeShort) {
            dustTime = "low";
        } else if (checkedId == R.id.rg_dustTimeMedium) {
            dustTime = "middle";
        } else if (checkedId == R.id.rg_dustTimeLong) {
            dustTime = "high";
        }
        LogUtils.i(" 集尘时长------- "+ dustTime);
        AppContext.getProductService()
                .setDeviceCleanSettings(CleanSettingParam.newBuilder()
                        .setDustTime(dustTime)
                        .build());
    }


    /**
     * 判断集尘状态
     * 14.尘袋已满
     * 15.缺少尘袋
     * 19.集尘频繁
     * 20.已集尘结束
     * 21.风道堵塞
     *
     * @param message
     */
    private void judgeDustState(String message) {
        // Both dialogs are closed first, so a new status replaces any earlier hint and the
        // collect-now progress. A code outside the five listed closes them and shows nothing.
        if(loadProgressDialog!=null){
            loadProgressDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (message) {
            case "14":
                dustCollectHintDialog(getString(R.string.Dust_full_reminder),getString(R.string.dust_bag_full));
                break;
            case "15":
                dustCollectHintDialog(getString(R.string.Dust_full_reminder),getString(R.string.no_dust_bags));
                break;
            case "19":
                dustCollectHintDialog(getString(R.string.Dust_full_reminder), getString(R.string.Frequent_dust));
                break;
            case "20":
                Log.i(TAG," wwwwwwwwwwwwwwwwwwwwwwwwwwwwww ---33333333333333333333333------- ");
                dustCollectHintDialog(getString(R.string.Dust_full_reminder), getString(R.string.Finished_collecting_dust));
                break;
            case "21":
                dustCollectHintDialog(getString(R.string.Dust_collecting_duct_blocked),getString(R.string.dust_collector_blocked));
                break;
        }
    }

    //显示提示信息
    private void dustCollectHintDialog(String title,String content) {
        Log.i(TAG," wwwwwwwwwwwwwwwwwwwwwwwwwwwwww ---4444444444444444444444------- ");
        // A new Dialog is built on each call, and the field points to the newest one so that the
        // next call or dispatchKeyEvent can reach it.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.hint_dialog);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnConfirm = dialog.findViewById(R.id.btn_hintConfirm);
        TextView tvTitle = dialog.findViewById(R.id.tv_dialogHintTitle);
        TextView tvContent = dialog.findViewById(R.id.tv_hint_content);
        tvTitle.setText(title);
        tvContent.setText(content);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // This listener replaces the one set just before it. Because outside touches and all keys
        // are blocked, the confirm button is the only way to close the dialog.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key, including back, while the dialog has focus.
                return true;
            }
        });
        dialog.show();
        Log.i(TAG," wwwwwwwwwwwwwwwwwwwwwwwwwwwwww ---555555555555555555555555------- ");
    }



    /**
     * Highlights one frequency tile: white text, background_color subtext and button_bg_icon on
     * the chosen tile, and the grey colors with button_bg_icon_2 on the other two. For example,
     * "2" lights the middle tile. Any string other than "1" to "3" leaves all three unchanged.
     */
    private void setDustCollectionFrequencySettings(String time) {
        if("1".equals(time)){

            binding.tvDustCollectionSettingsOneTime.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.tvDustCollectionSettingsOneTimeExplain.setTextColor(ContextCompat.getColor(this,R.color.background_color));
            binding.tvDustCollectionSettingsTwoTime.setTextColor(ContextCompat.getColor(this,R.color.textview_color2));
            binding.tvDustCollectionSettingsTwoTimeExplain.setTextColor(ContextCompat.getColor(this,R.color.textview_color3));
            binding.tvDustCollectionSettingsThreeTime.setTextColor(ContextCompat.getColor(this,R.color.textview_color2));
            binding.tvDustCollectionSettingsThreeTimeExplain.setTextColor(ContextCompat.getColor(this,R.color.textview_color3));

            binding.llDustCollectionSettings1Time.setBackgroundResource(R.mipmap.button_bg_icon);
            binding.llDustCollectionSettings2Time.setBackgroundResource(R.mipmap.button_bg_icon_2);
            binding.llDustCollectionSettings3Time.setBackgroundResource(R.mipmap.button_bg_icon_2);
        }else if("2".equals(time)){

            binding.tvDustCollectionSettingsOneTime.setTextColor(ContextCompat.getColor(this,R.color.textview_color2));
            binding.tvDustCollectionSettingsOneTimeExplain.setTextColor(ContextCompat.getColor(this,R.color.textview_color3));
            binding.tvDustCollectionSettingsTwoTime.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.tvDustCollectionSettingsTwoTimeExplain.setTextColor(ContextCompat.getColor(this,R.color.background_color));
            binding.tvDustCollectionSettingsThreeTime.setTextColor(ContextCompat.getColor(this,R.color.textview_color2));
            binding.tvDustCollectionSettingsThreeTimeExplain.setTextColor(ContextCompat.getColor(this,R.color.textview_color3));

            binding.llDustCollectionSettings1Time.setBackgroundResource(R.mipmap.button_bg_icon_2);
            binding.llDustCollectionSettings2Time.setBackgroundResource(R.mipmap.button_bg_icon);
            binding.llDustCollectionSettings3Time.setBackgroundResource(R.mipmap.button_bg_icon_2);
        }else if("3".equals(time)){

            binding.tvDustCollectionSettingsOneTime.setTextColor(ContextCompat.getColor(this,R.color.textview_color2));
            binding.tvDustCollectionSettingsOneTimeExplain.setTextColor(ContextCompat.getColor(this,R.color.textview_color3));
            binding.tvDustCollectionSettingsTwoTime.setTextColor(ContextCompat.getColor(this,R.color.textview_color2));
            binding.tvDustCollectionSettingsTwoTimeExplain.setTextColor(ContextCompat.getColor(this,R.color.textview_color3));
            binding.tvDustCollectionSettingsThreeTime.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.tvDustCollectionSettingsThreeTimeExplain.setTextColor(ContextCompat.getColor(this,R.color.background_color));

            binding.llDustCollectionSettings1Time.setBackgroundResource(R.mipmap.button_bg_icon_2);
            binding.llDustCollectionSettings2Time.setBackgroundResource(R.mipmap.button_bg_icon_2);
            binding.llDustCollectionSettings3Time.setBackgroundResource(R.mipmap.button_bg_icon);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Back is swallowed only while a hint dialog exists and is showing. With no dialog, or a
        // dismissed one, back goes through normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(dialog!=null){
                if(!dialog.isShowing())
                    return super.dispatchKeyEvent(event);
            }else{
                return super.dispatchKeyEvent(event);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in onCreate. After this, events no longer reach this
        // destroyed activity or its views.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

    }

}
