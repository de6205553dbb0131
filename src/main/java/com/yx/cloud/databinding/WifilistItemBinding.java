/*
 * Binds the wifilist_item layout to its LinearLayout root, an image view and a text view. inflate
 * feeds its root to bind, which looks up the two ids in order and throws naming the first one
 * missing.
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

public final class WifilistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wifiIvBg;

  @NonNull
  public final TextView wifiListSsidName;

  private WifilistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView wifiIvBg,
      @NonNull TextView wifiListSsidName) {
    this.rootView = rootView;
    this.wifiIvBg = wifiIvBg;
    this.wifiListSsidName = wifiListSsidName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifilistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifilistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.wifilist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifilistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out leaves id on the missing view: if wifi_iv_bg is absent it is reported and
    // wifiList_ssidName is never searched.
    missingId: {
      id = R.id.wifi_iv_bg;
      ImageView wifiIvBg = ViewBindings.findChildViewById(rootView, id);
      if (wifiIvBg == null) {
        break missingId;
      }

      id = R.id.wifiList_ssidName;
      TextView wifiListSsidName = ViewBindings.findChildViewById(rootView, id);
      if (wifiListSsidName == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new WifilistItemBinding((LinearLayout) rootView, wifiIvBg, wifiListSsidName);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
