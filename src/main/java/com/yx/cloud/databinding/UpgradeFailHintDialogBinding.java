/*
 * Holds typed references into the upgrade_fail_hint_dialog layout: a LinearLayout root with a
 * title TextView, two action TextViews named btnOutLoginCancel and btnOutLoginConfirm, and a plain
 * View named mainView. inflate produces the view tree and passes it to bind. bind looks up the
 * four ids in order and either constructs the binding or throws. No other path creates an
 * instance, because the constructor is private.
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

public final class UpgradeFailHintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOutLoginCancel;

  @NonNull
  public final TextView btnOutLoginConfirm;

  /**
   * Typed as View, so any widget with the main_view id satisfies the lookup, and only View methods
   * are available on it.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final TextView tvDialogTitle;

  private UpgradeFailHintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOutLoginCancel, @NonNull TextView btnOutLoginConfirm,
      @NonNull View mainView, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnOutLoginCancel = btnOutLoginCancel;
    this.btnOutLoginConfirm = btnOutLoginConfirm;
    this.mainView = mainView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeFailHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeFailHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done separately below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.upgrade_fail_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeFailHintDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_outLoginCancel;
      TextView btnOutLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOutLoginCancel == null) {
        break missingId;
      }

      id = R.id.btn_outLoginConfirm;
      TextView btnOutLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOutLoginConfirm == null) {
        break missingId;
      }

      id = R.id.main_view;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tv_dialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new UpgradeFailHintDialogBinding((LinearLayout) rootView, btnOutLoginCancel,
          btnOutLoginConfirm, mainView, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
