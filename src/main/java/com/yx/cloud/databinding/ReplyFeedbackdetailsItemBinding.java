/*
 * Binds the reply_feedbackdetails_item layout, which has a RelativeLayout root and two TextViews
 * for content and time, to typed fields so callers skip manual lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be called on a view that is already
 * inflated. It finds each child by id and throws a NullPointerException naming the first id it
 * cannot find, so a binding never holds a null view.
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

public final class ReplyFeedbackdetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetailsContent;

  @NonNull
  public final TextView tvDetailsTime;

  private ReplyFeedbackdetailsItemBinding(@NonNull RelativeLayout rootView,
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
  public static ReplyFeedbackdetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from any parent, and false leaves it detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyFeedbackdetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root rather than the
    // parent. Attaching is done below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.reply_feedbackdetails_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyFeedbackdetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      return new ReplyFeedbackdetailsItemBinding((RelativeLayout) rootView, tvDetailsContent,
          tvDetailsTime);
    }
    // id still holds the last id tried. If tv_detailsContent is found but tv_detailsTime is not,
    // the message names tv_detailsTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
