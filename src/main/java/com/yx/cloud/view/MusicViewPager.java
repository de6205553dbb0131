/*
 * Lets this pager take over a drag only when the drag is mainly horizontal, leaving vertical drags
 * to child views such as lists.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MusicViewPager extends ViewPager {
    public MusicViewPager(Context context) {
        super(context);
    }

    public MusicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Total absolute movement along each axis since ACTION_DOWN, plus the last position seen.
     */
    private float xDistance, yDistance, xLast, yLast;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                // super still sees DOWN so the pager can start tracking the drag, but DOWN itself
                // is never intercepted here.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // 横向滑动距离占优时拦截事件
                if (xDistance > yDistance && xDistance > 10) {
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }


}
