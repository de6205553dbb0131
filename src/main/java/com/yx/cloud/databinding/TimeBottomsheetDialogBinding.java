/*
 * Binds the time_bottomsheet_dialog layout: a LinearLayout root holding a TimeWheelLayout, cancel
 * and confirm TextViews, and a plain View named vLine1. Callers either inflate the layout through
 * inflate, which always passes the result into bind, or call bind on a view tree they already
 * hold. bind looks up the four children in a fixed order. It then either returns a binding with
 * all of them set or throws, so a returned binding has no null field.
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
import com.yx.cloud.view.TimeWheelLayout;

public final class TimeBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's TimeWheelLayout; because the lookup in bind is generic, a view with
   * this id of another View subclass causes a ClassCastException at that assignment.
   */
  @NonNull
  public final TimeWheelLayout timeWheelDialogLayout;

  @NonNull
  public final TextView tvTimeCancel;

  @NonNull
  public final TextView tvTimeConfirm;

  @NonNull
  public final View vLine1;

  private TimeBottomsheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TimeWheelLayout timeWheelDialogLayout, @NonNull TextView tvTimeCancel,
      @NonNull TextView tvTimeConfirm, @NonNull View vLine1) {
    this.rootView = rootView;
    this.timeWheelDialogLayout = timeWheelDialogLayout;
    this.tvTimeCancel = tvTimeCancel;
    this.tvTimeConfirm = tvTimeConfirm;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.time_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.timeWheel_DialogLayout;
      TimeWheelLayout timeWheelDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeWheelDialogLayout == null) {
        break missingId;
      }

      id = R.id.tv_timeCancel;
      TextView tvTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCancel == null) {
        break missingId;
      }

      id = R.id.tv_timeConfirm;
      TextView tvTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConfirm == null) {
        break missingId;
      }

      // Checked last, so when several ids are missing the exception names only the earliest one in
      // this sequence; for example, a layout lacking both tv_timeCancel and v_line1 reports
      // tv_timeCancel.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new TimeBottomsheetDialogBinding((LinearLayout) rootView, timeWheelDialogLayout,
          tvTimeCancel, tvTimeConfirm, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
