/*
 * Wraps the music_setting_view layout, a LinearLayout root holding a CheckBox, two ImageViews and
 * a SeekBar, each bound to a final field. The inflate methods create the views and pass the root
 * to bind. bind resolves the four ids in a set order and either builds the holder or throws an
 * exception naming the first id it could not find.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class MusicSettingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPlayMusic;

  @NonNull
  public final ImageView ivNextSong;

  @NonNull
  public final ImageView ivPreviousSong;

  @NonNull
  public final SeekBar volumeSettingSeekBar;

  /**
   * Only bind calls this, and only once each argument has been found.
   */
  private MusicSettingViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPlayMusic,
      @NonNull ImageView ivNextSong, @NonNull ImageView ivPreviousSong,
      @NonNull SeekBar volumeSettingSeekBar) {
    this.rootView = rootView;
    this.cbPlayMusic = cbPlayMusic;
    this.ivNextSong = ivNextSong;
    this.ivPreviousSong = ivPreviousSong;
    this.volumeSettingSeekBar = volumeSettingSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens afterwards through addView and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.music_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSettingViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing cb_play_music stops the search at the first check, so ivNextSong and the rest are
    // never looked up and the message names cb_play_music.
    missingId: {
      id = R.id.cb_play_music;
      CheckBox cbPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (cbPlayMusic == null) {
        break missingId;
      }

      id = R.id.iv_next_song;
      ImageView ivNextSong = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSong == null) {
        break missingId;
      }

      id = R.id.iv_previous_song;
      ImageView ivPreviousSong = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousSong == null) {
        break missingId;
      }

      id = R.id.volumeSetting_seekBar;
      SeekBar volumeSettingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSettingSeekBar == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new MusicSettingViewBinding((LinearLayout) rootView, cbPlayMusic, ivNextSong,
          ivPreviousSong, volumeSettingSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
