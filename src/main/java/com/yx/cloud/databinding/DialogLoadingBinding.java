/*
 * Wraps the dialog_loading layout: a RelativeLayout root, a LinearLayout and two
 * LottieAnimationView children, exposed as final fields. inflate builds the tree without attaching
 * it, adds it to parent only on request, then calls bind. bind looks up each child id in turn and
 * builds the instance, or throws once one lookup comes back empty.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadingMap;

  /**
   * Bound from R.id.loadingMapView; it has the same type as lottieAnimationView, so swapping the
   * two ids in bind would still compile.
   */
  @NonNull
  public final LottieAnimationView loadingMapView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoadingMap, @NonNull LottieAnimationView loadingMapView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.llLoadingMap = llLoadingMap;
    this.loadingMapView = loadingMapView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and has no parent to supply its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_loading_map;
      LinearLayout llLoadingMap = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingMap == null) {
        break missingId;
      }

      id = R.id.loadingMapView;
      LottieAnimationView loadingMapView = ViewBindings.findChildViewById(rootView, id);
      if (loadingMapView == null) {
        break missingId;
      }

      // Example: if only this view is absent, the first two lookups pass, the null check below
      // breaks out with id left at R.id.lottieAnimationView, and the exception names that id.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast fails if the layout root is not a
      // RelativeLayout.
      return new DialogLoadingBinding((RelativeLayout) rootView, llLoadingMap, loadingMapView,
          lottieAnimationView);
    }
    // getResourceName turns the int id back into its readable resource name, so the message shows
    // the id's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
