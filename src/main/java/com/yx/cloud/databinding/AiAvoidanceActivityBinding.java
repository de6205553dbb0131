/*
 * Binds the R.layout.ai_avoidance_activity tree, a RelativeLayout root with one Button and one
 * ImageView. The inflate methods create the root unattached, add it to a parent on request, and
 * pass it to bind. bind finds both children by id, button first, and either builds the binding or
 * throws a NullPointerException with the resource name of the first one that is missing.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class AiAvoidanceActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonAIAvoidance;

    @NonNull
    public final ImageView ivCameraAiobstacleReturn;

    private AiAvoidanceActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonAIAvoidance, @NonNull ImageView ivCameraAiobstacleReturn) {
        this.rootView = rootView;
        this.buttonAIAvoidance = buttonAIAvoidance;
        this.ivCameraAiobstacleReturn = ivCameraAiobstacleReturn;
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
    public static AiAvoidanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiAvoidanceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attachToParent true with a null parent makes the addView
        // call below throw a NullPointerException.
        View root = inflater.inflate(R.layout.ai_avoidance_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiAvoidanceActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.button_AIAvoidance;
            Button buttonAIAvoidance = ViewBindings.findChildViewById(rootView, id);
            if (buttonAIAvoidance == null) {
                break missingId;
            }

            // Searched only after the button was found, so if both are missing the error names
            // button_AIAvoidance.
            id = R.id.iv_cameraAiobstacleReturn;
            ImageView ivCameraAiobstacleReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraAiobstacleReturn == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout, otherwise ClassCastException
            // is thrown.
            return new AiAvoidanceActivityBinding((RelativeLayout) rootView, buttonAIAvoidance,
                    ivCameraAiobstacleReturn);
        }
        // id holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
