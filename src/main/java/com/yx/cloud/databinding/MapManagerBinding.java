/*
 * Binds the map_manager layout to typed view references. inflate builds the view tree from
 * R.layout.map_manager and hands its root to bind. bind looks up 31 child views by id and passes
 * them, with the root cast to LinearLayout, to the private constructor. Callers either call
 * inflate, or call bind on a tree they inflated themselves, then read the outermost view through
 * getRoot. All references are final and set once, so a binding reflects only the tree it was built
 * from. If any id is missing, construction stops with a NullPointerException that names it.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.yx.cloud.map3d.Room3DSurfaceView;

/**
 * Implements ViewBinding only through getRoot, and each public field is a direct handle to a view
 * inside the root. Changing a field's type therefore requires the matching view in the layout to
 * have that type too.
 */
public final class MapManagerBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view, final and private. It is read through getRoot, whose
   * return type is narrowed to LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateMap;

  @NonNull
  public final Button btnSetMapOk;

  @NonNull
  public final CheckBox cb3d2dSwitch;

  /**
   * Typed as LinearLayout even though its id is fl_bottom. bind assigns the looked-up view to this
   * type, so the view with that id must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final ImageView ivCustomEditNotRead;

  @NonNull
  public final ImageView ivMapManagerReturn;

  @NonNull
  public final ImageView ivMapRefresh;

  @NonNull
  public final ImageView ivMapSave;

  @NonNull
  public final ImageView ivMapSaveNotRead;

  @NonNull
  public final ImageView ivMultiMap;

  @NonNull
  public final ImageView ivRestrictEditNotRead;

  @NonNull
  public final ImageView ivRoomEditNotRead;

  @NonNull
  public final ImageView ivRotateMap;

  @NonNull
  public final LinearLayout ll3d2dSwitch;

  @NonNull
  public final LinearLayout llBtnCreateMap;

  @NonNull
  public final LinearLayout llBtnSetMapOk;

  @NonNull
  public final LinearLayout llCustomEdit;

  @NonNull
  public final LinearLayout llNoMap;

  @NonNull
  public final LinearLayout llRestrictEdit;

  @NonNull
  public final LinearLayout llRoomEdit;

  @NonNull
  public final LinearLayout llRotateMap;

  /**
   * Two map views are held: this Room3DSurfaceView under map_3d_targetView and the YXMapView in
   * targetView. Both are required, so the layout must contain both for bind to succeed.
   */
  @NonNull
  public final Room3DSurfaceView map3dTargetView;

  @NonNull
  public final RelativeLayout rlAreaEdit;

  @NonNull
  public final RelativeLayout rlCustomEdit;

  @NonNull
  public final RelativeLayout rlFurnitureEdit;

  @NonNull
  public final RelativeLayout rlMapContent;

  @NonNull
  public final RelativeLayout rlRestrictEdit;

  @NonNull
  public final RelativeLayout rlRoomEdit;

  @NonNull
  public final YXMapView targetView;

  @NonNull
  public final TextView tv3d2dSwitch;

  @NonNull
  public final TextView tvMapManagerName;

  private MapManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreateMap,
      @NonNull Button btnSetMapOk, @NonNull CheckBox cb3d2dSwitch,
      @NonNull LinearLayout flBottom, @NonNull ImageView ivCustomEditNotRead,
      @NonNull ImageView ivMapManagerReturn, @NonNull ImageView ivMapRefresh,
      @NonNull ImageView ivMapSave, @NonNull ImageView ivMapSaveNotRead,
      @NonNull ImageView ivMultiMap, @NonNull ImageView ivRestrictEditNotRead,
      @NonNull ImageView ivRoomEditNotRead, @NonNull ImageView ivRotateMap,
      @NonNull LinearLayout ll3d2dSwitch, @NonNull LinearLayout llBtnCreateMap,
      @NonNull LinearLayout llBtnSetMapOk, @NonNull LinearLayout llCustomEdit,
      @NonNull LinearLayout llNoMap, @NonNull LinearLayout llRestrictEdit,
      @NonNull LinearLayout llRoomEdit, @NonNull LinearLayout llRotateMap,
      @NonNull Room3DSurfaceView map3dTargetView, @NonNull RelativeLayout rlAreaEdit,
      @NonNull RelativeLayout rlCustomEdit, @NonNull RelativeLayout rlFurnitureEdit,
      @NonNull RelativeLayout rlMapContent, @NonNull RelativeLayout rlRestrictEdit,
      @NonNull RelativeLayout rlRoomEdit, @NonNull YXMapView targetView,
      @NonNull TextView tv3d2dSwitch, @NonNull TextView tvMapManagerName) {
    this.rootView = rootView;
    this.btnCreateMap = btnCreateMap;
    this.btnSetMapOk = btnSetMapOk;
    this.cb3d2dSwitch = cb3d2dSwitch;
    this.flBottom = flBottom;
    this.ivCustomEditNotRead = ivCustomEditNotRead;
    this.ivMapManagerReturn = ivMapManagerReturn;
    this.ivMapRefresh = ivMapRefresh;
    this.ivMapSave = ivMapSave;
    this.ivMapSaveNotRead = ivMapSaveNotRead;
    this.ivMultiMap = ivMultiMap;
    this.ivRestrictEditNotRead = ivRestrictEditNotRead;
    this.ivRoomEditNotRead = ivRoomEditNotRead;
    this.ivRotateMap = ivRotateMap;
    this.ll3d2dSwitch = ll3d2dSwitch;
    this.llBtnCreateMap = llBtnCreateMap;
    this.llBtnSetMapOk = llBtnSetMapOk;
    this.llCustomEdit = llCustomEdit;
    this.llNoMap = llNoMap;
    this.llRestrictEdit = llRestrictEdit;
    this.llRoomEdit = llRoomEdit;
    this.llRotateMap = llRotateMap;
    this.map3dTargetView = map3dTargetView;
    this.rlAreaEdit = rlAreaEdit;
    this.rlCustomEdit = rlCustomEdit;
    this.rlFurnitureEdit = rlFurnitureEdit;
    this.rlMapContent = rlMapContent;
    this.rlRestrictEdit = rlRestrictEdit;
    this.rlRoomEdit = rlRoomEdit;
    this.targetView = targetView;
    this.tv3d2dSwitch = tv3d2dSwitch;
    this.tvMapManagerName = tvMapManagerName;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the root inflate produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent the inflater has no parent to build layout
   * params from, so layout_* attributes on the root are ignored.
   */
  @NonNull
  public static MapManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater uses it only to create
    // LayoutParams for the root. Attaching is done by addView below, which keeps the returned
    // value the inflated view rather than parent.
    View root = inflater.inflate(R.layout.map_manager, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a lookup failure throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. rootView must be the root of the map_manager layout and a
   * LinearLayout, since it is cast only after all 31 lookups succeed.
   */
  @NonNull
  public static MapManagerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    // The labeled block turns any failed lookup into a jump past the return. break missingId
    // leaves the block and falls to the exception code, so the constructor is reached only when
    // all 31 views were found.
    missingId: {
      id = R.id.btn_create_map;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // matches.
      Button btnCreateMap = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateMap == null) {
        break missingId;
      }

      id = R.id.btn_set_map_ok;
      Button btnSetMapOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSetMapOk == null) {
        break missingId;
      }

      id = R.id.cb_3d_2d_switch;
      CheckBox cb3d2dSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cb3d2dSwitch == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_custom_edit_not_read;
      ImageView ivCustomEditNotRead = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomEditNotRead == null) {
        break missingId;
      }

      id = R.id.iv_map_manager_return;
      ImageView ivMapManagerReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivMapManagerReturn == null) {
        break missingId;
      }

      id = R.id.iv_map_refresh;
      ImageView ivMapRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivMapRefresh == null) {
        break missingId;
      }

      id = R.id.iv_map_save;
      ImageView ivMapSave = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSave == null) {
        break missingId;
      }

      id = R.id.iv_map_save_not_read;
      ImageView ivMapSaveNotRead = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSaveNotRead == null) {
        break missingId;
      }

      id = R.id.iv_multi_map;
      ImageView ivMultiMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiMap == null) {
        break missingId;
      }

      id = R.id.iv_restrict_edit_not_read;
      ImageView ivRestrictEditNotRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRestrictEditNotRead == null) {
        break missingId;
      }

      id = R.id.iv_room_edit_not_read;
      ImageView ivRoomEditNotRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomEditNotRead == null) {
        break missingId;
      }

      id = R.id.iv_rotate_map;
      ImageView ivRotateMap = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateMap == null) {
        break missingId;
      }

      id = R.id.ll_3d_2d_switch;
      LinearLayout ll3d2dSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ll3d2dSwitch == null) {
        break missingId;
      }

      id = R.id.ll_btn_create_map;
      LinearLayout llBtnCreateMap = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCreateMap == null) {
        break missingId;
      }

      id = R.id.ll_btn_set_map_ok;
      LinearLayout llBtnSetMapOk = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSetMapOk == null) {
        break missingId;
      }

      id = R.id.ll_custom_edit;
      LinearLayout llCustomEdit = ViewBindings.findChildViewById(rootView, id);
      if (llCustomEdit == null) {
        break missingId;
      }

      id = R.id.ll_noMap;
      LinearLayout llNoMap = ViewBindings.findChildViewById(rootView, id);
      if (llNoMap == null) {
        break missingId;
      }

      id = R.id.ll_restrict_edit;
      LinearLayout llRestrictEdit = ViewBindings.findChildViewById(rootView, id);
      if (llRestrictEdit == null) {
        break missingId;
      }

      id = R.id.ll_room_edit;
      LinearLayout llRoomEdit = ViewBindings.findChildViewById(rootView, id);
      if (llRoomEdit == null) {
        break missingId;
      }

      id = R.id.ll_rotate_map;
      LinearLayout llRotateMap = ViewBindings.findChildViewById(rootView, id);
      if (llRotateMap == null) {
        break missingId;
      }

      id = R.id.map_3d_targetView;
      Room3DSurfaceView map3dTargetView = ViewBindings.findChildViewById(rootView, id);
      if (map3dTargetView == null) {
        break missingId;
      }

      id = R.id.rl_area_edit;
      RelativeLayout rlAreaEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaEdit == null) {
        break missingId;
      }

      id = R.id.rl_custom_edit;
      RelativeLayout rlCustomEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomEdit == null) {
        break missingId;
      }

      id = R.id.rl_furniture_edit;
      RelativeLayout rlFurnitureEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlFurnitureEdit == null) {
        break missingId;
      }

      id = R.id.rl_map_content;
      RelativeLayout rlMapContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMapContent == null) {
        break missingId;
      }

      id = R.id.rl_restrict_edit;
      RelativeLayout rlRestrictEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlRestrictEdit == null) {
        break missingId;
      }

      id = R.id.rl_room_edit;
      RelativeLayout rlRoomEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomEdit == null) {
        break missingId;
      }

      id = R.id.targetView;
      YXMapView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.tv_3d_2d_switch;
      TextView tv3d2dSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tv3d2dSwitch == null) {
        break missingId;
      }

      id = R.id.tv_map_manager_name;
      TextView tvMapManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapManagerName == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type fails with ClassCastException only
      // after every child lookup passes. Argument order must match the constructor's parameter
      // order, because many arguments share a type and a swap would still compile.
      return new MapManagerBinding((LinearLayout) rootView, btnCreateMap, btnSetMapOk, cb3d2dSwitch,
          flBottom, ivCustomEditNotRead, ivMapManagerReturn, ivMapRefresh, ivMapSave,
          ivMapSaveNotRead, ivMultiMap, ivRestrictEditNotRead, ivRoomEditNotRead, ivRotateMap,
          ll3d2dSwitch, llBtnCreateMap, llBtnSetMapOk, llCustomEdit, llNoMap, llRestrictEdit,
          llRoomEdit, llRotateMap, map3dTargetView, rlAreaEdit, rlCustomEdit, rlFurnitureEdit,
          rlMapContent, rlRestrictEdit, rlRoomEdit, targetView, tv3d2dSwitch, tvMapManagerName);
    }
    // Example: if only rl_room_edit is absent, id holds R.id.rl_room_edit here. getResourceName
    // then returns a name of the form package:id/rl_room_edit, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause.
    // It propagates to the caller unless caught whenever the layout lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
