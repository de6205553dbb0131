/*
 * Binds the dustcollectingbarrel_activity layout, exposing its RelativeLayout root and twenty-five
 * child views as final fields. The children form groups by name: a button, a CheckBox switch and a
 * return image; LinearLayout sections for settings, suction and time; two RadioGroups, each with
 * three RadioButtons; and TextViews in title-and-explain pairs plus one for the charging state.
 * inflate creates the tree and passes it to bind. bind searches for every id in alphabetical field
 * order and builds the binding only if none is missing. Otherwise it throws, naming the first
 * absent id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class DustcollectingbarrelActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the same RelativeLayout instance
   * that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view found under R.id.btn_DustImmediately must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button btnDustImmediately;

  /**
   * A CheckBox bound from R.id.dust_switch, so its checked state is read and set through the
   * CompoundButton API.
   */
  @NonNull
  public final CheckBox dustSwitch;

  /**
   * Bound from R.id.iv_dustcolleCtingReturn; the field name keeps the id's capitalisation.
   */
  @NonNull
  public final ImageView ivDustcolleCtingReturn;

  @NonNull
  public final LinearLayout llDustCollectionSettings;

  /**
   * The three numbered LinearLayouts are looked up separately from llDustCollectionSettings, each
   * by its own id with the digit in the middle.
   */
  @NonNull
  public final LinearLayout llDustCollectionSettings1Time;

  @NonNull
  public final LinearLayout llDustCollectionSettings2Time;

  @NonNull
  public final LinearLayout llDustCollectionSettings3Time;

  @NonNull
  public final LinearLayout llDustSuction;

  @NonNull
  public final LinearLayout llDustTime;

  /**
   * rgDustSuction and its three RadioButton fields are all found by separate id lookups from the
   * root; bind does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgDustSuction;

  /**
   * The RadioButton fields keep the rg prefix of their ids even though each is a RadioButton, not
   * a RadioGroup.
   */
  @NonNull
  public final RadioButton rgDustSuctionHigh;

  @NonNull
  public final RadioButton rgDustSuctionLow;

  @NonNull
  public final RadioButton rgDustSuctionMedium;

  /**
   * Second RadioGroup, mirroring rgDustSuction with its own Long, Medium and Short RadioButton
   * fields.
   */
  @NonNull
  public final RadioGroup rgDustTime;

  @NonNull
  public final RadioButton rgDustTimeLong;

  @NonNull
  public final RadioButton rgDustTimeMedium;

  @NonNull
  public final RadioButton rgDustTimeShort;

  /**
   * A RelativeLayout below the root, distinct from rootView itself, which is not exposed as a
   * field.
   */
  @NonNull
  public final RelativeLayout rlDustCollect;

  /**
   * Each settings title TextView has a matching Explain TextView, giving three pairs named One,
   * Two and Three.
   */
  @NonNull
  public final TextView tvDustCollectionSettingsOneTime;

  @NonNull
  public final TextView tvDustCollectionSettingsOneTimeExplain;

  @NonNull
  public final TextView tvDustCollectionSettingsThreeTime;

  @NonNull
  public final TextView tvDustCollectionSettingsThreeTimeExplain;

  @NonNull
  public final TextView tvDustCollectionSettingsTwoTime;

  @NonNull
  public final TextView tvDustCollectionSettingsTwoTimeExplain;

  /**
   * Last in lookup order, so it is searched only after all twenty-four other child ids have been
   * found.
   */
  @NonNull
  public final TextView tvRobotIsNotCharging;

  /**
   * Takes the root followed by the children in the same alphabetical order bind uses; since many
   * arguments share a type, a reordering here would compile and bind views to the wrong fields.
   */
  private DustcollectingbarrelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDustImmediately, @NonNull CheckBox dustSwitch,
      @NonNull ImageView ivDustcolleCtingReturn, @NonNull LinearLayout llDustCollectionSettings,
      @NonNull LinearLayout llDustCollectionSettings1Time,
      @NonNull LinearLayout llDustCollectionSettings2Time,
      @NonNull LinearLayout llDustCollectionSettings3Time, @NonNull LinearLayout llDustSuction,
      @NonNull LinearLayout llDustTime, @NonNull RadioGroup rgDustSuction,
      @NonNull RadioButton rgDustSuctionHigh, @NonNull RadioButton rgDustSuctionLow,
      @NonNull RadioButton rgDustSuctionMedium, @NonNull RadioGroup rgDustTime,
      @NonNull RadioButton rgDustTimeLong, @NonNull RadioButton rgDustTimeMedium,
      @NonNull RadioButton rgDustTimeShort, @NonNull RelativeLayout rlDustCollect,
      @NonNull TextView tvDustCollectionSettingsOneTime,
      @NonNull TextView tvDustCollectionSettingsOneTimeExplain,
      @NonNull TextView tvDustCollectionSettingsThreeTime,
      @NonNull TextView tvDustCollectionSettingsThreeTimeExplain,
      @NonNull TextView tvDustCollectionSettingsTwoTime,
      @NonNull TextView tvDustCollectionSettingsTwoTimeExplain,
      @NonNull TextView tvRobotIsNotCharging) {
    this.rootView = rootView;
    this.btnDustImmediately = btnDustImmediately;
    this.dustSwitch = dustSwitch;
    this.ivDustcolleCtingReturn = ivDustcolleCtingReturn;
    this.llDustCollectionSettings = llDustCollectionSettings;
    this.llDustCollectionSettings1Time = llDustCollectionSettings1Time;
    this.llDustCollectionSettings2Time = llDustCollectionSettings2Time;
    this.llDustCollectionSettings3Time = llDustCollectionSettings3Time;
    this.llDustSuction = llDustSuction;
    this.llDustTime = llDustTime;
    this.rgDustSuction = rgDustSuction;
    this.rgDustSuctionHigh = rgDustSuctionHigh;
    this.rgDustSuctionLow = rgDustSuctionLow;
    this.rgDustSuctionMedium = rgDustSuctionMedium;
    this.rgDustTime = rgDustTime;
    this.rgDustTimeLong = rgDustTimeLong;
    this.rgDustTimeMedium = rgDustTimeMedium;
    this.rgDustTimeShort = rgDustTimeShort;
    this.rlDustCollect = rlDustCollect;
    this.tvDustCollectionSettingsOneTime = tvDustCollectionSettingsOneTime;
    this.tvDustCollectionSettingsOneTimeExplain = tvDustCollectionSettingsOneTimeExplain;
    this.tvDustCollectionSettingsThreeTime = tvDustCollectionSettingsThreeTime;
    this.tvDustCollectionSettingsThreeTimeExplain = tvDustCollectionSettingsThreeTimeExplain;
    this.tvDustCollectionSettingsTwoTime = tvDustCollectionSettingsTwoTime;
    this.tvDustCollectionSettingsTwoTimeExplain = tvDustCollectionSettingsTwoTimeExplain;
    this.tvRobotIsNotCharging = tvRobotIsNotCharging;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DustcollectingbarrelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the usual form when the root is set
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DustcollectingbarrelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than parent, so bind receives the
    // view it must search and cast.
    View root = inflater.inflate(R.layout.dustcollectingbarrel_activity, parent, false);
    // When true, parent must be non-null; the view is added to it only after inflation, using
    // layout parameters derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so this overload throws the same exception for a layout that
    // lacks any required id.
    return bind(root);
  }

  @NonNull
  public static DustcollectingbarrelActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching; breaking out leaves id on the failing lookup, so the
    // code after the block knows which view is missing without tracking any other state.
    missingId: {
      // Order matters only for error reporting: with both dust_switch and rl_dustCollect absent,
      // the loop stops at dust_switch, the second lookup, and rl_dustCollect is never searched.
      id = R.id.btn_DustImmediately;
      Button btnDustImmediately = ViewBindings.findChildViewById(rootView, id);
      if (btnDustImmediately == null) {
        break missingId;
      }

      id = R.id.dust_switch;
      CheckBox dustSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dustSwitch == null) {
        break missingId;
      }

      id = R.id.iv_dustcolleCtingReturn;
      ImageView ivDustcolleCtingReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivDustcolleCtingReturn == null) {
        break missingId;
      }

      id = R.id.ll_DustCollectionSettings;
      LinearLayout llDustCollectionSettings = ViewBindings.findChildViewById(rootView, id);
      if (llDustCollectionSettings == null) {
        break missingId;
      }

      id = R.id.ll_DustCollectionSettings_1_Time;
      LinearLayout llDustCollectionSettings1Time = ViewBindings.findChildViewById(rootView, id);
      if (llDustCollectionSettings1Time == null) {
        break missingId;
      }

      id = R.id.ll_DustCollectionSettings_2_Time;
      LinearLayout llDustCollectionSettings2Time = ViewBindings.findChildViewById(rootView, id);
      if (llDustCollectionSettings2Time == null) {
        break missingId;
      }

      id = R.id.ll_DustCollectionSettings_3_Time;
      LinearLayout llDustCollectionSettings3Time = ViewBindings.findChildViewById(rootView, id);
      if (llDustCollectionSettings3Time == null) {
        break missingId;
      }

      id = R.id.ll_dustSuction;
      LinearLayout llDustSuction = ViewBindings.findChildViewById(rootView, id);
      if (llDustSuction == null) {
        break missingId;
      }

      id = R.id.ll_dustTime;
      LinearLayout llDustTime = ViewBindings.findChildViewById(rootView, id);
      if (llDustTime == null) {
        break missingId;
      }

      // Groups and their buttons are resolved independently, so a layout with the RadioGroup but
      // no rg_dustSuctionHigh still fails at that later lookup.
      id = R.id.rg_dustSuction;
      RadioGroup rgDustSuction = ViewBindings.findChildViewById(rootView, id);
      if (rgDustSuction == null) {
        break missingId;
      }

      // Each RadioButton lookup must succeed; a layout with only two suction buttons is rejected
      // rather than producing a binding with a null field.
      id = R.id.rg_dustSuctionHigh;
      RadioButton rgDustSuctionHigh = ViewBindings.findChildViewById(rootView, id);
      if (rgDustSuctionHigh == null) {
        break missingId;
      }

      id = R.id.rg_dustSuctionLow;
      RadioButton rgDustSuctionLow = ViewBindings.findChildViewById(rootView, id);
      if (rgDustSuctionLow == null) {
        break missingId;
      }

      id = R.id.rg_dustSuctionMedium;
      RadioButton rgDustSuctionMedium = ViewBindings.findChildViewById(rootView, id);
      if (rgDustSuctionMedium == null) {
        break missingId;
      }

      // Same pattern for the time group: the group id first, then its Long, Medium and Short
      // buttons in alphabetical order.
      id = R.id.rg_dustTime;
      RadioGroup rgDustTime = ViewBindings.findChildViewById(rootView, id);
      if (rgDustTime == null) {
        break missingId;
      }

      id = R.id.rg_dustTimeLong;
      RadioButton rgDustTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (rgDustTimeLong == null) {
        break missingId;
      }

      id = R.id.rg_dustTimeMedium;
      RadioButton rgDustTimeMedium = ViewBindings.findChildViewById(rootView, id);
      if (rgDustTimeMedium == null) {
        break missingId;
      }

      id = R.id.rg_dustTimeShort;
      RadioButton rgDustTimeShort = ViewBindings.findChildViewById(rootView, id);
      if (rgDustTimeShort == null) {
        break missingId;
      }

      // Looked up by id like the rest, so rl_dustCollect must be a RelativeLayout somewhere
      // beneath the root.
      id = R.id.rl_dustCollect;
      RelativeLayout rlDustCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlDustCollect == null) {
        break missingId;
      }

      // The six settings TextViews run One, OneExplain, Three, ThreeExplain, Two, TwoExplain,
      // following alphabetical order rather than numeric order.
      id = R.id.tv_DustCollectionSettingsOneTime;
      TextView tvDustCollectionSettingsOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDustCollectionSettingsOneTime == null) {
        break missingId;
      }

      id = R.id.tv_DustCollectionSettingsOneTimeExplain;
      TextView tvDustCollectionSettingsOneTimeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDustCollectionSettingsOneTimeExplain == null) {
        break missingId;
      }

      id = R.id.tv_DustCollectionSettingsThreeTime;
      TextView tvDustCollectionSettingsThreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDustCollectionSettingsThreeTime == null) {
        break missingId;
      }

      id = R.id.tv_DustCollectionSettingsThreeTimeExplain;
      TextView tvDustCollectionSettingsThreeTimeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDustCollectionSettingsThreeTimeExplain == null) {
        break missingId;
      }

      id = R.id.tv_DustCollectionSettingsTwoTime;
      TextView tvDustCollectionSettingsTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDustCollectionSettingsTwoTime == null) {
        break missingId;
      }

      id = R.id.tv_DustCollectionSettingsTwoTimeExplain;
      TextView tvDustCollectionSettingsTwoTimeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDustCollectionSettingsTwoTimeExplain == null) {
        break missingId;
      }

      // Final lookup; passing it means all twenty-five children exist, so the constructor below
      // never receives null.
      id = R.id.tv_robotIsNotCharging;
      TextView tvRobotIsNotCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotIsNotCharging == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, so a root of another type raises
      // ClassCastException even when every child id was found.
      return new DustcollectingbarrelActivityBinding((RelativeLayout) rootView, btnDustImmediately,
          dustSwitch, ivDustcolleCtingReturn, llDustCollectionSettings,
          llDustCollectionSettings1Time, llDustCollectionSettings2Time,
          llDustCollectionSettings3Time, llDustSuction, llDustTime, rgDustSuction, rgDustSuctionHigh,
          rgDustSuctionLow, rgDustSuctionMedium, rgDustTime, rgDustTimeLong, rgDustTimeMedium,
          rgDustTimeShort, rlDustCollect, tvDustCollectionSettingsOneTime,
          tvDustCollectionSettingsOneTimeExplain, tvDustCollectionSettingsThreeTime,
          tvDustCollectionSettingsThreeTimeExplain, tvDustCollectionSettingsTwoTime,
          tvDustCollectionSettingsTwoTimeExplain, tvRobotIsNotCharging);
    }
    // Reached only through a break, so id is never left from a lookup that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
