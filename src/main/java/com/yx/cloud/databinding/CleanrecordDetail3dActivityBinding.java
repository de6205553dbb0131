/*
 * Holds typed references to the views of the cleanrecord_detail_3d_activity layout, whose root is
 * a RelativeLayout, including a Room3DSurfaceView and a clean_view kept as a plain View. The
 * inflate overloads build the tree from the layout and hand its root to bind, and bind can also be
 * used on a tree inflated elsewhere. bind looks up twelve children by id in a fixed order and
 * stops at the first one missing, throwing with that id's resource name. Otherwise it passes all
 * twelve to the private constructor, which stores each in a final field.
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
import com.yx.cloud.map3d.Room3DSurfaceView;

public final class CleanrecordDetail3dActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so code that needs a specific widget type must cast it itself.
   */
  @NonNull
  public final View cleanView;

  @NonNull
  public final ImageView ivCleanDetailReturn;

  @NonNull
  public final ImageView ivCleanStopMode;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * findChildViewById casts its result to the declared type, so a view with this id but of another
   * class would throw ClassCastException at this assignment in bind.
   */
  @NonNull
  public final Room3DSurfaceView map3dCleanRecordDetail;

  @NonNull
  public final RelativeLayout rlRestrictedAreaTitle;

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
   * Receives only views that bind has already checked for null, since bind is the sole caller.
   */
  private CleanrecordDetail3dActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View cleanView, @NonNull ImageView ivCleanDetailReturn,
      @NonNull ImageView ivCleanStopMode, @NonNull ImageView ivLine1,
      @NonNull LinearLayout llBottom, @NonNull Room3DSurfaceView map3dCleanRecordDetail,
      @NonNull RelativeLayout rlRestrictedAreaTitle, @NonNull TextView tvCleanMode,
      @NonNull TextView tvCleanStartTime, @NonNull TextView tvCleanStopMode,
      @NonNull TextView tvCleaningArea, @NonNull TextView tvCleaningTime) {
    this.rootView = rootView;
    this.cleanView = cleanView;
    this.ivCleanDetailReturn = ivCleanDetailReturn;
    this.ivCleanStopMode = ivCleanStopMode;
    this.ivLine1 = ivLine1;
    this.llBottom = llBottom;
    this.map3dCleanRecordDetail = map3dCleanRecordDetail;
    this.rlRestrictedAreaTitle = rlRestrictedAreaTitle;
    this.tvCleanMode = tvCleanMode;
    this.tvCleanStartTime = tvCleanStartTime;
    this.tvCleanStopMode = tvCleanStopMode;
    this.tvCleaningArea = tvCleaningArea;
    this.tvCleaningTime = tvCleaningTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the top of this binding's tree.
    return rootView;
  }

  @NonNull
  public static CleanrecordDetail3dActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanrecordDetail3dActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root. With true, the inflater
    // would return the parent instead, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.cleanrecord_detail_3d_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanrecordDetail3dActivityBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so a break leaves it pointing at the view that failed.
    int id;
    missingId: {
      id = R.id.clean_view;
      View cleanView = ViewBindings.findChildViewById(rootView, id);
      if (cleanView == null) {
        break missingId;
      }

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

      id = R.id.map_3d_clean_record_detail;
      Room3DSurfaceView map3dCleanRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (map3dCleanRecordDetail == null) {
        break missingId;
      }

      id = R.id.rl_restricted_area_title;
      RelativeLayout rlRestrictedAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictedAreaTitle == null) {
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

      // Reached only when all twelve lookups succeed; the RelativeLayout cast depends on the
      // layout's root type.
      return new CleanrecordDetail3dActivityBinding((RelativeLayout) rootView, cleanView,
          ivCleanDetailReturn, ivCleanStopMode, ivLine1, llBottom, map3dCleanRecordDetail,
          rlRestrictedAreaTitle, tvCleanMode, tvCleanStartTime, tvCleanStopMode, tvCleaningArea,
          tvCleaningTime);
    }
    // Example: with no tv_clean_mode in the tree, the checks for the first seven views pass, the
    // eighth breaks, and the message carries the name resolved from R.id.tv_clean_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
