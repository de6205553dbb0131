/*
 * Wraps the views of the accountshare_activity layout in typed, final fields under a LinearLayout
 * root. inflate creates the tree without attaching it, adds it to the parent only on request, and
 * then calls bind. bind looks up seven children by ID in a fixed order, builds the binding only if
 * all of them exist, and otherwise throws an exception naming the first ID it could not find.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;

/**
 * All fields are final, so a binding always refers to the views found when it was created.
 */
public final class AccountshareActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccountsShareButton;

  @NonNull
  public final EditText etShareAccounts;

  @NonNull
  public final ImageView ivAccountShareReturn;

  @NonNull
  public final LinearLayout llAccountShareLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout shareTitle;

  @NonNull
  public final TextView tvAccountShareContry;

  /**
   * Private so the only way in is bind, which guarantees none of these views is null.
   */
  private AccountshareActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccountsShareButton, @NonNull EditText etShareAccounts,
      @NonNull ImageView ivAccountShareReturn, @NonNull LinearLayout llAccountShareLayout,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout shareTitle,
      @NonNull TextView tvAccountShareContry) {
    this.rootView = rootView;
    this.btnAccountsShareButton = btnAccountsShareButton;
    this.etShareAccounts = etShareAccounts;
    this.ivAccountShareReturn = ivAccountShareReturn;
    this.llAccountShareLayout = llAccountShareLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.shareTitle = shareTitle;
    this.tvAccountShareContry = tvAccountShareContry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountshareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountshareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own top view, the one bind
    // expects; parent is used only for layout params.
    View root = inflater.inflate(R.layout.accountshare_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountshareActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still naming the view that was not found;
    // reaching the return means all seven were located.
    missingId: {
      id = R.id.btn_accountsShareButton;
      Button btnAccountsShareButton = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountsShareButton == null) {
        break missingId;
      }

      id = R.id.et_shareAccounts;
      EditText etShareAccounts = ViewBindings.findChildViewById(rootView, id);
      if (etShareAccounts == null) {
        break missingId;
      }

      id = R.id.iv_accountShareReturn;
      ImageView ivAccountShareReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountShareReturn == null) {
        break missingId;
      }

      id = R.id.ll_accountShareLayout;
      LinearLayout llAccountShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountShareLayout == null) {
        break missingId;
      }

      // This ID is searched only under this layout's root, so its use in other layouts does not
      // affect what is found here.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      RelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_accountShare_contry;
      TextView tvAccountShareContry = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountShareContry == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is handed a root of another
      // type.
      return new AccountshareActivityBinding((LinearLayout) rootView, btnAccountsShareButton,
          etShareAccounts, ivAccountShareReturn, llAccountShareLayout, lottieAnimationView,
          shareTitle, tvAccountShareContry);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
