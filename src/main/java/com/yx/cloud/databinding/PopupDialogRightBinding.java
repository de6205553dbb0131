/*
 * Binds the `popup_dialog_right` layout. Its `FrameLayout` root is exposed both through `getRoot`
 * and as the `flRoot` field, with one required `RecyclerView` found beneath it. `bind` throws with
 * the resource name if that `RecyclerView` is missing.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class PopupDialogRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RecyclerView rvMultiMapRecycler;

  private PopupDialogRightBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull RecyclerView rvMultiMapRecycler) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.rvMultiMapRecycler = rvMultiMapRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_dialog_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the fl_root container
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.rv_multi_map_recycler;
      RecyclerView rvMultiMapRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiMapRecycler == null) {
        break missingId;
      }

      return new PopupDialogRightBinding((FrameLayout) rootView, flRoot, rvMultiMapRecycler);
    }
    // Reached only when `rv_multi_map_recycler` is absent, since it is the block's single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
