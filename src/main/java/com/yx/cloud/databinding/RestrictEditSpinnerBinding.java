/*
 * Binds the restrict_edit_spinner layout, a LinearLayout root with two LinearLayout children, to
 * typed fields. The inflate overloads create the views and defer to bind. bind looks up ll_nogo
 * and then ll_nomop, and throws a NullPointerException naming the first one it cannot find.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class RestrictEditSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNogo;

  @NonNull
  public final LinearLayout llNomop;

  private RestrictEditSpinnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNogo,
      @NonNull LinearLayout llNomop) {
    this.rootView = rootView;
    this.llNogo = llNogo;
    this.llNomop = llNomop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictEditSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictEditSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind casts to
    // LinearLayout. Adding the root to the parent is a separate step, so a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.restrict_edit_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictEditSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ll_nogo is checked first. If both children are missing, the error names ll_nogo.
      id = R.id.ll_nogo;
      LinearLayout llNogo = ViewBindings.findChildViewById(rootView, id);
      if (llNogo == null) {
        break missingId;
      }

      id = R.id.ll_nomop;
      LinearLayout llNomop = ViewBindings.findChildViewById(rootView, id);
      if (llNomop == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or ClassCastException
      // is thrown.
      return new RestrictEditSpinnerBinding((LinearLayout) rootView, llNogo, llNomop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
