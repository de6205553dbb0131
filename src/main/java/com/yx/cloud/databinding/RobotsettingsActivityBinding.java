/*
 * Binds the views of the robot settings layout to typed fields so callers can reach each switch,
 * row and label without doing their own lookups. The inflate methods turn the layout resource into
 * a view tree and pass its root to bind. bind looks up every required child by ID in a fixed order
 * and calls the private constructor only when all of them are found. A missing child stops the
 * lookups at the first gap and raises a NullPointerException naming that ID, so no instance exists
 * with a null field. Each instance only holds view references and keeps no other state.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * The constructor is private, so bind is the only way to build an instance; both inflate overloads
 * reach it through bind.
 */
public final class RobotsettingsActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the root of the layout must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind checks every one for null
   * before construction, so callers can use them without null checks.
   */
  @NonNull
  public final CheckBox cbChildLockSwitch;

  @NonNull
  public final CheckBox cbFirmwareAutoUpdate;

  @NonNull
  public final CheckBox cbLight;

  @NonNull
  public final ImageView ivGeneralSettingReturn;

  @NonNull
  public final RelativeLayout llEndTime;

  @NonNull
  public final LinearLayout llRobotSetEndTime;

  @NonNull
  public final LinearLayout llRobotSetStartTime;

  @NonNull
  public final CheckBox remoteControlSwitchAutoBoost;

  @NonNull
  public final CheckBox remoteControlSwitchQuietMode;

  @NonNull
  public final LinearLayout rlChildLock;

  @NonNull
  public final RelativeLayout rlContinuousCleaning;

  @NonNull
  public final LinearLayout rlDisturbMode;

  @NonNull
  public final RelativeLayout rlEquipmentMessage;

  @NonNull
  public final LinearLayout rlEquipmentName;

  @NonNull
  public final RelativeLayout rlFirmwareAutoUpdate;

  @NonNull
  public final LinearLayout rlLight;

  @NonNull
  public final RelativeLayout rlRestoreFactorySettings;

  @NonNull
  public final RelativeLayout rlSilentMode;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final LinearLayout rlUnitArea;

  @NonNull
  public final LinearLayout rlVolumeAdjustment;

  /**
   * Typed only as View, so the binding exposes no subclass methods for it; robotSetingView2 below
   * is handled the same way.
   */
  @NonNull
  public final View robotSetingView;

  @NonNull
  public final View robotSetingView2;

  @NonNull
  public final CheckBox switchDisturb;

  @NonNull
  public final TextView tvDataSign;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEndTimeHour;

  @NonNull
  public final TextView tvEndTimeMinute;

  @NonNull
  public final TextView tvRobotName;

  @NonNull
  public final TextView tvSquareMeter;

  @NonNull
  public final TextView tvStartTimeHour;

  @NonNull
  public final TextView tvStartTimeMinute;

  @NonNull
  public final TextView tvUnitarea;

  @NonNull
  public final ImageView yvRobotaaaaa;

  @NonNull
  public final ImageView yvRobotbbbb;

  /**
   * Takes the views in the same order bind finds them. The parameter list must stay in step with
   * the fields and with the call at the end of bind: several parameters share a type, so a swapped
   * pair would still compile but bind the wrong view.
   */
  private RobotsettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbChildLockSwitch, @NonNull CheckBox cbFirmwareAutoUpdate,
      @NonNull CheckBox cbLight, @NonNull ImageView ivGeneralSettingReturn,
      @NonNull RelativeLayout llEndTime, @NonNull LinearLayout llRobotSetEndTime,
      @NonNull LinearLayout llRobotSetStartTime, @NonNull CheckBox remoteControlSwitchAutoBoost,
      @NonNull CheckBox remoteControlSwitchQuietMode, @NonNull LinearLayout rlChildLock,
      @NonNull RelativeLayout rlContinuousCleaning, @NonNull LinearLayout rlDisturbMode,
      @NonNull RelativeLayout rlEquipmentMessage, @NonNull LinearLayout rlEquipmentName,
      @NonNull RelativeLayout rlFirmwareAutoUpdate, @NonNull LinearLayout rlLight,
      @NonNull RelativeLayout rlRestoreFactorySettings, @NonNull RelativeLayout rlSilentMode,
      @NonNull RelativeLayout rlStartTime, @NonNull LinearLayout rlUnitArea,
      @NonNull LinearLayout rlVolumeAdjustment, @NonNull View robotSetingView,
      @NonNull View robotSetingView2, @NonNull CheckBox switchDisturb, @NonNull TextView tvDataSign,
      @NonNull TextView tvDeviceName, @NonNull TextView tvEndTimeHour,
      @NonNull TextView tvEndTimeMinute, @NonNull TextView tvRobotName,
      @NonNull TextView tvSquareMeter, @NonNull TextView tvStartTimeHour,
      @NonNull TextView tvStartTimeMinute, @NonNull TextView tvUnitarea,
      @NonNull ImageView yvRobotaaaaa, @NonNull ImageView yvRobotbbbb) {
    this.rootView = rootView;
    this.cbChildLockSwitch = cbChildLockSwitch;
    this.cbFirmwareAutoUpdate = cbFirmwareAutoUpdate;
    this.cbLight = cbLight;
    this.ivGeneralSettingReturn = ivGeneralSettingReturn;
    this.llEndTime = llEndTime;
    this.llRobotSetEndTime = llRobotSetEndTime;
    this.llRobotSetStartTime = llRobotSetStartTime;
    this.remoteControlSwitchAutoBoost = remoteControlSwitchAutoBoost;
    this.remoteControlSwitchQuietMode = remoteControlSwitchQuietMode;
    this.rlChildLock = rlChildLock;
    this.rlContinuousCleaning = rlContinuousCleaning;
    this.rlDisturbMode = rlDisturbMode;
    this.rlEquipmentMessage = rlEquipmentMessage;
    this.rlEquipmentName = rlEquipmentName;
    this.rlFirmwareAutoUpdate = rlFirmwareAutoUpdate;
    this.rlLight = rlLight;
    this.rlRestoreFactorySettings = rlRestoreFactorySettings;
    this.rlSilentMode = rlSilentMode;
    this.rlStartTime = rlStartTime;
    this.rlUnitArea = rlUnitArea;
    this.rlVolumeAdjustment = rlVolumeAdjustment;
    this.robotSetingView = robotSetingView;
    this.robotSetingView2 = robotSetingView2;
    this.switchDisturb = switchDisturb;
    this.tvDataSign = tvDataSign;
    this.tvDeviceName = tvDeviceName;
    this.tvEndTimeHour = tvEndTimeHour;
    this.tvEndTimeMinute = tvEndTimeMinute;
    this.tvRobotName = tvRobotName;
    this.tvSquareMeter = tvSquareMeter;
    this.tvStartTimeHour = tvStartTimeHour;
    this.tvStartTimeMinute = tvStartTimeMinute;
    this.tvUnitarea = tvUnitarea;
    this.yvRobotaaaaa = yvRobotaaaaa;
    this.yvRobotbbbb = yvRobotbbbb;
  }

  /**
   * Returns the same view object that was passed to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotsettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotsettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent, if given, only
    // supplies layout parameters, and attaching is done by hand below so that this returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.robotsettings_activity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is raised while the
    // root is already added to the parent.
    return bind(root);
  }

  /**
   * Inflates nothing, so it also works on a view tree built elsewhere, as long as the tree holds
   * every ID listed below.
   */
  @NonNull
  public static RobotsettingsActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so that its
    // last value survives a break and names the missing view.
    int id;
    // Each lookup either succeeds and falls through to the next or breaks out of this block. Only
    // the final statement inside returns, so reaching the code after the block always means a view
    // was missing.
    missingId: {
      id = R.id.cb_childLockSwitch;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to
      // CheckBox at this assignment, so a view with this ID but another class fails with a
      // ClassCastException rather than a null.
      CheckBox cbChildLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbChildLockSwitch == null) {
        // If this first lookup fails, no other ID is tried.
        break missingId;
      }

      id = R.id.cb_firmware_auto_update;
      CheckBox cbFirmwareAutoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbFirmwareAutoUpdate == null) {
        // Stops at the first gap. For example, if cb_childLockSwitch is present but
        // cb_firmware_auto_update is not, id stays at R.id.cb_firmware_auto_update and cb_light is
        // never looked up, so only one of several absent views is ever reported.
        break missingId;
      }

      id = R.id.cb_light;
      CheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.iv_generalSetting_return;
      ImageView ivGeneralSettingReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneralSettingReturn == null) {
        break missingId;
      }

      id = R.id.ll_endTime;
      RelativeLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_robotSetEndTime;
      LinearLayout llRobotSetEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llRobotSetEndTime == null) {
        break missingId;
      }

      id = R.id.ll_robotSetStartTime;
      LinearLayout llRobotSetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llRobotSetStartTime == null) {
        break missingId;
      }

      id = R.id.remoteControl_Switch_AutoBoost;
      CheckBox remoteControlSwitchAutoBoost = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlSwitchAutoBoost == null) {
        break missingId;
      }

      id = R.id.remoteControl_Switch_quietMode;
      CheckBox remoteControlSwitchQuietMode = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlSwitchQuietMode == null) {
        break missingId;
      }

      id = R.id.rl_childLock;
      LinearLayout rlChildLock = ViewBindings.findChildViewById(rootView, id);
      if (rlChildLock == null) {
        break missingId;
      }

      id = R.id.rl_continuousCleaning;
      RelativeLayout rlContinuousCleaning = ViewBindings.findChildViewById(rootView, id);
      if (rlContinuousCleaning == null) {
        break missingId;
      }

      id = R.id.rl_disturbMode;
      LinearLayout rlDisturbMode = ViewBindings.findChildViewById(rootView, id);
      if (rlDisturbMode == null) {
        break missingId;
      }

      id = R.id.rl_equipmentMessage;
      RelativeLayout rlEquipmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipmentMessage == null) {
        break missingId;
      }

      id = R.id.rl_equipment_Name;
      LinearLayout rlEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipmentName == null) {
        break missingId;
      }

      id = R.id.rl_firmware_auto_update;
      RelativeLayout rlFirmwareAutoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlFirmwareAutoUpdate == null) {
        break missingId;
      }

      id = R.id.rl_light;
      LinearLayout rlLight = ViewBindings.findChildViewById(rootView, id);
      if (rlLight == null) {
        break missingId;
      }

      id = R.id.rl_restoreFactorySettings;
      RelativeLayout rlRestoreFactorySettings = ViewBindings.findChildViewById(rootView, id);
      if (rlRestoreFactorySettings == null) {
        break missingId;
      }

      id = R.id.rl_SilentMode;
      RelativeLayout rlSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (rlSilentMode == null) {
        break missingId;
      }

      id = R.id.rl_startTime;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_unitArea;
      LinearLayout rlUnitArea = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitArea == null) {
        break missingId;
      }

      id = R.id.rl_volume_Adjustment;
      LinearLayout rlVolumeAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (rlVolumeAdjustment == null) {
        break missingId;
      }

      id = R.id.robotSetingView;
      View robotSetingView = ViewBindings.findChildViewById(rootView, id);
      if (robotSetingView == null) {
        break missingId;
      }

      id = R.id.robotSetingView2;
      View robotSetingView2 = ViewBindings.findChildViewById(rootView, id);
      if (robotSetingView2 == null) {
        break missingId;
      }

      id = R.id.switch_disturb;
      CheckBox switchDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.tv_dataSign;
      TextView tvDataSign = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSign == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_endTimeHour;
      TextView tvEndTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_endTimeMinute;
      TextView tvEndTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_Robot_name;
      TextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName == null) {
        break missingId;
      }

      id = R.id.tv_squareMeter;
      TextView tvSquareMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareMeter == null) {
        break missingId;
      }

      id = R.id.tv_startTimeHour;
      TextView tvStartTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_startTimeMinute;
      TextView tvStartTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_Unitarea;
      TextView tvUnitarea = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitarea == null) {
        break missingId;
      }

      id = R.id.yv_robotaaaaa;
      ImageView yvRobotaaaaa = ViewBindings.findChildViewById(rootView, id);
      if (yvRobotaaaaa == null) {
        break missingId;
      }

      id = R.id.yv_robotbbbb;
      ImageView yvRobotbbbb = ViewBindings.findChildViewById(rootView, id);
      if (yvRobotbbbb == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to LinearLayout
      // happens only now, so a root of another type passes every lookup and then fails here with a
      // ClassCastException.
      return new RobotsettingsActivityBinding((LinearLayout) rootView, cbChildLockSwitch,
          cbFirmwareAutoUpdate, cbLight, ivGeneralSettingReturn, llEndTime, llRobotSetEndTime,
          llRobotSetStartTime, remoteControlSwitchAutoBoost, remoteControlSwitchQuietMode,
          rlChildLock, rlContinuousCleaning, rlDisturbMode, rlEquipmentMessage, rlEquipmentName,
          rlFirmwareAutoUpdate, rlLight, rlRestoreFactorySettings, rlSilentMode, rlStartTime,
          rlUnitArea, rlVolumeAdjustment, robotSetingView, robotSetingView2, switchDisturb,
          tvDataSign, tvDeviceName, tvEndTimeHour, tvEndTimeMinute, tvRobotName, tvSquareMeter,
          tvStartTimeHour, tvStartTimeMinute, tvUnitarea, yvRobotaaaaa, yvRobotbbbb);
    }
    // Turns the ID of the failed lookup into its full resource name for the message. For example,
    // a layout without cb_light leaves id at R.id.cb_light, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull result true, so callers see the
    // failure at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
