/*
 * Gives typed access to the views of the connectionfail_activity layout: two Buttons, an
 * ImageView, a RelativeLayout and a TextView under a RelativeLayout root. inflate produces the
 * tree and passes its root to bind. bind finds the five children by id in a fixed order and either
 * builds the binding or throws naming the first id that was absent.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class ConnectionfailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConnectFail;

  @NonNull
  public final Button btnSwitchNetwork;

  @NonNull
  public final ImageView ivConnFailedReturn;

  @NonNull
  public final RelativeLayout rlConnfailTitle;

  @NonNull
  public final TextView tvConnectFail;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a non-null view.
   */
  private ConnectionfailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConnectFail, @NonNull Button btnSwitchNetwork,
      @NonNull ImageView ivConnFailedReturn, @NonNull RelativeLayout rlConnfailTitle,
      @NonNull TextView tvConnectFail) {
    this.rootView = rootView;
    this.btnConnectFail = btnConnectFail;
    this.btnSwitchNetwork = btnSwitchNetwork;
    this.ivConnFailedReturn = ivConnFailedReturn;
    this.rlConnfailTitle = rlConnfailTitle;
    this.tvConnectFail = tvConnectFail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionfailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionfailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, so bind and its RelativeLayout cast act on
    // the right view.
    View root = inflater.inflate(R.layout.connectionfail_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionfailActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.btn_connectFail;
      Button btnConnectFail = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectFail == null) {
        break missingId;
      }

      id = R.id.btn_switchNetwork;
      Button btnSwitchNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNetwork == null) {
        break missingId;
      }

      id = R.id.iv_connFailed_Return;
      ImageView ivConnFailedReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivConnFailedReturn == null) {
        break missingId;
      }

      id = R.id.rl_connfailTitle;
      RelativeLayout rlConnfailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlConnfailTitle == null) {
        break missingId;
      }

      id = R.id.tv_connectFail;
      TextView tvConnectFail = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFail == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ConnectionfailActivityBinding((RelativeLayout) rootView, btnConnectFail,
          btnSwitchNetwork, ivConnFailedReturn, rlConnfailTitle, tvConnectFail);
    }
    // Example: with btn_switchNetwork absent, the first lookup passes, the second breaks, and the
    // message names the resource entry for R.id.btn_switchNetwork; the remaining three views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so callers never receive one with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
