/*
 * Gives typed access to the cleaningmopsettings_activity views: a button, two check boxes, a
 * return image, two LinearLayouts and a RelativeLayout, three radio groups and nine radio buttons.
 * inflate builds the layout from resources, optionally attaches it, and passes the root to bind;
 * bind can also be called alone on a view inflated elsewhere. bind resolves nineteen ids one by
 * one, in the alphabetical order of their resource names. It constructs the binding only if every
 * lookup finds a view, and otherwise throws with the first missing id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class CleaningmopsettingsActivityBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. Unlike the other bindings here it is a
   * RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWashImmediately;

  @NonNull
  public final CheckBox cbAutomaticDryingSwitch;

  @NonNull
  public final CheckBox cbCleaningMopSwitch;

  @NonNull
  public final ImageView ivCleanMopSettingReturn;

  @NonNull
  public final LinearLayout llBackwashFrequency;

  @NonNull
  public final LinearLayout llDryingTime;

  @NonNull
  public final RadioButton rbBackwashFrequency10;

  @NonNull
  public final RadioButton rbBackwashFrequency20;

  @NonNull
  public final RadioButton rbBackwashFrequency30;

  @NonNull
  public final RadioGroup rgCleanMopBackwashFrequency;

  @NonNull
  public final RadioGroup rgCleanTimes;

  @NonNull
  public final RadioButton rgCleanTimesOne;

  @NonNull
  public final RadioButton rgCleanTimesThree;

  @NonNull
  public final RadioButton rgCleanTimesTwo;

  @NonNull
  public final RadioGroup rgDryingTime;

  @NonNull
  public final RadioButton rgDryingTimeFour;

  @NonNull
  public final RadioButton rgDryingTimeThree;

  @NonNull
  public final RadioButton rgDryingTimeTwo;

  @NonNull
  public final RelativeLayout rlDustCollect;

  /**
   * Takes the root plus the nineteen views in the same order bind finds them. Swapping two
   * arguments of the same type, such as the three RadioGroups, would still compile, so the
   * argument order here and at the call in bind must stay aligned.
   */
  private CleaningmopsettingsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWashImmediately, @NonNull CheckBox cbAutomaticDryingSwitch,
      @NonNull CheckBox cbCleaningMopSwitch, @NonNull ImageView ivCleanMopSettingReturn,
      @NonNull LinearLayout llBackwashFrequency, @NonNull LinearLayout llDryingTime,
      @NonNull RadioButton rbBackwashFrequency10, @NonNull RadioButton rbBackwashFrequency20,
      @NonNull RadioButton rbBackwashFrequency30,
      @NonNull RadioGroup rgCleanMopBackwashFrequency, @NonNull RadioGroup rgCleanTimes,
      @NonNull RadioButton rgCleanTimesOne, @NonNull RadioButton rgCleanTimesThree,
      @NonNull RadioButton rgCleanTimesTwo, @NonNull RadioGroup rgDryingTime,
      @NonNull RadioButton rgDryingTimeFour, @NonNull RadioButton rgDryingTimeThree,
      @NonNull RadioButton rgDryingTimeTwo, @NonNull RelativeLayout rlDustCollect) {
    this.rootView = rootView;
    this.btnWashImmediately = btnWashImmediately;
    this.cbAutomaticDryingSwitch = cbAutomaticDryingSwitch;
    this.cbCleaningMopSwitch = cbCleaningMopSwitch;
    this.ivCleanMopSettingReturn = ivCleanMopSettingReturn;
    this.llBackwashFrequency = llBackwashFrequency;
    this.llDryingTime = llDryingTime;
    this.rbBackwashFrequency10 = rbBackwashFrequency10;
    this.rbBackwashFrequency20 = rbBackwashFrequency20;
    this.rbBackwashFrequency30 = rbBackwashFrequency30;
    this.rgCleanMopBackwashFrequency = rgCleanMopBackwashFrequency;
    this.rgCleanTimes = rgCleanTimes;
    this.rgCleanTimesOne = rgCleanTimesOne;
    this.rgCleanTimesThree = rgCleanTimesThree;
    this.rgCleanTimesTwo = rgCleanTimesTwo;
    this.rgDryingTime = rgDryingTime;
    this.rgDryingTimeFour = rgDryingTimeFour;
    this.rgDryingTimeThree = rgDryingTimeThree;
    this.rgDryingTimeTwo = rgDryingTimeTwo;
    this.rlDustCollect = rlDustCollect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleaningmopsettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleaningmopsettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, because passing true would make inflate return
    // the parent, whereas bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.cleaningmopsettings_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleaningmopsettingsActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Each lookup's view type comes from the variable it is assigned to. If the view at
      // btn_washImmediately were not a Button, a ClassCastException would surface at this
      // assignment instead of the missing-view exception.
      id = R.id.btn_washImmediately;
      Button btnWashImmediately = ViewBindings.findChildViewById(rootView, id);
      if (btnWashImmediately == null) {
        break missingId;
      }

      id = R.id.cb_automaticDryingSwitch;
      CheckBox cbAutomaticDryingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbAutomaticDryingSwitch == null) {
        break missingId;
      }

      id = R.id.cb_cleaningMopSwitch;
      CheckBox cbCleaningMopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbCleaningMopSwitch == null) {
        break missingId;
      }

      id = R.id.iv_cleanMopSettingReturn;
      ImageView ivCleanMopSettingReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanMopSettingReturn == null) {
        break missingId;
      }

      id = R.id.ll_backwashFrequency;
      LinearLayout llBackwashFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llBackwashFrequency == null) {
        break missingId;
      }

      id = R.id.ll_dryingTime;
      LinearLayout llDryingTime = ViewBindings.findChildViewById(rootView, id);
      if (llDryingTime == null) {
        break missingId;
      }

      // The three backwash buttons are looked up separately from their RadioGroup, which comes
      // later. Each button must therefore carry its own id in the layout, and a missing button is
      // reported even when its group is present.
      id = R.id.rb_BackwashFrequency10;
      RadioButton rbBackwashFrequency10 = ViewBindings.findChildViewById(rootView, id);
      if (rbBackwashFrequency10 == null) {
        break missingId;
      }

      id = R.id.rb_BackwashFrequency20;
      RadioButton rbBackwashFrequency20 = ViewBindings.findChildViewById(rootView, id);
      if (rbBackwashFrequency20 == null) {
        break missingId;
      }

      id = R.id.rb_BackwashFrequency30;
      RadioButton rbBackwashFrequency30 = ViewBindings.findChildViewById(rootView, id);
      if (rbBackwashFrequency30 == null) {
        break missingId;
      }

      id = R.id.rg_cleanMop_BackwashFrequency;
      RadioGroup rgCleanMopBackwashFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rgCleanMopBackwashFrequency == null) {
        break missingId;
      }

      // rg_cleanTimes is resolved before rg_cleanTimesOne, Three and Two. When several of them are
      // missing, the group's id is the one reported, because the break happens at the first gap.
      id = R.id.rg_cleanTimes;
      RadioGroup rgCleanTimes = ViewBindings.findChildViewById(rootView, id);
      if (rgCleanTimes == null) {
        break missingId;
      }

      id = R.id.rg_cleanTimesOne;
      RadioButton rgCleanTimesOne = ViewBindings.findChildViewById(rootView, id);
      if (rgCleanTimesOne == null) {
        break missingId;
      }

      id = R.id.rg_cleanTimesThree;
      RadioButton rgCleanTimesThree = ViewBindings.findChildViewById(rootView, id);
      if (rgCleanTimesThree == null) {
        break missingId;
      }

      id = R.id.rg_cleanTimesTwo;
      RadioButton rgCleanTimesTwo = ViewBindings.findChildViewById(rootView, id);
      if (rgCleanTimesTwo == null) {
        break missingId;
      }

      id = R.id.rg_dryingTime;
      RadioGroup rgDryingTime = ViewBindings.findChildViewById(rootView, id);
      if (rgDryingTime == null) {
        break missingId;
      }

      // The drying-time buttons are looked up as Four, Three, Two, following the names
      // alphabetically rather than in numeric sequence.
      id = R.id.rg_dryingTimeFour;
      RadioButton rgDryingTimeFour = ViewBindings.findChildViewById(rootView, id);
      if (rgDryingTimeFour == null) {
        break missingId;
      }

      id = R.id.rg_dryingTimeThree;
      RadioButton rgDryingTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (rgDryingTimeThree == null) {
        break missingId;
      }

      id = R.id.rg_dryingTimeTwo;
      RadioButton rgDryingTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rgDryingTimeTwo == null) {
        break missingId;
      }

      id = R.id.rl_dustCollect;
      RelativeLayout rlDustCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlDustCollect == null) {
        break missingId;
      }

      // All nineteen views are non-null at this point. The cast then requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new CleaningmopsettingsActivityBinding((RelativeLayout) rootView, btnWashImmediately,
          cbAutomaticDryingSwitch, cbCleaningMopSwitch, ivCleanMopSettingReturn,
          llBackwashFrequency, llDryingTime, rbBackwashFrequency10, rbBackwashFrequency20,
          rbBackwashFrequency30, rgCleanMopBackwashFrequency, rgCleanTimes, rgCleanTimesOne,
          rgCleanTimesThree, rgCleanTimesTwo, rgDryingTime, rgDryingTimeFour, rgDryingTimeThree,
          rgDryingTimeTwo, rlDustCollect);
    }
    // Reached only through a break, with id still holding the first resource id whose lookup
    // returned null. getResourceName renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
