/*
 * Binds the music_tab_list_item layout, a RelativeLayout root with one TextView child and one
 * plain View child, to typed fields. bind checks both ids in order and throws with the name of the
 * missing id, so a built instance always has both views.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class MusicTabListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMusicTitleTabName;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vMusicTitleTabSelected;

  private MusicTabListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMusicTitleTabName, @NonNull View vMusicTitleTabSelected) {
    this.rootView = rootView;
    this.tvMusicTitleTabName = tvMusicTitleTabName;
    this.vMusicTitleTabSelected = vMusicTitleTabSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the RelativeLayout root is returned and is
    // added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.music_tab_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicTabListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_music_title_tab_name;
      TextView tvMusicTitleTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitleTabName == null) {
        break missingId;
      }

      id = R.id.v_music_title_tab_selected;
      // Reached only when tv_music_title_tab_name was found; if this lookup fails, id already
      // holds R.id.v_music_title_tab_selected for the message.
      View vMusicTitleTabSelected = ViewBindings.findChildViewById(rootView, id);
      if (vMusicTitleTabSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new MusicTabListItemBinding((RelativeLayout) rootView, tvMusicTitleTabName,
          vMusicTitleTabSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
