/*
 * Holds typed references to the views of the R.layout.activity_main tree, whose root is a
 * LinearLayout. A caller gets an instance either from one of the two inflate methods, which both
 * end in bind, or by passing an already inflated root straight to bind. bind looks up eight
 * children by id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. Otherwise it passes them and the root to the private constructor, so every
 * public field is set once and, being final, never reassigned.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.NoSlidingViewPager;
import com.yx.cloud.view.PointLineLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGreatManyIcon;

    @NonNull
    public final ImageView ivMainReturn;

    @NonNull
    public final ImageView ivRightMenu;

    @NonNull
    public final LinearLayout llMainPoint;

    /**
     * Typed as the app's NoSlidingViewPager, so bind only accepts the view found under
     * R.id.mMain_viewPager if it is that type.
     */
    @NonNull
    public final NoSlidingViewPager mMainViewPager;

    @NonNull
    public final RecyclerView mainMesList;

    @NonNull
    public final PointLineLayout pointLayoutl;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout rlMain;

    @NonNull
    public final RelativeLayout rlMainTilte;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGreatManyIcon,
            @NonNull ImageView ivMainReturn, @NonNull ImageView ivRightMenu,
            @NonNull LinearLayout llMainPoint, @NonNull NoSlidingViewPager mMainViewPager,
            @NonNull RecyclerView mainMesList, @NonNull PointLineLayout pointLayoutl,
            @NonNull LinearLayout rlMain, @NonNull RelativeLayout rlMainTilte) {
        this.rootView = rootView;
        this.ivGreatManyIcon = ivGreatManyIcon;
        this.ivMainReturn = ivMainReturn;
        this.ivRightMenu = ivRightMenu;
        this.llMainPoint = llMainPoint;
        this.mMainViewPager = mMainViewPager;
        this.mainMesList = mainMesList;
        this.pointLayoutl = pointLayoutl;
        this.rlMain = rlMain;
        this.rlMainTilte = rlMainTilte;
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachToRoot is always false here, and any attachment happens in the next step.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // With attachToParent true, parent must not be null, or parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.iv_greatManyIcon;
            ImageView ivGreatManyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGreatManyIcon == null) {
                break missingId;
            }

            id = R.id.iv_mainReturn;
            ImageView ivMainReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivMainReturn == null) {
                break missingId;
            }

            id = R.id.iv_rightMenu;
            ImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivRightMenu == null) {
                break missingId;
            }

            id = R.id.ll_main_point;
            LinearLayout llMainPoint = ViewBindings.findChildViewById(rootView, id);
            if (llMainPoint == null) {
                break missingId;
            }

            id = R.id.mMain_viewPager;
            NoSlidingViewPager mMainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mMainViewPager == null) {
                break missingId;
            }

            id = R.id.mainMesList;
            RecyclerView mainMesList = ViewBindings.findChildViewById(rootView, id);
            if (mainMesList == null) {
                break missingId;
            }

            id = R.id.pointLayoutl;
            PointLineLayout pointLayoutl = ViewBindings.findChildViewById(rootView, id);
            if (pointLayoutl == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; a root of any other type throws
            // ClassCastException here, before the title lookup runs.
            LinearLayout rlMain = (LinearLayout) rootView;

            id = R.id.rl_main_tilte;
            RelativeLayout rlMainTilte = ViewBindings.findChildViewById(rootView, id);
            if (rlMainTilte == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, ivGreatManyIcon, ivMainReturn,
                    ivRightMenu, llMainPoint, mMainViewPager, mainMesList, pointLayoutl, rlMain,
                    rlMainTilte);
        }
        // Reached only through a break, so id still holds the failed lookup; for example, if the
        // pager is absent, id is R.id.mMain_viewPager, the message names that resource, and the
        // later list, point layout and title are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
