/*
 * Holds typed, non-null references to the device_bluetooth_connect_activity layout: its
 * LinearLayout root, three step ImageViews, three step TextViews, a return ImageView, a Lottie
 * animation view and a progress TextView. Both inflate overloads lead into bind. bind looks up
 * each child id in a fixed order, then either builds the object through the private constructor or
 * throws, so a caller never receives a partly filled instance. The public fields are final, so the
 * references stay fixed for the object's life, although the views themselves can still be changed.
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

public final class DeviceBluetoothConnectActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectLoadingStepOne;

  @NonNull
  public final ImageView connectLoadingStepThree;

  @NonNull
  public final ImageView connectLoadingStepTwo;

  @NonNull
  public final ImageView ivDeviceConnectReturn;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvConnectProgress;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Private, so bind is the only way in; bind passes a value for every parameter only after each
   * lookup has returned non-null, which is what makes the NonNull annotations hold.
   */
  private DeviceBluetoothConnectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectLoadingStepOne, @NonNull ImageView connectLoadingStepThree,
      @NonNull ImageView connectLoadingStepTwo, @NonNull ImageView ivDeviceConnectReturn,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvConnectProgress,
      @NonNull TextView tvStepOne, @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.connectLoadingStepOne = connectLoadingStepOne;
    this.connectLoadingStepThree = connectLoadingStepThree;
    this.connectLoadingStepTwo = connectLoadingStepTwo;
    this.ivDeviceConnectReturn = ivDeviceConnectReturn;
    this.lottieAnimationView = lottieAnimationView;
    this.tvConnectProgress = tvConnectProgress;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBluetoothConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBluetoothConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: with false, LayoutInflater returns the
    // layout's own root and uses parent only to build its layout params, whereas true would return
    // parent, and bind must receive the root.
    View root = inflater.inflate(R.layout.device_bluetooth_connect_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps inflate returning the layout root; attachToParent true with a null
      // parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBluetoothConnectActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a check fails the break leaves id naming
    // the first missing view, and the later ids are never searched.
    missingId: {
      id = R.id.connect_loading_step_one;
      // findChildViewById searches the views under rootView and yields null when none carries the
      // id; its generic result is cast to the declared type, so a view of another class under that
      // id fails with ClassCastException rather than null.
      ImageView connectLoadingStepOne = ViewBindings.findChildViewById(rootView, id);
      if (connectLoadingStepOne == null) {
        break missingId;
      }

      id = R.id.connect_loading_step_three;
      ImageView connectLoadingStepThree = ViewBindings.findChildViewById(rootView, id);
      if (connectLoadingStepThree == null) {
        break missingId;
      }

      id = R.id.connect_loading_step_two;
      ImageView connectLoadingStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (connectLoadingStepTwo == null) {
        break missingId;
      }

      id = R.id.iv_deviceConnectReturn;
      ImageView ivDeviceConnectReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnectReturn == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_connectProgress;
      TextView tvConnectProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectProgress == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new DeviceBluetoothConnectActivityBinding((LinearLayout) rootView,
          connectLoadingStepOne, connectLoadingStepThree, connectLoadingStepTwo,
          ivDeviceConnectReturn, lottieAnimationView, tvConnectProgress, tvStepOne, tvStepThree,
          tvStepTwo);
    }
    // Example: if the first eight views are found but tv_step_two is absent, id still holds
    // R.id.tv_step_two, and getResourceName yields its full package:id/tv_step_two name, which the
    // message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
