/*
 * Wraps the inflated put_question_feedbackdetails_item layout in typed fields for its root
 * RelativeLayout and two TextViews. Both inflate overloads end in bind, which looks up each
 * required child by id. It then either builds the holder or throws an exception naming the first
 * id it could not find, and getRoot returns the same view bind received.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class PutQuestionFeedbackdetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetailsContent;

  @NonNull
  public final TextView tvDetailsTime;

  private PutQuestionFeedbackdetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDetailsContent, @NonNull TextView tvDetailsTime) {
    this.rootView = rootView;
    this.tvDetailsContent = tvDetailsContent;
    this.tvDetailsTime = tvDetailsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PutQuestionFeedbackdetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the item's own root instead of the parent, while a
   * non-null parent still shapes its layout params. Attaching afterwards with addView means a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static PutQuestionFeedbackdetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.put_question_feedbackdetails_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PutQuestionFeedbackdetailsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in field order, so only the first missing one is reported. The final
    // cast also requires rootView to be a RelativeLayout.
    missingId: {
      id = R.id.tv_detailsContent;
      TextView tvDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContent == null) {
        break missingId;
      }

      id = R.id.tv_detailsTime;
      TextView tvDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTime == null) {
        break missingId;
      }

      return new PutQuestionFeedbackdetailsItemBinding((RelativeLayout) rootView, tvDetailsContent,
          tvDetailsTime);
    }
    // If the layout has tv_detailsContent but lacks tv_detailsTime, id still holds
    // R.id.tv_detailsTime here, and the message ends with a name of the form
    // package:id/tv_detailsTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
