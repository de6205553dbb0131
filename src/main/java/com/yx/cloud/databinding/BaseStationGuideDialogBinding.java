/*
 * Binds the base_station_guide_dialog layout, whose root is a RelativeLayout, to six typed child
 * views. The inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id below the root and throws naming the first one absent, so a returned instance has
 * every field filled.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * A view binding class for the {@code base_station_guide_dialog} layout.
 *
 * <p>Example usage:
 * <pre>{@code
 * BaseStationGuideDialogBinding binding = BaseStationGuideDialogBinding.inflate(getLayoutInflater());
 * setContentView(binding.getRoot());
 * }</pre>
 */
public final class BaseStationGuideDialogBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; unlike the children, it is never looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout baseStationGuideLayout01;

  @NonNull
  public final LinearLayout baseStationGuideLayout02;

  /**
   * The one guide section typed as RelativeLayout; the field type must match the view's class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout baseStationGuideLayout03;

  @NonNull
  public final LinearLayout baseStationGuideLayout04;

  @NonNull
  public final ImageView ivNextSong;

  @NonNull
  public final LinearLayout llAaaa;

  private BaseStationGuideDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseStationGuideLayout01,
      @NonNull LinearLayout baseStationGuideLayout02,
      @NonNull RelativeLayout baseStationGuideLayout03,
      @NonNull LinearLayout baseStationGuideLayout04, @NonNull ImageView ivNextSong,
      @NonNull LinearLayout llAaaa) {
    this.rootView = rootView;
    this.baseStationGuideLayout01 = baseStationGuideLayout01;
    this.baseStationGuideLayout02 = baseStationGuideLayout02;
    this.baseStationGuideLayout03 = baseStationGuideLayout03;
    this.baseStationGuideLayout04 = baseStationGuideLayout04;
    this.ivNextSong = ivNextSong;
    this.llAaaa = llAaaa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseStationGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params,
    // leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseStationGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own root; it is attached by
    // hand below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.base_station_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseStationGuideDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.base_station_guide_layout01;
      LinearLayout baseStationGuideLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (baseStationGuideLayout01 == null) {
        break missingId;
      }

      id = R.id.base_station_guide_layout02;
      LinearLayout baseStationGuideLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (baseStationGuideLayout02 == null) {
        break missingId;
      }

      id = R.id.base_station_guide_layout03;
      RelativeLayout baseStationGuideLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (baseStationGuideLayout03 == null) {
        break missingId;
      }

      id = R.id.base_station_guide_layout04;
      LinearLayout baseStationGuideLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (baseStationGuideLayout04 == null) {
        break missingId;
      }

      id = R.id.iv_next_song;
      ImageView ivNextSong = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSong == null) {
        break missingId;
      }

      id = R.id.ll_aaaa;
      LinearLayout llAaaa = ViewBindings.findChildViewById(rootView, id);
      if (llAaaa == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a RelativeLayout; bind called on another view type
      // throws ClassCastException here after all lookups have passed.
      return new BaseStationGuideDialogBinding((RelativeLayout) rootView, baseStationGuideLayout01,
          baseStationGuideLayout02, baseStationGuideLayout03, baseStationGuideLayout04, ivNextSong,
          llAaaa);
    }
    // Converts the int id to its resource name so the message names the view, for example ending
    // in id/ll_aaaa when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
