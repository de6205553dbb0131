/*
 * Pager that claims horizontal drags from its parent and releases vertical ones, deciding by
 * comparing distances accumulated since the finger went down.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for a carousel that keeps horizontal drags from the parent layout
 */
public class CarouselViewPager extends ViewPager {

    /**
     * Sums of absolute per-event movement along each axis since ACTION_DOWN; they grow on every
     * move and reset only on the next down.
     */
    private float xDistance;
    private float yDistance;
    PointF downP = new PointF();
    PointF curP = new PointF();

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            yDistance = 0f;
            xDistance = 0f;
            downP.x = ev.getX();
            downP.y = ev.getY();
            // Blocks parent interception from the start, so the parent cannot take the gesture
            // before its direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            curP.x = ev.getX();
            curP.y = ev.getY();
            // Example: moves of (6,2) then (3,5) give x 9 against y 7, so the pager keeps the
            // drag; while x does not exceed y, release happens only once y passes 10 pixels.
            xDistance += Math.abs(curP.x - downP.x);
            yDistance += Math.abs(curP.y - downP.y);
            downP.x = curP.x;
            downP.y = curP.y;
            // horizontal drag: keep the event in the pager
            if (xDistance > yDistance) {
                getParent().requestDisallowInterceptTouchEvent(true);
                super.onTouchEvent(ev);
                return true;
            }else if(yDistance > 10){
                // vertical drag: let the parent handle it
                getParent().requestDisallowInterceptTouchEvent(false);
                super.onTouchEvent(ev);
                return false;
            }

        }
        return super.onTouchEvent(ev);
    }

}
