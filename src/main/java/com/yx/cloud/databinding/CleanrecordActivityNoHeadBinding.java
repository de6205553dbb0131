/*
 * Binds the views of the cleanrecord_activity_no_head layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, or a caller passes an existing root straight to bind. bind fetches each required
 * child by id in a fixed order. The first child that is absent stops the lookups and raises an
 * exception naming that id; otherwise the private constructor stores every view once. The root
 * also serves as llCleanCord, so both fields point to the same LinearLayout.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.BounceLayout;

public final class CleanrecordActivityNoHeadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object that llCleanCord holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BounceLayout bl;

  @NonNull
  public final ListView cleanRecordListview;

  @NonNull
  public final FrameLayout flBottomParent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivCleanRecordReturn;

  @NonNull
  public final LinearLayout llCleanCord;

  @NonNull
  public final LinearLayout llCleanRecordTitle;

  @NonNull
  public final LinearLayout llTitleData;

  @NonNull
  public final RelativeLayout rlNoMessage;

  @NonNull
  public final TextView tvTotalArea;

  @NonNull
  public final TextView tvTotalDegree;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvcleanRecordTitle;

  private CleanrecordActivityNoHeadBinding(@NonNull LinearLayout rootView, @NonNull BounceLayout bl,
      @NonNull ListView cleanRecordListview, @NonNull FrameLayout flBottomParent,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivCleanRecordReturn,
      @NonNull LinearLayout llCleanCord, @NonNull LinearLayout llCleanRecordTitle,
      @NonNull LinearLayout llTitleData, @NonNull RelativeLayout rlNoMessage,
      @NonNull TextView tvTotalArea, @NonNull TextView tvTotalDegree, @NonNull TextView tvTotalTime,
      @NonNull TextView tvcleanRecordTitle) {
    this.rootView = rootView;
    this.bl = bl;
    this.cleanRecordListview = cleanRecordListview;
    this.flBottomParent = flBottomParent;
    this.flRoot = flRoot;
    this.ivCleanRecordReturn = ivCleanRecordReturn;
    this.llCleanCord = llCleanCord;
    this.llCleanRecordTitle = llCleanRecordTitle;
    this.llTitleData = llTitleData;
    this.rlNoMessage = rlNoMessage;
    this.tvTotalArea = tvTotalArea;
    this.tvTotalDegree = tvTotalDegree;
    this.tvTotalTime = tvTotalTime;
    this.tvcleanRecordTitle = tvcleanRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanrecordActivityNoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanrecordActivityNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params
    // and the call returns the layout's own root for bind to use; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.cleanrecord_activity_no_head, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanrecordActivityNoHeadBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, so
    // only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.bl;
      BounceLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.cleanRecord_listview;
      ListView cleanRecordListview = ViewBindings.findChildViewById(rootView, id);
      if (cleanRecordListview == null) {
        break missingId;
      }

      id = R.id.fl_bottom_parent;
      FrameLayout flBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (flBottomParent == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_cleanRecordReturn;
      ImageView ivCleanRecordReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanRecordReturn == null) {
        break missingId;
      }

      // No lookup is done here because the root itself serves as llCleanCord. If the root is not a
      // LinearLayout, this cast throws ClassCastException instead of the missing-id exception.
      LinearLayout llCleanCord = (LinearLayout) rootView;

      id = R.id.ll_cleanRecordTitle;
      LinearLayout llCleanRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCleanRecordTitle == null) {
        break missingId;
      }

      id = R.id.ll_titleData;
      LinearLayout llTitleData = ViewBindings.findChildViewById(rootView, id);
      if (llTitleData == null) {
        break missingId;
      }

      id = R.id.rl_noMessage;
      RelativeLayout rlNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMessage == null) {
        break missingId;
      }

      id = R.id.tv_totalArea;
      TextView tvTotalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = R.id.tv_totalDegree;
      TextView tvTotalDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDegree == null) {
        break missingId;
      }

      id = R.id.tv_totalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvcleanRecordTitle;
      TextView tvcleanRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvcleanRecordTitle == null) {
        break missingId;
      }

      return new CleanrecordActivityNoHeadBinding((LinearLayout) rootView, bl, cleanRecordListview,
          flBottomParent, flRoot, ivCleanRecordReturn, llCleanCord, llCleanRecordTitle, llTitleData,
          rlNoMessage, tvTotalArea, tvTotalDegree, tvTotalTime, tvcleanRecordTitle);
    }
    // Example: if the layout lacks tv_totalDegree, the block breaks at that check with id equal to
    // R.id.tv_totalDegree, and getResourceName turns that id into the full name used in the
    // message. Lookups after the first missing view are never tried, so each call reports only one
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
