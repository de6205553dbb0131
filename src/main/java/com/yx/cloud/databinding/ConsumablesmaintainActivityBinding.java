/*
 * Gives typed, final references to the views of the consumablesmaintain_activity layout so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds all 25 required child views by id and hands
 * them, with the root cast to LinearLayout, to the private constructor. A binding is produced only
 * when every lookup succeeds; the first absent id stops bind with a NullPointerException naming
 * that id. getRoot then returns the same root view the children were found under.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class ConsumablesmaintainActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored already cast to LinearLayout by bind and returned by
   * getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConsumablesReturn;

  /**
   * These progress bars, and the row layouts and text views below, are all final and set once by
   * the constructor, so they keep pointing at the same view objects for the life of the binding.
   */
  @NonNull
  public final ProgressBar pbConsunablesBrush;

  @NonNull
  public final ProgressBar pbConsunablesMopBag;

  @NonNull
  public final ProgressBar pbConsunablesSidebrush;

  @NonNull
  public final ProgressBar pbConsunablesStrainer;

  @NonNull
  public final ProgressBar pbConsunablesWaterTankFilter;

  @NonNull
  public final LinearLayout rlConsunablesBrush;

  @NonNull
  public final LinearLayout rlConsunablesMopBag;

  @NonNull
  public final LinearLayout rlConsunablesReplaceBag;

  @NonNull
  public final LinearLayout rlConsunablesSidebrush;

  @NonNull
  public final LinearLayout rlConsunablesStrainer;

  @NonNull
  public final LinearLayout rlConsunablesWaterTankFilter;

  /**
   * Holds a ProgressBar despite the tv prefix of its name; bind looks it up with the same type, so
   * code using it must treat it as a progress bar, not as text.
   */
  @NonNull
  public final ProgressBar tvConsunablesReplaceBag;

  @NonNull
  public final TextView tvDustBag;

  @NonNull
  public final TextView tvDustBagSurplusTime;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterSurplusTime;

  @NonNull
  public final TextView tvMainBrush;

  @NonNull
  public final TextView tvMainBrushSurplusTime;

  @NonNull
  public final TextView tvMop;

  @NonNull
  public final TextView tvMopSurplusTime;

  @NonNull
  public final TextView tvSideBrush;

  @NonNull
  public final TextView tvSideBrushSurplusTime;

  @NonNull
  public final TextView tvWaterTankFilter;

  @NonNull
  public final TextView tvWaterTankFilterTime;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked each
   * argument for null before calling here.
   */
  private ConsumablesmaintainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConsumablesReturn, @NonNull ProgressBar pbConsunablesBrush,
      @NonNull ProgressBar pbConsunablesMopBag, @NonNull ProgressBar pbConsunablesSidebrush,
      @NonNull ProgressBar pbConsunablesStrainer,
      @NonNull ProgressBar pbConsunablesWaterTankFilter, @NonNull LinearLayout rlConsunablesBrush,
      @NonNull LinearLayout rlConsunablesMopBag, @NonNull LinearLayout rlConsunablesReplaceBag,
      @NonNull LinearLayout rlConsunablesSidebrush, @NonNull LinearLayout rlConsunablesStrainer,
      @NonNull LinearLayout rlConsunablesWaterTankFilter,
      @NonNull ProgressBar tvConsunablesReplaceBag, @NonNull TextView tvDustBag,
      @NonNull TextView tvDustBagSurplusTime, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterSurplusTime, @NonNull TextView tvMainBrush,
      @NonNull TextView tvMainBrushSurplusTime, @NonNull TextView tvMop,
      @NonNull TextView tvMopSurplusTime, @NonNull TextView tvSideBrush,
      @NonNull TextView tvSideBrushSurplusTime, @NonNull TextView tvWaterTankFilter,
      @NonNull TextView tvWaterTankFilterTime) {
    this.rootView = rootView;
    this.ivConsumablesReturn = ivConsumablesReturn;
    this.pbConsunablesBrush = pbConsunablesBrush;
    this.pbConsunablesMopBag = pbConsunablesMopBag;
    this.pbConsunablesSidebrush = pbConsunablesSidebrush;
    this.pbConsunablesStrainer = pbConsunablesStrainer;
    this.pbConsunablesWaterTankFilter = pbConsunablesWaterTankFilter;
    this.rlConsunablesBrush = rlConsunablesBrush;
    this.rlConsunablesMopBag = rlConsunablesMopBag;
    this.rlConsunablesReplaceBag = rlConsunablesReplaceBag;
    this.rlConsunablesSidebrush = rlConsunablesSidebrush;
    this.rlConsunablesStrainer = rlConsunablesStrainer;
    this.rlConsunablesWaterTankFilter = rlConsunablesWaterTankFilter;
    this.tvConsunablesReplaceBag = tvConsunablesReplaceBag;
    this.tvDustBag = tvDustBag;
    this.tvDustBagSurplusTime = tvDustBagSurplusTime;
    this.tvFilter = tvFilter;
    this.tvFilterSurplusTime = tvFilterSurplusTime;
    this.tvMainBrush = tvMainBrush;
    this.tvMainBrushSurplusTime = tvMainBrushSurplusTime;
    this.tvMop = tvMop;
    this.tvMopSurplusTime = tvMopSurplusTime;
    this.tvSideBrush = tvSideBrush;
    this.tvSideBrushSurplusTime = tvSideBrushSurplusTime;
    this.tvWaterTankFilter = tvWaterTankFilter;
    this.tvWaterTankFilterTime = tvWaterTankFilterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumablesmaintainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes from the XML are not applied; use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumablesmaintainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root gets layout params generated from it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.consumablesmaintain_activity, parent, false);
    // If attachToParent is true but parent is null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as long as it contains every required id; lookups run in a
   * fixed order, so when several views are missing only the first one in that order is reported.
   */
  @NonNull
  public static ConsumablesmaintainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block with id still set to the failing lookup, skipping the
    // constructor call and falling through to the exception after the block.
    missingId: {
      id = R.id.iv_consumablesReturn;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; its result is cast to the declared local type at this assignment.
      ImageView ivConsumablesReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumablesReturn == null) {
        break missingId;
      }

      id = R.id.pbConsunablesBrush;
      ProgressBar pbConsunablesBrush = ViewBindings.findChildViewById(rootView, id);
      if (pbConsunablesBrush == null) {
        break missingId;
      }

      id = R.id.pbConsunablesMopBag;
      ProgressBar pbConsunablesMopBag = ViewBindings.findChildViewById(rootView, id);
      if (pbConsunablesMopBag == null) {
        break missingId;
      }

      id = R.id.pbConsunablesSidebrush;
      ProgressBar pbConsunablesSidebrush = ViewBindings.findChildViewById(rootView, id);
      if (pbConsunablesSidebrush == null) {
        break missingId;
      }

      id = R.id.pbConsunablesStrainer;
      ProgressBar pbConsunablesStrainer = ViewBindings.findChildViewById(rootView, id);
      if (pbConsunablesStrainer == null) {
        break missingId;
      }

      // Resource ids keep the layout's spelling while fields are camelCase, e.g.
      // pbConsunables_WaterTankFilter becomes pbConsunablesWaterTankFilter and
      // rl_consunablesMop_bag becomes rlConsunablesMopBag.
      id = R.id.pbConsunables_WaterTankFilter;
      ProgressBar pbConsunablesWaterTankFilter = ViewBindings.findChildViewById(rootView, id);
      if (pbConsunablesWaterTankFilter == null) {
        break missingId;
      }

      id = R.id.rl_consunablesBrush;
      LinearLayout rlConsunablesBrush = ViewBindings.findChildViewById(rootView, id);
      if (rlConsunablesBrush == null) {
        break missingId;
      }

      id = R.id.rl_consunablesMop_bag;
      LinearLayout rlConsunablesMopBag = ViewBindings.findChildViewById(rootView, id);
      if (rlConsunablesMopBag == null) {
        break missingId;
      }

      id = R.id.rl_consunablesReplace_bag;
      LinearLayout rlConsunablesReplaceBag = ViewBindings.findChildViewById(rootView, id);
      if (rlConsunablesReplaceBag == null) {
        break missingId;
      }

      id = R.id.rl_consunablesSidebrush;
      LinearLayout rlConsunablesSidebrush = ViewBindings.findChildViewById(rootView, id);
      if (rlConsunablesSidebrush == null) {
        break missingId;
      }

      id = R.id.rl_consunablesStrainer;
      LinearLayout rlConsunablesStrainer = ViewBindings.findChildViewById(rootView, id);
      if (rlConsunablesStrainer == null) {
        break missingId;
      }

      id = R.id.rl_consunables_WaterTankFilter;
      LinearLayout rlConsunablesWaterTankFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlConsunablesWaterTankFilter == null) {
        break missingId;
      }

      id = R.id.tvConsunablesReplace_bag;
      // If the view with this id exists but is not a ProgressBar, this assignment throws
      // ClassCastException instead of the missing-view NullPointerException.
      ProgressBar tvConsunablesReplaceBag = ViewBindings.findChildViewById(rootView, id);
      if (tvConsunablesReplaceBag == null) {
        break missingId;
      }

      id = R.id.tv_dustBag;
      TextView tvDustBag = ViewBindings.findChildViewById(rootView, id);
      if (tvDustBag == null) {
        break missingId;
      }

      id = R.id.tv_dustBagSurplusTime;
      TextView tvDustBagSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDustBagSurplusTime == null) {
        break missingId;
      }

      id = R.id.tv_Filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filterSurplusTime;
      TextView tvFilterSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSurplusTime == null) {
        break missingId;
      }

      id = R.id.tv_mainBrush;
      TextView tvMainBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBrush == null) {
        break missingId;
      }

      id = R.id.tv_mainBrushSurplusTime;
      TextView tvMainBrushSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBrushSurplusTime == null) {
        break missingId;
      }

      id = R.id.tv_mop;
      TextView tvMop = ViewBindings.findChildViewById(rootView, id);
      if (tvMop == null) {
        break missingId;
      }

      id = R.id.tv_mopSurplusTime;
      TextView tvMopSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMopSurplusTime == null) {
        break missingId;
      }

      id = R.id.tv_sideBrush;
      TextView tvSideBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBrush == null) {
        break missingId;
      }

      id = R.id.tv_sideBrushSurplusTime;
      TextView tvSideBrushSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBrushSurplusTime == null) {
        break missingId;
      }

      id = R.id.tv_waterTankFilter;
      TextView tvWaterTankFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTankFilter == null) {
        break missingId;
      }

      id = R.id.tv_waterTankFilterTime;
      TextView tvWaterTankFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTankFilterTime == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the root cast throws ClassCastException if the
      // root is not a LinearLayout, a case the null checks above do not catch.
      return new ConsumablesmaintainActivityBinding((LinearLayout) rootView, ivConsumablesReturn,
          pbConsunablesBrush, pbConsunablesMopBag, pbConsunablesSidebrush, pbConsunablesStrainer,
          pbConsunablesWaterTankFilter, rlConsunablesBrush, rlConsunablesMopBag,
          rlConsunablesReplaceBag, rlConsunablesSidebrush, rlConsunablesStrainer,
          rlConsunablesWaterTankFilter, tvConsunablesReplaceBag, tvDustBag, tvDustBagSurplusTime,
          tvFilter, tvFilterSurplusTime, tvMainBrush, tvMainBrushSurplusTime, tvMop,
          tvMopSurplusTime, tvSideBrush, tvSideBrushSurplusTime, tvWaterTankFilter,
          tvWaterTankFilterTime);
    }
    // getResourceName turns the numeric id back into package:type/entry form, so a missing tv_mop,
    // for example, yields a message ending in id/tv_mop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract, and no partially filled
    // binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
