/*
 * Keeps horizontal swipes inside a list that is nested in another scrollable parent. Each event
 * asks the parent chain not to intercept. A move that is mainly vertical by more than 10 pixels
 * hands interception back, using the previous event's position to compute the step.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

//解决左右组件滑动问题
public class SubCateRecyclerView extends RecyclerView {

    public SubCateRecyclerView(Context context) {
        super(context);
    }

    public SubCateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubCateRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int mLastX;
    private int mLastY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Log.d("rerrr","event is "+event.getAction()+"=====");
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture starts with the parent blocked from taking the events.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured per event, not from the press, because mLastX and mLastY are
                // updated after every event. A step of (3, 12) releases the parent, while (12, 3)
                // keeps it blocked.
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (Math.abs(deltaY) > 10) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        mLastX = x;
        mLastY = y;
        return super.dispatchTouchEvent(event);
    }
}
