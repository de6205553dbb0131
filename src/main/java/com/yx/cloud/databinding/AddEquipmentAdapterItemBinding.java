/*
 * Binds the R.layout.add_equipment_adapter_item tree, whose LinearLayout root holds a single
 * required ImageView. inflate creates the root detached from any parent and adds it afterwards
 * only when asked, then hands it to bind. bind looks up the image by id and either builds the
 * binding or throws a NullPointerException carrying that id's resource name.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class AddEquipmentAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRobotIcon;

    private AddEquipmentAdapterItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRobotIcon) {
        this.rootView = rootView;
        this.ivRobotIcon = ivRobotIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddEquipmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddEquipmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation; attachToParent true with a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.add_equipment_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddEquipmentAdapterItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        missingId: {
            // With only one lookup, any failure of bind reports iv_robotIcon.
            id = R.id.iv_robotIcon;
            ImageView ivRobotIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRobotIcon == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout, otherwise ClassCastException is
            // thrown.
            return new AddEquipmentAdapterItemBinding((LinearLayout) rootView, ivRobotIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
