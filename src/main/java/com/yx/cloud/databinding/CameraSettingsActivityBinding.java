/*
 * Wraps the views of the camera_settings_activity layout so callers reach them through typed
 * fields instead of repeated id lookups. A binding comes either from inflate, which builds the
 * layout from resources and then delegates to bind, or from bind alone on a view that was inflated
 * elsewhere. bind looks up each required child by id in a fixed order and constructs the binding
 * only once all ten are found. The first absent id aborts it with an exception naming that id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class CameraSettingsActivityBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot; its type is LinearLayout
   * because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCameraSettingsReturn;

  @NonNull
  public final LinearLayout llAIAvoidance;

  @NonNull
  public final LinearLayout llHomeEnvironment;

  @NonNull
  public final LinearLayout llLiveVideo;

  @NonNull
  public final RelativeLayout rlCameraAI;

  @NonNull
  public final RelativeLayout rlCameraFamily;

  @NonNull
  public final RelativeLayout rlCameraRealTime;

  @NonNull
  public final TextView tvAiThreeState;

  @NonNull
  public final TextView tvHomeState;

  @NonNull
  public final TextView tvRealTimeVideoState;

  /**
   * Private, so bind is the only way in, which means every field of a constructed binding refers
   * to a view that was actually found.
   */
  private CameraSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCameraSettingsReturn, @NonNull LinearLayout llAIAvoidance,
      @NonNull LinearLayout llHomeEnvironment, @NonNull LinearLayout llLiveVideo,
      @NonNull RelativeLayout rlCameraAI, @NonNull RelativeLayout rlCameraFamily,
      @NonNull RelativeLayout rlCameraRealTime, @NonNull TextView tvAiThreeState,
      @NonNull TextView tvHomeState, @NonNull TextView tvRealTimeVideoState) {
    this.rootView = rootView;
    this.ivCameraSettingsReturn = ivCameraSettingsReturn;
    this.llAIAvoidance = llAIAvoidance;
    this.llHomeEnvironment = llHomeEnvironment;
    this.llLiveVideo = llLiveVideo;
    this.rlCameraAI = rlCameraAI;
    this.rlCameraFamily = rlCameraFamily;
    this.rlCameraRealTime = rlCameraRealTime;
    this.tvAiThreeState = tvAiThreeState;
    this.tvHomeState = tvHomeState;
    this.tvRealTimeVideoState = tvRealTimeVideoState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. The parent only supplies layout params, and
    // attaching by hand below keeps the inflated view, not the parent, as the value handed to
    // bind.
    View root = inflater.inflate(R.layout.camera_settings_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingsActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed. If
      // ll_AI_Avoidance is absent, id keeps R.id.ll_AI_Avoidance and the later lookups never run.
      id = R.id.iv_cameraSettingsReturn;
      ImageView ivCameraSettingsReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSettingsReturn == null) {
        break missingId;
      }

      id = R.id.ll_AI_Avoidance;
      LinearLayout llAIAvoidance = ViewBindings.findChildViewById(rootView, id);
      if (llAIAvoidance == null) {
        break missingId;
      }

      id = R.id.ll_home_Environment;
      LinearLayout llHomeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (llHomeEnvironment == null) {
        break missingId;
      }

      id = R.id.ll_live_Video;
      LinearLayout llLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveVideo == null) {
        break missingId;
      }

      id = R.id.rl_cameraAI;
      RelativeLayout rlCameraAI = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraAI == null) {
        break missingId;
      }

      id = R.id.rl_cameraFamily;
      RelativeLayout rlCameraFamily = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraFamily == null) {
        break missingId;
      }

      id = R.id.rl_cameraRealTime;
      RelativeLayout rlCameraRealTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraRealTime == null) {
        break missingId;
      }

      id = R.id.tv_aiThreeState;
      TextView tvAiThreeState = ViewBindings.findChildViewById(rootView, id);
      if (tvAiThreeState == null) {
        break missingId;
      }

      id = R.id.tv_HomeState;
      TextView tvHomeState = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeState == null) {
        break missingId;
      }

      id = R.id.tv_realTimeVideoState;
      TextView tvRealTimeVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeVideoState == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other class throws
      // ClassCastException here after all lookups have succeeded.
      return new CameraSettingsActivityBinding((LinearLayout) rootView, ivCameraSettingsReturn,
          llAIAvoidance, llHomeEnvironment, llLiveVideo, rlCameraAI, rlCameraFamily,
          rlCameraRealTime, tvAiThreeState, tvHomeState, tvRealTimeVideoState);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the error names
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
