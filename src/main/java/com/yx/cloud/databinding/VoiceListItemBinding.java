/*
 * Binds the voice_list_item layout to public final fields for six views under its LinearLayout
 * root: an image, a nested LinearLayout, three text views and a Lottie animation view. The inflate
 * overloads build the view tree and pass its root to bind. bind finds the six children by id in a
 * fixed order and throws on the first one that is absent. As a result, a constructed binding never
 * holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.R;

public final class VoiceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llVoiceStandard;

  @NonNull
  public final TextView tvVoiceUse;

  @NonNull
  public final TextView viodeName01;

  @NonNull
  public final TextView viodeName02;

  /**
   * The view with id voice_loading_animator must be a LottieAnimationView in the layout, because
   * the lookup's result is assigned to this type.
   */
  @NonNull
  public final LottieAnimationView voiceLoadingAnimator;

  private VoiceListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llVoiceStandard, @NonNull TextView tvVoiceUse,
      @NonNull TextView viodeName01, @NonNull TextView viodeName02,
      @NonNull LottieAnimationView voiceLoadingAnimator) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llVoiceStandard = llVoiceStandard;
    this.tvVoiceUse = tvVoiceUse;
    this.viodeName01 = viodeName01;
    this.viodeName02 = viodeName02;
    this.voiceLoadingAnimator = voiceLoadingAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only lends layout params. Attaching is done solely by the addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.voice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id, which skips
    // the constructor. For example, if viodeName02 is missing but iv_pic through viodeName01
    // exist, the exception names viodeName02 and voice_loading_animator is never searched.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_voiceStandard;
      LinearLayout llVoiceStandard = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceStandard == null) {
        break missingId;
      }

      id = R.id.tv_voice_use;
      TextView tvVoiceUse = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceUse == null) {
        break missingId;
      }

      id = R.id.viodeName01;
      TextView viodeName01 = ViewBindings.findChildViewById(rootView, id);
      if (viodeName01 == null) {
        break missingId;
      }

      id = R.id.viodeName02;
      TextView viodeName02 = ViewBindings.findChildViewById(rootView, id);
      if (viodeName02 == null) {
        break missingId;
      }

      id = R.id.voice_loading_animator;
      LottieAnimationView voiceLoadingAnimator = ViewBindings.findChildViewById(rootView, id);
      if (voiceLoadingAnimator == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root view itself to be a LinearLayout.
      return new VoiceListItemBinding((LinearLayout) rootView, ivPic, llVoiceStandard, tvVoiceUse,
          viodeName01, viodeName02, voiceLoadingAnimator);
    }
    // Builds the message from the resource name of the first missing id, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
