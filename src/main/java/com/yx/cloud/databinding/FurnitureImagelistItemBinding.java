/*
 * Binds the image view and name text of the furniture_imagelist_item layout to final fields.
 * inflate builds the layout and passes its root to bind, which needs both ids present and a
 * LinearLayout root.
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

public final class FurnitureImagelistItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivFurnitureImage;
    public final TextView tvFurnitureName;

    private FurnitureImagelistItemBinding(LinearLayout rootView, ImageView ivFurnitureImage, TextView tvFurnitureName) {
        this.rootView = rootView;
        this.ivFurnitureImage = ivFurnitureImage;
        this.tvFurnitureName = tvFurnitureName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FurnitureImagelistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the returned root is unattached and carries no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static FurnitureImagelistItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the item's own root even when attachToParent is true; a
        // non-null parent still sets its LayoutParams.
        View root = inflater.inflate(R.layout.furniture_imagelist_item, parent, false);
        // A null parent is allowed only when this is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FurnitureImagelistItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves the block with its id set.
        int id;
        // The image id is checked first, so an item missing both views reports iv_furniture_image.
        missingId: {
            id = R.id.iv_furniture_image;
            ImageView ivFurnitureImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFurnitureImage == null) {
                break missingId;
            }

            id = R.id.tv_furniture_name;
            TextView tvFurnitureName = ViewBindings.findChildViewById(rootView, id);
            if (tvFurnitureName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FurnitureImagelistItemBinding((LinearLayout) rootView, ivFurnitureImage,
                    tvFurnitureName);
        }
        // The message ends with the qualified resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
