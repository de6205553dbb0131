/*
 * Binds the area-editing screen's layout, giving typed access to two check boxes, the help and
 * return icons, the add and bottom rows, the title bar and a YXMapView. inflate builds the tree
 * from area_edit_activity and passes it to bind, which resolves eight ids in declaration order. It
 * then either returns a binding holding all of them or throws naming the first absent id. Nothing
 * is cached between calls, so each bind repeats the full set of lookups.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

public final class AreaEditActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAreaClean;

  @NonNull
  public final CheckBox cbAreaCleanTimes;

  @NonNull
  public final ImageView ivAreaHelp;

  @NonNull
  public final ImageView ivAreaReturn;

  @NonNull
  public final LinearLayout llAreaAdd;

  @NonNull
  public final LinearLayout llAreaBottom;

  @NonNull
  public final RelativeLayout rlAreaTitle;

  /**
   * Typed as YXMapView, so the layout's view with id targetView must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final YXMapView targetView;

  /**
   * Private; the nine arguments are stored as given, and bind supplies them only once all are
   * known non-null.
   */
  private AreaEditActivityBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAreaClean,
      @NonNull CheckBox cbAreaCleanTimes, @NonNull ImageView ivAreaHelp,
      @NonNull ImageView ivAreaReturn, @NonNull LinearLayout llAreaAdd,
      @NonNull LinearLayout llAreaBottom, @NonNull RelativeLayout rlAreaTitle,
      @NonNull YXMapView targetView) {
    this.rootView = rootView;
    this.cbAreaClean = cbAreaClean;
    this.cbAreaCleanTimes = cbAreaCleanTimes;
    this.ivAreaHelp = ivAreaHelp;
    this.ivAreaReturn = ivAreaReturn;
    this.llAreaAdd = llAreaAdd;
    this.llAreaBottom = llAreaBottom;
    this.rlAreaTitle = rlAreaTitle;
    this.targetView = targetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that adding is done only by the explicit addView below, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.area_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaEditActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id left at the failing resource.
    missingId: {
      id = R.id.cb_area_clean;
      CheckBox cbAreaClean = ViewBindings.findChildViewById(rootView, id);
      if (cbAreaClean == null) {
        break missingId;
      }

      id = R.id.cb_area_clean_times;
      CheckBox cbAreaCleanTimes = ViewBindings.findChildViewById(rootView, id);
      if (cbAreaCleanTimes == null) {
        break missingId;
      }

      id = R.id.iv_area_help;
      ImageView ivAreaHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaHelp == null) {
        break missingId;
      }

      id = R.id.iv_area_return;
      ImageView ivAreaReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaReturn == null) {
        break missingId;
      }

      id = R.id.ll_area_add;
      LinearLayout llAreaAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAreaAdd == null) {
        break missingId;
      }

      id = R.id.ll_area_bottom;
      LinearLayout llAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAreaBottom == null) {
        break missingId;
      }

      id = R.id.rl_area_title;
      RelativeLayout rlAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaTitle == null) {
        break missingId;
      }

      // Last of the eight lookups; if only the map view is absent, the seven views already found
      // are dropped and the message names targetView.
      id = R.id.targetView;
      YXMapView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type getRoot returns.
      return new AreaEditActivityBinding((RelativeLayout) rootView, cbAreaClean, cbAreaCleanTimes,
          ivAreaHelp, ivAreaReturn, llAreaAdd, llAreaBottom, rlAreaTitle, targetView);
    }
    // getResourceName yields the full package:type/entry form of the id, which makes the message
    // point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
