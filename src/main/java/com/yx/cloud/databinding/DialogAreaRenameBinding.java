/*
 * Binds the dialog_area_rename layout, rooted at a ConstraintLayout, to an EditText, an ImageView
 * and three TextViews. inflate builds the tree and passes its root to bind. bind checks the five
 * ids in order and either returns an instance with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class DialogAreaRenameBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNewAreaName;

  @NonNull
  public final ImageView ivSplitLine;

  @NonNull
  public final TextView tvCancelRenameArea;

  @NonNull
  public final TextView tvDialogCustomAreaName;

  @NonNull
  public final TextView tvEnsureRenameArea;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogAreaRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNewAreaName, @NonNull ImageView ivSplitLine,
      @NonNull TextView tvCancelRenameArea, @NonNull TextView tvDialogCustomAreaName,
      @NonNull TextView tvEnsureRenameArea) {
    this.rootView = rootView;
    this.etNewAreaName = etNewAreaName;
    this.ivSplitLine = ivSplitLine;
    this.tvCancelRenameArea = tvCancelRenameArea;
    this.tvDialogCustomAreaName = tvDialogCustomAreaName;
    this.tvEnsureRenameArea = tvEnsureRenameArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only shapes its
    // layout params here.
    View root = inflater.inflate(R.layout.dialog_area_rename, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this block to the error code, with id still set to the view
    // being looked up.
    missingId: {
      id = R.id.et_new_area_name;
      // The result is cast to EditText; a view of another class under et_new_area_name throws
      // ClassCastException instead of reaching the null check.
      EditText etNewAreaName = ViewBindings.findChildViewById(rootView, id);
      if (etNewAreaName == null) {
        break missingId;
      }

      id = R.id.iv_split_line;
      ImageView ivSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel_rename_area;
      TextView tvCancelRenameArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRenameArea == null) {
        break missingId;
      }

      id = R.id.tv_dialog_custom_area_name;
      TextView tvDialogCustomAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCustomAreaName == null) {
        break missingId;
      }

      id = R.id.tv_ensure_rename_area;
      TextView tvEnsureRenameArea = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureRenameArea == null) {
        break missingId;
      }

      // Runs only after all five views were found; the root must be a ConstraintLayout.
      return new DialogAreaRenameBinding((ConstraintLayout) rootView, etNewAreaName, ivSplitLine,
          tvCancelRenameArea, tvDialogCustomAreaName, tvEnsureRenameArea);
    }
    // Example: if et_new_area_name and iv_split_line exist but tv_cancel_rename_area does not, id
    // is R.id.tv_cancel_rename_area at the break, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
