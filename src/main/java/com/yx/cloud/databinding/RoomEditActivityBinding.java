/*
 * Binds the room editing layout to typed fields, including a nested binding for an included edit
 * bar and a map view of type YXMapView. inflate builds the view tree and hands the root to bind.
 * bind checks each required ID in order and throws a NullPointerException naming the first one
 * missing. The private constructor runs only after all lookups succeed, so every field is
 * non-null.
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
import com.yx.cloud.map.YXMapView;

/**
 * 房间编辑
 */
public final class RoomEditActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the root of the layout must be of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the included view rather than the view itself, so children of the
   * include are reached through this object.
   */
  @NonNull
  public final LayoutAreaEditBarBinding areaEditBarInclude;

  @NonNull
  public final ImageView ivResetRoom;

  @NonNull
  public final ImageView ivRoomReturn;

  @NonNull
  public final LinearLayout llAreaMerge;

  @NonNull
  public final LinearLayout llAreaRename;

  @NonNull
  public final LinearLayout llAreaSplit;

  @NonNull
  public final LinearLayout llResetMap;

  @NonNull
  public final LinearLayout llRoomBottom;

  @NonNull
  public final RelativeLayout rlRoomBottom2;

  @NonNull
  public final RelativeLayout rlRoomTitle;

  /**
   * Typed as YXMapView, so the cast at the lookup fails with a ClassCastException if the view
   * under targetView has another type.
   */
  @NonNull
  public final YXMapView targetView;

  @NonNull
  public final TextView tvAreaTips;

  private RoomEditActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAreaEditBarBinding areaEditBarInclude, @NonNull ImageView ivResetRoom,
      @NonNull ImageView ivRoomReturn, @NonNull LinearLayout llAreaMerge,
      @NonNull LinearLayout llAreaRename, @NonNull LinearLayout llAreaSplit,
      @NonNull LinearLayout llResetMap, @NonNull LinearLayout llRoomBottom,
      @NonNull RelativeLayout rlRoomBottom2, @NonNull RelativeLayout rlRoomTitle,
      @NonNull YXMapView targetView, @NonNull TextView tvAreaTips) {
    this.rootView = rootView;
    this.areaEditBarInclude = areaEditBarInclude;
    this.ivResetRoom = ivResetRoom;
    this.ivRoomReturn = ivRoomReturn;
    this.llAreaMerge = llAreaMerge;
    this.llAreaRename = llAreaRename;
    this.llAreaSplit = llAreaSplit;
    this.llResetMap = llResetMap;
    this.llRoomBottom = llRoomBottom;
    this.rlRoomBottom2 = rlRoomBottom2;
    this.rlRoomTitle = rlRoomTitle;
    this.targetView = targetView;
    this.tvAreaTips = tvAreaTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, parent only supplies layout parameters here. Attaching
    // happens by hand below, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.room_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEditActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_edit_Bar_include;
      // Looked up as a plain View first, because only the include's root view is needed to build
      // its binding.
      View areaEditBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (areaEditBarInclude == null) {
        break missingId;
      }
      // Built only after the null check. Any exception from LayoutAreaEditBarBinding.bind
      // propagates unchanged, since this method catches nothing.
      LayoutAreaEditBarBinding binding_areaEditBarInclude = LayoutAreaEditBarBinding.bind(areaEditBarInclude);

      id = R.id.iv_reset_room;
      ImageView ivResetRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivResetRoom == null) {
        break missingId;
      }

      id = R.id.iv_room_return;
      ImageView ivRoomReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomReturn == null) {
        break missingId;
      }

      id = R.id.ll_area_merge;
      LinearLayout llAreaMerge = ViewBindings.findChildViewById(rootView, id);
      if (llAreaMerge == null) {
        break missingId;
      }

      id = R.id.ll_area_rename;
      LinearLayout llAreaRename = ViewBindings.findChildViewById(rootView, id);
      if (llAreaRename == null) {
        break missingId;
      }

      id = R.id.ll_area_split;
      LinearLayout llAreaSplit = ViewBindings.findChildViewById(rootView, id);
      if (llAreaSplit == null) {
        break missingId;
      }

      id = R.id.ll_reset_map;
      LinearLayout llResetMap = ViewBindings.findChildViewById(rootView, id);
      if (llResetMap == null) {
        break missingId;
      }

      id = R.id.ll_room_bottom;
      LinearLayout llRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBottom == null) {
        break missingId;
      }

      id = R.id.rl_room_bottom2;
      RelativeLayout rlRoomBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomBottom2 == null) {
        break missingId;
      }

      id = R.id.rl_room_title;
      RelativeLayout rlRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomTitle == null) {
        break missingId;
      }

      id = R.id.targetView;
      YXMapView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.tv_area_tips;
      TextView tvAreaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTips == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast to RelativeLayout last,
      // after all children were found.
      return new RoomEditActivityBinding((RelativeLayout) rootView, binding_areaEditBarInclude,
          ivResetRoom, ivRoomReturn, llAreaMerge, llAreaRename, llAreaSplit, llResetMap, llRoomBottom,
          rlRoomBottom2, rlRoomTitle, targetView, tvAreaTips);
    }
    // id still holds the ID whose lookup failed, so the message names it. For instance, a layout
    // lacking tv_area_tips passes eleven lookups and then reports tv_area_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
