/*
 * Binds the main_guide_dialog layout, a RelativeLayout root holding four guide containers, to
 * typed fields. inflate builds the tree and calls bind, which looks up the four ids in order from
 * 01 to 04. It throws a NullPointerException naming the first one that is missing, so only a
 * complete set reaches the private constructor.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class MainGuideDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainGuideLayout01;

  @NonNull
  public final RelativeLayout mainGuideLayout02;

  @NonNull
  public final LinearLayout mainGuideLayout03;

  @NonNull
  public final LinearLayout mainGuideLayout04;

  private MainGuideDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainGuideLayout01, @NonNull RelativeLayout mainGuideLayout02,
      @NonNull LinearLayout mainGuideLayout03, @NonNull LinearLayout mainGuideLayout04) {
    this.rootView = rootView;
    this.mainGuideLayout01 = mainGuideLayout01;
    this.mainGuideLayout02 = mainGuideLayout02;
    this.mainGuideLayout03 = mainGuideLayout03;
    this.mainGuideLayout04 = mainGuideLayout04;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while
    // attachToParent false leaves the adding to the check below; a true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.main_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.main_guide_layout01;
      LinearLayout mainGuideLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideLayout01 == null) {
        break missingId;
      }

      id = R.id.main_guide_layout02;
      // The second guide container must be a RelativeLayout, while the other three must be
      // LinearLayouts; a view of the wrong class under one of these ids throws ClassCastException
      // at the assignment instead of the missing-view error.
      RelativeLayout mainGuideLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideLayout02 == null) {
        break missingId;
      }

      id = R.id.main_guide_layout03;
      LinearLayout mainGuideLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideLayout03 == null) {
        break missingId;
      }

      id = R.id.main_guide_layout04;
      LinearLayout mainGuideLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideLayout04 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException only after all four children were found.
      return new MainGuideDialogBinding((RelativeLayout) rootView, mainGuideLayout01,
          mainGuideLayout02, mainGuideLayout03, mainGuideLayout04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
