/*
 * Builds a two-wheel hour and minute picker from an inflated layout and fills the wheels with
 * ranges 0..23 and 0..59, showing each number through a shared formatter. setDefaultValue moves
 * the wheels to a TimeEntity, and the getSelected methods read back what the wheels currently
 * hold. Seconds are neither shown nor read.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.yx.cloud.Interface.TimeFormatter;
import com.yx.cloud.Interface.TimeMode;
import com.yx.cloud.databinding.WheelPickerTimeBinding;

/**
 * desc   : 时间滚轮: the hour and minute wheels of R.layout.wheel_picker_time, 24-hour, numbers
 * shown two-digit by the TimeFormatter.
 */
public class TimeWheelLayout extends LinearLayout {

    private final NumberWheelView hourWheelView;
    private final NumberWheelView minuteWheelView;
    /**
     * The mode is fixed here and never reassigned, so isHour12Mode always returns false and the
     * hour wheel keeps its 0..23 range.
     */
    @TimeMode
    private final int timeMode = TimeMode.HOUR_24_NO_SECOND;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The final argument true attaches the inflated wheels to this layout, so there is no
        // separate addView step.
        WheelPickerTimeBinding binding = WheelPickerTimeBinding.inflate(LayoutInflater.from(context), this, true);
        hourWheelView = binding.wheelPickerTimeHourWheel;
        minuteWheelView = binding.wheelPickerTimeMinuteWheel;
        TimeFormatter timeFormatter = new SimpleTimeFormatter(this);
        // The casts require the wheel items to be Integers, which holds for the numbers setRange
        // puts on the wheels below.
        hourWheelView.setFormatter(item -> timeFormatter.formatHour((Integer) item));
        minuteWheelView.setFormatter(item -> timeFormatter.formatMinute((Integer) item));
        // With a step of 1, the hour wheel holds 24 items and the minute wheel holds 60.
        hourWheelView.setRange(0, 23, 1);
        minuteWheelView.setRange(0, 59, 1);
    }

    public boolean isHour12Mode() {
        return timeMode == TimeMode.HOUR_12_NO_SECOND || timeMode == TimeMode.HOUR_12_HAS_SECOND;
    }

    /**
     * Turns the wheels to this time.
     */
    public void setDefaultValue(TimeEntity time) {
        // Only the hour and minute are applied, so the second of the TimeEntity is ignored.
        hourWheelView.setDefaultValue(time.getHour());
        minuteWheelView.setDefaultValue(time.getMinute());
    }

    public int getSelectedHour() {
        Integer hour = hourWheelView.getCurrentItem();
        // A null current item, such as from a wheel with no items, is reported as 0.
        return hour == null ? 0 : hour;
    }

    public int getSelectedMinute() {
        Integer minute = minuteWheelView.getCurrentItem();
        return minute == null ? 0 : minute;
    }
}
