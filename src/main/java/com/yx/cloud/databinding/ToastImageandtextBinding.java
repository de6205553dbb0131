/*
 * Binds the toast_imageandtext layout, a LinearLayout root with one ImageView and one TextView, so
 * code can set the icon and the text through two fields. inflate builds the tree and hands it to
 * bind. bind resolves both ids or throws, naming the first one that is missing.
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

public final class ToastImageandtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExcalmatory;

  @NonNull
  public final TextView textToast;

  private ToastImageandtextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExcalmatory,
      @NonNull TextView textToast) {
    this.rootView = rootView;
    this.ivExcalmatory = ivExcalmatory;
    this.textToast = textToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastImageandtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastImageandtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.toast_imageandtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastImageandtextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_excalmatory;
      ImageView ivExcalmatory = ViewBindings.findChildViewById(rootView, id);
      if (ivExcalmatory == null) {
        break missingId;
      }

      // Reached only once iv_excalmatory was found; if both views are missing, the error names
      // iv_excalmatory, not textToast.
      id = R.id.textToast;
      TextView textToast = ViewBindings.findChildViewById(rootView, id);
      if (textToast == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown here.
      return new ToastImageandtextBinding((LinearLayout) rootView, ivExcalmatory, textToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
