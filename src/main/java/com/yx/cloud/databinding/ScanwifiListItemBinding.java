/*
 * Turns the scanwifi_list_item layout into an object whose final fields hold the root
 * LinearLayout, an icon and two text views. It looks up the same three ids as
 * ScanTuyabluetoohListItemBinding, but in a different layout. It follows the same order: inflate
 * unattached, add to the parent on request, then bind checks each child and constructs only when
 * all are present.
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

public final class ScanwifiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBluetoothModelIcon;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvRobotType;

  private ScanwifiListItemBinding(@NonNull LinearLayout rootView,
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
  public static ScanwifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanwifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanwifi_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanwifiListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Failed lookups leave id at the failing view's id and jump past the return, so the message
    // below names that view. A root missing tv_modeName reports tv_modeName even if tv_robotType
    // is also missing.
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

      return new ScanwifiListItemBinding((LinearLayout) rootView, ivBluetoothModelIcon, tvModeName,
          tvRobotType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
