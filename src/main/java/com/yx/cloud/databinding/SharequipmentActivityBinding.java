/*
 * Binds the sharequipment_activity layout, whose RelativeLayout root holds eight required
 * children. These include a ListView, a Button and a RoundedImageView from the
 * com.makeramen.roundedimageview library. Both inflate overloads build the tree and delegate to
 * bind, which resolves each id in turn. The first null result aborts with a NullPointerException
 * naming that id. Full success yields a holder whose fields all refer to views in the same tree.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yx.cloud.R;

public final class SharequipmentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firmwareUpdateIcon;

  @NonNull
  public final Button ivAddShare;

  @NonNull
  public final ImageView ivSharEquipmentReturn;

  /**
   * The layout must declare this view as a RoundedImageView or a subclass, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivShareheadPicMian;

  @NonNull
  public final RelativeLayout rlShareTitle;

  /**
   * The holder only exposes the ListView; no adapter is set here, so filling it is left to
   * callers.
   */
  @NonNull
  public final ListView sharListView;

  @NonNull
  public final TextView tvIphoneNumMian;

  @NonNull
  public final TextView tvWo;

  private SharequipmentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firmwareUpdateIcon, @NonNull Button ivAddShare,
      @NonNull ImageView ivSharEquipmentReturn, @NonNull RoundedImageView ivShareheadPicMian,
      @NonNull RelativeLayout rlShareTitle, @NonNull ListView sharListView,
      @NonNull TextView tvIphoneNumMian, @NonNull TextView tvWo) {
    this.rootView = rootView;
    this.firmwareUpdateIcon = firmwareUpdateIcon;
    this.ivAddShare = ivAddShare;
    this.ivSharEquipmentReturn = ivSharEquipmentReturn;
    this.ivShareheadPicMian = ivShareheadPicMian;
    this.rlShareTitle = rlShareTitle;
    this.sharListView = sharListView;
    this.tvIphoneNumMian = tvIphoneNumMian;
    this.tvWo = tvWo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharequipmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharequipmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // directly, but the returned root is the layout's own view. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sharequipment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharequipmentActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.firmware_update_icon;
      ImageView firmwareUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateIcon == null) {
        break missingId;
      }

      id = R.id.iv_addShare;
      Button ivAddShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAddShare == null) {
        break missingId;
      }

      id = R.id.iv_sharEquipmentReturn;
      ImageView ivSharEquipmentReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSharEquipmentReturn == null) {
        break missingId;
      }

      id = R.id.iv_shareheadPic_mian;
      // Example: if the layout keeps iv_shareheadPic_mian but as a plain ImageView, the lookup
      // returns non-null. The assignment then throws ClassCastException, so the null check never
      // runs.
      RoundedImageView ivShareheadPicMian = ViewBindings.findChildViewById(rootView, id);
      if (ivShareheadPicMian == null) {
        break missingId;
      }

      id = R.id.rl_shareTitle;
      RelativeLayout rlShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlShareTitle == null) {
        break missingId;
      }

      id = R.id.sharListView;
      ListView sharListView = ViewBindings.findChildViewById(rootView, id);
      if (sharListView == null) {
        break missingId;
      }

      id = R.id.tv_iphoneNum_mian;
      TextView tvIphoneNumMian = ViewBindings.findChildViewById(rootView, id);
      if (tvIphoneNumMian == null) {
        break missingId;
      }

      id = R.id.tv_wo;
      TextView tvWo = ViewBindings.findChildViewById(rootView, id);
      if (tvWo == null) {
        break missingId;
      }

      // All eight lookups succeeded. The only remaining failure is the cast, which throws if the
      // root is not a RelativeLayout.
      return new SharequipmentActivityBinding((RelativeLayout) rootView, firmwareUpdateIcon,
          ivAddShare, ivSharEquipmentReturn, ivShareheadPicMian, rlShareTitle, sharListView,
          tvIphoneNumMian, tvWo);
    }
    // id still holds the failed lookup's value here, because each step assigns it before searching
    // and breaks right after a null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
