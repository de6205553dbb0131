/*
 * Binds the bottom dialog for renaming an area, exposing its RecyclerView and the custom-name text
 * view. inflate creates the view from area_rename_bottom_dialog and bind checks that both children
 * exist. bind then returns a binding holding them or throws with the first missing id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class AreaRenameBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoomRenameRecycler;

  @NonNull
  public final TextView tvCustom;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private AreaRenameBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoomRenameRecycler, @NonNull TextView tvCustom) {
    this.rootView = rootView;
    this.rvRoomRenameRecycler = rvRoomRenameRecycler;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaRenameBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the dialog code must attach or set getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaRenameBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.area_rename_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaRenameBottomDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The list is checked before the text view, so when both are missing only
      // rv_room_rename_recycler is reported.
      id = R.id.rv_room_rename_recycler;
      RecyclerView rvRoomRenameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomRenameRecycler == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new AreaRenameBottomDialogBinding((LinearLayout) rootView, rvRoomRenameRecycler,
          tvCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
