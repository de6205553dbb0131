/*
 * Holds typed references to the views of the selectwifi_activity layout. Both inflate methods
 * build the view tree from that layout and hand its root to bind. bind looks up eleven child views
 * by id and packs them, with the root, into one object whose fields are final. A caller that
 * already has an inflated root can skip inflation and pass it straight to bind. No state is shared
 * between instances: each call returns a new holder.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class SelectwifiActivityBinding implements ViewBinding {
  /**
   * The root is private, so callers reach it only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout equipmentInformationRlBg;

  @NonNull
  public final ToggleButton ivSelectEye;

  @NonNull
  public final ImageView ivSelectWifiName;

  @NonNull
  public final ImageView ivSelectWifiPassWord;

  @NonNull
  public final ImageView ivSelectwifiReturn;

  @NonNull
  public final RelativeLayout rlSelectWifiTitle;

  @NonNull
  public final Button selectWIFIBtnNext;

  @NonNull
  public final EditText selectwifiEtAccount;

  @NonNull
  public final EditText selectwifiEtPassword;

  @NonNull
  public final ImageView selectwifiTvPopwind;

  @NonNull
  public final TextView tvNetworkTips;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed its null check.
   */
  private SelectwifiActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout equipmentInformationRlBg, @NonNull ToggleButton ivSelectEye,
      @NonNull ImageView ivSelectWifiName, @NonNull ImageView ivSelectWifiPassWord,
      @NonNull ImageView ivSelectwifiReturn, @NonNull RelativeLayout rlSelectWifiTitle,
      @NonNull Button selectWIFIBtnNext, @NonNull EditText selectwifiEtAccount,
      @NonNull EditText selectwifiEtPassword, @NonNull ImageView selectwifiTvPopwind,
      @NonNull TextView tvNetworkTips) {
    this.rootView = rootView;
    this.equipmentInformationRlBg = equipmentInformationRlBg;
    this.ivSelectEye = ivSelectEye;
    this.ivSelectWifiName = ivSelectWifiName;
    this.ivSelectWifiPassWord = ivSelectWifiPassWord;
    this.ivSelectwifiReturn = ivSelectwifiReturn;
    this.rlSelectWifiTitle = rlSelectWifiTitle;
    this.selectWIFIBtnNext = selectWIFIBtnNext;
    this.selectwifiEtAccount = selectwifiEtAccount;
    this.selectwifiEtPassword = selectwifiEtPassword;
    this.selectwifiTvPopwind = selectwifiTvPopwind;
    this.tvNetworkTips = tvNetworkTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This passes no parent, so the inflater cannot turn the root's layout_ attributes into
   * LayoutParams. Use the three-argument form when the root will go into a known parent.
   */
  @NonNull
  public static SelectwifiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectwifiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachToRoot is always false. The inflater can then build
    // LayoutParams for that parent without attaching, so the result is always the layout's own
    // root and never the parent. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.selectwifi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind throws NullPointerException at the first required child not found under rootView, and
   * ClassCastException if rootView is not a RelativeLayout. The ids are checked in a fixed order,
   * so only the first missing one is reported.
   */
  @NonNull
  public static SelectwifiActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.equipmentInformation_rl_bg;
      LinearLayout equipmentInformationRlBg = ViewBindings.findChildViewById(rootView, id);
      if (equipmentInformationRlBg == null) {
        break missingId;
      }

      // Example: if iv_selectEye is absent, id stays R.id.iv_selectEye. The break skips the nine
      // lookups after it, and the message ends with that id's name in package:type/entry form.
      id = R.id.iv_selectEye;
      ToggleButton ivSelectEye = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectEye == null) {
        break missingId;
      }

      id = R.id.iv_select_wifiName;
      ImageView ivSelectWifiName = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWifiName == null) {
        break missingId;
      }

      id = R.id.iv_select_wifiPassWord;
      ImageView ivSelectWifiPassWord = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWifiPassWord == null) {
        break missingId;
      }

      id = R.id.iv_selectwifi_return;
      ImageView ivSelectwifiReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectwifiReturn == null) {
        break missingId;
      }

      id = R.id.rl_selectWifi_title;
      RelativeLayout rlSelectWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWifiTitle == null) {
        break missingId;
      }

      id = R.id.selectWIFI_btn_next;
      Button selectWIFIBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (selectWIFIBtnNext == null) {
        break missingId;
      }

      id = R.id.selectwifi_et_account;
      EditText selectwifiEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (selectwifiEtAccount == null) {
        break missingId;
      }

      id = R.id.selectwifi_et_password;
      EditText selectwifiEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (selectwifiEtPassword == null) {
        break missingId;
      }

      id = R.id.selectwifi_tv_popwind;
      ImageView selectwifiTvPopwind = ViewBindings.findChildViewById(rootView, id);
      if (selectwifiTvPopwind == null) {
        break missingId;
      }

      id = R.id.tv_networkTips;
      TextView tvNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTips == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded.
      return new SelectwifiActivityBinding((RelativeLayout) rootView, equipmentInformationRlBg,
          ivSelectEye, ivSelectWifiName, ivSelectWifiPassWord, ivSelectwifiReturn,
          rlSelectWifiTitle, selectWIFIBtnNext, selectwifiEtAccount, selectwifiEtPassword,
          selectwifiTvPopwind, tvNetworkTips);
    }
    // This runs only after a break. getResourceName turns the int id into its full resource name,
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
