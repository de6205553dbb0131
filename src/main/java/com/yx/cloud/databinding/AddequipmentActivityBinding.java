/*
 * Holds typed references to the R.layout.addequipment_activity tree, whose root is a
 * RelativeLayout, including two RecyclerViews, a Lottie animation view and a plain divider View.
 * inflate inflates the layout detached, adds it to the parent only on request, and hands the root
 * to bind. bind looks up ten children by id in a fixed order, from bluetoothListView to v_line,
 * and stops at the first one missing with a NullPointerException naming it. Only when all ten are
 * found does it cast the root and call the private constructor, which stores every view in a final
 * field.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;

public final class AddequipmentActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView bluetoothListView;

    @NonNull
    public final ImageView ivAddEquipmentReturn;

    @NonNull
    public final ImageView ivX5ScanBg;

    @NonNull
    public final LinearLayout llScanRobotWIFI;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * A LottieAnimationView from the Lottie library, found under R.id.lottie_Search.
     */
    @NonNull
    public final LottieAnimationView lottieSearch;

    @NonNull
    public final RelativeLayout rlOpenBluetooth;

    @NonNull
    public final RecyclerView rvSelectSeries;

    @NonNull
    public final TextView tvSearchBluetooth;

    /**
     * Declared as a plain View, so bind accepts whatever view type carries R.id.v_line.
     */
    @NonNull
    public final View vLine;

    private AddequipmentActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView bluetoothListView, @NonNull ImageView ivAddEquipmentReturn,
            @NonNull ImageView ivX5ScanBg, @NonNull LinearLayout llScanRobotWIFI,
            @NonNull LinearLayout llSearch, @NonNull LottieAnimationView lottieSearch,
            @NonNull RelativeLayout rlOpenBluetooth, @NonNull RecyclerView rvSelectSeries,
            @NonNull TextView tvSearchBluetooth, @NonNull View vLine) {
        this.rootView = rootView;
        this.bluetoothListView = bluetoothListView;
        this.ivAddEquipmentReturn = ivAddEquipmentReturn;
        this.ivX5ScanBg = ivX5ScanBg;
        this.llScanRobotWIFI = llScanRobotWIFI;
        this.llSearch = llSearch;
        this.lottieSearch = lottieSearch;
        this.rlOpenBluetooth = rlOpenBluetooth;
        this.rvSelectSeries = rvSelectSeries;
        this.tvSearchBluetooth = tvSearchBluetooth;
        this.vLine = vLine;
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
    public static AddequipmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddequipmentActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens below and needs a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.addequipment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddequipmentActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        missingId: {
            // Lookups run in declaration order and each overwrites id, so the error names only the
            // first absent view; for example, with both lists missing, bluetoothListView is
            // reported and rv_selectSeries is never searched.
            id = R.id.bluetoothListView;
            RecyclerView bluetoothListView = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothListView == null) {
                break missingId;
            }

            id = R.id.iv_addEquipment_return;
            ImageView ivAddEquipmentReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivAddEquipmentReturn == null) {
                break missingId;
            }

            id = R.id.iv_x5_scan_bg;
            ImageView ivX5ScanBg = ViewBindings.findChildViewById(rootView, id);
            if (ivX5ScanBg == null) {
                break missingId;
            }

            id = R.id.ll_scanRobotWIFI;
            LinearLayout llScanRobotWIFI = ViewBindings.findChildViewById(rootView, id);
            if (llScanRobotWIFI == null) {
                break missingId;
            }

            id = R.id.ll_Search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.lottie_Search;
            LottieAnimationView lottieSearch = ViewBindings.findChildViewById(rootView, id);
            if (lottieSearch == null) {
                break missingId;
            }

            id = R.id.rl_openBluetooth;
            RelativeLayout rlOpenBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (rlOpenBluetooth == null) {
                break missingId;
            }

            id = R.id.rv_selectSeries;
            RecyclerView rvSelectSeries = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectSeries == null) {
                break missingId;
            }

            id = R.id.tv_searchBluetooth;
            TextView tvSearchBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchBluetooth == null) {
                break missingId;
            }

            id = R.id.v_line;
            // The last lookup; once it succeeds, no break is possible and the block always
            // returns.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new AddequipmentActivityBinding((RelativeLayout) rootView, bluetoothListView,
                    ivAddEquipmentReturn, ivX5ScanBg, llScanRobotWIFI, llSearch, lottieSearch,
                    rlOpenBluetooth, rvSelectSeries, tvSearchBluetooth, vLine);
        }
        // Reached only through a break, so id is the failed lookup, which getResourceName turns
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
