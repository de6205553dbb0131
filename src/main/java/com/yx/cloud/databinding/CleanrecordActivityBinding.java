/*
 * Exposes the cleanrecord_activity views as typed fields, including a ListView, two FrameLayouts,
 * three LinearLayouts, a RelativeLayout, four TextViews, an image and a BounceLayout. inflate
 * creates the layout and hands its root to bind, which resolves thirteen ids in order and builds
 * the binding only when all are present. A missing id stops the sequence and is reported by its
 * resource name.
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

public final class CleanrecordActivityBinding implements ViewBinding {
  /**
   * The view returned by getRoot, which is the inflated root itself and a LinearLayout. It is
   * distinct from flRoot, which is a descendant found by id.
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

  /**
   * Private, and bind is the only caller, so each field holds a view that was found under the
   * root.
   */
  private CleanrecordActivityBinding(@NonNull LinearLayout rootView, @NonNull BounceLayout bl,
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
  public static CleanrecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, so bind
    // receives it. The parent, if any, only determines the root's layout params.
    View root = inflater.inflate(R.layout.cleanrecord_activity, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanrecordActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.bl;
      BounceLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      // Each lookup reassigns id first. If cleanRecord_listview were absent, id would still hold
      // R.id.cleanRecord_listview at the break, and fl_bottom_parent onward would not be searched.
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

      // fl_root is searched among the root's descendants like every other id here; it is not the
      // view passed in as rootView.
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

      id = R.id.ll_CleanCord;
      LinearLayout llCleanCord = ViewBindings.findChildViewById(rootView, id);
      if (llCleanCord == null) {
        break missingId;
      }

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

      // Unlike the other ids, this resource name has no underscore, so the entry in the layout
      // must match this exact spelling.
      id = R.id.tvcleanRecordTitle;
      TextView tvcleanRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvcleanRecordTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other class would throw
      // ClassCastException after every lookup had succeeded.
      return new CleanrecordActivityBinding((LinearLayout) rootView, bl, cleanRecordListview,
          flBottomParent, flRoot, ivCleanRecordReturn, llCleanCord, llCleanRecordTitle, llTitleData,
          rlNoMessage, tvTotalArea, tvTotalDegree, tvTotalTime, tvcleanRecordTitle);
    }
    // Reports the first missing id by its package:type/entry resource name. Throwing here means no
    // partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
