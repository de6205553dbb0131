/*
 * Gives typed access to the views of the accountmanag_activity layout, whose root is a
 * LinearLayout. inflate builds the view tree and always routes the new root through bind, and bind
 * can also wrap a tree inflated elsewhere. bind fetches sixteen children by ID in a set order and
 * stops at the first one it cannot find, raising an exception that carries that view's resource
 * name. Only when every view is present does it call the private constructor, which stores them in
 * final public fields alongside the root.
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

/**
 * Instances are immutable holders: the fields are assigned once and refer to the exact views found
 * during bind.
 */
public final class AccountmanagActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView looked up under R.id.headPortrait; it is a separate view from
   * ivHeadPortrait, which comes from R.id.iv_headPortrait.
   */
  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView ivAccountManagReturn;

  @NonNull
  public final ImageView ivAlterPassWord;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivNikename;

  @NonNull
  public final LinearLayout llAccounBind;

  @NonNull
  public final LinearLayout llHeadPortrait;

  @NonNull
  public final RelativeLayout rlAccounPhoneNumberBind;

  @NonNull
  public final RelativeLayout rlAmendPassWord;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountmanagerAccount;

  @NonNull
  public final TextView tvAlterPassWord;

  @NonNull
  public final TextView tvNickName;

  /**
   * Reachable only from bind, so every argument it receives has already passed a null check.
   */
  private AccountmanagActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headPortrait, @NonNull ImageView ivAccountManagReturn,
      @NonNull ImageView ivAlterPassWord, @NonNull ImageView ivHeadPortrait,
      @NonNull ImageView ivNikename, @NonNull LinearLayout llAccounBind,
      @NonNull LinearLayout llHeadPortrait, @NonNull RelativeLayout rlAccounPhoneNumberBind,
      @NonNull RelativeLayout rlAmendPassWord, @NonNull RelativeLayout rlCancelAccount,
      @NonNull RelativeLayout rlNickName, @NonNull RelativeLayout rlOut,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountmanagerAccount,
      @NonNull TextView tvAlterPassWord, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.ivAccountManagReturn = ivAccountManagReturn;
    this.ivAlterPassWord = ivAlterPassWord;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivNikename = ivNikename;
    this.llAccounBind = llAccounBind;
    this.llHeadPortrait = llHeadPortrait;
    this.rlAccounPhoneNumberBind = rlAccounPhoneNumberBind;
    this.rlAmendPassWord = rlAmendPassWord;
    this.rlCancelAccount = rlCancelAccount;
    this.rlNickName = rlNickName;
    this.rlOut = rlOut;
    this.tvAccount = tvAccount;
    this.tvAccountmanagerAccount = tvAccountmanagerAccount;
    this.tvAlterPassWord = tvAlterPassWord;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountmanagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits callers that install the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountmanagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's top view instead of parent;
    // attaching, when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.accountmanag_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountmanagActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to the ID just tried, so the code
    // after the block always knows which view was missing.
    missingId: {
      // The order of these lookups decides which ID is reported: with both rl_out and tv_nickName
      // absent, the search stops at rl_out and names it.
      id = R.id.headPortrait;
      CircleImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iv_accountManagReturn;
      ImageView ivAccountManagReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountManagReturn == null) {
        break missingId;
      }

      id = R.id.iv_alter_passWord;
      ImageView ivAlterPassWord = ViewBindings.findChildViewById(rootView, id);
      if (ivAlterPassWord == null) {
        break missingId;
      }

      id = R.id.iv_headPortrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_nikename;
      ImageView ivNikename = ViewBindings.findChildViewById(rootView, id);
      if (ivNikename == null) {
        break missingId;
      }

      id = R.id.ll_accounBind;
      LinearLayout llAccounBind = ViewBindings.findChildViewById(rootView, id);
      if (llAccounBind == null) {
        break missingId;
      }

      id = R.id.ll_headPortrait;
      LinearLayout llHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_accoun_phoneNumberBind;
      RelativeLayout rlAccounPhoneNumberBind = ViewBindings.findChildViewById(rootView, id);
      if (rlAccounPhoneNumberBind == null) {
        break missingId;
      }

      id = R.id.rl_amendPassWord;
      RelativeLayout rlAmendPassWord = ViewBindings.findChildViewById(rootView, id);
      if (rlAmendPassWord == null) {
        break missingId;
      }

      id = R.id.rl_cancelAccount;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_nickName;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rl_out;
      RelativeLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_accountmanager_account;
      TextView tvAccountmanagerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountmanagerAccount == null) {
        break missingId;
      }

      id = R.id.tv_alterPassWord;
      TextView tvAlterPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterPassWord == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the view passed to bind has
      // a different root type.
      return new AccountmanagActivityBinding((LinearLayout) rootView, headPortrait,
          ivAccountManagReturn, ivAlterPassWord, ivHeadPortrait, ivNikename, llAccounBind,
          llHeadPortrait, rlAccounPhoneNumberBind, rlAmendPassWord, rlCancelAccount, rlNickName,
          rlOut, tvAccount, tvAccountmanagerAccount, tvAlterPassWord, tvNickName);
    }
    // getResourceName converts the leftover numeric ID into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
