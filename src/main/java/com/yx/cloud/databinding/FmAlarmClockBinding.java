/*
 * Wraps the fm_alarm_clock layout in one object whose final fields give typed access to seven
 * named children: the new and return controls, the title bar, the disturb reminder views, the
 * no-appointment container and a SwipeMenuListView. bind finds each by id in turn and builds the
 * object only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first child it could not find; the inflate methods just create the tree and
 * delegate to bind.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.yx.cloud.R;

public final class FmAlarmClockBinding implements ViewBinding {

    @NonNull
    public final LinearLayout alarmDisturbRemind;

    /**
     * Typed as Button despite its iv prefix, matching the type bind requests for iv_alarm_new.
     */
    @NonNull
    public final Button ivAlarmNew;

    @NonNull
    public final ImageView ivAlarmReturn;

    @NonNull
    public final LinearLayout llNoAppointment;

    /**
     * If the view found under lsitView_alarm is not a SwipeMenuListView, the assignment in bind
     * throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final SwipeMenuListView lsitViewAlarm;

    @NonNull
    public final RelativeLayout rlAlarmTitle;

    @NonNull
    public final TextView tvDisturbReminder;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so only bind creates instances, and it does so only after all seven lookups
     * returned non-null.
     */
    private FmAlarmClockBinding(@NonNull RelativeLayout rootView,
                                @NonNull LinearLayout alarmDisturbRemind,
                                @NonNull Button ivAlarmNew, @NonNull ImageView ivAlarmReturn, @NonNull LinearLayout llNoAppointment, @NonNull SwipeMenuListView lsitViewAlarm, @NonNull RelativeLayout rlAlarmTitle, @NonNull TextView tvDisturbReminder) {
        this.rootView = rootView;
        this.alarmDisturbRemind = alarmDisturbRemind;
        this.ivAlarmNew = ivAlarmNew;
        this.ivAlarmReturn = ivAlarmReturn;
        this.llNoAppointment = llNoAppointment;
        this.lsitViewAlarm = lsitViewAlarm;
        this.rlAlarmTitle = rlAlarmTitle;
        this.tvDisturbReminder = tvDisturbReminder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmAlarmClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching even when parent is given; parent still lets it
        // build matching layout params.
        View root = inflater.inflate(R.layout.fm_alarm_clock, parent, false);
        // parent must be non-null here, as addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmAlarmClockBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it at the first missing view; with
        // iv_alarm_return absent, for instance, the throw below names iv_alarm_return and the four
        // later ids are never searched.
        missingId:
        {
            id = R.id.alarm_disturbRemind;
            LinearLayout alarmDisturbRemind = ViewBindings.findChildViewById(rootView, id);
            if (alarmDisturbRemind == null) {
                break missingId;
            }

            id = R.id.iv_alarm_new;
            Button ivAlarmNew = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarmNew == null) {
                break missingId;
            }

            id = R.id.iv_alarm_return;
            ImageView ivAlarmReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarmReturn == null) {
                break missingId;
            }

            id = R.id.ll_noAppointment;
            LinearLayout llNoAppointment = ViewBindings.findChildViewById(rootView, id);
            if (llNoAppointment == null) {
                break missingId;
            }

            id = R.id.lsitView_alarm;
            SwipeMenuListView lsitViewAlarm = ViewBindings.findChildViewById(rootView, id);
            if (lsitViewAlarm == null) {
                break missingId;
            }

            id = R.id.rl_alarm_title;
            RelativeLayout rlAlarmTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlAlarmTitle == null) {
                break missingId;
            }

            id = R.id.tv_disturbReminder;
            TextView tvDisturbReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvDisturbReminder == null) {
                break missingId;
            }

            // The root passed to bind must be a RelativeLayout, or this cast throws
            // ClassCastException after all lookups have succeeded.
            return new FmAlarmClockBinding((RelativeLayout) rootView, alarmDisturbRemind, ivAlarmNew,
                    ivAlarmReturn, llNoAppointment, lsitViewAlarm, rlAlarmTitle, tvDisturbReminder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
