/*
 * Wraps the login_activity view tree: a RelativeLayout root and fifteen child views, among them
 * two EditTexts, a CheckBox, a ToggleButton, two Buttons and a nested RelativeLayout. The two
 * inflate overloads inflate the layout and pass its root to bind. bind searches the fifteen ids in
 * a fixed order and calls the private constructor only if all are present. Fields are final, so a
 * binding keeps the same views for its lifetime.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbxLoginAgreeProtocol;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhonenum;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final ImageView ivPasswordIcon;

  /**
   * Declared as a Button despite its iv prefix; bind looks it up as a Button, so an ImageView
   * under this id would fail with ClassCastException.
   */
  @NonNull
  public final Button ivWeChatLoing;

  @NonNull
  public final LinearLayout llLoginWechat;

  @NonNull
  public final ImageView loginClearPassWord;

  @NonNull
  public final RelativeLayout rlLoginCountry;

  @NonNull
  public final ToggleButton tbPasswordHide;

  @NonNull
  public final TextView tvCountrycodeCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * Only bind reaches this constructor, passing sixteen non-null views; it copies references and
   * does no checks of its own.
   */
  private LoginActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbxLoginAgreeProtocol, @NonNull EditText etLoginPassword,
      @NonNull EditText etLoginPhonenum, @NonNull ImageView ivAccountIcon,
      @NonNull ImageView ivCountryIcon, @NonNull ImageView ivPasswordIcon,
      @NonNull Button ivWeChatLoing, @NonNull LinearLayout llLoginWechat,
      @NonNull ImageView loginClearPassWord, @NonNull RelativeLayout rlLoginCountry,
      @NonNull ToggleButton tbPasswordHide, @NonNull TextView tvCountrycodeCode,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbxLoginAgreeProtocol = cbxLoginAgreeProtocol;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhonenum = etLoginPhonenum;
    this.ivAccountIcon = ivAccountIcon;
    this.ivCountryIcon = ivCountryIcon;
    this.ivPasswordIcon = ivPasswordIcon;
    this.ivWeChatLoing = ivWeChatLoing;
    this.llLoginWechat = llLoginWechat;
    this.loginClearPassWord = loginClearPassWord;
    this.rlLoginCountry = rlLoginCountry;
    this.tbPasswordHide = tbPasswordHide;
    this.tvCountrycodeCode = tvCountrycodeCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's RelativeLayout and not the
    // parent; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // Requires a non-null parent when true; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before searching, so a break leaves id on the failed lookup; with
      // btn_login and cbx_login_agree_protocol found but et_login_password missing, id ends at
      // R.id.et_login_password and the other twelve lookups are skipped.
      id = R.id.btn_login;
      // findChildViewById yields null for an absent id; a view of the wrong class under the id
      // throws ClassCastException on this assignment instead.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbx_login_agree_protocol;
      CheckBox cbxLoginAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbxLoginAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phonenum;
      EditText etLoginPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhonenum == null) {
        break missingId;
      }

      id = R.id.iv_accountIcon;
      ImageView ivAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_Country_Icon;
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.iv_password_icon;
      ImageView ivPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordIcon == null) {
        break missingId;
      }

      id = R.id.iv_WeChatLoing;
      Button ivWeChatLoing = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatLoing == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      LinearLayout llLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.login_clearPassWord;
      ImageView loginClearPassWord = ViewBindings.findChildViewById(rootView, id);
      if (loginClearPassWord == null) {
        break missingId;
      }

      id = R.id.rl_loginCountry;
      RelativeLayout rlLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginCountry == null) {
        break missingId;
      }

      id = R.id.tb_password_hide;
      ToggleButton tbPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (tbPasswordHide == null) {
        break missingId;
      }

      id = R.id.tv_countrycode_code;
      TextView tvCountrycodeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrycodeCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root cast runs last, after all children are found; a root of another class throws
      // ClassCastException here.
      return new LoginActivityBinding((RelativeLayout) rootView, btnLogin, cbxLoginAgreeProtocol,
          etLoginPassword, etLoginPhonenum, ivAccountIcon, ivCountryIcon, ivPasswordIcon,
          ivWeChatLoing, llLoginWechat, loginClearPassWord, rlLoginCountry, tbPasswordHide,
          tvCountrycodeCode, tvForgetPassword, tvRegister);
    }
    // Only a break gets here; getResourceName gives the full name for id, naming the first
    // required view absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing layout element as this NullPointerException; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
