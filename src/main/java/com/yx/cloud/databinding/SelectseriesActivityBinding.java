/*
 * Turns the selectseries_activity layout into an object whose final fields hold the root
 * RelativeLayout and nine children. These are a button, a check box, three image views, a title
 * RelativeLayout and three text views. inflate builds the tree without attaching, adds it to the
 * parent when asked, and passes it to bind. bind resolves the nine ids in a fixed order and throws
 * at the first absent one, so the constructor runs only once every child has been found.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class SelectseriesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectSeriesButton;

  @NonNull
  public final CheckBox cbConfirmLight;

  @NonNull
  public final ImageView ivEzAndAp;

  @NonNull
  public final ImageView ivSelectSeriesReturn;

  @NonNull
  public final ImageView ivSelectriesPic;

  /**
   * A nested RelativeLayout found by id inside the root, distinct from rootView even though both
   * have the same type.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSeeHelp;

  @NonNull
  public final TextView tvSelectSeriesTitle;

  @NonNull
  public final TextView tvSelectseries;

  private SelectseriesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelectSeriesButton, @NonNull CheckBox cbConfirmLight,
      @NonNull ImageView ivEzAndAp, @NonNull ImageView ivSelectSeriesReturn,
      @NonNull ImageView ivSelectriesPic, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSeeHelp, @NonNull TextView tvSelectSeriesTitle,
      @NonNull TextView tvSelectseries) {
    this.rootView = rootView;
    this.btnSelectSeriesButton = btnSelectSeriesButton;
    this.cbConfirmLight = cbConfirmLight;
    this.ivEzAndAp = ivEzAndAp;
    this.ivSelectSeriesReturn = ivSelectSeriesReturn;
    this.ivSelectriesPic = ivSelectriesPic;
    this.rlTitle = rlTitle;
    this.tvSeeHelp = tvSeeHelp;
    this.tvSelectSeriesTitle = tvSelectSeriesTitle;
    this.tvSelectseries = tvSelectseries;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectseriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectseriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is still passed to the inflater so layout params come from it.
    // Attachment is left to the addView below, so the returned root is always this layout.
    View root = inflater.inflate(R.layout.selectseries_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectseriesActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups share this block, and the first null one breaks out with id holding its own id.
    // So with btn_selectSeriesButton present but cb_confirm_light and tv_seeHelp missing, the
    // message names cb_confirm_light and the later lookups are never tried.
    missingId: {
      id = R.id.btn_selectSeriesButton;
      Button btnSelectSeriesButton = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSeriesButton == null) {
        break missingId;
      }

      id = R.id.cb_confirm_light;
      CheckBox cbConfirmLight = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmLight == null) {
        break missingId;
      }

      id = R.id.iv_ezAndAp;
      ImageView ivEzAndAp = ViewBindings.findChildViewById(rootView, id);
      if (ivEzAndAp == null) {
        break missingId;
      }

      id = R.id.iv_selectSeries_return;
      ImageView ivSelectSeriesReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSeriesReturn == null) {
        break missingId;
      }

      id = R.id.iv_selectries_pic;
      ImageView ivSelectriesPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectriesPic == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_seeHelp;
      TextView tvSeeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeHelp == null) {
        break missingId;
      }

      id = R.id.tv_selectSeriesTitle;
      TextView tvSelectSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSeriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_selectseries;
      TextView tvSelectseries = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectseries == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches the field type; a layout whose root is some other view
      // class fails here with ClassCastException.
      return new SelectseriesActivityBinding((RelativeLayout) rootView, btnSelectSeriesButton,
          cbConfirmLight, ivEzAndAp, ivSelectSeriesReturn, ivSelectriesPic, rlTitle, tvSeeHelp,
          tvSelectSeriesTitle, tvSelectseries);
    }
    // getResourceName gives the full package:type/entry name, which is more useful in a crash log
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
