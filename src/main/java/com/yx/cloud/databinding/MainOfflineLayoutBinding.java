/*
 * Binds the main_offline_layout, whose only bound view is its LinearLayout root, so bind needs no
 * child lookups and cannot report a missing id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yx.cloud.R;

public final class MainOfflineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout offlineLayout;

  private MainOfflineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout offlineLayout) {
    this.rootView = rootView;
    this.offlineLayout = offlineLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_offline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOfflineLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, since casting null
    // succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // offlineLayout is the root itself, so it and getRoot() return the same object; a root that is
    // not a LinearLayout throws ClassCastException here.
    LinearLayout offlineLayout = (LinearLayout) rootView;

    return new MainOfflineLayoutBinding((LinearLayout) rootView, offlineLayout);
  }
}
