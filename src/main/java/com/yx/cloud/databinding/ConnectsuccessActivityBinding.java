/*
 * Binds the connectsuccess_activity layout, whose root is a LinearLayout, to six typed child
 * fields. The pager and three point icons sit beside a next-step button and a title bar. inflate
 * builds the view tree and passes its root to bind, which resolves every child by ID before
 * constructing the instance. Because the fields are final and filled only by that constructor, a
 * returned binding never holds a null child. A missing ID ends binding with a NullPointerException
 * instead of a partial object.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.NoSlidingViewPager;

public final class ConnectsuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnectSuccessNextStep;

  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final NoSlidingViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlConnectSuccessTitle;

  private ConnectsuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnectSuccessNextStep, @NonNull ImageView ivPoint1,
      @NonNull ImageView ivPoint2, @NonNull ImageView ivPoint3,
      @NonNull NoSlidingViewPager mViewPager, @NonNull RelativeLayout rlConnectSuccessTitle) {
    this.rootView = rootView;
    this.btnConnectSuccessNextStep = btnConnectSuccessNextStep;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.mViewPager = mViewPager;
    this.rlConnectSuccessTitle = rlConnectSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectsuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectsuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view is added at most once. With attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.connectsuccess_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectsuccessActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which ID is reported. If both
      // iv_point2 and mViewPager are absent, the break happens at iv_point2 and mViewPager is
      // never searched.
      id = R.id.btn_connectSuccessNextStep;
      Button btnConnectSuccessNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSuccessNextStep == null) {
        break missingId;
      }

      id = R.id.iv_point1;
      ImageView ivPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_point2;
      ImageView ivPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_point3;
      ImageView ivPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint3 == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSlidingViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rl_connectSuccessTitle;
      RelativeLayout rlConnectSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectSuccessTitle == null) {
        break missingId;
      }

      // Runs only after all six children are found. Casting the root assumes the layout's top
      // element is a LinearLayout.
      return new ConnectsuccessActivityBinding((LinearLayout) rootView, btnConnectSuccessNextStep,
          ivPoint1, ivPoint2, ivPoint3, mViewPager, rlConnectSuccessTitle);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName resolves it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
