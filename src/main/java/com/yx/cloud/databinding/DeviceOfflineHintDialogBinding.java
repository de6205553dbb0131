/*
 * Binds the two TextViews of the device_offline_hint_dialog layout, under a RelativeLayout root,
 * to final fields; inflate creates the views and bind resolves tv_I_knowConfirm then tv_title,
 * throwing a NullPointerException that names whichever is missing first.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class DeviceOfflineHintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIKnowConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once both views were found.
   */
  private DeviceOfflineHintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIKnowConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIKnowConfirm = tvIKnowConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceOfflineHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceOfflineHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value, with parent used only for layout params;
    // attaching follows by hand when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.device_offline_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceOfflineHintDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_I_knowConfirm;
      TextView tvIKnowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnowConfirm == null) {
        break missingId;
      }

      // Example: if tv_I_knowConfirm was found but tv_title is absent, id holds R.id.tv_title when
      // the break runs, so the message names tv_title and not the first id.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DeviceOfflineHintDialogBinding((RelativeLayout) rootView, tvIKnowConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
