/*
 * Binds the helpandfeedback_activity layout to final typed fields: two image views, one
 * LinearLayout, three RelativeLayouts, a RecyclerView and a text view, under a LinearLayout root.
 * inflate produces the hierarchy and always routes through bind, which looks up the eight ids in a
 * fixed order, throws naming the first one absent, and otherwise builds the instance. The fields
 * are assigned once in the private constructor, so a binding keeps pointing to the same views for
 * its lifetime.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class HelpandfeedbackActivityBinding implements ViewBinding {
    /**
     * The root is itself a LinearLayout, separate from llWebsite, which is a child found by id.
     */
    private final LinearLayout rootView;
    public final ImageView ivFeedbackListIcon;
    public final ImageView ivHelpAndFeedbackReturn;
    public final LinearLayout llWebsite;
    public final RelativeLayout rlHelprlOnlineService;
    public final RelativeLayout rlHelprlWebsite;
    public final RelativeLayout rlTitle;
    /**
     * Only the reference is held; no adapter or layout manager is set in this class.
     */
    public final RecyclerView rvHelpSelectSeries;
    public final TextView tvHelprlWebsite;

    /**
     * Private; bind is the only caller and passes it eight non-null child views.
     */
    private HelpandfeedbackActivityBinding(LinearLayout rootView, ImageView ivFeedbackListIcon,
            ImageView ivHelpAndFeedbackReturn, LinearLayout llWebsite, RelativeLayout rlHelprlOnlineService,
            RelativeLayout rlHelprlWebsite, RelativeLayout rlTitle, RecyclerView rvHelpSelectSeries,
            TextView tvHelprlWebsite) {
        this.rootView = rootView;
        this.ivFeedbackListIcon = ivFeedbackListIcon;
        this.ivHelpAndFeedbackReturn = ivHelpAndFeedbackReturn;
        this.llWebsite = llWebsite;
        this.rlHelprlOnlineService = rlHelprlOnlineService;
        this.rlHelprlWebsite = rlHelprlWebsite;
        this.rlTitle = rlTitle;
        this.rvHelpSelectSeries = rvHelpSelectSeries;
        this.tvHelprlWebsite = tvHelprlWebsite;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HelpandfeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached and the root gets no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    public static HelpandfeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the LinearLayout root instead of parent, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.helpandfeedback_activity, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpandfeedbackActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves the block with its id set.
        int id;
        // Example: with all views but rv_HelpSelectSeries present, the first six lookups pass, id
        // is left as R.id.rv_HelpSelectSeries, and the exception names it; tv_helprl_website is
        // never looked up.
        missingId: {
            id = R.id.iv_feedbackListIcon;
            ImageView ivFeedbackListIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedbackListIcon == null) {
                break missingId;
            }

            id = R.id.iv_helpAndFeedbackReturn;
            ImageView ivHelpAndFeedbackReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivHelpAndFeedbackReturn == null) {
                break missingId;
            }

            id = R.id.ll_Website;
            LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
            if (llWebsite == null) {
                break missingId;
            }

            id = R.id.rl_helprl_OnlineService;
            RelativeLayout rlHelprlOnlineService = ViewBindings.findChildViewById(rootView, id);
            if (rlHelprlOnlineService == null) {
                break missingId;
            }

            id = R.id.rl_helprl_website;
            RelativeLayout rlHelprlWebsite = ViewBindings.findChildViewById(rootView, id);
            if (rlHelprlWebsite == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_HelpSelectSeries;
            RecyclerView rvHelpSelectSeries = ViewBindings.findChildViewById(rootView, id);
            if (rvHelpSelectSeries == null) {
                break missingId;
            }

            id = R.id.tv_helprl_website;
            TextView tvHelprlWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvHelprlWebsite == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; otherwise ClassCastException follows
            // after all eight lookups succeeded.
            return new HelpandfeedbackActivityBinding((LinearLayout) rootView, ivFeedbackListIcon,
                    ivHelpAndFeedbackReturn, llWebsite, rlHelprlOnlineService, rlHelprlWebsite, rlTitle,
                    rvHelpSelectSeries, tvHelprlWebsite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with missing fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
