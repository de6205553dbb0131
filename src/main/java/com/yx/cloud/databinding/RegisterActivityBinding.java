/*
 * Binds register_activity to a holder whose root is a LinearLayout and whose eighteen public
 * fields are the screen's inputs, toggles, labels and containers. inflate creates the tree, with
 * no parent or with a caller-given one, and always finishes in bind. bind resolves each id in turn
 * and calls the private constructor only after all eighteen are found. Otherwise it stops at the
 * first missing one and throws a NullPointerException naming that resource. The fields are final
 * and set once, so a binding stays tied to the view tree it was built from.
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

public final class RegisterActivityBinding implements ViewBinding {
  /**
   * The root is the layout's top-level LinearLayout; llRegister below is a different LinearLayout
   * nested inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoRegister;

  @NonNull
  public final CheckBox cbxRegisterAgreeProtocol;

  /**
   * Four EditText fields come from four distinct ids, two of which differ only by the set_
   * segment: et_register_NewPassWord and et_register_set_NewPassWord.
   */
  @NonNull
  public final EditText etRegisterNewPassWord;

  @NonNull
  public final EditText etRegisterPhonenum;

  @NonNull
  public final EditText etRegisterSetNewPassWord;

  @NonNull
  public final EditText etRegisterVerificationCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNewRegisterReturn;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final RelativeLayout rlRegisterSelectRegion;

  /**
   * rlRegisterTilte keeps the spelling of its id rl_register_tilte.
   */
  @NonNull
  public final RelativeLayout rlRegisterTilte;

  /**
   * Two ToggleButtons come from the ids tb_register_AffirmPassword and tb_register_setPassword.
   */
  @NonNull
  public final ToggleButton tbRegisterAffirmPassword;

  @NonNull
  public final ToggleButton tbRegisterSetPassword;

  @NonNull
  public final TextView tvCountrycodeCode;

  @NonNull
  public final TextView tvFindResend;

  @NonNull
  public final TextView tvPassWordTitle;

  @NonNull
  public final TextView tvRegisterRegion;

  /**
   * Takes the root followed by the eighteen children, in exactly the order bind passes them.
   * Adding or removing a view means changing the field list, this parameter list and the call in
   * bind together.
   */
  private RegisterActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoRegister,
      @NonNull CheckBox cbxRegisterAgreeProtocol, @NonNull EditText etRegisterNewPassWord,
      @NonNull EditText etRegisterPhonenum, @NonNull EditText etRegisterSetNewPassWord,
      @NonNull EditText etRegisterVerificationCode, @NonNull ImageView ivClear,
      @NonNull ImageView ivIcon, @NonNull ImageView ivNewRegisterReturn,
      @NonNull LinearLayout llRegister, @NonNull RelativeLayout rlRegisterSelectRegion,
      @NonNull RelativeLayout rlRegisterTilte, @NonNull ToggleButton tbRegisterAffirmPassword,
      @NonNull ToggleButton tbRegisterSetPassword, @NonNull TextView tvCountrycodeCode,
      @NonNull TextView tvFindResend, @NonNull TextView tvPassWordTitle,
      @NonNull TextView tvRegisterRegion) {
    this.rootView = rootView;
    this.btnGoRegister = btnGoRegister;
    this.cbxRegisterAgreeProtocol = cbxRegisterAgreeProtocol;
    this.etRegisterNewPassWord = etRegisterNewPassWord;
    this.etRegisterPhonenum = etRegisterPhonenum;
    this.etRegisterSetNewPassWord = etRegisterSetNewPassWord;
    this.etRegisterVerificationCode = etRegisterVerificationCode;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.ivNewRegisterReturn = ivNewRegisterReturn;
    this.llRegister = llRegister;
    this.rlRegisterSelectRegion = rlRegisterSelectRegion;
    this.rlRegisterTilte = rlRegisterTilte;
    this.tbRegisterAffirmPassword = tbRegisterAffirmPassword;
    this.tbRegisterSetPassword = tbRegisterSetPassword;
    this.tvCountrycodeCode = tvCountrycodeCode;
    this.tvFindResend = tvFindResend;
    this.tvPassWordTitle = tvPassWordTitle;
    this.tvRegisterRegion = tvRegisterRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and no attachment, leaving the caller to
   * place getRoot() in a view hierarchy.
   */
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; a non-null parent only supplies
    // layout params at this step.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null for this
      // call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so whichever lookup returns null leaves its own id in
    // the variable for the error below.
    missingId: {
      id = R.id.btn_GoRegister;
      Button btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      id = R.id.cbx_register_agree_protocol;
      CheckBox cbxRegisterAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbxRegisterAgreeProtocol == null) {
        break missingId;
      }

      // The new-password and set-new-password fields are separate ids; a layout defining only one
      // of them fails at whichever is absent.
      id = R.id.et_register_NewPassWord;
      EditText etRegisterNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterNewPassWord == null) {
        break missingId;
      }

      id = R.id.et_register_phonenum;
      EditText etRegisterPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhonenum == null) {
        break missingId;
      }

      id = R.id.et_register_set_NewPassWord;
      EditText etRegisterSetNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterSetNewPassWord == null) {
        break missingId;
      }

      id = R.id.et_registerVerificationCode;
      EditText etRegisterVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_newRegister_return;
      ImageView ivNewRegisterReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRegisterReturn == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the views beneath rootView, so ll_register must be
      // a descendant rather than the id of the root LinearLayout itself.
      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.rl_register_selectRegion;
      RelativeLayout rlRegisterSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterSelectRegion == null) {
        break missingId;
      }

      // rl_register_tilte is looked up with this exact spelling; renaming it in the layout without
      // regenerating this code makes the lookup fail.
      id = R.id.rl_register_tilte;
      RelativeLayout rlRegisterTilte = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterTilte == null) {
        break missingId;
      }

      id = R.id.tb_register_AffirmPassword;
      ToggleButton tbRegisterAffirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbRegisterAffirmPassword == null) {
        break missingId;
      }

      // A view with this id that is not a ToggleButton causes a ClassCastException at this
      // assignment instead of the missing-id path.
      id = R.id.tb_register_setPassword;
      ToggleButton tbRegisterSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbRegisterSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_countrycode_code;
      TextView tvCountrycodeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrycodeCode == null) {
        break missingId;
      }

      // tvFindResend is one of four TextViews resolved here, together with the country code,
      // password title and region labels.
      id = R.id.tv_find_resend;
      TextView tvFindResend = ViewBindings.findChildViewById(rootView, id);
      if (tvFindResend == null) {
        break missingId;
      }

      id = R.id.tv_passWord_title;
      TextView tvPassWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWordTitle == null) {
        break missingId;
      }

      // This is the last of the eighteen lookups; reaching the return below means every required
      // child was found.
      id = R.id.tv_register_region;
      TextView tvRegisterRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterRegion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which requires the layout's top element to be that type
      // or a subclass.
      return new RegisterActivityBinding((LinearLayout) rootView, btnGoRegister,
          cbxRegisterAgreeProtocol, etRegisterNewPassWord, etRegisterPhonenum,
          etRegisterSetNewPassWord, etRegisterVerificationCode, ivClear, ivIcon, ivNewRegisterReturn, 
          llRegister, rlRegisterSelectRegion, rlRegisterTilte, tbRegisterAffirmPassword, 
          tbRegisterSetPassword, tvCountrycodeCode, tvFindResend, tvPassWordTitle, 
          tvRegisterRegion);
    }
    // Suppose tv_countrycode_code is absent while the earlier fourteen views are present. The id
    // then holds R.id.tv_countrycode_code, and the message ends with its
    // package:id/tv_countrycode_code name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
