/*
 * Binds the footer_default layout into one object with a typed field for each of its three
 * children: a tip image, a loading ProgressBar and a tip text. bind checks them in the order
 * iv_tip, pb_loading, tv_tip and throws a NullPointerException naming the first one absent. The
 * inflate methods feed it a freshly inflated tree.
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

public final class FooterDefaultBinding implements ViewBinding {

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvTip;

    /**
     * Typed FrameLayout, unlike the RelativeLayout roots of the other bindings here; bind casts
     * the given root to it.
     */
    @NonNull
    private final FrameLayout rootView;

    private FooterDefaultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTip,
            @NonNull ProgressBar pbLoading, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivTip = ivTip;
        this.pbLoading = pbLoading;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the parent, if any, only shapes the layout params, and
        // attaching is done below when requested.
        View root = inflater.inflate(R.layout.footer_default, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterDefaultBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so a break leaves the id of the missing view for the
        // message; if only tv_tip is absent, the first two lookups succeed and the throw names
        // tv_tip.
        missingId:
        {
            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a FrameLayout.
            return new FooterDefaultBinding((FrameLayout) rootView, ivTip, pbLoading, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
