/*
 * Binds the realtimevideo_activity layout to a holder with a RelativeLayout root plus a CheckBox,
 * an ImageView, a Button and three nested RelativeLayouts. inflate creates the view tree and
 * passes its root to bind. bind finds the six required children in a fixed order and hands them to
 * the private constructor. It throws with the missing id's resource name if any one is absent.
 * getRoot returns the root passed to bind.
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

public final class RealtimevideoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * VodeoRemind keeps the exact capitalised spelling of its id R.id.VodeoRemind, unlike the other
   * fields, which are camel-cased from snake_case ids.
   */
  @NonNull
  public final CheckBox VodeoRemind;

  @NonNull
  public final ImageView ivCameraRealTimeReturn;

  @NonNull
  public final Button realtimeVodeoState;

  /**
   * The three RelativeLayout fields are distinct descendants of the root, each resolved by its own
   * id.
   */
  @NonNull
  public final RelativeLayout rlSecuritySettings;

  @NonNull
  public final RelativeLayout rlVideoPolicy;

  @NonNull
  public final RelativeLayout rlVideoReminderMode;

  private RealtimevideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox VodeoRemind, @NonNull ImageView ivCameraRealTimeReturn,
      @NonNull Button realtimeVodeoState, @NonNull RelativeLayout rlSecuritySettings,
      @NonNull RelativeLayout rlVideoPolicy, @NonNull RelativeLayout rlVideoReminderMode) {
    this.rootView = rootView;
    this.VodeoRemind = VodeoRemind;
    this.ivCameraRealTimeReturn = ivCameraRealTimeReturn;
    this.realtimeVodeoState = realtimeVodeoState;
    this.rlSecuritySettings = rlSecuritySettings;
    this.rlVideoPolicy = rlVideoPolicy;
    this.rlVideoReminderMode = rlVideoReminderMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is the same as inflate(inflater, null, false), so the result is not attached to
   * anything.
   */
  @NonNull
  public static RealtimevideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealtimevideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself; when attachToParent is
    // true, the code below adds it to the parent and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.realtimevideo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealtimevideoActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // A view found under an id but of the wrong class fails as a ClassCastException at the typed
    // assignment, not through this block.
    missingId: {
      id = R.id.VodeoRemind;
      CheckBox VodeoRemind = ViewBindings.findChildViewById(rootView, id);
      if (VodeoRemind == null) {
        break missingId;
      }

      id = R.id.iv_cameraRealTimeReturn;
      ImageView ivCameraRealTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraRealTimeReturn == null) {
        break missingId;
      }

      // realtimeVodeoState is looked up as a Button, so the element with this id must be a Button
      // or a subclass of it.
      id = R.id.realtimeVodeoState;
      Button realtimeVodeoState = ViewBindings.findChildViewById(rootView, id);
      if (realtimeVodeoState == null) {
        break missingId;
      }

      id = R.id.rl_securitySettings;
      RelativeLayout rlSecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (rlSecuritySettings == null) {
        break missingId;
      }

      id = R.id.rl_videoPolicy;
      RelativeLayout rlVideoPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPolicy == null) {
        break missingId;
      }

      id = R.id.rl_videoReminderMode;
      RelativeLayout rlVideoReminderMode = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoReminderMode == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups above; reordering either
      // one requires matching changes to the constructor parameters.
      return new RealtimevideoActivityBinding((RelativeLayout) rootView, VodeoRemind,
          ivCameraRealTimeReturn, realtimeVodeoState, rlSecuritySettings, rlVideoPolicy,
          rlVideoReminderMode);
    }
    // For example, with every id present except rl_videoReminderMode, id ends as
    // R.id.rl_videoReminderMode, and the exception message ends with its
    // package:id/rl_videoReminderMode name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
