/*
 * Binds the disclaimer_dialog layout: a RelativeLayout root with two TextViews named as agree and
 * reject buttons, a ScrollView, a LinearLayout and two more TextViews, all exposed as final
 * fields. Callers either inflate a fresh tree or pass an existing root to bind. bind searches
 * beneath that root for six ids in a fixed order, and the binding exists only if all six are
 * found.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class DisclaimerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView although its name starts with btn, so any click handling goes through
   * the View API, not Button.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnReject;

  /**
   * dialogScrollView and llScrollViewLayout are separate lookups; bind requires both ids to be
   * present and does not check how they are nested.
   */
  @NonNull
  public final ScrollView dialogScrollView;

  @NonNull
  public final LinearLayout llScrollViewLayout;

  @NonNull
  public final TextView tvDisclaimerPrivacy;

  @NonNull
  public final TextView tvDisclaimerServer;

  private DisclaimerDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnReject, @NonNull ScrollView dialogScrollView,
      @NonNull LinearLayout llScrollViewLayout, @NonNull TextView tvDisclaimerPrivacy,
      @NonNull TextView tvDisclaimerServer) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.dialogScrollView = dialogScrollView;
    this.llScrollViewLayout = llScrollViewLayout;
    this.tvDisclaimerPrivacy = tvDisclaimerPrivacy;
    this.tvDisclaimerServer = tvDisclaimerServer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the layout root, which is the
    // view bind casts and searches.
    View root = inflater.inflate(R.layout.disclaimer_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field-name order, btn_agree first and tv_disclaimerServer last; the first
    // null breaks out, so later ids are never searched once one is missing.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.dialog_scrollView;
      ScrollView dialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollView == null) {
        break missingId;
      }

      id = R.id.ll_scrollViewLayout;
      LinearLayout llScrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScrollViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_disclaimerPrivacy;
      TextView tvDisclaimerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_disclaimerServer;
      TextView tvDisclaimerServer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerServer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six views are found, so a missing id is
      // reported before any type mismatch of the root.
      return new DisclaimerDialogBinding((RelativeLayout) rootView, btnAgree, btnReject,
          dialogScrollView, llScrollViewLayout, tvDisclaimerPrivacy, tvDisclaimerServer);
    }
    // id holds whichever lookup failed last, which is always the one that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, so callers that want to handle a broken layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
