/*
 * Wraps the music_list_view layout, a LinearLayout root holding a RecyclerView and a
 * MusicViewPager. inflate builds the tree and delegates to bind, which finds both children in
 * order. bind builds the binding only if neither is missing, and otherwise throws a
 * NullPointerException with the missing id's name.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.MusicViewPager;

public final class MusicListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMusicTitleTabList;

  @NonNull
  public final MusicViewPager vpMusic;

  /**
   * Private; bind passes it only non-null views.
   */
  private MusicListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMusicTitleTabList, @NonNull MusicViewPager vpMusic) {
    this.rootView = rootView;
    this.rvMusicTitleTabList = rvMusicTitleTabList;
    this.vpMusic = vpMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is added to it below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.music_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicListViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the failed lookup for the throw below.
    missingId: {
      id = R.id.rv_music_title_tab_list;
      RecyclerView rvMusicTitleTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicTitleTabList == null) {
        break missingId;
      }

      id = R.id.vp_music;
      MusicViewPager vpMusic = ViewBindings.findChildViewById(rootView, id);
      if (vpMusic == null) {
        break missingId;
      }

      // Needs a LinearLayout root, else ClassCastException.
      return new MusicListViewBinding((LinearLayout) rootView, rvMusicTitleTabList, vpMusic);
    }
    // Example: if rv_music_title_tab_list is missing, vp_music is never checked and the error
    // names rv_music_title_tab_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
