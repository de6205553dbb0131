/*
 * Provides typed access to the R.layout.add_permission_bottomsheet_dialog tree, a RelativeLayout
 * root holding one Button and three TextViews. inflate inflates the layout without attaching it,
 * attaches it to the parent only when asked, and passes the root to bind. bind finds the four
 * children by id in a fixed order, from addPermissionBtn to tv_permissionType, and gives up at the
 * first absent one with a NullPointerException that names it. When all four are found, the root is
 * cast to RelativeLayout and the binding is built.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class AddPermissionBottomsheetDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button addPermissionBtn;

    @NonNull
    public final TextView tvAddPermissionIgnore;

    @NonNull
    public final TextView tvPermissionExplain;

    @NonNull
    public final TextView tvPermissionType;

    private AddPermissionBottomsheetDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button addPermissionBtn, @NonNull TextView tvAddPermissionIgnore,
            @NonNull TextView tvPermissionExplain, @NonNull TextView tvPermissionType) {
        this.rootView = rootView;
        this.addPermissionBtn = addPermissionBtn;
        this.tvAddPermissionIgnore = tvAddPermissionIgnore;
        this.tvPermissionExplain = tvPermissionExplain;
        this.tvPermissionType = tvPermissionType;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPermissionBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPermissionBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment to it happens below and needs a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.add_permission_bottomsheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPermissionBottomsheetDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.addPermissionBtn;
            Button addPermissionBtn = ViewBindings.findChildViewById(rootView, id);
            if (addPermissionBtn == null) {
                break missingId;
            }

            // Order only matters for error reporting: if both the button and this text are
            // missing, the message names addPermissionBtn.
            id = R.id.tv_addPermissionIgnore;
            TextView tvAddPermissionIgnore = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPermissionIgnore == null) {
                break missingId;
            }

            id = R.id.tv_permissionExplain;
            TextView tvPermissionExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionExplain == null) {
                break missingId;
            }

            id = R.id.tv_permissionType;
            TextView tvPermissionType = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new AddPermissionBottomsheetDialogBinding((RelativeLayout) rootView,
                    addPermissionBtn, tvAddPermissionIgnore, tvPermissionExplain, tvPermissionType);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
