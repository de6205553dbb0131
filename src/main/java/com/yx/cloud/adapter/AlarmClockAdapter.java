/*
 * Fills one ListView row per Appointment in the caller's list, showing the time of day, a summary
 * of repeat days, an enable toggle, an expired marker and a clean-mode label. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag, then binds every field again for the
 * requested position. Clicks on the toggle or on the expired marker go to the Callback given at
 * construction, together with the row position. The list is kept by reference, not copied, so
 * changes the caller makes to it are what getCount and getView read.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iot.product.sweeper.bean.Appointment;
import com.yx.cloud.R;

import java.util.List;

/**
 * 闹钟列表Adapter
 */

public class AlarmClockAdapter extends BaseAdapter{
    private static final String TAG = "AlarmClockAdapter";
    private Context mContext;
    private Callback callback;
    private List<Appointment> mList;

    /**
     * Nothing is checked here; a null list makes getCount and getView throw NullPointerException
     * on first use.
     */
    public AlarmClockAdapter(Context context, List<Appointment> list, Callback callback) {
        this.mContext = context;
        this.callback = callback;
        this.mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Appointment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when items are inserted or removed ahead of a
        // row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Final so the click listeners created below can reach the same holder after getView
        // returns.
        final ViewHolder viewHolder;
        // Views are looked up only when a new row is inflated; recycled rows get their holder back
        // from the tag set here.
        if (convertView==null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.layout_alarm_item,null);
            viewHolder.tvAlarmHour = (TextView) convertView.findViewById(R.id.tv_alarmHour);
            viewHolder.tvAlarmMinute = (TextView) convertView.findViewById(R.id.tv_alarmMinute);
            viewHolder.tvTypeMode = (TextView) convertView.findViewById(R.id.tv_alarm_name);
            viewHolder.tvLoopsDesc = (TextView) convertView.findViewById(R.id.tv_Alarm_desc);
            viewHolder.toggleBtn = (CheckBox) convertView.findViewById(R.id.tb_isopen);
            viewHolder.LlAlarmExpired = (LinearLayout) convertView.findViewById(R.id.ll_alarmQueryIcon);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only ClassCastException is caught, which comes from casting a repeat entry that is not
        // an Integer to int; when it happens the binding steps after the failing one are skipped
        // and the row is still returned.
        try {
            Appointment appointment = mList.get(position);
            // The time is read as seconds, e.g. 30600 gives 30600/3600 = 8 hours and 30600/60 =
            // 510, 510 % 60 = 30 minutes, shown as "08" and "30"; the hour is not taken modulo 24.
            final int hour = appointment.getTime()/3600;
            int minute = appointment.getTime()/60%60;


            // Pads single digits with a leading zero so both fields are always at least two
            // characters.
            if (hour>=10){
                viewHolder.tvAlarmHour.setText(hour+"");
            }else {
                viewHolder.tvAlarmHour.setText("0"+hour);
            }
            if (minute>=10){
                viewHolder.tvAlarmMinute.setText(minute+"");
            }else {
                viewHolder.tvAlarmMinute.setText("0"+minute);
            }

            // A raw List whose entries are cast to int below, with day codes 0 for Sunday through
            // 6 for Saturday.
            List repeatList = appointment.getRepeat();
            StringBuffer sb = new StringBuffer();
            // When the repeat list is null the description is left untouched, so a recycled row
            // keeps the text of the appointment it showed before.
            if (repeatList != null) {
                if (repeatList.size() == 0) {  // 周几都不选执行仅一次
                    sb.append(mContext.getString(R.string.MO_OnlyOnce));
                } else if (repeatList.size() == 7) {//周一到周日全选，即每天执行
                    sb.append(mContext.getString(R.string.MO_Everyday));
                } else if (repeatList.size() == 5) { // 如果，选中5天，则看是否是工作日，
                    // Tests digits in the list's string form, e.g. [1, 2, 3, 4, 5] contains each
                    // of "1" to "5" and shows the weekday label.
                    if (repeatList.toString().contains("1") && repeatList.toString().contains("2") && repeatList
                            .toString().contains("3") && repeatList.toString().contains("4") && repeatList
                            .toString().contains("5")) {
                        sb.append(mContext.getString(R.string.MO_Weekday));
                    } else {
                        // Any other five days are named one by one in list order, joined by " 、 ".
                        for (int i = 0; i < repeatList.size(); i++) {
                            // A code outside 0–6 appends no name but still gets a separator after
                            // it.
                            if (1 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Mon));
                            } else if (2 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Tues));
                            } else if (3 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Wed));
                            } else if (4 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Thur));
                            } else if (5 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Fri));
                            } else if (6 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Sat));
                            } else if (0 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Sun));
                            }

                            if (i < repeatList.size() - 1) {
                                sb.append(" 、 ");
                            }

                        }
                    }

                } else if (repeatList.size() == 2) {
                    // Two entries whose string form contains "6" and "0", such as [0, 6] or [6,
                    // 0], show the weekend label.
                    if (repeatList.toString().contains("6") && repeatList
                            .toString().contains("0")) {  //如果是周末
                        sb.append(mContext.getString(R.string.MO_Weekend));

                    } else {
                        for (int i = 0; i < repeatList.size(); i++) {
                            if (1 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Mon));
                            } else if (2 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Tues));
                            } else if (3 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Wed));
                            } else if (4 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Thur));
                            } else if (5 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Fri));
                            } else if (6 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Sat));
                            } else if (0 == (int) repeatList.get(i)) {
                                sb.append(mContext.getString(R.string.MO_Sun));
                            }

                            if (i < repeatList.size() - 1) {
                                sb.append(" 、 ");
                            }

                        }
                    }

                } else {
                    // Sizes 1, 3, 4 and 6 always list each day by name in the order stored.
                    for (int i = 0; i < repeatList.size(); i++) {
                        if (1 == (int) repeatList.get(i)) {
                            sb.append(mContext.getString(R.string.MO_Mon));
                        } else if (2 == (int) repeatList.get(i)) {
                            sb.append(mContext.getString(R.string.MO_Tues));
                        } else if (3 == (int) repeatList.get(i)) {
                            sb.append(mContext.getString(R.string.MO_Wed));
                        } else if (4 == (int) repeatList.get(i)) {
                            sb.append(mContext.getString(R.string.MO_Thur));
                        } else if (5 == (int) repeatList.get(i)) {
                            sb.append(mContext.getString(R.string.MO_Fri));
                        } else if (6 == (int) repeatList.get(i)) {
                            sb.append(mContext.getString(R.string.MO_Sat));
                        } else if (0 == (int) repeatList.get(i)) {
                            sb.append(mContext.getString(R.string.MO_Sun));
                        }

                        if (i < repeatList.size() - 1) {
                            sb.append(" 、 ");
                        }

                    }
                }

                viewHolder.tvLoopsDesc.setText(sb.toString());
            }


            // Set on every bind because a recycled CheckBox would otherwise keep the previous
            // appointment's state.
            if (appointment.isEnable()) {
                viewHolder.toggleBtn.setChecked(true);
            } else {
                viewHolder.toggleBtn.setChecked(false);
            }
            // Despite its name this holds the expired flag; expired rows hide the toggle and show
            // the marker, and INVISIBLE keeps the layout space of the hidden view.
            boolean appointmentEnable = appointment.isAppointmentExpired();
            Log.d("appointment","adapter appointmentEnable is "+appointmentEnable);
            if (appointmentEnable){
                viewHolder.toggleBtn.setVisibility(View.INVISIBLE);
                viewHolder.LlAlarmExpired.setVisibility(View.VISIBLE);
            }else{
                viewHolder.LlAlarmExpired.setVisibility(View.INVISIBLE);
                viewHolder.toggleBtn.setVisibility(View.VISIBLE);
            }


            // A clean mode of 0 shows the auto-clean label; every other value shows the room-clean
            // label.
            if (appointment.getCleanMode() == 0){
                viewHolder.tvTypeMode.setText(mContext.getString(R.string.U_AutoClean));
            }else {
                viewHolder.tvTypeMode.setText(mContext.getString(R.string.U_RoomClean));
            }

            // Replaced on every bind so the listener captures this row's current position;
            // CheckBox toggles before calling onClick, so isChecked is the state after the tap,
            // and the mode sent is the label text displayed.
            viewHolder.toggleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String modeType = viewHolder.tvTypeMode.getText().toString().trim();
                    callback.click(view, position, modeType, viewHolder.toggleBtn.isChecked());
                }
            });

            // Sends a null mode and false, so the receiver can tell this click apart from a toggle
            // click by the view or the null label.
            viewHolder.LlAlarmExpired.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.click(view, position,null, false);
                }
            });


        }catch (
        ClassCastException e)

        {
            Log.e(TAG, "classcastexception异常 ----------");
        }



        return convertView;
    }

    /**
     * Receives the clicked view, the row position, the mode label or null, and the checkbox state.
     */
    public interface Callback {
        public void click(View v, int i, String nodeStr, boolean checkBoxState);
    }




    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    class ViewHolder {
        TextView tvAlarmHour, tvAlarmMinute;
        TextView tvTypeMode;
        TextView tvLoopsDesc;
        CheckBox toggleBtn;
        LinearLayout LlAlarmExpired;

    }
}
