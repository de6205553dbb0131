/*
 * Gives typed access to the six child views of the graphicspassword_activity layout: an image
 * view, a LockView and four text views. inflate builds the hierarchy and delegates to bind, which
 * resolves each id in order, throws naming the first absent one, and otherwise wraps everything in
 * an instance whose fields never change. The root must be a RelativeLayout.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.LockView;

public final class GraphicspasswordActivityBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivGraphicPasswordReturn;
    /**
     * bind only checks that a view of type LockView exists under lock_view; nothing about its
     * state is checked or set here.
     */
    public final LockView lockView;
    public final TextView tvGraphicForgetPasswordTips;
    public final TextView tvGraphicPasswordTips;
    public final TextView tvGraphicPasswordTipsTitle;
    public final TextView tvGraphicPasswordTitle;

    private GraphicspasswordActivityBinding(RelativeLayout rootView, ImageView ivGraphicPasswordReturn,
            LockView lockView, TextView tvGraphicForgetPasswordTips, TextView tvGraphicPasswordTips,
            TextView tvGraphicPasswordTipsTitle, TextView tvGraphicPasswordTitle) {
        this.rootView = rootView;
        this.ivGraphicPasswordReturn = ivGraphicPasswordReturn;
        this.lockView = lockView;
        this.tvGraphicForgetPasswordTips = tvGraphicForgetPasswordTips;
        this.tvGraphicPasswordTips = tvGraphicPasswordTips;
        this.tvGraphicPasswordTipsTitle = tvGraphicPasswordTipsTitle;
        this.tvGraphicPasswordTitle = tvGraphicPasswordTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static GraphicspasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static GraphicspasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent so the inflated root, not parent, is
        // returned to bind.
        View root = inflater.inflate(R.layout.graphicspassword_activity, parent, false);
        // parent is dereferenced only on this branch, so a null parent is allowed only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GraphicspasswordActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves the block with its id set.
        int id;
        missingId: {
            // Example: if this image view is absent, the block ends at once with id set here and
            // the message names iv_graphic_password_Return, even if later views are missing too.
            id = R.id.iv_graphic_password_Return;
            ImageView ivGraphicPasswordReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivGraphicPasswordReturn == null) {
                break missingId;
            }

            id = R.id.lock_view;
            // A view under lock_view that is not a LockView fails with ClassCastException at this
            // assignment rather than with the missing-view message.
            LockView lockView = ViewBindings.findChildViewById(rootView, id);
            if (lockView == null) {
                break missingId;
            }

            id = R.id.tv_graphic_forget_password_tips;
            TextView tvGraphicForgetPasswordTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGraphicForgetPasswordTips == null) {
                break missingId;
            }

            id = R.id.tv_graphic_password_tips;
            TextView tvGraphicPasswordTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGraphicPasswordTips == null) {
                break missingId;
            }

            id = R.id.tv_graphic_password_tips_title;
            TextView tvGraphicPasswordTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGraphicPasswordTipsTitle == null) {
                break missingId;
            }

            id = R.id.tv_graphic_password_title;
            TextView tvGraphicPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGraphicPasswordTitle == null) {
                break missingId;
            }

            // All six references are non-null by now; the cast to RelativeLayout is the last thing
            // that can fail.
            return new GraphicspasswordActivityBinding((RelativeLayout) rootView,
                    ivGraphicPasswordReturn, lockView, tvGraphicForgetPasswordTips, tvGraphicPasswordTips,
                    tvGraphicPasswordTipsTitle, tvGraphicPasswordTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
