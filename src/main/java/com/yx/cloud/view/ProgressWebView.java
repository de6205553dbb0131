/*
 * Shows a thin horizontal progress bar over a web view while a page loads. The constructor adds
 * the bar as a child and installs a chrome client whose progress callback drives the bar's value
 * and visibility. A scroll hook moves the bar by the scroll offset so it stays at the visible top
 * edge.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.yx.cloud.R;

public class ProgressWebView extends WebView {

    /**
     * Created and added in the constructor, then updated by the chrome client and the scroll hook.
     */
    private ProgressBar mProgressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is full width and 8 pixels tall, and these params are set before addView.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8);
        mProgressBar.setLayoutParams(layoutParams);

        Drawable drawable = context.getResources().getDrawable(R.drawable.web_progress_bar_states);
        mProgressBar.setProgressDrawable(drawable);
        addView(mProgressBar);
        setWebChromeClient(new WebChromeClient());
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again if hidden and sets the
            // value, so a new load after a finished one brings the bar back.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (mProgressBar.getVisibility() == View.GONE)//开始加载网页时显示进度条
                    mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 要想使其在WebView的上面显示，需要在这里动态更改其x、y属性
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The cast expects AbsoluteLayout params, WebView itself being an AbsoluteLayout. Moving x
        // and y to the scroll offset keeps the bar at the visible top-left instead of letting it
        // scroll away with the content.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
