/*
 * Binds the home_environment_recognition_activity layout. inflate builds the tree and hands its
 * root to bind, which finds buttonHomeEnvironment, ivCameraEnviromentReturn and rlHomePolicy by
 * id, in that order, and keeps them with the root in final fields. A missing id ends in a
 * NullPointerException naming the first absent view, and a root that is not a RelativeLayout fails
 * at the final cast.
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

public final class HomeEnvironmentRecognitionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonHomeEnvironment;

  @NonNull
  public final ImageView ivCameraEnviromentReturn;

  @NonNull
  public final RelativeLayout rlHomePolicy;

  /**
   * Called only from bind once all three views are known to be non-null; the fields never change
   * afterwards.
   */
  private HomeEnvironmentRecognitionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonHomeEnvironment, @NonNull ImageView ivCameraEnviromentReturn,
      @NonNull RelativeLayout rlHomePolicy) {
    this.rootView = rootView;
    this.buttonHomeEnvironment = buttonHomeEnvironment;
    this.ivCameraEnviromentReturn = ivCameraEnviromentReturn;
    this.rlHomePolicy = rlHomePolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so the layout attributes on the root
   * element are dropped and the caller supplies layout params when adding it somewhere.
   */
  @NonNull
  public static HomeEnvironmentRecognitionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEnvironmentRecognitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens through addView below, so root is always the
    // layout's own top view and is what gets bound.
    View root = inflater.inflate(R.layout.home_environment_recognition_activity, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEnvironmentRecognitionActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // If button_Home_Environment is missing, the error names it at once and the other two ids
      // are never checked.
      id = R.id.button_Home_Environment;
      Button buttonHomeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeEnvironment == null) {
        break missingId;
      }

      id = R.id.iv_cameraEnviromentReturn;
      ImageView ivCameraEnviromentReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraEnviromentReturn == null) {
        break missingId;
      }

      id = R.id.rl_homePolicy;
      RelativeLayout rlHomePolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlHomePolicy == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a tree with a different root type but
      // every id present fails here with ClassCastException.
      return new HomeEnvironmentRecognitionActivityBinding((RelativeLayout) rootView,
          buttonHomeEnvironment, ivCameraEnviromentReturn, rlHomePolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
