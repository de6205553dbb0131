/*
 * Wraps the views of the main_frameng layout in one object so callers reach each child through a
 * typed final field instead of looking it up. Both inflate overloads end in bind, which resolves
 * every child id under the root in a fixed order. It stops at the first id that is absent and
 * throws a NullPointerException naming it; otherwise it hands all the views to the private
 * constructor. The root must be a RelativeLayout, and it is exposed twice, through getRoot and
 * through the rlMainFragment field.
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
import com.yx.cloud.view.BatteryViewStatic;
import com.yx.cloud.view.BottomLayoutView;

/**
 * Instances are only created by bind, since the constructor is private; every field is set once
 * and never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class MainFramengBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object as rlMainFragment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animateSideBrush;

  @NonNull
  public final ImageView animateSideBrushRight;

  @NonNull
  public final BatteryViewStatic batteryView;

  @NonNull
  public final BottomLayoutView bottomLayoutView;

  @NonNull
  public final CheckBox cbCleanMop;

  @NonNull
  public final ImageView ivChargringIcon;

  @NonNull
  public final ImageView ivCustomerServiceIcon;

  @NonNull
  public final ImageView ivMainSwitchRobotIcon;

  @NonNull
  public final ImageView ivMianFramengIcon;

  @NonNull
  public final LinearLayout llSweepState;

  @NonNull
  public final RelativeLayout rlBottomLayoutViewBg;

  @NonNull
  public final RelativeLayout rlContent11;

  @NonNull
  public final LinearLayout rlFragmentBattery;

  @NonNull
  public final RelativeLayout rlMainFragment;

  @NonNull
  public final RelativeLayout rlMainStateBg;

  @NonNull
  public final ImageView stateAnimation;

  @NonNull
  public final TextView tvAreaUnit;

  @NonNull
  public final TextView tvElseState;

  @NonNull
  public final TextView tvEquipmentSeriesName;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSweepArea;

  @NonNull
  public final TextView tvSweepState;

  @NonNull
  public final TextView tvSweepTime;

  /**
   * Stores views that bind has already found; it performs no checks itself and relies on bind to
   * pass no nulls.
   */
  private MainFramengBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animateSideBrush,
      @NonNull ImageView animateSideBrushRight, @NonNull BatteryViewStatic batteryView,
      @NonNull BottomLayoutView bottomLayoutView, @NonNull CheckBox cbCleanMop,
      @NonNull ImageView ivChargringIcon, @NonNull ImageView ivCustomerServiceIcon,
      @NonNull ImageView ivMainSwitchRobotIcon, @NonNull ImageView ivMianFramengIcon,
      @NonNull LinearLayout llSweepState, @NonNull RelativeLayout rlBottomLayoutViewBg,
      @NonNull RelativeLayout rlContent11, @NonNull LinearLayout rlFragmentBattery,
      @NonNull RelativeLayout rlMainFragment, @NonNull RelativeLayout rlMainStateBg,
      @NonNull ImageView stateAnimation, @NonNull TextView tvAreaUnit,
      @NonNull TextView tvElseState, @NonNull TextView tvEquipmentSeriesName,
      @NonNull TextView tvPower, @NonNull TextView tvSweepArea, @NonNull TextView tvSweepState,
      @NonNull TextView tvSweepTime) {
    this.rootView = rootView;
    this.animateSideBrush = animateSideBrush;
    this.animateSideBrushRight = animateSideBrushRight;
    this.batteryView = batteryView;
    this.bottomLayoutView = bottomLayoutView;
    this.cbCleanMop = cbCleanMop;
    this.ivChargringIcon = ivChargringIcon;
    this.ivCustomerServiceIcon = ivCustomerServiceIcon;
    this.ivMainSwitchRobotIcon = ivMainSwitchRobotIcon;
    this.ivMianFramengIcon = ivMianFramengIcon;
    this.llSweepState = llSweepState;
    this.rlBottomLayoutViewBg = rlBottomLayoutViewBg;
    this.rlContent11 = rlContent11;
    this.rlFragmentBattery = rlFragmentBattery;
    this.rlMainFragment = rlMainFragment;
    this.rlMainStateBg = rlMainStateBg;
    this.stateAnimation = stateAnimation;
    this.tvAreaUnit = tvAreaUnit;
    this.tvElseState = tvElseState;
    this.tvEquipmentSeriesName = tvEquipmentSeriesName;
    this.tvPower = tvPower;
    this.tvSweepArea = tvSweepArea;
    this.tvSweepState = tvSweepState;
    this.tvSweepTime = tvSweepTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a container, and
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static MainFramengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFramengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params for
    // the root from the parent, while adding it stays under this method's control; bind then runs
    // on the root whether or not it was attached.
    View root = inflater.inflate(R.layout.main_frameng, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose subtree matches main_frameng, not only one inflated here; the root
   * must be a RelativeLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static MainFramengBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it holds the id that failed; the
      // lookup order decides which id is reported when several are missing.
      id = R.id.animateSideBrush;
      // findChildViewById searches the root's descendants, not the root itself; a view found with
      // the id but of another class throws ClassCastException at this assignment rather than being
      // reported as missing.
      ImageView animateSideBrush = ViewBindings.findChildViewById(rootView, id);
      if (animateSideBrush == null) {
        break missingId;
      }

      id = R.id.animateSideBrush_right;
      ImageView animateSideBrushRight = ViewBindings.findChildViewById(rootView, id);
      if (animateSideBrushRight == null) {
        break missingId;
      }

      id = R.id.batteryView;
      BatteryViewStatic batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.bottom_layoutView;
      BottomLayoutView bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutView == null) {
        break missingId;
      }

      id = R.id.cb_cleanMop;
      CheckBox cbCleanMop = ViewBindings.findChildViewById(rootView, id);
      if (cbCleanMop == null) {
        break missingId;
      }

      id = R.id.iv_chargringIcon;
      ImageView ivChargringIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChargringIcon == null) {
        break missingId;
      }

      id = R.id.iv_customerServiceIcon;
      ImageView ivCustomerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_mainSwitchRobot_Icon;
      ImageView ivMainSwitchRobotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSwitchRobotIcon == null) {
        break missingId;
      }

      id = R.id.iv_mianFrameng_icon;
      ImageView ivMianFramengIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMianFramengIcon == null) {
        break missingId;
      }

      id = R.id.ll_sweepState;
      LinearLayout llSweepState = ViewBindings.findChildViewById(rootView, id);
      if (llSweepState == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layoutViewBg;
      RelativeLayout rlBottomLayoutViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayoutViewBg == null) {
        break missingId;
      }

      id = R.id.rl_content11;
      RelativeLayout rlContent11 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent11 == null) {
        break missingId;
      }

      id = R.id.rl_fragmentBattery;
      LinearLayout rlFragmentBattery = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentBattery == null) {
        break missingId;
      }

      // The root itself serves as rlMainFragment; it is cast rather than looked up because
      // findChildViewById does not match the root's own id. A root of another class fails here
      // with ClassCastException, after the lookups above have already succeeded.
      RelativeLayout rlMainFragment = (RelativeLayout) rootView;

      id = R.id.rl_main_stateBg;
      RelativeLayout rlMainStateBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMainStateBg == null) {
        break missingId;
      }

      id = R.id.stateAnimation;
      ImageView stateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (stateAnimation == null) {
        break missingId;
      }

      id = R.id.tv_AreaUnit;
      TextView tvAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaUnit == null) {
        break missingId;
      }

      id = R.id.tv_elseState;
      TextView tvElseState = ViewBindings.findChildViewById(rootView, id);
      if (tvElseState == null) {
        break missingId;
      }

      id = R.id.tv_equipmentSeriesName;
      TextView tvEquipmentSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentSeriesName == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_sweepArea;
      TextView tvSweepArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSweepArea == null) {
        break missingId;
      }

      id = R.id.tv_sweepState;
      TextView tvSweepState = ViewBindings.findChildViewById(rootView, id);
      if (tvSweepState == null) {
        break missingId;
      }

      id = R.id.tv_sweepTime;
      TextView tvSweepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSweepTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so every argument passed here is non-null.
      return new MainFramengBinding((RelativeLayout) rootView, animateSideBrush,
          animateSideBrushRight, batteryView, bottomLayoutView, cbCleanMop, ivChargringIcon,
          ivCustomerServiceIcon, ivMainSwitchRobotIcon, ivMianFramengIcon, llSweepState,
          rlBottomLayoutViewBg, rlContent11, rlFragmentBattery, rlMainFragment, rlMainStateBg,
          stateAnimation, tvAreaUnit, tvElseState, tvEquipmentSeriesName, tvPower, tvSweepArea,
          tvSweepState, tvSweepTime);
    }
    // Example: if the layout lacks tv_power, the break leaves id equal to R.id.tv_power, and the
    // message ends with its full resource name of the form package:id/tv_power.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
