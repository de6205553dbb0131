/*
 * Binds the sub_cate_list layout: a LinearLayout root with one required child, a
 * SubCateRecyclerView from this app's view package. inflate builds the tree and bind checks that
 * single id. Because there is only one lookup, any NullPointerException from bind names
 * rv_sub_cate_recycler.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.SubCateRecyclerView;

public final class SubCateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubCateRecyclerView rvSubCateRecycler;

  private SubCateListBinding(@NonNull LinearLayout rootView,
      @NonNull SubCateRecyclerView rvSubCateRecycler) {
    this.rootView = rootView;
    this.rvSubCateRecycler = rvSubCateRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_cate_list, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCateListBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.rv_sub_cate_recycler;
      // The found view must be a SubCateRecyclerView or a subclass. Any other type at this id
      // throws ClassCastException here, before the null check is reached.
      SubCateRecyclerView rvSubCateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCateRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new SubCateListBinding((LinearLayout) rootView, rvSubCateRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
