/*
 * Binds the connectsuccess_item_one layout, a LinearLayout holding a text field and an icon, to
 * typed fields. inflate builds the tree and passes its root to bind, which looks both children up
 * by ID before creating the binding. Either child being absent makes bind throw a
 * NullPointerException naming that ID.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class ConnectsuccessItemOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSetInitialRobotName;

  @NonNull
  public final ImageView ivNewNameIcon;

  private ConnectsuccessItemOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSetInitialRobotName, @NonNull ImageView ivNewNameIcon) {
    this.rootView = rootView;
    this.etSetInitialRobotName = etSetInitialRobotName;
    this.ivNewNameIcon = ivNewNameIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectsuccessItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectsuccessItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.connectsuccess_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectsuccessItemOneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Setting id first lets the throw below report exactly this ID if the text field is absent.
      // The icon lookup is then skipped.
      id = R.id.et_setInitialRobotName;
      EditText etSetInitialRobotName = ViewBindings.findChildViewById(rootView, id);
      if (etSetInitialRobotName == null) {
        break missingId;
      }

      id = R.id.iv_newNameIcon;
      ImageView ivNewNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNameIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a LinearLayout.
      return new ConnectsuccessItemOneBinding((LinearLayout) rootView, etSetInitialRobotName,
          ivNewNameIcon);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
