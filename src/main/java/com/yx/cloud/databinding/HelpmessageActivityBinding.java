/*
 * Binds the helpmessage_activity layout. inflate builds the tree and hands its root to bind, which
 * finds ivHelpMessReturn, textView01 and textView02 by id, in that order, and stores them with the
 * root in final fields. A missing id ends in a NullPointerException naming the first absent view,
 * so a returned binding never holds a null.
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

public final class HelpmessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelpMessReturn;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  /**
   * Called only from bind after all three lookups have succeeded; the two TextView parameters
   * share a type, so swapping them would compile unnoticed.
   */
  private HelpmessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHelpMessReturn, @NonNull TextView textView01,
      @NonNull TextView textView02) {
    this.rootView = rootView;
    this.ivHelpMessReturn = ivHelpMessReturn;
    this.textView01 = textView01;
    this.textView02 = textView02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpmessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpmessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params, because this call never attaches. When
    // attachToParent is true, parent must be non-null or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.helpmessage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpmessageActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // If iv_helpMessReturn is absent, the error names it and the two text views are never looked
      // up.
      id = R.id.iv_helpMessReturn;
      ImageView ivHelpMessReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpMessReturn == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView02;
      TextView textView02 = ViewBindings.findChildViewById(rootView, id);
      if (textView02 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type passes all three lookups and then fails at
      // this cast with ClassCastException.
      return new HelpmessageActivityBinding((LinearLayout) rootView, ivHelpMessReturn, textView01,
          textView02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
