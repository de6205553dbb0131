/*
 * Holds typed references to the views of the activity_bottom_tab_activity layout. Either inflate
 * overload builds the tree and passes its root to bind, which resolves each required id in order
 * and constructs the binding only after all are found, so every public field is non-null. The
 * first missing id aborts with a NullPointerException naming that resource.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.NoSlidingViewPager;

public final class ActivityBottomTabActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bottomTabRbDevice;

  @NonNull
  public final RadioButton bottomTabRbMessage;

  @NonNull
  public final RadioButton bottomTabRbUser;

  @NonNull
  public final RadioGroup bottomTabRg;

  @NonNull
  public final LinearLayout bottomTabRlDelete;

  @NonNull
  public final TextView bottomTabTvDelete;

  /**
   * Custom class from com.yx.cloud.view; the view at this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoSlidingViewPager pager;

  /**
   * Private, so only bind creates instances, always with found views for each argument.
   */
  private ActivityBottomTabActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton bottomTabRbDevice, @NonNull RadioButton bottomTabRbMessage,
      @NonNull RadioButton bottomTabRbUser, @NonNull RadioGroup bottomTabRg,
      @NonNull LinearLayout bottomTabRlDelete, @NonNull TextView bottomTabTvDelete,
      @NonNull NoSlidingViewPager pager) {
    this.rootView = rootView;
    this.bottomTabRbDevice = bottomTabRbDevice;
    this.bottomTabRbMessage = bottomTabRbMessage;
    this.bottomTabRbUser = bottomTabRbUser;
    this.bottomTabRg = bottomTabRg;
    this.bottomTabRlDelete = bottomTabRlDelete;
    this.bottomTabTvDelete = bottomTabTvDelete;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityBottomTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params built from parent while
    // leaving the attachment to the addView below.
    View root = inflater.inflate(R.layout.activity_bottom_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomTabActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Example: if bottom_tab_rg is absent, the break leaves id at R.id.bottom_tab_rg, the message
    // names that resource, and the views after it are not examined.
    missingId: {
      id = R.id.bottom_tab_rb_device;
      RadioButton bottomTabRbDevice = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabRbDevice == null) {
        break missingId;
      }

      id = R.id.bottom_tab_rb_message;
      RadioButton bottomTabRbMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabRbMessage == null) {
        break missingId;
      }

      id = R.id.bottom_tab_rb_user;
      RadioButton bottomTabRbUser = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabRbUser == null) {
        break missingId;
      }

      id = R.id.bottom_tab_rg;
      RadioGroup bottomTabRg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabRg == null) {
        break missingId;
      }

      id = R.id.bottom_tab_rl_delete;
      LinearLayout bottomTabRlDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabRlDelete == null) {
        break missingId;
      }

      id = R.id.bottom_tab_tv_delete;
      TextView bottomTabTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabTvDelete == null) {
        break missingId;
      }

      id = R.id.pager;
      NoSlidingViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityBottomTabActivityBinding((LinearLayout) rootView, bottomTabRbDevice,
          bottomTabRbMessage, bottomTabRbUser, bottomTabRg, bottomTabRlDelete, bottomTabTvDelete,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
