/*
 * Holds typed references to the views of the custom_edit_botton_dialog layout, so callers can
 * reach its radio groups, radio buttons, linear layouts, text views and button without searching
 * the tree again. Callers get an instance from inflate, which builds the tree from the layout and
 * hands its root to bind, or they call bind directly on a tree they already inflated. bind looks
 * up every child id in a fixed order and builds the object only when every lookup succeeds, so no
 * public field is null once an instance exists. The fields are final and are set only by the
 * constructor, so an instance keeps the same view references for its whole life.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only ways to create it.
 */
public final class CustomEditBottonDialogBinding implements ViewBinding {
  /**
   * Top view of the bound tree: the same object passed to bind, cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by R.id.alarmG_radiogroup_pattern; which radio buttons sit inside this
   * group is set by the layout resource, not by this class.
   */
  @NonNull
  public final RadioGroup alarmGRadiogroupPattern;

  @NonNull
  public final RadioGroup alarmGRadiogroupWater;

  /**
   * Found by R.id.btn_alarmGlobalCleanAffirm; this class attaches no listener, so click handling
   * has to be set on this reference by the code holding the binding.
   */
  @NonNull
  public final Button btnAlarmGlobalCleanAffirm;

  /**
   * ivPattern01 to ivPattern05 are held as RadioButton. The lookup in bind returns a generic type,
   * so if the layout declared one of these ids on a different view class, the assignment in bind
   * would throw ClassCastException instead of breaking out as a missing view.
   */
  @NonNull
  public final RadioButton ivPattern01;

  @NonNull
  public final RadioButton ivPattern02;

  @NonNull
  public final RadioButton ivPattern03;

  @NonNull
  public final RadioButton ivPattern04;

  @NonNull
  public final RadioButton ivPattern05;

  /**
   * bind looks up the water buttons in numeric order, so if more than one is absent, the
   * lowest-numbered id is the one named in the error.
   */
  @NonNull
  public final RadioButton ivWater01;

  @NonNull
  public final RadioButton ivWater02;

  @NonNull
  public final RadioButton ivWater03;

  @NonNull
  public final RadioButton ivWater04;

  /**
   * Container layouts are held as LinearLayout, so a caller can change a whole section, for
   * example its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout llAlarmGlobaWater;

  @NonNull
  public final LinearLayout llAlarmGlobalSuction;

  @NonNull
  public final LinearLayout llBrushSpeed;

  @NonNull
  public final LinearLayout llCustomCleanMode;

  @NonNull
  public final LinearLayout llTimes;

  /**
   * Through a RadioGroup reference a caller can read or set which button in the set is checked;
   * this class itself neither reads nor sets any selection.
   */
  @NonNull
  public final RadioGroup radiogroupBrushSpeed;

  @NonNull
  public final RadioGroup radiogroupTimes;

  @NonNull
  public final RadioButton rbBrushSpeedClose;

  @NonNull
  public final RadioButton rbBrushSpeedQuickly;

  @NonNull
  public final RadioButton rbBrushSpeedSlow;

  @NonNull
  public final RadioButton rbCustomDragOnlyMode;

  @NonNull
  public final RadioButton rbCustomScanOnlyMode;

  @NonNull
  public final RadioButton rbCustomSweepDragMode;

  @NonNull
  public final RadioButton rbOnce;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwice;

  @NonNull
  public final RadioGroup rgCustomCleanMode;

  /**
   * Text views are held only as references; their text is whatever the layout sets until a caller
   * changes it.
   */
  @NonNull
  public final TextView tvAlarmGlobaMopHint;

  @NonNull
  public final TextView tvAlarmPattern;

  @NonNull
  public final TextView tvAlarmWater;

  @NonNull
  public final TextView tvBrushSpeed;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWaterTitle;

