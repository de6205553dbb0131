/*
 * Binds the four TextViews of the content_centered_dialog layout to typed fields. inflate builds
 * the tree and passes its root to bind, which looks up the four views in order. Only if all are
 * present does bind build the binding around the root cast to LinearLayout; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ContentCenteredDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCenteredCancel;

  @NonNull
  public final TextView btnCenteredConfirm;

  @NonNull
  public final TextView tvCenteredDialogContent;

  @NonNull
  public final TextView tvCenteredDialogTitle;

  private ContentCenteredDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCenteredCancel, @NonNull TextView btnCenteredConfirm,
      @NonNull TextView tvCenteredDialogContent, @NonNull TextView tvCenteredDialogTitle) {
    this.rootView = rootView;
    this.btnCenteredCancel = btnCenteredCancel;
    this.btnCenteredConfirm = btnCenteredConfirm;
    this.tvCenteredDialogContent = tvCenteredDialogContent;
    this.tvCenteredDialogTitle = tvCenteredDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCenteredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCenteredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; passing parent only supplies layout params,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_centered_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCenteredDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here with id naming that view, so the constructor is
    // skipped and the exception after the block reports it.
    missingId: {
      id = R.id.btn_centered_Cancel;
      TextView btnCenteredCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCenteredCancel == null) {
        break missingId;
      }

      id = R.id.btn_centered_Confirm;
      TextView btnCenteredConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCenteredConfirm == null) {
        break missingId;
      }

      id = R.id.tv_centered_dialogContent;
      TextView tvCenteredDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCenteredDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_centered_dialogTitle;
      TextView tvCenteredDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenteredDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // all four children were found.
      return new ContentCenteredDialogBinding((LinearLayout) rootView, btnCenteredCancel,
          btnCenteredConfirm, tvCenteredDialogContent, tvCenteredDialogTitle);
    }
    // For example, a layout lacking btn_centered_Confirm fails on the second lookup, and the
    // message ends in id/btn_centered_Confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
