/*
 * Turns the rv_item_device_message layout into an object whose final fields hold the root
 * ConstraintLayout, two image views and three text views. The inflate overloads create the tree
 * without attaching it, add it to the parent when asked, and delegate to bind. bind looks up the
 * five children in a fixed order and constructs the binding only when all are found.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class RvItemDeviceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageDeviceIcon;

  @NonNull
  public final ImageView ivMessageRight;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageDeviceName;

  @NonNull
  public final TextView tvMessageTime;

  private RvItemDeviceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageDeviceIcon, @NonNull ImageView ivMessageRight,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageDeviceName,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.ivMessageDeviceIcon = ivMessageDeviceIcon;
    this.ivMessageRight = ivMessageRight;
    this.tvMessage = tvMessage;
    this.tvMessageDeviceName = tvMessageDeviceName;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still lets layout params
    // be generated from parent. The returned View also stays the layout root; inflating with true
    // would return parent instead.
    View root = inflater.inflate(R.layout.rv_item_device_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDeviceMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still set to that lookup's id,
    // skipping the return. For example, if tv_message and tv_message_time are both absent,
    // tv_message's name is reported because it is checked first.
    missingId: {
      id = R.id.iv_message_device_icon;
      ImageView ivMessageDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_message_right;
      ImageView ivMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRight == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_device_name;
      TextView tvMessageDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      return new RvItemDeviceMessageBinding((ConstraintLayout) rootView, ivMessageDeviceIcon,
          ivMessageRight, tvMessage, tvMessageDeviceName, tvMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
