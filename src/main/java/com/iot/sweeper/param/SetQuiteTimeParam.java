/*
 * Describes a time window with start and end hours and minutes, an on/off switch, a list of repeat
 * days and several id strings. The nested Builder sets the window and the switch and records in
 * two flags which of them were given. The private constructor copies only those seven values. The
 * ids, the disturbed flag and the repeat list keep their defaults until their setters are called
 * after build, and getRepeat fills in days 0 to 6 when no list is stored.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

import java.util.ArrayList;
import java.util.List;

public class SetQuiteTimeParam extends Param {
    private boolean mSwitch;
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;
    /**
     * True only when the builder's setSwitch was called, so a false mSwitch can be told apart from
     * a switch that was never set.
     */
    private boolean hasSetSwitch;
    /**
     * True only when the builder's setTime was called; otherwise all four time fields stay at
     * zero.
     */
    private boolean hasSetTime;
    private String undisturbedId;
    private String startCondId;
    private String endCondId;
    private boolean hasDisturbed;
    /**
     * Null until setRepeat or the first getRepeat call stores a list.
     */
    private List<Integer> repeat;

    private SetQuiteTimeParam(Builder builder) {
        mSwitch = builder.switcher;
        startHour = builder.startHour;
        startMin = builder.startMin;
        endHour = builder.endHour;
        endMin = builder.endMin;
        hasSetSwitch = builder.hasSetSwitch;
        hasSetTime = builder.hasSetTime;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the same field as isHasSetTime.
     */
    public boolean hasSetTime() {
        return hasSetTime;
    }

    public boolean hasSetSwitch() {
        return hasSetSwitch;
    }

    public boolean ismSwitch() {
        return mSwitch;
    }

    public void setmSwitch(boolean mSwitch) {
        this.mSwitch = mSwitch;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMin() {
        return startMin;
    }

    public void setStartMin(int startMin) {
        this.startMin = startMin;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMin() {
        return endMin;
    }

    public void setEndMin(int endMin) {
        this.endMin = endMin;
    }

    public boolean isHasSetSwitch() {
        return hasSetSwitch;
    }

    public void setHasSetSwitch(boolean hasSetSwitch) {
        this.hasSetSwitch = hasSetSwitch;
    }

    public boolean isHasSetTime() {
        return hasSetTime;
    }

    public void setHasSetTime(boolean hasSetTime) {
        this.hasSetTime = hasSetTime;
    }

    /**
     * 默认每天重复（0-6）
     */
    public List<Integer> getRepeat() {
        // When no days are stored, the field is set to a new seven-element list 0 to 6;
        // otherwise the stored list is returned as is.
        if (repeat != null) {
            return repeat;
        }
        // Because the default list is kept in the field, any change a caller makes to the returned
        // list is seen by later callers.
        repeat = new ArrayList<Integer>();
        repeat.add(0);
        repeat.add(1);
        repeat.add(2);
        repeat.add(3);
        repeat.add(4);
        repeat.add(5);
        repeat.add(6);
        return repeat;
    }

    /**
     * Passing null makes the next getRepeat call build the default seven-day list again.
     */
    public void setRepeat(List<Integer> repeat) {
        this.repeat = repeat;
    }

    public String getUndisturbedId() {
        return undisturbedId;
    }

    public void setUndisturbedId(String undisturbedId) {
        this.undisturbedId = undisturbedId;
    }

    public String getStartCondId() {
        return startCondId;
    }

    public void setStartCondId(String startCondId) {
        this.startCondId = startCondId;
    }

    public String getEndCondId() {
        return endCondId;
    }

    public void setEndCondId(String endCondId) {
        this.endCondId = endCondId;
    }

    public boolean isHasDisturbed() {
        return hasDisturbed;
    }

    public void setHasDisturbed(boolean hasDisturbed) {
        this.hasDisturbed = hasDisturbed;
    }

    public static final class Builder {
        private boolean switcher;
        private int startHour;
        private int startMin;
        private int endHour;
        private int endMin;
        private boolean hasSetTime;
        boolean hasSetSwitch;

        private Builder() {
        }

        /**
         * The values are stored without range or order checks, so an end earlier than the start,
         * such as 22:00 to 7:30, is kept as given.
         */
        public Builder setTime(int startHour, int startMin, int endHour, int endMin) {
            this.startHour = startHour;
            this.startMin = startMin;
            this.endHour = endHour;
            this.endMin = endMin;
            this.hasSetTime = true;
            return this;
        }


        public Builder setSwitch(boolean switcher) {
            this.switcher = switcher;
            this.hasSetSwitch = true;
            return this;
        }

        /**
         * If neither setTime nor setSwitch was called, the result has zero times, the switch false
         * and both has-set flags false.
         */
        public SetQuiteTimeParam build() {
            return new SetQuiteTimeParam(this);
        }
    }
}
