package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * A view binding class for the layout {@code layout_area_edit_bar}
 */
public final class LayoutAreaEditBarBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView ivAreaEditCancel;

  @NonNull public final TextView ivAreaEditEnsure;

  /**
   * The same object as rootView, exposed under its own id name.
   */
  @NonNull public final LinearLayout llAreaEdit;

  @NonNull public final TextView tvAreaEditOperation;

  private LayoutAreaEditBarBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView ivAreaEditCancel,
      @NonNull TextView ivAreaEditEnsure,
      @NonNull LinearLayout llAreaEdit,
      @NonNull TextView tvAreaEditOperation
  ) {
    this.rootView = rootView;
    this.ivAreaEditCancel = ivAreaEditCancel;
    this.ivAreaEditEnsure = ivAreaEditEnsure;
    this.llAreaEdit = llAreaEdit;
    this.tvAreaEditOperation = tvAreaEditOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of LayoutAreaEditBarBinding by layout inflater.
   */
  @NonNull
  public static LayoutAreaEditBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of LayoutAreaEditBarBinding by layout inflater.
   */
  @NonNull
  public static LayoutAreaEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_area_edit_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy of this layout; throws a NullPointerException naming the
   * first required child view that is missing.
   *
   * @param rootView The root view of the layout
   */
  @NonNull
  public static LayoutAreaEditBarBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message. The root step does no lookup and
    // leaves it unchanged.
    int id;
    missingId: {
      id = R.id.iv_area_edit_cancel;
      TextView ivAreaEditCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivAreaEditCancel == null) {
        break missingId;
      }

      id = R.id.iv_area_edit_ensure;
      TextView ivAreaEditEnsure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivAreaEditEnsure == null) {
        break missingId;
      }

      // The root itself is the ll_area_edit container
      LinearLayout llAreaEdit = (LinearLayout) rootView;

      // The root above is taken without a lookup because findChildViewById searches only below the
      // root and never matches it.
      id = R.id.tv_area_edit_operation;
      TextView tvAreaEditOperation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaEditOperation == null) {
        break missingId;
      }

      // The root is passed twice: as the binding root and as llAreaEdit. It must be a LinearLayout
      // for both casts.
      return new LayoutAreaEditBarBinding((LinearLayout) rootView, ivAreaEditCancel, ivAreaEditEnsure,
          llAreaEdit, tvAreaEditOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
