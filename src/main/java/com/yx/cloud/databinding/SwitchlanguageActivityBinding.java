/*
 * Wraps the root of the switchlanguage_activity layout together with its return ImageView and its
 * RecyclerView, so callers reach them as typed fields instead of repeated id lookups. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind finds each
 * required child by id and is the only caller of the private constructor. Once built, the object
 * holds fixed references and does no further lookup.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class SwitchlanguageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchLanguageReturn;

  @NonNull
  public final RecyclerView languageView;

  private SwitchlanguageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchLanguageReturn, @NonNull RecyclerView languageView) {
    this.rootView = rootView;
    this.ivSwitchLanguageReturn = ivSwitchLanguageReturn;
    this.languageView = languageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchlanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchlanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout parameters;
    // attaching happens just below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.switchlanguage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchlanguageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_switchLanguageReturn;
      ImageView ivSwitchLanguageReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLanguageReturn == null) {
        break missingId;
      }

      id = R.id.languageView;
      RecyclerView languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; any other root type
      // throws ClassCastException here instead of returning.
      return new SwitchlanguageActivityBinding((LinearLayout) rootView, ivSwitchLanguageReturn,
          languageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
