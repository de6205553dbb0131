/*
 * Maps the muscicatelist_item layout onto an object exposing its LinearLayout root plus an
 * ImageView, a RelativeLayout and two TextViews. The inflate overloads produce the tree and
 * delegate to bind. bind searches for the four ids in order and constructs the binding only if all
 * are present; otherwise it stops at the first gap and throws a NullPointerException naming it.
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

public final class MuscicatelistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicItemIcon;

  @NonNull
  public final RelativeLayout rlAlbumCover;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSinger;

  /**
   * Private; bind supplies only non-null views, so callers may use every field directly.
   */
  private MuscicatelistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMusicItemIcon, @NonNull RelativeLayout rlAlbumCover,
      @NonNull TextView tvMusicName, @NonNull TextView tvSinger) {
    this.rootView = rootView;
    this.ivMusicItemIcon = ivMusicItemIcon;
    this.rlAlbumCover = rlAlbumCover;
    this.tvMusicName = tvMusicName;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuscicatelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuscicatelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root even when parent is given, so parent only
    // shapes the layout params. A true attachToParent with no parent fails in addView.
    View root = inflater.inflate(R.layout.muscicatelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuscicatelistItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the current lookup so the error path can name it.
    missingId: {
      id = R.id.iv_music_item_icon;
      ImageView ivMusicItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicItemIcon == null) {
        break missingId;
      }

      id = R.id.rl_album_cover;
      RelativeLayout rlAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumCover == null) {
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

      return new MuscicatelistItemBinding((LinearLayout) rootView, ivMusicItemIcon, rlAlbumCover,
          tvMusicName, tvSinger);
    }
    // Example: if rl_album_cover is absent, iv_music_item_icon is found first, then the second
    // check breaks and rl_album_cover is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
