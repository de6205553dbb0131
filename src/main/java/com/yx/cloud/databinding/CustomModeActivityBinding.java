/*
 * Gives typed access to the views of the custom_mode_activity layout: a RelativeLayout root
 * holding a button, an image view, two relative layouts, a text view and a YXMapView. inflate
 * builds the tree and passes its root to bind. bind looks up the children in a fixed order and
 * builds the object only when none is missing; otherwise it throws with the resource name of the
 * first absent id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

public final class CustomModeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCustomModeOk;

  @NonNull
  public final ImageView ivCustomModeReturn;

  @NonNull
  public final RelativeLayout rlCustomModeTips;

  @NonNull
  public final RelativeLayout rlCustomModeTitle;

  /**
   * YXMapView comes from com.yx.cloud.map and is looked up like any other child; the view under
   * R.id.targetView must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final YXMapView targetView;

  @NonNull
  public final TextView tvCustomClear;

  private CustomModeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCustomModeOk, @NonNull ImageView ivCustomModeReturn,
      @NonNull RelativeLayout rlCustomModeTips, @NonNull RelativeLayout rlCustomModeTitle,
      @NonNull YXMapView targetView, @NonNull TextView tvCustomClear) {
    this.rootView = rootView;
    this.btnCustomModeOk = btnCustomModeOk;
    this.ivCustomModeReturn = ivCustomModeReturn;
    this.rlCustomModeTips = rlCustomModeTips;
    this.rlCustomModeTitle = rlCustomModeTitle;
    this.targetView = targetView;
    this.tvCustomClear = tvCustomClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed and the root is attached by hand afterwards, so LayoutInflater returns the
    // layout's own root, which bind needs, rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_mode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomModeActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_custom_mode_ok;
      Button btnCustomModeOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomModeOk == null) {
        break missingId;
      }

      id = R.id.iv_custom_mode_return;
      ImageView ivCustomModeReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomModeReturn == null) {
        break missingId;
      }

      id = R.id.rl_custom_mode_tips;
      RelativeLayout rlCustomModeTips = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomModeTips == null) {
        break missingId;
      }

      id = R.id.rl_custom_mode_title;
      RelativeLayout rlCustomModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomModeTitle == null) {
        break missingId;
      }

      // If the map view is absent, the sequence stops here, so tv_custom_clear is not checked.
      id = R.id.targetView;
      YXMapView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.tv_custom_clear;
      TextView tvCustomClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomClear == null) {
        break missingId;
      }

      // The cast requires the root of custom_mode_activity to be a RelativeLayout.
      return new CustomModeActivityBinding((RelativeLayout) rootView, btnCustomModeOk,
          ivCustomModeReturn, rlCustomModeTips, rlCustomModeTitle, targetView, tvCustomClear);
    }
    // id still holds the value from the last assignment, which names the first missing view; if
    // only tv_custom_clear is absent, the message names tv_custom_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
