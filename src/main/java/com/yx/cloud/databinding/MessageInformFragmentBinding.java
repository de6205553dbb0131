/*
 * Gives typed access to the six child views of the message_inform_fragment layout under its
 * RelativeLayout root. inflate builds the tree and always ends in bind, and bind is the only path
 * to the private constructor. bind looks up the children one at a time in the order of its steps.
 * The first lookup that returns null ends the search with a NullPointerException naming that
 * view's ID, so a returned instance never holds a null field.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.BounceLayout;

public final class MessageInformFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BounceLayout blInformMessage;

  @NonNull
  public final FrameLayout flMessageContainerInform;

  @NonNull
  public final ImageView ivNoMessageInformDataIcon;

  @NonNull
  public final LinearLayout llNoMessageInformDataLayout;

  @NonNull
  public final RecyclerView lvInformMessage;

  @NonNull
  public final TextView tvNoMessageInformData;

  /**
   * Every argument comes from a successful lookup in bind, which is why all fields can be marked
   * non-null.
   */
  private MessageInformFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BounceLayout blInformMessage, @NonNull FrameLayout flMessageContainerInform,
      @NonNull ImageView ivNoMessageInformDataIcon,
      @NonNull LinearLayout llNoMessageInformDataLayout, @NonNull RecyclerView lvInformMessage,
      @NonNull TextView tvNoMessageInformData) {
    this.rootView = rootView;
    this.blInformMessage = blInformMessage;
    this.flMessageContainerInform = flMessageContainerInform;
    this.ivNoMessageInformDataIcon = ivNoMessageInformDataIcon;
    this.llNoMessageInformDataLayout = llNoMessageInformDataLayout;
    this.lvInformMessage = lvInformMessage;
    this.tvNoMessageInformData = tvNoMessageInformData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInformFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and no layout params are generated for it
    // from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInformFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_inform_fragment, parent, false);
    // Inflation already finished with attachToRoot false, so the view handed to bind is the
    // inflated root itself, not the parent, even when it is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInformFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run in field order. With several views absent, the message names the earliest one in
    // that order.
    missingId: {
      id = R.id.bl_inform_message;
      BounceLayout blInformMessage = ViewBindings.findChildViewById(rootView, id);
      if (blInformMessage == null) {
        break missingId;
      }

      id = R.id.fl_message_container_inform;
      FrameLayout flMessageContainerInform = ViewBindings.findChildViewById(rootView, id);
      if (flMessageContainerInform == null) {
        break missingId;
      }

      id = R.id.iv_noMessageInformDataIcon;
      ImageView ivNoMessageInformDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMessageInformDataIcon == null) {
        break missingId;
      }

      id = R.id.ll_noMessageInformDataLayout;
      LinearLayout llNoMessageInformDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoMessageInformDataLayout == null) {
        break missingId;
      }

      id = R.id.lv_inform_message;
      RecyclerView lvInformMessage = ViewBindings.findChildViewById(rootView, id);
      if (lvInformMessage == null) {
        break missingId;
      }

      id = R.id.tv_noMessageInformData;
      TextView tvNoMessageInformData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessageInformData == null) {
        break missingId;
      }

      // All six lookups succeeded; casting the root to RelativeLayout throws ClassCastException if
      // the layout root is another type.
      return new MessageInformFragmentBinding((RelativeLayout) rootView, blInformMessage,
          flMessageContainerInform, ivNoMessageInformDataIcon, llNoMessageInformDataLayout,
          lvInformMessage, tvNoMessageInformData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the name from getResourceName, so it reads as package:id/name rather than a
    // bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
