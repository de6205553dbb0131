/*
 * Inflates one layout and holds typed references to its LinearLayout root and 19 child views: two
 * ImageViews, seven RelativeLayouts and ten TextViews. inflate always inflates without attaching,
 * attaches to the parent by hand when asked, and then calls bind on the root. bind looks the ids
 * up one after another in the same order as the fields and either returns a complete holder or
 * throws a NullPointerException naming the first id not found. The holder does no work of its own;
 * callers fill the TextViews and set listeners on the other views through the public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class EquipmentmessageActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two ImageViews come first in both the field order and the lookup order in bind.
   */
  @NonNull
  public final ImageView ivBasestationversionRefresh;

  @NonNull
  public final ImageView ivEquipmentMessageReturn;

  /**
   * Seven RelativeLayout rows, held as the row containers and looked up after the two ImageViews.
   */
  @NonNull
  public final RelativeLayout rlHostFirmwareVersion;

  @NonNull
  public final RelativeLayout rlHostMac;

  @NonNull
  public final RelativeLayout rlRobotsettingBsVersion;

  @NonNull
  public final RelativeLayout rlRobotsettingSn;

  @NonNull
  public final RelativeLayout rlRobotsettingUuid;

  @NonNull
  public final RelativeLayout rlUploadLog;

  @NonNull
  public final RelativeLayout rlWifiSsid;

  /**
   * Ten TextViews, the last group looked up; a missing one is reported only if every view before
   * it was found.
   */
  @NonNull
  public final TextView tvBaseStationVersionNumber;

  @NonNull
  public final TextView tvDeviceID;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvHostFirmwareVersion;

  @NonNull
  public final TextView tvHostMac;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvSnNumber;

  @NonNull
  public final TextView tvUuidNumber;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so the only way to get an instance is bind, which passes the 19 views it has checked
   * for null.
   */
  private EquipmentmessageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBasestationversionRefresh, @NonNull ImageView ivEquipmentMessageReturn, @NonNull RelativeLayout rlHostFirmwareVersion, @NonNull RelativeLayout rlHostMac, @NonNull RelativeLayout rlRobotsettingBsVersion, @NonNull RelativeLayout rlRobotsettingSn, @NonNull RelativeLayout rlRobotsettingUuid, @NonNull RelativeLayout rlUploadLog, @NonNull RelativeLayout rlWifiSsid, @NonNull TextView tvBaseStationVersionNumber, @NonNull TextView tvDeviceID, @NonNull TextView tvFirmwareVersion, @NonNull TextView tvHostFirmwareVersion, @NonNull TextView tvHostMac, @NonNull TextView tvIpAddress, @NonNull TextView tvMacAddress, @NonNull TextView tvSnNumber, @NonNull TextView tvUuidNumber, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivBasestationversionRefresh = ivBasestationversionRefresh;
    this.ivEquipmentMessageReturn = ivEquipmentMessageReturn;
    this.rlHostFirmwareVersion = rlHostFirmwareVersion;
    this.rlHostMac = rlHostMac;
    this.rlRobotsettingBsVersion = rlRobotsettingBsVersion;
    this.rlRobotsettingSn = rlRobotsettingSn;
    this.rlRobotsettingUuid = rlRobotsettingUuid;
    this.rlUploadLog = rlUploadLog;
    this.rlWifiSsid = rlWifiSsid;
    this.tvBaseStationVersionNumber = tvBaseStationVersionNumber;
    this.tvDeviceID = tvDeviceID;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvHostFirmwareVersion = tvHostFirmwareVersion;
    this.tvHostMac = tvHostMac;
    this.tvIpAddress = tvIpAddress;
    this.tvMacAddress = tvMacAddress;
    this.tvSnNumber = tvSnNumber;
    this.tvUuidNumber = tvUuidNumber;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentmessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentmessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; with true, inflate
    // would return the parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.equipmentmessage_activity, parent, false);
    if (attachToParent) {
      // Attaching here after inflating gives the same result as inflating with attachToRoot true,
      // while bind still receives the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentmessageActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so whichever lookup fails leaves its own id here for the message
    // after the block.
    int id;
    // The labeled block lets any of the 19 checks jump straight to the shared throw without
    // nesting.
    missingId: {
      // The lookups run top to bottom, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.iv_basestationversionRefresh;
      ImageView ivBasestationversionRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivBasestationversionRefresh == null) {
        break missingId;
      }

      id = R.id.iv_equipmentMessageReturn;
      ImageView ivEquipmentMessageReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentMessageReturn == null) {
        break missingId;
      }

      id = R.id.rl_hostFirmwareVersion;
      // findChildViewById is generic, so the type comes from this variable; a view of another
      // class under this id fails with ClassCastException here rather than returning null.
      RelativeLayout rlHostFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlHostFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.rl_hostMac;
      RelativeLayout rlHostMac = ViewBindings.findChildViewById(rootView, id);
      if (rlHostMac == null) {
        break missingId;
      }

      id = R.id.rl_robotsetting_Bs_Version;
      RelativeLayout rlRobotsettingBsVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlRobotsettingBsVersion == null) {
        break missingId;
      }

      id = R.id.rl_robotsettingSn;
      RelativeLayout rlRobotsettingSn = ViewBindings.findChildViewById(rootView, id);
      if (rlRobotsettingSn == null) {
        break missingId;
      }

      id = R.id.rl_robotsettingUuid;
      RelativeLayout rlRobotsettingUuid = ViewBindings.findChildViewById(rootView, id);
      if (rlRobotsettingUuid == null) {
        break missingId;
      }

      id = R.id.rl_upload_log;
      RelativeLayout rlUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadLog == null) {
        break missingId;
      }

      id = R.id.rl_wifiSsid;
      RelativeLayout rlWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiSsid == null) {
        break missingId;
      }

      id = R.id.tv_baseStationVersionNumber;
      TextView tvBaseStationVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseStationVersionNumber == null) {
        break missingId;
      }

      id = R.id.tv_deviceID;
      TextView tvDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceID == null) {
        break missingId;
      }

      id = R.id.tv_firmwareVersion;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_hostFirmwareVersion;
      TextView tvHostFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvHostFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_hostMac;
      TextView tvHostMac = ViewBindings.findChildViewById(rootView, id);
      if (tvHostMac == null) {
        break missingId;
      }

      id = R.id.tv_ipAddress;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_macAddress;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_snNumber;
      TextView tvSnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNumber == null) {
        break missingId;
      }

      id = R.id.tv_uuidNumber;
      TextView tvUuidNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUuidNumber == null) {
        break missingId;
      }

      id = R.id.tv_wifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null; the cast requires the layout's root to
      // be a LinearLayout.
      return new EquipmentmessageActivityBinding((LinearLayout) rootView, ivBasestationversionRefresh, ivEquipmentMessageReturn, rlHostFirmwareVersion, rlHostMac, rlRobotsettingBsVersion, rlRobotsettingSn, rlRobotsettingUuid, rlUploadLog, rlWifiSsid, tvBaseStationVersionNumber, tvDeviceID, tvFirmwareVersion, tvHostFirmwareVersion, tvHostMac, tvIpAddress, tvMacAddress, tvSnNumber, tvUuidNumber, tvWifiName);
    }
    // Converts the int id of the failed lookup into its resource name, so the message can be read
    // without looking up R values.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, e.g. the name of
    // R.id.tv_wifiName when only that TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
