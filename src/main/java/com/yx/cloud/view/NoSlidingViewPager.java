/*
 * Pager whose swiping can be switched off, and whose one-argument setCurrentItem animates or not
 * according to a flag.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlidingViewPager extends ViewPager {
    private boolean noScroll = false;   //是否禁止滑动
    private boolean noScrollAnim = false;//切换页面是否要动画
    public boolean enabled=true;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setScrollAnim(boolean noScrollAnim) {
        this.noScrollAnim = noScrollAnim;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Ignores touches while the first page is current and no page views exist yet.
        if (getCurrentItem() == 0 && getChildCount() == 0){
            return false;
        }
        // When noScroll is set, both touch handling and interception return false, so pages change
        // only through setCurrentItem.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // The flag is passed straight through as smoothScroll, so true animates the change.
        super.setCurrentItem(item, noScrollAnim);
    }

}
