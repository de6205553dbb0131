/*
 * Wraps the nickname-editing layout so callers get typed references to its confirm button, input
 * field and return icon without repeated id lookups. Both inflate overloads build the view tree
 * and hand it to bind, which checks each required child and fails fast with the resource name of
 * the first one absent. The binding keeps no state beyond these final references.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class AmendnicknameActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNikenameConfirm;

  @NonNull
  public final EditText etInputNewNikename;

  @NonNull
  public final ImageView ivNikenameReturn;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private AmendnicknameActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNikenameConfirm, @NonNull EditText etInputNewNikename,
      @NonNull ImageView ivNikenameReturn) {
    this.rootView = rootView;
    this.btnNikenameConfirm = btnNikenameConfirm;
    this.etInputNewNikename = etInputNewNikename;
    this.ivNikenameReturn = ivNikenameReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmendnicknameActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must put getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmendnicknameActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attach is false here, and adding happens
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.amendnickname_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmendnicknameActivtyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_NikenameConfirm;
      Button btnNikenameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnNikenameConfirm == null) {
        break missingId;
      }

      id = R.id.et_inputNewNikename;
      EditText etInputNewNikename = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewNikename == null) {
        break missingId;
      }

      id = R.id.iv_nikenameReturn;
      ImageView ivNikenameReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivNikenameReturn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new AmendnicknameActivtyBinding((LinearLayout) rootView, btnNikenameConfirm,
          etInputNewNikename, ivNikenameReturn);
    }
    // Reached only through a break, so id still holds the lookup that failed; with the input field
    // absent, the message names et_inputNewNikename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
