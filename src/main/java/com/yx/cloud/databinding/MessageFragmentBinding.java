/*
 * Gives typed access to the views of the message_fragment layout. Both inflate methods create the
 * view tree and pass its root to bind, and callers may also call bind on a root they inflated
 * themselves. bind finds each required child by ID. It either throws at the first one missing or
 * passes all of them to the private constructor, so every field of a returned instance is set.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.BounceLayout;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BounceLayout blMessageMessage;

  /**
   * Not found by ID: bind fills it with the root itself, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDeviceMessage;

  @NonNull
  public final FrameLayout flMessageContainer;

  @NonNull
  public final ImageView ivMessageNone;

  @NonNull
  public final RecyclerView rvDeviceMessageList;

  @NonNull
  public final TextView tvMessageCenterTitle;

  private MessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BounceLayout blMessageMessage, @NonNull ConstraintLayout clDeviceMessage,
      @NonNull FrameLayout flMessageContainer, @NonNull ImageView ivMessageNone,
      @NonNull RecyclerView rvDeviceMessageList, @NonNull TextView tvMessageCenterTitle) {
    this.rootView = rootView;
    this.blMessageMessage = blMessageMessage;
    this.clDeviceMessage = clDeviceMessage;
    this.flMessageContainer = flMessageContainer;
    this.ivMessageNone = ivMessageNone;
    this.rvDeviceMessageList = rvDeviceMessageList;
    this.tvMessageCenterTitle = tvMessageCenterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params for the root.
    // Attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view. If several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.bl_message_message;
      BounceLayout blMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (blMessageMessage == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout clDeviceMessage = (ConstraintLayout) rootView;

      id = R.id.fl_message_container;
      FrameLayout flMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMessageContainer == null) {
        break missingId;
      }

      id = R.id.iv_message_none;
      ImageView ivMessageNone = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNone == null) {
        break missingId;
      }

      id = R.id.rv_device_message_list;
      RecyclerView rvDeviceMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceMessageList == null) {
        break missingId;
      }

      id = R.id.tv_message_center_title;
      TextView tvMessageCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCenterTitle == null) {
        break missingId;
      }

      return new MessageFragmentBinding((ConstraintLayout) rootView, blMessageMessage,
          clDeviceMessage, flMessageContainer, ivMessageNone, rvDeviceMessageList,
          tvMessageCenterTitle);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
