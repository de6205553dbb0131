/*
 * Binds the voicevolumesetting_activity layout to typed public fields for five views under its
 * LinearLayout root: a return image, two RelativeLayouts, a RecyclerView and a SeekBar. inflate
 * creates the view tree and defers to bind. bind fetches the children by id in order and throws on
 * the first missing one, so every field of a built binding is non-null.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class VoicevolumesettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceReturn;

  /**
   * Holds the view with id linearLayout; the lookup assigns it as a RelativeLayout, so in the
   * layout that view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvVoideView;

  @NonNull
  public final SeekBar volumeSettingSeekBar;

  private VoicevolumesettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoiceReturn, @NonNull RelativeLayout linearLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvVoideView,
      @NonNull SeekBar volumeSettingSeekBar) {
    this.rootView = rootView;
    this.ivVoiceReturn = ivVoiceReturn;
    this.linearLayout = linearLayout;
    this.rlTitle = rlTitle;
    this.rvVoideView = rvVoideView;
    this.volumeSettingSeekBar = volumeSettingSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicevolumesettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicevolumesettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. parent only supplies layout params, and the addView
    // below attaches when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.voicevolumesetting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicevolumesettingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id, searches, and breaks on null, so the id left behind is the first view not
    // found. If rv_voideView alone is missing, for example, the message names rv_voideView and
    // volumeSetting_seekBar is never looked up.
    missingId: {
      id = R.id.iv_voiceReturn;
      ImageView ivVoiceReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceReturn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_voideView;
      RecyclerView rvVoideView = ViewBindings.findChildViewById(rootView, id);
      if (rvVoideView == null) {
        break missingId;
      }

      id = R.id.volumeSetting_seekBar;
      SeekBar volumeSettingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSettingSeekBar == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new VoicevolumesettingActivityBinding((LinearLayout) rootView, ivVoiceReturn,
          linearLayout, rlTitle, rvVoideView, volumeSettingSeekBar);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
