/*
 * Binds the consumablemaintenanceinformation_activty layout, rooted in a LinearLayout, to twelve
 * typed child fields. These are a restore button, two images, two inner layouts, a title bar and
 * six text views. inflate builds the view tree and passes its root to bind. bind resolves each
 * child by ID in a fixed order and only then constructs the binding, so the binding holds all
 * twelve children or is not created. If a child is absent, bind stops at the first gap and throws
 * a NullPointerException naming that ID. Later lookups are skipped. Renaming or retyping a view in
 * the layout therefore needs the matching change here, or binding fails at runtime.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class ConsumablemaintenanceinformationActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRestoration;

  @NonNull
  public final ImageView ivConsumablesLegend;

  @NonNull
  public final ImageView ivConsumablesMaintenanceReturn;

  @NonNull
  public final LinearLayout llConsumablesData;

  @NonNull
  public final LinearLayout llConsumablesLegend;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConsumablesExplain;

  @NonNull
  public final TextView tvConsumablesResidue;

  @NonNull
  public final TextView tvConsumablesTime;

  @NonNull
  public final TextView tvConsumablesTitle;

  @NonNull
  public final TextView tvPerCent;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Private, so instances come only from bind, which passes every child only after checking it is
   * non-null.
   */
  private ConsumablemaintenanceinformationActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRestoration, @NonNull ImageView ivConsumablesLegend,
      @NonNull ImageView ivConsumablesMaintenanceReturn, @NonNull LinearLayout llConsumablesData,
      @NonNull LinearLayout llConsumablesLegend, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvConsumablesExplain, @NonNull TextView tvConsumablesResidue,
      @NonNull TextView tvConsumablesTime, @NonNull TextView tvConsumablesTitle,
      @NonNull TextView tvPerCent, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.btnRestoration = btnRestoration;
    this.ivConsumablesLegend = ivConsumablesLegend;
    this.ivConsumablesMaintenanceReturn = ivConsumablesMaintenanceReturn;
    this.llConsumablesData = llConsumablesData;
    this.llConsumablesLegend = llConsumablesLegend;
    this.rlTitle = rlTitle;
    this.tvConsumablesExplain = tvConsumablesExplain;
    this.tvConsumablesResidue = tvConsumablesResidue;
    this.tvConsumablesTime = tvConsumablesTime;
    this.tvConsumablesTitle = tvConsumablesTitle;
    this.tvPerCent = tvPerCent;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumablemaintenanceinformationActivtyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root then lacks container
    // layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumablemaintenanceinformationActivtyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters because attaching is
    // deferred. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.consumablemaintenanceinformation_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumablemaintenanceinformationActivtyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it names the failing child. The order
      // of these blocks decides which gap is reported. If both tv_consumablesTime and tv_Surplus
      // are missing, the break happens at tv_consumablesTime and tv_Surplus is never searched.
      id = R.id.btn_restoration;
      Button btnRestoration = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoration == null) {
        break missingId;
      }

      id = R.id.iv_consumablesLegend;
      ImageView ivConsumablesLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumablesLegend == null) {
        break missingId;
      }

      id = R.id.iv_consumablesMaintenanceReturn;
      ImageView ivConsumablesMaintenanceReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumablesMaintenanceReturn == null) {
        break missingId;
      }

      id = R.id.ll_consumablesData;
      LinearLayout llConsumablesData = ViewBindings.findChildViewById(rootView, id);
      if (llConsumablesData == null) {
        break missingId;
      }

      id = R.id.ll_consumablesLegend;
      LinearLayout llConsumablesLegend = ViewBindings.findChildViewById(rootView, id);
      if (llConsumablesLegend == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_consumablesExplain;
      // Each TextView lookup is an unchecked generic assignment. A view with this ID that is not a
      // TextView fails with ClassCastException here rather than with the missing-view error.
      TextView tvConsumablesExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumablesExplain == null) {
        break missingId;
      }

      id = R.id.tv_consumablesResidue;
      TextView tvConsumablesResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumablesResidue == null) {
        break missingId;
      }

      id = R.id.tv_consumablesTime;
      TextView tvConsumablesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumablesTime == null) {
        break missingId;
      }

      id = R.id.tv_consumablesTitle;
      TextView tvConsumablesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumablesTitle == null) {
        break missingId;
      }

      id = R.id.tv_per_cent;
      TextView tvPerCent = ViewBindings.findChildViewById(rootView, id);
      if (tvPerCent == null) {
        break missingId;
      }

      id = R.id.tv_Surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ConsumablemaintenanceinformationActivtyBinding((LinearLayout) rootView,
          btnRestoration, ivConsumablesLegend, ivConsumablesMaintenanceReturn, llConsumablesData,
          llConsumablesLegend, rlTitle, tvConsumablesExplain, tvConsumablesResidue,
          tvConsumablesTime, tvConsumablesTitle, tvPerCent, tvSurplus);
    }
    // getResourceName turns the stored numeric ID into its resource name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
