/*
 * Binds the menu_no_device_fragment layout, whose root is a RelativeLayout holding a RecyclerView,
 * a Button and a LottieAnimationView. inflate builds the tree and calls bind, which finds the
 * three views by id, casts the root to RelativeLayout and stores all four in final fields. A
 * missing id ends in a NullPointerException that names it.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;

/**
 * getRoot returns RelativeLayout here, so the layout's root must be a RelativeLayout for the cast
 * in bind to succeed.
 */
public final class MenuNoDeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bluetoothDeviceList;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private MenuNoDeviceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bluetoothDeviceList, @NonNull Button btnAddDevice,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.bluetoothDeviceList = bluetoothDeviceList;
    this.btnAddDevice = btnAddDevice;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNoDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNoDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching, when requested, is done by
    // addView before bind runs.
    View root = inflater.inflate(R.layout.menu_no_device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNoDeviceFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    // Lookups run in field order with bluetoothDeviceList first, so if every id is missing the
    // message names bluetoothDeviceList.
    missingId: {
      id = R.id.bluetoothDeviceList;
      RecyclerView bluetoothDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceList == null) {
        break missingId;
      }

      id = R.id.btn_addDevice;
      Button btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      return new MenuNoDeviceFragmentBinding((RelativeLayout) rootView, bluetoothDeviceList,
          btnAddDevice, lottieAnimationView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
