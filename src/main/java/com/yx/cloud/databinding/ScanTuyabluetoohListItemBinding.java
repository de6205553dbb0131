/*
 * Turns the scan_tuyabluetooh_list_item layout into an object whose final fields hold the root
 * LinearLayout, an icon and two text views. inflate creates the unattached tree, optionally adds
 * it to the parent, and hands it to bind. bind finds the three children in order and stops at the
 * first missing one with a NullPointerException naming its id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class ScanTuyabluetoohListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBluetoothModelIcon;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvRobotType;

  private ScanTuyabluetoohListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBluetoothModelIcon, @NonNull TextView tvModeName,
      @NonNull TextView tvRobotType) {
    this.rootView = rootView;
    this.ivBluetoothModelIcon = ivBluetoothModelIcon;
    this.tvModeName = tvModeName;
    this.tvRobotType = tvRobotType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanTuyabluetoohListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the XML
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanTuyabluetoohListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_tuyabluetooh_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanTuyabluetoohListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bluetoothModelIcon;
      ImageView ivBluetoothModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothModelIcon == null) {
        break missingId;
      }

      id = R.id.tv_modeName;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      id = R.id.tv_robotType;
      TextView tvRobotType = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotType == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; bind on any other root
      // throws ClassCastException even after all three children are found.
      return new ScanTuyabluetoohListItemBinding((LinearLayout) rootView, ivBluetoothModelIcon,
          tvModeName, tvRobotType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
