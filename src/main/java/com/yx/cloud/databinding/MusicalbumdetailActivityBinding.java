/*
 * Holds typed references to twelve views in the musicalbumdetail_activity layout, whose root is a
 * LinearLayout. The views include a ListView, a BounceLayout and several title and message
 * containers. The inflate methods build the view tree and pass its root to bind. bind fetches the
 * twelve ids in alphabetical order of their field names and constructs the holder only when none
 * are missing. Otherwise it throws a NullPointerException whose message carries the resource name
 * of the first absent id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.BounceLayout;

public final class MusicalbumdetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView albumListview;

  @NonNull
  public final BounceLayout bl;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivCleanRecordReturn;

  /**
   * This field, tvMusicName and tvSinger use the same id names as MusicPlayingListItemBinding;
   * lookups here run under this binding's root, so they resolve only to views inside this layout.
   */
  @NonNull
  public final ImageView ivMusicItemIcon;

  @NonNull
  public final LinearLayout llCleanRecordTitle;

  @NonNull
  public final LinearLayout llTitleData;

  @NonNull
  public final RelativeLayout rlMusicAlbumTitle;

  @NonNull
  public final RelativeLayout rlNoMessage;

  @NonNull
  public final TextView tvMusicAlbumTitle;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSinger;

  /**
   * Private; all thirteen arguments arrive from bind after their null checks.
   */
  private MusicalbumdetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView albumListview, @NonNull BounceLayout bl, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivCleanRecordReturn, @NonNull ImageView ivMusicItemIcon,
      @NonNull LinearLayout llCleanRecordTitle, @NonNull LinearLayout llTitleData,
      @NonNull RelativeLayout rlMusicAlbumTitle, @NonNull RelativeLayout rlNoMessage,
      @NonNull TextView tvMusicAlbumTitle, @NonNull TextView tvMusicName,
      @NonNull TextView tvSinger) {
    this.rootView = rootView;
    this.albumListview = albumListview;
    this.bl = bl;
    this.flRoot = flRoot;
    this.ivCleanRecordReturn = ivCleanRecordReturn;
    this.ivMusicItemIcon = ivMusicItemIcon;
    this.llCleanRecordTitle = llCleanRecordTitle;
    this.llTitleData = llTitleData;
    this.rlMusicAlbumTitle = rlMusicAlbumTitle;
    this.rlNoMessage = rlNoMessage;
    this.tvMusicAlbumTitle = tvMusicAlbumTitle;
    this.tvMusicName = tvMusicName;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static MusicalbumdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicalbumdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root comes back rather than parent; parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.musicalbumdetail_activity, parent, false);
    // Calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicalbumdetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. For example, with the first eleven
    // found and tv_singer absent, id ends as R.id.tv_singer and the message names it.
    missingId: {
      id = R.id.album_listview;
      ListView albumListview = ViewBindings.findChildViewById(rootView, id);
      if (albumListview == null) {
        break missingId;
      }

      id = R.id.bl;
      BounceLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_cleanRecordReturn;
      ImageView ivCleanRecordReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanRecordReturn == null) {
        break missingId;
      }

      id = R.id.iv_music_item_icon;
      ImageView ivMusicItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_cleanRecordTitle;
      LinearLayout llCleanRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCleanRecordTitle == null) {
        break missingId;
      }

      id = R.id.ll_titleData;
      LinearLayout llTitleData = ViewBindings.findChildViewById(rootView, id);
      if (llTitleData == null) {
        break missingId;
      }

      id = R.id.rl_music_album_title;
      RelativeLayout rlMusicAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicAlbumTitle == null) {
        break missingId;
      }

      id = R.id.rl_noMessage;
      RelativeLayout rlNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMessage == null) {
        break missingId;
      }

      id = R.id.tv_music_album_title;
      TextView tvMusicAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicAlbumTitle == null) {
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MusicalbumdetailActivityBinding((LinearLayout) rootView, albumListview, bl,
          flRoot, ivCleanRecordReturn, ivMusicItemIcon, llCleanRecordTitle, llTitleData,
          rlMusicAlbumTitle, rlNoMessage, tvMusicAlbumTitle, tvMusicName, tvSinger);
    }
    // Turns the saved id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
