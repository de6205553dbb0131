/*
 * Wraps the serverandprivacy_activity layout: an ImageView, a TextView and a ProgressWebView from
 * this app's view package, under a LinearLayout root. inflate creates the tree, and bind checks
 * the three ids in that order before building the holder. The holder keeps the root private and
 * exposes it through getRoot.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;
import com.yx.cloud.view.ProgressWebView;

public final class ServerandprivacyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServerAndPriacyReturn;

  @NonNull
  public final TextView tvServerAndPriacyTitle;

  @NonNull
  public final ProgressWebView webview;

  private ServerandprivacyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServerAndPriacyReturn, @NonNull TextView tvServerAndPriacyTitle,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.ivServerAndPriacyReturn = ivServerAndPriacyReturn;
    this.tvServerAndPriacyTitle = tvServerAndPriacyTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerandprivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerandprivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added to the parent here. The return value
    // is therefore the binding for the new root, whether or not it was attached.
    View root = inflater.inflate(R.layout.serverandprivacy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerandprivacyActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_ServerAndPriacyReturn;
      ImageView ivServerAndPriacyReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivServerAndPriacyReturn == null) {
        break missingId;
      }

      id = R.id.tv_ServerAndPriacyTitle;
      TextView tvServerAndPriacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerAndPriacyTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // findChildViewById is generic, so the cast to ProgressWebView happens at this assignment.
      // It throws ClassCastException if the layout puts another view type at this id.
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ServerandprivacyActivityBinding((LinearLayout) rootView, ivServerAndPriacyReturn,
          tvServerAndPriacyTitle, webview);
    }
    // This is reached only through a break, with id naming the first of the three lookups that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
