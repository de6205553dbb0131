/*
 * Inflates one layout and holds its LinearLayout root with six child views, among them a
 * BounceLayout from the app's own view package, a RecyclerView, a Lottie animation view and a
 * RelativeLayout. inflate inflates without attaching, adds the root to the parent when asked, then
 * calls bind. bind looks the six ids up in field order and returns the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;
import com.yx.cloud.view.BounceLayout;

public final class FeedbackmeslsitActivityBinding implements ViewBinding {
  /**
   * The binding's root is this LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BounceLayout, so the view with this id must be that class or a subclass, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final BounceLayout bl;

  @NonNull
  public final RecyclerView feedbackListView;

  /**
   * Despite its name this is a child found by id, not the binding's root.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivFeedBackMesLsitReturn;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout rlNoFeedBackMsg;

  /**
   * Private, so only bind creates instances, after all six lookups were non-null.
   */
  private FeedbackmeslsitActivityBinding(@NonNull LinearLayout rootView, @NonNull BounceLayout bl, @NonNull RecyclerView feedbackListView, @NonNull FrameLayout flRoot, @NonNull ImageView ivFeedBackMesLsitReturn, @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout rlNoFeedBackMsg) {
    this.rootView = rootView;
    this.bl = bl;
    this.feedbackListView = feedbackListView;
    this.flRoot = flRoot;
    this.ivFeedBackMesLsitReturn = ivFeedBackMesLsitReturn;
    this.lottieAnimationView = lottieAnimationView;
    this.rlNoFeedBackMsg = rlNoFeedBackMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackmeslsitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackmeslsitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's root, which bind
    // then searches.
    View root = inflater.inflate(R.layout.feedbackmeslsit_activity, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackmeslsitActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The BounceLayout is looked up first; if it is absent, it is the view named in the
      // exception.
      id = R.id.bl;
      BounceLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.feedback_listView;
      RecyclerView feedbackListView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListView == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_feedBackMesLsitReturn;
      ImageView ivFeedBackMesLsitReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackMesLsitReturn == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rl_noFeedBackMsg;
      RelativeLayout rlNoFeedBackMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFeedBackMsg == null) {
        break missingId;
      }

      // All six views were found; the cast needs the layout's root to be a LinearLayout.
      return new FeedbackmeslsitActivityBinding((LinearLayout) rootView, bl, feedbackListView, flRoot, ivFeedBackMesLsitReturn, lottieAnimationView, rlNoFeedBackMsg);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
