/*
 * Binds the cancelaccount_activity layout to typed fields for its confirm button and its return
 * image, with inflate building the layout and handing the root to bind. bind requires both views,
 * and whichever one is looked up first and missing is named in a NullPointerException.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class CancelaccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelAccountConfirm;

  @NonNull
  public final ImageView ivAccountManagCancelAccountReturn;

  /**
   * Reached only through bind, so both fields always point at views that were found.
   */
  private CancelaccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelAccountConfirm,
      @NonNull ImageView ivAccountManagCancelAccountReturn) {
    this.rootView = rootView;
    this.btnCancelAccountConfirm = btnCancelAccountConfirm;
    this.ivAccountManagCancelAccountReturn = ivAccountManagCancelAccountReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelaccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelaccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attachment, if requested,
    // happens through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cancelaccount_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelaccountActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The button is checked before the image, so if both are absent the message reports
      // btn_Cancel_Account_Confirm.
      id = R.id.btn_Cancel_Account_Confirm;
      Button btnCancelAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAccountConfirm == null) {
        break missingId;
      }

      id = R.id.iv_accountManag_Cancel_Account_Return;
      ImageView ivAccountManagCancelAccountReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountManagCancelAccountReturn == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout.
      return new CancelaccountActivityBinding((LinearLayout) rootView, btnCancelAccountConfirm,
          ivAccountManagCancelAccountReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
