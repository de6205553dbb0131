/*
 * Binds the mainmeslist_adapte layout: a RelativeLayout root, also exposed as
 * rlMainMesListAdapter, with two ImageViews and a TextView under it. inflate calls bind, which
 * finds the three children in the order close, content, icon. It throws a NullPointerException
 * naming the first missing id before any binding is built.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class MainmeslistAdapteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMainMesListAdapter;

  @NonNull
  public final ImageView tvMessageClose;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final ImageView tvMessageIcon;

  private MainmeslistAdapteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMainMesListAdapter, @NonNull ImageView tvMessageClose,
      @NonNull TextView tvMessageContent, @NonNull ImageView tvMessageIcon) {
    this.rootView = rootView;
    this.rlMainMesListAdapter = rlMainMesListAdapter;
    this.tvMessageClose = tvMessageClose;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageIcon = tvMessageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainmeslistAdapteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainmeslistAdapteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mainmeslist_adapte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainmeslistAdapteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
      // even if children are also missing; findChildViewById would not match the root's own id
      // anyway.
      RelativeLayout rlMainMesListAdapter = (RelativeLayout) rootView;

      id = R.id.tv_messageClose;
      // tv_messageClose and tv_messageIcon must resolve to ImageViews and tv_messageContent to a
      // TextView; a view of another class throws ClassCastException at the assignment.
      ImageView tvMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageClose == null) {
        break missingId;
      }

      id = R.id.tv_messageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_messageIcon;
      ImageView tvMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageIcon == null) {
        break missingId;
      }

      return new MainmeslistAdapteBinding((RelativeLayout) rootView, rlMainMesListAdapter,
          tvMessageClose, tvMessageContent, tvMessageIcon);
    }
    // Example: with tv_messageContent absent, the close lookup succeeds, the break leaves id at
    // R.id.tv_messageContent, and the message ends with a name of the form
    // package:id/tv_messageContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
