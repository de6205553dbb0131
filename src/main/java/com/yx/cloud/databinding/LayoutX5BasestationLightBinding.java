/*
 * Wraps the layout_x5_basestation_light view tree: a ConstraintLayout root and eight children,
 * among them an HSVColorPickerView from the app's own view package, a radio group and three radio
 * buttons. inflate always ends in bind, and bind is the only path to the private constructor. bind
 * fails on the first child it cannot find, so every field of a returned binding refers to a view
 * in the tree.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.HSVColorPickerView;

public final class LayoutX5BasestationLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with the app's HSVColorPickerView type, so the layout must declare that class or a
   * subclass under this id.
   */
  @NonNull
  public final HSVColorPickerView hsvColorPicker;

  @NonNull
  public final ImageView ivCloseLightSetting;

  @NonNull
  public final RadioButton rbX5BsLightColorful;

  @NonNull
  public final RadioButton rbX5BsLightRainbow;

  @NonNull
  public final RadioButton rbX5BsLightWhite;

  @NonNull
  public final RadioGroup rgX5BsLightType;

  @NonNull
  public final View vX5BsLightContentBg;

  @NonNull
  public final LinearLayout vX5LightHeaderBg;

  /**
   * Called only by bind once all eight lookups succeed; it only stores references.
   */
  private LayoutX5BasestationLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSVColorPickerView hsvColorPicker, @NonNull ImageView ivCloseLightSetting,
      @NonNull RadioButton rbX5BsLightColorful, @NonNull RadioButton rbX5BsLightRainbow,
      @NonNull RadioButton rbX5BsLightWhite, @NonNull RadioGroup rgX5BsLightType,
      @NonNull View vX5BsLightContentBg, @NonNull LinearLayout vX5LightHeaderBg) {
    this.rootView = rootView;
    this.hsvColorPicker = hsvColorPicker;
    this.ivCloseLightSetting = ivCloseLightSetting;
    this.rbX5BsLightColorful = rbX5BsLightColorful;
    this.rbX5BsLightRainbow = rbX5BsLightRainbow;
    this.rbX5BsLightWhite = rbX5BsLightWhite;
    this.rgX5BsLightType = rgX5BsLightType;
    this.vX5BsLightContentBg = vX5BsLightContentBg;
    this.vX5LightHeaderBg = vX5LightHeaderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutX5BasestationLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutX5BasestationLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_x5_basestation_light, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutX5BasestationLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and set id first; if the picker and close icon are found but
      // rb_x5_bs_light_colorful is missing, the block exits with id still holding that id and the
      // remaining five are never searched.
      id = R.id.hsv_color_picker;
      HSVColorPickerView hsvColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (hsvColorPicker == null) {
        break missingId;
      }

      id = R.id.iv_close_light_setting;
      ImageView ivCloseLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLightSetting == null) {
        break missingId;
      }

      id = R.id.rb_x5_bs_light_colorful;
      RadioButton rbX5BsLightColorful = ViewBindings.findChildViewById(rootView, id);
      if (rbX5BsLightColorful == null) {
        break missingId;
      }

      id = R.id.rb_x5_bs_light_rainbow;
      RadioButton rbX5BsLightRainbow = ViewBindings.findChildViewById(rootView, id);
      if (rbX5BsLightRainbow == null) {
        break missingId;
      }

      id = R.id.rb_x5_bs_light_white;
      RadioButton rbX5BsLightWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbX5BsLightWhite == null) {
        break missingId;
      }

      id = R.id.rg_x5_bs_light_type;
      RadioGroup rgX5BsLightType = ViewBindings.findChildViewById(rootView, id);
      if (rgX5BsLightType == null) {
        break missingId;
      }

      id = R.id.v_x5_bs_light_content_bg;
      View vX5BsLightContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vX5BsLightContentBg == null) {
        break missingId;
      }

      id = R.id.v_x5_light_header_bg;
      LinearLayout vX5LightHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (vX5LightHeaderBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new LayoutX5BasestationLightBinding((ConstraintLayout) rootView, hsvColorPicker,
          ivCloseLightSetting, rbX5BsLightColorful, rbX5BsLightRainbow, rbX5BsLightWhite,
          rgX5BsLightType, vX5BsLightContentBg, vX5LightHeaderBg);
    }
    // Only a break reaches here; the resource name of id identifies which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
