/*
 * Binds the hint_dialog layout. inflate builds the tree and hands its root to bind, which finds
 * three TextViews by id in a fixed order and stores them with the root in final fields. A missing
 * id ends in a NullPointerException naming the first absent view, so a returned binding never
 * holds a null.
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

public final class HintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the view under btn_hintConfirm may be a TextView or any subclass of it,
   * Button included; anything that is not a TextView fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextView btnHintConfirm;

  @NonNull
  public final TextView tvDialogHintTitle;

  @NonNull
  public final TextView tvHintContent;

  /**
   * Called only from bind, and all three views are TextViews, so the argument order is the only
   * thing tying each view to its field.
   */
  private HintDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHintConfirm,
      @NonNull TextView tvDialogHintTitle, @NonNull TextView tvHintContent) {
    this.rootView = rootView;
    this.btnHintConfirm = btnHintConfirm;
    this.tvDialogHintTitle = tvDialogHintTitle;
    this.tvHintContent = tvHintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // For example, with btn_hintConfirm present but tv_dialogHintTitle absent, the break leaves
      // id at tv_dialogHintTitle, and tv_hint_content is never looked up.
      id = R.id.btn_hintConfirm;
      TextView btnHintConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnHintConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialogHintTitle;
      TextView tvDialogHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type fails here only after
      // all three ids were found.
      return new HintDialogBinding((LinearLayout) rootView, btnHintConfirm, tvDialogHintTitle,
          tvHintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
