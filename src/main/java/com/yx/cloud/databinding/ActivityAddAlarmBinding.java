/*
 * Holds typed references to the views of the activity_add_alarm layout so callers reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind resolves each required id in a fixed order and calls the private
 * constructor only after all of them succeed, so every public field is non-null for the life of
 * the binding. If an id is missing, the first failure stops the search and raises a
 * NullPointerException naming that resource. The object keeps no state beyond these final
 * references.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.TimeWheelLayout;

/**
 * Every field is final and set once by the constructor, so a binding never changes which views it
 * points to; a re-inflated layout needs a new binding from bind.
 */
public final class ActivityAddAlarmBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAndEditTitle;

  @NonNull
  public final LinearLayout alarmBottom01;

  @NonNull
  public final LinearLayout alarmBottom02;

  @NonNull
  public final LinearLayout alarmBottom03;

  @NonNull
  public final LinearLayout alarmCleaningFrequency;

  @NonNull
  public final TextView alarmRoomEdit;

  @NonNull
  public final RecyclerView alarmRoomView;

  @NonNull
  public final Button btnAddAlarm;

  @NonNull
  public final ImageView ivAlarmReturn;

  @NonNull
  public final LinearLayout llAlarmCleanMode;

  @NonNull
  public final LinearLayout llAlarmCleanType;

  @NonNull
  public final RadioGroup radiogroupAlarmWater;

  @NonNull
  public final RadioGroup radiogroupAlarmpattern;

  @NonNull
  public final RadioGroup radiogroupCleaningFrequency;

  /**
   * Typed as plain Button rather than RadioButton, so no checked state is reachable through this
   * field; rbAlarmHouseClean below is typed the same way.
   */
  @NonNull
  public final Button rbAlarmChooseRoom;

  @NonNull
  public final RadioButton rbAlarmDragOnlyMode;

  @NonNull
  public final Button rbAlarmHouseClean;

  @NonNull
  public final RadioButton rbAlarmPattern01;

  @NonNull
  public final RadioButton rbAlarmPattern02;

  @NonNull
  public final RadioButton rbAlarmPattern03;

  @NonNull
  public final RadioButton rbAlarmPattern04;

  @NonNull
  public final RadioButton rbAlarmPattern05;

  @NonNull
  public final RadioButton rbAlarmScanOnlyMode;

  @NonNull
  public final RadioButton rbAlarmScanSweepMop;

  @NonNull
  public final RadioButton rbAlarmSweepDragMode;

  @NonNull
  public final RadioButton rbAlarmWater01;

  @NonNull
  public final RadioButton rbAlarmWater02;

  @NonNull
  public final RadioButton rbAlarmWater03;

  @NonNull
  public final RadioButton rbAlarmWater04;

  @NonNull
  public final RadioButton rbCleaningFrequency01;

  @NonNull
  public final RadioButton rbCleaningFrequency02;

  @NonNull
  public final RadioGroup rgAlarmCleanMode;

  /**
   * Typed as LinearLayout, so RadioGroup methods such as getCheckedRadioButtonId are not reachable
   * through this field, unlike rgAlarmCleanMode above.
   */
  @NonNull
  public final LinearLayout rgAlarmCleanType;

  /**
   * Custom view class from com.yx.cloud.view; bind accepts the view at this id only if it is that
   * class or a subclass.
   */
  @NonNull
  public final TimeWheelLayout timeWheelLayout;

  /**
   * ToggleButtons are not RadioButtons, so a RadioGroup does not make them exclusive; each of
   * these seven keeps its own checked state, and any combination can be on at once.
   */
  @NonNull
  public final ToggleButton togFriday;

  @NonNull
  public final ToggleButton togMonday;

  @NonNull
  public final ToggleButton togSaturday;

  @NonNull
  public final ToggleButton togSunday;

  @NonNull
  public final ToggleButton togThursday;

  @NonNull
  public final ToggleButton togTuesday;

  @NonNull
  public final ToggleButton togWednesday;

  /**
   * Typed as plain View, so any kind of view under this id satisfies bind.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for each
   * parameter. Many adjacent parameters share a type, so a change in order here or at the call in
   * bind would still compile but wire fields to the wrong views.
   */
  private ActivityAddAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAndEditTitle, @NonNull LinearLayout alarmBottom01,
      @NonNull LinearLayout alarmBottom02, @NonNull LinearLayout alarmBottom03,
      @NonNull LinearLayout alarmCleaningFrequency, @NonNull TextView alarmRoomEdit,
      @NonNull RecyclerView alarmRoomView, @NonNull Button btnAddAlarm,
      @NonNull ImageView ivAlarmReturn, @NonNull LinearLayout llAlarmCleanMode,
      @NonNull LinearLayout llAlarmCleanType, @NonNull RadioGroup radiogroupAlarmWater,
      @NonNull RadioGroup radiogroupAlarmpattern, @NonNull RadioGroup radiogroupCleaningFrequency,
      @NonNull Button rbAlarmChooseRoom, @NonNull RadioButton rbAlarmDragOnlyMode,
      @NonNull Button rbAlarmHouseClean, @NonNull RadioButton rbAlarmPattern01,
      @NonNull RadioButton rbAlarmPattern02, @NonNull RadioButton rbAlarmPattern03,
      @NonNull RadioButton rbAlarmPattern04, @NonNull RadioButton rbAlarmPattern05,
      @NonNull RadioButton rbAlarmScanOnlyMode, @NonNull RadioButton rbAlarmScanSweepMop,
      @NonNull RadioButton rbAlarmSweepDragMode, @NonNull RadioButton rbAlarmWater01,
      @NonNull RadioButton rbAlarmWater02, @NonNull RadioButton rbAlarmWater03,
      @NonNull RadioButton rbAlarmWater04, @NonNull RadioButton rbCleaningFrequency01,
      @NonNull RadioButton rbCleaningFrequency02, @NonNull RadioGroup rgAlarmCleanMode,
      @NonNull LinearLayout rgAlarmCleanType, @NonNull TimeWheelLayout timeWheelLayout,
      @NonNull ToggleButton togFriday, @NonNull ToggleButton togMonday,
      @NonNull ToggleButton togSaturday, @NonNull ToggleButton togSunday,
      @NonNull ToggleButton togThursday, @NonNull ToggleButton togTuesday,
      @NonNull ToggleButton togWednesday, @NonNull View vLine1) {
    this.rootView = rootView;
    this.addAndEditTitle = addAndEditTitle;
    this.alarmBottom01 = alarmBottom01;
    this.alarmBottom02 = alarmBottom02;
    this.alarmBottom03 = alarmBottom03;
    this.alarmCleaningFrequency = alarmCleaningFrequency;
    this.alarmRoomEdit = alarmRoomEdit;
    this.alarmRoomView = alarmRoomView;
    this.btnAddAlarm = btnAddAlarm;
    this.ivAlarmReturn = ivAlarmReturn;
    this.llAlarmCleanMode = llAlarmCleanMode;
    this.llAlarmCleanType = llAlarmCleanType;
    this.radiogroupAlarmWater = radiogroupAlarmWater;
    this.radiogroupAlarmpattern = radiogroupAlarmpattern;
    this.radiogroupCleaningFrequency = radiogroupCleaningFrequency;
    this.rbAlarmChooseRoom = rbAlarmChooseRoom;
    this.rbAlarmDragOnlyMode = rbAlarmDragOnlyMode;
    this.rbAlarmHouseClean = rbAlarmHouseClean;
    this.rbAlarmPattern01 = rbAlarmPattern01;
    this.rbAlarmPattern02 = rbAlarmPattern02;
    this.rbAlarmPattern03 = rbAlarmPattern03;
    this.rbAlarmPattern04 = rbAlarmPattern04;
    this.rbAlarmPattern05 = rbAlarmPattern05;
    this.rbAlarmScanOnlyMode = rbAlarmScanOnlyMode;
    this.rbAlarmScanSweepMop = rbAlarmScanSweepMop;
    this.rbAlarmSweepDragMode = rbAlarmSweepDragMode;
    this.rbAlarmWater01 = rbAlarmWater01;
    this.rbAlarmWater02 = rbAlarmWater02;
    this.rbAlarmWater03 = rbAlarmWater03;
    this.rbAlarmWater04 = rbAlarmWater04;
    this.rbCleaningFrequency01 = rbCleaningFrequency01;
    this.rbCleaningFrequency02 = rbCleaningFrequency02;
    this.rgAlarmCleanMode = rgAlarmCleanMode;
    this.rgAlarmCleanType = rgAlarmCleanType;
    this.timeWheelLayout = timeWheelLayout;
    this.togFriday = togFriday;
    this.togMonday = togMonday;
    this.togSaturday = togSaturday;
    this.togSunday = togSunday;
    this.togThursday = togThursday;
    this.togTuesday = togTuesday;
    this.togWednesday = togWednesday;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the view bind received, narrowed to RelativeLayout through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from any
   * container and is returned detached.
   */
  @NonNull
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so its lookups see the same subtree whether or not the root
    // was added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one produced by inflate. The lookups
   * below run in a fixed order, and the first one that returns null ends the search, so only that
   * id is reported even if later ones are missing too.
   */
  @NonNull
  public static ActivityAddAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A break from anywhere in this block skips the return and lands on the error path after it,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.addAndEdit_Title;
      // findChildViewById searches the views inside rootView, not rootView itself, and returns
      // null when the id is absent. Its result type is inferred from the local variable, so a view
      // of another class under this id throws ClassCastException here instead of breaking out.
      TextView addAndEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditTitle == null) {
        break missingId;
      }

      id = R.id.alarm_bottom01;
      LinearLayout alarmBottom01 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBottom01 == null) {
        break missingId;
      }

      id = R.id.alarm_bottom02;
      LinearLayout alarmBottom02 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBottom02 == null) {
        break missingId;
      }

      id = R.id.alarm_bottom03;
      LinearLayout alarmBottom03 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBottom03 == null) {
        break missingId;
      }

      id = R.id.alarm_cleaningFrequency;
      LinearLayout alarmCleaningFrequency = ViewBindings.findChildViewById(rootView, id);
      if (alarmCleaningFrequency == null) {
        break missingId;
      }

      id = R.id.alarm_roomEdit;
      TextView alarmRoomEdit = ViewBindings.findChildViewById(rootView, id);
      if (alarmRoomEdit == null) {
        break missingId;
      }

      id = R.id.alarm_roomView;
      RecyclerView alarmRoomView = ViewBindings.findChildViewById(rootView, id);
      if (alarmRoomView == null) {
        break missingId;
      }

      id = R.id.btn_add_alarm;
      Button btnAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAlarm == null) {
        break missingId;
      }

      id = R.id.iv_alarm_return;
      ImageView ivAlarmReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmReturn == null) {
        break missingId;
      }

      id = R.id.ll_alarmCleanMode;
      LinearLayout llAlarmCleanMode = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmCleanMode == null) {
        break missingId;
      }

      id = R.id.ll_AlarmCleanType;
      LinearLayout llAlarmCleanType = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmCleanType == null) {
        break missingId;
      }

      id = R.id.radiogroup_AlarmWater;
      RadioGroup radiogroupAlarmWater = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupAlarmWater == null) {
        break missingId;
      }

      id = R.id.radiogroup_Alarmpattern;
      RadioGroup radiogroupAlarmpattern = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupAlarmpattern == null) {
        break missingId;
      }

      id = R.id.radiogroup_cleaningFrequency;
      RadioGroup radiogroupCleaningFrequency = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupCleaningFrequency == null) {
        break missingId;
      }

      id = R.id.rb_AlarmChooseRoom;
      // Assigned to Button, so any Button subclass at this id passes, including a RadioButton.
      Button rbAlarmChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmChooseRoom == null) {
        break missingId;
      }

      id = R.id.rb_alarmDragOnlyMode;
      RadioButton rbAlarmDragOnlyMode = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmDragOnlyMode == null) {
        break missingId;
      }

      id = R.id.rb_AlarmHouseClean;
      Button rbAlarmHouseClean = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmHouseClean == null) {
        break missingId;
      }

      id = R.id.rb_AlarmPattern01;
      RadioButton rbAlarmPattern01 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmPattern01 == null) {
        break missingId;
      }

      id = R.id.rb_AlarmPattern02;
      RadioButton rbAlarmPattern02 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmPattern02 == null) {
        break missingId;
      }

      id = R.id.rb_AlarmPattern03;
      RadioButton rbAlarmPattern03 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmPattern03 == null) {
        break missingId;
      }

      id = R.id.rb_AlarmPattern04;
      RadioButton rbAlarmPattern04 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmPattern04 == null) {
        break missingId;
      }

      id = R.id.rb_AlarmPattern05;
      RadioButton rbAlarmPattern05 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmPattern05 == null) {
        break missingId;
      }

      id = R.id.rb_alarmScanOnlyMode;
      RadioButton rbAlarmScanOnlyMode = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmScanOnlyMode == null) {
        break missingId;
      }

      id = R.id.rb_alarmScanSweepMop;
      RadioButton rbAlarmScanSweepMop = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmScanSweepMop == null) {
        break missingId;
      }

      id = R.id.rb_alarmSweepDragMode;
      RadioButton rbAlarmSweepDragMode = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmSweepDragMode == null) {
        break missingId;
      }

      id = R.id.rb_AlarmWater01;
      RadioButton rbAlarmWater01 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmWater01 == null) {
        break missingId;
      }

      id = R.id.rb_AlarmWater02;
      RadioButton rbAlarmWater02 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmWater02 == null) {
        break missingId;
      }

      id = R.id.rb_AlarmWater03;
      RadioButton rbAlarmWater03 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmWater03 == null) {
        break missingId;
      }

      id = R.id.rb_AlarmWater04;
      RadioButton rbAlarmWater04 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarmWater04 == null) {
        break missingId;
      }

      id = R.id.rb_cleaningFrequency01;
      RadioButton rbCleaningFrequency01 = ViewBindings.findChildViewById(rootView, id);
      if (rbCleaningFrequency01 == null) {
        break missingId;
      }

      id = R.id.rb_cleaningFrequency02;
      RadioButton rbCleaningFrequency02 = ViewBindings.findChildViewById(rootView, id);
      if (rbCleaningFrequency02 == null) {
        break missingId;
      }

      id = R.id.rg_alarm_cleanMode;
      RadioGroup rgAlarmCleanMode = ViewBindings.findChildViewById(rootView, id);
      if (rgAlarmCleanMode == null) {
        break missingId;
      }

      id = R.id.rg_AlarmCleanType;
      LinearLayout rgAlarmCleanType = ViewBindings.findChildViewById(rootView, id);
      if (rgAlarmCleanType == null) {
        break missingId;
      }

      id = R.id.timeWheel_Layout;
      // The view at this id must be a TimeWheelLayout or subclass, or this assignment throws
      // ClassCastException.
      TimeWheelLayout timeWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeWheelLayout == null) {
        break missingId;
      }

      id = R.id.tog_friday;
      ToggleButton togFriday = ViewBindings.findChildViewById(rootView, id);
      if (togFriday == null) {
        break missingId;
      }

      id = R.id.tog_monday;
      ToggleButton togMonday = ViewBindings.findChildViewById(rootView, id);
      if (togMonday == null) {
        break missingId;
      }

      id = R.id.tog_saturday;
      ToggleButton togSaturday = ViewBindings.findChildViewById(rootView, id);
      if (togSaturday == null) {
        break missingId;
      }

      id = R.id.tog_sunday;
      ToggleButton togSunday = ViewBindings.findChildViewById(rootView, id);
      if (togSunday == null) {
        break missingId;
      }

      id = R.id.tog_thursday;
      ToggleButton togThursday = ViewBindings.findChildViewById(rootView, id);
      if (togThursday == null) {
        break missingId;
      }

      id = R.id.tog_tuesday;
      ToggleButton togTuesday = ViewBindings.findChildViewById(rootView, id);
      if (togTuesday == null) {
        break missingId;
      }

      id = R.id.tog_wednesday;
      ToggleButton togWednesday = ViewBindings.findChildViewById(rootView, id);
      if (togWednesday == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // Assigned to View, so this lookup only checks that the id exists.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast requires the layout's top
      // element to be a RelativeLayout, otherwise ClassCastException is thrown here.
      return new ActivityAddAlarmBinding((RelativeLayout) rootView, addAndEditTitle, alarmBottom01,
          alarmBottom02, alarmBottom03, alarmCleaningFrequency, alarmRoomEdit, alarmRoomView,
          btnAddAlarm, ivAlarmReturn, llAlarmCleanMode, llAlarmCleanType, radiogroupAlarmWater,
          radiogroupAlarmpattern, radiogroupCleaningFrequency, rbAlarmChooseRoom,
          rbAlarmDragOnlyMode, rbAlarmHouseClean, rbAlarmPattern01, rbAlarmPattern02,
          rbAlarmPattern03, rbAlarmPattern04, rbAlarmPattern05, rbAlarmScanOnlyMode,
          rbAlarmScanSweepMop, rbAlarmSweepDragMode, rbAlarmWater01, rbAlarmWater02, rbAlarmWater03,
          rbAlarmWater04, rbCleaningFrequency01, rbCleaningFrequency02, rgAlarmCleanMode,
          rgAlarmCleanType, timeWheelLayout, togFriday, togMonday, togSaturday, togSunday,
          togThursday, togTuesday, togWednesday, vLine1);
    }
    // Example: if alarm_bottom02 is absent, id still holds R.id.alarm_bottom02, and
    // getResourceName yields its package-qualified name ending in id/alarm_bottom02, which the
    // message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
