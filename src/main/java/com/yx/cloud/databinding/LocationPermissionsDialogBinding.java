/*
 * Wraps the location_permissions_dialog view tree: a LinearLayout root holding four TextViews, two
 * named as buttons and two as title and content. inflate leads to bind, which looks up each
 * TextView in turn and builds the binding only when all four exist.
 */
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

public final class LocationPermissionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLocationCancel;

  @NonNull
  public final TextView btnLocationConfirm;

  @NonNull
  public final TextView tvLocationPermissionsTypeContent;

  @NonNull
  public final TextView tvLocationPermissionsTypeTitle;

  /**
   * Only bind calls this, after all four lookups return non-null views.
   */
  private LocationPermissionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLocationCancel, @NonNull TextView btnLocationConfirm,
      @NonNull TextView tvLocationPermissionsTypeContent,
      @NonNull TextView tvLocationPermissionsTypeTitle) {
    this.rootView = rootView;
    this.btnLocationCancel = btnLocationCancel;
    this.btnLocationConfirm = btnLocationConfirm;
    this.tvLocationPermissionsTypeContent = tvLocationPermissionsTypeContent;
    this.tvLocationPermissionsTypeTitle = tvLocationPermissionsTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the LinearLayout that bind casts; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.location_permissions_dialog, parent, false);
    // parent must be non-null when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: id is updated before each search, so when both buttons
      // exist but the content TextView does not, the message names
      // tv_locationPermissionsTypeContent.
      id = R.id.btn_location_Cancel;
      TextView btnLocationCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationCancel == null) {
        break missingId;
      }

      id = R.id.btn_location_Confirm;
      TextView btnLocationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationConfirm == null) {
        break missingId;
      }

      id = R.id.tv_locationPermissionsTypeContent;
      TextView tvLocationPermissionsTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionsTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_locationPermissionsTypeTitle;
      TextView tvLocationPermissionsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionsTypeTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last; a differently typed root throws
      // ClassCastException even though all children were found.
      return new LocationPermissionsDialogBinding((LinearLayout) rootView, btnLocationCancel,
          btnLocationConfirm, tvLocationPermissionsTypeContent, tvLocationPermissionsTypeTitle);
    }
    // getResourceName expands id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
