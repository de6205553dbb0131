/*
 * Turns the qrcodeaddequiment_activity layout into one object holding its RelativeLayout root and
 * five typed children: a Button, a CheckBox, two ImageViews and a nested RelativeLayout. Callers
 * reach it through inflate, which delegates to bind, or through bind on a view they already have.
 * bind resolves every child before the private constructor runs, so a returned instance never has
 * an empty field. A layout without one of the ids fails with an exception instead.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class QrcodeaddequimentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQRCodeNextStep;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final ImageView ivAddEquipmentQrCode;

  @NonNull
  public final ImageView ivQrCodeAddEquipmentReturn;

  /**
   * rlShareTitle is a RelativeLayout found below the root; it is a separate view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlShareTitle;

  private QrcodeaddequimentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnQRCodeNextStep, @NonNull CheckBox cbConfirm,
      @NonNull ImageView ivAddEquipmentQrCode, @NonNull ImageView ivQrCodeAddEquipmentReturn,
      @NonNull RelativeLayout rlShareTitle) {
    this.rootView = rootView;
    this.btnQRCodeNextStep = btnQRCodeNextStep;
    this.cbConfirm = cbConfirm;
    this.ivAddEquipmentQrCode = ivAddEquipmentQrCode;
    this.ivQrCodeAddEquipmentReturn = ivQrCodeAddEquipmentReturn;
    this.rlShareTitle = rlShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build layout params for the root
   * element's layout attributes.
   */
  @NonNull
  public static QrcodeaddequimentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeaddequimentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root that bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.qrcodeaddequiment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeaddequimentActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The five ids are resolved in field order. If both cb_confirm and rl_shareTitle are absent,
    // only cb_confirm is named, because the block exits at the first null.
    missingId: {
      id = R.id.btn_QRCodeNextStep;
      Button btnQRCodeNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnQRCodeNextStep == null) {
        break missingId;
      }

      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.iv_addEquipmentQrCode;
      ImageView ivAddEquipmentQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEquipmentQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qrCodeAddEquipmentReturn;
      ImageView ivQrCodeAddEquipmentReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeAddEquipmentReturn == null) {
        break missingId;
      }

      id = R.id.rl_shareTitle;
      RelativeLayout rlShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlShareTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type makes
      // bind throw ClassCastException here.
      return new QrcodeaddequimentActivityBinding((RelativeLayout) rootView, btnQRCodeNextStep,
          cbConfirm, ivAddEquipmentQrCode, ivQrCodeAddEquipmentReturn, rlShareTitle);
    }
    // getResourceName turns the id left in the variable, for example R.id.iv_addEquipmentQrCode,
    // into its package:id/iv_addEquipmentQrCode form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
