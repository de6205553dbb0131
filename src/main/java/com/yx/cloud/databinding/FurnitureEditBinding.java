/*
 * Holds typed references to the twenty-two child views of the furniture_edit layout, plus its
 * RelativeLayout root, so callers reach them without repeated id lookups. Both inflate overloads
 * build the view tree and hand its root to bind, which can also be called directly on a tree
 * inflated elsewhere. bind resolves every id in a fixed order and either throws on the first
 * absent one or passes all views to the private constructor. Every field is final and set once, so
 * an instance keeps pointing at the same views.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

public final class FurnitureEditBinding implements ViewBinding {
    /**
     * Held privately and handed out through getRoot, the only member the ViewBinding interface
     * requires.
     */
    private final RelativeLayout rootView;
    /**
     * These four radio buttons are looked up from the root by their own ids, not through
     * rgFurnitureSize, so bind does not check that they belong to that group.
     */
    public final RadioButton funitureLarge;
    public final RadioButton funitureMax;
    public final RadioButton funitureMini;
    public final RadioButton funitureSmall;
    public final YXMapView furniture2dMap;
    public final ImageView ivFurnitureImage;
    public final ImageView ivFurnitureReturn;
    public final ImageView ivFurnitureSave;
    public final LinearLayout llFurnitureSize;
    public final LinearLayout llLarge;
    public final LinearLayout llMax;
    public final LinearLayout llMini;
    public final LinearLayout llSmall;
    public final RadioGroup rgFurnitureSize;
    /**
     * Typed FrameLayout; if the view under rl_furniture_bottom is another type, bind fails with
     * ClassCastException rather than with the missing-view message.
     */
    public final FrameLayout rlFurnitureBottom;
    public final RelativeLayout rlFurnitureTitle;
    public final RecyclerView rvFurnitureRecycler;
    public final TextView tvFurnitureName;
    public final TextView tvLarge;
    public final TextView tvMax;
    public final TextView tvMini;
    public final TextView tvSmall;

    /**
     * Private so instances come only from bind, which calls it only after every lookup has
     * returned non-null.
     */
    private FurnitureEditBinding(RelativeLayout rootView, RadioButton funitureLarge, RadioButton funitureMax,
            RadioButton funitureMini, RadioButton funitureSmall, YXMapView furniture2dMap, ImageView ivFurnitureImage,
            ImageView ivFurnitureReturn, ImageView ivFurnitureSave, LinearLayout llFurnitureSize, LinearLayout llLarge,
            LinearLayout llMax, LinearLayout llMini, LinearLayout llSmall, RadioGroup rgFurnitureSize,
            FrameLayout rlFurnitureBottom, RelativeLayout rlFurnitureTitle, RecyclerView rvFurnitureRecycler,
            TextView tvFurnitureName, TextView tvLarge, TextView tvMax, TextView tvMini, TextView tvSmall) {
        this.rootView = rootView;
        this.funitureLarge = funitureLarge;
        this.funitureMax = funitureMax;
        this.funitureMini = funitureMini;
        this.funitureSmall = funitureSmall;
        this.furniture2dMap = furniture2dMap;
        this.ivFurnitureImage = ivFurnitureImage;
        this.ivFurnitureReturn = ivFurnitureReturn;
        this.ivFurnitureSave = ivFurnitureSave;
        this.llFurnitureSize = llFurnitureSize;
        this.llLarge = llLarge;
        this.llMax = llMax;
        this.llMini = llMini;
        this.llSmall = llSmall;
        this.rgFurnitureSize = rgFurnitureSize;
        this.rlFurnitureBottom = rlFurnitureBottom;
        this.rlFurnitureTitle = rlFurnitureTitle;
        this.rvFurnitureRecycler = rvFurnitureRecycler;
        this.tvFurnitureName = tvFurnitureName;
        this.tvLarge = tvLarge;
        this.tvMax = tvMax;
        this.tvMini = tvMini;
        this.tvSmall = tvSmall;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
     * the root without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes get no
     * LayoutParams from a container and the caller must add getRoot() to a hierarchy itself.
     */
    public static FurnitureEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FurnitureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // false is passed even when attaching, so inflate returns the layout's own root rather
        // than parent, while a non-null parent still turns the root's layout_ attributes into
        // matching LayoutParams.
        View root = inflater.inflate(R.layout.furniture_edit, parent, false);
        // parent is dereferenced only here, so it may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    public static FurnitureEditBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves the block with its id set.
        int id;
        // Because the lookups run in this fixed order and the first failure breaks out, only one
        // id is ever reported, even when several views are absent.
        missingId: {
            id = R.id.funiture_large;
            // findChildViewById searches beneath rootView and returns null when no view carries
            // the id; the generic result is cast to RadioButton on assignment, so a view of
            // another type throws ClassCastException.
            RadioButton funitureLarge = ViewBindings.findChildViewById(rootView, id);
            if (funitureLarge == null) {
                break missingId;
            }

            id = R.id.funiture_max;
            RadioButton funitureMax = ViewBindings.findChildViewById(rootView, id);
            if (funitureMax == null) {
                break missingId;
            }

            id = R.id.funiture_mini;
            RadioButton funitureMini = ViewBindings.findChildViewById(rootView, id);
            if (funitureMini == null) {
                break missingId;
            }

            id = R.id.funiture_small;
            RadioButton funitureSmall = ViewBindings.findChildViewById(rootView, id);
            if (funitureSmall == null) {
                break missingId;
            }

            id = R.id.furniture_2d_map;
            YXMapView furniture2dMap = ViewBindings.findChildViewById(rootView, id);
            if (furniture2dMap == null) {
                break missingId;
            }

            id = R.id.iv_furniture_image;
            ImageView ivFurnitureImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFurnitureImage == null) {
                break missingId;
            }

            id = R.id.iv_furniture_return;
            ImageView ivFurnitureReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivFurnitureReturn == null) {
                break missingId;
            }

            id = R.id.iv_furniture_save;
            ImageView ivFurnitureSave = ViewBindings.findChildViewById(rootView, id);
            if (ivFurnitureSave == null) {
                break missingId;
            }

            id = R.id.ll_furniture_size;
            LinearLayout llFurnitureSize = ViewBindings.findChildViewById(rootView, id);
            if (llFurnitureSize == null) {
                break missingId;
            }

            id = R.id.ll_large;
            LinearLayout llLarge = ViewBindings.findChildViewById(rootView, id);
            if (llLarge == null) {
                break missingId;
            }

            id = R.id.ll_max;
            LinearLayout llMax = ViewBindings.findChildViewById(rootView, id);
            if (llMax == null) {
                break missingId;
            }

            id = R.id.ll_mini;
            LinearLayout llMini = ViewBindings.findChildViewById(rootView, id);
            if (llMini == null) {
                break missingId;
            }

            id = R.id.ll_small;
            LinearLayout llSmall = ViewBindings.findChildViewById(rootView, id);
            if (llSmall == null) {
                break missingId;
            }

            id = R.id.rg_furniture_size;
            RadioGroup rgFurnitureSize = ViewBindings.findChildViewById(rootView, id);
            if (rgFurnitureSize == null) {
                break missingId;
            }

            id = R.id.rl_furniture_bottom;
            FrameLayout rlFurnitureBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlFurnitureBottom == null) {
                break missingId;
            }

            id = R.id.rl_furniture_title;
            RelativeLayout rlFurnitureTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlFurnitureTitle == null) {
                break missingId;
            }

            id = R.id.rv_furniture_recycler;
            RecyclerView rvFurnitureRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rvFurnitureRecycler == null) {
                break missingId;
            }

            id = R.id.tv_furniture_name;
            TextView tvFurnitureName = ViewBindings.findChildViewById(rootView, id);
            if (tvFurnitureName == null) {
                break missingId;
            }

            id = R.id.tv_large;
            TextView tvLarge = ViewBindings.findChildViewById(rootView, id);
            if (tvLarge == null) {
                break missingId;
            }

            id = R.id.tv_max;
            TextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tv_mini;
            TextView tvMini = ViewBindings.findChildViewById(rootView, id);
            if (tvMini == null) {
                break missingId;
            }

            id = R.id.tv_small;
            TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvSmall == null) {
                break missingId;
            }

            // All twenty-two references are non-null here; the cast still requires the root passed
            // in to be a RelativeLayout.
            return new FurnitureEditBinding((RelativeLayout) rootView, funitureLarge, funitureMax,
                    funitureMini, funitureSmall, furniture2dMap, ivFurnitureImage, ivFurnitureReturn,
                    ivFurnitureSave, llFurnitureSize, llLarge, llMax, llMini, llSmall, rgFurnitureSize,
                    rlFurnitureBottom, rlFurnitureTitle, rvFurnitureRecycler, tvFurnitureName, tvLarge,
                    tvMax, tvMini, tvSmall);
        }
        // Example: if funiture_large is found but funiture_max is not, the break leaves id as
        // R.id.funiture_max, and getResourceName turns it into a qualified name ending in
        // id/funiture_max for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message is the fixed prefix plus
        // that name; no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
