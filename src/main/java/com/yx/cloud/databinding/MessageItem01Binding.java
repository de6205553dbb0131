/*
 * Gives typed access to the views of the message_item_01 layout, whose root is a SwipeMenuLayout.
 * inflate builds the tree and passes the root to bind. bind finds nine children by ID and takes
 * the tenth field, smlMessageItem, from the root itself. The first lookup that returns null ends
 * bind with a NullPointerException naming that view; otherwise the private constructor receives a
 * view for every field.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.yx.cloud.R;

public final class MessageItem01Binding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnMessageDeleteItem;

  @NonNull
  public final CheckBox cbxSelectMessage;

  @NonNull
  public final ImageView ivItemNotRead;

  @NonNull
  public final ImageView ivItemRightArrow;

  @NonNull
  public final ImageView ivRobotIcon;

  @NonNull
  public final RelativeLayout rlMessageContainer;

  /**
   * Same object as rootView: bind assigns it the root cast to SwipeMenuLayout rather than
   * searching for it.
   */
  @NonNull
  public final SwipeMenuLayout smlMessageItem;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageType;

  /**
   * Called only from bind, which passes the root twice, as rootView and as smlMessageItem.
   */
  private MessageItem01Binding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnMessageDeleteItem, @NonNull CheckBox cbxSelectMessage,
      @NonNull ImageView ivItemNotRead, @NonNull ImageView ivItemRightArrow,
      @NonNull ImageView ivRobotIcon, @NonNull RelativeLayout rlMessageContainer,
      @NonNull SwipeMenuLayout smlMessageItem, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.btnMessageDeleteItem = btnMessageDeleteItem;
    this.cbxSelectMessage = cbxSelectMessage;
    this.ivItemNotRead = ivItemNotRead;
    this.ivItemRightArrow = ivItemRightArrow;
    this.ivRobotIcon = ivRobotIcon;
    this.rlMessageContainer = rlMessageContainer;
    this.smlMessageItem = smlMessageItem;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItem01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only shapes the root's layout params,
    // and adding the root is left to the check below.
    View root = inflater.inflate(R.layout.message_item_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItem01Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step sets id before its search, so when a lookup fails the break leaves id on that
    // view's ID. Views are checked in field order, and only the first absent one is reported.
    missingId: {
      id = R.id.btn_message_delete_item;
      Button btnMessageDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageDeleteItem == null) {
        break missingId;
      }

      id = R.id.cbx_select_message;
      CheckBox cbxSelectMessage = ViewBindings.findChildViewById(rootView, id);
      if (cbxSelectMessage == null) {
        break missingId;
      }

      id = R.id.iv_item_not_read;
      ImageView ivItemNotRead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNotRead == null) {
        break missingId;
      }

      id = R.id.iv_item_right_arrow;
      ImageView ivItemRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_robot_icon;
      ImageView ivRobotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotIcon == null) {
        break missingId;
      }

      id = R.id.rl_messageContainer;
      RelativeLayout rlMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageContainer == null) {
        break missingId;
      }

      // The root is not searched for but cast. A root of another type throws ClassCastException
      // here, after the first six lookups have passed.
      SwipeMenuLayout smlMessageItem = (SwipeMenuLayout) rootView;

      id = R.id.tv_messageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_messageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      // Casts the root again for rootView; reached only when all nine lookups found a view.
      return new MessageItem01Binding((SwipeMenuLayout) rootView, btnMessageDeleteItem,
          cbxSelectMessage, ivItemNotRead, ivItemRightArrow, ivRobotIcon, rlMessageContainer,
          smlMessageItem, tvMessageContent, tvMessageTime, tvMessageType);
    }
    // getResourceName turns the ID into its package:type/entry name, making the message name the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
