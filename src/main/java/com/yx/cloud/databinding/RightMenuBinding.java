/*
 * Gives typed access to the views of the right_menu layout. The inflate overloads create the tree
 * from that layout and pass its root to bind, and bind can also be called on a view tree that
 * already exists. bind looks up twenty child views by id in a fixed order, throwing on the first
 * one absent, and uses the root itself for llRightMenu. It then hands all of them to the private
 * constructor. Every field is final, so a binding keeps pointing at the views it was built with.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class RightMenuBinding implements ViewBinding {
  /**
   * This holds the same object as llRightMenu, because bind passes the root view for both
   * constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMultiMapSwitch;

  @NonNull
  public final ImageView ivFirmwareUpgradeRead;

  @NonNull
  public final ImageView ivRightMenuReturn;

  @NonNull
  public final LinearLayout llCameraSettings;

  @NonNull
  public final LinearLayout llLiveVideo;

  /**
   * This field is not looked up by id. bind assigns the root view to it, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRightMenu;

  @NonNull
  public final LinearLayout llRightMenuAppointmentTime;

  @NonNull
  public final LinearLayout llRightMenuCameraVideo;

  @NonNull
  public final LinearLayout llRightMenuCleanRecord;

  @NonNull
  public final LinearLayout llRightMenuCleaningMopSettings;

  @NonNull
  public final LinearLayout llRightMenuConsumablesMaintain;

  @NonNull
  public final LinearLayout llRightMenuDustCollectingBarrel;

  /**
   * It is typed RelativeLayout despite the ll prefix, as are llRightMenuProductGuide and
   * llRightMenuRemoveEquipment. If the layout tag for any of these changes, this type must change
   * with it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRightMenuFirmwareUpgrade;

  @NonNull
  public final LinearLayout llRightMenuMopDry;

  @NonNull
  public final LinearLayout llRightMenuMultiMapSwitch;

  @NonNull
  public final LinearLayout llRightMenuPositionRobot;

  @NonNull
  public final RelativeLayout llRightMenuProductGuide;

  @NonNull
  public final LinearLayout llRightMenuRemoteControl;

  @NonNull
  public final RelativeLayout llRightMenuRemoveEquipment;

  @NonNull
  public final LinearLayout llRightMenuRobotSetting;

  @NonNull
  public final LinearLayout llRightMenuSharEquipment;

  /**
   * Called only from bind, once every lookup is non-null. llRightMenu arrives as the same
   * reference as rootView.
   */
  private RightMenuBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMultiMapSwitch,
      @NonNull ImageView ivFirmwareUpgradeRead, @NonNull ImageView ivRightMenuReturn,
      @NonNull LinearLayout llCameraSettings, @NonNull LinearLayout llLiveVideo,
      @NonNull LinearLayout llRightMenu, @NonNull LinearLayout llRightMenuAppointmentTime,
      @NonNull LinearLayout llRightMenuCameraVideo, @NonNull LinearLayout llRightMenuCleanRecord,
      @NonNull LinearLayout llRightMenuCleaningMopSettings,
      @NonNull LinearLayout llRightMenuConsumablesMaintain,
      @NonNull LinearLayout llRightMenuDustCollectingBarrel,
      @NonNull RelativeLayout llRightMenuFirmwareUpgrade, @NonNull LinearLayout llRightMenuMopDry,
      @NonNull LinearLayout llRightMenuMultiMapSwitch,
      @NonNull LinearLayout llRightMenuPositionRobot,
      @NonNull RelativeLayout llRightMenuProductGuide,
      @NonNull LinearLayout llRightMenuRemoteControl,
      @NonNull RelativeLayout llRightMenuRemoveEquipment,
      @NonNull LinearLayout llRightMenuRobotSetting,
      @NonNull LinearLayout llRightMenuSharEquipment) {
    this.rootView = rootView;
    this.cbMultiMapSwitch = cbMultiMapSwitch;
    this.ivFirmwareUpgradeRead = ivFirmwareUpgradeRead;
    this.ivRightMenuReturn = ivRightMenuReturn;
    this.llCameraSettings = llCameraSettings;
    this.llLiveVideo = llLiveVideo;
    this.llRightMenu = llRightMenu;
    this.llRightMenuAppointmentTime = llRightMenuAppointmentTime;
    this.llRightMenuCameraVideo = llRightMenuCameraVideo;
    this.llRightMenuCleanRecord = llRightMenuCleanRecord;
    this.llRightMenuCleaningMopSettings = llRightMenuCleaningMopSettings;
    this.llRightMenuConsumablesMaintain = llRightMenuConsumablesMaintain;
    this.llRightMenuDustCollectingBarrel = llRightMenuDustCollectingBarrel;
    this.llRightMenuFirmwareUpgrade = llRightMenuFirmwareUpgrade;
    this.llRightMenuMopDry = llRightMenuMopDry;
    this.llRightMenuMultiMapSwitch = llRightMenuMultiMapSwitch;
    this.llRightMenuPositionRobot = llRightMenuPositionRobot;
    this.llRightMenuProductGuide = llRightMenuProductGuide;
    this.llRightMenuRemoteControl = llRightMenuRemoteControl;
    this.llRightMenuRemoveEquipment = llRightMenuRemoveEquipment;
    this.llRightMenuRobotSetting = llRightMenuRobotSetting;
    this.llRightMenuSharEquipment = llRightMenuSharEquipment;
  }

  /**
   * Returns the same LinearLayout on every call. It is also the value held in llRightMenu.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container LayoutParams and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, LayoutInflater returns the parent instead of
    // the layout's root, and bind needs the root. A non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.right_menu, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static RightMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching. Breaking out of this labeled block therefore leaves
    // id holding the first id that was not found, which the code after the block turns into the
    // message.
    missingId: {
      // Lookups stop at the first null. For example, if cb_multi_map_switch and
      // iv_firmwareUpgrade_read resolve but iv_rightMenuReturn does not, id is left as
      // R.id.iv_rightMenuReturn. The break then skips the remaining seventeen lookups and goes
      // straight to the message.
      id = R.id.cb_multi_map_switch;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. A match of another class fails with ClassCastException rather than a break.
      CheckBox cbMultiMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiMapSwitch == null) {
        break missingId;
      }

      id = R.id.iv_firmwareUpgrade_read;
      ImageView ivFirmwareUpgradeRead = ViewBindings.findChildViewById(rootView, id);
      if (ivFirmwareUpgradeRead == null) {
        break missingId;
      }

      id = R.id.iv_rightMenuReturn;
      ImageView ivRightMenuReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenuReturn == null) {
        break missingId;
      }

      id = R.id.ll_cameraSettings;
      LinearLayout llCameraSettings = ViewBindings.findChildViewById(rootView, id);
      if (llCameraSettings == null) {
        break missingId;
      }

      id = R.id.ll_liveVideo;
      LinearLayout llLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveVideo == null) {
        break missingId;
      }

      // The root view is used directly here, so no lookup or null check is needed. The cast throws
      // ClassCastException before any later lookup if the root is not a LinearLayout.
      LinearLayout llRightMenu = (LinearLayout) rootView;

      id = R.id.ll_rightMenuAppointmentTime;
      LinearLayout llRightMenuAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuAppointmentTime == null) {
        break missingId;
      }

      id = R.id.ll_rightMenu_cameraVideo;
      LinearLayout llRightMenuCameraVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuCameraVideo == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuCleanRecord;
      LinearLayout llRightMenuCleanRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuCleanRecord == null) {
        break missingId;
      }

      id = R.id.ll_rightMenu_cleaningMopSettings;
      LinearLayout llRightMenuCleaningMopSettings = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuCleaningMopSettings == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuConsumablesMaintain;
      LinearLayout llRightMenuConsumablesMaintain = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuConsumablesMaintain == null) {
        break missingId;
      }

      id = R.id.ll_rightMenu_DustCollectingBarrel;
      LinearLayout llRightMenuDustCollectingBarrel = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuDustCollectingBarrel == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuFirmwareUpgrade;
      RelativeLayout llRightMenuFirmwareUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_rightMenu_MopDry;
      LinearLayout llRightMenuMopDry = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuMopDry == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuMultiMapSwitch;
      LinearLayout llRightMenuMultiMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuMultiMapSwitch == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuPositionRobot;
      LinearLayout llRightMenuPositionRobot = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuPositionRobot == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuProductGuide;
      RelativeLayout llRightMenuProductGuide = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuProductGuide == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuRemoteControl;
      LinearLayout llRightMenuRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuRemoteControl == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuRemoveEquipment;
      RelativeLayout llRightMenuRemoveEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuRemoveEquipment == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuRobotSetting;
      LinearLayout llRightMenuRobotSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuRobotSetting == null) {
        break missingId;
      }

      id = R.id.ll_rightMenuSharEquipment;
      LinearLayout llRightMenuSharEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenuSharEquipment == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups succeeded. The root is passed twice:
      // once as rootView and once as llRightMenu.
      return new RightMenuBinding((LinearLayout) rootView, cbMultiMapSwitch, ivFirmwareUpgradeRead,
          ivRightMenuReturn, llCameraSettings, llLiveVideo, llRightMenu, llRightMenuAppointmentTime,
          llRightMenuCameraVideo, llRightMenuCleanRecord, llRightMenuCleaningMopSettings,
          llRightMenuConsumablesMaintain, llRightMenuDustCollectingBarrel,
          llRightMenuFirmwareUpgrade, llRightMenuMopDry, llRightMenuMultiMapSwitch,
          llRightMenuPositionRobot, llRightMenuProductGuide, llRightMenuRemoteControl,
          llRightMenuRemoveEquipment, llRightMenuRobotSetting, llRightMenuSharEquipment);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
