/*
 * Binds the base_station_switch_robot_icon_popup layout, a LinearLayout root holding four parallel
 * colour choices. The colours are blue, gray, pink and white, and each has a background ImageView,
 * a RadioButton and a RelativeLayout container. inflate builds the tree and defers to bind, which
 * looks up all twelve children below the root. bind throws if any child is absent, and otherwise
 * passes all twelve to the private constructor. The fields are final and public, so callers read
 * the views directly once they hold an instance.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * A view binding class for the {@code base_station_switch_robot_icon_popup} layout.
 *
 * <p>Example usage:
 * <pre>{@code
 * BaseStationSwitchRobotIconPopupBinding binding = BaseStationSwitchRobotIconPopupBinding.inflate(getLayoutInflater());
 * setContentView(binding.getRoot());
 * }</pre>
 */
public final class BaseStationSwitchRobotIconPopupBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; it is the view bind received, cast, and not a lookup
   * result.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlueBg;

  @NonNull
  public final ImageView ivGrayBg;

  @NonNull
  public final ImageView ivPinkBg;

  @NonNull
  public final ImageView ivWhiteBg;

  /**
   * Each colour's image, radio button and container are found independently of one another, so
   * bind does not check that they are nested together in the layout.
   */
  @NonNull
  public final RadioButton rbBaseStationSwitchRobotIconBlue;

  @NonNull
  public final RadioButton rbBaseStationSwitchRobotIconGray;

  @NonNull
  public final RadioButton rbBaseStationSwitchRobotIconPink;

  @NonNull
  public final RadioButton rbBaseStationSwitchRobotIconWhite;

  /**
   * The containers are looked up last, so a missing container is reported only when all images and
   * radio buttons were found.
   */
  @NonNull
  public final RelativeLayout rlBaseStationSwitchRobotIconBlueLayout;

  @NonNull
  public final RelativeLayout rlBaseStationSwitchRobotIconGrayLayout;

  @NonNull
  public final RelativeLayout rlBaseStationSwitchRobotIconPinkLayout;

  @NonNull
  public final RelativeLayout rlBaseStationSwitchRobotIconWhiteLayout;

  /**
   * Only bind calls this constructor, after every view has been found, so no argument reaching it
   * is null.
   */
  private BaseStationSwitchRobotIconPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBlueBg, @NonNull ImageView ivGrayBg, @NonNull ImageView ivPinkBg,
      @NonNull ImageView ivWhiteBg, @NonNull RadioButton rbBaseStationSwitchRobotIconBlue,
      @NonNull RadioButton rbBaseStationSwitchRobotIconGray,
      @NonNull RadioButton rbBaseStationSwitchRobotIconPink,
      @NonNull RadioButton rbBaseStationSwitchRobotIconWhite,
      @NonNull RelativeLayout rlBaseStationSwitchRobotIconBlueLayout,
      @NonNull RelativeLayout rlBaseStationSwitchRobotIconGrayLayout,
      @NonNull RelativeLayout rlBaseStationSwitchRobotIconPinkLayout,
      @NonNull RelativeLayout rlBaseStationSwitchRobotIconWhiteLayout) {
    this.rootView = rootView;
    this.ivBlueBg = ivBlueBg;
    this.ivGrayBg = ivGrayBg;
    this.ivPinkBg = ivPinkBg;
    this.ivWhiteBg = ivWhiteBg;
    this.rbBaseStationSwitchRobotIconBlue = rbBaseStationSwitchRobotIconBlue;
    this.rbBaseStationSwitchRobotIconGray = rbBaseStationSwitchRobotIconGray;
    this.rbBaseStationSwitchRobotIconPink = rbBaseStationSwitchRobotIconPink;
    this.rbBaseStationSwitchRobotIconWhite = rbBaseStationSwitchRobotIconWhite;
    this.rlBaseStationSwitchRobotIconBlueLayout = rlBaseStationSwitchRobotIconBlueLayout;
    this.rlBaseStationSwitchRobotIconGrayLayout = rlBaseStationSwitchRobotIconGrayLayout;
    this.rlBaseStationSwitchRobotIconPinkLayout = rlBaseStationSwitchRobotIconPinkLayout;
    this.rlBaseStationSwitchRobotIconWhiteLayout = rlBaseStationSwitchRobotIconWhiteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseStationSwitchRobotIconPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller decides where getRoot() is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseStationSwitchRobotIconPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, so the returned root
    // is always the layout's own LinearLayout; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.base_station_switch_robot_icon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseStationSwitchRobotIconPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_blue_bg;
      // findChildViewById returns null instead of throwing when no view below the root has the id,
      // which is what each null check relies on.
      ImageView ivBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueBg == null) {
        break missingId;
      }

      id = R.id.iv_gray_bg;
      ImageView ivGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayBg == null) {
        break missingId;
      }

      id = R.id.iv_pink_bg;
      ImageView ivPinkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPinkBg == null) {
        break missingId;
      }

      id = R.id.iv_white_bg;
      ImageView ivWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBg == null) {
        break missingId;
      }

      id = R.id.rb_baseStationSwitchRobotIcon_blue;
      RadioButton rbBaseStationSwitchRobotIconBlue = ViewBindings.findChildViewById(rootView, id);
      if (rbBaseStationSwitchRobotIconBlue == null) {
        break missingId;
      }

      id = R.id.rb_baseStationSwitchRobotIcon_gray;
      RadioButton rbBaseStationSwitchRobotIconGray = ViewBindings.findChildViewById(rootView, id);
      if (rbBaseStationSwitchRobotIconGray == null) {
        break missingId;
      }

      id = R.id.rb_baseStationSwitchRobotIcon_pink;
      RadioButton rbBaseStationSwitchRobotIconPink = ViewBindings.findChildViewById(rootView, id);
      if (rbBaseStationSwitchRobotIconPink == null) {
        break missingId;
      }

      id = R.id.rb_baseStationSwitchRobotIcon_white;
      RadioButton rbBaseStationSwitchRobotIconWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbBaseStationSwitchRobotIconWhite == null) {
        break missingId;
      }

      id = R.id.rl_baseStationSwitchRobotIconBlueLayout;
      RelativeLayout rlBaseStationSwitchRobotIconBlueLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseStationSwitchRobotIconBlueLayout == null) {
        break missingId;
      }

      id = R.id.rl_baseStationSwitchRobotIconGrayLayout;
      RelativeLayout rlBaseStationSwitchRobotIconGrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseStationSwitchRobotIconGrayLayout == null) {
        break missingId;
      }

      id = R.id.rl_baseStationSwitchRobotIconPinkLayout;
      RelativeLayout rlBaseStationSwitchRobotIconPinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseStationSwitchRobotIconPinkLayout == null) {
        break missingId;
      }

      id = R.id.rl_baseStationSwitchRobotIconWhiteLayout;
      RelativeLayout rlBaseStationSwitchRobotIconWhiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseStationSwitchRobotIconWhiteLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to LinearLayout, so
      // binding a tree whose root is another type throws ClassCastException here.
      return new BaseStationSwitchRobotIconPopupBinding((LinearLayout) rootView, ivBlueBg, ivGrayBg,
          ivPinkBg, ivWhiteBg, rbBaseStationSwitchRobotIconBlue, rbBaseStationSwitchRobotIconGray,
          rbBaseStationSwitchRobotIconPink, rbBaseStationSwitchRobotIconWhite,
          rlBaseStationSwitchRobotIconBlueLayout, rlBaseStationSwitchRobotIconGrayLayout,
          rlBaseStationSwitchRobotIconPinkLayout, rlBaseStationSwitchRobotIconWhiteLayout);
    }
    // Builds the error text from the resource name, so a missing white container yields a message
    // ending in id/rl_baseStationSwitchRobotIconWhiteLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
