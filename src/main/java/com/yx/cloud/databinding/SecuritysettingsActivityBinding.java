/*
 * Turns the securitysettings_activity layout into an object whose final fields hold the root
 * LinearLayout, a return icon and three RelativeLayout rows. inflate builds the tree unattached,
 * optionally adds it to the parent, and bind then resolves the four children by id in declaration
 * order. A missing child aborts with a NullPointerException naming the first absent id, so bind
 * never returns a binding with a null field.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class SecuritysettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSecuritySettingseReturn;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlClosePassword;

  @NonNull
  public final RelativeLayout rlSetPassword;

  private SecuritysettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSecuritySettingseReturn, @NonNull RelativeLayout rlChangePassword,
      @NonNull RelativeLayout rlClosePassword, @NonNull RelativeLayout rlSetPassword) {
    this.rootView = rootView;
    this.ivSecuritySettingseReturn = ivSecuritySettingseReturn;
    this.rlChangePassword = rlChangePassword;
    this.rlClosePassword = rlClosePassword;
    this.rlSetPassword = rlSetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecuritysettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). There is no parent, so nothing is attached and
    // the XML root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecuritysettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.securitysettings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecuritysettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The return icon is checked first, so if it and any password row are both missing, the
      // exception names iv_securitySettingseReturn.
      id = R.id.iv_securitySettingseReturn;
      ImageView ivSecuritySettingseReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSecuritySettingseReturn == null) {
        break missingId;
      }

      id = R.id.rl_changePassword;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_closePassword;
      RelativeLayout rlClosePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlClosePassword == null) {
        break missingId;
      }

      id = R.id.rl_setPassword;
      RelativeLayout rlSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPassword == null) {
        break missingId;
      }

      return new SecuritysettingsActivityBinding((LinearLayout) rootView, ivSecuritySettingseReturn,
          rlChangePassword, rlClosePassword, rlSetPassword);
    }
    // Reached only by a break; id then holds the first missing view's id, which getResourceName
    // turns into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
