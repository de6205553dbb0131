/*
 * Binds remotecontrol_activity to a holder with a LinearLayout root and thirteen required
 * children. These include a RockerView, a LottieAnimationView, five ImageViews, four LinearLayouts
 * and a TextView. The two inflate overloads create the view tree and then call bind, which finds
 * each child by id in a fixed order. bind passes them all to the private constructor or throws a
 * NullPointerException naming the first absent id. Because bind accepts any existing view, callers
 * with an already inflated tree can bind it directly.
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

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;
import com.yx.cloud.view.RockerView;

public final class RemotecontrolActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * NavController is typed as com.yx.cloud.view.RockerView, and its name keeps the capital from
   * the id Nav_Controller.
   */
  @NonNull
  public final RockerView NavController;

  @NonNull
  public final ImageView ivControlReturn;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPartClean;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llRemoteControlPartialCleaning;

  @NonNull
  public final LinearLayout llRemoteControlPattern;

  @NonNull
  public final LinearLayout llRemoteControlRecharge;

  @NonNull
  public final LinearLayout llRemoteOption;

  /**
   * lottieAnimationView is the Lottie library's animation view, and it has the same name as its id
   * R.id.lottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvRemoteControlSpotCleaning;

  /**
   * Receives the root and the thirteen children in the order bind finds them; the fields are final
   * and are assigned only here.
   */
  private RemotecontrolActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RockerView NavController, @NonNull ImageView ivControlReturn,
      @NonNull ImageView ivDown, @NonNull ImageView ivLeft, @NonNull ImageView ivPartClean,
      @NonNull ImageView ivRight, @NonNull ImageView ivUp,
      @NonNull LinearLayout llRemoteControlPartialCleaning,
      @NonNull LinearLayout llRemoteControlPattern,
      @NonNull LinearLayout llRemoteControlRecharge, @NonNull LinearLayout llRemoteOption,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvRemoteControlSpotCleaning) {
    this.rootView = rootView;
    this.NavController = NavController;
    this.ivControlReturn = ivControlReturn;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivPartClean = ivPartClean;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.llRemoteControlPartialCleaning = llRemoteControlPartialCleaning;
    this.llRemoteControlPattern = llRemoteControlPattern;
    this.llRemoteControlRecharge = llRemoteControlRecharge;
    this.llRemoteOption = llRemoteOption;
    this.lottieAnimationView = lottieAnimationView;
    this.tvRemoteControlSpotCleaning = tvRemoteControlSpotCleaning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with a null parent and attachToParent false; the result is left
   * unattached.
   */
  @NonNull
  public static RemotecontrolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemotecontrolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.remotecontrol_activity, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemotecontrolActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so a layout missing both iv_down and ll_remote_option reports
    // only iv_down.
    missingId: {
      id = R.id.Nav_Controller;
      // A view under Nav_Controller that is not a RockerView makes this assignment throw
      // ClassCastException instead of taking the missing-id path.
      RockerView NavController = ViewBindings.findChildViewById(rootView, id);
      if (NavController == null) {
        break missingId;
      }

      id = R.id.iv_controlReturn;
      ImageView ivControlReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivControlReturn == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_partClean;
      ImageView ivPartClean = ViewBindings.findChildViewById(rootView, id);
      if (ivPartClean == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // ll_remoteControl_PartialCleaning, ll_remoteControlPattern and ll_remoteControlRecharge are
      // looked up with their mixed spellings exactly as the layout declares them.
      id = R.id.ll_remoteControl_PartialCleaning;
      LinearLayout llRemoteControlPartialCleaning = ViewBindings.findChildViewById(rootView, id);
      if (llRemoteControlPartialCleaning == null) {
        break missingId;
      }

      id = R.id.ll_remoteControlPattern;
      LinearLayout llRemoteControlPattern = ViewBindings.findChildViewById(rootView, id);
      if (llRemoteControlPattern == null) {
        break missingId;
      }

      id = R.id.ll_remoteControlRecharge;
      LinearLayout llRemoteControlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRemoteControlRecharge == null) {
        break missingId;
      }

      // llRemoteOption is the fourth and last LinearLayout child resolved before the animation
      // view and the text label.
      id = R.id.ll_remote_option;
      LinearLayout llRemoteOption = ViewBindings.findChildViewById(rootView, id);
      if (llRemoteOption == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_remoteControlSpotCleaning;
      TextView tvRemoteControlSpotCleaning = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteControlSpotCleaning == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout;
      // otherwise bind throws ClassCastException.
      return new RemotecontrolActivityBinding((LinearLayout) rootView, NavController,
          ivControlReturn, ivDown, ivLeft, ivPartClean, ivRight, ivUp,
          llRemoteControlPartialCleaning, llRemoteControlPattern, llRemoteControlRecharge,
          llRemoteOption, lottieAnimationView, tvRemoteControlSpotCleaning);
    }
    // With every id present except tv_remoteControlSpotCleaning, id ends as that id, and the
    // message ends with its package:id/tv_remoteControlSpotCleaning name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
