/*
 * Shows the current robot's cleaning appointments in a swipe list, where the user can open, add,
 * delete or switch each one. Every request goes through the product service, and its answer
 * returns on EventBus. Type 12 brings the loaded list. Type 11113 reports add, delete, change or
 * switch results and triggers a reload on success. A LoadProgressDialog is shown before each
 * request, and if its animation ends first, a timeout toast appears. The EventBus subscription
 * spans onResume to onPause, and each resume fetches the list again.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Appointment;
import com.iot.product.sweeper.bean.QuietHour;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.RoomCleanParam;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.ChangeAppointmentParam;
import com.iot.sweeper.param.DeleteAppointmentParam;
import com.yx.cloud.R;
import com.yx.cloud.adapter.AlarmClockAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.FmAlarmClockBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.CommonConfirmDialog2;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.StatusBarColorUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmClockActivity extends BaseActivity implements AlarmClockAdapter.Callback, View.OnClickListener {

    private static final String TAG = "AlarmClockActivity";
    private SwipeMenuListView AlarmListView;
    private AlarmClockAdapter adapter;
    /**
     * Holds the last list delivered by a successful type 12 event. It stays null until then, and
     * the timeout handler reads it to decide whether to show the empty state.
     */
    private List<Appointment> newAppointmentList;

    /**
     * This is the delete confirmation dialog. A new one is built for each swipe delete.
     */
    private Dialog dialog;

    private LoadProgressDialog loadProgressDialog;

    private Robot robot;
    private FmAlarmClockBinding binding;

    /**
     * The adapter keeps this same list instance, so it is refilled in place and never reassigned.
     */
    private List<Appointment> alarmData;

    @Override
    public void onCreate() {
        setContentView((binding = FmAlarmClockBinding.inflate(getLayoutInflater())).getRoot());

        initData();

    }

    private void initData() {
        StatusBarColorUtils.setStatusBarColor(this, R.color.white, "0");



        // The current device is a Robot.
        robot = AppContext.get().getCurrentDevice();
        // The list must exist before the adapter is built, since the adapter receives this
        // reference.
        alarmData = new ArrayList<>();
        AlarmListView = (SwipeMenuListView) findViewById(R.id.lsitView_alarm);
        adapter = new AlarmClockAdapter(AlarmClockActivity.this, alarmData, this);
        AlarmListView.setAdapter(adapter);


        // The list arrives later as a type 12 event handled in onMessageEvent.
        AppContext.getProductService().getAppointment();

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.background_color6)));
                // The 90dp width is converted to pixels for the current screen density.
                deleteItem.setWidth(dp2px(90));
                deleteItem.setTitle(getString(R.string.U_Delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);



            }
        };

        AlarmListView.setMenuCreator(creator);

        AlarmListView
                .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(int position, SwipeMenu menu,
                                                   int index) {
                        // Index 0 is the only menu item, the delete entry added by the creator.
                        switch (index) {
                            case 0:

                                deleteAlarmDialog(getString(R.string.MO_Delete_Tip), position);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
        AlarmListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (RomUtils.isFastClick()) {

                } else {

                    // The size check skips clicks when no data is loaded. Expired appointments are
                    // not opened for editing.
                    if (alarmData.size() > 0) {
                        Appointment alarm = alarmData.get(position);
                        if (alarm.isAppointmentExpired()) {
                        } else {
                            if (alarm != null) {

                                Gson gson = new Gson();
                                Intent intent = new Intent(AlarmClockActivity.this,
                                        AlarmClockNewActivity.class);
                                intent.putExtra("tag", "update");
                                // The edit screen receives both the chosen appointment and the
                                // whole list as Gson JSON.
                                intent.putExtra("appointment", gson.toJson(alarm));
                                intent.putExtra("appointmentList", gson.toJson(alarmData));
                                startActivity(intent);
                            }
                        }
                    }

                }

            }
        });


        showLoadingDialog();
        initLestener();
    }

    private void showLoadingDialog() {
        // Any loader already on screen is dismissed before being replaced, so only one is ever
        // visible.
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
        loadProgressDialog = new LoadProgressDialog(AlarmClockActivity.this, 6);
        loadProgressDialog.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                loadProgressDialog.dismiss();
                Log.i(TAG, "动画执行完毕--------------------------------------------- : ");
                ToastUtil.showShort(AlarmClockActivity.this, R.string.U_T_NetworkTimeout);
                // The empty-state view is shown only if nothing was ever loaded. An existing list
                // stays on screen after a timeout.
                if (newAppointmentList == null || newAppointmentList.size() == 0) {
                    AlarmListView.setVisibility(View.GONE);
                    binding.llNoAppointment.setVisibility(View.VISIBLE);
                }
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

    private void initLestener() {
        binding.ivAlarmReturn.setOnClickListener(this);
        binding.ivAlarmNew.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {

        } else {
            switch (v.getId()) {

                case R.id.iv_alarm_new:

                    // The limit comes from the device config. For example, with a limit of 10 and
                    // 10 appointments, the toast appears and the new screen is not opened.
                    int maxAlarmCount = AppContext.get().getCurrentDevice().getConfig().optInt(ProductConfigConstants.maxAlarmCount);
                    if (alarmData.size() >= maxAlarmCount) {
                        ToastUtil.show(this, getString(R.string.MO_T_Schedule_Maximum), Toast.LENGTH_SHORT);
                    } else {

                        Intent intent = new Intent(this, AlarmClockNewActivity.class);
                        intent.putExtra("tag", "new");
                        intent.putExtra("appointmentList", new Gson().toJson(alarmData));
                        startActivity(intent);
                    }

                    break;
                case R.id.iv_alarm_return:
                    Intent_utils.backIntent(AlarmClockActivity.this);
                    break;

            }
        }
    }

    @Override
    public void click(View view, final int position, String str, boolean isChecked) {
        if (RomUtils.isFastClick()) {

        } else {
            switch (view.getId()) {

                case R.id.ll_alarmQueryIcon:
                    // This asks for confirmation before deleting the appointment at this position.
                    CommonConfirmDialog2.newBuilder()
                            .context(this)
                            .message(getString(R.string.MO_Schedule_Fail_Tip))
                            .btn2Name(getString(R.string.U_Delete))
                            .confirmCallback(new CommonConfirmDialog2.ConfirmCallback() {

                                @Override
                                public boolean onConfirm() {
                                    showLoadingDialog();
                                    deleteAlarm(position);
                                    return true;
                                }

                                @Override
                                public boolean onCancel() {
                                    return true;
                                }
                            }).build().show();
                    break;
                case R.id.tb_isopen:
                    // Only a toggle the user actually pressed is sent. Checked changes made while
                    // the adapter rebinds rows are ignored.
                    if (!view.isPressed()) {
                        return;
                    }
                    // Copied as Appointment<RoomCleanParam>, as AlarmClockNewActivity reads it: the raw
                    // class cannot rebuild cleanParam (Gson throws) and room ids must survive.
                    Appointment appointment = new Gson().fromJson(new Gson().toJson(adapter.getItem(position)),
                            new TypeToken<Appointment<RoomCleanParam>>() {
                            }.getType());
                    showLoadingDialog();
                    // A copy of the adapter's item is changed and sent, so the list keeps its state
                    // until the device answers. The list is reloaded after a successful type 11113 event.
                    appointment.setEnable(isChecked);
                    appointment.setSwitch(true);
                    LogUtils.i("setEnable");
                    ChangeAppointmentParam param = ChangeAppointmentParam.newBuilder().appointment(appointment).build();
                    AppContext.getProductService().switchAppointment(param);
                    break;

            }
        }

    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        String extra;
        String content;
        switch (event.getType()) {
            // Type 12 carries the appointment list on success, or an error code and message on
            // failure.
            case 12:
                if (event.isResult()) {
                    if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
                        loadProgressDialog.dismiss();
                    }
                    newAppointmentList = (List<Appointment>) event.getContent();
                    LogUtils.i(": 查询到预约列表--------------- : " + new Gson().toJson(newAppointmentList));
                    boolean isEnable = false;
                    List<QuietHour> quietHours = robot.getQuietHourList();

                    // Only the first quiet-hour entry is checked, and only when it is enabled.
                    if (quietHours.size() > 0 && quietHours.get(0).isEnable()) {
                        isEnable = true;
                    }
                    if (isEnable) {
                        int quietHourStartTime = quietHours.get(0).getStartTime();
                        int quietHourEndTime = quietHours.get(0).getEndTime();
                        String nextMsg = "";
                        // A start time at or after the end time means the window crosses midnight.
                        // For example, a start of 79200 (22:00) and an end of 25200 (07:00) gives
                        // "22:00-" plus the next-day label plus "07:00".
                        if (quietHourStartTime >= quietHourEndTime) {
                            nextMsg = getString(R.string.MO_NextDay);
                        }
                        binding.alarmDisturbRemind.setVisibility(View.VISIBLE);
                        String hours = getTimeString(quietHourStartTime) + "-" + nextMsg + getTimeString(quietHourEndTime);
                        // The "{X}" placeholder in the resource string is replaced with the time
                        // range.
                        String noAlarmMsg = getResources().getString(R.string.U_Dnd_NoSchedule).replace("{X}", hours);
                        binding.tvDisturbReminder.setText(noAlarmMsg);
                    } else {
                        binding.alarmDisturbRemind.setVisibility(View.GONE);
                    }

                    // The list is cleared before the empty check, so stale rows never survive an
                    // empty result.
                    alarmData.clear();
                    if (newAppointmentList.size() <= 0) {
                        AlarmListView.setVisibility(View.GONE);
                        binding.llNoAppointment.setVisibility(View.VISIBLE);
                    } else {
                        alarmData.clear();
                        alarmData.addAll(newAppointmentList);
                        adapter.notifyDataSetChanged();
                        binding.llNoAppointment.setVisibility(View.GONE);
                        AlarmListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
                        loadProgressDialog.dismiss();
                    }
                    extra = (String) event.getExtra();
                    LogUtils.i("查询结果 ： " + extra);
                    // This server code has its own localized message. Any other failure shows the
                    // event content as it is.
                    if ("AJAX_BROWSE_UUID_REPEAT".equals(extra)) {
                        ToastUtil.show(this, getString(R.string.repeat_operation), Toast.LENGTH_LONG);
                    } else {
                        ToastUtil.show(this, event.getContent().toString(), Toast.LENGTH_LONG);
                    }
                }
                break;
            // Type 11113 reports the outcome of add, delete, change and switch requests.
            case 11113:
                if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
                    loadProgressDialog.dismiss();
                }
                if (event.isResult()) {

                    content = (String) event.getContent();

                    // Each of these four operations reloads the list. Any other content string is
                    // ignored.
                    if (content.equals("add") || content.equals("delete")
                            || content.equals("change") || content.equals("switch")) {
                        AppContext.getProductService().getAppointment();
                    }
                } else {
                    // Refreshing the adapter puts a toggled switch back to the stored state, since
                    // only a copy of the item was changed.
                    adapter.notifyDataSetChanged();
                    extra = (String) event.getExtra();
                    if (extra != null && !extra.equals("")) {
                        String suff = LanguageUtils.getProductSuffix(this).toUpperCase();
                        // The Korean text is used only for this limit code when the product suffix
                        // is KO. Otherwise the event content is shown.
                        if ("LINKAGE_TIMER_OVER_MAX_LIMIT_30".equals(extra) && suff.equals("KO")) {
                            ToastUtil.show(this, "예약 일정 생성 가능 숫자를 초과하였습니다.", Toast.LENGTH_SHORT);
                        } else {
                            ToastUtil.show(this, event.getContent().toString(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        ToastUtil.show(this, event.getContent().toString(), Toast.LENGTH_SHORT);
                    }
                }
                break;


        }
    }

    /**
     * Turns a time in seconds into "HH:mm". For example, 34200 gives 9 hours and 30 minutes, shown
     * as "09:30". Hours are not wrapped at 24.
     */
    private String getTimeString(int quietHourTime) {
        int hourT = quietHourTime / 3600;
        int minuteT = quietHourTime / 60 % 60;
        String hour = hourT < 10 ? "0" + hourT : hourT + "";
        String minute = minuteT < 10 ? "0" + minuteT : minuteT + "";
        return hour + ":" + minute;
    }

    private void deleteAlarmDialog(String str, final int position) {
        dialog = new Dialog(AlarmClockActivity.this);
        dialog.setContentView(R.layout.content_centered_dialog);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnConfirm = (TextView) dialog
                .findViewById(R.id.btn_centered_Confirm);
        TextView btnCancel = (TextView) dialog
                .findViewById(R.id.btn_centered_Cancel);
        TextView tv_showTitle = (TextView) dialog
                .findViewById(R.id.tv_centered_dialogTitle);
        tv_showTitle.setText(str);

        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (RomUtils.isFastClick()) {

                } else {
                    // deleteAlarm calls showLoadingDialog again, and that second call replaces
                    // this loader.
                    showLoadingDialog();
                    deleteAlarm(position);
                    dialog.dismiss();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (RomUtils.isFastClick()) {

                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();

    }

    /**
     * The position indexes alarmData, which holds the same rows the adapter shows.
     */
    private void deleteAlarm(int position) {
        showLoadingDialog();
        Appointment appointment = alarmData.get(position);

        if (appointment == null) {
            return;
        }
        DeleteAppointmentParam param = DeleteAppointmentParam.newBuilder().appointment(appointment).build();
        AppContext.getProductService().deleteAppointment(param);
    }

    private int dp2px(int dp) {
        // The result is truncated, so 90dp at density 2.0 becomes 180 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return (int) px;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with the unregister in onPause, so events are received only
        // while the screen is in the foreground.
        EventBus.getDefault().register(this);
        // Each return to this screen reloads the list, so changes made in AlarmClockNewActivity
        // appear.
        AppContext.getProductService().getAppointment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
