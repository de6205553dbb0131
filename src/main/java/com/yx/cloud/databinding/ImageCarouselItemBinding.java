/*
 * Holds typed references to the views of the image_carousel_item layout: a RelativeLayout root
 * containing a guide-point LinearLayout, four point ImageViews and a CarouselViewPager. Either
 * inflate overload creates the layout and hands its root to bind. bind looks up every child by id
 * and throws a NullPointerException as soon as one is absent; otherwise it calls the private
 * constructor. An instance therefore exists only when all seven references are non-null, and
 * callers then reach the views through the public final fields and getRoot.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.CarouselViewPager;

/**
 * A view binding class for the layout {@code image_carousel_item}
 */
public final class ImageCarouselItemBinding implements ViewBinding {

  /**
   * Root of the hierarchy; bind casts the passed view to RelativeLayout only after all children
   * are found, so a root of another type fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout llGuidePoint;

  @NonNull public final ImageView recommendPoint1;

  @NonNull public final ImageView recommendPoint2;

  @NonNull public final ImageView recommendPoint3;

  @NonNull public final ImageView recommendPoint4;

  @NonNull public final CarouselViewPager vpRecommend;

  private ImageCarouselItemBinding(
      @NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGuidePoint,
      @NonNull ImageView recommendPoint1, @NonNull ImageView recommendPoint2,
      @NonNull ImageView recommendPoint3, @NonNull ImageView recommendPoint4,
      @NonNull CarouselViewPager vpRecommend) {
    this.rootView = rootView;
    this.llGuidePoint = llGuidePoint;
    this.recommendPoint1 = recommendPoint1;
    this.recommendPoint2 = recommendPoint2;
    this.recommendPoint3 = recommendPoint3;
    this.recommendPoint4 = recommendPoint4;
    this.vpRecommend = vpRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of ImageCarouselItemBinding by layout inflater.
   */
  @NonNull
  public static ImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of ImageCarouselItemBinding by layout inflater.
   */
  @NonNull
  public static ImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching is done by addView below, which means passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.image_carousel_item, parent, false);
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
  public static ImageCarouselItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names the missing view; for
    // example, if recommend_point3 is absent the checks stop there and the message uses
    // recommend_point3 even if vp_recommend is also missing.
    int id;
    missingId: {
      id = R.id.ll_guidePoint;
      LinearLayout llGuidePoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGuidePoint == null) {
        break missingId;
      }

      id = R.id.recommend_point1;
      ImageView recommendPoint1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendPoint1 == null) {
        break missingId;
      }

      id = R.id.recommend_point2;
      ImageView recommendPoint2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendPoint2 == null) {
        break missingId;
      }

      id = R.id.recommend_point3;
      ImageView recommendPoint3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendPoint3 == null) {
        break missingId;
      }

      id = R.id.recommend_point4;
      ImageView recommendPoint4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendPoint4 == null) {
        break missingId;
      }

      id = R.id.vp_recommend;
      CarouselViewPager vpRecommend = (CarouselViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what allows every field to
      // be declared NonNull.
      return new ImageCarouselItemBinding((RelativeLayout) rootView, llGuidePoint, recommendPoint1,
          recommendPoint2, recommendPoint3, recommendPoint4, vpRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
