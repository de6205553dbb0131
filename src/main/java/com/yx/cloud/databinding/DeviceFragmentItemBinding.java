/*
 * Gives typed access to the root LinearLayout of the device_fragment_item layout and ten views
 * inside it: a BounceLayout, two RecyclerViews, a FrameLayout, two RelativeLayouts, two
 * ImageViews, a TextView held under an iv_ name, and a Lottie animation view. Callers get an
 * instance only through the inflate overloads or bind. inflate creates the view tree and hands its
 * root to bind, which resolves each id in turn and constructs the object only when all ten are
 * present. A missing id ends in a NullPointerException naming that id, so every public field is
 * non-null once an instance exists.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.yx.cloud.view.BounceLayout;

public final class DeviceFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BounceLayout blDevice;

  @NonNull
  public final RecyclerView bluetoothDeviceList;

  @NonNull
  public final RecyclerView deviceListData;

  @NonNull
  public final FrameLayout flDeviceContainer;

  @NonNull
  public final ImageView ivBottomTabAddDeviceIcon;

  /**
   * Declared as a TextView despite its iv prefix; bind casts the view found under
   * iv_deleteDeviceCount to TextView, so the layout must define a TextView or subclass there.
   */
  @NonNull
  public final TextView ivDeleteDeviceCount;

  @NonNull
  public final ImageView ivDeleteDeviceFinishIcon;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout rlDeleteDeviceFinishTitle;

  @NonNull
  public final RelativeLayout rlDeviceTitle;

  /**
   * Private; bind supplies all eleven references, root first, in the same order the fields are
   * declared.
   */
  private DeviceFragmentItemBinding(@NonNull LinearLayout rootView, @NonNull BounceLayout blDevice,
      @NonNull RecyclerView bluetoothDeviceList, @NonNull RecyclerView deviceListData,
      @NonNull FrameLayout flDeviceContainer, @NonNull ImageView ivBottomTabAddDeviceIcon,
      @NonNull TextView ivDeleteDeviceCount, @NonNull ImageView ivDeleteDeviceFinishIcon,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RelativeLayout rlDeleteDeviceFinishTitle,
      @NonNull RelativeLayout rlDeviceTitle) {
    this.rootView = rootView;
    this.blDevice = blDevice;
    this.bluetoothDeviceList = bluetoothDeviceList;
    this.deviceListData = deviceListData;
    this.flDeviceContainer = flDeviceContainer;
    this.ivBottomTabAddDeviceIcon = ivBottomTabAddDeviceIcon;
    this.ivDeleteDeviceCount = ivDeleteDeviceCount;
    this.ivDeleteDeviceFinishIcon = ivDeleteDeviceFinishIcon;
    this.lottieAnimationView = lottieAnimationView;
    this.rlDeleteDeviceFinishTitle = rlDeleteDeviceFinishTitle;
    this.rlDeviceTitle = rlDeviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static DeviceFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created without
    // container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so LayoutInflater returns this layout's root rather than parent;
    // parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.device_fragment_item, parent, false);
    if (attachToParent) {
      // Attaching is done after inflation so that bind still receives the layout root; a true flag
      // with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block routes every failed lookup to one exit: break skips the return and falls
    // through to the error code, with id left at the failed lookup.
    missingId: {
      id = R.id.bl_device;
      // The lookup requires the view under bl_device to be a BounceLayout or subclass; any other
      // class throws ClassCastException before the null check.
      BounceLayout blDevice = ViewBindings.findChildViewById(rootView, id);
      if (blDevice == null) {
        break missingId;
      }

      id = R.id.bluetoothDeviceList;
      RecyclerView bluetoothDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceList == null) {
        break missingId;
      }

      id = R.id.deviceListData;
      RecyclerView deviceListData = ViewBindings.findChildViewById(rootView, id);
      if (deviceListData == null) {
        break missingId;
      }

      id = R.id.fl_device_container;
      FrameLayout flDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceContainer == null) {
        break missingId;
      }

      id = R.id.iv_bottom_tab_add_device_icon;
      ImageView ivBottomTabAddDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTabAddDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_deleteDeviceCount;
      TextView ivDeleteDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDeviceCount == null) {
        break missingId;
      }

      id = R.id.iv_deleteDeviceFinishIcon;
      ImageView ivDeleteDeviceFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDeviceFinishIcon == null) {
        break missingId;
      }

      // Same id constant as in the two connect-activity bindings; the search is confined to views
      // under this root, so views with that id elsewhere do not match.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rl_deleteDeviceFinish_title;
      RelativeLayout rlDeleteDeviceFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteDeviceFinishTitle == null) {
        break missingId;
      }

      id = R.id.rl_device_title;
      RelativeLayout rlDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceTitle == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null; the root must itself be a
      // LinearLayout or the cast throws.
      return new DeviceFragmentItemBinding((LinearLayout) rootView, blDevice, bluetoothDeviceList,
          deviceListData, flDeviceContainer, ivBottomTabAddDeviceIcon, ivDeleteDeviceCount,
          ivDeleteDeviceFinishIcon, lottieAnimationView, rlDeleteDeviceFinishTitle, rlDeviceTitle);
    }
    // Example: with bl_device and bluetoothDeviceList present but deviceListData absent, the third
    // check breaks with id equal to R.id.deviceListData, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
