/*
 * Binds the connectsuccess_item_two layout, a LinearLayout root with one required icon, to typed
 * fields. inflate builds the tree and hands the root to bind, which resolves the icon by ID before
 * constructing the immutable binding. If the icon cannot be found, bind throws a
 * NullPointerException naming its ID.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class ConnectsuccessItemTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectSuccessHomeIcon;

  private ConnectsuccessItemTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectSuccessHomeIcon) {
    this.rootView = rootView;
    this.connectSuccessHomeIcon = connectSuccessHomeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectsuccessItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectsuccessItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches with addView only on request. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.connectsuccess_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectsuccessItemTwoBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      // With a single lookup, id can only hold connectSuccess_home_icon when the break is taken.
      id = R.id.connectSuccess_home_icon;
      ImageView connectSuccessHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectSuccessHomeIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ConnectsuccessItemTwoBinding((LinearLayout) rootView, connectSuccessHomeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
