/*
 * Binds a room list item layout that holds a checkbox, a row container and an order label. inflate
 * creates the item view, and bind looks up the three children in order. bind throws a
 * NullPointerException naming the first missing ID, so a returned binding never has a null field.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * 房间列表编辑adapter
 */
public final class RoomEditAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRoom;

  @NonNull
  public final RelativeLayout llRoom;

  @NonNull
  public final TextView tvRoomOrder;

  private RoomEditAdapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRoom,
      @NonNull RelativeLayout llRoom, @NonNull TextView tvRoomOrder) {
    this.rootView = rootView;
    this.cbRoom = cbRoom;
    this.llRoom = llRoom;
    this.tvRoomOrder = tvRoomOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEditAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEditAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the item take its layout parameters from
    // the parent. Adding it is left to attachToParent, and true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.room_edit_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEditAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_room;
      CheckBox cbRoom = ViewBindings.findChildViewById(rootView, id);
      if (cbRoom == null) {
        break missingId;
      }

      id = R.id.ll_room;
      RelativeLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.tv_roomOrder;
      TextView tvRoomOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found.
      return new RoomEditAdapterBinding((LinearLayout) rootView, cbRoom, llRoom, tvRoomOrder);
    }
    // For example, if cb_room exists but ll_room does not, id is R.id.ll_room and tv_roomOrder is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
