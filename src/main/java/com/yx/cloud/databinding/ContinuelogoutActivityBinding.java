/*
 * Binds the continuelogout_activity layout, whose root is a RelativeLayout, to fourteen typed
 * child fields. Either inflate overload builds the tree and hands its root to bind. bind looks up
 * each id in a fixed order and stops at the first missing one with a NullPointerException naming
 * it; otherwise it passes all views and the cast root to the private constructor. Fields are final
 * and assigned once, so a binding always refers to the views of the single root it was bound from.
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

public final class ContinuelogoutActivityBinding implements ViewBinding {
  /**
   * Root of the tree, cast to RelativeLayout in bind; getRoot exposes it with that narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmLogout;

  @NonNull
  public final EditText etCancelAccountPassWord;

  @NonNull
  public final EditText etCancelAccountPhonenum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivCancelAccountReturn;

  @NonNull
  public final ImageView ivPasswordIcon;

  @NonNull
  public final LinearLayout llAccountHasBeenCancelled;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Typed ImageView although its name starts with ll; the lookup in bind uses the same type.
   */
  @NonNull
  public final ImageView llTb;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  /**
   * Only this field is a ToggleButton; tbPasswordHide below is an ImageView despite the shared tb
   * prefix, and bind looks up each with its own type.
   */
  @NonNull
  public final ToggleButton tbCancelAccountPassword;

  @NonNull
  public final ImageView tbPasswordHide;

  @NonNull
  public final TextView tvCancelAccountGetVerificationCode;

  /**
   * Declared as a plain View, so bind accepts whatever widget carries the vvvv id; it can fail on
   * this view's absence but never on its type.
   */
  @NonNull
  public final View vvvv;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ContinuelogoutActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmLogout, @NonNull EditText etCancelAccountPassWord,
      @NonNull EditText etCancelAccountPhonenum, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivCancelAccountReturn, @NonNull ImageView ivPasswordIcon,
      @NonNull LinearLayout llAccountHasBeenCancelled, @NonNull LinearLayout llLayout,
      @NonNull ImageView llTb, @NonNull RelativeLayout rlTitleLayout,
      @NonNull ToggleButton tbCancelAccountPassword, @NonNull ImageView tbPasswordHide,
      @NonNull TextView tvCancelAccountGetVerificationCode, @NonNull View vvvv) {
    this.rootView = rootView;
    this.btnConfirmLogout = btnConfirmLogout;
    this.etCancelAccountPassWord = etCancelAccountPassWord;
    this.etCancelAccountPhonenum = etCancelAccountPhonenum;
    this.etVerificationCode = etVerificationCode;
    this.ivCancelAccountReturn = ivCancelAccountReturn;
    this.ivPasswordIcon = ivPasswordIcon;
    this.llAccountHasBeenCancelled = llAccountHasBeenCancelled;
    this.llLayout = llLayout;
    this.llTb = llTb;
    this.rlTitleLayout = rlTitleLayout;
    this.tbCancelAccountPassword = tbCancelAccountPassword;
    this.tbPasswordHide = tbPasswordHide;
    this.tvCancelAccountGetVerificationCode = tvCancelAccountGetVerificationCode;
    this.vvvv = vvvv;
  }

  /**
   * Return type narrowed from ViewBinding's View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinuelogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinuelogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and
    // attaching happens below when requested, so a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.continuelogout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinuelogoutActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block with id still set to that view's id;
    // the return inside is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.btn_confirmLogout;
      Button btnConfirmLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLogout == null) {
        break missingId;
      }

      id = R.id.et_cancelAccountPassWord;
      EditText etCancelAccountPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etCancelAccountPassWord == null) {
        break missingId;
      }

      id = R.id.et_cancelAccountPhonenum;
      EditText etCancelAccountPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (etCancelAccountPhonenum == null) {
        break missingId;
      }

      id = R.id.et_verificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_Cancel_Account_Return;
      ImageView ivCancelAccountReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAccountReturn == null) {
        break missingId;
      }

      id = R.id.iv_password_icon;
      ImageView ivPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordIcon == null) {
        break missingId;
      }

      id = R.id.ll_Account_has_been_cancelled;
      LinearLayout llAccountHasBeenCancelled = ViewBindings.findChildViewById(rootView, id);
      if (llAccountHasBeenCancelled == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_tb;
      ImageView llTb = ViewBindings.findChildViewById(rootView, id);
      if (llTb == null) {
        break missingId;
      }

      id = R.id.rl_titleLayout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.tb_cancelAccountPassword;
      // A view with this id that is not a ToggleButton makes this assignment throw
      // ClassCastException rather than the missing-view exception.
      ToggleButton tbCancelAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbCancelAccountPassword == null) {
        break missingId;
      }

      id = R.id.tb_password_hide;
      ImageView tbPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (tbPasswordHide == null) {
        break missingId;
      }

      id = R.id.tv_cancelAccountGetVerificationCode;
      TextView tvCancelAccountGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccountGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.vvvv;
      View vvvv = ViewBindings.findChildViewById(rootView, id);
      if (vvvv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // RelativeLayout, even after every child was found.
      return new ContinuelogoutActivityBinding((RelativeLayout) rootView, btnConfirmLogout,
          etCancelAccountPassWord, etCancelAccountPhonenum, etVerificationCode,
          ivCancelAccountReturn, ivPasswordIcon, llAccountHasBeenCancelled, llLayout, llTb,
          rlTitleLayout, tbCancelAccountPassword, tbPasswordHide, tvCancelAccountGetVerificationCode,
          vvvv);
    }
    // getResourceName renders the id as package:type/entry, so a missing et_verificationCode, for
    // instance, yields a message ending in id/et_verificationCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
