/*
 * Gives typed access to the seven child views of the message_warning_activity layout, whose root
 * is a LinearLayout. inflate builds the tree and calls bind. bind finds each child by ID in field
 * order, stops at the first missing one with a NullPointerException naming it, and otherwise
 * builds the binding through the private constructor. The list here is a ListView, unlike the
 * RecyclerView held by the message and inform fragment bindings.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.BounceLayout;

public final class MessageWarningActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BounceLayout blWarningMessage;

  @NonNull
  public final FrameLayout flMessageContainer;

  @NonNull
  public final ImageView ivMessageWarningReturn;

  @NonNull
  public final LinearLayout llWarningNoMessage;

  /**
   * A ListView; the view with ID lv_warning_message must be one, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ListView lvWarningMessage;

  @NonNull
  public final TextView tvDeviceMessageTitle;

  @NonNull
  public final TextView tvMessageClear;

  private MessageWarningActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BounceLayout blWarningMessage, @NonNull FrameLayout flMessageContainer,
      @NonNull ImageView ivMessageWarningReturn, @NonNull LinearLayout llWarningNoMessage,
      @NonNull ListView lvWarningMessage, @NonNull TextView tvDeviceMessageTitle,
      @NonNull TextView tvMessageClear) {
    this.rootView = rootView;
    this.blWarningMessage = blWarningMessage;
    this.flMessageContainer = flMessageContainer;
    this.ivMessageWarningReturn = ivMessageWarningReturn;
    this.llWarningNoMessage = llWarningNoMessage;
    this.lvWarningMessage = lvWarningMessage;
    this.tvDeviceMessageTitle = tvDeviceMessageTitle;
    this.tvMessageClear = tvMessageClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageWarningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back unattached and without layout params generated
    // from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageWarningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only to build layout params. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.message_warning_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageWarningActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is updated before every search, so after a break it holds the ID of the first view that
    // findChildViewById did not find among the root's children and their descendants.
    missingId: {
      id = R.id.bl_warning_message;
      BounceLayout blWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (blWarningMessage == null) {
        break missingId;
      }

      // fl_message_container is the same resource ID that MessageFragmentBinding looks up in its
      // own layout. Each binding searches only its own root, so the two do not clash.
      id = R.id.fl_message_container;
      FrameLayout flMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMessageContainer == null) {
        break missingId;
      }

      id = R.id.iv_messageWarningReturn;
      ImageView ivMessageWarningReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageWarningReturn == null) {
        break missingId;
      }

      id = R.id.ll_warning_noMessage;
      LinearLayout llWarningNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (llWarningNoMessage == null) {
        break missingId;
      }

      id = R.id.lv_warning_message;
      ListView lvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (lvWarningMessage == null) {
        break missingId;
      }

      id = R.id.tv_device_message_title;
      TextView tvDeviceMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_messageClear;
      TextView tvMessageClear = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageClear == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root must be a LinearLayout or this cast
      // throws.
      return new MessageWarningActivityBinding((LinearLayout) rootView, blWarningMessage,
          flMessageContainer, ivMessageWarningReturn, llWarningNoMessage, lvWarningMessage,
          tvDeviceMessageTitle, tvMessageClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
