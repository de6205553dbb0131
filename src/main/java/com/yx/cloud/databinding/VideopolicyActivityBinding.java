/*
 * Binds the videopolicy_activity layout to typed references to its RelativeLayout root and six
 * child views: a button, an image view, a nested RelativeLayout and three text views. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It either builds the
 * binding or throws an exception naming the first id it could not find. Because of this, every
 * public final field of a constructed binding holds a view and none is null.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class VideopolicyActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVideoPolicyState;

  @NonNull
  public final ImageView ivVideoPolicyReturn;

  @NonNull
  public final RelativeLayout rlVideoPolicyTitle;

  @NonNull
  public final TextView tvPolicyContent;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvPolicyTitle2;

  private VideopolicyActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVideoPolicyState, @NonNull ImageView ivVideoPolicyReturn,
      @NonNull RelativeLayout rlVideoPolicyTitle, @NonNull TextView tvPolicyContent,
      @NonNull TextView tvPolicyTitle, @NonNull TextView tvPolicyTitle2) {
    this.rootView = rootView;
    this.btnVideoPolicyState = btnVideoPolicyState;
    this.ivVideoPolicyReturn = ivVideoPolicyReturn;
    this.rlVideoPolicyTitle = rlVideoPolicyTitle;
    this.tvPolicyContent = tvPolicyContent;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvPolicyTitle2 = tvPolicyTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideopolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideopolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and attaching happens only through the explicit addView below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.videopolicy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideopolicyActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failed view's id. Since
    // the checks run in this order, if both btn_videoPolicyState and tv_policyContent were absent,
    // only btn_videoPolicyState would be reported and the later lookups would not run.
    missingId: {
      id = R.id.btn_videoPolicyState;
      Button btnVideoPolicyState = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPolicyState == null) {
        break missingId;
      }

      id = R.id.iv_videoPolicyReturn;
      ImageView ivVideoPolicyReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPolicyReturn == null) {
        break missingId;
      }

      id = R.id.rl_videoPolicyTitle;
      RelativeLayout rlVideoPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_policyContent;
      TextView tvPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyContent == null) {
        break missingId;
      }

      id = R.id.tv_policyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_policyTitle_2;
      TextView tvPolicyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new VideopolicyActivityBinding((RelativeLayout) rootView, btnVideoPolicyState,
          ivVideoPolicyReturn, rlVideoPolicyTitle, tvPolicyContent, tvPolicyTitle, tvPolicyTitle2);
    }
    // Converts the numeric id into its full resource name, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
