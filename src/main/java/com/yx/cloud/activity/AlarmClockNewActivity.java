/*
 * Runs a screen for creating or editing one scheduled cleaning of the current robot. onCreate
 * reads a "tag" extra and a JSON list of existing schedules, then initView decides which options
 * are visible from the product config and the robot's installed module. initData fills the time
 * wheel, weekday toggles, suction, water, work mode and room selection, either from the robot's
 * current settings or from a schedule passed as JSON. Radio and button listeners then keep the
 * chosen values in fields. Saving goes through addAlarm or reviseAlarm, which build a fresh
 * Appointment, reject time clashes, send it through the product service and raise a pending flag.
 * A loading dialog waits until onMessageEvent handles the reply or the dialog's animation ends,
 * and either path clears the flags.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.common.utils.ToastUtil;
import com.iot.product.sweeper.bean.Appointment;
import com.iot.product.sweeper.bean.CleanParam;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.Room;
import com.iot.product.sweeper.bean.RoomCleanParam;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.AddAppointmentParam;
import com.iot.sweeper.param.ChangeAppointmentParam;
import com.yx.cloud.R;
import com.yx.cloud.adapter.RoomEditAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.ActivityAddAlarmBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.view.TimeEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Holds the form state in plain int fields that the radio listeners write and the save methods
 * read, so the fields, not the widgets, are what gets sent.
 */
