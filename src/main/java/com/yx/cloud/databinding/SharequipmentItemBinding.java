/*
 * Binds the sharequipment_item layout: an ImageView, a RoundedImageView and three TextViews under
 * a LinearLayout root. inflate builds the tree, and bind finds the five children by id. Each
 * inflate call creates a new tree and a new holder. bind can instead wrap a tree that already
 * exists.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.yx.cloud.R;

public final class SharequipmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSharDelete;

  @NonNull
  public final RoundedImageView ivShareheadPic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIphoneNum;

  @NonNull
  public final TextView tvWo;

  private SharequipmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSharDelete, @NonNull RoundedImageView ivShareheadPic,
      @NonNull TextView tvDate, @NonNull TextView tvIphoneNum, @NonNull TextView tvWo) {
    this.rootView = rootView;
    this.ivSharDelete = ivSharDelete;
    this.ivShareheadPic = ivShareheadPic;
    this.tvDate = tvDate;
    this.tvIphoneNum = tvIphoneNum;
    this.tvWo = tvWo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharequipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the inflater creates no LayoutParams from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharequipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. Attaching happens only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.sharequipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharequipmentItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_sharDelete;
      ImageView ivSharDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSharDelete == null) {
        break missingId;
      }

      id = R.id.iv_shareheadPic;
      RoundedImageView ivShareheadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShareheadPic == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_iphoneNum;
      TextView tvIphoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIphoneNum == null) {
        break missingId;
      }

      // tv_wo is the fifth and last lookup, so a missing tv_wo is reported only when the four ids
      // before it are all present.
      id = R.id.tv_wo;
      TextView tvWo = ViewBindings.findChildViewById(rootView, id);
      if (tvWo == null) {
        break missingId;
      }

      // This is reached only when no lookup broke out. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SharequipmentItemBinding((LinearLayout) rootView, ivSharDelete, ivShareheadPic,
          tvDate, tvIphoneNum, tvWo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
