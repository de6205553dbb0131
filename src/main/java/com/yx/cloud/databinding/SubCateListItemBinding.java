/*
 * Binds the sub_cate_list_item layout: an ImageView, a RelativeLayout and a TextView under a
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, then calls bind.
 * bind resolves the three ids in order and either returns a holder with all of them or throws on
 * the first missing one.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class SubCateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubCateItemIcon;

  /**
   * This RelativeLayout is a child found by id, separate from the LinearLayout root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlSubCateCover;

  @NonNull
  public final TextView tvSubCateName;

  private SubCateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSubCateItemIcon, @NonNull RelativeLayout rlSubCateCover,
      @NonNull TextView tvSubCateName) {
    this.rootView = rootView;
    this.ivSubCateItemIcon = ivSubCateItemIcon;
    this.rlSubCateCover = rlSubCateCover;
    this.tvSubCateName = tvSubCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_cate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCateListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_sub_cate_item_icon;
      ImageView ivSubCateItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCateItemIcon == null) {
        break missingId;
      }

      // Example: with iv_sub_cate_item_icon present and rl_sub_cate_cover missing, id is
      // R.id.rl_sub_cate_cover when the break runs. tv_sub_cate_name is never searched.
      id = R.id.rl_sub_cate_cover;
      RelativeLayout rlSubCateCover = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCateCover == null) {
        break missingId;
      }

      id = R.id.tv_sub_cate_name;
      TextView tvSubCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCateName == null) {
        break missingId;
      }

      // The fields are set once here and never reassigned, so the holder keeps pointing at these
      // views even if the tree changes later.
      return new SubCateListItemBinding((LinearLayout) rootView, ivSubCateItemIcon,
          rlSubCateCover, tvSubCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
