/*
 * Holds typed references to the views of the aboutus_activity layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * hands the new root to bind, or from bind called directly on a tree already inflated from that
 * layout. bind resolves sixteen child views by ID, one after another, and passes them with the
 * root to the private constructor. If any lookup comes back null it throws instead of building a
 * partial binding. After that, the instance only hands out the same view objects through its final
 * fields and getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; inflating again yields a new instance with new views.
 */
public final class AboutusActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a view that bind found under the root; none is null once construction
   * succeeds, because bind throws before the constructor is reached if a lookup fails.
   */
  @NonNull
  public final ImageView ivAboutUsReturn;

  @NonNull
  public final ImageView ivAppUpdateDot;

  @NonNull
  public final ImageView ivIviviv3;

  @NonNull
  public final LinearLayout llCustomerServicePhone;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout rlAboutusWorking;

  @NonNull
  public final RelativeLayout rlAppUpdate;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final RelativeLayout rlServiceTel;

  @NonNull
  public final TextView tvAboutsContactWay;

  @NonNull
  public final TextView tvAboutusURL;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private AboutusActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAboutUsReturn, @NonNull ImageView ivAppUpdateDot,
      @NonNull ImageView ivIviviv3, @NonNull LinearLayout llCustomerServicePhone,
      @NonNull LinearLayout llVersionUpdate, @NonNull LinearLayout llWebsite,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout rlAboutusWorking,
      @NonNull RelativeLayout rlAppUpdate, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlServiceAgreement, @NonNull RelativeLayout rlServiceTel,
      @NonNull TextView tvAboutsContactWay, @NonNull TextView tvAboutusURL,
      @NonNull TextView tvAppVersion, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAboutUsReturn = ivAboutUsReturn;
    this.ivAppUpdateDot = ivAppUpdateDot;
    this.ivIviviv3 = ivIviviv3;
    this.llCustomerServicePhone = llCustomerServicePhone;
    this.llVersionUpdate = llVersionUpdate;
    this.llWebsite = llWebsite;
    this.lottieAnimationView = lottieAnimationView;
    this.rlAboutusWorking = rlAboutusWorking;
    this.rlAppUpdate = rlAppUpdate;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlServiceAgreement = rlServiceAgreement;
    this.rlServiceTel = rlServiceTel;
    this.tvAboutsContactWay = tvAboutsContactWay;
    this.tvAboutusURL = tvAboutusURL;
    this.tvAppVersion = tvAppVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted: given that flag, inflate
    // returns the layout's own top view rather than parent, and bind must receive that top view;
    // parent, if present, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.aboutus_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutusActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failed lookups: a null result breaks out with id
    // still holding the ID that was not found, and only a complete set of views reaches the
    // return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both rl_app_update and
      // tv_version were absent, the break would happen at rl_app_update and the error would name
      // only that ID.
      id = R.id.iv_aboutUsReturn;
      ImageView ivAboutUsReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUsReturn == null) {
        break missingId;
      }

      id = R.id.iv_app_update_Dot;
      ImageView ivAppUpdateDot = ViewBindings.findChildViewById(rootView, id);
      if (ivAppUpdateDot == null) {
        break missingId;
      }

      id = R.id.iv_iviviv3;
      ImageView ivIviviv3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIviviv3 == null) {
        break missingId;
      }

      id = R.id.ll_Customer_Service_Phone;
      LinearLayout llCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerServicePhone == null) {
        break missingId;
      }

      id = R.id.ll_Version_update;
      LinearLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.ll_Website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rl_aboutusWorking;
      RelativeLayout rlAboutusWorking = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutusWorking == null) {
        break missingId;
      }

      id = R.id.rl_app_update;
      RelativeLayout rlAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlAppUpdate == null) {
        break missingId;
      }

      id = R.id.rl_privacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_serviceAgreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.rl_serviceTel;
      RelativeLayout rlServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceTel == null) {
        break missingId;
      }

      id = R.id.tv_aboutsContactWay;
      TextView tvAboutsContactWay = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutsContactWay == null) {
        break missingId;
      }

      id = R.id.tv_aboutusURL;
      TextView tvAboutusURL = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutusURL == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new AboutusActivityBinding((RelativeLayout) rootView, ivAboutUsReturn, ivAppUpdateDot,
          ivIviviv3, llCustomerServicePhone, llVersionUpdate, llWebsite, lottieAnimationView,
          rlAboutusWorking, rlAppUpdate, rlPrivacyPolicy, rlServiceAgreement, rlServiceTel,
          tvAboutsContactWay, tvAboutusURL, tvAppVersion, tvVersion);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, in package:type/entry
    // form, so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
