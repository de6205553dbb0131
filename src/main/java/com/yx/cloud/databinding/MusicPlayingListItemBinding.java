/*
 * Inflates the music_playing_list_item layout and keeps typed references to ten of its child views
 * as fields. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order and throws on the first id it cannot find. The constructor runs only after all ten
 * are found, so every public field is non-null, and getRoot returns the RelativeLayout that must
 * be the layout's root.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.ProgressBarView;

public final class MusicPlayingListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivAlbumBg;

  @NonNull
  public final ImageView ivMusicItemIcon;

  @NonNull
  public final ImageView ivMusicItemPlayPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBarView progressView;

  @NonNull
  public final RelativeLayout rlMusicItem;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSinger;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private MusicPlayingListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCover, @NonNull FrameLayout flPlay, @NonNull ImageView ivAlbumBg,
      @NonNull ImageView ivMusicItemIcon, @NonNull ImageView ivMusicItemPlayPause,
      @NonNull ImageView ivPlay, @NonNull ProgressBarView progressView,
      @NonNull RelativeLayout rlMusicItem, @NonNull TextView tvMusicName,
      @NonNull TextView tvSinger) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.flPlay = flPlay;
    this.ivAlbumBg = ivAlbumBg;
    this.ivMusicItemIcon = ivMusicItemIcon;
    this.ivMusicItemPlayPause = ivMusicItemPlayPause;
    this.ivPlay = ivPlay;
    this.progressView = progressView;
    this.rlMusicItem = rlMusicItem;
    this.tvMusicName = tvMusicName;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MusicPlayingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.music_playing_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayingListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return; checks run top to
    // bottom, so only the first absent id is reported.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iv_album_bg;
      ImageView ivAlbumBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumBg == null) {
        break missingId;
      }

      id = R.id.iv_music_item_icon;
      ImageView ivMusicItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_music_item_play_pause;
      ImageView ivMusicItemPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicItemPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBarView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_music_item;
      RelativeLayout rlMusicItem = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicItem == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new MusicPlayingListItemBinding((RelativeLayout) rootView, flCover, flPlay,
          ivAlbumBg, ivMusicItemIcon, ivMusicItemPlayPause, ivPlay, progressView, rlMusicItem,
          tvMusicName, tvSinger);
    }
    // getResourceName returns a name of the form package:type/entry, so a missing fl_play shows up
    // as an id/fl_play entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
