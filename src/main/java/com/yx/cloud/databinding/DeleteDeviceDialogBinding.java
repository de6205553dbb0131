/*
 * Binds the delete_device_dialog layout, a LinearLayout root with three text views, so callers
 * reach those views as final fields instead of searching the tree. inflate builds the tree and
 * passes its root to bind. bind fetches the three ids in order and throws with the resource name
 * of the first one it cannot find.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class DeleteDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteAndClearData;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeleteDeviceCancel;

  private DeleteDeviceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteAndClearData, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeleteDeviceCancel) {
    this.rootView = rootView;
    this.tvDeleteAndClearData = tvDeleteAndClearData;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeleteDeviceCancel = tvDeleteDeviceCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout root. When attachToParent is true,
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.delete_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDeviceDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If tv_delete_and_clear_data is absent, the later two ids are not looked up, and the error
      // names only this id.
      id = R.id.tv_delete_and_clear_data;
      TextView tvDeleteAndClearData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAndClearData == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_delete_device_cancel;
      TextView tvDeleteDeviceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDeviceCancel == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise the cast throws ClassCastException even
      // when all three text views were found.
      return new DeleteDeviceDialogBinding((LinearLayout) rootView, tvDeleteAndClearData,
          tvDeleteDevice, tvDeleteDeviceCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
