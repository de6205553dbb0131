/*
 * Binds the map_manager_multi_map layout. inflate builds it from R.layout.map_manager_multi_map
 * and passes the root to bind. bind finds four child views by id and stores them, with the root
 * cast to LinearLayout, in final fields. A missing id stops bind with a NullPointerException
 * naming that id.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

public final class MapManagerMultiMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the fl_ prefix this field is a YXMapView. The layout's fl_multi_map view must be of
   * that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final YXMapView flMultiMap;

  @NonNull
  public final LinearLayout llMultiItem;

  @NonNull
  public final LinearLayout llMultiMapName;

  @NonNull
  public final TextView tvMultiMapName;

  private MapManagerMultiMapBinding(@NonNull LinearLayout rootView, @NonNull YXMapView flMultiMap,
      @NonNull LinearLayout llMultiItem, @NonNull LinearLayout llMultiMapName,
      @NonNull TextView tvMultiMapName) {
    this.rootView = rootView;
    this.flMultiMap = flMultiMap;
    this.llMultiItem = llMultiItem;
    this.llMultiMapName = llMultiMapName;
    this.tvMultiMapName = tvMultiMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapManagerMultiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapManagerMultiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params for the root while addView does the
    // attaching. The value handed to bind is therefore always the inflated root.
    View root = inflater.inflate(R.layout.map_manager_multi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapManagerMultiMapBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.fl_multi_map;
      YXMapView flMultiMap = ViewBindings.findChildViewById(rootView, id);
      if (flMultiMap == null) {
        break missingId;
      }

      id = R.id.ll_multi_item;
      LinearLayout llMultiItem = ViewBindings.findChildViewById(rootView, id);
      if (llMultiItem == null) {
        break missingId;
      }

      id = R.id.ll_multi_map_name;
      LinearLayout llMultiMapName = ViewBindings.findChildViewById(rootView, id);
      if (llMultiMapName == null) {
        break missingId;
      }

      id = R.id.tv_multi_map_name;
      TextView tvMultiMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiMapName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is cast last.
      return new MapManagerMultiMapBinding((LinearLayout) rootView, flMultiMap, llMultiItem,
          llMultiMapName, tvMultiMapName);
    }
    // If tv_multi_map_name alone is missing, id still holds its value from the last assignment,
    // and the message ends in id/tv_multi_map_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
