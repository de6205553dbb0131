/*
 * Turns the message_warning_fragment layout into an object holding its RelativeLayout root and six
 * required child views. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also be called directly on a root inflated elsewhere. bind looks the children up one at a
 * time in a fixed order. It calls the private constructor only when all six were found; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class MessageWarningFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BounceLayout blWarningMessage;

  @NonNull
  public final FrameLayout flMessageContainerWarning;

  @NonNull
  public final ImageView ivNoMessageWarningDataIcon;

  @NonNull
  public final LinearLayout llNoMessageWarningDataLayout;

  @NonNull
  public final RecyclerView lvWarningMessage;

  @NonNull
  public final TextView tvNoMessageWarningData;

  private MessageWarningFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BounceLayout blWarningMessage, @NonNull FrameLayout flMessageContainerWarning,
      @NonNull ImageView ivNoMessageWarningDataIcon,
      @NonNull LinearLayout llNoMessageWarningDataLayout, @NonNull RecyclerView lvWarningMessage,
      @NonNull TextView tvNoMessageWarningData) {
    this.rootView = rootView;
    this.blWarningMessage = blWarningMessage;
    this.flMessageContainerWarning = flMessageContainerWarning;
    this.ivNoMessageWarningDataIcon = ivNoMessageWarningDataIcon;
    this.llNoMessageWarningDataLayout = llNoMessageWarningDataLayout;
    this.lvWarningMessage = lvWarningMessage;
    this.tvNoMessageWarningData = tvNoMessageWarningData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageWarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build matching layout params, while false keeps the call
    // returning the new root instead of parent. Attaching is done by hand below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_warning_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageWarningFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id set to the lookup that just failed, which the code after the block
    // reports; a successful bind leaves only through the return.
    missingId: {
      id = R.id.bl_warning_message;
      BounceLayout blWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (blWarningMessage == null) {
        break missingId;
      }

      id = R.id.fl_message_container_warning;
      FrameLayout flMessageContainerWarning = ViewBindings.findChildViewById(rootView, id);
      if (flMessageContainerWarning == null) {
        break missingId;
      }

      id = R.id.iv_noMessageWarningDataIcon;
      ImageView ivNoMessageWarningDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMessageWarningDataIcon == null) {
        break missingId;
      }

      id = R.id.ll_noMessageWarningDataLayout;
      LinearLayout llNoMessageWarningDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoMessageWarningDataLayout == null) {
        break missingId;
      }

      id = R.id.lv_warning_message;
      RecyclerView lvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (lvWarningMessage == null) {
        break missingId;
      }

      id = R.id.tv_noMessageWarningData;
      TextView tvNoMessageWarningData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessageWarningData == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new MessageWarningFragmentBinding((RelativeLayout) rootView, blWarningMessage,
          flMessageContainerWarning, ivNoMessageWarningDataIcon, llNoMessageWarningDataLayout,
          lvWarningMessage, tvNoMessageWarningData);
    }
    // Example: with bl_warning_message and lv_warning_message both absent, the first check breaks
    // out, so only bl_warning_message is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
