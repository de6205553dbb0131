/*
 * Wraps the R.layout.add_equipment_adapter_item2 tree, a LinearLayout root with one ImageView and
 * one TextView that are found by id. Both inflate methods create the layout detached, add it to
 * the given parent only when asked, and then call bind. bind either fills the two final fields or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class AddEquipmentAdapterItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRobotIcon;

    @NonNull
    public final TextView tvRobotName;

    private AddEquipmentAdapterItem2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRobotIcon, @NonNull TextView tvRobotName) {
        this.rootView = rootView;
        this.ivRobotIcon = ivRobotIcon;
        this.tvRobotName = tvRobotName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddEquipmentAdapterItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddEquipmentAdapterItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; with attachToParent true, a null parent makes the addView
        // call below throw a NullPointerException.
        View root = inflater.inflate(R.layout.add_equipment_adapter_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddEquipmentAdapterItem2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.iv_robotIcon;
            ImageView ivRobotIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRobotIcon == null) {
                break missingId;
            }

            // Searched only after the icon was found, so when both views are missing only
            // iv_robotIcon is reported.
            id = R.id.tv_robotName;
            TextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
            if (tvRobotName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AddEquipmentAdapterItem2Binding((LinearLayout) rootView, ivRobotIcon,
                    tvRobotName);
        }
        // id holds whichever lookup broke out of the block, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
