/*
 * Inflates one layout and holds typed references to six of its child views together with its
 * LinearLayout root. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, then hands the root to bind. bind looks up each id in turn and either builds the
 * holder or throws naming the first id it could not find. After that, callers read the public
 * final fields, and getRoot gives the view to place on screen.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;

public final class BindTaobaoAccountActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindNext;

  @NonNull
  public final EditText etBindPhoneNum;

  @NonNull
  public final EditText etEtBindVerificationCode;

  @NonNull
  public final ImageView ivALiBindReturn;

  /**
   * A Lottie animation view found by id like the rest; this holder only keeps the reference and
   * does not start or stop it.
   */
  @NonNull
  public final LottieAnimationView tmallBindAccountLottie;

  @NonNull
  public final TextView tvBindTaobaoGetVerificationCod;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private BindTaobaoAccountActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindNext, @NonNull EditText etBindPhoneNum, @NonNull EditText etEtBindVerificationCode, @NonNull ImageView ivALiBindReturn, @NonNull LottieAnimationView tmallBindAccountLottie, @NonNull TextView tvBindTaobaoGetVerificationCod) {
    this.rootView = rootView;
    this.btnBindNext = btnBindNext;
    this.etBindPhoneNum = etBindPhoneNum;
    this.etEtBindVerificationCode = etEtBindVerificationCode;
    this.ivALiBindReturn = ivALiBindReturn;
    this.tmallBindAccountLottie = tmallBindAccountLottie;
    this.tvBindTaobaoGetVerificationCod = tvBindTaobaoGetVerificationCod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindTaobaoAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no layout params from a container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindTaobaoAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true would return the parent rather
    // than the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.bind_taobao_account_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindTaobaoAccountActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the block is left
    // normally only by the return.
    missingId: {
      id = R.id.btn_bindNext;
      Button btnBindNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBindNext == null) {
        break missingId;
      }

      id = R.id.et_bindPhoneNum;
      EditText etBindPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_etBindVerificationCode;
      EditText etEtBindVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etEtBindVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_ALiBind_return;
      ImageView ivALiBindReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivALiBindReturn == null) {
        break missingId;
      }

      id = R.id.tmall_bindAccountLottie;
      LottieAnimationView tmallBindAccountLottie = ViewBindings.findChildViewById(rootView, id);
      if (tmallBindAccountLottie == null) {
        break missingId;
      }

      id = R.id.tv_bindTaobaoGetVerificationCod;
      TextView tvBindTaobaoGetVerificationCod = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTaobaoGetVerificationCod == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new BindTaobaoAccountActivityBinding((LinearLayout) rootView, btnBindNext, etBindPhoneNum, etEtBindVerificationCode, ivALiBindReturn, tmallBindAccountLottie, tvBindTaobaoGetVerificationCod);
    }
    // getResourceName turns the int id into its "package:type/entry" form so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
