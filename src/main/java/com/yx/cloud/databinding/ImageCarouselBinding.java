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

/**
 * A view binding class for the layout {@code R.layout.image_carousel}
 */
public final class ImageCarouselBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so a layout
   * with another root type fails there.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageCarousel;

  private ImageCarouselBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imageCarousel
  ) {
    this.rootView = rootView;
    this.imageCarousel = imageCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of ImageCarouselBinding by layout inflater.
   */
  @NonNull
  public static ImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of ImageCarouselBinding by layout inflater.
   */
  @NonNull
  public static ImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy of this layout; throws a NullPointerException naming the
   * first required child view that is missing.
   *
   * @param rootView The root view of the layout
   */
  @NonNull
  public static ImageCarouselBinding bind(@NonNull View rootView) {
    // Only views below the root are searched; the root's own id is never matched.
    ImageView imageCarousel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_carousel);
    if (imageCarousel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image_carousel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ImageCarouselBinding((LinearLayout) rootView, imageCarousel);
  }
}
