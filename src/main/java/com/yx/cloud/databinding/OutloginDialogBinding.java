/*
 * Binds the `outlogin_dialog` layout. `inflate` builds the tree and passes its root to `bind`,
 * which finds five required children in a fixed order and stores them, with the `LinearLayout`
 * root, in final fields. Any absent child makes `bind` throw with that child's resource name.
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

public final class OutloginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOutLoginCancel;

  @NonNull
  public final TextView btnOutLoginConfirm;

  /**
   * Declared as a plain `View`, so the element at `main_view` may be of any view class without a
   * cast failing here.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogTitle;

  private OutloginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOutLoginCancel, @NonNull TextView btnOutLoginConfirm,
      @NonNull View mainView, @NonNull TextView tvContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnOutLoginCancel = btnOutLoginCancel;
    this.btnOutLoginConfirm = btnOutLoginConfirm;
    this.mainView = mainView;
    this.tvContent = tvContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutloginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutloginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit `addView` below, so a supplied parent only provides
    // layout parameters during inflation. Passing `attachToParent` true with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.outlogin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutloginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss. `id` then still holds the missing id,
    // which is reported after the block.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout` only here, so a layout with another root type throws
      // `ClassCastException` after all five children were found.
      return new OutloginDialogBinding((LinearLayout) rootView, btnOutLoginCancel,
          btnOutLoginConfirm, mainView, tvContent, tvDialogTitle);
    }
    // For example, a layout lacking `tv_content` passes the first three lookups, leaves `id` at
    // `R.id.tv_content`, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
