/*
 * Wraps the self_cleaning_hint_dialog layout. inflate builds the view tree and passes its
 * LinearLayout root to bind, which finds two TextViews by id and stores them with the root in
 * final fields. Both inflate overloads end in bind, so every instance has passed the same null
 * checks.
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

public final class SelfCleaningHintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseDialog;

  @NonNull
  public final TextView tvHintContent;

  private SelfCleaningHintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCloseDialog, @NonNull TextView tvHintContent) {
    this.rootView = rootView;
    this.tvCloseDialog = tvCloseDialog;
    this.tvHintContent = tvHintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfCleaningHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfCleaningHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_cleaning_hint_dialog, parent, false);
    // If attachToParent is true, parent must be non-null. The returned binding still wraps the
    // inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfCleaningHintDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // Example: if tv_closeDialog is missing, the break comes before tv_hint_content is searched.
      // The error then names only tv_closeDialog, even if both views are absent.
      id = R.id.tv_closeDialog;
      TextView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new SelfCleaningHintDialogBinding((LinearLayout) rootView, tvCloseDialog,
          tvHintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
