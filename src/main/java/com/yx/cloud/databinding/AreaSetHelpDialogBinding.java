/*
 * Binds the help overlay for area setup, giving typed access to two check boxes, an AreaClickView,
 * an add icon and two rows. inflate builds the tree from area_set_help_dialog and passes it to
 * bind, which looks up six ids in a fixed order and either constructs the binding or throws naming
 * the first absent id. The root is a FrameLayout, so the children declared in it can overlap one
 * another.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.animator.AreaClickView;

public final class AreaSetHelpDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAreaCleanTimesHelp;

  @NonNull
  public final CheckBox cbAreaStartCleanHelp;

  /**
   * Typed as the app's AreaClickView; the view with id click_view must be that class or a
   * subclass, or bind fails on the assignment.
   */
  @NonNull
  public final AreaClickView clickView;

  @NonNull
  public final ImageView ivAreaAddHelp;

  @NonNull
  public final LinearLayout llAreaBottom;

  @NonNull
  public final LinearLayout llIKnowArea;

  /**
   * Private; all six children arrive already checked for null by bind.
   */
  private AreaSetHelpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAreaCleanTimesHelp, @NonNull CheckBox cbAreaStartCleanHelp,
      @NonNull AreaClickView clickView, @NonNull ImageView ivAreaAddHelp,
      @NonNull LinearLayout llAreaBottom, @NonNull LinearLayout llIKnowArea) {
    this.rootView = rootView;
    this.cbAreaCleanTimesHelp = cbAreaCleanTimesHelp;
    this.cbAreaStartCleanHelp = cbAreaStartCleanHelp;
    this.clickView = clickView;
    this.ivAreaAddHelp = ivAreaAddHelp;
    this.llAreaBottom = llAreaBottom;
    this.llIKnowArea = llIKnowArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaSetHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller owns placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSetHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the explicit addView below is the only attaching; attachToParent set to
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.area_set_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaSetHelpDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cb_area_clean_times_help;
      CheckBox cbAreaCleanTimesHelp = ViewBindings.findChildViewById(rootView, id);
      if (cbAreaCleanTimesHelp == null) {
        break missingId;
      }

      id = R.id.cb_area_start_clean_help;
      CheckBox cbAreaStartCleanHelp = ViewBindings.findChildViewById(rootView, id);
      if (cbAreaStartCleanHelp == null) {
        break missingId;
      }

      id = R.id.click_view;
      AreaClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_area_add_help;
      ImageView ivAreaAddHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaAddHelp == null) {
        break missingId;
      }

      id = R.id.ll_area_bottom;
      LinearLayout llAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAreaBottom == null) {
        break missingId;
      }

      // Last of six lookups; if it alone fails, the five views found earlier are discarded and the
      // message names ll_I_know_area.
      id = R.id.ll_I_know_area;
      LinearLayout llIKnowArea = ViewBindings.findChildViewById(rootView, id);
      if (llIKnowArea == null) {
        break missingId;
      }

      // A root that is not a FrameLayout raises ClassCastException here.
      return new AreaSetHelpDialogBinding((FrameLayout) rootView, cbAreaCleanTimesHelp,
          cbAreaStartCleanHelp, clickView, ivAreaAddHelp, llAreaBottom, llIKnowArea);
    }
    // id still holds the failed lookup, so the message names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
