/*
 * Gives typed access to the four child views of the message_inform_adapter_item layout, whose root
 * is a RelativeLayout. Either inflate method builds the tree and hands its root to bind. bind
 * finds each child by ID in a fixed order and returns a binding holding all of them, or throws
 * naming the first one it cannot find.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class MessageInformAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInformIcon;

  /**
   * Typed CheckBox, so the view with this ID must be a CheckBox; any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox ivInformSelect;

  @NonNull
  public final TextView tvInformName;

  @NonNull
  public final TextView tvInformTime;

  private MessageInformAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInformIcon, @NonNull CheckBox ivInformSelect,
      @NonNull TextView tvInformName, @NonNull TextView tvInformTime) {
    this.rootView = rootView;
    this.ivInformIcon = ivInformIcon;
    this.ivInformSelect = ivInformSelect;
    this.tvInformName = tvInformName;
    this.tvInformTime = tvInformTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInformAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInformAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the row take layout params suited to the
    // parent without being added to it here.
    View root = inflater.inflate(R.layout.message_inform_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInformAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // findChildViewById searches each direct child of the root together with its descendants, so
      // nested views are found but the root's own ID never matches.
      id = R.id.iv_inform_icon;
      ImageView ivInformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInformIcon == null) {
        break missingId;
      }

      id = R.id.iv_inform_select;
      CheckBox ivInformSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivInformSelect == null) {
        break missingId;
      }

      id = R.id.tv_informName;
      TextView tvInformName = ViewBindings.findChildViewById(rootView, id);
      if (tvInformName == null) {
        break missingId;
      }

      id = R.id.tv_informTime;
      TextView tvInformTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInformTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to RelativeLayout, which
      // throws if the layout root is another type.
      return new MessageInformAdapterItemBinding((RelativeLayout) rootView, ivInformIcon,
          ivInformSelect, tvInformName, tvInformTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
