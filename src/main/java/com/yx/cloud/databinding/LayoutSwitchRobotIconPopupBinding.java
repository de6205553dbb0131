/*
 * Binds the layout_switch_robot_icon_popup hierarchy, whose LinearLayout root holds a RadioGroup
 * and six RadioButtons named for colours. The two inflate overloads create the views from that
 * layout and pass the root to bind, and bind can also be used directly on a view already inflated
 * from it. bind searches for each button and then the group, in that fixed order. The private
 * constructor is called only when all seven were found, so every public field of an instance is
 * non-null.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * A view binding class for the layout {@code layout_switch_robot_icon_popup}
 */
public final class LayoutSwitchRobotIconPopupBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts to LinearLayout, so binding a root of another type throws
   * ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final RadioButton rbMianSwitchRobotIconBlue;

  @NonNull public final RadioButton rbMianSwitchRobotIconCreamWhite;

  @NonNull public final RadioButton rbMianSwitchRobotIconGray;

  @NonNull public final RadioButton rbMianSwitchRobotIconPink;

  @NonNull public final RadioButton rbMianSwitchRobotIconPurple;

  @NonNull public final RadioButton rbMianSwitchRobotIconWhite;

  /**
   * Found by its own id, separately from the buttons; bind does not check that the six buttons are
   * children of this group.
   */
  @NonNull public final RadioGroup rgMianSwitchRobotIconColor;

  private LayoutSwitchRobotIconPopupBinding(
      @NonNull LinearLayout rootView,
      @NonNull RadioButton rbMianSwitchRobotIconBlue,
      @NonNull RadioButton rbMianSwitchRobotIconCreamWhite,
      @NonNull RadioButton rbMianSwitchRobotIconGray,
      @NonNull RadioButton rbMianSwitchRobotIconPink,
      @NonNull RadioButton rbMianSwitchRobotIconPurple,
      @NonNull RadioButton rbMianSwitchRobotIconWhite,
      @NonNull RadioGroup rgMianSwitchRobotIconColor
  ) {
    this.rootView = rootView;
    this.rbMianSwitchRobotIconBlue = rbMianSwitchRobotIconBlue;
    this.rbMianSwitchRobotIconCreamWhite = rbMianSwitchRobotIconCreamWhite;
    this.rbMianSwitchRobotIconGray = rbMianSwitchRobotIconGray;
    this.rbMianSwitchRobotIconPink = rbMianSwitchRobotIconPink;
    this.rbMianSwitchRobotIconPurple = rbMianSwitchRobotIconPurple;
    this.rbMianSwitchRobotIconWhite = rbMianSwitchRobotIconWhite;
    this.rgMianSwitchRobotIconColor = rgMianSwitchRobotIconColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of LayoutSwitchRobotIconPopupBinding by layout inflater.
   */
  @NonNull
  public static LayoutSwitchRobotIconPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of LayoutSwitchRobotIconPopupBinding by layout inflater.
   */
  @NonNull
  public static LayoutSwitchRobotIconPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_switch_robot_icon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy of this layout; throws a NullPointerException naming the
   * first required child view that is missing.
   *
   * @param rootView The root view of the layout
   */
  @NonNull
  public static LayoutSwitchRobotIconPopupBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it holds the id that
    // failed; for example, if only the gray button is missing, id is rb_mianSwitchRobotIcon_gray
    // when control leaves the block, and the purple, white and group lookups never run.
    int id;
    missingId: {
      id = R.id.rb_mianSwitchRobotIcon_blue;
      RadioButton rbMianSwitchRobotIconBlue = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMianSwitchRobotIconBlue == null) {
        break missingId;
      }

      id = R.id.rb_mianSwitchRobotIcon_CreamWhite;
      RadioButton rbMianSwitchRobotIconCreamWhite = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMianSwitchRobotIconCreamWhite == null) {
        break missingId;
      }

      id = R.id.rb_mianSwitchRobotIcon_gray;
      RadioButton rbMianSwitchRobotIconGray = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMianSwitchRobotIconGray == null) {
        break missingId;
      }

      id = R.id.rb_mianSwitchRobotIcon_pink;
      RadioButton rbMianSwitchRobotIconPink = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMianSwitchRobotIconPink == null) {
        break missingId;
      }

      id = R.id.rb_mianSwitchRobotIcon_purple;
      RadioButton rbMianSwitchRobotIconPurple = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMianSwitchRobotIconPurple == null) {
        break missingId;
      }

      id = R.id.rb_mianSwitchRobotIcon_white;
      RadioButton rbMianSwitchRobotIconWhite = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMianSwitchRobotIconWhite == null) {
        break missingId;
      }

      // Looked up last, so a missing group is reported only when all six buttons were present.
      id = R.id.rg_mianSwitchRobotIconColor;
      RadioGroup rgMianSwitchRobotIconColor = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgMianSwitchRobotIconColor == null) {
        break missingId;
      }

      return new LayoutSwitchRobotIconPopupBinding((LinearLayout) rootView, rbMianSwitchRobotIconBlue,
          rbMianSwitchRobotIconCreamWhite, rbMianSwitchRobotIconGray, rbMianSwitchRobotIconPink,
          rbMianSwitchRobotIconPurple, rbMianSwitchRobotIconWhite, rgMianSwitchRobotIconColor);
    }
    // Reachable only through a break, since the block otherwise ends in return; the resource name
    // makes the exception message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
