/*
 * Wraps the unit_ared_dialog layout, a LinearLayout root holding cancel and confirm TextViews and
 * a RadioGroup with two RadioButtons, for choosing between square meters and square feet. inflate
 * creates the view tree and routes it through bind, the only caller of the private constructor.
 * bind resolves the five ids one after another. It either returns a binding with all of them set
 * or throws NullPointerException naming the first id it could not find. The binding stores no
 * selection; any checked state lives in the RadioButtons and the RadioGroup.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class UnitAredDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUnitAreaCancel;

  @NonNull
  public final TextView btnUnitAreaConfirm;

  @NonNull
  public final RadioButton rbSquareFeet;

  @NonNull
  public final RadioButton rbSquareMeter;

  /**
   * Found by its own id search from the root, like the buttons; bind does not check that
   * rbSquareFeet and rbSquareMeter are children of this group.
   */
  @NonNull
  public final RadioGroup rgSquareMeterAndSquareFeet;

  private UnitAredDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUnitAreaCancel, @NonNull TextView btnUnitAreaConfirm,
      @NonNull RadioButton rbSquareFeet, @NonNull RadioButton rbSquareMeter,
      @NonNull RadioGroup rgSquareMeterAndSquareFeet) {
    this.rootView = rootView;
    this.btnUnitAreaCancel = btnUnitAreaCancel;
    this.btnUnitAreaConfirm = btnUnitAreaConfirm;
    this.rbSquareFeet = rbSquareFeet;
    this.rbSquareMeter = rbSquareMeter;
    this.rgSquareMeterAndSquareFeet = rgSquareMeterAndSquareFeet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitAredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitAredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching; the manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unit_ared_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitAredDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_unitAreaCancel;
      TextView btnUnitAreaCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitAreaCancel == null) {
        break missingId;
      }

      id = R.id.btn_unitAreaConfirm;
      TextView btnUnitAreaConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitAreaConfirm == null) {
        break missingId;
      }

      id = R.id.rb_square_feet;
      RadioButton rbSquareFeet = ViewBindings.findChildViewById(rootView, id);
      if (rbSquareFeet == null) {
        break missingId;
      }

      id = R.id.rb_square_meter;
      RadioButton rbSquareMeter = ViewBindings.findChildViewById(rootView, id);
      if (rbSquareMeter == null) {
        break missingId;
      }

      // The group is checked after its two buttons, so a layout missing both a button and the
      // group reports the button's id.
      id = R.id.rg_squareMeterAndSquareFeet;
      RadioGroup rgSquareMeterAndSquareFeet = ViewBindings.findChildViewById(rootView, id);
      if (rgSquareMeterAndSquareFeet == null) {
        break missingId;
      }

      return new UnitAredDialogBinding((LinearLayout) rootView, btnUnitAreaCancel,
          btnUnitAreaConfirm, rbSquareFeet, rbSquareMeter, rgSquareMeterAndSquareFeet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
