/*
 * Reports when the user keeps dragging past either end of a pager: a leftward drag on the last
 * page or a rightward drag on the first. On every ACTION_DOWN, dispatchTouchEvent records the
 * press position. onTouchEvent then compares each move it receives against that position, using a
 * pixel threshold callers can change.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SideViewPager extends ViewPager {
    /**
     * Pixel distance the finger must travel from the press point before an edge callback fires.
     */
    private int criticalValue = 10;//临界值
    private int currentItem;
    private int startX;

    private onSideListener mOnSideListener;

    public void setOnSideListener(onSideListener onSideListener) {
        mOnSideListener = onSideListener;
    }

    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public SideViewPager(Context context) {
        this(context, null);
    }

    public SideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //每次都要去拿到按下的点，以及当前角标
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            //每次在按下的时候记录一下左右切换的x
            startX = (int) ev.getX();
            //每次在按下的时候记录一下当前所在的页面的角标
            currentItem = getCurrentItem();
        }
        // The press is captured in dispatchTouchEvent, which runs for every gesture no matter
        // which view ends up handling it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The checks run on every move, so a callback fires again and again while the drag stays
        // past the threshold. With a threshold of 10 and a press at x = 300, a move to x = 285 on
        // the last page calls onRightSide. getAdapter() must be non-null here.
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            //由按下的x与当前x求出在当前页面x的移动距离
            if(startX - ev.getX()>criticalValue && getCurrentItem() == getAdapter().getCount()-1){
                //如果开始的x减去移动后的x（手指左滑的距离）  大于临界值
                //且当前页面的角标是所有页面中的最后一个  为滑动到右边界
                if(mOnSideListener!=null){
                    mOnSideListener.onRightSide();
                }
            }

            // With a single page both edge checks apply, so the drag direction alone decides which
            // callback fires.
            if(ev.getX() - startX > criticalValue && getCurrentItem() == 0){
                //如果移动后的x减去开始的x  （手指右滑的距离）大于临界值
                //同时当前页面的角标为第一个  表示滑动到了左边界
                if(mOnSideListener!=null){
                    mOnSideListener.onLeftSide();
                }
            }
        }

        return super.onTouchEvent(ev);
    }

    public interface onSideListener{
        void onLeftSide();
        void onRightSide();
    }
}
