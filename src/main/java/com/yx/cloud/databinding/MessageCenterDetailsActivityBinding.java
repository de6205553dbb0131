/*
 * Binds the message_center_details_activity layout. inflate builds the tree from its layout
 * resource and passes the root to bind. bind looks up one ImageView and four TextViews by id and
 * stores them, with the root cast to RelativeLayout, in final fields. A missing id makes bind
 * throw a NullPointerException that names it.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * All five child references are final and non-null once built, since the private constructor is
 * reached only from bind after each lookup succeeds.
 */
public final class MessageCenterDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessageConterRobotSmallIcon;

  @NonNull
  public final TextView tvMessageDetailsContent;

  @NonNull
  public final TextView tvMessageDetailsRobotName;

  @NonNull
  public final TextView tvMessageDetailsTime;

  @NonNull
  public final TextView tvMessageDetailsTitle;

  /**
   * Several parameters are TextView, so arguments passed in another order would still compile but
   * bind the wrong views to these fields.
   */
  private MessageCenterDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMessageConterRobotSmallIcon,
      @NonNull TextView tvMessageDetailsContent, @NonNull TextView tvMessageDetailsRobotName,
      @NonNull TextView tvMessageDetailsTime, @NonNull TextView tvMessageDetailsTitle) {
    this.rootView = rootView;
    this.ivMessageConterRobotSmallIcon = ivMessageConterRobotSmallIcon;
    this.tvMessageDetailsContent = tvMessageDetailsContent;
    this.tvMessageDetailsRobotName = tvMessageDetailsRobotName;
    this.tvMessageDetailsTime = tvMessageDetailsTime;
    this.tvMessageDetailsTitle = tvMessageDetailsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. inflate therefore gets back the
    // inflated root rather than parent, and that root is what bind inspects.
    View root = inflater.inflate(R.layout.message_center_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterDetailsActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    // Example: if the layout has the icon and content views but lacks tv_messageDetailsRobotName,
    // the third check breaks out. The message then ends in id/tv_messageDetailsRobotName.
    missingId: {
      id = R.id.iv_messageConterRobotSmallIcon;
      ImageView ivMessageConterRobotSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageConterRobotSmallIcon == null) {
        break missingId;
      }

      id = R.id.tv_messageDetailsContent;
      TextView tvMessageDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetailsContent == null) {
        break missingId;
      }

      id = R.id.tv_messageDetailsRobotName;
      TextView tvMessageDetailsRobotName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetailsRobotName == null) {
        break missingId;
      }

      id = R.id.tv_messageDetailsTime;
      TextView tvMessageDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_messageDetailsTitle;
      TextView tvMessageDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetailsTitle == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the NullPointerException below.
      return new MessageCenterDetailsActivityBinding((RelativeLayout) rootView,
          ivMessageConterRobotSmallIcon, tvMessageDetailsContent, tvMessageDetailsRobotName,
          tvMessageDetailsTime, tvMessageDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
