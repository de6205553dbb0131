/*
 * Binds the restricted_edit_activity layout, a RelativeLayout root with fifteen typed children, to
 * final fields. The children include image views, two radio buttons with their RadioGroup, several
 * layouts, two text views and a YXMapView. Callers get a binding by inflating through one of the
 * two inflate overloads, or by passing an existing root to bind. bind checks every child in a
 * fixed order and either returns a complete binding or throws a NullPointerException. That
 * exception names the first id not found, so no field is ever null.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

public final class RestrictedEditActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRestrictHelp;

  @NonNull
  public final ImageView ivRestrictLine;

  @NonNull
  public final ImageView ivRestrictedAreaReturn;

  @NonNull
  public final ImageView ivRestrictedAreaSave;

  /**
   * rbGomop and rbNogo are bound separately from rgRestrict. Each is looked up by its own id, and
   * all three must be present.
   */
  @NonNull
  public final RadioButton rbGomop;

  @NonNull
  public final RadioButton rbNogo;

  @NonNull
  public final RadioGroup rgRestrict;

  @NonNull
  public final RelativeLayout rlRestrictArea;

  @NonNull
  public final RelativeLayout rlRestrictLine;

  @NonNull
  public final RelativeLayout rlRestrictModeSelect;

  /**
   * This field is declared as a LinearLayout despite the rl prefix, matching how bind reads
   * rl_restricted_area_bottom. Treating it as a RelativeLayout will not compile.
   */
  @NonNull
  public final LinearLayout rlRestrictedAreaBottom;

  @NonNull
  public final RelativeLayout rlRestrictedAreaTitle;

  /**
   * Typed as YXMapView, so the view with id targetView must be of that class. A view of another
   * class makes bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final YXMapView targetView;

  @NonNull
  public final TextView tvRestrictLine;

  @NonNull
  public final TextView tvRestrictMode;

  private RestrictedEditActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRestrictHelp, @NonNull ImageView ivRestrictLine,
      @NonNull ImageView ivRestrictedAreaReturn, @NonNull ImageView ivRestrictedAreaSave,
      @NonNull RadioButton rbGomop, @NonNull RadioButton rbNogo, @NonNull RadioGroup rgRestrict,
      @NonNull RelativeLayout rlRestrictArea, @NonNull RelativeLayout rlRestrictLine,
      @NonNull RelativeLayout rlRestrictModeSelect, @NonNull LinearLayout rlRestrictedAreaBottom,
      @NonNull RelativeLayout rlRestrictedAreaTitle, @NonNull YXMapView targetView,
      @NonNull TextView tvRestrictLine, @NonNull TextView tvRestrictMode) {
    this.rootView = rootView;
    this.ivRestrictHelp = ivRestrictHelp;
    this.ivRestrictLine = ivRestrictLine;
    this.ivRestrictedAreaReturn = ivRestrictedAreaReturn;
    this.ivRestrictedAreaSave = ivRestrictedAreaSave;
    this.rbGomop = rbGomop;
    this.rbNogo = rbNogo;
    this.rgRestrict = rgRestrict;
    this.rlRestrictArea = rlRestrictArea;
    this.rlRestrictLine = rlRestrictLine;
    this.rlRestrictModeSelect = rlRestrictModeSelect;
    this.rlRestrictedAreaBottom = rlRestrictedAreaBottom;
    this.rlRestrictedAreaTitle = rlRestrictedAreaTitle;
    this.targetView = targetView;
    this.tvRestrictLine = tvRestrictLine;
    this.tvRestrictMode = tvRestrictMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictedEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller is expected to place getRoot in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictedEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.restricted_edit_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictedEditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first writes its id into the shared id variable, then leaves the labelled
      // block on a null result. That is how the error message after the block knows which view was
      // missing.
      id = R.id.iv_restrict_help;
      ImageView ivRestrictHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivRestrictHelp == null) {
        break missingId;
      }

      id = R.id.iv_restrict_line;
      ImageView ivRestrictLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRestrictLine == null) {
        break missingId;
      }

      id = R.id.iv_restricted_area_return;
      ImageView ivRestrictedAreaReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivRestrictedAreaReturn == null) {
        break missingId;
      }

      id = R.id.iv_restricted_area_save;
      ImageView ivRestrictedAreaSave = ViewBindings.findChildViewById(rootView, id);
      if (ivRestrictedAreaSave == null) {
        break missingId;
      }

      // The radio buttons are checked before rgRestrict. If the group and its buttons are all
      // absent, the reported id is rb_gomop.
      id = R.id.rb_gomop;
      RadioButton rbGomop = ViewBindings.findChildViewById(rootView, id);
      if (rbGomop == null) {
        break missingId;
      }

      id = R.id.rb_nogo;
      RadioButton rbNogo = ViewBindings.findChildViewById(rootView, id);
      if (rbNogo == null) {
        break missingId;
      }

      id = R.id.rg_restrict;
      RadioGroup rgRestrict = ViewBindings.findChildViewById(rootView, id);
      if (rgRestrict == null) {
        break missingId;
      }

      id = R.id.rl_restrict_area;
      RelativeLayout rlRestrictArea = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictArea == null) {
        break missingId;
      }

      id = R.id.rl_restrict_line;
      RelativeLayout rlRestrictLine = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictLine == null) {
        break missingId;
      }

      id = R.id.rl_restrict_mode_select;
      RelativeLayout rlRestrictModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictModeSelect == null) {
        break missingId;
      }

      id = R.id.rl_restricted_area_bottom;
      LinearLayout rlRestrictedAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictedAreaBottom == null) {
        break missingId;
      }

      id = R.id.rl_restricted_area_title;
      RelativeLayout rlRestrictedAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictedAreaTitle == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id that is not a YXMapView
      // fails at this assignment with ClassCastException.
      id = R.id.targetView;
      YXMapView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.tv_restrict_line;
      TextView tvRestrictLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictLine == null) {
        break missingId;
      }

      id = R.id.tv_restrict_mode;
      TextView tvRestrictMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictMode == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, which is what lets every field be
      // declared @NonNull.
      return new RestrictedEditActivityBinding((RelativeLayout) rootView, ivRestrictHelp,
          ivRestrictLine, ivRestrictedAreaReturn, ivRestrictedAreaSave, rbGomop, rbNogo, rgRestrict,
          rlRestrictArea, rlRestrictLine, rlRestrictModeSelect, rlRestrictedAreaBottom,
          rlRestrictedAreaTitle, targetView, tvRestrictLine, tvRestrictMode);
    }
    // Converts the failing id to its resource name. For example, a layout lacking tv_restrict_mode
    // but having every earlier view yields a message naming tv_restrict_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
