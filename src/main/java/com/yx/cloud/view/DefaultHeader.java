package com.yx.cloud.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The pull-to-refresh header of BounceLayout: a spinner that slides in above the list and turns
 * while the refresh runs.
 */
public class DefaultHeader extends FrameLayout {

    private final ProgressBar progressBar;

    public DefaultHeader(Context context) {
        super(context);
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        setRunning(false);
    }

    /**
     * Turns the spinner while running; when pulled only, it shows still and fades in with the
     * pull (0 to 1).
     */
    void setRunning(boolean running) {
        progressBar.setVisibility(running ? VISIBLE : INVISIBLE);
    }

    void setPullProgress(float progress) {
        progressBar.setVisibility(progress > 0 ? VISIBLE : INVISIBLE);
        progressBar.setAlpha(Math.min(1f, progress));
    }
}
