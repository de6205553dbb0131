/*
 * Wraps the main_firmwareupgrade_layout view tree: a RelativeLayout root and two children, a
 * Button and a TextView. inflate passes the root to bind, which builds the binding only when both
 * children are found. firmwareUpdateLayout is not looked up: it is the root itself, so it and
 * getRoot return the same object.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class MainFirmwareupgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout firmwareUpdateLayout;

  @NonNull
  public final Button mainUpdateNow;

  @NonNull
  public final TextView mainUpgradeDesc;

  private MainFirmwareupgradeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firmwareUpdateLayout, @NonNull Button mainUpdateNow,
      @NonNull TextView mainUpgradeDesc) {
    this.rootView = rootView;
    this.firmwareUpdateLayout = firmwareUpdateLayout;
    this.mainUpdateNow = mainUpdateNow;
    this.mainUpgradeDesc = mainUpgradeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFirmwareupgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFirmwareupgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_firmwareupgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFirmwareupgradeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the child lookups this cast runs first, so a root that is not a RelativeLayout
      // throws ClassCastException before any missing-child check.
      RelativeLayout firmwareUpdateLayout = (RelativeLayout) rootView;

      // If main_update_Now is absent, id stays on it and the message names it; main_upgradeDesc is
      // then never searched.
      id = R.id.main_update_Now;
      Button mainUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (mainUpdateNow == null) {
        break missingId;
      }

      id = R.id.main_upgradeDesc;
      TextView mainUpgradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (mainUpgradeDesc == null) {
        break missingId;
      }

      return new MainFirmwareupgradeLayoutBinding((RelativeLayout) rootView, firmwareUpdateLayout,
          mainUpdateNow, mainUpgradeDesc);
    }
    // Only reached when one of the two lookups broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
