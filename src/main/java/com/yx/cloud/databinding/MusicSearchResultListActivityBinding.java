/*
 * Builds the view holder for music_search_result_list_activity, whose root must be a LinearLayout,
 * binding a SearchEditText, a LinearLayout, a RecyclerView, a TextView and a MusicViewPager.
 * Callers either inflate through one of the two inflate methods or wrap an existing view with
 * bind. In both cases bind walks the ids in declaration order and throws on the first absent one,
 * so a returned object never holds a null view.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.MusicViewPager;
import com.yx.cloud.view.SearchEditText;

public final class MusicSearchResultListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final RecyclerView rvSearchCateTabList;

  @NonNull
  public final TextView tvSearchMusicCancel;

  @NonNull
  public final MusicViewPager vpSearchResultList;

  private MusicSearchResultListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull LinearLayout llSearchList,
      @NonNull RecyclerView rvSearchCateTabList, @NonNull TextView tvSearchMusicCancel,
      @NonNull MusicViewPager vpSearchResultList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearchList = llSearchList;
    this.rvSearchCateTabList = rvSearchCateTabList;
    this.tvSearchMusicCancel = tvSearchMusicCancel;
    this.vpSearchResultList = vpSearchResultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSearchResultListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSearchResultListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true, inflate would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.music_search_result_list_activity, parent, false);
    // A true flag with a null parent ends in a NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSearchResultListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id still identifies the failing view. For
    // example, if rv_search_cate_tab_list is absent, id equals R.id.rv_search_cate_tab_list and
    // the two later lookups never run.
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_list;
      LinearLayout llSearchList = ViewBindings.findChildViewById(rootView, id);
      if (llSearchList == null) {
        break missingId;
      }

      id = R.id.rv_search_cate_tab_list;
      RecyclerView rvSearchCateTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCateTabList == null) {
        break missingId;
      }

      id = R.id.tv_search_music_cancel;
      TextView tvSearchMusicCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMusicCancel == null) {
        break missingId;
      }

      id = R.id.vp_search_result_list;
      MusicViewPager vpSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchResultList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new MusicSearchResultListActivityBinding((LinearLayout) rootView, etSearch,
          llSearchList, rvSearchCateTabList, tvSearchMusicCancel, vpSearchResultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException carrying the resource name, never with a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
