/*
 * Binds the image view and name text of the help_selectseries_list_item layout to final fields.
 * inflate creates the layout and passes its root to bind, which needs both ids present and a
 * RelativeLayout root.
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

public final class HelpSelectseriesListItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivHelpRobotIcon;
    public final TextView tvHelpSeriesName;

    private HelpSelectseriesListItemBinding(RelativeLayout rootView, ImageView ivHelpRobotIcon,
            TextView tvHelpSeriesName) {
        this.rootView = rootView;
        this.ivHelpRobotIcon = ivHelpRobotIcon;
        this.tvHelpSeriesName = tvHelpSeriesName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached view; the caller decides where it goes.
     */
    public static HelpSelectseriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpSelectseriesListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the item's root; a non-null parent is still used to build
        // LayoutParams from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.help_selectseries_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpSelectseriesListItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves the block with its id set.
        int id;
        missingId: {
            // Checked before the name view, so an item lacking both reports iv_help_robotIcon.
            id = R.id.iv_help_robotIcon;
            ImageView ivHelpRobotIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHelpRobotIcon == null) {
                break missingId;
            }

            id = R.id.tv_help_seriesName;
            TextView tvHelpSeriesName = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpSeriesName == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new HelpSelectseriesListItemBinding((RelativeLayout) rootView, ivHelpRobotIcon,
                    tvHelpSeriesName);
        }
        // The thrown message is the fixed prefix followed by the qualified resource name of the
        // failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
