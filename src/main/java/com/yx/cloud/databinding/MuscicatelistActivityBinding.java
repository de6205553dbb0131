/*
 * Binds the muscicatelist_activity layout, a LinearLayout root with an EditText, an ImageView, a
 * RecyclerView and a MusicViewPager. Inflation and binding follow one path: inflate builds the
 * tree, and bind finds the four children in declaration order. bind builds the object only when
 * none is missing, and otherwise throws a NullPointerException with the first missing id's name.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.MusicViewPager;

public final class MuscicatelistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMusicCateListReturn;

  @NonNull
  public final RecyclerView rvMusicTitleTabList;

  @NonNull
  public final MusicViewPager vpMusic;

  /**
   * Only bind calls this, after its null checks, so all four fields are non-null.
   */
  private MuscicatelistActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivMusicCateListReturn, @NonNull RecyclerView rvMusicTitleTabList,
      @NonNull MusicViewPager vpMusic) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMusicCateListReturn = ivMusicCateListReturn;
    this.rvMusicTitleTabList = rvMusicTitleTabList;
    this.vpMusic = vpMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuscicatelistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuscicatelistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent yields fitting layout params without attaching. Attachment follows
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.muscicatelist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuscicatelistActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On any break, id names the view that was not found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_musicCateListReturn;
      ImageView ivMusicCateListReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCateListReturn == null) {
        break missingId;
      }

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

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new MuscicatelistActivityBinding((LinearLayout) rootView, etSearch, ivMusicCateListReturn,
          rvMusicTitleTabList, vpMusic);
    }
    // Example: a layout lacking both rv_music_title_tab_list and vp_music reports
    // rv_music_title_tab_list, the earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
