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

/**
 * A view binding class for the layout {@code language_adapter_item}
 */
public final class LanguageAdapterItemBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivLanguageIcon;

  @NonNull public final TextView tvLanguageName;

  /**
   * Private, so instances come only from bind, after both child views were found.
   */
  private LanguageAdapterItemBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView ivLanguageIcon,
      @NonNull TextView tvLanguageName
  ) {
    this.rootView = rootView;
    this.ivLanguageIcon = ivLanguageIcon;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of LanguageAdapterItemBinding by layout inflater.
   */
  @NonNull
  public static LanguageAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of LanguageAdapterItemBinding by layout inflater.
   */
  @NonNull
  public static LanguageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from the parent without attaching. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.language_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy of this layout; throws a NullPointerException naming the
   * first required child view that is missing.
   *
   * @param rootView The root view of the layout
   */
  @NonNull
  public static LanguageAdapterItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break leaves the block it holds the id that was
    // missing.
    int id;
    missingId: {
      // The icon is checked first, so a layout missing both views reports iv_languageIcon.
      id = R.id.iv_languageIcon;
      ImageView ivLanguageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageIcon == null) {
        break missingId;
      }

      id = R.id.tv_languageName;
      TextView tvLanguageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LanguageAdapterItemBinding((RelativeLayout) rootView, ivLanguageIcon,
          tvLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
