/*
 * Binds the views of the feedbackmessage_activity layout into one object with typed, final fields,
 * so callers reach the submit button, content field, counter text, return icon, title bar and
 * animation view without their own lookups. Either inflate method builds the view tree and hands
 * it to bind. bind finds each required child by id and only then calls the private constructor, so
 * a layout lacking any of them yields a NullPointerException rather than an object with a null
 * field.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;

public final class FeedbackmessageActivityBinding implements ViewBinding {

    @NonNull
    public final Button btnFeedbackSubmit;

    @NonNull
    public final EditText etFeedBackContent;

    @NonNull
    public final RelativeLayout feedbacktitle;

    @NonNull
    public final ImageView ivFeedbackReturn;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView tvContentNumber;

    /**
     * Kept private and reached only through getRoot; typed RelativeLayout because bind casts the
     * given root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    private FeedbackmessageActivityBinding(@NonNull RelativeLayout rootView,
                                           @NonNull Button btnFeedbackSubmit, @NonNull EditText etFeedBackContent,
                                           @NonNull RelativeLayout feedbacktitle, @NonNull ImageView ivFeedbackReturn,
                                           @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvContentNumber) {
        this.rootView = rootView;
        this.btnFeedbackSubmit = btnFeedbackSubmit;
        this.etFeedBackContent = etFeedBackContent;
        this.feedbacktitle = feedbacktitle;
        this.ivFeedbackReturn = ivFeedbackReturn;
        this.lottieAnimationView = lottieAnimationView;
        this.tvContentNumber = tvContentNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackmessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackmessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params suited to it, while false keeps it
        // from attaching the view; attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.feedbackmessage_activity, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackmessageActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a view is missing and the break
        // leaves this block, id still holds that view's id for the message below; for example, if
        // the submit button is found but et_feedBackContent is not, the message names
        // et_feedBackContent and the later ids are never searched.
        missingId:
        {
            id = R.id.btn_feedbackSubmit;
            Button btnFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedbackSubmit == null) {
                break missingId;
            }

            id = R.id.et_feedBackContent;
            EditText etFeedBackContent = ViewBindings.findChildViewById(rootView, id);
            if (etFeedBackContent == null) {
                break missingId;
            }

            id = R.id.feedbacktitle;
            RelativeLayout feedbacktitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbacktitle == null) {
                break missingId;
            }

            id = R.id.iv_feedbackReturn;
            ImageView ivFeedbackReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedbackReturn == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.tv_contentNumber;
            TextView tvContentNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNumber == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the given root is not a RelativeLayout.
            return new FeedbackmessageActivityBinding((RelativeLayout) rootView, btnFeedbackSubmit,
                    etFeedBackContent, feedbacktitle, ivFeedbackReturn, lottieAnimationView,
                    tvContentNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
