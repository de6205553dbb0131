/*
 * Holds direct references to the views of the retrievepassword_activity layout so callers need not
 * look each one up. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds twenty required child views by id and stops at the first one absent; otherwise it passes
 * them, with the root, to the private constructor. Every field is final and set once, so a binding
 * keeps pointing at the views it was built with, and getRoot returns the LinearLayout that was
 * inflated or bound.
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

public final class RetrievepasswordActivityBinding implements ViewBinding {
  /**
   * This is the top of the bound hierarchy. bind casts the view it is given to LinearLayout, so a
   * layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindNext;

  @NonNull
  public final EditText etFindPhonenum;

  @NonNull
  public final EditText etSubmitNewPassWord;

  @NonNull
  public final EditText etSubmitSetNewPassWord;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPasswordIcon;

  @NonNull
  public final ImageView ivPasswordIcon2;

  @NonNull
  public final ImageView ivRetrieveArrow;

  @NonNull
  public final ImageView ivRetrievePWReturn;

  @NonNull
  public final LinearLayout ll;

  /**
   * It is typed ImageView even though the name starts with ll. The declared type, not the name,
   * decides what class the lookup in bind must find under ll_tb.
   */
  @NonNull
  public final ImageView llTb;

  @NonNull
  public final RelativeLayout rlRegisterTilte;

  @NonNull
  public final RelativeLayout rlRetrieveSelectRegion;

  /**
   * Unlike the two tb fields below, this one is an ImageView, not a ToggleButton. The layout tag
   * for tb_password_hide must match that type.
   */
  @NonNull
  public final ImageView tbPasswordHide;

  @NonNull
  public final ToggleButton tbSubmitAffirmPassword;

  @NonNull
  public final ToggleButton tbSubmitSetPassword;

  @NonNull
  public final TextView tvPassWordTitle;

  @NonNull
  public final TextView tvRetrievePassWordGetVerificationCode;

  @NonNull
  public final TextView tvRetrieveSelectRegion;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the NonNull
   * annotations hold for each field.
   */
  private RetrievepasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnFindNext,
      @NonNull EditText etFindPhonenum, @NonNull EditText etSubmitNewPassWord,
      @NonNull EditText etSubmitSetNewPassWord, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPasswordIcon,
      @NonNull ImageView ivPasswordIcon2, @NonNull ImageView ivRetrieveArrow,
      @NonNull ImageView ivRetrievePWReturn, @NonNull LinearLayout ll, @NonNull ImageView llTb,
      @NonNull RelativeLayout rlRegisterTilte, @NonNull RelativeLayout rlRetrieveSelectRegion,
      @NonNull ImageView tbPasswordHide, @NonNull ToggleButton tbSubmitAffirmPassword,
      @NonNull ToggleButton tbSubmitSetPassword, @NonNull TextView tvPassWordTitle,
      @NonNull TextView tvRetrievePassWordGetVerificationCode,
      @NonNull TextView tvRetrieveSelectRegion) {
    this.rootView = rootView;
    this.btnFindNext = btnFindNext;
    this.etFindPhonenum = etFindPhonenum;
    this.etSubmitNewPassWord = etSubmitNewPassWord;
    this.etSubmitSetNewPassWord = etSubmitSetNewPassWord;
    this.etVerificationCode = etVerificationCode;
    this.ivIcon = ivIcon;
    this.ivPasswordIcon = ivPasswordIcon;
    this.ivPasswordIcon2 = ivPasswordIcon2;
    this.ivRetrieveArrow = ivRetrieveArrow;
    this.ivRetrievePWReturn = ivRetrievePWReturn;
    this.ll = ll;
    this.llTb = llTb;
    this.rlRegisterTilte = rlRegisterTilte;
    this.rlRetrieveSelectRegion = rlRetrieveSelectRegion;
    this.tbPasswordHide = tbPasswordHide;
    this.tbSubmitAffirmPassword = tbSubmitAffirmPassword;
    this.tbSubmitSetPassword = tbSubmitSetPassword;
    this.tvPassWordTitle = tvPassWordTitle;
    this.tvRetrievePassWordGetVerificationCode = tvRetrievePassWordGetVerificationCode;
    this.tvRetrieveSelectRegion = tvRetrieveSelectRegion;
  }

  /**
   * Returns the same LinearLayout on every call. This is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetrievepasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetrievepasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // rather than the layout's root, and bind needs the root. A non-null parent still supplies the
    // LayoutParams generated for the root.
    View root = inflater.inflate(R.layout.retrievepassword_activity, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static RetrievepasswordActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching. A break out of this block
    // therefore leaves id naming the first view not found, and the exception after the block
    // relies on that.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if btn_find_next is
      // present but et_find_phonenum is absent, id becomes R.id.et_find_phonenum, that lookup
      // returns null, and the message names et_find_phonenum even if later views are also absent.
      id = R.id.btn_find_next;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. A view with this id but a different class fails with ClassCastException instead
      // of a break.
      Button btnFindNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFindNext == null) {
        break missingId;
      }

      id = R.id.et_find_phonenum;
      EditText etFindPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (etFindPhonenum == null) {
        break missingId;
      }

      id = R.id.et_submit_NewPassWord;
      EditText etSubmitNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etSubmitNewPassWord == null) {
        break missingId;
      }

      id = R.id.et_submit_set_NewPassWord;
      EditText etSubmitSetNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etSubmitSetNewPassWord == null) {
        break missingId;
      }

      id = R.id.et_verificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_password_icon;
      ImageView ivPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordIcon == null) {
        break missingId;
      }

      id = R.id.iv_password_icon_2;
      ImageView ivPasswordIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_retrieve_arrow;
      ImageView ivRetrieveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRetrieveArrow == null) {
        break missingId;
      }

      id = R.id.iv_retrieve_PW_return;
      ImageView ivRetrievePWReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivRetrievePWReturn == null) {
        break missingId;
      }

      id = R.id.ll_;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_tb;
      ImageView llTb = ViewBindings.findChildViewById(rootView, id);
      if (llTb == null) {
        break missingId;
      }

      id = R.id.rl_register_tilte;
      RelativeLayout rlRegisterTilte = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterTilte == null) {
        break missingId;
      }

      id = R.id.rl_Retrieve_selectRegion;
      RelativeLayout rlRetrieveSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRetrieveSelectRegion == null) {
        break missingId;
      }

      id = R.id.tb_password_hide;
      ImageView tbPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (tbPasswordHide == null) {
        break missingId;
      }

      id = R.id.tb_submit_AffirmPassword;
      ToggleButton tbSubmitAffirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbSubmitAffirmPassword == null) {
        break missingId;
      }

      id = R.id.tb_submit_setPassword;
      ToggleButton tbSubmitSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbSubmitSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_passWord_title;
      TextView tvPassWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWordTitle == null) {
        break missingId;
      }

      id = R.id.tv_retrievePassWordGetVerificationCode;
      TextView tvRetrievePassWordGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrievePassWordGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_Retrieve_selectRegion;
      TextView tvRetrieveSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieveSelectRegion == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups succeeded. The cast here is what
      // enforces a LinearLayout root.
      return new RetrievepasswordActivityBinding((LinearLayout) rootView, btnFindNext,
          etFindPhonenum, etSubmitNewPassWord, etSubmitSetNewPassWord, etVerificationCode, ivIcon,
          ivPasswordIcon, ivPasswordIcon2, ivRetrieveArrow, ivRetrievePWReturn, ll, llTb,
          rlRegisterTilte, rlRetrieveSelectRegion, tbPasswordHide, tbSubmitAffirmPassword,
          tbSubmitSetPassword, tvPassWordTitle, tvRetrievePassWordGetVerificationCode,
          tvRetrieveSelectRegion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout id is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
