/*
 * Binds one row of the cleanrecord_item layout: a LinearLayout root with two ImageViews, a nested
 * LinearLayout and four TextViews. A row binding is made either by inflate, which hands the
 * inflated root to bind, or by calling bind on an existing root. bind checks the seven children by
 * id, in order, and throws on the first one that is missing.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class CleanrecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordDetail;

  @NonNull
  public final ImageView ivSignIcon;

  @NonNull
  public final LinearLayout llCleanRecord;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCleanRecordStartMode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  /**
   * Called only from bind after all seven lookups have returned non-null views.
   */
  private CleanrecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecordDetail,
      @NonNull ImageView ivSignIcon, @NonNull LinearLayout llCleanRecord, @NonNull TextView tvArea,
      @NonNull TextView tvCleanRecordStartMode, @NonNull TextView tvDate,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivRecordDetail = ivRecordDetail;
    this.ivSignIcon = ivSignIcon;
    this.llCleanRecord = llCleanRecord;
    this.tvArea = tvArea;
    this.tvCleanRecordStartMode = tvCleanRecordStartMode;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated row receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanrecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the row is attached, if at
    // all, by addView below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cleanrecord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanrecordItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it names the child
    // that was missing.
    int id;
    missingId: {
      id = R.id.iv_record_detail;
      ImageView ivRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordDetail == null) {
        break missingId;
      }

      id = R.id.iv_signIcon;
      ImageView ivSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIcon == null) {
        break missingId;
      }

      id = R.id.ll_clean_record;
      LinearLayout llCleanRecord = ViewBindings.findChildViewById(rootView, id);
      if (llCleanRecord == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_clean_record_start_mode;
      TextView tvCleanRecordStartMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanRecordStartMode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new CleanrecordItemBinding((LinearLayout) rootView, ivRecordDetail, ivSignIcon,
          llCleanRecord, tvArea, tvCleanRecordStartMode, tvDate, tvDuration);
    }
    // Example: a row layout missing tv_date passes the first five checks and breaks at the sixth
    // with id equal to R.id.tv_date, which getResourceName turns into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
