/*
 * Turns the room_rename_item layout into an object whose final fields hold the root RelativeLayout
 * and its text view, so callers look each view up once. Both inflate overloads build the tree
 * unattached, add it to the parent only on request, then pass it to bind. bind casts the root and
 * finds the single child by id. If that child is absent, bind throws a NullPointerException
 * carrying the id's resource name instead of returning a partial binding.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class RoomRenameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llRoomRename;

  @NonNull
  public final TextView tvRoomRenameText;

  private RoomRenameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llRoomRename, @NonNull TextView tvRoomRenameText) {
    this.rootView = rootView;
    this.llRoomRename = llRoomRename;
    this.tvRoomRenameText = tvRoomRenameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRenameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRenameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_rename_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRenameItemBinding bind(@NonNull View rootView) {
    // The root view itself is the llRoomRename layout.
    RelativeLayout llRoomRename = (RelativeLayout) rootView;

    TextView tvRoomRenameText = ViewBindings.findChildViewById(rootView, R.id.tv_room_rename_text);
    if (tvRoomRenameText == null) {
      String missingId;
      missingId = rootView.getResources().getResourceName(R.id.tv_room_rename_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RoomRenameItemBinding((RelativeLayout) rootView, llRoomRename, tvRoomRenameText);
  }
}
