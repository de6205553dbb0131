/*
 * Binds the music-playing screen's layout to typed view references. `inflate` builds the view tree
 * from `R.layout.musicplaying_activity` and hands its root to `bind`. `bind` looks up twenty-five
 * child views by id and passes them, with the root, to the private constructor. Callers either
 * inflate a new tree or call `bind` on a tree they already hold. Both routes end in `bind`, which
 * either returns a binding whose final fields are all filled or throws as soon as one required
 * view is absent.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MusicplayingActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as `RelativeLayout`. `bind` casts the passed root to this type, so a
   * layout whose top element is another kind fails there with `ClassCastException`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRecord;

  /**
   * Typed as `CircleImageView`, so the lookup result for `iv_music_playing_icon` is assigned to
   * that type. A plain `ImageView` at that id would throw `ClassCastException` in `bind`.
   */
  @NonNull
  public final CircleImageView ivMusicPlayingIcon;

  @NonNull
  public final ImageView ivMusicPlayingList;

  @NonNull
  public final ImageView ivMusicPlayingMode;

  @NonNull
  public final ImageView ivMusicPlayingReturn;

  @NonNull
  public final ImageView ivMusicPlayingRight;

  @NonNull
  public final ImageView ivNextSong;

  @NonNull
  public final ImageView ivPlayMusic;

  @NonNull
  public final ImageView ivPreviousSong;

  @NonNull
  public final ImageView ivRecordArm;

  @NonNull
  public final ImageView ivVolumeMuted;

  @NonNull
  public final LinearLayout llMusicPlaying;

  @NonNull
  public final LinearLayout llMusicPlayingProgress;

  @NonNull
  public final LinearLayout llMusicPlayingVolume;

  @NonNull
  public final LinearLayout llMusicVolumeIcon;

  @NonNull
  public final RelativeLayout rlMusicPlayingRight;

  @NonNull
  public final RelativeLayout rlMusicPlayingTitle;

  @NonNull
  public final LinearLayout rlMusicTitleSiners;

  @NonNull
  public final SeekBar sbMusicVolumeValue;

  @NonNull
  public final TextView tvMusicPlayingName;

  @NonNull
  public final TextView tvMusicPlayingSinger;

  @NonNull
  public final TextView tvMusicPlayingTitle;

  @NonNull
  public final TextView tvPlayingProgress;

  @NonNull
  public final TextView tvTotalProgress;

  @NonNull
  public final SeekBar volumeSettingSeekBar;

  /**
   * Private, so instances come only from `bind`, which has already checked that every argument was
   * found. The constructor stores the references without further checks.
   */
  private MusicplayingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRecord, @NonNull CircleImageView ivMusicPlayingIcon,
      @NonNull ImageView ivMusicPlayingList, @NonNull ImageView ivMusicPlayingMode,
      @NonNull ImageView ivMusicPlayingReturn, @NonNull ImageView ivMusicPlayingRight,
      @NonNull ImageView ivNextSong, @NonNull ImageView ivPlayMusic,
      @NonNull ImageView ivPreviousSong, @NonNull ImageView ivRecordArm,
      @NonNull ImageView ivVolumeMuted, @NonNull LinearLayout llMusicPlaying,
      @NonNull LinearLayout llMusicPlayingProgress, @NonNull LinearLayout llMusicPlayingVolume,
      @NonNull LinearLayout llMusicVolumeIcon, @NonNull RelativeLayout rlMusicPlayingRight,
      @NonNull RelativeLayout rlMusicPlayingTitle, @NonNull LinearLayout rlMusicTitleSiners,
      @NonNull SeekBar sbMusicVolumeValue, @NonNull TextView tvMusicPlayingName,
      @NonNull TextView tvMusicPlayingSinger, @NonNull TextView tvMusicPlayingTitle,
      @NonNull TextView tvPlayingProgress, @NonNull TextView tvTotalProgress,
      @NonNull SeekBar volumeSettingSeekBar) {
    this.rootView = rootView;
    this.flRecord = flRecord;
    this.ivMusicPlayingIcon = ivMusicPlayingIcon;
    this.ivMusicPlayingList = ivMusicPlayingList;
    this.ivMusicPlayingMode = ivMusicPlayingMode;
    this.ivMusicPlayingReturn = ivMusicPlayingReturn;
    this.ivMusicPlayingRight = ivMusicPlayingRight;
    this.ivNextSong = ivNextSong;
    this.ivPlayMusic = ivPlayMusic;
    this.ivPreviousSong = ivPreviousSong;
    this.ivRecordArm = ivRecordArm;
    this.ivVolumeMuted = ivVolumeMuted;
    this.llMusicPlaying = llMusicPlaying;
    this.llMusicPlayingProgress = llMusicPlayingProgress;
    this.llMusicPlayingVolume = llMusicPlayingVolume;
    this.llMusicVolumeIcon = llMusicVolumeIcon;
    this.rlMusicPlayingRight = rlMusicPlayingRight;
    this.rlMusicPlayingTitle = rlMusicPlayingTitle;
    this.rlMusicTitleSiners = rlMusicTitleSiners;
    this.sbMusicVolumeValue = sbMusicVolumeValue;
    this.tvMusicPlayingName = tvMusicPlayingName;
    this.tvMusicPlayingSinger = tvMusicPlayingSinger;
    this.tvMusicPlayingTitle = tvMusicPlayingTitle;
    this.tvPlayingProgress = tvPlayingProgress;
    this.tvTotalProgress = tvTotalProgress;
    this.volumeSettingSeekBar = volumeSettingSeekBar;
  }

  /**
   * Returns the outermost view of the layout. This is the view to set as content or add to a
   * container; the public fields are views beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as `inflate(inflater, null, false)`. With no parent the inflater has no container to
   * resolve the root's layout parameters against, so the result comes back detached and unsized
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MusicplayingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicplayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with `attachToRoot` false even when attaching, so a supplied parent still shapes
    // the root's layout parameters while attachment happens once, explicitly, below.
    View root = inflater.inflate(R.layout.musicplaying_activity, parent, false);
    // When `attachToParent` is true the parent must be non-null, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through `bind` exactly like a view supplied from outside, so
    // the same missing-view check applies.
    return bind(root);
  }

  @NonNull
  public static MusicplayingActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last assigned value survives a break and can be
    // reported after the block.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means
    // one of the breaks was taken.
    missingId: {
      id = R.id.fl_record;
      // `findChildViewById` searches the views beneath `rootView`, not `rootView` itself, and
      // yields null when no descendant carries the id.
      FrameLayout flRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.iv_music_playing_icon;
      CircleImageView ivMusicPlayingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayingIcon == null) {
        break missingId;
      }

      id = R.id.iv_music_playing_list;
      ImageView ivMusicPlayingList = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayingList == null) {
        break missingId;
      }

      id = R.id.iv_music_playing_mode;
      ImageView ivMusicPlayingMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayingMode == null) {
        break missingId;
      }

      id = R.id.iv_music_playing_return;
      ImageView ivMusicPlayingReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayingReturn == null) {
        break missingId;
      }

      id = R.id.iv_music_playing_right;
      ImageView ivMusicPlayingRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayingRight == null) {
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

      id = R.id.iv_record_arm;
      ImageView ivRecordArm = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordArm == null) {
        break missingId;
      }

      id = R.id.iv_volume_muted;
      ImageView ivVolumeMuted = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeMuted == null) {
        break missingId;
      }

      id = R.id.ll_music_playing;
      LinearLayout llMusicPlaying = ViewBindings.findChildViewById(rootView, id);
      if (llMusicPlaying == null) {
        break missingId;
      }

      id = R.id.ll_music_playing_progress;
      LinearLayout llMusicPlayingProgress = ViewBindings.findChildViewById(rootView, id);
      if (llMusicPlayingProgress == null) {
        break missingId;
      }

      id = R.id.ll_music_playing_volume;
      LinearLayout llMusicPlayingVolume = ViewBindings.findChildViewById(rootView, id);
      if (llMusicPlayingVolume == null) {
        break missingId;
      }

      id = R.id.ll_music_volume_icon;
      LinearLayout llMusicVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (llMusicVolumeIcon == null) {
        break missingId;
      }

      id = R.id.rl_music_playing_right;
      RelativeLayout rlMusicPlayingRight = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicPlayingRight == null) {
        break missingId;
      }

      id = R.id.rl_music_playing_title;
      RelativeLayout rlMusicPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicPlayingTitle == null) {
        break missingId;
      }

      // The field for `rl_music_title_siners` is typed `LinearLayout`, so the view at that id in
      // the layout must be a `LinearLayout` or the assignment throws `ClassCastException`.
      id = R.id.rl_music_title_siners;
      LinearLayout rlMusicTitleSiners = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicTitleSiners == null) {
        break missingId;
      }

      id = R.id.sb_music_volume_value;
      SeekBar sbMusicVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (sbMusicVolumeValue == null) {
        break missingId;
      }

      id = R.id.tv_music_playing_name;
      TextView tvMusicPlayingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicPlayingName == null) {
        break missingId;
      }

      id = R.id.tv_music_playing_singer;
      TextView tvMusicPlayingSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicPlayingSinger == null) {
        break missingId;
      }

      id = R.id.tv_music_playing_title;
      TextView tvMusicPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicPlayingTitle == null) {
        break missingId;
      }

      id = R.id.tv_playing_progress;
      TextView tvPlayingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_progress;
      TextView tvTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      id = R.id.volumeSetting_seekBar;
      SeekBar volumeSettingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSettingSeekBar == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout` only after all twenty-five children were found. A
      // wrong root type therefore surfaces as `ClassCastException`, not as a missing-id error.
      return new MusicplayingActivityBinding((RelativeLayout) rootView, flRecord,
          ivMusicPlayingIcon, ivMusicPlayingList, ivMusicPlayingMode, ivMusicPlayingReturn,
          ivMusicPlayingRight, ivNextSong, ivPlayMusic, ivPreviousSong, ivRecordArm, ivVolumeMuted,
          llMusicPlaying, llMusicPlayingProgress, llMusicPlayingVolume, llMusicVolumeIcon,
          rlMusicPlayingRight, rlMusicPlayingTitle, rlMusicTitleSiners, sbMusicVolumeValue,
          tvMusicPlayingName, tvMusicPlayingSinger, tvMusicPlayingTitle, tvPlayingProgress,
          tvTotalProgress, volumeSettingSeekBar);
    }
    // Example: if `iv_play_music` is absent, the eight lookups before it succeed and `id` still
    // holds `R.id.iv_play_music`. `getResourceName` turns that into its full
    // `package:id/iv_play_music` name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // layout and these lookups must change together whenever a view is renamed or removed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
