/*
 * Inflates one layout and holds its LinearLayout root with two child views, an ImageView and a
 * ListView. inflate inflates without attaching, adds the root to the parent when asked, and passes
 * it to bind; bind finds both ids in order and builds the holder, or throws naming the first one
 * not found.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class CountrycodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountrycodeReturn;

  @NonNull
  public final ListView lvCountrycode;

  /**
   * Private, so only bind can create a holder, after both views were found.
   */
  private CountrycodeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountrycodeReturn, @NonNull ListView lvCountrycode) {
    this.rootView = rootView;
    this.ivCountrycodeReturn = ivCountrycodeReturn;
    this.lvCountrycode = lvCountrycode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrycodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrycodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own root; attaching, when requested, is
    // done on the next lines instead.
    View root = inflater.inflate(R.layout.countrycode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrycodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw, with id still set to that lookup's id.
    missingId: {
      id = R.id.iv_countrycode_return;
      ImageView ivCountrycodeReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCountrycodeReturn == null) {
        break missingId;
      }

      id = R.id.lv_countrycode;
      ListView lvCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (lvCountrycode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CountrycodeActivityBinding((LinearLayout) rootView, ivCountrycodeReturn, lvCountrycode);
    }
    // The resource name, not the int id, goes into the exception message, e.g. the name for
    // R.id.lv_countrycode when the ListView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
