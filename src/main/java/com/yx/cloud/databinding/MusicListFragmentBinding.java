/*
 * Gives typed access to the music_list_fragment layout: a RelativeLayout root plus a BounceLayout,
 * a FrameLayout, a LinearLayout and a RecyclerView. Every inflate call funnels into bind, which
 * checks the four children in a fixed order. bind builds the object only if all four exist, and
 * otherwise throws a NullPointerException with the first missing resource name.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.BounceLayout;

public final class MusicListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BounceLayout blMusicList;

  @NonNull
  public final FrameLayout flMusicListFragment;

  @NonNull
  public final LinearLayout llNoMusic;

  @NonNull
  public final RecyclerView musicListView;

  /**
   * Called only from bind after all four lookups succeed, which keeps each field non-null.
   */
  private MusicListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BounceLayout blMusicList, @NonNull FrameLayout flMusicListFragment,
      @NonNull LinearLayout llNoMusic, @NonNull RecyclerView musicListView) {
    this.rootView = rootView;
    this.blMusicList = blMusicList;
    this.flMusicListFragment = flMusicListFragment;
    this.llNoMusic = llNoMusic;
    this.musicListView = musicListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-aware layout params while still
    // returning the new root. The manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.music_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks here with id unchanged, so the throw below names it; views already
    // found are discarded in that case.
    missingId: {
      id = R.id.bl_music_list;
      BounceLayout blMusicList = ViewBindings.findChildViewById(rootView, id);
      if (blMusicList == null) {
        break missingId;
      }

      id = R.id.fl_music_list_fragment;
      FrameLayout flMusicListFragment = ViewBindings.findChildViewById(rootView, id);
      if (flMusicListFragment == null) {
        break missingId;
      }

      id = R.id.ll_noMusic;
      LinearLayout llNoMusic = ViewBindings.findChildViewById(rootView, id);
      if (llNoMusic == null) {
        break missingId;
      }

      id = R.id.music_ListView;
      RecyclerView musicListView = ViewBindings.findChildViewById(rootView, id);
      if (musicListView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new MusicListFragmentBinding((RelativeLayout) rootView, blMusicList,
          flMusicListFragment, llNoMusic, musicListView);
    }
    // Example: with only music_ListView missing, the first three checks pass and the message ends
    // in music_ListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
