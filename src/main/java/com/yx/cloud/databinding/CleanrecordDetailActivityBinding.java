/*
 * Maps the cleanrecord_detail_activity layout to one object with a final field per view, including
 * a YXMapView held in targetView. inflate reads the layout and delegates to bind, while bind on
 * its own serves a tree that already exists. bind resolves eleven children by id, in the same
 * order as the fields are declared. It either constructs the binding with all of them or throws
 * naming the first id it could not find.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

public final class CleanrecordDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCleanDetailReturn;

  @NonNull
  public final ImageView ivCleanStopMode;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlRestrictedAreaTitle;

  @NonNull
  public final YXMapView targetView;

  @NonNull
  public final TextView tvCleanMode;

  @NonNull
  public final TextView tvCleanStartTime;

  @NonNull
  public final TextView tvCleanStopMode;

  @NonNull
  public final TextView tvCleaningArea;

  @NonNull
  public final TextView tvCleaningTime;

  /**
   * The fields are final and set only here, so a binding never changes which views it refers to.
   */
  private CleanrecordDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCleanDetailReturn, @NonNull ImageView ivCleanStopMode,
      @NonNull ImageView ivLine1, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlRestrictedAreaTitle, @NonNull YXMapView targetView,
      @NonNull TextView tvCleanMode, @NonNull TextView tvCleanStartTime,
      @NonNull TextView tvCleanStopMode, @NonNull TextView tvCleaningArea,
      @NonNull TextView tvCleaningTime) {
    this.rootView = rootView;
    this.ivCleanDetailReturn = ivCleanDetailReturn;
    this.ivCleanStopMode = ivCleanStopMode;
    this.ivLine1 = ivLine1;
    this.llBottom = llBottom;
    this.rlRestrictedAreaTitle = rlRestrictedAreaTitle;
    this.targetView = targetView;
    this.tvCleanMode = tvCleanMode;
    this.tvCleanStartTime = tvCleanStartTime;
    this.tvCleanStopMode = tvCleanStopMode;
    this.tvCleaningArea = tvCleaningArea;
    this.tvCleaningTime = tvCleaningTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout, so callers need no cast to use the root.
    return rootView;
  }

  @NonNull
  public static CleanrecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanrecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, and the returned View is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.cleanrecord_detail_activity, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanrecordDetailActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on a break it holds the id of the view that was not found.
    int id;
    // Any break leaves this block and falls through to the exception below; only a full pass
    // reaches the constructor.
    missingId: {
      id = R.id.iv_clean_detail_return;
      ImageView ivCleanDetailReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanDetailReturn == null) {
        break missingId;
      }

      id = R.id.iv_clean_stop_mode;
      ImageView ivCleanStopMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanStopMode == null) {
        break missingId;
      }

      id = R.id.iv_line1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_restricted_area_title;
      RelativeLayout rlRestrictedAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictedAreaTitle == null) {
        break missingId;
      }

      // The map view is found the same way as the plain widgets, and no further setup is done on
      // it here.
      id = R.id.targetView;
      YXMapView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.tv_clean_mode;
      TextView tvCleanMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanMode == null) {
        break missingId;
      }

      id = R.id.tv_clean_start_time;
      TextView tvCleanStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanStartTime == null) {
        break missingId;
      }

      id = R.id.tv_clean_stop_mode;
      TextView tvCleanStopMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanStopMode == null) {
        break missingId;
      }

      id = R.id.tv_cleaningArea;
      TextView tvCleaningArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaningArea == null) {
        break missingId;
      }

      id = R.id.tv_cleaningTime;
      TextView tvCleaningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaningTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type,
      // even when every child was found.
      return new CleanrecordDetailActivityBinding((RelativeLayout) rootView, ivCleanDetailReturn,
          ivCleanStopMode, ivLine1, llBottom, rlRestrictedAreaTitle, targetView, tvCleanMode,
          tvCleanStartTime, tvCleanStopMode, tvCleaningArea, tvCleaningTime);
    }
    // Example: if iv_line1 is absent, the first two lookups pass, the third breaks with id still
    // equal to R.id.iv_line1, and only that name is reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so no partly bound object ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
