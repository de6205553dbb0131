/*
 * Holds the views of the set_robotname_dialog layout: an EditText and four TextViews under a
 * LinearLayout root. inflate reads the layout, optionally adds it to a parent, and always ends in
 * bind. bind looks up the five children by id and stops at the first missing one. Otherwise it
 * returns a holder with all fields filled.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class SetRobotnameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRobotNameCancel;

  @NonNull
  public final TextView btnRobotNameConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFactorySettings;

  private SetRobotnameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRobotNameCancel, @NonNull TextView btnRobotNameConfirm,
      @NonNull EditText etName, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvFactorySettings) {
    this.rootView = rootView;
    this.btnRobotNameCancel = btnRobotNameCancel;
    this.btnRobotNameConfirm = btnRobotNameConfirm;
    this.etName = etName;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFactorySettings = tvFactorySettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetRobotnameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent with attachToParent false, so the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRobotnameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching LayoutParams; attaching is
    // done by addView below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.set_robotname_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRobotnameDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If both btn_robotNameCancel and et_name
      // are missing, only btn_robotNameCancel is reported.
      id = R.id.btn_robotNameCancel;
      TextView btnRobotNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRobotNameCancel == null) {
        break missingId;
      }

      id = R.id.btn_robotNameConfirm;
      TextView btnRobotNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnRobotNameConfirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_dialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_factorySettings;
      TextView tvFactorySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvFactorySettings == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup above either succeeded or left the
      // block.
      return new SetRobotnameDialogBinding((LinearLayout) rootView, btnRobotNameCancel,
          btnRobotNameConfirm, etName, tvDialogTitle, tvFactorySettings);
    }
    // The exception carries the resource name, not the raw int, so a log shows which entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
