/*
 * Turns the selectseries_list_item layout into an object whose final fields hold the root
 * LinearLayout, a robot icon and two text views. inflate creates the unattached tree, optionally
 * adds it to the parent, and passes it to bind. bind finds the three children in order, throwing a
 * NullPointerException that names the first missing id instead of returning a partial binding.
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

public final class SelectseriesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRobotIcon;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvSeriesType;

  private SelectseriesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRobotIcon, @NonNull TextView tvSeriesName,
      @NonNull TextView tvSeriesType) {
    this.rootView = rootView;
    this.ivRobotIcon = ivRobotIcon;
    this.tvSeriesName = tvSeriesName;
    this.tvSeriesType = tvSeriesType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectseriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectseriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selectseries_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The inflater itself was told
      // not to attach, so this is the only place the view joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectseriesListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing iv_robotIcon is reported even if both series text views are also absent, since
    // each null lookup breaks out here before later ids are set.
    missingId: {
      id = R.id.iv_robotIcon;
      ImageView ivRobotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotIcon == null) {
        break missingId;
      }

      id = R.id.tv_seriesName;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.tv_seriesType;
      TextView tvSeriesType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesType == null) {
        break missingId;
      }

      return new SelectseriesListItemBinding((LinearLayout) rootView, ivRobotIcon, tvSeriesName,
          tvSeriesType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