public class AlarmClockNewActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "AlarmClockNewActivity";
    private ActivityAddAlarmBinding binding;
    private Intent intent;
    /**
     * Server id of the schedule being edited, set only on the edit path; reviseAlarm sends it and
     * uses it to leave this schedule out of the clash check.
     */
    private int id;
    /**
     * Index 0 is Sunday and 6 is Saturday; that index is the day value stored in an Appointment's
     * repeat list, both when it is read in initData and when it is built on save.
     */
    private ToggleButton[] weekday;
    private Dialog dialog;
    /**
     * "new" makes the save actions call addAlarm, "update" makes them call reviseAlarm; initData
     * treats any value other than "new" as editing.
     */
    private String tag;
    /**
     * Suction level 0 to 4, matching rbAlarmPattern01 to rbAlarmPattern05 in suctionSelection and
     * suction_waterDefault.
     */
    private int mSuction = 0;
    /**
     * Water level 0 to 3, matching rbAlarmWater01 to rbAlarmWater04.
     */
    private int mWater = 0;
    /**
     * 0 sweep and mop together, 1 sweep only, 2 mop only, 3 sweep then mop; decides which of
     * suction and humidity are sent.
     */
    private int work_mode = 0;
    /**
     * 1 or 2 once a frequency radio is chosen; stays 0 when an edited schedule carries a value
     * other than 1 or 2.
     */
    private int mCleaningFrequency = 0;
    /**
     * Baseline for the form: an empty Appointment with clean mode 0 for a new schedule, otherwise
     * the parsed schedule. Change detection, the autoId and room restoring after the room editor
     * all read it.
     */
    private Appointment oldAppointment;
    private boolean isAddModifyButton = false;
    /**
     * 0 means whole house and sends a CleanParam; 1 means chosen rooms and sends a RoomCleanParam
     * with the adapter's selected ids.
     */
    private int mCleanType = 0;

    private RoomEditAdapter mRoomAdapter;

    private List<Room> roomList;
    private Robot robot;
    private JSONObject productConfig;

    /**
     * Each is true from sending a request until a reply event or the loading timeout; while both
     * are false, reply events are ignored.
     */
    private boolean adding = false;
    private boolean changing = false;

    private LoadProgressDialog loadProgressDialog;
    /**
     * Schedules that already exist, used only for clash checks.
     */
    private List<Appointment> appointmentList;

    @Override
    public void onCreate() {
        binding = ActivityAddAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The check avoids registering twice; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        intent = getIntent();
        tag = intent.getStringExtra("tag");
        String json = intent.getStringExtra("appointmentList");
        // The type token makes each schedule's clean parameters parse as RoomCleanParam, which
        // later casts to RoomCleanParam depend on.
        appointmentList = new Gson().fromJson(json, new TypeToken<List<Appointment<RoomCleanParam>>>() {
        }.getType());
        // initView must run first: initData uses weekday, mRoomAdapter, robot and productConfig,
        // which are all set there.
        initView();
        initData();
    }

    private void initView() {
        binding.addAndEditTitle.setText(getString(R.string.U_Schedule));
        // Only a start value; initData replaces it with the current time or the stored schedule
        // time.
        binding.timeWheelLayout.setDefaultValue(TimeEntity.target(2, 12, 0));

        ToggleButton monday = (ToggleButton) findViewById(R.id.tog_monday);
        ToggleButton tuesday = (ToggleButton) findViewById(R.id.tog_tuesday);
        ToggleButton wednesday = (ToggleButton) findViewById(R.id.tog_wednesday);
        ToggleButton thursday = (ToggleButton) findViewById(R.id.tog_thursday);
        ToggleButton friday = (ToggleButton) findViewById(R.id.tog_friday);
        ToggleButton saturday = (ToggleButton) findViewById(R.id.tog_saturday);
        ToggleButton sunday = (ToggleButton) findViewById(R.id.tog_sunday);
        weekday = new ToggleButton[]{sunday, monday, tuesday, wednesday, thursday, friday, saturday};

        mRoomAdapter = new RoomEditAdapter(this);
        // Room chips are laid out three per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        binding.alarmRoomView.setLayoutManager(linearLayoutManager);
        binding.alarmRoomView.setAdapter(mRoomAdapter);

        //调整底边距
        robot = AppContext.get().getCurrentDevice();
        // Each flag below comes from optBoolean or optInt, which give false or 0 when the key is
        // absent, so an option the config does not mention is passed as not shown.
        productConfig = robot.getConfig();
        boolean isHasDryMop = productConfig.optBoolean(ProductConfigConstants.cleanSetting_hasDryMop);
        DisplayUtil.show(binding.rbAlarmWater01, isHasDryMop);
        boolean isNoneSuction = productConfig.optBoolean(ProductConfigConstants.cleanSetting_noneSuction);
        // The lowest suction button (level 0) appears only for products flagged with
        // cleanSetting_noneSuction; initData relies on this when it replaces a level of 0.
        DisplayUtil.show(binding.rbAlarmPattern01, isNoneSuction);
        int productType = productConfig.optInt(ProductConfigConstants.product_type);
        DisplayUtil.show(binding.alarmBottom01, productType != 0);
        boolean alarmSuction = productConfig.optBoolean(ProductConfigConstants.alarmSuction);
        DisplayUtil.show(binding.alarmBottom02, alarmSuction);
        boolean mopWater = productConfig.optBoolean(ProductConfigConstants.alarmMopWater);
        DisplayUtil.show(binding.alarmBottom03, mopWater);
        boolean carpetSetting_suction = productConfig.optBoolean(ProductConfigConstants.carpetSetting_suction);
        DisplayUtil.show(binding.llAlarmCleanMode, carpetSetting_suction);

        boolean alarmCleaningFrequency = productConfig.optBoolean(ProductConfigConstants.alarmCleaningFrequency);
        DisplayUtil.show(binding.alarmCleaningFrequency, alarmCleaningFrequency);

        boolean rbAlarmShow = productConfig.optBoolean(ProductConfigConstants.cleanSetting_Max_Suction_show);
        DisplayUtil.show(binding.rbAlarmPattern05, rbAlarmShow);
        // When water tank and dust box are separate modules, the installed one overrides the
        // config-driven visibility above, since these calls run afterwards. A dust box shows the
        // suction section with its two highest levels and hides the water section. Without it, the
        // water section shows and the suction choices are trimmed: with moppingTwoGears, levels 0,
        // 3 and 4 are hidden; otherwise only level 0 is hidden.
        if (!productConfig.optBoolean(ProductConfigConstants.cleanSetting_isConbineWaterTankAndDustBox)) {
            CleanSettings cleanSettings = robot.getCleanSettings();
            boolean isDustBoxStatus = cleanSettings.isDustBoxStatus();
            boolean isTankStatus = cleanSettings.isTankStatus();
            if (isDustBoxStatus) { //集尘盒状态 高级吸力
                binding.rbAlarmPattern01.setVisibility(View.GONE);
                binding.rbAlarmPattern04.setVisibility(View.VISIBLE);
                binding.rbAlarmPattern05.setVisibility(View.VISIBLE);
                binding.alarmBottom02.setVisibility(View.VISIBLE);
                binding.alarmBottom03.setVisibility(View.GONE);
            } else {
                binding.alarmBottom02.setVisibility(View.GONE);
                binding.alarmBottom03.setVisibility(View.VISIBLE);
                if (productConfig.optBoolean(ProductConfigConstants.moppingTwoGears)) {
                    binding.rbAlarmPattern01.setVisibility(View.GONE);
                    binding.rbAlarmPattern04.setVisibility(View.GONE);
                    binding.rbAlarmPattern05.setVisibility(View.GONE);
                    binding.alarmBottom02.setVisibility(View.VISIBLE);
                } else { //隐藏静音
                    binding.rbAlarmPattern01.setVisibility(View.GONE);
                    binding.alarmBottom02.setVisibility(View.VISIBLE);
                }
            }
        }

        binding.ivAlarmReturn.setOnClickListener(this);
        binding.btnAddAlarm.setOnClickListener(this);
        binding.rbAlarmHouseClean.setOnClickListener(this); //全屋清扫
        binding.rbAlarmChooseRoom.setOnClickListener(this); //选择清扫

        // One listener serves all four groups; onCheckedChanged dispatches on the group id.
        binding.radiogroupAlarmpattern.setOnCheckedChangeListener(this);
        binding.radiogroupAlarmWater.setOnCheckedChangeListener(this);
        binding.rgAlarmCleanMode.setOnCheckedChangeListener(this);
        binding.radiogroupCleaningFrequency.setOnCheckedChangeListener(this);
        binding.alarmRoomEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick())
                    return;
                // Opens the room editor for a result; onActivityResult rebuilds the room list when
                // it returns.
                Intent_utils.enterIntentResult(AlarmClockNewActivity.this, RoomEditActivity.class, "alarm");
            }
        });
    }

    /**
     * Replaces any loading dialog still showing, so only one runs at a time.
     */
    private void showLoadingDialog() {
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
        loadProgressDialog = new LoadProgressDialog(this, 6);
        loadProgressDialog.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                loadProgressDialog.dismiss();
                ToastUtil.showShort(AlarmClockNewActivity.this, R.string.U_T_NetworkTimeout);
                adding = false;
                changing = false;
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
        // All days start unchecked; only the edit path below checks any.
        for (int i = 0; i < weekday.length; i++) {
            weekday[i].setChecked(false);
        }
        int hour = 0;
        int minute = 0;
        int minuteAndSeconds = 0;
        // New schedule: suction, water and work mode come from the robot's current clean settings,
        // the time from the phone clock, and the frequency starts at 1.
        if (tag.equals("new")) {
            oldAppointment = new Appointment();
            oldAppointment.setCleanMode(0);
            mSuction = robot.getCleanSettings().getSuction();
            mWater = robot.getCleanSettings().getMopHumidity();
            work_mode = robot.getCleanSettings().getWorkMode();
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY);    //时
            minute = calendar.get(Calendar.MINUTE);        //分
            showCleaningFrequency(1);
        } else {
            String oldAppointmentJson = intent.getStringExtra("appointment");
            oldAppointment = new Gson().fromJson(oldAppointmentJson, new TypeToken<Appointment<RoomCleanParam>>() {
            }.getType());
            id = oldAppointment.getId();
            mSuction = oldAppointment.getCleanParam().suction;
            mWater = oldAppointment.getCleanParam().humidity;
            mCleaningFrequency = oldAppointment.getCleaningFrequency();
            work_mode = oldAppointment.getWorkMode();
            mCleanType = oldAppointment.getCleanParam().cleanType;
            LogUtils.i(" setWorkMode 嘻嘻嘻嘻?  ,mSuction " + mSuction + " ,mWater " + mWater + " ,work_mode  " + work_mode + " ,mCleanType " + mCleanType);
            // Time is stored as seconds since midnight. For example, 30600 gives hour 30600 / 3600
            // = 8 and minute 30600 / 60 % 60 = 510 % 60 = 30, so 08:30.
            minuteAndSeconds = oldAppointment.getTime();//秒
            hour = minuteAndSeconds / 3600;
            minute = minuteAndSeconds / 60 % 60;
            List<Integer> repeat = oldAppointment.getRepeat();
            // Each stored day value is used directly as an index into weekday, where 0 is Sunday.
            for (int i = 0; i < repeat.size(); i++) {
                weekday[repeat.get(i)].setChecked(true);
            }
        }
        // Level 0 has a button only when cleanSetting_noneSuction is set (see initView), so
        // otherwise 0 is replaced by level 2 to select a visible button. The water check below
        // does the same with hasDryMop and rbAlarmWater01.
        if(!productConfig.optBoolean(ProductConfigConstants.cleanSetting_noneSuction) && mSuction == 0){
            mSuction = 2;
        }
        if(!productConfig.optBoolean(ProductConfigConstants.cleanSetting_hasDryMop) && mWater == 0){
            mWater = 2;
        }
        binding.timeWheelLayout.setDefaultValue(TimeEntity.target(hour, minute, 0));
        // These setChecked calls fire onCheckedChanged, but the buttons are not pressed, so the
        // listeners leave the fields as they are.
        suction_waterDefault(mSuction, mWater);
        String productId = robot.getProductId();
        // Work mode and frequency radios are synced only for this one product id; for other
        // products work_mode keeps its loaded value without a radio being checked.
        if ("u3-full".equals(productId)) {
            setWorkMode(work_mode);
            showCleaningFrequency(mCleaningFrequency);
        }

        // Clean mode 0 shows whole house with nothing selected; any other mode restores the stored
        // room ids. The cast holds because a new schedule always has mode 0 and an edited one is
        // parsed with RoomCleanParam.
        if (oldAppointment.getCleanMode() == 0) { // 全屋
            mCleanType = 0;
            binding.rbAlarmHouseClean.setTextColor(ContextCompat.getColor(this, R.color.background_color));
            binding.rbAlarmHouseClean.setBackgroundResource(R.mipmap.button_bg_selector_icon);
            binding.rbAlarmChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_icon);
            binding.rbAlarmChooseRoom.setTextColor(ContextCompat.getColor(this, R.color.textview_color2));
            binding.llAlarmCleanType.setVisibility(View.GONE);
            refreshRoom(new ArrayList<>());
        } else { //选房
            mCleanType = 1;
            binding.rbAlarmHouseClean.setTextColor(ContextCompat.getColor(this, R.color.textview_color2));
            binding.rbAlarmHouseClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
            binding.rbAlarmChooseRoom.setTextColor(ContextCompat.getColor(this, R.color.background_color));
            binding.rbAlarmChooseRoom.setBackgroundResource(R.mipmap.button_bg_selector_icon);
            List<Integer> roomIds = ((RoomCleanParam) oldAppointment.getCleanParam()).getRoomIds();
            binding.llAlarmCleanType.setVisibility(View.VISIBLE);
            refreshRoom(roomIds);
        }
    }

    /**
     * Copies only the name and id of each map room, with order reset to 0, into a new list, and
     * hands it to the adapter together with the ids to show as selected.
     */
    private void refreshRoom(List<Integer> roomIds) {
        List<Room> room = AppContext.get().getCurrentDevice().getMap().getRoom();
        roomList = new ArrayList<>();
        for (int i = 0; i < room.size(); i++) {
            Room room0 = new Room();
            room0.setOrder(0);
            room0.setName(room.get(i).getName());
            room0.setId(room.get(i).getId());
            roomList.add(room0);
        }
        mRoomAdapter.updateData(roomList, roomIds);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick())
            return;
        // Save and back are both held back by the fast-click guard above, so a double tap does not
        // send two requests.
        switch (v.getId()) {
            case R.id.btn_add_alarm:
                if(tag.equals("new")){
                    // The loading dialog is shown only when a request was actually sent; a clash
                    // or validation failure returns false and leaves the form open.
                    boolean res = addAlarm();
                    if(res)
                        showLoadingDialog();
                } else if (tag.equals("update")) {
                    boolean res = reviseAlarm("modify");
                    if(res)
                        showLoadingDialog();
                }
                break;
            case R.id.iv_alarm_return:
                // The back arrow always asks whether to save, even when nothing was changed.
                saveHintDialog(getString(R.string.MO_SaveSchedule_Tip));
                break;
            case R.id.rb_AlarmHouseClean:
                // The adapter keeps its room selection, but with mCleanType 0 the save methods do
                // not send it.
                mCleanType = 0;
                binding.rbAlarmHouseClean.setTextColor(ContextCompat.getColor(this, R.color.background_color));
                binding.rbAlarmHouseClean.setBackgroundResource(R.mipmap.button_bg_selector_icon);
                binding.rbAlarmChooseRoom.setBackgroundResource(R.mipmap.button_bg_default_icon);
                binding.rbAlarmChooseRoom.setTextColor(ContextCompat.getColor(AlarmClockNewActivity.this, R.color.textview_color2));
                binding.rbAlarmHouseClean.setClickable(true);
                binding.llAlarmCleanType.setVisibility(View.GONE);
                break;
            case R.id.rb_AlarmChooseRoom:
                // With no rooms on the map, room mode is not entered and the room editor stays
                // unreachable.
                if (AppContext.get().getCurrentDevice().getMap().getRoom().size() == 0) { //没得房间列表  不给过去编辑
                    ToastUtil.show(this, getString(R.string.MM_Room_NoContent), Toast.LENGTH_SHORT);
                    return;
                }
                mCleanType = 1;
                binding.rbAlarmHouseClean.setTextColor(ContextCompat.getColor(this, R.color.textview_color2));
                binding.rbAlarmHouseClean.setBackgroundResource(R.mipmap.button_bg_default_icon);
                binding.rbAlarmChooseRoom.setTextColor(ContextCompat.getColor(AlarmClockNewActivity.this, R.color.background_color));
                binding.rbAlarmChooseRoom.setBackgroundResource(R.mipmap.button_bg_selector_icon);
                binding.llAlarmCleanType.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 判断当前的时间是否已存在
     */
    public boolean isAlarmTimeExist(Appointment appointment, List<Appointment> appointmentList) {
        SparseIntArray ints = new SparseIntArray();
        for (Appointment appointmentInfo : appointmentList) {
            int hour = appointmentInfo.getTime();
            List<Integer> list = appointmentInfo.getRepeat();
            if (list == null || list.size() == 0) {
                ints.put(hour, 1);
                continue;
            }
            for (Integer day : list) {
                ints.put((day + 1) * 24 * 3600 + hour, 1);
            }
        }
        int hour = appointment.getTime();
        List<Integer> list = appointment.getRepeat();
        if (list == null || list.size() == 0) {
            // A one-time schedule is compared only against other one-time schedules.
            if (ints.get(hour) == 1) {
                return true;
            }
            return false;
        }
        // A repeating schedule clashes if any one of its days has an existing schedule at the same
        // time.
        for (Integer day : list) {
            if (ints.get((day + 1) * 24 * 3600 + hour) == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only a user tap passes this check; checks made in code, such as in initData, set
        // isPressed to false and are ignored here.
        if (!radioGroup.findViewById(i).isPressed())
            return;
        switch (radioGroup.getId()) {
            case R.id.radiogroup_AlarmWater:
                waterSelection(radioGroup, i);
                break;
            case R.id.radiogroup_Alarmpattern:
                suctionSelection(radioGroup, i);
                break;
            case R.id.rg_alarm_cleanMode:
                setWorkMode(radioGroup, i);
                break;
            case R.id.radiogroup_cleaningFrequency:
                cleaningFrequencySetting(radioGroup, i);
                break;
            default:
                break;
        }
    }


    /**
     * Maps the tapped suction button to levels 0 to 4; an unknown id leaves mSuction unchanged.
     */
    private void suctionSelection(RadioGroup radioGroup, int i) {
        if (!radioGroup.findViewById(i).isPressed())
            return;
        switch (i) {
            case R.id.rb_AlarmPattern01:
                mSuction = 0;
                break;
            case R.id.rb_AlarmPattern02:
                mSuction = 1;
                break;
            case R.id.rb_AlarmPattern03:
                mSuction = 2;
                break;
            case R.id.rb_AlarmPattern04:
                mSuction = 3;
                break;
            case R.id.rb_AlarmPattern05:
                mSuction = 4;
                break;
        }
    }

    /**
     * Maps the tapped water button to levels 0 to 3; an unknown id leaves mWater unchanged.
     */
    private void waterSelection(RadioGroup radioGroup, int i) {
        if (!radioGroup.findViewById(i).isPressed())
            return;
        switch (i) {
            case R.id.rb_AlarmWater01:
                mWater = 0;
                break;
            case R.id.rb_AlarmWater02:
                mWater = 1;
                break;
            case R.id.rb_AlarmWater03:
                mWater = 2;
                break;
            case R.id.rb_AlarmWater04:
                mWater = 3;
                break;
        }
    }

    /**
     * Besides setting work_mode, shows only the sections that mode uses: alarmBottom02 holds the
     * suction choices and alarmBottom03 the water choices, so sweep-only hides water and mop-only
     * hides suction.
     */
    private void setWorkMode(RadioGroup radioGroup, int i) {
        if (!radioGroup.findViewById(i).isPressed())
            return;
        switch (i) {
            case R.id.rb_alarmSweepDragMode:
                work_mode = 0;
                binding.alarmBottom02.setVisibility(View.VISIBLE);
                binding.alarmBottom03.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_alarmScanOnlyMode:
                work_mode = 1;
                binding.alarmBottom02.setVisibility(View.VISIBLE);
                binding.alarmBottom03.setVisibility(View.GONE);
                break;
            case R.id.rb_alarmDragOnlyMode:
                work_mode = 2;
                binding.alarmBottom02.setVisibility(View.GONE);
                binding.alarmBottom03.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_alarmScanSweepMop:
                work_mode = 3;
                binding.alarmBottom02.setVisibility(View.VISIBLE);
                binding.alarmBottom03.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Version of the above for code: it also checks the matching radio. A status outside 0 to 3
     * changes neither the field nor the screen.
     */
    private void setWorkMode(int status) {
        if (status == 0) {
            work_mode = 0;
            binding.alarmBottom02.setVisibility(View.VISIBLE);
            binding.alarmBottom03.setVisibility(View.VISIBLE);
            binding.rbAlarmSweepDragMode.setChecked(true);
        } else if (1 == status) {
            work_mode = 1;
            binding.alarmBottom02.setVisibility(View.VISIBLE);
            binding.alarmBottom03.setVisibility(View.GONE);
            binding.rbAlarmScanOnlyMode.setChecked(true);
        } else if (2 == status) {
            work_mode = 2;
            binding.alarmBottom02.setVisibility(View.GONE);
            binding.alarmBottom03.setVisibility(View.VISIBLE);
            binding.rbAlarmDragOnlyMode.setChecked(true);
        } else if (3 == status) {
            work_mode = 3;
            binding.alarmBottom02.setVisibility(View.VISIBLE);
            binding.alarmBottom03.setVisibility(View.VISIBLE);
            binding.rbAlarmScanSweepMop.setChecked(true);
        }
    }

    /**
     * 默认选中吸力和水量
     */
    private void suction_waterDefault(int suction, int water) {
        if (water == 0) {
            binding.rbAlarmWater01.setChecked(true);
        } else if (1 == water) {
            binding.rbAlarmWater02.setChecked(true);
        } else if (2 == water) {
            binding.rbAlarmWater03.setChecked(true);
        } else if (3 == water) {
            binding.rbAlarmWater04.setChecked(true);
        }
        if (suction == 0) {
            binding.rbAlarmPattern01.setChecked(true);
        } else if (suction == 1) {
            binding.rbAlarmPattern02.setChecked(true);
        } else if (suction == 2) {
            binding.rbAlarmPattern03.setChecked(true);
        } else if (suction == 3) {
            binding.rbAlarmPattern04.setChecked(true);
        } else if (suction == 4) {
            binding.rbAlarmPattern05.setChecked(true);
        }
    }

    /*** 设置清扫频次*/
    private void cleaningFrequencySetting(RadioGroup group, int i) {
        if (!group.findViewById(i).isPressed())
            return;
        switch (i) {
            case R.id.rb_cleaningFrequency01:
                mCleaningFrequency = 1;
                break;
            case R.id.rb_cleaningFrequency02:
                mCleaningFrequency = 2;
                break;
        }
    }

    /**
     * Values other than 1 or 2 leave both the field and the radios untouched.
     */
    private void showCleaningFrequency(int clean) {
        if (1 == clean) {
            mCleaningFrequency = 1;
            binding.rbCleaningFrequency01.setChecked(true);
        } else if (2 == clean) {
            mCleaningFrequency = 2;
            binding.rbCleaningFrequency02.setChecked(true);
        }
    }

    /**
     * Confirm saves just as the save button does. If saving is refused (a clash or nothing
     * changed), the dialog stays open so the user can still cancel. Cancel leaves the screen
     * without sending anything.
     */
    private void saveHintDialog(String str) {
        dialog = new Dialog(AlarmClockNewActivity.this);
        dialog.setContentView(R.layout.content_centered_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnCentered_Confirm = (TextView) dialog.findViewById(R.id.btn_centered_Confirm);
        TextView btnCentered_Cancel = (TextView) dialog.findViewById(R.id.btn_centered_Cancel);
        TextView tvCentered_dialogTitle = (TextView) dialog.findViewById(R.id.tv_centered_dialogTitle);
        tvCentered_dialogTitle.setText(str);
        btnCentered_Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick())
                    return;
                boolean res = false;
                // Other tag values leave res false, so confirm then does nothing.
                if(tag.equals("new")){
                    res = addAlarm();
                } else if (tag.equals("update")) {
                    res = reviseAlarm("modify");
                }
                if(res) {
                    dialog.dismiss();
                    showLoadingDialog();
                }
            }
        });
        btnCentered_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick())
                    return;
                dialog.dismiss();
                Intent_utils.backIntent(AlarmClockNewActivity.this);
            }
        });
        dialog.show();
    }

    /**
     * Builds a fresh schedule from the form and sends it. The time is hour * 3600 + minute * 60,
     * so 07:45 gives 25200 + 2700 = 27900. Returns false without sending when the time clashes.
     */
    private boolean addAlarm() {
        Appointment appointment = new Appointment();
        appointment.setTime(binding.timeWheelLayout.getSelectedHour() * 3600 + binding.timeWheelLayout.getSelectedMinute() * 60);
        appointment.setEnable(true);
        appointment.setAppointmentExpired(false);

        List<Integer> list = new ArrayList<>();
        // Collects checked days in index order, 0 being Sunday; an empty list makes a one-time
        // schedule.
        for (int i = 0; i < weekday.length; i++) {
            if (weekday[i].isChecked()) {
                list.add(i);
            }
        }
        appointment.setRepeat(list);
        appointment.setCleaningFrequency(mCleaningFrequency);

        appointment.setWorkMode(work_mode);

        if (isAlarmTimeExist(appointment, appointmentList)) {  //是否存在
            ToastUtil.show(AlarmClockNewActivity.this, getString(R.string.MO_T_Schedule_No), Toast.LENGTH_SHORT);
            return false;
        }

        // Only the parameters for the chosen work mode are sent. Sweep-only forces humidity to 0
        // and mop-only forces suction to 0. Sweep-then-mop (3) sends both, as its screen shows
        // both.
        if (mCleanType == 0) {  //全屋清扫
            CleanParam cleanParam = new CleanParam();
            if (work_mode == 0 || work_mode == 3) {//拖扫一体，先扫后拖
                cleanParam.humidity = mWater;
                cleanParam.suction = mSuction;
            } else if (work_mode == 1) { //单扫
                cleanParam.humidity = 0;
                cleanParam.suction = mSuction;
            } else if (work_mode == 2) { //单拖
                cleanParam.humidity = mWater;
                cleanParam.suction = 0;
            }
            appointment.setCleanMode(0);
            appointment.setCleanParam(cleanParam);

        } else {
            RoomCleanParam roomCleanParam = new RoomCleanParam();
            if (work_mode == 0 || work_mode == 3) {//拖扫一体，先扫后拖
                roomCleanParam.humidity = mWater;
                roomCleanParam.suction = mSuction;
            } else if (work_mode == 1) { //单扫
                roomCleanParam.humidity = 0;
                roomCleanParam.suction = mSuction;
            } else if (work_mode == 2) { //单拖
                roomCleanParam.humidity = mWater;
                roomCleanParam.suction = 0;
            }
            // The room ids come straight from the adapter's current selection.
            List<Integer> roomIds = mRoomAdapter.getSelectRoom();
            roomCleanParam.setRoomIds(roomIds);
            appointment.setCleanMode(1);
            appointment.setCleanParam(roomCleanParam);
        }

        AddAppointmentParam addAlarmParam = AddAppointmentParam.newBuilder().appointment(appointment).build();
        String paramJSON = new Gson().toJson(appointment);
        LogUtils.i("添加预约 : " + paramJSON);
        // The request is asynchronous; its result arrives later in onMessageEvent, which acts only
        // because adding is set right after.
        AppContext.getProductService().addAppointment(addAlarmParam);
        adding = true;
        return true;
    }

    /**
     * Builds the edited schedule in the same way as addAlarm, keeping the original id and autoId.
     * With sign "modify" it sends a change only when the content differs from oldAppointment. With
     * any other sign it sends nothing and either asks to save or leaves the screen. It returns
     * true whenever it gets past the clash check, except in the "modify" case with no change.
     */
    private boolean reviseAlarm(String sign) {
        Appointment appointment = new Appointment();
        appointment.setTime(binding.timeWheelLayout.getSelectedHour() * 3600 + binding.timeWheelLayout.getSelectedMinute() * 60);
        appointment.setEnable(true);
        appointment.setId(id);
        appointment.setAppointmentExpired(false);

        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < weekday.length; i++) {
            if (weekday[i].isChecked()) {
                list.add(i);
            }
        }
        appointment.setRepeat(list);
        appointment.setCleaningFrequency(mCleaningFrequency);
        // The schedule being edited is left out by id, so keeping its own day and time does not
        // count as a clash with itself.
        List<Appointment> otherAppointment = new ArrayList<>();
        for (int i = 0; i < appointmentList.size(); i++) {
            if (appointmentList.get(i).getId() == id) {
                continue;
            }
            otherAppointment.add(appointmentList.get(i));
        }
        if (isAlarmTimeExist(appointment, otherAppointment)) {  //是否存在
            ToastUtil.show(AlarmClockNewActivity.this, getString(R.string.MO_T_Schedule_No), Toast.LENGTH_SHORT);
            return false;
        }

        if (mCleanType == 0) { //全屋清扫
            CleanParam cleanParam = new CleanParam();
            if (work_mode == 0 || work_mode == 3) {//拖扫一体，先扫后拖
                cleanParam.humidity = mWater;
                cleanParam.suction = mSuction;
            } else if (work_mode == 1) { //单扫
                cleanParam.humidity = 0;
                cleanParam.suction = mSuction;
            } else if (work_mode == 2) { //单拖
                cleanParam.humidity = mWater;
                cleanParam.suction = 0;
            }
            appointment.setCleanMode(0);
            appointment.setCleanParam(cleanParam);
        } else {
            RoomCleanParam roomCleanParam = new RoomCleanParam();
            if (work_mode == 0 || work_mode == 3) {//拖扫一体，先扫后拖
                roomCleanParam.humidity = mWater;
                roomCleanParam.suction = mSuction;
            } else if (work_mode == 1) { //单扫
                roomCleanParam.humidity = 0;
                roomCleanParam.suction = mSuction;
            } else if (work_mode == 2) { //单拖
                roomCleanParam.humidity = mWater;
                roomCleanParam.suction = 0;
            }
            List<Integer> roomIds = mRoomAdapter.getSelectRoom();
            roomCleanParam.setRoomIds(roomIds);
            appointment.setCleanMode(1);
            appointment.setCleanParam(roomCleanParam);
        }
        appointment.setWorkMode(work_mode);
        appointment.setSwitch(false);

        // autoId is not kept in the form, so it is carried over from the stored schedule.
        appointment.setAutoId(oldAppointment.getAutoId());
        String paramJSON = new Gson().toJson(appointment);
        LogUtils.i("修改预约 : " + paramJSON);
        boolean modifyContent = isModifyContent(oldAppointment, appointment);
        LogUtils.i(sign + " 比对内容 结果 ： " + modifyContent);
        if ("modify".equals(sign)) {
            if (!modifyContent) {
                // An unchanged schedule is refused with the same toast as a clash, and nothing is
                // sent.
                ToastUtil.show(AlarmClockNewActivity.this, getString(R.string.MO_T_Schedule_No), Toast.LENGTH_SHORT);
                return false;
            }
            ChangeAppointmentParam changeAlarmParam = ChangeAppointmentParam.newBuilder().appointment(appointment).build();
            AppContext.getProductService().changeAppointment(changeAlarmParam);
            // Marks a change as pending so the reply event is handled.
            changing = true;
        } else {
            if (modifyContent) {
                saveHintDialog(getString(R.string.MO_SaveSchedule_Tip));
            } else {
                Intent_utils.backIntent(AlarmClockNewActivity.this);
            }
        }
        return true;
    }

    /**
     * Checks fields in a fixed order and returns true at the first difference: time, suction,
     * humidity, repeat days, cleanType, clean mode, then room ids when both use room mode. Days
     * and rooms are compared as sets of equal size, so [1, 3] and [3, 1] count as unchanged.
     */
    private boolean isModifyContent(Appointment appointment, Appointment newAppointment) {  //比较预约内容是否有改动
        if (newAppointment == null) {
            return false;
        }
        if (appointment.getTime() != newAppointment.getTime()) {
            return true;
        }
        CleanParam cleanParam = appointment.getCleanParam();
        CleanParam newCleanParam = newAppointment.getCleanParam();
        if (cleanParam.suction != newCleanParam.suction) {
            return true;
        }
        if (cleanParam.humidity != newCleanParam.humidity) {
            return true;
        }
        List<Integer> repeat = appointment.getRepeat();
        List<Integer> newrepeat = newAppointment.getRepeat();

        if (repeat != null && repeat.size() != newrepeat.size()) {
            return true;
        }
        for (int i = 0; i < newrepeat.size(); i++) {
            if (!repeat.contains(newrepeat.get(i))) {
                return true;
            }
        }

        if (appointment.getCleanParam().cleanType != newAppointment.getCleanParam().cleanType) {
            return true;
        }

        int cleanMode = appointment.getCleanMode();
        int newCleanMode = newAppointment.getCleanMode();
        if (cleanMode != newCleanMode) {
            return true;
        }
        // Room ids are compared only when both schedules use room mode; a change of mode has
        // already returned above.
        if (cleanMode == 1 && newCleanMode == 1) {
            List<Integer> oldRoomIds = ((RoomCleanParam) appointment.getCleanParam()).getRoomIds();
            List<Integer> newRoomIds = ((RoomCleanParam) newAppointment.getCleanParam()).getRoomIds();
            if (oldRoomIds.size() != newRoomIds.size()) {
                return true;
            }
            for (int i = 0; i < newRoomIds.size(); i++) {
                if (!oldRoomIds.contains(newRoomIds.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.getType() == 12) {
            Log.i(TAG, adding + " , " + changing + "添加 修改 返回?----: " + event.isResult());
            if(!adding && !changing)
                return;
            if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
                loadProgressDialog.dismiss();
            }
            // On success the screen closes. On failure the extra string is read as an error code,
            // and an empty or missing code shows the event content instead.
            if (event.isResult()) {
                Intent_utils.backIntent(AlarmClockNewActivity.this);
            } else {
                String result = (String) event.getExtra();
                if(result == null || result.equals("")){
                    ToastUtil.show(AlarmClockNewActivity.this, event.getContent().toString(), Toast.LENGTH_SHORT);
                    adding = false;
                    changing = false;
                    return;
                }
                String productSuffix = LanguageUtils.getProductSuffix(this).toUpperCase();
                // This one error code on a product whose suffix is "KO" shows a fixed Korean
                // message instead of the event content.
                if("LINKAGE_TIMER_OVER_MAX_LIMIT_30".equals(result) && productSuffix.equals("KO")){
                    ToastUtil.show(AlarmClockNewActivity.this, "예약 일정 생성 ?? 숫자? 초과하였습니?.", Toast.LENGTH_SHORT);
                }else{
                    ToastUtil.show(AlarmClockNewActivity.this, event.getContent().toString(), Toast.LENGTH_SHORT);
                }
            }
            // Both flags are cleared after any handled reply, so only one reply is acted on per
            // request.
            adding = false;
            changing = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After request code 1111, a schedule that was stored in room mode gets its stored room
        // ids selected again. Every other result clears the selection, and the returned Intent is
        // not read.
        if (requestCode == 1111 && oldAppointment.getCleanMode() == 1) {
            CleanParam cleanParam = oldAppointment.getCleanParam();
            if (cleanParam != null) {
                refreshRoom(((RoomCleanParam) cleanParam).getRoomIds());
                return;
            }
        }
        refreshRoom(new ArrayList<>());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so events stop reaching this destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
