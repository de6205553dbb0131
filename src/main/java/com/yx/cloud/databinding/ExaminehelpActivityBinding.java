/*
 * Inflates one layout and holds its LinearLayout root with nine child views: a Button, three
 * ImageViews and five TextViews. inflate inflates without attaching, optionally adds the root to
 * the given parent, then calls bind. bind resolves each id in field order and returns the holder
 * only when all nine exist, otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class ExaminehelpActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers reach every other view through the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExamineHelpConfirm;

  @NonNull
  public final ImageView ivExamineHelpReturn;

  /**
   * The three numbered pictures are separate fields with their own ids, looked up one after
   * another in bind.
   */
  @NonNull
  public final ImageView ivHelpPic1;

  @NonNull
  public final ImageView ivHelpPic2;

  @NonNull
  public final ImageView ivHelpPic3;

  @NonNull
  public final TextView tvHelpDescription;

  /**
   * The three numbered TextViews follow tvHelpDescription and are the last three lookups.
   */
  @NonNull
  public final TextView tvHelpIllustrate1;

  @NonNull
  public final TextView tvHelpIllustrate2;

  @NonNull
  public final TextView tvHelpIllustrate3;

  /**
   * Private, so instances are created only by bind once all nine lookups have succeeded.
   */
  private ExaminehelpActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnExamineHelpConfirm, @NonNull ImageView ivExamineHelpReturn, @NonNull ImageView ivHelpPic1, @NonNull ImageView ivHelpPic2, @NonNull ImageView ivHelpPic3, @NonNull TextView tvHelpDescription, @NonNull TextView tvHelpIllustrate1, @NonNull TextView tvHelpIllustrate2, @NonNull TextView tvHelpIllustrate3) {
    this.rootView = rootView;
    this.btnExamineHelpConfirm = btnExamineHelpConfirm;
    this.ivExamineHelpReturn = ivExamineHelpReturn;
    this.ivHelpPic1 = ivHelpPic1;
    this.ivHelpPic2 = ivHelpPic2;
    this.ivHelpPic3 = ivHelpPic3;
    this.tvHelpDescription = tvHelpDescription;
    this.tvHelpIllustrate1 = tvHelpIllustrate1;
    this.tvHelpIllustrate2 = tvHelpIllustrate2;
    this.tvHelpIllustrate3 = tvHelpIllustrate3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExaminehelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned holder's root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExaminehelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the return value is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.examinehelp_activity, parent, false);
    // When this is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExaminehelpActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the throw after the block reports the right view.
    int id;
    missingId: {
      // The Button is looked up first, so if it is missing it is reported even when later views
      // are missing too.
      id = R.id.btn_examineHelpConfirm;
      Button btnExamineHelpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnExamineHelpConfirm == null) {
        break missingId;
      }

      id = R.id.iv_examineHelp_return;
      ImageView ivExamineHelpReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineHelpReturn == null) {
        break missingId;
      }

      id = R.id.iv_helpPic1;
      ImageView ivHelpPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpPic1 == null) {
        break missingId;
      }

      id = R.id.iv_helpPic2;
      ImageView ivHelpPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpPic2 == null) {
        break missingId;
      }

      id = R.id.iv_helpPic3;
      ImageView ivHelpPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpPic3 == null) {
        break missingId;
      }

      id = R.id.tv_helpDescription;
      TextView tvHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDescription == null) {
        break missingId;
      }

      id = R.id.tv_helpIllustrate1;
      TextView tvHelpIllustrate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpIllustrate1 == null) {
        break missingId;
      }

      id = R.id.tv_helpIllustrate2;
      TextView tvHelpIllustrate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpIllustrate2 == null) {
        break missingId;
      }

      id = R.id.tv_helpIllustrate3;
      TextView tvHelpIllustrate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpIllustrate3 == null) {
        break missingId;
      }

      // Only reached after all nine views were found; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ExaminehelpActivityBinding((LinearLayout) rootView, btnExamineHelpConfirm, ivExamineHelpReturn, ivHelpPic1, ivHelpPic2, ivHelpPic3, tvHelpDescription, tvHelpIllustrate1, tvHelpIllustrate2, tvHelpIllustrate3);
    }
    // The int id is turned into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
