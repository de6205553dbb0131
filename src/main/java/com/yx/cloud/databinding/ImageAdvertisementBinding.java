/*
 * Binds the image_advertisement layout, a LinearLayout root holding a single ImageView. inflate
 * builds the tree and passes it to bind, which looks up image_advertisement and either stores it
 * with the root or throws a NullPointerException with that resource name.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class ImageAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAdvertisement;

  /**
   * Reached only from bind after the lookup has succeeded, so imageAdvertisement is never null
   * once a binding exists.
   */
  private ImageAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAdvertisement) {
    this.rootView = rootView;
    this.imageAdvertisement = imageAdvertisement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdvertisementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // With only one lookup, a failure always reports image_advertisement.
      id = R.id.image_advertisement;
      ImageView imageAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (imageAdvertisement == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even when
      // the image view is present.
      return new ImageAdvertisementBinding((LinearLayout) rootView, imageAdvertisement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
