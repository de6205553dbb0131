/*
 * Inflates one layout and holds its LinearLayout root with two ImageViews and a RecyclerView.
 * inflate inflates without attaching, attaches by hand when asked, and passes the root to bind.
 * bind finds the three ids in order and builds the holder, or throws naming the first id not
 * found.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class FeedbackdetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeedBackContinueQuestion;

  @NonNull
  public final ImageView ivFeedbackDetailReturn;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvFeedBackDetails;

  private FeedbackdetailsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeedBackContinueQuestion, @NonNull ImageView ivFeedbackDetailReturn, @NonNull RecyclerView rvFeedBackDetails) {
    this.rootView = rootView;
    this.ivFeedBackContinueQuestion = ivFeedBackContinueQuestion;
    this.ivFeedbackDetailReturn = ivFeedbackDetailReturn;
    this.rvFeedBackDetails = rvFeedBackDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackdetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackdetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; attaching is done separately when
    // requested.
    View root = inflater.inflate(R.layout.feedbackdetails_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackdetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing ImageView here is reported before any later missing view.
      id = R.id.iv_FeedBack_ContinueQuestion;
      ImageView ivFeedBackContinueQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackContinueQuestion == null) {
        break missingId;
      }

      id = R.id.iv_feedbackDetailReturn;
      ImageView ivFeedbackDetailReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetailReturn == null) {
        break missingId;
      }

      id = R.id.rv_feedBackDetails;
      RecyclerView rvFeedBackDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedBackDetails == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new FeedbackdetailsActivityBinding((LinearLayout) rootView, ivFeedBackContinueQuestion, ivFeedbackDetailReturn, rvFeedBackDetails);
    }
    // The failed lookup's int id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
