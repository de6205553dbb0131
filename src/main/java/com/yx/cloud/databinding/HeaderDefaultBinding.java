/*
 * Binds the header_default layout, a FrameLayout holding an image view, a progress bar and a text
 * view, so code can update those views through fields. inflate inflates and calls bind; bind
 * checks the three ids in order and constructs the instance only when all exist.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class HeaderDefaultBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivTip;
    public final ProgressBar pbRefreshing;
    public final TextView tvTip;

    private HeaderDefaultBinding(FrameLayout rootView, ImageView ivTip, ProgressBar pbRefreshing, TextView tvTip) {
        this.rootView = rootView;
        this.ivTip = ivTip;
        this.pbRefreshing = pbRefreshing;
        this.tvTip = tvTip;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static HeaderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflated FrameLayout itself is returned; attaching happens separately so
        // bind still gets that root.
        View root = inflater.inflate(R.layout.header_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderDefaultBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves the block with its id set.
        int id;
        // Order is iv_tip, pb_refreshing, tv_tip; for a header missing only tv_tip, both earlier
        // lookups succeed and the message names tv_tip.
        missingId: {
            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.pb_refreshing;
            ProgressBar pbRefreshing = ViewBindings.findChildViewById(rootView, id);
            if (pbRefreshing == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so binding a view whose root is another type throws
            // ClassCastException.
            return new HeaderDefaultBinding((FrameLayout) rootView, ivTip, pbRefreshing, tvTip);
        }
        // getResourceName turns the numeric id into a qualified name, for example one ending in
        // id/tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
