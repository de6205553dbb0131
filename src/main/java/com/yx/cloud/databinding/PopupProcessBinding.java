/*
 * Binds the `popup_process` layout, which holds three parallel groups of `LinearLayout`,
 * `ImageView` and `TextView` for the ap, ez and qr entries. `inflate` builds the tree and `bind`
 * looks up all nine children by id, throwing with the resource name of the first absent one. On
 * success the children are stored, with the `LinearLayout` root, in final fields. Either `inflate`
 * overload, or `bind` on an existing tree, yields the same fully populated object.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class PopupProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApNetwork;

  @NonNull
  public final ImageView ivEzNetwork;

  @NonNull
  public final ImageView ivQrNetwork;

  /**
   * Each `ll_` field is looked up on its own, independently of the image and text views of its
   * group. The binding records no parent-child link between them.
   */
  @NonNull
  public final LinearLayout llApNetwork;

  @NonNull
  public final LinearLayout llEzNetwork;

  @NonNull
  public final LinearLayout llQrNetwork;

  @NonNull
  public final TextView tvApNetwork;

  @NonNull
  public final TextView tvEzNetwork;

  @NonNull
  public final TextView tvQrNetwork;

  /**
   * Private: only `bind` calls it, and only after every lookup has succeeded, so none of these
   * fields is ever null.
   */
  private PopupProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApNetwork,
      @NonNull ImageView ivEzNetwork, @NonNull ImageView ivQrNetwork,
      @NonNull LinearLayout llApNetwork, @NonNull LinearLayout llEzNetwork,
      @NonNull LinearLayout llQrNetwork, @NonNull TextView tvApNetwork,
      @NonNull TextView tvEzNetwork, @NonNull TextView tvQrNetwork) {
    this.rootView = rootView;
    this.ivApNetwork = ivApNetwork;
    this.ivEzNetwork = ivEzNetwork;
    this.ivQrNetwork = ivQrNetwork;
    this.llApNetwork = llApNetwork;
    this.llEzNetwork = llEzNetwork;
    this.llQrNetwork = llQrNetwork;
    this.tvApNetwork = tvApNetwork;
    this.tvEzNetwork = tvEzNetwork;
    this.tvQrNetwork = tvQrNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters are not resolved until the caller
   * adds the view to a container.
   */
  @NonNull
  public static PopupProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so the view is attached at most once, by the `addView` below when
    // `attachToParent` is set. `parent` must then be non-null.
    View root = inflater.inflate(R.layout.popup_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProcessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image views first, then layouts, then texts, and this order decides which id is
    // reported when several are missing. For example, with both `iv_qrNetwork` and `tv_apNetwork`
    // absent, the message names `iv_qrNetwork`.
    missingId: {
      id = R.id.iv_apNetwork;
      ImageView ivApNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivApNetwork == null) {
        break missingId;
      }

      id = R.id.iv_ezNetwork;
      ImageView ivEzNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivEzNetwork == null) {
        break missingId;
      }

      id = R.id.iv_qrNetwork;
      ImageView ivQrNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivQrNetwork == null) {
        break missingId;
      }

      id = R.id.ll_apNetwork;
      LinearLayout llApNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llApNetwork == null) {
        break missingId;
      }

      id = R.id.ll_ezNetwork;
      LinearLayout llEzNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llEzNetwork == null) {
        break missingId;
      }

      id = R.id.ll_qrNetwork;
      LinearLayout llQrNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llQrNetwork == null) {
        break missingId;
      }

      id = R.id.tv_apNetwork;
      TextView tvApNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvApNetwork == null) {
        break missingId;
      }

      id = R.id.tv_ezNetwork;
      TextView tvEzNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvEzNetwork == null) {
        break missingId;
      }

      id = R.id.tv_qrNetwork;
      TextView tvQrNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvQrNetwork == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout` only after all nine lookups pass, so a wrong root type
      // shows up as `ClassCastException` rather than a missing-id error.
      return new PopupProcessBinding((LinearLayout) rootView, ivApNetwork, ivEzNetwork,
          ivQrNetwork, llApNetwork, llEzNetwork, llQrNetwork, tvApNetwork, tvEzNetwork,
          tvQrNetwork);
    }
    // `getResourceName` gives the full `package:type/entry` name of the id that failed, which the
    // exception message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
