/*
 * Binds the music_list_item layout, whose RelativeLayout root holds seven required views: a
 * FrameLayout, an ImageView, a ProgressBarView, an inner RelativeLayout and three TextViews.
 * inflate creates the tree and passes it to bind. bind looks up each id in turn and constructs the
 * binding once all seven are found; otherwise it throws a NullPointerException naming the first
 * missing one. The resulting object only stores references to the views.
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

public final class MusicListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBarView progressView;

  @NonNull
  public final RelativeLayout rlMusicItem;

  @NonNull
  public final TextView tvMusicItemCount;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSinger;

  private MusicListItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPlay,
      @NonNull ImageView ivPlay, @NonNull ProgressBarView progressView,
      @NonNull RelativeLayout rlMusicItem, @NonNull TextView tvMusicItemCount,
      @NonNull TextView tvMusicName, @NonNull TextView tvSinger) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.ivPlay = ivPlay;
    this.progressView = progressView;
    this.rlMusicItem = rlMusicItem;
    this.tvMusicItemCount = tvMusicItemCount;
    this.tvMusicName = tvMusicName;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return is the item's root rather than parent, while parent
    // still informs the layout params. Attaching happens below only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.music_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups are scoped to rootView, so ids such as tv_music_name that also appear in other
    // layouts do not clash.
    missingId: {
      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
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

      id = R.id.tv_music_item_count;
      TextView tvMusicItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicItemCount == null) {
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

      // Throws ClassCastException unless the inflated root is a RelativeLayout.
      return new MusicListItemBinding((RelativeLayout) rootView, flPlay, ivPlay, progressView,
          rlMusicItem, tvMusicItemCount, tvMusicName, tvSinger);
    }
    // Example: with progress_view and tv_singer both missing, the third check breaks first, so the
    // message names progress_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
