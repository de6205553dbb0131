package com.yx.cloud.utils;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.airbnb.lottie.LottieDrawable;
import com.yx.cloud.R;
import com.yx.cloud.databinding.DialogLoadingBinding;

/**
 * The loading animation shown while a request runs. Built with a count, the animation plays
 * that many more times and then ends: the callers' animator listener treats that end as a
 * timeout. Otherwise it loops until dismissed.
 */
public class LoadProgressDialog extends Dialog {

    private final DialogLoadingBinding binding;

    public LoadProgressDialog(Activity activity) {
        this(activity, true, LottieDrawable.INFINITE);
    }

    public LoadProgressDialog(Activity activity, boolean cancelable) {
        this(activity, cancelable, LottieDrawable.INFINITE);
    }

    public LoadProgressDialog(Activity activity, int repeatCount) {
        this(activity, true, repeatCount);
    }

    private LoadProgressDialog(Activity activity, boolean cancelable, int repeatCount) {
        super(activity, R.style.LoadProgressDialog);
        binding = DialogLoadingBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        binding.llLoadingMap.setVisibility(View.GONE);
        binding.lottieAnimationView.setRepeatCount(repeatCount);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        binding.lottieAnimationView.addAnimatorListener(listener);
    }

    @Override
    public void show() {
        super.show();
        binding.lottieAnimationView.playAnimation();
    }

    @Override
    public void dismiss() {
        // closed first: the callers' end listener dismisses again
        if (!isShowing()) return;
        // paused, not cancelled: a cancel reports an end, which the callers take for a timeout
        binding.lottieAnimationView.pauseAnimation();
        super.dismiss();
    }
}
