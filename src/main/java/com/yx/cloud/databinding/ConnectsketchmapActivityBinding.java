/*
 * Binds the connectsketchmap_activity layout to typed fields. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind finds each required child by ID and stores it,
 * with the root, in an immutable instance. Callers either inflate through this class or pass an
 * already inflated root to bind. The layout and these fields must keep the same IDs and view
 * types, or binding fails with an exception.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class ConnectsketchmapActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToSettings;

  @NonNull
  public final ImageView ivSketchMapReturn;

  @NonNull
  public final LinearLayout llConfirmConnect;

  @NonNull
  public final Button sketchMapBtnNext;

  @NonNull
  public final RelativeLayout sketchTitle;

  private ConnectsketchmapActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goToSettings, @NonNull ImageView ivSketchMapReturn,
      @NonNull LinearLayout llConfirmConnect, @NonNull Button sketchMapBtnNext,
      @NonNull RelativeLayout sketchTitle) {
    this.rootView = rootView;
    this.goToSettings = goToSettings;
    this.ivSketchMapReturn = ivSketchMapReturn;
    this.llConfirmConnect = llConfirmConnect;
    this.sketchMapBtnNext = sketchMapBtnNext;
    this.sketchTitle = sketchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectsketchmapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectsketchmapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it, and attaching
    // happens in the next step. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.connectsketchmap_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectsketchmapActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still holds the ID that failed. If
      // go_to_settings is found but iv_sketchMap_Return is not, id equals R.id.iv_sketchMap_Return
      // when control leaves the block.
      id = R.id.go_to_settings;
      Button goToSettings = ViewBindings.findChildViewById(rootView, id);
      if (goToSettings == null) {
        break missingId;
      }

      id = R.id.iv_sketchMap_Return;
      ImageView ivSketchMapReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSketchMapReturn == null) {
        break missingId;
      }

      id = R.id.ll_confirm_connect;
      LinearLayout llConfirmConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmConnect == null) {
        break missingId;
      }

      id = R.id.sketchMap_btn_next;
      Button sketchMapBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (sketchMapBtnNext == null) {
        break missingId;
      }

      id = R.id.sketch_title;
      RelativeLayout sketchTitle = ViewBindings.findChildViewById(rootView, id);
      if (sketchTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ConnectsketchmapActivityBinding((RelativeLayout) rootView, goToSettings,
          ivSketchMapReturn, llConfirmConnect, sketchMapBtnNext, sketchTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
