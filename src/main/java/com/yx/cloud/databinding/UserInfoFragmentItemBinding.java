/*
 * Binds the user_info_fragment_item layout, a LinearLayout root with a CircleImageView, seven
 * ImageViews, four RelativeLayout rows and two TextViews. inflate builds the tree from the layout
 * resource and calls bind. bind resolves all fourteen ids in a fixed order before calling the
 * private constructor. A missing id ends the lookup at once and throws NullPointerException
 * carrying that id's resource name, so a returned binding never has a null field. The fields are
 * final references to views inside the tree, and holding the binding keeps the whole tree
 * reachable through rootView.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup in bind casts to CircleImageView, so a view with the headPortrait id of any
   * other type throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivAppUpdateDot;

  @NonNull
  public final ImageView ivEquipmentManagMenu;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSwitchLanguage;

  @NonNull
  public final ImageView iviviviv1;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlHelpAndFeedback;

  @NonNull
  public final RelativeLayout rlMall;

  @NonNull
  public final RelativeLayout rlSwitchLanguage;

  @NonNull
  public final TextView tvLiftAccount;

  @NonNull
  public final TextView tvLiftNickName;

  /**
   * Takes the fourteen children in the same order that bind resolves them; adding a view to this
   * binding means extending the fields, this parameter list and the lookup sequence together.
   */
  private UserInfoFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headPortrait, @NonNull ImageView ivAboutUs,
      @NonNull ImageView ivAppUpdateDot, @NonNull ImageView ivEquipmentManagMenu,
      @NonNull ImageView ivMall, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSwitchLanguage, @NonNull ImageView iviviviv1,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlHelpAndFeedback,
      @NonNull RelativeLayout rlMall, @NonNull RelativeLayout rlSwitchLanguage,
      @NonNull TextView tvLiftAccount, @NonNull TextView tvLiftNickName) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.ivAboutUs = ivAboutUs;
    this.ivAppUpdateDot = ivAppUpdateDot;
    this.ivEquipmentManagMenu = ivEquipmentManagMenu;
    this.ivMall = ivMall;
    this.ivSetting = ivSetting;
    this.ivSwitchLanguage = ivSwitchLanguage;
    this.iviviviv1 = iviviviv1;
    this.rlAboutUs = rlAboutUs;
    this.rlHelpAndFeedback = rlHelpAndFeedback;
    this.rlMall = rlMall;
    this.rlSwitchLanguage = rlSwitchLanguage;
    this.tvLiftAccount = tvLiftAccount;
    this.tvLiftNickName = tvLiftNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater, so true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.user_info_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFragmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a check fails, the value left in id is
      // exactly the view that was not found, and the code after the block reports it.
      id = R.id.headPortrait;
      CircleImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iv_aboutUs;
      ImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.iv_app_update_Dot;
      ImageView ivAppUpdateDot = ViewBindings.findChildViewById(rootView, id);
      if (ivAppUpdateDot == null) {
        break missingId;
      }

      id = R.id.iv_equipmentManagMenu;
      ImageView ivEquipmentManagMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentManagMenu == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      ImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_switchLanguage;
      ImageView ivSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.iviviviv1;
      ImageView iviviviv1 = ViewBindings.findChildViewById(rootView, id);
      if (iviviviv1 == null) {
        break missingId;
      }

      id = R.id.rl_aboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_helpAndFeedback;
      RelativeLayout rlHelpAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpAndFeedback == null) {
        break missingId;
      }

      id = R.id.rl_mall;
      RelativeLayout rlMall = ViewBindings.findChildViewById(rootView, id);
      if (rlMall == null) {
        break missingId;
      }

      id = R.id.rl_switchLanguage;
      RelativeLayout rlSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.tv_liftAccount;
      TextView tvLiftAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftAccount == null) {
        break missingId;
      }

      // The last of fourteen checks; with, say, iv_mall and tv_liftNickName both absent, the
      // sequence stops at iv_mall and the message names only that id.
      id = R.id.tv_liftNickName;
      TextView tvLiftNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftNickName == null) {
        break missingId;
      }

      return new UserInfoFragmentItemBinding((LinearLayout) rootView, headPortrait, ivAboutUs,
          ivAppUpdateDot, ivEquipmentManagMenu, ivMall, ivSetting, ivSwitchLanguage, iviviviv1,
          rlAboutUs, rlHelpAndFeedback, rlMall, rlSwitchLanguage, tvLiftAccount, tvLiftNickName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
