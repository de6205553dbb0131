/*
 * Binds the `productguide_activity` layout: a `LinearLayout` root holding an `ImageView`, five
 * `RelativeLayout` rows and a `TextView`. `inflate` builds the tree from the layout and passes the
 * root to `bind`. `bind` finds all seven children by id and hands them to the private constructor,
 * or throws naming the first absent id. Every field is final and set once, so a binding's
 * references never change after construction.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

public final class ProductguideActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductGuideReturn;

  /**
   * The `ll_` ids in this class are bound as `RelativeLayout`. If the layout declared another
   * class at any of them, `bind` would fail with `ClassCastException` on assignment.
   */
  @NonNull
  public final RelativeLayout llEveryMaintain;

  @NonNull
  public final RelativeLayout llMenuStyleImage;

  @NonNull
  public final RelativeLayout llTroubleRemoval;

  @NonNull
  public final RelativeLayout llUseMethod;

  @NonNull
  public final RelativeLayout llVoiceAssistant;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Only `bind` calls this, and only with views it has already found, so the fields are non-null
   * as annotated.
   */
  private ProductguideActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductGuideReturn, @NonNull RelativeLayout llEveryMaintain,
      @NonNull RelativeLayout llMenuStyleImage, @NonNull RelativeLayout llTroubleRemoval,
      @NonNull RelativeLayout llUseMethod, @NonNull RelativeLayout llVoiceAssistant,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductGuideReturn = ivProductGuideReturn;
    this.llEveryMaintain = llEveryMaintain;
    this.llMenuStyleImage = llMenuStyleImage;
    this.llTroubleRemoval = llTroubleRemoval;
    this.llUseMethod = llUseMethod;
    this.llVoiceAssistant = llVoiceAssistant;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to `inflate(inflater, null, false)`. The result is detached, and the caller must
   * add it to a container or set it as content.
   */
  @NonNull
  public static ProductguideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductguideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `attachToRoot` false lets the parent's type shape the root's layout
    // parameters while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.productguide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductguideActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: when `ll_useMethod` is the first missing view, the four earlier lookups succeed and
    // `id` is set to `R.id.ll_useMethod`. The null check then breaks out, and the code after the
    // block reports that id.
    missingId: {
      id = R.id.iv_productGuideReturn;
      ImageView ivProductGuideReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivProductGuideReturn == null) {
        break missingId;
      }

      id = R.id.ll_everyMaintain;
      RelativeLayout llEveryMaintain = ViewBindings.findChildViewById(rootView, id);
      if (llEveryMaintain == null) {
        break missingId;
      }

      id = R.id.ll_menuStyleImage;
      RelativeLayout llMenuStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (llMenuStyleImage == null) {
        break missingId;
      }

      id = R.id.ll_troubleRemoval;
      RelativeLayout llTroubleRemoval = ViewBindings.findChildViewById(rootView, id);
      if (llTroubleRemoval == null) {
        break missingId;
      }

      id = R.id.ll_useMethod;
      RelativeLayout llUseMethod = ViewBindings.findChildViewById(rootView, id);
      if (llUseMethod == null) {
        break missingId;
      }

      id = R.id.ll_voiceAssistant;
      RelativeLayout llVoiceAssistant = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceAssistant == null) {
        break missingId;
      }

      id = R.id.tv_productTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The `LinearLayout` cast of the root happens only after all seven lookups succeed.
      return new ProductguideActivityBinding((LinearLayout) rootView, ivProductGuideReturn,
          llEveryMaintain, llMenuStyleImage, llTroubleRemoval, llUseMethod, llVoiceAssistant,
          tvProductTitle);
    }
    // Turns the numeric id into its `package:id/name` form so the message identifies the view by
    // name. Throwing means `bind` never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