  /**
   * Private, and reached only from bind after every lookup has returned a non-null view, so it
   * stores its arguments without checks. The parameter order must match the call in bind exactly:
   * many neighbouring parameters share a type, so swapping two of them would still compile but
   * would bind the wrong views.
   */
  private CustomEditBottonDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup alarmGRadiogroupPattern, @NonNull RadioGroup alarmGRadiogroupWater,
      @NonNull Button btnAlarmGlobalCleanAffirm, @NonNull RadioButton ivPattern01,
      @NonNull RadioButton ivPattern02, @NonNull RadioButton ivPattern03,
      @NonNull RadioButton ivPattern04, @NonNull RadioButton ivPattern05,
      @NonNull RadioButton ivWater01, @NonNull RadioButton ivWater02,
      @NonNull RadioButton ivWater03, @NonNull RadioButton ivWater04,
      @NonNull LinearLayout llAlarmGlobaWater, @NonNull LinearLayout llAlarmGlobalSuction,
      @NonNull LinearLayout llBrushSpeed, @NonNull LinearLayout llCustomCleanMode,
      @NonNull LinearLayout llTimes, @NonNull RadioGroup radiogroupBrushSpeed,
      @NonNull RadioGroup radiogroupTimes, @NonNull RadioButton rbBrushSpeedClose,
      @NonNull RadioButton rbBrushSpeedQuickly, @NonNull RadioButton rbBrushSpeedSlow,
      @NonNull RadioButton rbCustomDragOnlyMode, @NonNull RadioButton rbCustomScanOnlyMode,
      @NonNull RadioButton rbCustomSweepDragMode, @NonNull RadioButton rbOnce,
      @NonNull RadioButton rbThree, @NonNull RadioButton rbTwice, @NonNull RadioGroup rgCustomCleanMode,
      @NonNull TextView tvAlarmGlobaMopHint, @NonNull TextView tvAlarmPattern,
      @NonNull TextView tvAlarmWater, @NonNull TextView tvBrushSpeed,
      @NonNull TextView tvFunctionTitle, @NonNull TextView tvTimes, @NonNull TextView tvWaterTitle) {
    this.rootView = rootView;
    this.alarmGRadiogroupPattern = alarmGRadiogroupPattern;
    this.alarmGRadiogroupWater = alarmGRadiogroupWater;
    this.btnAlarmGlobalCleanAffirm = btnAlarmGlobalCleanAffirm;
    this.ivPattern01 = ivPattern01;
    this.ivPattern02 = ivPattern02;
    this.ivPattern03 = ivPattern03;
    this.ivPattern04 = ivPattern04;
    this.ivPattern05 = ivPattern05;
    this.ivWater01 = ivWater01;
    this.ivWater02 = ivWater02;
    this.ivWater03 = ivWater03;
    this.ivWater04 = ivWater04;
    this.llAlarmGlobaWater = llAlarmGlobaWater;
    this.llAlarmGlobalSuction = llAlarmGlobalSuction;
    this.llBrushSpeed = llBrushSpeed;
    this.llCustomCleanMode = llCustomCleanMode;
    this.llTimes = llTimes;
    this.radiogroupBrushSpeed = radiogroupBrushSpeed;
    this.radiogroupTimes = radiogroupTimes;
    this.rbBrushSpeedClose = rbBrushSpeedClose;
    this.rbBrushSpeedQuickly = rbBrushSpeedQuickly;
    this.rbBrushSpeedSlow = rbBrushSpeedSlow;
    this.rbCustomDragOnlyMode = rbCustomDragOnlyMode;
    this.rbCustomScanOnlyMode = rbCustomScanOnlyMode;
    this.rbCustomSweepDragMode = rbCustomSweepDragMode;
    this.rbOnce = rbOnce;
    this.rbThree = rbThree;
    this.rbTwice = rbTwice;
    this.rgCustomCleanMode = rgCustomCleanMode;
    this.tvAlarmGlobaMopHint = tvAlarmGlobaMopHint;
    this.tvAlarmPattern = tvAlarmPattern;
    this.tvAlarmWater = tvAlarmWater;
    this.tvBrushSpeed = tvBrushSpeed;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvTimes = tvTimes;
    this.tvWaterTitle = tvWaterTitle;
  }

  /**
   * Returns the FrameLayout stored at construction, which is the same view that inflate added to
   * the parent when attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the layout's root attributes into
   * LayoutParams for any container; the caller must attach the returned root itself.
   */
  @NonNull
  public static CustomEditBottonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build fitting LayoutParams for the root. Attachment is a separate
   * explicit addView step, so when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static CustomEditBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so LayoutInflater returns the inflated root itself rather than
    // the parent, which is the view bind needs as its argument.
    View root = inflater.inflate(R.layout.custom_edit_botton_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  /**
   * Checks that every required child exists under rootView. If rootView is not a FrameLayout, the
   * cast at the end throws ClassCastException even when every child was found.
   */
  @NonNull
  public static CustomEditBottonDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it holds the id whose lookup
      // returned null. The lookups stop at the first gap, so each call reports only one missing
      // view.
      id = R.id.alarmG_radiogroup_pattern;
      RadioGroup alarmGRadiogroupPattern = ViewBindings.findChildViewById(rootView, id);
      if (alarmGRadiogroupPattern == null) {
        break missingId;
      }

      id = R.id.alarmG_radiogroup_water;
      RadioGroup alarmGRadiogroupWater = ViewBindings.findChildViewById(rootView, id);
      if (alarmGRadiogroupWater == null) {
        break missingId;
      }

      // A Button is expected here; a view of another class under this id would fail on the
      // assignment rather than take the missing-view path.
      id = R.id.btn_alarmGlobalCleanAffirm;
      Button btnAlarmGlobalCleanAffirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmGlobalCleanAffirm == null) {
        break missingId;
      }

      id = R.id.iv_pattern01;
      RadioButton ivPattern01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern01 == null) {
        break missingId;
      }

      id = R.id.iv_pattern02;
      RadioButton ivPattern02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern02 == null) {
        break missingId;
      }

      // Example: if iv_pattern03 and tv_Times are both absent, the check here breaks first, and
      // the message names only iv_pattern03.
      id = R.id.iv_pattern03;
      RadioButton ivPattern03 = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern03 == null) {
        break missingId;
      }

      id = R.id.iv_pattern04;
      RadioButton ivPattern04 = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern04 == null) {
        break missingId;
      }

      id = R.id.iv_pattern05;
      RadioButton ivPattern05 = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern05 == null) {
        break missingId;
      }

      id = R.id.iv_water01;
      RadioButton ivWater01 = ViewBindings.findChildViewById(rootView, id);
      if (ivWater01 == null) {
        break missingId;
      }

      id = R.id.iv_water02;
      RadioButton ivWater02 = ViewBindings.findChildViewById(rootView, id);
      if (ivWater02 == null) {
        break missingId;
      }

      id = R.id.iv_water03;
      RadioButton ivWater03 = ViewBindings.findChildViewById(rootView, id);
      if (ivWater03 == null) {
        break missingId;
      }

      id = R.id.iv_water04;
      RadioButton ivWater04 = ViewBindings.findChildViewById(rootView, id);
      if (ivWater04 == null) {
        break missingId;
      }

      // If this layout is absent, none of the later ids are looked up, so a second absent view
      // further down goes unreported until this one is restored.
      id = R.id.ll_alarmGlobaWater;
      LinearLayout llAlarmGlobaWater = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmGlobaWater == null) {
        break missingId;
      }

      id = R.id.ll_alarmGlobalSuction;
      LinearLayout llAlarmGlobalSuction = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmGlobalSuction == null) {
        break missingId;
      }

      id = R.id.ll_brush_speed;
      LinearLayout llBrushSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llBrushSpeed == null) {
        break missingId;
      }

      id = R.id.ll_custom_cleanMode;
      LinearLayout llCustomCleanMode = ViewBindings.findChildViewById(rootView, id);
      if (llCustomCleanMode == null) {
        break missingId;
      }

      id = R.id.ll_Times;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.radiogroup_brush_speed;
      RadioGroup radiogroupBrushSpeed = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupBrushSpeed == null) {
        break missingId;
      }

      id = R.id.radiogroup_times;
      RadioGroup radiogroupTimes = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupTimes == null) {
        break missingId;
      }

      id = R.id.rb_brush_speed_close;
      RadioButton rbBrushSpeedClose = ViewBindings.findChildViewById(rootView, id);
      if (rbBrushSpeedClose == null) {
        break missingId;
      }

      id = R.id.rb_brush_speed_quickly;
      RadioButton rbBrushSpeedQuickly = ViewBindings.findChildViewById(rootView, id);
      if (rbBrushSpeedQuickly == null) {
        break missingId;
      }

      id = R.id.rb_brush_speed_slow;
      RadioButton rbBrushSpeedSlow = ViewBindings.findChildViewById(rootView, id);
      if (rbBrushSpeedSlow == null) {
        break missingId;
      }

      id = R.id.rb_customDragOnlyMode;
      RadioButton rbCustomDragOnlyMode = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomDragOnlyMode == null) {
        break missingId;
      }

      id = R.id.rb_customScanOnlyMode;
      RadioButton rbCustomScanOnlyMode = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomScanOnlyMode == null) {
        break missingId;
      }

      id = R.id.rb_customSweepDragMode;
      RadioButton rbCustomSweepDragMode = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomSweepDragMode == null) {
        break missingId;
      }

      id = R.id.rb_once;
      RadioButton rbOnce = ViewBindings.findChildViewById(rootView, id);
      if (rbOnce == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_twice;
      RadioButton rbTwice = ViewBindings.findChildViewById(rootView, id);
      if (rbTwice == null) {
        break missingId;
      }

      // The clean-mode group is looked up after its three radio buttons; the order follows the id
      // list, not the nesting in the layout.
      id = R.id.rg_custom_cleanMode;
      RadioGroup rgCustomCleanMode = ViewBindings.findChildViewById(rootView, id);
      if (rgCustomCleanMode == null) {
        break missingId;
      }

      id = R.id.tv_alarmGloba_MopHint;
      TextView tvAlarmGlobaMopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmGlobaMopHint == null) {
        break missingId;
      }

      id = R.id.tv_alarmPattern;
      TextView tvAlarmPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPattern == null) {
        break missingId;
      }

      id = R.id.tv_alarmWater;
      TextView tvAlarmWater = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmWater == null) {
        break missingId;
      }

      id = R.id.tv_brush_speed;
      TextView tvBrushSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvBrushSpeed == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_Times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Last lookup: passing this check means every earlier one also passed.
      id = R.id.tv_water_title;
      TextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the arguments follow the constructor's parameter
      // order one by one.
      return new CustomEditBottonDialogBinding((FrameLayout) rootView, alarmGRadiogroupPattern,
          alarmGRadiogroupWater, btnAlarmGlobalCleanAffirm, ivPattern01, ivPattern02, ivPattern03,
          ivPattern04, ivPattern05, ivWater01, ivWater02, ivWater03, ivWater04, llAlarmGlobaWater,
          llAlarmGlobalSuction, llBrushSpeed, llCustomCleanMode, llTimes, radiogroupBrushSpeed,
          radiogroupTimes, rbBrushSpeedClose, rbBrushSpeedQuickly, rbBrushSpeedSlow,
          rbCustomDragOnlyMode, rbCustomScanOnlyMode, rbCustomSweepDragMode, rbOnce, rbThree, rbTwice,
          rgCustomCleanMode, tvAlarmGlobaMopHint, tvAlarmPattern, tvAlarmWater, tvBrushSpeed,
          tvFunctionTitle, tvTimes, tvWaterTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; if
    // the id is not among the app's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
