/*
 * Gives typed access to the tmall_unbinduser_activity layout, whose root is a RelativeLayout
 * holding a Button, two TextViews, a return ImageView, a LottieAnimationView and the project's
 * ExpandableTextView. inflate turns the layout resource into a view tree and passes it to bind.
 * bind alone calls the private constructor, after resolving six child ids in order. If any id is
 * absent from the tree, bind stops at that id and throws, so a returned binding always has every
 * field set. The fields point at the live views inside the tree, so calls on them act on what the
 * layout shows.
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

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;
import com.yx.cloud.view.ExpandableTextView;

public final class TmallUnbinduserActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUnbindNext;

  /**
   * Typed as TextView, not Button, so only TextView methods are reachable through this field, and
   * any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView btnUnbindUser;

  @NonNull
  public final ImageView ivALiunBindReturn;

  @NonNull
  public final LottieAnimationView tmallUnbindAccountLottie;

  @NonNull
  public final TextView tvBindUser;

  @NonNull
  public final ExpandableTextView tvExplanation;

  private TmallUnbinduserActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUnbindNext, @NonNull TextView btnUnbindUser,
      @NonNull ImageView ivALiunBindReturn, @NonNull LottieAnimationView tmallUnbindAccountLottie,
      @NonNull TextView tvBindUser, @NonNull ExpandableTextView tvExplanation) {
    this.rootView = rootView;
    this.btnUnbindNext = btnUnbindNext;
    this.btnUnbindUser = btnUnbindUser;
    this.ivALiunBindReturn = ivALiunBindReturn;
    this.tmallUnbindAccountLottie = tmallUnbindAccountLottie;
    this.tvBindUser = tvBindUser;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TmallUnbinduserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, called with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TmallUnbinduserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true adds the root to parent below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tmall_unbinduser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TmallUnbinduserActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_unbindNext;
      Button btnUnbindNext = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindNext == null) {
        break missingId;
      }

      id = R.id.btn_unbindUser;
      TextView btnUnbindUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindUser == null) {
        break missingId;
      }

      id = R.id.iv_ALiunBind_return;
      ImageView ivALiunBindReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivALiunBindReturn == null) {
        break missingId;
      }

      // The generic lookup casts to LottieAnimationView, so a view with this id of another type
      // throws ClassCastException rather than reaching the null check.
      id = R.id.tmall_unbindAccount_lottie;
      LottieAnimationView tmallUnbindAccountLottie = ViewBindings.findChildViewById(rootView, id);
      if (tmallUnbindAccountLottie == null) {
        break missingId;
      }

      id = R.id.tv_bindUser;
      TextView tvBindUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBindUser == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      ExpandableTextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the getRoot return type; a layout whose root is any other
      // type throws ClassCastException here instead of returning.
      return new TmallUnbinduserActivityBinding((RelativeLayout) rootView, btnUnbindNext,
          btnUnbindUser, ivALiunBindReturn, tmallUnbindAccountLottie, tvBindUser, tvExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
