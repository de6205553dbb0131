/*
 * Wraps the view tree of the layout_x5_basestation_aircleaner layout: a ConstraintLayout root and
 * thirteen child views, each held in a final field typed to match what the layout must contain.
 * Both inflate overloads inflate the layout and hand the root to bind. bind is the only caller of
 * the private constructor, so an instance exists only once every child has been found. bind can
 * also be called on a tree inflated elsewhere, and each call builds a new binding.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class LayoutX5BasestationAircleanerBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the view it was given to ConstraintLayout, so any tree
   * bound here must have one at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbxX5BsAircleanerPlasmaSwitcher;

  @NonNull
  public final ImageView ivCloseAircleanerSetting;

  @NonNull
  public final RadioButton rbX5BsAircleaner1;

  @NonNull
  public final RadioButton rbX5BsAircleaner2;

  @NonNull
  public final RadioButton rbX5BsAircleaner3;

  @NonNull
  public final RadioButton rbX5BsAircleaner4;

  /**
   * Typed as TextView although named like the radio buttons; bind looks it up as a TextView, so
   * the layout element under this id must be one.
   */
  @NonNull
  public final TextView rbX5BsAircleanerType;

  @NonNull
  public final RadioGroup rgX5BsAircleaner;

  @NonNull
  public final SeekBar sbX5BsAirfilterLife;

  @NonNull
  public final TextView tvAircleanFilterLife;

  @NonNull
  public final TextView tvX5BsAircleanerPlasma;

  @NonNull
  public final LinearLayout vX5AircleanerHeaderBg;

  @NonNull
  public final View vX5BsAircleanerContentBg;

  /**
   * Reached only from bind after all thirteen lookups succeeded, so every argument is non-null;
   * the fields are final and never change.
   */
  private LayoutX5BasestationAircleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbxX5BsAircleanerPlasmaSwitcher, @NonNull ImageView ivCloseAircleanerSetting,
      @NonNull RadioButton rbX5BsAircleaner1, @NonNull RadioButton rbX5BsAircleaner2,
      @NonNull RadioButton rbX5BsAircleaner3, @NonNull RadioButton rbX5BsAircleaner4,
      @NonNull TextView rbX5BsAircleanerType, @NonNull RadioGroup rgX5BsAircleaner,
      @NonNull SeekBar sbX5BsAirfilterLife, @NonNull TextView tvAircleanFilterLife,
      @NonNull TextView tvX5BsAircleanerPlasma, @NonNull LinearLayout vX5AircleanerHeaderBg,
      @NonNull View vX5BsAircleanerContentBg) {
    this.rootView = rootView;
    this.cbxX5BsAircleanerPlasmaSwitcher = cbxX5BsAircleanerPlasmaSwitcher;
    this.ivCloseAircleanerSetting = ivCloseAircleanerSetting;
    this.rbX5BsAircleaner1 = rbX5BsAircleaner1;
    this.rbX5BsAircleaner2 = rbX5BsAircleaner2;
    this.rbX5BsAircleaner3 = rbX5BsAircleaner3;
    this.rbX5BsAircleaner4 = rbX5BsAircleaner4;
    this.rbX5BsAircleanerType = rbX5BsAircleanerType;
    this.rgX5BsAircleaner = rgX5BsAircleaner;
    this.sbX5BsAirfilterLife = sbX5BsAirfilterLife;
    this.tvAircleanFilterLife = tvAircleanFilterLife;
    this.tvX5BsAircleanerPlasma = tvX5BsAircleanerPlasma;
    this.vX5AircleanerHeaderBg = vX5AircleanerHeaderBg;
    this.vX5BsAircleanerContentBg = vX5BsAircleanerContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutX5BasestationAircleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not turned into params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutX5BasestationAircleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout's own root rather than the
    // parent, which bind needs; passing parent still gives the root layout params that fit it.
    View root = inflater.inflate(R.layout.layout_x5_basestation_aircleaner, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutX5BasestationAircleanerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so at any break id names the view that failed; for
      // example, if the checkbox and close icon are found but rb_x5_bs_aircleaner_1 is not, the
      // break leaves id at R.id.rb_x5_bs_aircleaner_1 and later lookups never run.
      id = R.id.cbx_x5_bs_aircleaner_plasma_switcher;
      // findChildViewById returns null when no view carries the id; a view that has the id but
      // another class fails this assignment with ClassCastException rather than the missing-view
      // error.
      CheckBox cbxX5BsAircleanerPlasmaSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (cbxX5BsAircleanerPlasmaSwitcher == null) {
        break missingId;
      }

      id = R.id.iv_close_aircleaner_setting;
      ImageView ivCloseAircleanerSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAircleanerSetting == null) {
        break missingId;
      }

      id = R.id.rb_x5_bs_aircleaner_1;
      RadioButton rbX5BsAircleaner1 = ViewBindings.findChildViewById(rootView, id);
      if (rbX5BsAircleaner1 == null) {
        break missingId;
      }

      id = R.id.rb_x5_bs_aircleaner_2;
      RadioButton rbX5BsAircleaner2 = ViewBindings.findChildViewById(rootView, id);
      if (rbX5BsAircleaner2 == null) {
        break missingId;
      }

      id = R.id.rb_x5_bs_aircleaner_3;
      RadioButton rbX5BsAircleaner3 = ViewBindings.findChildViewById(rootView, id);
      if (rbX5BsAircleaner3 == null) {
        break missingId;
      }

      id = R.id.rb_x5_bs_aircleaner_4;
      RadioButton rbX5BsAircleaner4 = ViewBindings.findChildViewById(rootView, id);
      if (rbX5BsAircleaner4 == null) {
        break missingId;
      }

      id = R.id.rb_x5_bs_aircleaner_type;
      TextView rbX5BsAircleanerType = ViewBindings.findChildViewById(rootView, id);
      if (rbX5BsAircleanerType == null) {
        break missingId;
      }

      id = R.id.rg_x5_bs_aircleaner;
      RadioGroup rgX5BsAircleaner = ViewBindings.findChildViewById(rootView, id);
      if (rgX5BsAircleaner == null) {
        break missingId;
      }

      id = R.id.sb_x5_bs_airfilter_life;
      SeekBar sbX5BsAirfilterLife = ViewBindings.findChildViewById(rootView, id);
      if (sbX5BsAirfilterLife == null) {
        break missingId;
      }

      id = R.id.tv_airclean_filter_life;
      TextView tvAircleanFilterLife = ViewBindings.findChildViewById(rootView, id);
      if (tvAircleanFilterLife == null) {
        break missingId;
      }

      id = R.id.tv_x5_bs_aircleaner_plasma;
      TextView tvX5BsAircleanerPlasma = ViewBindings.findChildViewById(rootView, id);
      if (tvX5BsAircleanerPlasma == null) {
        break missingId;
      }

      id = R.id.v_x5_aircleaner_header_bg;
      LinearLayout vX5AircleanerHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (vX5AircleanerHeaderBg == null) {
        break missingId;
      }

      id = R.id.v_x5_bs_aircleaner_content_bg;
      View vX5BsAircleanerContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vX5BsAircleanerContentBg == null) {
        break missingId;
      }

      // The root cast comes only after all lookups pass, so a missing child is reported first; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutX5BasestationAircleanerBinding((ConstraintLayout) rootView,
          cbxX5BsAircleanerPlasmaSwitcher, ivCloseAircleanerSetting, rbX5BsAircleaner1,
          rbX5BsAircleaner2, rbX5BsAircleaner3, rbX5BsAircleaner4, rbX5BsAircleanerType,
          rgX5BsAircleaner, sbX5BsAirfilterLife, tvAircleanFilterLife, tvX5BsAircleanerPlasma,
          vX5AircleanerHeaderBg, vX5BsAircleanerContentBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view yields this NullPointerException; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
