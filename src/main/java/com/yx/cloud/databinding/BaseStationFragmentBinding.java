/*
 * Holds typed references to the views of the base_station_fragment layout so callers can reach
 * them without repeated id lookups. Either inflate overload creates the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id, binds the two
 * included sub-layouts through their own binding classes, and builds the immutable instance. bind
 * can also be called directly on a tree inflated elsewhere, as long as it has the same ids. Any
 * missing view makes bind throw, so a returned binding has every field set.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;
import com.yx.cloud.view.GradientBackgroundView;

/**
 * A view binding class for the {@code base_station_fragment} layout.
 *
 * <p>Example usage:
 * <pre>{@code
 * BaseStationFragmentBinding binding = BaseStationFragmentBinding.inflate(getLayoutInflater());
 * setContentView(binding.getRoot());
 * }</pre>
 */
public final class BaseStationFragmentBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the tree, returned by getRoot; mainBottom refers to this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bsPreview;

  @NonNull
  public final CheckBox cbLightSwitch;

  @NonNull
  public final CheckBox cbPurifySwitch;

  @NonNull
  public final ConstraintLayout clAirQuality;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBaseCustomerServiceIcon;

  @NonNull
  public final ImageView ivBaseStationSwitchRobotIcon;

  @NonNull
  public final ImageView ivLightSettings;

  @NonNull
  public final ImageView ivMusicList;

  @NonNull
  public final ImageView ivMusicListSettings;

  @NonNull
  public final ImageView ivNextSong;

  @NonNull
  public final ImageView ivPlayMusic;

  @NonNull
  public final ImageView ivPreviousSong;

  @NonNull
  public final ImageView ivPurifySettings;

  @NonNull
  public final LottieAnimationView lavX5AirIn;

  @NonNull
  public final LottieAnimationView lavX5AirIn2;

  @NonNull
  public final LottieAnimationView lavX5AirOut;

  @NonNull
  public final LottieAnimationView lavX5AirOut2;

  /**
   * Child binding built from the included air-cleaner sub-layout, so its views are reached through
   * this object rather than being fields of this class.
   */
  @NonNull
  public final LayoutX5BasestationAircleanerBinding layoutX5BasestationAircleaner;

  /**
   * Child binding built from the included light sub-layout, bound the same way as the air-cleaner
   * one just above.
   */
  @NonNull
  public final LayoutX5BasestationLightBinding layoutX5BasestationLight;

  @NonNull
  public final LinearLayout llPm25Color;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainBottom;

  @NonNull
  public final RelativeLayout rlX5BsBottom;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvAirQualityTitle;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvPmTitle;

  @NonNull
  public final GradientBackgroundView vLightColorBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private BaseStationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bsPreview, @NonNull CheckBox cbLightSwitch,
      @NonNull CheckBox cbPurifySwitch, @NonNull ConstraintLayout clAirQuality,
      @NonNull Guideline guideline2, @NonNull ImageView ivBaseCustomerServiceIcon,
      @NonNull ImageView ivBaseStationSwitchRobotIcon, @NonNull ImageView ivLightSettings,
      @NonNull ImageView ivMusicList, @NonNull ImageView ivMusicListSettings,
      @NonNull ImageView ivNextSong, @NonNull ImageView ivPlayMusic,
      @NonNull ImageView ivPreviousSong, @NonNull ImageView ivPurifySettings,
      @NonNull LottieAnimationView lavX5AirIn, @NonNull LottieAnimationView lavX5AirIn2,
      @NonNull LottieAnimationView lavX5AirOut, @NonNull LottieAnimationView lavX5AirOut2,
      @NonNull LayoutX5BasestationAircleanerBinding layoutX5BasestationAircleaner,
      @NonNull LayoutX5BasestationLightBinding layoutX5BasestationLight,
      @NonNull LinearLayout llPm25Color, @NonNull ConstraintLayout mainBottom,
      @NonNull RelativeLayout rlX5BsBottom, @NonNull TextView tvAirQuality,
      @NonNull TextView tvAirQualityTitle, @NonNull TextView tvPm, @NonNull TextView tvPmTitle,
      @NonNull GradientBackgroundView vLightColorBg) {
    this.rootView = rootView;
    this.bsPreview = bsPreview;
    this.cbLightSwitch = cbLightSwitch;
    this.cbPurifySwitch = cbPurifySwitch;
    this.clAirQuality = clAirQuality;
    this.guideline2 = guideline2;
    this.ivBaseCustomerServiceIcon = ivBaseCustomerServiceIcon;
    this.ivBaseStationSwitchRobotIcon = ivBaseStationSwitchRobotIcon;
    this.ivLightSettings = ivLightSettings;
    this.ivMusicList = ivMusicList;
    this.ivMusicListSettings = ivMusicListSettings;
    this.ivNextSong = ivNextSong;
    this.ivPlayMusic = ivPlayMusic;
    this.ivPreviousSong = ivPreviousSong;
    this.ivPurifySettings = ivPurifySettings;
    this.lavX5AirIn = lavX5AirIn;
    this.lavX5AirIn2 = lavX5AirIn2;
    this.lavX5AirOut = lavX5AirOut;
    this.lavX5AirOut2 = lavX5AirOut2;
    this.layoutX5BasestationAircleaner = layoutX5BasestationAircleaner;
    this.layoutX5BasestationLight = layoutX5BasestationLight;
    this.llPm25Color = llPm25Color;
    this.mainBottom = mainBottom;
    this.rlX5BsBottom = rlX5BsBottom;
    this.tvAirQuality = tvAirQuality;
    this.tvAirQualityTitle = tvAirQualityTitle;
    this.tvPm = tvPm;
    this.tvPmTitle = tvPmTitle;
    this.vLightColorBg = vLightColorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, typed as ConstraintLayout because bind casts
    // it.
    return rootView;
  }

  @NonNull
  public static BaseStationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() itself, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseStationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent is still used to build the root's layout params; attaching by hand afterwards keeps
    // root as the value handed to bind.
    View root = inflater.inflate(R.layout.base_station_fragment, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseStationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bs_preview;
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself, and
      // returns null rather than throwing when nothing matches.
      ImageView bsPreview = ViewBindings.findChildViewById(rootView, id);
      if (bsPreview == null) {
        break missingId;
      }

      id = R.id.cb_lightSwitch;
      CheckBox cbLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbLightSwitch == null) {
        break missingId;
      }

      id = R.id.cb_purifySwitch;
      CheckBox cbPurifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbPurifySwitch == null) {
        break missingId;
      }

      id = R.id.cl_air_quality;
      ConstraintLayout clAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (clAirQuality == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_base_customerServiceIcon;
      ImageView ivBaseCustomerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCustomerServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_baseStationSwitchRobot_Icon;
      ImageView ivBaseStationSwitchRobotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseStationSwitchRobotIcon == null) {
        break missingId;
      }

      id = R.id.iv_lightSettings;
      ImageView ivLightSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSettings == null) {
        break missingId;
      }

      id = R.id.iv_musicList;
      ImageView ivMusicList = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicList == null) {
        break missingId;
      }

      id = R.id.iv_musicListSettings;
      ImageView ivMusicListSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicListSettings == null) {
        break missingId;
      }

      id = R.id.iv_next_song;
      ImageView ivNextSong = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSong == null) {
        break missingId;
      }

      id = R.id.iv_play_music;
      ImageView ivPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMusic == null) {
        break missingId;
      }

      id = R.id.iv_previous_song;
      ImageView ivPreviousSong = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousSong == null) {
        break missingId;
      }

      id = R.id.iv_purifySettings;
      ImageView ivPurifySettings = ViewBindings.findChildViewById(rootView, id);
      if (ivPurifySettings == null) {
        break missingId;
      }

      id = R.id.lav_x5_air_in;
      LottieAnimationView lavX5AirIn = ViewBindings.findChildViewById(rootView, id);
      if (lavX5AirIn == null) {
        break missingId;
      }

      id = R.id.lav_x5_air_in_2;
      LottieAnimationView lavX5AirIn2 = ViewBindings.findChildViewById(rootView, id);
      if (lavX5AirIn2 == null) {
        break missingId;
      }

      id = R.id.lav_x5_air_out;
      LottieAnimationView lavX5AirOut = ViewBindings.findChildViewById(rootView, id);
      if (lavX5AirOut == null) {
        break missingId;
      }

      id = R.id.lav_x5_air_out_2;
      LottieAnimationView lavX5AirOut2 = ViewBindings.findChildViewById(rootView, id);
      if (lavX5AirOut2 == null) {
        break missingId;
      }

      id = R.id.layout_x5_basestation_aircleaner;
      // Fetched as a plain View because the include's root is handed whole to the sub-layout's
      // binding class, which does its own lookups and may throw its own missing-view error.
      View layoutX5BasestationAircleaner = ViewBindings.findChildViewById(rootView, id);
      if (layoutX5BasestationAircleaner == null) {
        break missingId;
      }
      // Binding the sub-layout here, before the remaining lookups, means a missing view inside it
      // is reported ahead of any missing view later in this sequence.
      LayoutX5BasestationAircleanerBinding binding_layoutX5BasestationAircleaner = LayoutX5BasestationAircleanerBinding.bind(layoutX5BasestationAircleaner);

      id = R.id.layout_x5_basestation_light;
      View layoutX5BasestationLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutX5BasestationLight == null) {
        break missingId;
      }
      LayoutX5BasestationLightBinding binding_layoutX5BasestationLight = LayoutX5BasestationLightBinding.bind(layoutX5BasestationLight);

      id = R.id.ll_pm25_color;
      LinearLayout llPm25Color = ViewBindings.findChildViewById(rootView, id);
      if (llPm25Color == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById does not examine
      // rootView itself; a root of another type throws ClassCastException here.
      ConstraintLayout mainBottom = (ConstraintLayout) rootView;

      id = R.id.rl_x5_bs_bottom;
      RelativeLayout rlX5BsBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlX5BsBottom == null) {
        break missingId;
      }

      id = R.id.tv_airQuality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tv_air_quality_title;
      TextView tvAirQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityTitle == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_pm_title;
      TextView tvPmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPmTitle == null) {
        break missingId;
      }

      id = R.id.v_light_color_bg;
      GradientBackgroundView vLightColorBg = ViewBindings.findChildViewById(rootView, id);
      if (vLightColorBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast to ConstraintLayout becomes
      // rootView, and mainBottom is that same object.
      return new BaseStationFragmentBinding((ConstraintLayout) rootView, bsPreview, cbLightSwitch,
          cbPurifySwitch, clAirQuality, guideline2, ivBaseCustomerServiceIcon,
          ivBaseStationSwitchRobotIcon, ivLightSettings, ivMusicList, ivMusicListSettings, ivNextSong,
          ivPlayMusic, ivPreviousSong, ivPurifySettings, lavX5AirIn, lavX5AirIn2, lavX5AirOut,
          lavX5AirOut2, binding_layoutX5BasestationAircleaner, binding_layoutX5BasestationLight,
          llPm25Color, mainBottom, rlX5BsBottom, tvAirQuality, tvAirQualityTitle, tvPm, tvPmTitle,
          vLightColorBg);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // so a missing tv_pm gives a message ending in a name of the form package:id/tv_pm.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when bind is called on a tree lacking an id, rather than later when the
    // missing field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
