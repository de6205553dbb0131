/*
 * Wraps the R.layout.ai_serice_acticity tree, a LinearLayout root holding a WebView, an ImageView
 * and a TextView. Both inflate methods inflate the layout detached, attach it to the parent only
 * when asked, and end in bind. bind looks up the three children by id in a fixed order, WebView
 * first, and returns a binding with all of them or throws a NullPointerException naming the first
 * missing id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class AiSericeActicityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An android.webkit.WebView found under R.id.ai_serice_webview; bind does no more than look it
     * up.
     */
    @NonNull
    public final WebView aiSericeWebview;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final TextView tvTitle;

    private AiSericeActicityBinding(@NonNull LinearLayout rootView,
            @NonNull WebView aiSericeWebview, @NonNull ImageView ivReturn,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.aiSericeWebview = aiSericeWebview;
        this.ivReturn = ivReturn;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiSericeActicityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiSericeActicityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment happens below and needs a non-null
        // parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ai_serice_acticity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiSericeActicityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.ai_serice_webview;
            WebView aiSericeWebview = ViewBindings.findChildViewById(rootView, id);
            if (aiSericeWebview == null) {
                break missingId;
            }

            // Reached only once the WebView is found; with both missing, the message names
            // ai_serice_webview.
            id = R.id.iv_return;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new AiSericeActicityBinding((LinearLayout) rootView, aiSericeWebview, ivReturn,
                    tvTitle);
        }
        // getResourceName turns the failed id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
