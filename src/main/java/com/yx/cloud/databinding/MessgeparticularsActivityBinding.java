/*
 * Wraps the messgeparticulars_activity layout, a LinearLayout root with two ImageViews and five
 * TextViews, so callers reach each view through a final field. The inflate overloads create the
 * view tree and hand it to bind, and bind may also be given a root inflated some other way. Views
 * are looked up in a fixed order, and the constructor runs only after all seven are found. The
 * first absent id ends the lookup with a NullPointerException carrying that id's resource name.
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

public final class MessgeparticularsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView WarningMesIcon;

  @NonNull
  public final ImageView ivMessageParticularsReturn;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageExtra;

  @NonNull
  public final TextView tvMessageParticularsTitle;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageType;

  /**
   * Private, so bind is the only path to an instance, and its checks guarantee every field is
   * non-null.
   */
  private MessgeparticularsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView WarningMesIcon, @NonNull ImageView ivMessageParticularsReturn,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageExtra,
      @NonNull TextView tvMessageParticularsTitle, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.WarningMesIcon = WarningMesIcon;
    this.ivMessageParticularsReturn = ivMessageParticularsReturn;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageExtra = tvMessageExtra;
    this.tvMessageParticularsTitle = tvMessageParticularsTitle;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessgeparticularsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the root gets no container layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessgeparticularsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachToRoot stays false so the returned
    // view is the new root, not parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.messgeparticulars_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessgeparticularsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets any failed lookup skip straight to the error path with id still holding the
    // failed resource id.
    missingId: {
      id = R.id.WarningMesIcon;
      ImageView WarningMesIcon = ViewBindings.findChildViewById(rootView, id);
      if (WarningMesIcon == null) {
        break missingId;
      }

      id = R.id.iv_messageParticularsReturn;
      ImageView ivMessageParticularsReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageParticularsReturn == null) {
        break missingId;
      }

      id = R.id.tv_messageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_extra;
      TextView tvMessageExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageExtra == null) {
        break missingId;
      }

      id = R.id.tv_messageParticularsTitle;
      TextView tvMessageParticularsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageParticularsTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_messageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new MessgeparticularsActivityBinding((LinearLayout) rootView, WarningMesIcon,
          ivMessageParticularsReturn, tvMessageContent, tvMessageExtra, tvMessageParticularsTitle,
          tvMessageTime, tvMessageType);
    }
    // Example: if only tv_message_time is missing, the first five lookups succeed, id ends as
    // tv_message_time, and tv_messageType is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
