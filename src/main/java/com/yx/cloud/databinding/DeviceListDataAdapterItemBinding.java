/*
 * Binds the device_list_data_adapter_item layout, whose root is a RelativeLayout, to ten typed
 * fields: a BatteryViewStatic, two Buttons, two ImageViews, a CheckBox, a LinearLayout and three
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves each id in turn
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * id it could not find. Because the fields are final and the constructor private, a binding keeps
 * one fixed set of views from a single inflation.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DeviceListDataAdapterItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BatteryViewStatic batteryView;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ImageView ivChargringIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as a CheckBox despite the iv prefix; the view under iv_select must be a CheckBox or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivSelect;

  /**
   * A LinearLayout despite its rl prefix; the declared class, not the name, decides the cast bind
   * applies.
   */
  @NonNull
  public final LinearLayout rlFragmentBattery;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRobotName;

  @NonNull
  public final TextView tvState;

  /**
   * Private; every argument is a view that bind has already checked for null.
   */
  private DeviceListDataAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BatteryViewStatic batteryView, @NonNull Button btnClean, @NonNull Button btnRecharge,
      @NonNull ImageView ivChargringIcon, @NonNull ImageView ivIcon, @NonNull CheckBox ivSelect,
      @NonNull LinearLayout rlFragmentBattery, @NonNull TextView tvPower,
      @NonNull TextView tvRobotName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.btnClean = btnClean;
    this.btnRecharge = btnRecharge;
    this.ivChargringIcon = ivChargringIcon;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.rlFragmentBattery = rlFragmentBattery;
    this.tvPower = tvPower;
    this.tvRobotName = tvRobotName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListDataAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching; the returned root then has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListDataAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root; parent, if
    // non-null, is used only to generate the root's layout params.
    View root = inflater.inflate(R.layout.device_list_data_adapter_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, since addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListDataAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and stop at the first null; id holds the id of the lookup
    // being checked, which is what the error path reads.
    missingId: {
      id = R.id.batteryView;
      // The lookup result is cast to BatteryViewStatic, so a view of another class under
      // batteryView throws ClassCastException.
      BatteryViewStatic batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.btnClean;
      Button btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_chargringIcon;
      ImageView ivChargringIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChargringIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      CheckBox ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_fragmentBattery;
      LinearLayout rlFragmentBattery = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentBattery == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvRobotName;
      TextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Runs only once all ten checks pass; the cast to RelativeLayout requires the inflated root
      // to be that class.
      return new DeviceListDataAdapterItemBinding((RelativeLayout) rootView, batteryView, btnClean,
          btnRecharge, ivChargringIcon, ivIcon, ivSelect, rlFragmentBattery, tvPower, tvRobotName,
          tvState);
    }
    // Example: if the root holds every view except tvState, all earlier checks pass and the last
    // one breaks with id set to R.id.tvState, so the exception message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
