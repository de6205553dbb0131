/*
 * Binds the welcomeui_activity layout to non-null public fields for an image view, a LinearLayout
 * and three text views found under its RelativeLayout root. The inflate overloads create the view
 * tree and hand its root to bind. bind checks each id in order and throws naming the first one
 * absent, so a returned binding is always complete.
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

public final class WelcomeuiActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvertise;

  @NonNull
  public final LinearLayout llWelcomeJump;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTimingLeapfrog;

  private WelcomeuiActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvertise, @NonNull LinearLayout llWelcomeJump, @NonNull TextView tvS,
      @NonNull TextView tvTiming, @NonNull TextView tvTimingLeapfrog) {
    this.rootView = rootView;
    this.ivAdvertise = ivAdvertise;
    this.llWelcomeJump = llWelcomeJump;
    this.tvS = tvS;
    this.tvTiming = tvTiming;
    this.tvTimingLeapfrog = tvTimingLeapfrog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeuiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeuiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches only through addView when attachToParent is true; that
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.welcomeui_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeuiActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup skip construction with id still naming the view not
    // found. Checks run in the order ivAdvertise, ll_welcomeJump, tv_s, tvTiming,
    // tvTimingLeapfrog, so with tv_s and tvTiming both missing, tv_s is reported.
    missingId: {
      id = R.id.ivAdvertise;
      ImageView ivAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertise == null) {
        break missingId;
      }

      id = R.id.ll_welcomeJump;
      LinearLayout llWelcomeJump = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeJump == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tvTiming;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tvTimingLeapfrog;
      TextView tvTimingLeapfrog = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingLeapfrog == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new WelcomeuiActivityBinding((RelativeLayout) rootView, ivAdvertise, llWelcomeJump,
          tvS, tvTiming, tvTimingLeapfrog);
    }
    // Formats the missing id's resource name into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
