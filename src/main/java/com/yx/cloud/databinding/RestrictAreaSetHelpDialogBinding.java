/*
 * Binds the restrict_area_set_help_dialog layout, whose root is a FrameLayout, to fifteen typed
 * child views: image, layout and text views plus a RestrictAreaClickView. Callers either inflate
 * the layout through one of the two inflate overloads or pass an existing root to bind. Both
 * routes end in bind, which looks up every child in a fixed order before building the binding. The
 * binding is immutable once built. All its fields are final and set only by the private
 * constructor, and getRoot returns the same FrameLayout that bind received.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.animator.RestrictAreaClickView;

public final class RestrictAreaSetHelpDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RestrictAreaClickView clickView;

  @NonNull
  public final ImageView ivHelpSave;

  @NonNull
  public final ImageView ivRestrictAreaHelp;

  @NonNull
  public final ImageView ivRestrictLineHelp;

  @NonNull
  public final ImageView ivSelectHelp;

  @NonNull
  public final LinearLayout llIKnow;

  @NonNull
  public final LinearLayout llNogoHelp;

  @NonNull
  public final LinearLayout llNomopHelp;

  @NonNull
  public final LinearLayout llSelectItemHelp;

  @NonNull
  public final RelativeLayout rlRestrictAreaHelp;

  @NonNull
  public final RelativeLayout rlRestrictLineHelp;

  @NonNull
  public final RelativeLayout rlRestrictModeSelectHelp;

  /**
   * The rl prefix notwithstanding, this field is declared as a LinearLayout, and bind reads
   * rl_restricted_area_bottom_help as one. Code that expects a RelativeLayout here will not
   * compile.
   */
  @NonNull
  public final LinearLayout rlRestrictedAreaBottomHelp;

  @NonNull
  public final TextView tvRestrictLineHelp;

  @NonNull
  public final TextView tvRestrictModeHelp;

  private RestrictAreaSetHelpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RestrictAreaClickView clickView, @NonNull ImageView ivHelpSave,
      @NonNull ImageView ivRestrictAreaHelp, @NonNull ImageView ivRestrictLineHelp,
      @NonNull ImageView ivSelectHelp, @NonNull LinearLayout llIKnow,
      @NonNull LinearLayout llNogoHelp, @NonNull LinearLayout llNomopHelp,
      @NonNull LinearLayout llSelectItemHelp, @NonNull RelativeLayout rlRestrictAreaHelp,
      @NonNull RelativeLayout rlRestrictLineHelp, @NonNull RelativeLayout rlRestrictModeSelectHelp,
      @NonNull LinearLayout rlRestrictedAreaBottomHelp, @NonNull TextView tvRestrictLineHelp,
      @NonNull TextView tvRestrictModeHelp) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.ivHelpSave = ivHelpSave;
    this.ivRestrictAreaHelp = ivRestrictAreaHelp;
    this.ivRestrictLineHelp = ivRestrictLineHelp;
    this.ivSelectHelp = ivSelectHelp;
    this.llIKnow = llIKnow;
    this.llNogoHelp = llNogoHelp;
    this.llNomopHelp = llNomopHelp;
    this.llSelectItemHelp = llSelectItemHelp;
    this.rlRestrictAreaHelp = rlRestrictAreaHelp;
    this.rlRestrictLineHelp = rlRestrictLineHelp;
    this.rlRestrictModeSelectHelp = rlRestrictModeSelectHelp;
    this.rlRestrictedAreaBottomHelp = rlRestrictedAreaBottomHelp;
    this.tvRestrictLineHelp = tvRestrictLineHelp;
    this.tvRestrictModeHelp = tvRestrictModeHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictAreaSetHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The result's root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictAreaSetHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it. With
    // attachToRoot false, the inflater returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.restrict_area_set_help_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens after inflating, so attachToParent true requires a non-null parent, or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictAreaSetHelpDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id in the shared id variable before the lookup, then leaves the
      // labelled block on the first null result. The fifteen ids are tried in this order, so when
      // several views are missing only the earliest one is reported.
      id = R.id.click_view;
      RestrictAreaClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_help_save;
      ImageView ivHelpSave = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpSave == null) {
        break missingId;
      }

      id = R.id.iv_restrict_area_help;
      ImageView ivRestrictAreaHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivRestrictAreaHelp == null) {
        break missingId;
      }

      id = R.id.iv_restrict_line_help;
      ImageView ivRestrictLineHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivRestrictLineHelp == null) {
        break missingId;
      }

      id = R.id.iv_select_help;
      ImageView ivSelectHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHelp == null) {
        break missingId;
      }

      id = R.id.ll_I_know;
      LinearLayout llIKnow = ViewBindings.findChildViewById(rootView, id);
      if (llIKnow == null) {
        break missingId;
      }

      id = R.id.ll_nogo_help;
      LinearLayout llNogoHelp = ViewBindings.findChildViewById(rootView, id);
      if (llNogoHelp == null) {
        break missingId;
      }

      id = R.id.ll_nomop_help;
      LinearLayout llNomopHelp = ViewBindings.findChildViewById(rootView, id);
      if (llNomopHelp == null) {
        break missingId;
      }

      id = R.id.ll_select_item_help;
      LinearLayout llSelectItemHelp = ViewBindings.findChildViewById(rootView, id);
      if (llSelectItemHelp == null) {
        break missingId;
      }

      id = R.id.rl_restrict_area_help;
      RelativeLayout rlRestrictAreaHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictAreaHelp == null) {
        break missingId;
      }

      id = R.id.rl_restrict_line_help;
      RelativeLayout rlRestrictLineHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictLineHelp == null) {
        break missingId;
      }

      id = R.id.rl_restrict_mode_select_help;
      RelativeLayout rlRestrictModeSelectHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictModeSelectHelp == null) {
        break missingId;
      }

      // The declared LinearLayout type must match the view class in the layout. A mismatch
      // surfaces as ClassCastException at this assignment, not as the missing-view error.
      id = R.id.rl_restricted_area_bottom_help;
      LinearLayout rlRestrictedAreaBottomHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictedAreaBottomHelp == null) {
        break missingId;
      }

      id = R.id.tv_restrict_line_help;
      TextView tvRestrictLineHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictLineHelp == null) {
        break missingId;
      }

      id = R.id.tv_restrict_mode_help;
      TextView tvRestrictModeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictModeHelp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new RestrictAreaSetHelpDialogBinding((FrameLayout) rootView, clickView, ivHelpSave,
          ivRestrictAreaHelp, ivRestrictLineHelp, ivSelectHelp, llIKnow, llNogoHelp, llNomopHelp,
          llSelectItemHelp, rlRestrictAreaHelp, rlRestrictLineHelp, rlRestrictModeSelectHelp,
          rlRestrictedAreaBottomHelp, tvRestrictLineHelp, tvRestrictModeHelp);
    }
    // getResourceName turns the failing id into its resource name for the message. If that id is
    // not a resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
