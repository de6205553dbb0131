/*
 * Binds the voiceauthorizationmanagement_activity layout into one object whose non-null public
 * fields hold a button, two image views and two text views found under its LinearLayout root.
 * Control goes from inflate to bind. bind resolves each child id in declaration order and either
 * constructs the binding or throws naming the first absent id. The fields are final, so each
 * binding stays tied to the view tree it was built from.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class VoiceauthorizationmanagementActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeauthorize;

  @NonNull
  public final ImageView ivAuthorizationIcon;

  @NonNull
  public final ImageView ivThirdPartyReturn;

  @NonNull
  public final TextView tvAuthorizationName;

  @NonNull
  public final TextView tvAuthorizationTime;

  private VoiceauthorizationmanagementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeauthorize, @NonNull ImageView ivAuthorizationIcon,
      @NonNull ImageView ivThirdPartyReturn, @NonNull TextView tvAuthorizationName,
      @NonNull TextView tvAuthorizationTime) {
    this.rootView = rootView;
    this.btnDeauthorize = btnDeauthorize;
    this.ivAuthorizationIcon = ivAuthorizationIcon;
    this.ivThirdPartyReturn = ivThirdPartyReturn;
    this.tvAuthorizationName = tvAuthorizationName;
    this.tvAuthorizationTime = tvAuthorizationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceauthorizationmanagementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach: the returned root is free-standing until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceauthorizationmanagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A non-null parent only lends layout params, and the
    // attach flag is honored by the addView call below, which needs parent to be non-null when the
    // flag is true.
    View root = inflater.inflate(R.layout.voiceauthorizationmanagement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceauthorizationmanagementActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it on the failed view. With
    // iv_Third_party_Return absent, the exception names that id, and tv_Authorization_name and
    // tv_Authorization_time are never searched.
    missingId: {
      id = R.id.btn_Deauthorize;
      Button btnDeauthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnDeauthorize == null) {
        break missingId;
      }

      id = R.id.iv_AuthorizationIcon;
      ImageView ivAuthorizationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorizationIcon == null) {
        break missingId;
      }

      id = R.id.iv_Third_party_Return;
      ImageView ivThirdPartyReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPartyReturn == null) {
        break missingId;
      }

      id = R.id.tv_Authorization_name;
      TextView tvAuthorizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizationName == null) {
        break missingId;
      }

      id = R.id.tv_Authorization_time;
      TextView tvAuthorizationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizationTime == null) {
        break missingId;
      }

      // Reached only when all five children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new VoiceauthorizationmanagementActivityBinding((LinearLayout) rootView, btnDeauthorize,
          ivAuthorizationIcon, ivThirdPartyReturn, tvAuthorizationName, tvAuthorizationTime);
    }
    // getResourceName turns the missing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
